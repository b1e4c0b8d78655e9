/*
 * Edits an existing sales order. It loads the order by bill id and turns its lines into editable
 * rows. The user can change products, customer, address, the staff split, discounts, voucher,
 * dates, option spinners and pictures, and the changed order is then sent back. Presenter
 * callbacks fill activity fields and two adapters: first the order detail, then the store,
 * install-way and business lists. submitData reads those fields back out. Running totals are
 * shared decimal strings, updated by the adapter listener, the text watchers and the result
 * handlers. Loops over lists run on a shared thread pool, and view writes are posted back to the
 * UI thread.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalEditParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonCaculateHelper;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.di.component.DaggerSalesOrderModifyComponent;
import com.elrofen.module_purchase.mvp.contract.SalesOrderModifyContract;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.SalesOrderModifyPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * Implements the presenter contract's View, so each method ending in Suc is a presenter callback.
 * Other screens return through onActivityResult. They are told apart by request code 1 or 2
 * combined with result code 10 (selection screen), 2 (product list) or 3 (customer or address),
 * and by request code 11 for pictures.
 */
@Route(path = "/purchase/sales_modify")
public class SalesOrderModifyActivity extends BaseActivity<SalesOrderModifyPresenter>
        implements View.OnClickListener, SalesOrderModifyContract.View {
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private NestedScrollView _nsScroll;
    private RelativeLayout _rlAddr;
    private ImageView _ivCustomer, _ivArrow;
    private TextView _tvAddr, _tvManage, _tvAdd, _tvSelect, _tvDel,
            _tvAccountMoney, _tvAccountDiscount, _tvSubmit, _tvNum, _tvNeedAmount, _tvOrderTime,
            _tvInstall;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand, _tvOldMount, _tvOrderNo, _tvProtocalNo, _tvCusotmer;
    TextView _tvDiscountMount;
    private TextView _tv_differ;
    private EditText _etDiscount, _etQuanRate, _etNotes, _etDiscountRate;
    private NiceSpinner _spBusiness, _spStore, _spWay, _spInstall, _spNeed, _sp_type;
    private RecyclerView _recyclePicture;
    private LinearLayout _llBotLayout;
    private TextView _tvAddress, _tvCountName;
    private TextView install_date, tv_send_date;
    /**
     * Set to true by hideProLoading after a 200 ms delay; until then the progress runnable holds
     * the bar at 80 instead of climbing to 100.
     */
    private boolean _loadFinish = false;
    /**
     * _isExpanded is flipped only by doExpand and _isEditing only by the manage button.
     * isAllSelect mirrors the select button's style: it is written only in setSelectStyle and read
     * by doAllSelect to decide between selecting and clearing.
     */
    private boolean _isExpanded = false, _isEditing = false,
            isAllSelect = false;
    /**
     * Read from the launch extras in initData. When it is 2, a successful save opens the order
     * detail screen before this one finishes.
     */
    private int from = 1;  // 来源新建 1 or 来源详情
    /**
     * Totals kept as decimal strings and combined through MathHelper. totalNum is the item count,
     * totalPrice the product total before discounts, discountPrice the order-level discount amount
     * and quanPrice the voucher amount. discountRate is the order rate on a 0 to 10 scale where 10
     * means no discount, so 9 means 90 percent of totalPrice.
     */
    private String totalNum = "0", totalPrice = "0",
            discountPrice = "0", discountRate = "10", quanPrice = "0";
    /**
     * Sum of the per-line discount amounts. Wherever the payable amount is refreshed, it is
     * subtracted from totalPrice together with discountPrice and quanPrice.
     */
    String totalZhekou = "0";
    private LinearLayout lyGuide;
    private TextView tvAddGuide;
    /**
     * Holds at most three sales staff in display order. Index 0 cannot be changed, and only the
     * last entry after it can be removed. setupGuideView rebuilds the rows from this list, and
     * submitData splits the payable amount by the ratios stored here.
     */
    private List<GuideBean> guideList = new ArrayList<>();
    /**
     * Scratch list rebuilt by toSelectGuide each time the staff picker is launched.
     */
    private ArrayList<String> guideIdList = new ArrayList<>();
    /**
     * Customer and delivery address for the order; dealerid holds the customer id. It is filled
     * from the loaded order, then overwritten by the customer and address pickers and by
     * getAddressSuc. submitData reads it field by field.
     */
    OrderAddrEntity.PurorderBean _addressEntity = new OrderAddrEntity.PurorderBean();
    /**
     * When true, the staff pick that comes back replaces guideList at modifyPosition instead of
     * being appended. Both fields are set before the picker is launched.
     */
    private boolean modify;
    private int modifyPosition;

    /**
     * 商品列表数据
     */
    private OrderModifyAdapter _adapterGoods;
    /**
     * 当前选中仓库id
     */
    private String _curStoreId = "";
    /**
     * Parallel lists: the name at index i belongs to the id at index i, and a spinner position
     * indexes both.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();
    /**
     * 当前选中创糖网id
     */
    private String _curBusinessId = "";
    /**
     * Parallel name and id lists for the business spinner. getBusinessSuc clears them before
     * refilling.
     */
    private List<String> _businessNameList = new ArrayList<>();
    private List<String> _businessIdList = new ArrayList<>();
    /**
     * 当前选中安装方式id
     */
    private String _curWayId = "";
    /**
     * Parallel name and id lists for the install-way spinner, filled by getWaySuc.
     */
    private List<String> _wayNameList = new ArrayList<>();
    private List<String> _wayIdList = new ArrayList<>();
    /**
     * 当前选中送货状态id
     */
    private String _curInstall = "", _curType = "", _curDifferId = "";
    /**
     * 编辑数据提交时数据
     */
    private SalEditParam _submitParam = new SalEditParam();
    /**
     * 编辑时原数据
     */
    private SalOrderDetailEntity.RpdataBean _salDetail;
    /**
     * item选中监听
     */
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {
        // Receives a pair of deltas from the goods adapter and hands them to refreshPrice, which
        // adds them to totalNum and totalPrice and redraws the payable amount.
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onItemRefresh(String amout, String reamrk) {
            refreshPrice(amout, reamrk);
        }

        // Adds the line's discount delta to totalZhekou and shows it. It then passes taxPrice and
        // amout on as refreshPrice's num and price deltas. All of this runs inside a runnable
        // posted to the handler.
        @Override
        @SuppressLint({"SetTextI18n"})
        public void onPriceRefresh(String taxPrice, String amout, String zheKouPrice) {
            handler.post(() -> {
                totalZhekou = MathHelper.getInstance().mathTwoPointResult(totalZhekou, zheKouPrice, 1);
                _tvDiscountMount.setText(DataFormatUtils.twoDecimalFormat(totalZhekou));
                refreshPrice(taxPrice, amout);
            });
        }

        // The adapter finished a select or unselect; the select button style is recomputed from
        // its selection count against all rows.
        @Override
        public void onSelectOptFinish() {
            setSelectBtnStyleByData();
        }

        // Shows the all-selected style only when every row is selected and there is at least one
        // row. For example, 3 ids for 3 rows selects, while 0 ids for 0 rows does not.
        public void onSelect(List<String> ids) {
            int totalLen = 0;
            // If reading the adapter data throws, totalLen stays 0 and the button falls back to
            // the unselected style.
            try {
                totalLen = _adapterGoods.getData().size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ids.size() == totalLen && totalLen > 0) {
                setSelectStyle(true);
            } else {
                setSelectStyle(false);
            }
        }

        // Outside editing mode a tap only records focus. In editing mode it toggles that row's
        // selection, keyed by the position as a string. Exceptions, such as a stale position, are
        // printed and ignored.
        public void onContentClick(int position) {
            try {
                OrderMiddleEntity model = _adapterGoods.getData().get(position);
                // 兼容popu计算数量时，位置不变
                _adapterGoods.setCurFocusId(position);
                if (!_adapterGoods.isEditing()) {
                    return;
                }
                if (model == null) {
                    return;
                }
                _adapterGoods.doItemSelect("" + position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // In editing mode, opens the shared selection screen for this row's goods number under
        // request code 1. The screen is launched with type SELECT_PURCHASE_BUSINESS and the goods
        // number as the only id.
        public void onIvClick(int position) {
            try {
                OrderMiddleEntity model = _adapterGoods.getData().get(position);
                // 兼容popu计算数量时，位置不变
                _adapterGoods.setCurFocusId(position);
                if (!_adapterGoods.isEditing()) {
                    return;
                }
                if (model == null) {
                    return;
                }
                ArrayList<String> idList = new ArrayList<>();
                idList.add("" + model.getGoodsNo());
                Bundle bundle = new Bundle();
                bundle.putString("type", "SELECT_PURCHASE_BUSINESS");
                bundle.putStringArrayList("idList", idList);
                ARouterUtils.goActForResultWithBundle("/common/select", SalesOrderModifyActivity.this, 1, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Rebuilds count, product total and line-discount total from every row instead of applying
        // deltas. For example, rows of 2 at 50 and 1 at 100 with line discounts of 10 and empty
        // give totalNum 3, totalPrice 200 and totalZhekou 10.
        public void onNumChange() {
            // 数量更新后更新原数量，和原总价格
            totalNum = "0";
            totalPrice = "0";
            totalZhekou = "0";
            for (int i = 0; i < _adapterGoods.getAllData().size(); i++) {
                OrderMiddleEntity model = _adapterGoods.getAllData().get(i);
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, model.getNum(), 1);
                String price = MathHelper.getInstance().mathTwoPointResult(
                        model.getPrice(), model.getNum(), 3);
                totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, price, 1);
                // An empty line discount counts as 0 so the sum stays numeric.
                String zkje = TextUtils.isEmpty(model.getDiscountamount()) ? "0" : model.getDiscountamount();
                totalZhekou = MathHelper.getInstance().mathTwoPointResult(totalZhekou, zkje, 1);
            }
            _tvNum.setText("共计" + DataFormatUtils.fourDecimalFormat(totalNum) + "件商品");
            String needText = getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice);
            _tvOldMount.setText(needText);
            // The payable shown here subtracts only discountPrice from totalPrice; for example 200
            // - 20 = 180.
            String needTotal = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
            _tvAccountMoney.setText(needTotal);
            _tvNeedAmount.setText((DataFormatUtils.twoDecimalFormat(needTotal)));
            _tvDiscountMount.setText(DataFormatUtils.twoDecimalFormat(totalZhekou));
            // Pushes the new totals to the adapter before updateRate. updateRate only rewrites the
            // rate box when the discount amount field last had focus.
            setTotalToAdapter();
            updateRate(discountPrice);
        }
    };
    /**
     * Picture helper callbacks that finish a save. uploadSuc records the uploaded attachments and
     * asks for deleted ids. checkDelId then sends the update, so the order is only sent from
     * checkDelId.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object obj) {
            // A String result is a message for the user. Anything else is treated as the new
            // picture list and replaces the picture adapter's data.
            if (obj == null) {
                return;
            }
            if (obj instanceof String) {
                showMessage((String) obj);
            } else {// 图片集合
                // The adapter update is wrapped in runOnUiThread so this callback can arrive on
                // any thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapterPicture.setNewData((List<ImgMultiEntity>) obj);
                        _adapterPicture.notifyDataSetChanged();
                    }
                });
            }
        }

        // Stores the uploaded attachments as the added list on _submitParam. It then compares the
        // order's original attachments with the current pictures, and the answer arrives in
        // checkDelId.
        @Override
        public void uploadSuc(List<AttachsBean> list) {
            if (_attach != null) {
                _attach.clear();
            }
            _attach.addAll(list);
            _submitParam.setAddattach(_attach);
            PictureManageHelper.getInstance().checkDelId(SalesOrderModifyActivity.this, _salDetail.getAttachList(),
                    _adapterPicture.getData());
        }

        // Last step of a save: records which original attachments were removed and sends the whole
        // param through the presenter. The reply comes back in submitSuc.
        @Override
        public void checkDelId(List<String> ids) {
            _submitParam.setDeleteatchtid(ids);
            mPresenter.updateSalesOrder(_submitParam);
        }
    };
    /**
     * 上传附件来源
     */
    private List<AttachsBean> _attach = new ArrayList<>();
    /**
     * 图片列表数据
     */
    private ImgSelectAdapter _adapterPicture;
    /**
     * 当前正在编辑的输入来源：1 折扣金额，2 折扣率，-1 默认
     */
    private int optSource = -1;
    /**
     * Sets up the four-column picture grid, starting from the helper's default list. Item type 1
     * opens the viewer over all pictures at the tapped position. Type 2 starts the helper's
     * permission check, and picked pictures come back under request code 11.
     */
    private void initPictureAdapter() {
        List<ImgMultiEntity> tlist = PictureManageHelper.getInstance().getDefaultPicList();
        _adapterPicture = new ImgSelectAdapter(SalesOrderModifyActivity.this, tlist);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SalesOrderModifyActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        _recyclePicture.setLayoutManager(gridLayoutManager);
        // 确保都是同样大小，布局前不用处理，布局后开始转换大小
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {    // 点击响应事件
                ImgMultiEntity model = (ImgMultiEntity) adapter.getItem(position);
                if (model == null) {
                    return;
                }
                switch (model.getItemType()) {
                    case 1:
                        PictureManageHelper.getInstance().showPicture(SalesOrderModifyActivity.this,
                                position, _adapterPicture.getData());
                        break;
                    case 2:
                        PictureManageHelper.getInstance().checkPermission(SalesOrderModifyActivity.this);
                        break;
                }// end switch
            }
        });
    }

    /**
     * Returns true so the base activity registers this screen with the event bus.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSalesOrderModifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_order_modify;
    }

    /**
     * Binds every view and click handler. The title bar's left button finishes the screen, and its
     * two right buttons do nothing.
     */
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
        _rlAddr = findViewById(R.id.rl_addr);
        _rlAddr.setOnClickListener(this);
        _ivCustomer = findViewById(R.id.iv_customer);
        _tvAddr = findViewById(R.id.tv_addr);
        _ivArrow = findViewById(R.id.iv_arrow);
        _tvManage = findViewById(R.id.tv_manage);
        _tvManage.setOnClickListener(this);
        _tvAdd = findViewById(R.id.tv_add);
        _tvAdd.setOnClickListener(this);
        _divider = findViewById(R.id.divider);
        _llEditLayout = findViewById(R.id.ll_edit_layout);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvDel = findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvOldMount = findViewById(R.id.tv_old_mount);
        _tvDiscountMount = findViewById(R.id.tv_discount_mount);
        _etDiscount = findViewById(R.id.et_discount);
        _etDiscountRate = findViewById(R.id.et_discount_rate);
        _etQuanRate = findViewById(R.id.et_quan_rate);
        _tvNum = findViewById(R.id.tv_num);
        _tvNeedAmount = findViewById(R.id.tv_need_amount);
        _tvOrderTime = findViewById(R.id.tv_order_time);
        _tvOrderTime.setOnClickListener(this);
        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvProtocalNo = findViewById(R.id.tv_protocal_no);
        _tvCusotmer = findViewById(R.id.tv_cusotmer);
        _tvCusotmer.setOnClickListener(this);
        _tvInstall = findViewById(R.id.tv_install);
        tv_send_date = findViewById(R.id.tv_send_date);
        _tvInstall.setOnClickListener(this);
        tv_send_date.setOnClickListener(this);
        _sp_type = findViewById(R.id.sp_type);
        _tv_differ = findViewById(R.id.tv_differ);
        _tv_differ.setOnClickListener(this);
        _spBusiness = findViewById(R.id.sp_business);
        _spStore = findViewById(R.id.sp_store);
        _spWay = findViewById(R.id.sp_way);
        _spInstall = findViewById(R.id.sp_install);
        _spNeed = findViewById(R.id.sp_need);
        _etNotes = findViewById(R.id.et_notes);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _tvAddress = findViewById(R.id.tv_address);
        _llBotLayout = findViewById(R.id.ll_bot_layout);
        _tvCountName = findViewById(R.id.tv_count_name);
        _tvAccountMoney = findViewById(R.id.tv_account_money);
        _tvAccountDiscount = findViewById(R.id.tv_account_discount);
        _tvSubmit = findViewById(R.id.tv_submit);
        install_date = findViewById(R.id.install_date);
        _tvSubmit.setOnClickListener(this);
        lyGuide = (LinearLayout) findViewById(R.id.ly_guide);
        tvAddGuide = (TextView) findViewById(R.id.tv_add_guide);
        tvAddGuide.setOnClickListener(this);
    }

    /**
     * Dispatches clicks by view id. Pickers are opened through ARouter for a result: request 1 is
     * used for customer, product and staff pickers, and request 2 for address and contract-party
     * pickers.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The address manager is opened for the current customer id held in _addressEntity, so its
        // list matches the chosen customer.
        if (i == R.id.rl_addr) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            // The address screen is opened for the currently chosen customer id.
            bundle.putString("dealerId", _addressEntity.getDealerid() + "");
            ARouterUtils.goActForResultWithBundle("/purchase/address_manage", SalesOrderModifyActivity.this, 2, bundle);
        } else if (i == R.id.tv_cusotmer) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            ARouterUtils.goActForResultWithBundle("/customer/manage", SalesOrderModifyActivity.this, 1, bundle);
        } else if (i == R.id.tv_add_guide) {
            toSelectGuide(false);

        } else if (i == R.id.iv_call) {
            if (TextUtils.isEmpty(_salDetail.getTelephone())) {
                ToastUtils.showShortToast(getResources().getString(R.string.call_empty_tips));
                return;
            }
            CallPhoneUtils.call(SalesOrderModifyActivity.this, _salDetail.getTelephone());
        } else if (i == R.id.rl_expand) {
            doExpand();
        } else if (i == R.id.tv_manage) {
            // Toggles editing mode. The edit bar and divider are shown only while editing, and the
            // adapter is told so rows can be selected.
            if (_isEditing) {
                _isEditing = false;
                _tvManage.setText("编辑");
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);
                _adapterGoods.setEditing(false);
                _adapterGoods.notifyDataSetChanged();
            } else {
                _isEditing = true;
                _tvManage.setText("完成");
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(true);
                _adapterGoods.notifyDataSetChanged();
            }
        } else if (i == R.id.tv_select) {
            // Select-all needs at least one row in the adapter.
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (i == R.id.tv_add) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", SalesOrderModifyActivity.this, 1, bundle);
        } else if (i == R.id.tv_del) {
            // Delete needs at least one selected row; the confirm dialog then removes the
            // selection.
            if (_adapterGoods.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }
            showDelDialog();
        } else if (i == R.id.tv_copy) {
            ClipboardUtils.copy(SalesOrderModifyActivity.this, TextUtils.isEmpty(_salDetail.getBillno()) ?
                    "" : _salDetail.getBillno());
        } else if (i == R.id.tv_order_time) {
            // Each date picker opens on the date loaded with the order, or on today when that is
            // empty, and writes year-month-day back into the tapped view.
            showDateSelect(_tvOrderTime, _salDetail.getBilldate());
        } else if (i == R.id.tv_install) {
            showDateSelect(_tvInstall, _salDetail.getAppointmenttime());
        } else if (i == R.id.tv_send_date) {
            showDateSelect(tv_send_date, _salDetail.getDeliverydate());
        } else if (i == R.id.tv_differ) {//签约厂家
            // Sends the current contract-party id as the only entry of idList. The pick returns
            // under request 2 with result code 10.
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(_curDifferId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("type", "SELECT_DIFFER");
            ARouterUtils.goActForResultWithBundle("/common/select", SalesOrderModifyActivity.this, 2, bundle);
        } else if (i == R.id.tv_submit) {
            submitData();
        }
    }

    /**
     * With no launch extras nothing is set up. Otherwise both adapters are created before the
     * detail request, so getSalesDetailSuc has rows and pictures to fill.
     */
    @Override
    protected void initData() {
        final Bundle bundle = SalesOrderModifyActivity.this.getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        initAdapter();
        initPictureAdapter();
        final String orderId = bundle.getString("billId");
        Timber.e("获取到订单id: " + orderId);
        from = bundle.getInt("from");
        showProLoading();
        mPresenter.getSalesDetail(orderId);
    }

    /**
     * Creates the goods adapter with an empty list and this screen's item listener. Row taps
     * toggle selection only while the adapter is in editing mode.
     */
    private void initAdapter() {
        _adapterGoods = new OrderModifyAdapter(SalesOrderModifyActivity.this, 0,
                new ArrayList<OrderMiddleEntity>(), itemSelectListener)
                .setExpand(true)
                .setType(2);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SalesOrderModifyActivity.this,
                LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(linearLayoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
        _adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Focus is recorded before the editing check, so a tap in view mode still marks
                // the row.
                _adapterGoods.setCurFocusId(position);
                if (!_adapterGoods.isEditing()) {
                    return;
                }
                OrderMiddleEntity model = (OrderMiddleEntity) adapter.getItem(position);
                if (model == null) {
                    return;
                }
                _adapterGoods.doItemSelect("" + position);
            }
        });
    }

    /**
     * Loads the order into the screen. A null entity, a non-success status or a missing body still
     * hides the progress and loads the spinner lists. On success, rows are built on the pool
     * thread and every view is filled on the UI thread.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void getSalesDetailSuc(SalOrderDetailEntity entity) {
        // Each failure path still calls hideProLoading and loadSelectData, so the bar finishes and
        // the spinners get their options.
        if (entity == null) {
            hideProLoading();
            loadSelectData();
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            hideProLoading();
            loadSelectData();
            return;
        }
        _salDetail = entity.getRpdata();
        if (_salDetail == null) {
            hideProLoading();
            loadSelectData();
            return;
        }

        // Converting the order lines runs on the shared pool. Only the finished list and the
        // totals are handed to the UI thread.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                List<DealerOrderDetailEntity.OrderitemBean> orderitem = _salDetail.getOrderitem();
                List<OrderMiddleEntity> temp = new ArrayList<>();
                // totalPrice starts from the order's retail amount instead of being summed from
                // the rows.
                totalPrice = _salDetail.getRetailamount();
                for (int i = 0; i < orderitem.size(); i++) {
                    DealerOrderDetailEntity.OrderitemBean orderItemModel = orderitem.get(i);
                    // Null lines are skipped, so row positions can differ from the order's own
                    // line positions.
                    if (orderItemModel == null) {
                        continue;
                    }
                    OrderMiddleEntity model = new OrderMiddleEntity();
                    model.setId(orderItemModel.getProdid());
                    model.setProdid(orderItemModel.getProdid());
                    model.setDetailno(orderItemModel.getDetailno());
                    model.setGoodsName(orderItemModel.getProdname());
                    model.setGoodsUrl(orderItemModel.getPicture());
                    model.setModel(orderItemModel.getModel());
                    // Empty quantity and unit price become "0" so the later MathHelper sums and
                    // products get a number.
                    String num = TextUtils.isEmpty(orderItemModel.getQuantity()) ? "0" : orderItemModel.getQuantity();
                    model.setNum(num);
                    model.setPrice(TextUtils.isEmpty(orderItemModel.getUnitprice()) ? "0" : orderItemModel.getUnitprice());
                    model.setColorId(orderItemModel.getColorcodeid());
                    model.setColor(orderItemModel.getColorcodename());
                    model.setAuxunitqty(orderItemModel.getAuxunitqty());
                    model.setUnitName(orderItemModel.getUnitname());
                    model.setUnitName1(orderItemModel.getUnitnamec1());
                    model.setConversionratio(orderItemModel.getConversionratio());
                    model.setColorSection(orderItemModel.getColor());
                    model.setSection(orderItemModel.getSection());
                    model.setOrigin(orderItemModel.getOrigin());
                    model.setDiscountrate(orderItemModel.getDiscountrate());
                    model.setDiscountprice(orderItemModel.getDiscountprice());
                    model.setAmount(orderItemModel.getAmount());
                    model.setDiscountamount(orderItemModel.getZkje()+"");
                    model.setFinalamount(orderItemModel.getFinalamount());
                    model.setSubAmount(orderItemModel.getDiscountamount());
                    model.setFinalPrice(orderItemModel.getFinalprice());
                    model.setPretaxamount(orderItemModel.getPretaxamount());
                    model.setTaxamount(orderItemModel.getTaxamount());
                    model.setOldquantity(orderItemModel.getOldquantity());
                    model.setOldauxunitqty(orderItemModel.getOldauxunitqty());
                    model.setOldamount(orderItemModel.getOldamount());
                    // The old discount, pretax and tax amounts copied to each row come from the
                    // order header. The other old values come from the line itself.
                    model.setOlddiscountamount(_salDetail.getOlddiscountamount());
                    model.setOldfinalamount(orderItemModel.getOldfinalamount());
                    model.setOldpretaxamount(_salDetail.getOldpretaxamount());
                    model.setOldtaxamount(_salDetail.getOldtaxamount());
                    model.setOldorderdiscount(orderItemModel.getOldorderdiscount());
                    model.setOldoeduction(orderItemModel.getOldoeduction());
                    model.setMemo(orderItemModel.getMemo());
                    model.setGoodsNo(orderItemModel.getProdno());
                    temp.add(model);
                    // totalNum is added to from its current value, which is "0" on a fresh screen.
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                }// end for
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        _nsScroll.setVisibility(View.VISIBLE);
                        _llBotLayout.setVisibility(View.VISIBLE);
                        _adapterGoods.setNewDatas(temp);
                        _tvNum.setText("共计" + DataFormatUtils.fourDecimalFormat(totalNum) + "件商品");
                        String needText = getResources().getString(R.string.common_rmb_symbol) + " "
                                + DataFormatUtils.twoDecimalFormat(_salDetail.getTfinalamount());
                        _tvNeedAmount.setText(needText);
                        _tvAccountMoney.setText(needText);
                        _tvOldMount.setText(getResources().getString(R.string.common_rmb_symbol) + " " +
                                DataFormatUtils.twoDecimalFormat(_salDetail.getRetailamount()));
                        // The line-discount total is derived as retail amount minus total amount,
                        // with empty values read as 0. For example 500 - 460 = 40.
                        totalZhekou = MathHelper.getInstance().mathTwoPointResult(
                                TextUtils.isEmpty(_salDetail.getRetailamount()) ? "0" : _salDetail.getRetailamount(),
                                TextUtils.isEmpty(_salDetail.getTotalamount()) ? "0" : _salDetail.getTotalamount(), 2);
                        _tvDiscountMount.setText(DataFormatUtils.twoDecimalFormat(totalZhekou));
                        // 默认订单折扣
                        discountPrice = DataFormatUtils.twoDecimalFormat(setValue(_salDetail.getTdisamount()));
                        _etDiscount.setText(DataFormatUtils.twoDecimalFormat(setValue(discountPrice)));
                        // The watchers are attached only after the loaded text is set, so filling
                        // the boxes does not run checkDiscount or checkRate. optSource stays -1
                        // until one box gets focus, so no cross-update happens yet.
                        _etDiscount.addTextChangedListener(discountWatcher);
                        _etDiscount.setOnFocusChangeListener(discountFocusListener);
                        // 默认抵用券金额
                        _etQuanRate.setText(_salDetail.getVoucherdiscount());
                        // quanPrice is read back from the box, and falls back to "0" when the
                        // order has no voucher amount.
                        quanPrice = TextUtils.isEmpty(_etQuanRate.getText()) ? "0" : _etQuanRate.getText().toString();
                        _etQuanRate.addTextChangedListener(quanWatcher);
                        //默认折扣率
                        discountRate = DataFormatUtils.twoDecimalFormat(setValue(_salDetail.getSdiscountrate()));
                        _etDiscountRate.setText(setValue(discountRate));
                        _etDiscountRate.addTextChangedListener(rateWatcher);
                        _etDiscountRate.setOnFocusChangeListener(rateFocusListener);
                        setTotalToAdapter();
                        _tvOrderTime.setText(_salDetail.getBilldate());
                        _tvOrderNo.setText(_salDetail.getBillno());
                        _tvProtocalNo.setText(_salDetail.getSalesdocno());
                        _tvCusotmer.setText(_salDetail.getDealername());
                        tv_send_date.setText(_salDetail.getAppointmenttime());
                        _tvInstall.setText(_salDetail.getDeliverydate());
                        _etNotes.setText(_salDetail.getMemo());
                        // The install and type spinners get their saved ids here. Type is parsed
                        // only when non-empty, and -1 shows the placeholder.
                        _curInstall = _salDetail.getIsinstalled() + "";
                        initInstallSp(_salDetail.getIsinstalled());
                        _curWayId = _salDetail.getInstallway() + "";
                        _curType = _salDetail.getType();
                        initTypeSp(TextUtils.isEmpty(_curType) ? -1 : Integer.parseInt(_salDetail.getType()));
                        setData(_salDetail.getDealername(), _salDetail.getCustomername(),
                                _salDetail.getTelephone(), _salDetail.getProvname(),
                                _salDetail.getCityname(), _salDetail.getCtyname(),
                                _salDetail.getAddress());
                        // Seeds the customer and address entity from the order, so submitting
                        // without touching the pickers resends the same customer and address.
                        _addressEntity.setDealerid(_salDetail.getCustomerid() + "");
                        _addressEntity.setDealername(_salDetail.getDealername());
                        _addressEntity.setAddressbookid(_salDetail.getAddressbookid());
                        _addressEntity.setDeliveryaddress(_salDetail.getAddress());

                        _addressEntity.setCityid(_salDetail.getCityid() + "");
                        _addressEntity.setProvid(_salDetail.getProvid() + "");
                        _addressEntity.setCtyid(_salDetail.getCtyid() + "");
                        _addressEntity.setCityname(_salDetail.getCityname());
                        _addressEntity.setProvname(_salDetail.getProvname());
                        _addressEntity.setCtyname(_salDetail.getCtyname());
                        _addressEntity.setConsignee(_salDetail.getCustomername());
                        _addressEntity.setPhonenumber(_salDetail.getTelephone());

                        //设置业务员
                        guideList.clear();
                        // Staff slots one to three are added in order, and only when the slot's
                        // name is non-empty. A blank earlier slot therefore moves later staff to
                        // lower indexes.
                        if (!TextUtils.isEmpty(_salDetail.getOnesalesstaffname())) {
                            GuideBean one = new GuideBean();
                            one.setId(_salDetail.getOnesalesstaffid());
                            one.setName(_salDetail.getOnesalesstaffname());
                            one.setRatios(_salDetail.getOnerate());
                            one.setSalesper(_salDetail.getOnesalesper());
                            guideList.add(one);

                        }
                        if (!TextUtils.isEmpty(_salDetail.getTwosalesstaffname())) {
                            GuideBean one = new GuideBean();
                            one.setId(_salDetail.getTwosalesstaffid());
                            one.setName(_salDetail.getTwosalesstaffname());
                            one.setRatios(_salDetail.getTworate());
                            one.setSalesper(_salDetail.getTwosalesper());
                            guideList.add(one);

                        }
                        if (!TextUtils.isEmpty(_salDetail.getThreesalesstaffname())) {
                            GuideBean one = new GuideBean();
                            one.setId(_salDetail.getThreesalesstaffid());
                            one.setName(_salDetail.getThreesalesstaffname());
                            one.setRatios(_salDetail.getThreerate());
                            one.setSalesper(_salDetail.getThreesalesper());
                            guideList.add(one);
                        }

                        setupGuideView();
                        // The store, business and contract ids are set before loadSelectData. The
                        // spinner callbacks read them to preselect the saved values.
                        _curStoreId = _salDetail.getStoreid();
                        _curBusinessId = _salDetail.getDiabetesid();
                        _curDifferId = _salDetail.getSigncontractid();
                        _tv_differ.setText(TextUtils.isEmpty(_salDetail.getSigncontractname()) ?
                                "请选择" : _salDetail.getSigncontractname());
                        // Existing attachments are loaded into the picture adapter. submitData
                        // later compares them with the current list to find deletions.
                        PictureManageHelper.getInstance().initEditAttach(_adapterPicture, _salDetail.getAttachList());
                        hideProLoading();
                        // The option lists are requested last, after every saved id is in place.
                        loadSelectData();
                    }
                });
            }
        });
    }

    /**
     * Handles the address list for a newly picked customer. Empty or missing data leaves the
     * current address untouched.
     */
    @Override
    public void getAddressSuc(DealerTakerEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getRpdata() == null) {
            return;
        }
        if (entity.getRpdata().size() < 1) {
            return;
        }
        // Only the first address flagged isdefault "1" is copied into _addressEntity. If none is
        // flagged, nothing changes.
        final List<AddrListEntity.ListBean> tlist = entity.getRpdata();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tlist.size(); i++) {
                    AddrListEntity.ListBean model = tlist.get(i);
                    if (!model.getIsdefault().equals("1")) {
                        continue;
                    }
                    _addressEntity.setAddressbookid(model.getAddressbookid());
                    _addressEntity.setConsignee(model.getConsignee());
                    _addressEntity.setPhonenumber(model.getPhonenumber());
                    _addressEntity.setProvname(model.getProvname());
                    _addressEntity.setProvid(model.getProvid());
                    _addressEntity.setCityname(model.getCityname());
                    _addressEntity.setCityid(model.getCityid());
                    _addressEntity.setCtyname(model.getCtyname());
                    _addressEntity.setCtyid(model.getCtyid());
                    _addressEntity.setDeliveryaddress(model.getAddress());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty consignee clears the address and customer labels instead of
                            // showing a partial line.
                            if (TextUtils.isEmpty(_addressEntity.getConsignee())) {
                                _tvAddress.setText("");
                                _tvAddr.setText("");
                                _tvCusotmer.setText("");
                                return;
                            }
                            setData(_addressEntity.getDealername(), _addressEntity.getConsignee(),
                                    _addressEntity.getPhonenumber(), _addressEntity.getProvname(),
                                    _addressEntity.getCityname(), _addressEntity.getCtyname(),
                                    _addressEntity.getDeliveryaddress());
                        }
                    });
                    break;
                }// end for
            }
        });
    }

    /**
     * Requests the store, business and install-way lists; each reply fills its spinner in its own
     * callback.
     */
    private void loadSelectData() {
        mPresenter.getStore();
        mPresenter.getBusiness();
        mPresenter.getInstallWay();
    }

    /**
     * Copies store names and ids on the pool thread. It then preselects the saved store, or shows
     * the placeholder when _curStoreId is empty.
     */
    @Override
    public void getStoreSuc(SalStoreEntity entity) {
        if (entity == null) {
            return;
        }
        final List<SalStoreEntity.ListBean> tlist = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tlist.size(); i++) {
                    SalStoreEntity.ListBean model = tlist.get(i);
                    _storeNameList.add(model.getStorename());
                    _storeIdList.add(model.getStoreid() + "");
                }// end for
                initStoreSp(TextUtils.isEmpty(_curStoreId) ? -1 : Integer.parseInt(_curStoreId));
            }// end run
        });
    }

    /**
     * Attaches the names and selects the saved store when its id is found. A miss leaves the
     * spinner without a selection but keeps _curStoreId as it was.
     */
    private void initStoreSp(final int selectId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spStore.attachDataSource(_storeNameList);
                if (selectId >= 0) {
                    int posi = getStorePosi(selectId);
                    if (posi >= 0) {
                        _spStore.setSelectedIndex(posi);
                        _curStoreId = _storeIdList.get(posi);
                    }
                }
                // The listener keeps _curStoreId in step with the chosen row, using the parallel
                // id list.
                _spStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curStoreId = _storeIdList.get(position);
                        _spStore.setText(_storeNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // A negative id means no saved store, so the placeholder text is shown.
                if (selectId < 0) {
                    _spStore.setText("请选择");
                }
            }
        });
    }

    /**
     * Linear search comparing string ids. For example, ids ["3","7"] with selectId 7 return 1, and
     * an empty list or no match returns -1.
     */
    private int getStorePosi(int selectId) {
        int result = -1;
        if (_storeIdList.size() < 1) {
            return result;
        }
        for (int i = 0; i < _storeIdList.size(); i++) {
            if (_storeIdList.get(i).equals("" + selectId)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Same pattern as the store spinner, but the options come from PurchaseConfig's fixed arrays.
     * getSaleTypePosition maps the saved type id to an index, and saleTypelId maps a chosen
     * position back to an id.
     */
    private void initTypeSp(final int install) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final List<String> dataset = Arrays.asList(PurchaseConfig.saleTypeName);
                _sp_type.attachDataSource(dataset);
                if (install > -1) {
                    _sp_type.setSelectedIndex(PurchaseConfig.getSaleTypePosition(install));
                    _curType = install + "";
                }
                _sp_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curType = PurchaseConfig.saleTypelId[position];
                        _sp_type.setText(dataset.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (install < 0) {
                    _sp_type.setText("请选择");
                }
            }
        });
    }

    /**
     * Install-state spinner built from PurchaseConfig's fixed arrays. _curInstall holds the chosen
     * id, and submitData sends a delivery date only when that id is "1".
     */
    private void initInstallSp(final int install) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final List<String> dataset = Arrays.asList(PurchaseConfig.saleInstallName);
                _spInstall.attachDataSource(dataset);
                if (install > -1) {
                    _spInstall.setSelectedIndex(PurchaseConfig.getInstallPosition(install));
                    _curInstall = install + "";
                }
                _spInstall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curInstall = PurchaseConfig.saleInstallId[position];
                        _spInstall.setText(dataset.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (install < 0) {
                    _spInstall.setText("请选择");
                }
            }
        });
    }

    /**
     * Fills the install-way names and ids. getBusiness is requested here even when the entity is
     * null, in addition to the request from loadSelectData.
     */
    @Override
    public void getWaySuc(InstallWayEntity entity) {
        if (entity == null) {
            mPresenter.getBusiness();
            return;
        }
        final List<InstallWayEntity.ListBean> tlist = entity.getRpdata().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < tlist.size(); i++) {
                    InstallWayEntity.ListBean model = tlist.get(i);
                    _wayNameList.add(model.getDataname());
                    _wayIdList.add("" + model.getDataid());
                }
                // Preselects the saved way, or shows the placeholder when _curWayId is empty.
                initWaySp(TextUtils.isEmpty(_curWayId) ? -1 : Integer.parseInt(_curWayId));
            }// end run
        });
        mPresenter.getBusiness();
    }

    /**
     * Attaches way names, preselects the saved id when found, and keeps _curWayId in step with
     * later picks.
     */
    private void initWaySp(final int selectId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spWay.attachDataSource(_wayNameList);
                if (selectId >= 0) {
                    int posi = getWayPosi(selectId);
                    if (posi >= 0) {
                        _spWay.setSelectedIndex(posi);
                        _curWayId = _wayIdList.get(posi);
                    }
                }
                _spWay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curWayId = _wayIdList.get(position);
                        _spWay.setText(_wayNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (selectId < 0) {
                    _spWay.setText("请选择");
                }
            }
        });
    }

    /**
     * Returns the index of the way id, or -1 when the list is empty or holds no match.
     */
    private int getWayPosi(int selectId) {
        int result = -1;
        if (_wayIdList.size() < 1) {
            return result;
        }
        for (int i = 0; i < _wayIdList.size(); i++) {
            if (_wayIdList.get(i).equals("" + selectId)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * The business lists are cleared before refilling because getBusiness can be answered more
     * than once, from loadSelectData and again from getWaySuc.
     */
    @Override
    public void getBusinessSuc(SalBusinessEntity entity) {
        if (entity == null) {
            return;
        }
        final List<SalBusinessEntity.ListBean> tlist = entity.getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                _businessNameList.clear();
                _businessIdList.clear();
                for (int i = 0; i < tlist.size(); i++) {
                    SalBusinessEntity.ListBean model = tlist.get(i);
                    _businessNameList.add(model.getDiabetesno());
                    _businessIdList.add(model.getDiabetesid() + "");
                }// end for
                initBusinessSp(TextUtils.isEmpty(_curBusinessId) ? -1 : Integer.parseInt(_curBusinessId));
            }// end run
        });
    }

    /**
     * Attaches business names, preselects the saved id when found, and keeps _curBusinessId in
     * step with later picks.
     */
    private void initBusinessSp(final int selectId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spBusiness.attachDataSource(_businessNameList);
                if (selectId >= 0) {
                    int posi = getBusinessPosi(selectId);
                    if (posi >= 0) {
                        _spBusiness.setSelectedIndex(posi);
                        _curBusinessId = _businessIdList.get(posi);
                    }
                }
                _spBusiness.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curBusinessId = _businessIdList.get(position);
                        _spBusiness.setText(_businessNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (selectId < 0) {
                    _spBusiness.setText("请选择");
                }
            }
        });
    }

    /**
     * Returns the index of the business id, or -1 when the list is empty or holds no match.
     */
    private int getBusinessPosi(int selectId) {
        int result = -1;
        if (_businessIdList.size() < 1) {
            return result;
        }
        for (int i = 0; i < _businessIdList.size(); i++) {
            if (_businessIdList.get(i).equals("" + selectId)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * 更新地址 订单列表展示
     */
    @SuppressLint("SetTextI18n")
    final void setData(String name, String nameMobile, String modile, String province,
                       String city, String zone, String address) {
        // Null or empty parts become "" so the concatenation below never prints "null".
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        if (TextUtils.isEmpty(nameMobile)) {
            nameMobile = "";
        }
        if (TextUtils.isEmpty(modile)) {
            modile = "";
        }
        if (TextUtils.isEmpty(province)) {
            province = "";
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        if (TextUtils.isEmpty(zone)) {
            zone = "";
        }
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        // Province, city and county are joined with no separator, followed by a space and the
        // street address. The presenter formats that with the consignee and phone for the header.
        _tvAddr.setText(mPresenter.getTaker(this, nameMobile, modile,
                province + city + zone + " " + address));
        _tvCusotmer.setText(name);
    }

    /**
     * Validates in this order: at least one product, a type, a customer, a store, a send date
     * other than the placeholder, and at least one staff member. The first failure shows a toast
     * and stops the save.
     */
    private void submitData() {
        if (_adapterGoods.getData().size() < 1) {
            showMessage("请至少添加一个产品");
            return;
        }
        if (TextUtils.isEmpty(_curType)) {
            showMessage("请选择订单类型");
            return;
        }
        if (_addressEntity == null ||
                TextUtils.isEmpty(_addressEntity.getDealername())) {
            showMessage("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }
        // Both date views are read before the pool work starts. The send date still showing the
        // placeholder text counts as not chosen.
        final String installDate = _tvInstall.getText().toString();
        String sendDate = tv_send_date.getText().toString();
        if (sendDate.equals("请选择")) {
            showMessage("请选择送货日期");
            return;
        }
        //业务员空判断
        if (guideList.size()<1) {
            showMessage("请选择业务员");
            return;
        }

        // The whole-screen loading is shown; the param is then built on the pool thread.
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // 组装提交的参数
                _submitParam = new SalEditParam();
                // Customer fields come from _addressEntity. The fresh param object made just above
                // is the instance the picture callbacks later complete and send.
                _submitParam.setCustomername(_addressEntity.getDealername());
                _submitParam.setCustomerid(_addressEntity.getDealerid());
                _submitParam.setTelephone(_addressEntity.getPhonenumber());
                // Region ids are only set when present.
                if (!TextUtils.isEmpty(_addressEntity.getProvid())) {
                    _submitParam.setProvid(_addressEntity.getProvid());
                }
                if (!TextUtils.isEmpty(_addressEntity.getCityid())) {
                    _submitParam.setCityid(_addressEntity.getCityid());
                }

                if (!TextUtils.isEmpty(_addressEntity.getCtyid())) {
                    _submitParam.setCtyid(_addressEntity.getCtyid());
                }
                _submitParam.setAddress(_addressEntity.getDeliveryaddress());
                _submitParam.setAddressbookid(_addressEntity.getAddressbookid());
                _submitParam.setBilldate(_tvOrderTime.getText().toString());
                if (!tv_send_date.getText().toString().equals("请选择")) {
                    _submitParam.setAppointmenttime(tv_send_date.getText().toString());
                }
                // The delivery date is sent only when the install state id is "1".
                if (_curInstall.equals("1")) {
                    _submitParam.setDeliverydate(installDate);
                }

                _submitParam.setRetailamount(totalPrice);       // 产品总金额
                // discountRate is the order-level rate. The product loop below keeps each line's
                // rate in a local, so this field is left as it is.
                _submitParam.setSdiscountrate(discountRate);  // 产品总折扣率
                // 产品总折扣金额
                _submitParam.setTdisamount(discountPrice);
                // 订单金额
                String orderPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice,
                        totalZhekou, 2);
                // Order amount is product total minus line discounts, for example 500 - 40 = 460.
                _submitParam.setTotalamount(orderPrice);
                // With order discount 30 and voucher 10, the payable becomes 460 - 30 - 10 = 420,
                // which is the base for the staff split.
                String needTotal = MathHelper.getInstance().mathTwoPointResult(orderPrice,
                        discountPrice, 2);
                // 应付金额 = 订单金额 - 订单折扣 - 抵用券
                needTotal = MathHelper.getInstance().mathTwoPointResult(needTotal, quanPrice, 2);
                // 订单总金额
                _submitParam.setTfinalamount(DataFormatUtils.twoDecimalFormat(needTotal));
                // totalNum, the store id and the business id are sent as they stand.
                _submitParam.setTquantity(totalNum);
                _submitParam.setMemo(_etNotes.getText().toString());
                // 仓库
                _submitParam.setStoreid(_curStoreId);
                // 创糖网
                _submitParam.setDiabetesid(_curBusinessId);

                // 下面默认值
                _submitParam.setBillid(_salDetail.getBillid() + "");
                // Identity and state fields are copied unchanged from the loaded order.
                _submitParam.setSalesdocno(_salDetail.getSalesdocno());
                _submitParam.setOrigin(_salDetail.getOrigin());
                _submitParam.setStatus(_salDetail.getStatus());
                _submitParam.setClosedstate(_salDetail.getClosedstate());

                // 送货状态，类型
                _submitParam.setIsinstalled(_curInstall);
                _submitParam.setInstallway(_curWayId);

                // The contract id is parsed only when set. The type id was checked non-empty
                // above, so it is always parsed.
                if (!TextUtils.isEmpty(_curDifferId)) {
                    _submitParam.setSigncontractid(Integer.parseInt(_curDifferId));
                }
                _submitParam.setType(Integer.parseInt(_curType));
                // The voucher is taken from the box text, with empty read as 0.
                String tempQuan = _etQuanRate.getText().toString();
                if (TextUtils.isEmpty(tempQuan)) {
                    tempQuan = "0";
                }
                _submitParam.setVoucherdiscount(Double.parseDouble(tempQuan));

                //设置业务员比例
                String totalRatios = "0";
                // Sums every staff ratio; for example 50 + 30 + 20 = 100.
                for (GuideBean guide : guideList) {
                    totalRatios = MathHelper.getInstance().mathTwoPointResult(totalRatios,guide.getRatios(),1);
                }
                // Staff 1 and 2 get ratio / total times payable. With payable 1000 and ratios 50
                // and 30, they get 500 and 300.
                for (int i = 0; i < guideList.size(); i++) {
                    GuideBean guide = guideList.get(i);
                    if (i == 0) {
                        _submitParam.setOnesalesstaffid(guide.getId());
                        _submitParam.setOnerate(guide.getRatios());
                        String t1 = MathHelper.getInstance().mathTwoPointResult(
                                guide.getRatios(),totalRatios,4);
                        String t2 = MathHelper.getInstance().mathTwoPointResult(t1,needTotal,3);
                        _submitParam.setOnesalesper(t2);

                    } else if (i == 1) {
                        _submitParam.setTwosalesstaffid(guide.getId());
                        _submitParam.setTworate(guide.getRatios());
                        String t1 = MathHelper.getInstance().mathTwoPointResult(
                                guide.getRatios(),totalRatios,4);
                        String t2 = MathHelper.getInstance().mathTwoPointResult(t1,needTotal,3);
                        _submitParam.setTwosalesper(t2);
                    } else {
                        // The third staff member gets whatever is left after the first two. In the
                        // example that is 1000 - 500 - 300 = 200, so the three shares add up to
                        // the payable.
                        _submitParam.setThreesalesstaffid(guide.getId());
                        _submitParam.setThreerate(guide.getRatios());
                        String t1 = MathHelper.getInstance().mathTwoPointResult(
                                _submitParam.getOnesalesper(),_submitParam.getTwosalesper(),1);
                        String t2 = MathHelper.getInstance().mathTwoPointResult(needTotal,t1,2);
                        _submitParam.setThreesalesper(t2);
                    }
                }

                // Builds one product entry per row. Each row is classed by changeInOldData: -2
                // adds it, an index updates it, and -1 leaves it out of both lists.
                List<OrderMiddleEntity> tlist = _adapterGoods.getAllData();
                List<SalEditParam.ProductBean> uList = new ArrayList<>();
                List<SalEditParam.ProductBean> aList = new ArrayList<>();
                String zkMount = "0";
                for (int i = 0; i < tlist.size(); i++) {
                    OrderMiddleEntity model = tlist.get(i);
                    int result = changeInOldData(model);
                    SalEditParam.ProductBean tmpModel = new SalEditParam.ProductBean();
                    tmpModel.setDetailno(model.getDetailno()+"");
                    tmpModel.setProdid(model.getProdid());
                    tmpModel.setProdname(model.getGoodsName());
                    if (!TextUtils.isEmpty(model.getColorId())) {
                        tmpModel.setColorcodeid(model.getColorId());
                    }

                    tmpModel.setQuantity(model.getNum());
                    tmpModel.setAuxunitqty(model.getAuxunitqty());
                    tmpModel.setUnitprice(model.getPrice());
                    String zkTotal = "0";
                    // 原始总价
                    String allPrice = MathHelper.getInstance().mathTwoPointResult(
                            model.getPrice(),
                            model.getNum(), 3);
                    // zkTotal is the row's own line discount, with empty read as 0. amount is
                    // price × qty minus that.
                    zkTotal = TextUtils.isEmpty(model.getDiscountamount()) ?
                            "0" : model.getDiscountamount();
                    // 总金额
                    String amount = MathHelper.getInstance().mathTwoPointResult(allPrice,
                            zkTotal, 2);
                    // 最后一件商品取剩余折扣，其余按比例均摊
                    String discount;
                    String finalamount;
                    // Rows get a share of the order discount proportional to their amount, and the
                    // last row gets what remains. Example with order amount 400, discount 40 and
                    // rows of 100 and 300: row 0 gets 40 × 0.25 = 10 and a final of 90. The last
                    // row gets 40 - 10 = 30 and a final of 270.
                    if (!(_adapterGoods.getData().size() == 1) &&
                            i == _adapterGoods.getData().size() - 1) {
                        // 折扣金额
                        discount = MathHelper.getInstance().mathTwoPointResult(discountPrice,
                                zkMount, 2);
                        // 折后金额
                        finalamount = MathHelper.getInstance().mathTwoPointResult(amount,
                                discount, 2);
                    } else {
                        // 占订单金额比例
                        String bottom = MathHelper.getInstance().mathTwoPointResult(amount,
                                orderPrice, 4);
                        // 均摊订单折扣金额
                        discount = MathHelper.getInstance().mathTwoPointResult(discountPrice,
                                bottom, 3);
                        // 算出的单商品总价
                        finalamount = MathHelper.getInstance().mathTwoPointResult(amount,
                                discount, 2);
                        zkMount = MathHelper.getInstance().mathTwoPointResult(zkMount,
                                discount, 1);
                    }
                    // 单个单位折后价
                    String singleZK = MathHelper.getInstance().mathTwoPointResult(finalamount,
                            model.getNum(), 4);
                    // The final unit price is finalamount ÷ quantity, for example 270 ÷ 3 = 90.
                    tmpModel.setOldamount(allPrice);
                    tmpModel.setAmount(amount);
                    tmpModel.setZkmoney(zkTotal);
                    tmpModel.setFinalprice(singleZK);
                    tmpModel.setFinalamount(Double.parseDouble(finalamount));
                    tmpModel.setDiscountamount(Double.parseDouble(discount));
                    // The discounted unit price is price × (row rate ÷ 10). With rate 9 and price
                    // 50 that gives 45.
                    String tDiscountRate = MathHelper.getInstance().mathTwoPointResult(
                            model.getDiscountrate(), "10", 4);
                    tmpModel.setDiscountprice(Double.parseDouble(MathHelper.getInstance().mathTwoPointResult(model.getPrice(),
                            tDiscountRate, 3)));
                    // The line rate is rebuilt from the amounts. zkTotal 20 on allPrice 200 gives
                    // 1 - 0.1 = 0.9, then × 10 = 9. When allPrice is not above 0, the ratio is 0
                    // and the rate is 10.
                    String tempCheck = MathHelper.getInstance().compare(allPrice, "0") == 1 ?
                            MathHelper.getInstance().mathFourPointResult(zkTotal, allPrice, 4) : "0";
                    String tRate = MathHelper.getInstance().mathFourPointResult("1", tempCheck, 2);
                    String lineRate = MathHelper.getInstance().mathTwoPointResult(tRate, "10", 3);
                    tmpModel.setDiscountrate(Double.parseDouble(lineRate));
                    String taxRate = "";
                    // A row without its own tax rate uses ConstantV2's default rate.
                    if (TextUtils.isEmpty(model.getTaxRate())) {
                        taxRate = ConstantV2.getTaxrate();
                    } else {
                        taxRate = model.getTaxRate();
                    }
                    tmpModel.setTaxrate(taxRate);
                    // 税额
                    String taxAmount = CommonCaculateHelper.getInstance().calulateTaxAmount(
                            finalamount, taxRate);
                    // The tax comes from CommonCaculateHelper on the final amount. The pretax
                    // amount is the final amount minus that tax, both shown to two decimals.
                    tmpModel.setTaxamount(DataFormatUtils.twoDecimalFormat(taxAmount));
                    // 折扣后金额 减去 税额
                    tmpModel.setPretaxamount(DataFormatUtils.twoDecimalFormat(MathHelper.getInstance().mathTwoPointResult(finalamount,
                            taxAmount, 2)));
                    tmpModel.setMemo(model.getMemo());

                    // -1 未修改，-2 新增，>=0 修改
                    if (result == -2) {
                        tmpModel.setOrigin(model.getOrigin());
                        aList.add(tmpModel);
                    }
                    // Updated rows keep the origin of the matching original line, found by the
                    // index that changeInOldData returned.
                    if (result >= 0) {
                        tmpModel.setOrigin(_salDetail.getOrderitem().
                                get(result).getOrigin());
                        uList.add(tmpModel);
                    }
                }// end for
                _submitParam.setAddproduct(aList);
                _submitParam.setUpdateproduct(uList);
                // 删除集合
                List<Integer> tDel = new ArrayList<>();
                // An original line whose detailno no longer appears among the rows is sent for
                // deletion by its numeric detailno.
                for (int i = 0; i < _salDetail.getOrderitem().size(); i++) {
                    Boolean isExist = existOldProduct(_salDetail.getOrderitem().get(i), tlist);
                    if (!isExist) {
                        tDel.add(Integer.valueOf(_salDetail.getOrderitem().get(i).getDetailno()));
                    }
                }
                _submitParam.setDeletedetailno(tDel);

                //获取当前所有的图片列表
                List<ImgMultiEntity> tdata = _adapterPicture.getData();
                // _attach is cleared so uploadSuc starts from an empty list for this save.
                _attach.clear();
                // With fewer than two picture entries, nothing is uploaded and sending goes
                // through checkDelId, then updateSalesOrder. Otherwise sending waits for the
                // callBack chain: uploadSuc, then checkDelId, then updateSalesOrder.
                if (tdata.size() < 2) {
                    PictureManageHelper.getInstance().setCallBack(callBack).checkDelId(
                            SalesOrderModifyActivity.this, _salDetail.getAttachList(), tdata);
                    return;
                }
                PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(
                        SalesOrderModifyActivity.this, tdata);
            }// end run
        });
    }

    /**
     * 判断原商品是否仍在当前列表中
     */
    private boolean existOldProduct(DealerOrderDetailEntity.OrderitemBean oldModel,
                                    List<OrderMiddleEntity> tlist) {
        // Matches on detailno only; product id and colour play no part.
        boolean result = false;
        for (int i = 0; i < tlist.size(); i++) {
            OrderMiddleEntity model = tlist.get(i);
            if (oldModel.getDetailno().equals(model.getDetailno())) {
                result = true;
                break;
            }
        }// end for
        return result;
    }

    // 返回原数据中的位置；未变化返回 -1，新增返回 -2
    private int changeInOldData(OrderMiddleEntity model) {
        // Starts at -2 (new). The first original line with the same product id is taken, unless
        // the row's detailno is "0", which never matches. Its index is returned unless quantity,
        // colour, order discount and payable are all unchanged, in which case -1 is returned.
        int result = -2;
        for (int i = 0; i < _salDetail.getOrderitem().size(); i++) {
            DealerOrderDetailEntity.OrderitemBean oldModel = _salDetail.getOrderitem().get(i);
            String goodsId = model.getId();
            String goodsId1 = oldModel.getProdid();
            String detailId = model.getDetailno();
            if (!goodsId.equals(goodsId1) || detailId.equals("0")) {
                continue;
            }
            result = i;
            String color = model.getColorId();
            String color1 = oldModel.getColorcodeid();
            boolean isColorSame = compareColor(color, color1);
            // The unchanged test also compares order-level values. The saved discount must equal
            // discountPrice, and the saved final amount must equal totalPrice - discountPrice -
            // totalZhekou. Any order-level change therefore marks every matched row as updated.
            int numResult = MathHelper.getInstance().compare(_salDetail.getTdisamount(), discountPrice);
            String rate = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
            String temp = MathHelper.getInstance().mathTwoPointResult(rate, totalZhekou, 2);
            int priceResult = MathHelper.getInstance().compare(_salDetail.getTfinalamount(), temp);
            if (model.getNum().equals(oldModel.getQuantity()) &&
                    isColorSame && (numResult == 0) && (priceResult==0)) {
                result = -1;
            }
            break;
        }// end for
        return result;
    }

    /**
     * 颜色对比
     */
    private boolean compareColor(String colorOne, String colorTwo) {
        // Two empty colours count as equal, one empty colour as different, and otherwise plain
        // string equality decides.
        boolean result = false;
        if (TextUtils.isEmpty(colorOne) && TextUtils.isEmpty(colorTwo)) {
            result = true;
        } else if (TextUtils.isEmpty(colorOne)) {
            result = false;
        } else if (TextUtils.isEmpty(colorTwo)) {
            result = false;
        } else if (colorOne.equals(colorTwo)) {
            result = true;
        }
        return result;
    }

    /**
     * A non-success status shows the server's message when there is one. On success it posts an
     * edit event with the bill id and finishes after 500 ms, opening the detail screen first when
     * from is 2.
     */
    @Override
    public void submitSuc(BaseEntity entity) {
        if (entity == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            BaseEntity.MessageBean model = entity.getMessage();
            if (model == null) {
                return;
            }
            showMessage(model.getInfo());
            return;
        }
        showMessage("编辑成功");
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT,
                _salDetail.getBillid() + ""));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", _salDetail.getBillid() + "");
                    bundle.putInt("type", 1);
                    ARouterUtils.goActWithBundle(SalesOrderModifyActivity.this,
                            "/purchase/purchase_order_detail", bundle);
                }
                finish();
            }
        }, 500);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Staff pick: a new GuideBean holding only id and name either replaces the entry at
        // modifyPosition or is appended. The rows are then rebuilt.
        if (requestCode == 1 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            GuideBean bean = new GuideBean();
            bean.setId(id);
            bean.setName(name);

            if (modify){
                guideList.set(modifyPosition,bean);
            }else {
                guideList.add(bean);
            }

            setupGuideView();
        }
        // Contract-party pick: stores the returned id and shows its name.
        if (requestCode == 2 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            _curDifferId = bundle.getString("id");
            String name = bundle.getString("name");
            _tv_differ.setText(name);

        }

        // 商品列表返回最终界面
        if (requestCode == 1 && resultCode == 2) {
            // Product picks come back through the shared PurchaseDataHelper list rather than the
            // intent. A null or empty list changes nothing.
            final List<GoodsEntity.ListBean> tlist = PurchaseDataHelper.getInstance().
                    getGoodsList();
            if (tlist == null) {
                return;
            }
            if (tlist.size() < 1) {
                return;
            }
            CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Works on a copy of the current rows and swaps it into the adapter at the end
                    // on the handler.
                    List<OrderMiddleEntity> oldList = new ArrayList<>();
                    oldList.addAll(_adapterGoods.getAllData());
                    List<OrderMiddleEntity> tempList = new ArrayList<>();
                    for (int i = 0; i < tlist.size(); i++) {
                        GoodsEntity.ListBean model = tlist.get(i);
                        String price = TextUtils.isEmpty(model.getPrice()) ?
                                "0" : model.getPrice();
                        int posi = existItem(model, oldList);
                        if (-1 == posi) {    // 不存在
                            // A product not already listed becomes a new row with id and prodid
                            // both set to its prodid. Its discount amount is added to totalZhekou
                            // and price × quantity to totalPrice.
                            OrderMiddleEntity model1 = new OrderMiddleEntity();
                            model1.setId(model.getProdid());  // id字段前后两者不一样
                            model1.setProdid(model.getProdid());
                            model1.setDetailno(model.getDetailno() + "");
                            model1.setGoodsName(model.getProdname());
                            model1.setGoodsUrl(model.getImage());
                            model1.setModel(model.getModel());
                            model1.setNum(model.getQuantity());
                            model1.setColorId(model.getColorcodeid());
                            model1.setPrice(price);
                            model1.setColor(ColorHelper.getInstance().
                                    getColorNameById(model.getColorcodeid()));
                            model1.setAuxunitqty(model.getQuantitySupport());
                            model1.setUnitName(model.getUnitname());
                            model1.setFinalPrice(model.getFinalPrice());   // 单位总价
                            model1.setFinalamount(model.getFinalamount());    // 该单品总计
                            model1.setDiscountamount(model.getDiscountamount()); // 单品折扣金额
                            model1.setDiscountrate(model.getDiscountrate());  // 单品折扣率
                            model1.setMemo(model.getMemo());
                            tempList.add(model1);
                            // 汇总新商品折扣金额
                            totalZhekou = MathHelper.getInstance().mathTwoPointResult(totalZhekou,
                                    model.getDiscountamount(), 1);
                            // 订单总价汇总
                            String totalPriceTemp = MathHelper.getInstance().
                                    mathTwoPointResult(model.getPrice(),
                                    model.getQuantity(), 3);
                            // For example, a price of 12.5 and a quantity of 4 add 50 to
                            // totalPrice.
                            totalPrice = MathHelper.getInstance().
                                    mathTwoPointResult(totalPrice,
                                            totalPriceTemp, 1);
                        } else {
                            // An existing row gets the new quantity added to its old one.
                            // totalPrice is moved by the new line value minus the old one, and
                            // totalZhekou by the discount difference. Price, colour, unit and memo
                            // are then taken from the pick.
                            OrderMiddleEntity oldModel = oldList.get(posi);
                            // 数量累加
                            String oldNum = oldModel.getNum();
                            String newNum = model.getQuantity();
                            String oldNumTotalPrice = MathHelper.getInstance().
                                    mathTwoPointResult(oldModel.getPrice(),
                                            oldModel.getNum(), 3);
                            String tempNum = MathHelper.getInstance().
                                    mathFourPointResult(oldNum, newNum, 1);
                            String tempItemTotalPrice = MathHelper.getInstance().
                                    mathTwoPointResult(model.getPrice(), model.getQuantity(), 3);
                            String singleTotalDiff = MathHelper.getInstance().
                                    mathTwoPointResult(tempItemTotalPrice, oldNumTotalPrice, 2);
                            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice,
                                    singleTotalDiff, 1);
                            // 汇总商品折扣金额
                            String oldZkMount = TextUtils.isEmpty(oldModel.getDiscountamount()) ?
                                    "0" : oldModel.getDiscountamount();
                            String diffZkMount = MathHelper.getInstance().mathTwoPointResult(
                                    model.getDiscountamount(), oldZkMount, 2);
                            totalZhekou = MathHelper.getInstance().mathTwoPointResult(
                                    totalZhekou, diffZkMount, 1);
                            oldModel.setNum(tempNum);
                            oldModel.setAuxunitqty(model.getQuantitySupport());
                            oldModel.setColor(ColorHelper.getInstance().
                                    getColorNameById(model.getColorcodeid()));
                            oldModel.setColorId(model.getColorcodeid());
                            oldModel.setPrice(price);
                            oldModel.setMemo(model.getMemo());
                            if (!TextUtils.isEmpty(model.getSampleprice())) {
                                oldModel.setPriceSample(model.getSampleprice());
                            }
                            if (!TextUtils.isEmpty(model.getRetailprice())) {
                                oldModel.setPriceUnSample(model.getRetailprice());
                            }
                            // 单位
                            oldModel.setUnitName(model.getUnitname());
                            oldList.set(posi, oldModel);
                        }// end if
                        // Every pick adds its quantity to totalNum, whether it made a new row or
                        // merged into an old one.
                        totalNum = MathHelper.getInstance().mathFourPointResult(totalNum,
                                model.getQuantity(), 1);
                    }// end for
                    // New rows go after the existing ones, so existing row positions stay the
                    // same.
                    oldList.addAll(tempList);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Selections are cleared because the rows are replaced and the old
                            // positions may no longer mean the same rows.
                            _adapterGoods.clearSelectIds();
                            _adapterGoods.setNewDatas(oldList);
                            _tvNum.setText("共计：" + totalNum + "件商品");
                            _tvOldMount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                                    + " "
                                    + DataFormatUtils.twoDecimalFormat(totalPrice));
                            // Payable = total - order discount - line discounts - voucher; for
                            // example 500 - 30 - 40 - 10 = 420.
                            String needText = MathHelper.getInstance().mathTwoPointResult(
                                    totalPrice, discountPrice, 2);
                            needText = MathHelper.getInstance().mathTwoPointResult(
                                    needText, totalZhekou, 2);
                            needText = MathHelper.getInstance().mathTwoPointResult(
                                    needText, quanPrice, 2);
                            _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                                    + " "
                                    + DataFormatUtils.twoDecimalFormat(needText));
                            _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                                    + " "
                                    + DataFormatUtils.twoDecimalFormat(needText));
                            _tvDiscountMount.setText(DataFormatUtils.twoDecimalFormat(totalZhekou));
                            setTotalToAdapter();
                        }
                    });
                }// end run
            });
        }// end if
        // 选择客户
        if (requestCode == 1 && resultCode == 3) {
            // Customer pick: the name and id are stored, then the customer's addresses are
            // requested, and getAddressSuc fills in the default one.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            CustomerListEntity.ListBean model1 = (CustomerListEntity.ListBean)
                    bundle.getSerializable("model");
            if (model1 == null) {
                return;
            }
            _addressEntity.setDealername(model1.getDealername());
            _addressEntity.setDealerid(model1.getId());
            mPresenter.getAddrByDealerId(model1.getId());
        }// end if
        // 选择地址
        if (requestCode == 2 && resultCode == 3) {
            // Address pick: every address field is copied into _addressEntity and the header is
            // redrawn.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            AddrListEntity.ListBean model1 = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (model1 == null) {
                return;
            }
            _addressEntity.setAddressbookid(model1.getAddressbookid());
            _addressEntity.setConsignee(model1.getConsignee());
            _addressEntity.setPhonenumber(model1.getPhonenumber());
            _addressEntity.setProvname(model1.getProvname());
            _addressEntity.setProvid(model1.getProvid());
            _addressEntity.setCityname(model1.getCityname());
            _addressEntity.setCityid(model1.getCityid());
            _addressEntity.setCtyname(model1.getCtyname());
            _addressEntity.setCtyid(model1.getCtyid());
            _addressEntity.setDeliveryaddress(model1.getAddress());
            setData(_addressEntity.getDealername(), _addressEntity.getConsignee(),
                    _addressEntity.getPhonenumber(), _addressEntity.getProvname(),
                    _addressEntity.getCityname(), _addressEntity.getCtyname(),
                    _addressEntity.getDeliveryaddress());
        }// end if
        //  图片或相机返回
        if (requestCode == 11 &&
                resultCode == RESULT_OK) {
            // Camera or gallery results go to the picture helper with the current list; it answers
            // through callBack.onResultSuc.
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(
                    _adapterPicture.getData(), data);
        }
    }

    /**
     * Passes the ids of staff already chosen, each prefixed "SELECT_", to the selection screen
     * under request 1. The modify flag tells onActivityResult whether to replace or append.
     */
    private void toSelectGuide(boolean modify) {
        guideIdList.clear();
        for (int i = 0; i < guideList.size(); i++) {
            GuideBean orderGuide = guideList.get(i);
            guideIdList.add("SELECT_" + orderGuide.getId());
        }
        this.modify=modify;
        Bundle bundle = new Bundle();
        bundle.putString("type", "SELECT_STAFF");
        bundle.putStringArrayList("idList", guideIdList);
        ARouterUtils.goActForResultWithBundle("/common/select", SalesOrderModifyActivity.this, 1, bundle);
    }

    /**
     * Rebuilds every staff row from guideList. The add button is hidden once there are three
     * entries.
     */
    private void setupGuideView() {
        //如果list等于3 添加业务人员按钮隐藏
        if (guideList.size() == 3) {
            tvAddGuide.setVisibility(View.GONE);
        } else {
            tvAddGuide.setVisibility(View.VISIBLE);
        }
        //动态生成控件
        lyGuide.removeAllViews();
        // Each row gets a label numbered from 1, its ratio and its name. Only the last row after
        // the first gets the delete icon.
        for (int i = 0; i < guideList.size(); i++) {
            GuideBean guideBean = guideList.get(i);
            View guideItem = LayoutInflater.from(this).inflate(R.layout.item_guide, null);
            TextView tvSalesDes = (TextView) guideItem.findViewById(R.id.tv_sales_des);
            EditText etProportion = (EditText) guideItem.findViewById(R.id.et_proportion);
            TextView tvSales = (TextView) guideItem.findViewById(R.id.tv_sales);
            tvSalesDes.setText("业务员".concat(String.valueOf(i + 1)));
            etProportion.setText(guideBean.getRatios());
            tvSales.setText(guideBean.getName());
            //业务员1之外的最后一位显示删除图标
            if (i != 0 && i == guideList.size() - 1) {
                Drawable img = getResources().getDrawable(R.drawable.iv_delet_guide);
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                tvSalesDes.setCompoundDrawables(img, null, null, null);
            } else {
                tvSalesDes.setCompoundDrawables(null, null, null, null);
            }
            lyGuide.addView(guideItem);
            // finalI is captured per row. Rows are rebuilt after each removal, so the captured
            // indexes stay in step with guideList.
            final int finalI = i;
            //修改业务员按钮
            tvSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row 0 cannot be changed. Any other row relaunches the picker in replace mode
                    // for its position.
                    if (finalI == 0) {
                        showMessage("默认业务员不能更改");
                    } else {
                        modifyPosition = finalI;
                        toSelectGuide(true);
                    }
                }
            });
            //删除业务员按钮
            tvSalesDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion works only on the last row after the first, which keeps the list
                    // contiguous.
                    if (finalI > 0 && finalI == guideList.size() - 1) {
                        guideList.remove(guideBean);
                        setupGuideView();
                    }
                }
            });
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke writes the ratio text straight into the matching GuideBean,
                    // which submitData reads when splitting.
                    guideList.get(finalI).setRatios(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * Adds a count delta and a price delta to the running totals and redraws the amounts. The
     * payable is total - discount - line discounts - voucher, so 500 - 30 - 40 - 10 shows 420.
     */
    @SuppressLint("SetTextI18n")
    final void refreshPrice(String num, String price) {
        totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, price, 1);
        _tvOldMount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                + " "
                + DataFormatUtils.twoDecimalFormat(totalPrice));
        _tvNum.setText("共计：" + totalNum + "件商品");
        String needText = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
        needText = MathHelper.getInstance().mathTwoPointResult(needText, totalZhekou, 2);
        needText = MathHelper.getInstance().mathTwoPointResult(needText, quanPrice, 2);
        _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                + " "
                + DataFormatUtils.twoDecimalFormat(needText));
        _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                + " "
                + DataFormatUtils.twoDecimalFormat(needText));
        setTotalToAdapter();
        updateRate(discountPrice);
    }

    /**
     * Keeps the adapter's copies of the order discount and the product total in step with these
     * fields. It is called after each change to either.
     */
    private void setTotalToAdapter() {
        _adapterGoods.setSubTotal(discountPrice);
        _adapterGoods.setTotalAmount(totalPrice);
    }

    /**
     * Only the confirm button acts; it tells the adapter to remove its selected rows.
     */
    private void showDelDialog() {
        new NoticeDealDialog().setDatas("确定要删除选择产品吗？", "取消", "确定").
                show(getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {
                        // 取消事件
                    }

                    @Override
                    public void rightClick(String returnContent) {
                        _adapterGoods.remove();
                    }

                    @Override
                    public void dialogCalcel() {

                    }
                });
    }

    /**
     * isAllSelect, set by setSelectStyle, decides whether this selects every row or clears them
     * all.
     */
    private void doAllSelect() {
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    /**
     * Selected when the selection count equals the number of rows and there is at least one row.
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() &&
                _adapterGoods.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * Records the state in isAllSelect, swaps the button's icon and label, and sizes the icon to
     * the shared square dimension.
     */
    private void setSelectStyle(boolean isSelect) {
        Drawable drawable;
        if (isSelect) {
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, wh, wh);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Alternates the label and arrow icon. Collapsing calls the adapter's toggle and expanding
     * calls its expand.
     */
    private void doExpand() {
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable down = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, down, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable up = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, up, null);
            _adapterGoods.expand();
        }
    }

    /**
     * Permission results are forwarded to the picture helper, which started the request from the
     * picture grid.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PictureManageHelper.getInstance().onRequestPermissionsResult(SalesOrderModifyActivity.this,
                requestCode, permissions, grantResults);
    }

    /**
     * The default must be year-month-day separated by "-". An empty default uses today, with
     * Calendar's zero-based month shifted by one.
     */
    private void showDateSelect(final TextView tv, String defValue) {
        Calendar calendar = Calendar.getInstance();
        int tYear, tMonth, tDay;
        if (TextUtils.isEmpty(defValue)) {
            tYear = calendar.get(Calendar.YEAR);
            tMonth = calendar.get(Calendar.MONTH) + 1;
            tDay = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] array = defValue.split("-");
            tYear = Integer.parseInt(array[0]);
            tMonth = Integer.parseInt(array[1]);
            tDay = Integer.parseInt(array[2]);
        }
        DatePicker picker = new DatePicker(SalesOrderModifyActivity.this, 0);
        // The picker spans five years either side of the starting year, from January 1 to December
        // 31.
        picker.setRangeStart(tYear - 5, 1, 1);
        picker.setRangeEnd(tYear + 5, 12, 31);
        picker.setSelectedItem(tYear, tMonth, tDay);
        picker.setTopLineColor(0x99ff0000);
        picker.setLabelTextColor(0xff000000);
        picker.setDividerColor(0xff000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xff000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tv.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    /* ==> 商品折扣模块start */
    //折扣 可编辑内容监听
    private TextWatcher discountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Each edit of the discount amount box runs checkDiscount.
        @Override
        public void afterTextChanged(Editable s) {
            checkDiscount();
        }
    };

    /**
     * Focusing the amount box makes it the driving field, so later amount changes rewrite the
     * rate.
     */
    private View.OnFocusChangeListener discountFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                optSource = 1;
            }
        }
    };

    /**
     * Each edit of the rate box runs checkRate.
     */
    private TextWatcher rateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkRate();
        }
    };

    /**
     * Focusing the rate box makes it the driving field, so rate changes rewrite the amount.
     */
    private View.OnFocusChangeListener rateFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                optSource = 2;
            }
        }
    };

    /**
     * Each edit of the voucher box runs checkQuan.
     */
    private TextWatcher quanWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkQuan();
        }
    };

    /**
     * 切换时将固定金额切换到折扣率(不影响折扣率编辑点击)
     */
    private void updateRate(String price) {
        // Runs only when the amount box drives. Its own setText fires rateWatcher, then checkRate
        // and updateDiscount, and updateDiscount returns because optSource is 1. This guard pair
        // stops the two boxes from rewriting each other forever.
        if (optSource == 2 || optSource == -1) {
            return;
        }

        optSource = 1;
        // Rate = (1 - amount ÷ total) × 10. With amount 20 and total 200: 20/200 = 0.1, then 1 -
        // 0.1 = 0.9, then × 10 = 9, shown as "9.00".
        String temp2 = MathHelper.getInstance().mathTwoPointResult(price,
                totalPrice, 4);
        temp2 = MathHelper.getInstance().mathTwoPointResult("1", temp2, 2);
        temp2 = MathHelper.getInstance().mathTwoPointResult(temp2, "10",
                3);
        temp2 = DataFormatUtils.twoDecimalFormat(temp2);
        _etDiscountRate.setText(temp2);
        _etDiscountRate.setSelection(temp2.length());
    }

    /**
     * 更新折扣金额
     */
    private void updateDiscount(String rate) {
        // Runs only when the rate box drives. Writing the amount box fires checkDiscount, and its
        // updateRate call then returns because optSource is 2.
        if (optSource == 1 || optSource == -1) {
            return;
        }
        optSource = 2;
        // Amount = total × (1 - rate ÷ 10). A rate of 8 on a total of 200 gives 0.8, then 0.2,
        // then 40, shown as "40.00".
        String value = MathHelper.getInstance().mathTwoPointResult(rate, "10",
                4);
        value = MathHelper.getInstance().mathTwoPointResult("1", value, 2);
        value = MathHelper.getInstance().mathTwoPointResult(totalPrice, value,
                3);
        value = DataFormatUtils.twoDecimalFormat(value);
        _etDiscount.setText(DataFormatUtils.twoDecimalFormat(value));
        _etDiscount.setSelection(value.length());
    }

    /**
     * An empty box is ignored so the user can clear it and keep typing. A lone "." only shows the
     * range toast.
     */
    private void checkRate() {
        if (_etDiscountRate.getText().toString().trim().length() == 0) {
            return;
        }
        discountRate = _etDiscountRate.getText().toString().trim();
        int temp;
        if (discountRate.equals(".")) {
            ToastUtils.showShortToast("输入不合法,合法范围[0-10]");
            return;
        }
        // A negative rate is replaced by the helper's zero value before the amount is derived.
        temp = MathHelper.getInstance().compare(discountRate, "0");
        switch (temp) {
            case -1:
                discountRate = GoodsManageHelper.getInstance().getZeroNum();
                _etDiscountRate.setText(discountRate);
                break;
        }
        updateDiscount(discountRate);
    }


    /**
     * Normalises the typed order discount, redraws the payable and then syncs the rate.
     */
    private void checkDiscount() {
        int temp;
        discountPrice = _etDiscount.getText().toString();
        // A lone "." is replaced by zero in the box. The rewrite fires this watcher again with a
        // valid value.
        if (discountPrice.equals(".")) {
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
            _etDiscount.setText(DataFormatUtils.twoDecimalFormat(discountPrice));
            refreshNeedTotal(discountPrice);
            ToastUtils.showShortToast("输入不合法");
            return;
        }

        // An empty box counts as zero without rewriting the text, so the user can keep typing.
        if (discountPrice.length() == 0) {
            discountPrice = GoodsManageHelper.getInstance().getZeroNum();
            refreshNeedTotal(discountPrice);
            updateRate(discountPrice);
            return;
        }
        temp = MathHelper.getInstance().compare(discountPrice, "0");
        switch (temp) {
            case -1:  // 负数
                discountPrice = GoodsManageHelper.getInstance().getZeroNum();
                break;
        }
        // An amount above totalPrice is cut to totalPrice and written back. The re-entrant watcher
        // call then sees a value that is no longer larger and stops.
        temp = MathHelper.getInstance().compare(discountPrice, totalPrice);
        if (1 == temp) {
            discountPrice = DataFormatUtils.twoDecimalFormat(totalPrice);
            _etDiscount.setText(DataFormatUtils.twoDecimalFormat(discountPrice));
            _etDiscount.setSelection(discountPrice.length());
        }
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }

    /**
     * Payable = total - discount - line discounts - voucher, written to both amount views and
     * pushed to the adapter.
     */
    @SuppressLint("SetTextI18n")
    private void refreshNeedTotal(String discountPrice) {
        String temp = MathHelper.getInstance().mathTwoPointResult(totalPrice, discountPrice, 2);
        temp = MathHelper.getInstance().mathTwoPointResult(temp, totalZhekou, 2);
        temp = MathHelper.getInstance().mathTwoPointResult(temp, quanPrice, 2);
        _tvNeedAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " +
                DataFormatUtils.twoDecimalFormat(temp));
        _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " +
                DataFormatUtils.twoDecimalFormat(temp));
        setTotalToAdapter();
    }

    /**
     * Same checks as checkDiscount, applied to the voucher. It also marks the amount side as
     * driving, so the trailing updateRate rewrites the rate.
     */
    private void checkQuan() {
        int temp;
        quanPrice = _etQuanRate.getText().toString();
        optSource = 1;
        if (quanPrice.equals(".")) {
            quanPrice = GoodsManageHelper.getInstance().getZeroNum();
            _etQuanRate.setText(DataFormatUtils.twoDecimalFormat(quanPrice));
            refreshNeedTotal(discountPrice);
            ToastUtils.showShortToast("输入不合法");
            return;
        }

        if (quanPrice.length() == 0) {
            quanPrice = GoodsManageHelper.getInstance().getZeroNum();
            refreshNeedTotal(discountPrice);
            updateRate(discountPrice);
            return;
        }
        temp = MathHelper.getInstance().compare(quanPrice, "0");
        switch (temp) {
            case -1:  // 负数
                quanPrice = GoodsManageHelper.getInstance().getZeroNum();
                break;
        }
        // A voucher above totalPrice is cut to totalPrice and written back.
        temp = MathHelper.getInstance().compare(quanPrice, totalPrice);
        if (1 == temp) {
            quanPrice = DataFormatUtils.twoDecimalFormat(totalPrice);
            _etQuanRate.setText(DataFormatUtils.twoDecimalFormat(quanPrice));
            _etQuanRate.setSelection(quanPrice.length());
        }
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }

    // /////////////////////////////////加载LOADING////////////////////////////////////////////
    Runnable updateProgress = new Runnable() {
        // Persists across runs. Each tick adds 2 and reposts after 10 ms, so the bar reaches 80 in
        // 40 ticks and then holds.
        int progressValue = 0;

        @Override
        public void run() {

            progressValue += 2;

            // Once loading is done the bar climbs past 80; before that, a step above 80 is undone,
            // so it sits at 80.
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progressValue);
                showProgress(progressValue);
            } else if (progressValue <= 80) {
                Timber.e("progress: " + progressValue);
                showProgress(progressValue);
            } else {
                progressValue -= 2;
                showProgress(progressValue);
                Timber.e("wait:" + progressValue);
            }
            // At exactly 100 the queued tick is removed and the bar hidden, which takes 10 more
            // ticks after the hold ends.
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
            }
        }
    };

    /**
     * Every call both sets the bar and schedules the next tick, which keeps the loop running.
     */
    private void showProgress(int value) {
        _progress.setProgress(value);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Resets the finish flag and starts the tick loop from 0.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * The finish flag is set after 200 ms, letting the bar complete its climb to 100.
     */
    public void hideProLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                _loadFinish = true;
                Timber.e("hideLoading");
            }
        }, 200);
    }

    /**
     * Covers the whole screen during a save; hiding it waits 500 ms.
     */
    @Override
    public void showLoading() {
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    ///////////////////////////////////公共显示方法/////////////////////////////////////////////////

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped, and the toast is posted with runOnUiThread so pool-thread
        // callers can use this.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * 清空产品折扣时数据初始化
     */
    public void resetDiscountPrice() {
        // Zeroes the order discount, writes it to the box, and redraws the payable and rate.
        discountPrice = "0";
        _etDiscount.setText(DataFormatUtils.twoDecimalFormat(discountPrice));
        _etDiscount.setSelection(discountPrice.length());
        refreshNeedTotal(discountPrice);
        updateRate(discountPrice);
    }

    private int existItem(GoodsEntity.ListBean model, List<OrderMiddleEntity> oldList) {
        return -1;
    }

    /**
     * Turns null into "0.00"; an empty string is returned unchanged.
     */
    private String setValue(String value) {
        if (value == null) {
            value = "0.00";
        }
        return value;
    }
    /* <== 商品折扣模块end */
}
