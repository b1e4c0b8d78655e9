/*
 * Shows a PDF fetched through the presenter, lets the user draw a signature, uploads it and binds
 * the uploaded address to the bill. newInstance routes here with a bundle, initBundle hands those
 * values to the presenter, and initData starts a simulated progress bar and asks for the PDF;
 * downLoadSuc then renders the local file. Tapping the sign image opens SignDialog, whose listener
 * sets _hasSign and saves the bitmap; the title bar's right button runs submitSignImage, which
 * uploads, binds, and ends in saveSuc. _hasSign gates submission, and _loadFinish tells the
 * progress runnable whether it may pass 80.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPdfSignComponent;
import com.elrofen.module_purchase.mvp.contract.PdfSignContract;
import com.elrofen.module_purchase.mvp.presenter.PdfSignPresenter;
import com.elrofen.module_purchase.mvp.ui.dialog.SignDialog;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import timber.log.Timber;

/**
 * 签名
 */
@Route(path = "/install/sign")
public class PdfSignActivity extends BaseActivity<PdfSignPresenter> implements PdfSignContract.View {

    private CustomTitleBar _titleBar;

    private static final String P_BILL_ID = "billId";
    private static final String P_SIGN = "type";
    private static final String P_ISSIGNED = "isSigned";

    private ImageView _ivSign;
    private ProgressBar _progress;
    private PDFView _vPdf;
    private SignDialog _signDialog;
    /**
     * Set only by hideProLoading's delayed task; until then the progress runnable holds at 80.
     */
    private boolean _loadFinish = false;
    /**
     * True only while the latest dialog result reported a signature and its bitmap, if any, saved
     * successfully.
     */
    private boolean _hasSign = false;

    /**
     * Packs the bill id, sign type and signed flag under the keys above and opens this screen
     * through the route path.
     */
    public static void newInstance(AppCompatActivity context, String billId, int sign, String isSigned) {
        Bundle bundle = new Bundle();
        bundle.putString(P_BILL_ID, billId);
        bundle.putInt(P_SIGN, sign);
        bundle.putString(P_ISSIGNED, isSigned);
        ARouterUtils.goActWithBundle(context, "/install/sign", bundle);
    }

    public static void newInstance(AppCompatActivity context, String billId, int sign) {
        // Uses an empty string for the signed flag.
        newInstance(context, billId, sign, "");
    }


    @Override
    protected void initBundle(Bundle bundle) {
        // Without extras there is nothing to show, so the screen closes before the presenter is
        // given any data.
        if (bundle == null) {
            finish();
            return;
        }
        mPresenter.initData(
                bundle.getString(P_BILL_ID),
                bundle.getInt(P_SIGN),
                bundle.getString(P_ISSIGNED)
        );
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPdfSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                submitSignImage();
            }

            @Override
            public void onRightButton2Click() {
            }
        });
        _progress = findViewById(R.id.progress);
        _vPdf = findViewById(R.id.v_pdf);
        _ivSign = findViewById(R.id.iv_sign);
        _ivSign.setOnClickListener(v -> showSignDialog());
    }

    @Override
    protected void initData() {
        // When the presenter says signing is hidden, both the sign button and the submit title
        // button are removed, which makes the screen view-only.
        if (mPresenter.isHideSignView()) {
            _ivSign.setVisibility(View.GONE);
            _titleBar.setRightTitleVisiable(false);
        }
        // Progress starts before the request so the bar animates while the PDF downloads.
        showProLoading();
        mPresenter.getPdfData();
    }

    @Override
    public void downLoadSuc() {
        hideProLoading();
        runOnUiThread(() -> {
            File file = mPresenter.getPdfLocalFile();
            if (file == null) {
                return;
            }
            _vPdf.fromFile(file)
                    .enableSwipe(true)
                    .swipeHorizontal(true)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .enableAnnotationRendering(false)
                    .password(null)
                    .scrollHandle(null)
                    .enableAntialiasing(true)
                    .spacing(1)
                    .load();
        });
    }

    private void submitSignImage() {
        // Blocks submission until the dialog has produced a saved signature.
        if (!_hasSign) {
            showMessage("请点击右下角按钮进行签名");
            return;
        }

        showLoading();
        // A null or empty attachment list counts as a failed upload; otherwise only the first
        // attachment's address is bound, and the loading overlay stays up until saveSuc hides it.
        mPresenter.upLoadSignImage(attachs -> {
            if (attachs == null || attachs.isEmpty()) {
                hideLoading();
                showMessage("签名上传失败");
                return;
            }

            AttachsBean attachsBean = attachs.get(0);
            mPresenter.submitBindSignImage(attachsBean.getAtchaddress());
        });
    }

    private void showSignDialog() {
        // Creates the dialog once and reuses it on later taps.
        if (_signDialog == null)
            _signDialog = new SignDialog().setDatas();
        _signDialog.show(getSupportFragmentManager(), signListener);
    }

    private final SignDialog.SignListener signListener = (isSign, bitmap) -> {
        // Takes the dialog's flag even when the bitmap is null. A failed save shows a message
        // and clears the flag.
        _hasSign = isSign;
        if (bitmap != null) {
            if(!mPresenter.saveSignBitmap(bitmap)){
                _hasSign = false;
                showMessage("签名文件保存失败");
            }
        }
    };

    @Override
    public void saveSuc(CommonResult result) {
        hideLoading();
        if (result == null) {
            showMessage("提交失败");
            return;
        }
        showMessage("提交成功");
        handler.postDelayed(() -> {
            EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_ORDER_EDIT, mPresenter.mBillId));
            finish();
        }, 500);
    }

    /**
     * Each call shows the value and schedules the runnable again 10 ms later, so the bar keeps
     * stepping until the runnable removes itself.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Adds 2 every tick; before loading finishes it stops at 80 (82 is stepped back to 80), which
     * takes 40 ticks of about 10 ms. Once _loadFinish is set, it climbs 80 to 100 in 10 more
     * ticks.
     */
    Runnable updateProgress = new Runnable() {
        int progress = 0;

        @Override
        public void run() {
            progress += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else {
                if (progress <= 80) {
                    Timber.e("progress: " + progress);
                    showProgress(progress);
                } else {
                    progress -= 2;
                    showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            // Starting at 0 and stepping by 2 keeps the value even, so it lands exactly on 100;
            // removing the callback cancels the repost that showProgress just made.
            if (progress == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }
        }
    };

    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // Marking the load finished is delayed 200 ms, so the bar runs a little longer before
        // climbing to 100.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The whole-screen loader is hidden 500 ms later rather than at once.
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    public void showMessage(@NonNull String message) {
        // Posts to the main thread so the toast can be shown from callbacks on other threads.
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }


}
