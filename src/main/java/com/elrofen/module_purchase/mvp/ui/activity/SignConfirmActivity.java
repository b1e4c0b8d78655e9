/*
 * Collects receipt photos for a bill and submits them, either as a new sign-off (type 1) or as a
 * change to the stored sign pictures. initData reads billId and type from the extras, stamps the
 * receipt date, builds the image grid and, for type 2, asks the presenter for the existing
 * pictures, which arrive in getPictureSuc. Submit uploads the grid images through
 * PictureManageHelper. Its uploadSuc callback puts the returned attachments on the SignParam and
 * calls the presenter's sign or modify request. On a success status, signSuc or modifySuc waits
 * half a second, then posts an order-edit event, opens the PDF signing page and closes.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.SignParam;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerSignConfirmComponent;
import com.elrofen.module_purchase.mvp.contract.SignConfirmContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.SignConfirmPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 签收确认
 *
 */
@Route(path = "/common/sign")
public class SignConfirmActivity extends BaseActivity<SignConfirmPresenter> implements SignConfirmContract.View {
    private CustomTitleBar _titleBar;
    private RecyclerView _recyclePicture;

    private ImgSelectAdapter _adapter;

    /**
     * 1 sends a new sign-off and 2 loads the stored pictures first. At submit, any value other
     * than 1, including 0 when the extra is missing, uses the modify request.
     */
    private int type = 1;
    private String _billId;
    /**
     * Cleared and refilled on each upload result, then attached to _submitParam, so a repeated
     * upload does not add to the earlier attachments.
     */
    private List<AttachsBean> _attachs = new ArrayList<>();

    /**
     * Request body built in stages: bill id and receipt date in initData, attachments in
     * uploadSuc.
     */
    private SignParam _submitParam = new SignParam();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignConfirmComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Right button 1 is the submit action.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                submit();
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _recyclePicture = findViewById(R.id.recycle_picture);


    }

    /**
     * Fewer than two grid entries is treated as no photo chosen, so a grid holding one item never
     * uploads.
     */
    private void submit() {
        List<ImgMultiEntity> list = _adapter.getData();
        if (list.size() < 2) {
            showMessage("请上传照片");
            return;
        }
        // The overlay is hidden again only in signSuc and modifySuc, once the server replies.
        showLoading();
        // The upload runs through the helper, and its uploadSuc callback is what sends the sign or
        // modify request.
        PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture( this , list );
    }

    @Override
    public void signSuc(BaseEntity entity) {
        hideLoading();
        if( entity == null ) {
            showMessage("提交失败");
            return;
        }
        if( !ConstantV2.RetSusscee.equals(entity.getStatus())) {
            showMessage("提交失败");
            return;
        }

        // hideLoading has already posted its hide for 450 ms, so the overlay is gone 50 ms before
        // this 500 ms step. This step sends the bill id with the order-edit event, opens the
        // signing page and closes.
        handler.postDelayed(() -> {
            showMessage("提交成功");
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT , _billId);

            goSignPage();
            finish();
        } , 500 );
    }

    @Override
    public void modifySuc(BaseEntity entity) {
        hideLoading();
        if( entity == null ) {
            showMessage("修改失败");
            return;
        }
        if( !ConstantV2.RetSusscee.equals(entity.getStatus())) {
            showMessage("修改失败");
            return;
        }

        handler.postDelayed(() -> {
            showMessage("修改成功");
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT , _billId);
            goSignPage();
            finish();
        } , 500 );
    }

    @Override
    public void getPictureSuc(DealerSendEditDetail attachModel) {
        // A null reply, null data or an empty delivery attachment list leaves the grid at its
        // defaults; otherwise the stored pictures are loaded into the adapter.
        if( attachModel == null ) return;
        if( attachModel.getData() == null ) return;
        if( attachModel.getData().getDeliveryAttachModel() == null
            || attachModel.getData().getDeliveryAttachModel().size() < 1 ) return;

        PictureManageHelper.getInstance().initEditAttach(_adapter , attachModel.getData().getDeliveryAttachModel() );
    }

    private void goSignPage() {
        // Requires mContext to be an AppCompatActivity; passes the bill id and 3 to the PDF page.
        PdfSignActivity.newInstance((AppCompatActivity) mContext , _billId , 3 );
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if( bundle == null ) return;
        _billId = bundle.getString("billId");
        // Copied into the request at once, so every later submit carries the bill id.
        _submitParam.setBillid(_billId);
        type = bundle.getInt("type");
        // The receipt date is fixed when the screen opens, not at submit time.
        _submitParam.setReceiptdate(DataUtils.getCurTime());

        initAdapter();

        // Only type 2 fetches existing pictures and changes the title.
        if( type == 2 ) {
            _titleBar.setMiddleTitle("修改签收图片");
            mPresenter.getSignPicture(_billId);
        }
    }

    private void initAdapter() {
        // The grid starts from the helper's default picture list.
        List<ImgMultiEntity> defaultList = PictureManageHelper.getInstance().getDefaultPicList();
        _adapter = new ImgSelectAdapter(this , defaultList );
        // Four columns, vertical scrolling.
        GridLayoutManager manager = new GridLayoutManager(this , 4 , GridLayoutManager.VERTICAL , false );
        _recyclePicture.setLayoutManager(manager);
        // Tells RecyclerView that adapter changes do not alter its own size, which skips
        // re-measuring it.
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity entity = adapter.getItem(position);
            if( entity == null ) return;
            switch (entity.getItemType()) {
                // selected picture: preview
                case 1:
                    PictureManageHelper.getInstance().showPicture(this , position , _adapter.getData() );
                    break;
                // add button: pick pictures
                case 2:
                    PictureManageHelper.getInstance().checkPermission(this);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Single callback for both picking and uploading; submit and onActivityResult register it on
     * the helper before each use.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object obj) {
            // A String result is shown as a message. Any other result is used as the new image
            // list and applied on the UI thread, since this callback is not tied to it.
            if( obj == null ) return;
            if( obj instanceof String ) {
                showMessage((String) obj);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapter.setNewData((List<ImgMultiEntity>)obj);
                        _adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> list) {
            if( _attachs != null ) _attachs.clear();
            _attachs.addAll(list);
            _submitParam.setAttach(_attachs);
            // start to submit
            if( type == 1 ) {
                // Type 1 sends the sign-off; any other value sends the modify request.
                mPresenter.signConfirm(_submitParam);
            } else {
                mPresenter.modifySignPicture(_submitParam);
            }
        }

        @Override
        public void checkDelId(List<String> list) { }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to PictureManageHelper, whose checkPermission is called from
        // the add tile.
        PictureManageHelper.getInstance().onRequestPermissionsResult(this , requestCode , permissions , grantResults );
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 11 with RESULT_OK. It re-registers callBack, then passes the
        // current grid items and the result intent to the helper.
        if( requestCode == 11 && resultCode == RESULT_OK ) {
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapter.getData(), data);
        }
    }

    @Override
    public void showLoading() {
        // Covers the whole screen until hideLoading runs.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The 450 ms delay lands just before the 500 ms success steps posted in signSuc and
        // modifySuc.
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 450);
    }

    @Override
    public void showMessage(@NonNull String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
