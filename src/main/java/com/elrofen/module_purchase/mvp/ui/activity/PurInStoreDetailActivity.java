/*
 * Shows one purchase stock-in bill: initData reads the bill id from the intent extras, starts a
 * progress animation and asks the presenter for the detail, and getPurInStoreDetailSuc fills every
 * view, the goods list and the footer buttons from the response. The goods list and the "***" mask
 * on the stock-in amount both follow noAccessibles, the list of hidden field names in the
 * response. The progress bar runs on the handler: it climbs to 80 and holds there until
 * hideProLoading sets _loadFinish, then runs on to 100 and hides. Call, copy and expand clicks all
 * read _detail, which is set only after a successful response.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonBtnEventHelper;
import com.elrofen.module_purchase.app.DialogDetailHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerPurInStoreDetailComponent;
import com.elrofen.module_purchase.mvp.contract.PurInStoreDetailContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsShowAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Opened through the ARouter path below; the caller must put the bill id into the extras under the
 * key "orderId".
 */
@Route(path = "/pur/in_store_detail")
public class PurInStoreDetailActivity extends BaseActivity<PurInStoreDetailPresenter> implements View.OnClickListener, PurInStoreDetailContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private TextView _tvState;
    private TextView _tvGoodsTaker;
    private ImageView _ivCall;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvStoreNum;
    private TextView _tvStoreCount;
    private TextView _tvDate;
    private TextView _tvBillNo;
    private TextView _tvDealer;
    private TextView _tvSource;
    private TextView _tvSourceNo;
    private TextView _tvTakeCompany;
    private TextView _tv_store;
    private TextView _tvSendDate;
    private TextView _tvUploadState;
    private TextView _tvNotes;
    private LinearLayout _llPhoto;
    private RecyclerView _recycleList;
    private RecyclerView _recyclePicture;
    private TextView _tvOrderNo;
    private TextView _tvCopy;
    private TextView _tvCreater;
    private TextView _tvCreateTime;
    private TextView _tvState1;
    private TextView _tvVerifyer;
    private TextView _tvVerifyTime;
    private HorizontalScrollView _optRootLayout;
    private LinearLayout _layoutOperation;
    private GoodsShowAdapter _adapterGoods;
    private ImgSelectAdapter _adapterPicture;
    /**
     * Stays empty when the activity starts without extras, since initData returns before reading
     * it.
     */
    private String _billId = "";
    private boolean _isExpanded = false;
    /**
     * Null until the first successful response; the click handlers and createDetailBtn read it.
     */
    private PurInStoreDetailEntity.DataBean _detail;
    /**
     * Shared by hideProLoading and updateProgress: while false the bar holds at 80, once true it
     * runs on to 100.
     */
    private boolean _loadFinish = false;


    /**
     * Names of fields hidden from this user; replaced by the list from the response, and read by
     * the goods adapter, the item dialog and the amount mask.
     */
    private ArrayList<String> noAccessibles = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects it, which sets the
        // mPresenter used in initData and setData.
        DaggerPurInStoreDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this).build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pur_in_store_detail;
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

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _progress = findViewById(R.id.progress);
        _nsScroll = findViewById(R.id.ns_scroll);
        _tvState = findViewById(R.id.tv_state);
        _tvGoodsTaker = findViewById(R.id.tv_goods_taker);

        _ivCall = findViewById(R.id.iv_call);
        _ivCall.setOnClickListener(this);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvStoreNum = findViewById(R.id.tv_store_num);
        _tvStoreCount = findViewById(R.id.tv_store_count);
        _tvDate = findViewById(R.id.tv_date);
        _tvBillNo = findViewById(R.id.tv_bill_no);
        _tvDealer = findViewById(R.id.tv_dealer);
        _tvSource = findViewById(R.id.tv_source);
        _tvSourceNo = findViewById(R.id.tv_source_no);
        _tvTakeCompany = findViewById(R.id.tv_take_company);
        _tv_store = findViewById(R.id.tv_store);
        _tvSendDate = findViewById(R.id.tv_send_date);
        _tvUploadState = findViewById(R.id.tv_upload_state);
        _tvNotes = findViewById(R.id.tv_notes);
        _llPhoto = findViewById(R.id.ll_photo);
        _recycleList = findViewById(R.id.recycle_list);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvCopy = findViewById(R.id.tv_copy);
        _tvCopy.setOnClickListener(this);
        _tvCreater = findViewById(R.id.tv_creater);
        _tvCreateTime = findViewById(R.id.tv_create_time);
        _tvState1 = findViewById(R.id.tv_state_1);
        _tvVerifyer = findViewById(R.id.tv_verifyer);
        _tvVerifyTime = findViewById(R.id.tv_verify_time);
        _optRootLayout = findViewById(R.id.opt_root_layout);
        _layoutOperation = findViewById(R.id.layout_operation);
    }


    @Override
    public void onClick(View view) {

        // _detail is only set once the detail has loaded.
        if (view.getId() == R.id.iv_call) {
            if (TextUtils.isEmpty(_detail.getPhonenumber())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
                return;
            }
            CallPhoneUtils.call(this, _detail.getPhonenumber());
        } else if (view.getId() == R.id.rl_expand) {
            doExpand();
        } else if (view.getId() == R.id.tv_copy) {
            // Copies an empty string when the bill number is empty, so the clipboard call never
            // gets a null.
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        }

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, neither adapter is created and no request goes out.
        if (bundle == null) {
            return;
        }
        // The goods adapter must exist before the request, because getPurInStoreDetailSuc pushes
        // the items into it.
        initAdapter();
        _billId = bundle.getString("orderId");
        Timber.e("获取到订单id: " + _billId);
        // Starts the bar at 0 before the request so that hideProLoading, called from the callback,
        // finds it running.
        showProLoading();
        initPictureAdapter();
        mPresenter.getPurInStoreDetail(_billId);
    }

    private void initPictureAdapter() {
        _adapterPicture = new ImgSelectAdapter(this, new ArrayList<ImgMultiEntity>());

        // Four columns, laid out vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setAdapter(_adapterPicture);

        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ImgMultiEntity item = (ImgMultiEntity) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Only items of type 1 open the viewer; it gets the tapped position and the whole
                // list so it can page through all pictures.
                if (item.getItemType() == 1) {
                    PictureManageHelper.getInstance().showPicture(PurInStoreDetailActivity.this, position, _adapterPicture.getData());
                }
            }
        });
    }

    private void initAdapter() {
        // Starts with an empty list; the items arrive through setNewDatas once the detail loads.
        _adapterGoods = new GoodsShowAdapter(new ArrayList<DealerOrderDetailEntity.OrderitemBean>(), 4).setExpand(true).setActivity(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        // doExpand calls toggle when it collapses, so this call starts the list collapsed,
        // matching _isExpanded being false.
        _adapterGoods.toggle();
        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealerOrderDetailEntity.OrderitemBean item = _adapterGoods.getItem(position);
                if (item == null) {
                    return;
                }
                // The listener reads the noAccessibles field at tap time, so the dialog gets the
                // list from the latest response, not the empty one from creation.
                DialogDetailHelper.getInstance().showPurInStoreDetail(item, getSupportFragmentManager(),noAccessibles);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getPurInStoreDetailSuc(PurInStoreDetailEntity detail) {
        // Called before the checks, so the bar finishes and hides even when the response is null,
        // failed or has no data.
        hideProLoading();
        if (detail == null) {
            return;
        }
        // On a failed status or a null payload the method returns silently, and the scroll view is
        // made visible only on the success path below.
        if (!ConstantV2.RetSusscee.equals(detail.getStatus())) {
            return;
        }
        if (detail.getData() == null) {
            return;
        }
        // Assigned before the UI work so the adapter, the amount mask and the item dialog all see
        // the same list.
        noAccessibles = detail.getNoAccessible();
        // View updates are posted to the main thread, since the presenter may call back from
        // another thread.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _detail = detail.getData();

            _adapterGoods.setNewDatas(_detail.getItem());
            _adapterGoods.setnoAccessible(noAccessibles);
            String setState = getSalesStatusName(_detail.getStatus());
            _tvState.setText(setState);
            // setData turns each null or empty part into an empty string before the presenter
            // builds the receiver line.
            setData(_detail.getConsignee(), _detail.getPhonenumber(), _detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getAddress());

            String storeNum = TextUtils.isEmpty("" + _detail.getStockinCount()) ? "0" : "" + _detail.getStockinCount();
            _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(storeNum));
            // Two decimals behind the currency symbol; the amount shown here is replaced below
            // when the price field is hidden.
            String storeCount = getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty("" + _detail.getStockinAmountCount()) ? "0" : "" + _detail.getStockinAmountCount());

            _tvStoreCount.setText(storeCount);

            // Hide the amount when the price field is not accessible
            if (noAccessibles.contains("finalprice"))
            {
                storeCount="***";
                _tvStoreCount.setText(storeCount);
            }

            String date = _detail.getBilldate();
            // Keeps only the first 10 characters, so a value such as "yyyy-MM-dd HH:mm:ss" (19
            // characters) shows as "yyyy-MM-dd"; shorter or empty values are shown as they are.
            if (!TextUtils.isEmpty(_detail.getBilldate()) && _detail.getBilldate().length() > 10) {
                date = _detail.getBilldate().substring(0, 10);
            }
            _tvDate.setText(date);
            _tvBillNo.setText(_detail.getBillno());
            _tvDealer.setText(_detail.getSupplierName());
            // Origin "1" and "2" have their own labels; any other value, including an empty one,
            // gets the third label.
            _tvSource.setText(_detail.getOrigin().equals("1")?"手工录入":_detail.getOrigin().equals("2")?"采购订单":"经销商发货单");

            _tvSourceNo.setText(_detail.getOriginno());

            String takeCompany = TextUtils.isEmpty(_detail.getStoreDealerName()) ? "" : _detail.getStoreDealerName();
            _tvTakeCompany.setText(takeCompany);
            String storeName = TextUtils.isEmpty(_detail.getStorename()) ? "" : _detail.getStorename();
            _tv_store.setText(storeName);

            String sendDate = _detail.getAppointmenttime();
            // Cut to the date part the same way as the bill date.
            if (!TextUtils.isEmpty(_detail.getAppointmenttime()) && _detail.getAppointmenttime().length() > 10) {
                sendDate = _detail.getAppointmenttime().substring(0, 10);
            }

            _tvSendDate.setText(sendDate);

            _tvUploadState.setText(getUploadState(_detail.getIsupload()));
            _tvNotes.setText(_detail.getMemo());
            _tvOrderNo.setText("单号：" + _detail.getBillno());
            _tvCreater.setText("录入人：" + (TextUtils.isEmpty(_detail.getCreateusername()) ? "" : _detail.getCreateusername()));
            _tvCreateTime.setText("录入日期：" + (TextUtils.isEmpty(_detail.getCreatetime()) ? "" : _detail.getCreatetime()));
            _tvState1.setText("状态：" + setState);
            _tvVerifyer.setText("审核人：" + (TextUtils.isEmpty(_detail.getAuditorname()) ? "" : _detail.getAuditorname()));
            _tvVerifyTime.setText("审核日期：" + (TextUtils.isEmpty(_detail.getAuditortime()) ? "" : _detail.getAuditortime()));
            // Runs last, once _detail is set, because the button rules read its status and bill
            // id.
            createDetailBtn();
        });

    }

    /**
     * Builds the footer button flags from the "采购入库" menu permissions and the bill status, then
     * lets the shared helper draw them into the operation layout; a flag left unset means no
     * button.
     */
    private void createDetailBtn() {
        OrderFooterEntity entity = new OrderFooterEntity();
        entity.setOrderId(_detail.getBillid() + "");
        List<String> purInStore = MenuPermissionMemo.getButtons("采购入库");
        if (MenuPermissionMemo.isBtnShow("修改", purInStore) && (_detail.getStatus().equals("N") || _detail.getStatus().equals("Q"))) {
            entity.setModifyBtn(1);
        }
        // Delete is offered only for status N, while modify and verify also allow Q.
        if (MenuPermissionMemo.isBtnShow("删除", purInStore) && _detail.getStatus().equals("N")) {
            entity.setDelBtn(1);
        }
        // Verify needs the permission and status N or Q.
        if (MenuPermissionMemo.isBtnShow("审核", purInStore) && (_detail.getStatus().equals("N") || _detail.getStatus().equals("Q"))) {
            entity.setVerifyBtn(1);
        }
        CommonBtnEventHelper.getInstance().showOrderOperationBtn(this, 2, 2,
                null, _optRootLayout, _layoutOperation, entity, 0);
    }

    /**
     * Maps upload codes "0" to "3" to labels; null and any unknown code get the same label as "0".
     */
    private String getUploadState(String uploadState) {

        String state = "未上传";
        if (uploadState == null)
        {
            return state;
        }
        switch (uploadState) {
            case "0":
                state = "未上传";
                break;
            case "1":
                state = "已上传";
                break;
            case "2":
                state = "上传中";
                break;
            case "3":
                state = "上传失败";
                break;
        }
        return state;
    }

    /**
     * Maps status codes N, Y and Q to labels; any other code gets the same label as N.
     */
    private String getSalesStatusName(String rate) {
        String statusName = "未审核";
        switch (rate) {
            case "N":
                statusName = "未审核";
                break;
            case "Y":
                statusName = "已审核";
                break;
            case "Q":
                statusName = "待确认";
                break;
        }
        return statusName;
    }

    @SuppressLint("SetTextI18n")
    private void setData(String consignee, String phonenumber, String provname, String cityname, String ctyname, String address) {
        // Empty parts become empty strings so the joined address never shows the word null.
        consignee = TextUtils.isEmpty(consignee) ? "" : consignee;
        phonenumber = TextUtils.isEmpty(phonenumber) ? "" : phonenumber;
        provname = TextUtils.isEmpty(provname) ? "" : provname;
        cityname = TextUtils.isEmpty(cityname) ? "" : cityname;
        ctyname = TextUtils.isEmpty(ctyname) ? "" : ctyname;
        address = TextUtils.isEmpty(address) ? "" : address;

        // Province, city and county are joined with no gap and then a space before the street
        // address; for example, parts "P", "C", "D" and "12 Road" give "PCD 12 Road".
        String taker = mPresenter.getTaker(this, consignee, phonenumber, provname + cityname + ctyname + " " + address);
        _tvGoodsTaker.setText(taker);
    }

    /**
     * Flips _isExpanded and swaps the label and arrow icon; collapsing calls the adapter's toggle,
     * expanding calls expand.
     */
    private void doExpand() {
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.expand();
        }
    }

    /**
     * Sets the bar and schedules the next tick 10 ms later, so the animation keeps itself going
     * until updateProgress cancels it.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    // Advances the progress bar, holding at 80 until loading has finished
    Runnable updateProgress = new Runnable() {
        // The step counter lives in the runnable and is never reset, so a second showProLoading
        // continues from the old value.
        int i = 0;

        @Override
        public void run() {
            // Each tick adds 2; before loading ends the bar reaches 80 after 40 ticks.
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    // Past 80 with loading not finished, the step is taken back, so the bar stays
                    // at 80 and keeps polling every 10 ms.
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }

            // At 100 the tick that showProgress just queued is removed and the bar is hidden;
            // after _loadFinish turns true at 80 this takes 10 more ticks.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    public void showProLoading() {
        // Clears the flag before the bar restarts, so a bar left over from an earlier load waits
        // at 80 again.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The flag turns true only 200 ms later, so the bar keeps climbing a little before it
        // fills.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    @Override
    public void showLoading() {
        // This full-screen loading is separate from the progress bar above.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // Hiding is delayed by 500 ms.
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);
    }
}
