/*
 * Drives a screen that creates or edits an after-sales service bill and submits it through the
 * presenter. initData reads the intent's "type" and "from" extras. In edit mode it loads an
 * existing bill through getASalesDetailSuc; when opened from a sales delivery it seeds one goods
 * line through getSalesDetailSuc. Picker screens started from onClick return through
 * onActivityResult by request code. Those results fill shared fields (_curCustomerId, _curOrderId,
 * _curDealerId, _curProblemId, _address, totalNum) that doSubmit validates and copies into an
 * ASalesEditParam. Pictures are uploaded first when any are attached, and the save call then
 * happens from the picture callback.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import cn.qqtheme.framework.picker.DateTimePicker;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesEditParam;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.AddressSelectHelper;
import com.telvovio.libcommon.utils.ClipboardUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.bean.Reasons;
import com.elrofen.module_purchase.di.component.DaggerASalesEditComponent;
import com.elrofen.module_purchase.mvp.contract.ASalesEditContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.ASalesEditPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ASalesEditAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallEditAdapter;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

@Route(path = "/asales/act_edit")
public class ASalesEditActivity extends BaseActivity<ASalesEditPresenter> implements View.OnClickListener, ASalesEditContract.View {
    private CustomTitleBar _titleBar;
    private TextView _tvOrderTime;
    private TextView _tvDateAppoint;
    private TextView _tvCusotmer;
    private TextView _tvOrderNo;
    private TextView _tvDealer;
    private TextView _tvManage;
    private TextView _tvSelect;
    private TextView _tvDel;
    private TextView _tvAdd;
    private RecyclerView _recycleList;
    private RecyclerView _recyclePicture;
    /**
     * Mode read from the "type" extra: 2 means edit an existing bill, and any other value runs the
     * add path in initData.
     */
    private int funcType = 1;
    /**
     * Source screen read from the "from" extra. 2 makes saveSuc open the purchase order detail
     * afterwards. 3 seeds goods from a sales delivery and makes saveSuc open the install main
     * screen.
     */
    private int from = 1;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private boolean _isExpanded;
    /**
     * Tracks whether the goods list is in selection mode; onClick's manage branch flips it
     * together with the adapter's own editing flag so both stay in step.
     */
    private boolean _isEditing;
    private ASalesEditAdapter _adapterGoods;
    private ProgressBar _progress;
    /**
     * Read by updateProgress: while false the bar holds at 80, once true it runs on to 100 and
     * hides; set false by showProLoading and true by hideProLoading.
     */
    private boolean _loadFinish = false;
    private LinearLayout _llPhoto;
    private LinearLayout _llBotLayout;
    private RelativeLayout _llEditLayout;
    private TextView _tvPhone;
    private TextView _tvArea;
    private TextView _tvAddress;
    private TextView _tvProblem;
    private EditText _etNotes;
    TextView _tvSendNum;
    private ImgSelectAdapter _adapter;
    private NestedScrollView _nsScroll;
    private TextView _tvSubmit;
    private LinearLayout _llNo;
    private TextView _tvNo;
    /**
     * Bill loaded in edit mode; onClick's copy, order-time and appointment branches read it only
     * when funcType is 2, so it may stay null in add mode.
     */
    private ASalesDetailEntity.RpdataBean _detail;
    /**
     * In edit mode this is the after-sales bill id sent back on update; when from is 3 it is the
     * sales delivery bill id, later broadcast by saveSuc.
     */
    private String _billId;
    private View _divider;
    /**
     * Index of the delivery line to copy in getSalesDetailSuc; it must be below the size of that
     * bill's item list or get throws.
     */
    private int _position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter here, so presenter calls in initData and later depend on this
        // injection having run.
        DaggerASalesEditComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asales_edit;
    }

    @Override
    protected void initView() {
        super.initView();

        // Only the left title button does anything: it closes the screen without saving.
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
        _llNo = findViewById(R.id.ll_no);
        _tvNo = findViewById(R.id.tv_no);

        // 订单时间
        _tvOrderTime = findViewById(R.id.tv_order_time);
        _tvOrderTime.setOnClickListener(this);

        // 客户
        _tvCusotmer = findViewById(R.id.tv_cusotmer);
        _tvCusotmer.setOnClickListener(this);

        // 地址
        _tvPhone = findViewById(R.id.tv_phone);
        _tvArea = findViewById(R.id.tv_area);
        _tvArea.setOnClickListener(this);
        _tvAddress = findViewById(R.id.tv_address);

        // 订单no
        _tvOrderNo = findViewById(R.id.tv_order_no);
        _tvOrderNo.setOnClickListener(this);

        // 经销商
        _tvDealer = findViewById(R.id.tv_dealer);
        _tvDealer.setOnClickListener(this);

        // 问题现象
        _tvProblem = findViewById(R.id.tv_problem);
        _tvProblem.setOnClickListener(this);

        // 预约上门
        _tvDateAppoint = findViewById(R.id.tv_date_appoint);
        _tvDateAppoint.setOnClickListener(this);

        // 备注
        _etNotes = findViewById(R.id.et_notes);

        // 管理
        _tvManage = findViewById(R.id.tv_manage);
        _tvManage.setOnClickListener(this);
        _tvAdd = findViewById(R.id.tv_add);
        _tvAdd.setOnClickListener(this);

        // 分割线
        _divider = findViewById(R.id.divider);

        // 选择
        _llEditLayout = findViewById(R.id.ll_edit_layout);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);

        //删除
        _tvDel = findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);

        // 商品列表
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvSendNum = findViewById(R.id.tv_send_num);


        // 附件图片
        _llPhoto = findViewById(R.id.ll_photo);
        _recyclePicture = findViewById(R.id.recycle_picture);


        _llBotLayout = findViewById(R.id.ll_bot_layout);
        _tvSubmit = findViewById(R.id.tv_submit);
        // The spinner lists the after-sales reasons loaded by datasheetOpen, and its selection
        // index maps into reasonids.
        a_sales_reason = (NiceSpinner) findViewById(R.id.a_sales_reason);
        _tvSubmit.setOnClickListener(this);
        a_sales_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // reasonids and reasonnames are filled in the same loop, so a spinner position
                // picks the id at the same index; seriesdataid stays 0 until a reason is chosen or
                // loaded, and doSubmit rejects 0.
                seriesdataid = reasonids.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each picker below starts "/common/select" (or another route) with a distinct request
        // code, 1 to 6, that onActivityResult uses to tell the results apart.
        int _id = v.getId();
        if (_id == R.id.tv_cusotmer) {
            // 客户
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            // The current id is passed as a one-item list so the picker can mark it; with no
            // customer yet that item is an empty string.
            ids.add(_curCustomerId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("type", "SELECT_CUSTOMER_INSTALL");
            bundle.putString("customerid", _curCustomerId);
            //跳转并携带参数
            ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);

        } else if (_id == R.id.tv_order_no) {
            //无订单号
            if (!_hasOrders) {
                // _hasOrders is only set true by getOrderNoSuc when the chosen customer has at
                // least one order, so before a customer is picked this branch always stops here.
                showMessage("暂无可选订单号");
                return;
            }

            // 订单no
            Bundle bundle = new Bundle();
            // The customer id goes along so the order list can be limited to that customer's
            // orders.
            ArrayList<String> ids = new ArrayList<>();
            ids.add(_curOrderId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("customerid", _curCustomerId);
            bundle.putString("type", "SELECT_ASALES_ORDERNO");
            //跳转并携带参数
            ARouterUtils.goActForResultWithBundle("/common/select", this, 2, bundle);

        } else if (_id == R.id.tv_dealer) {
            // 经销商
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(_curDealerId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("type", "SELECT_ASALES_DEALERD");
            //跳转并携带参数
            ARouterUtils.goActForResultWithBundle("/common/select", this, 3, bundle);

        } else if (_id == R.id.tv_problem) {
            // 问题现象
            Bundle bundle = new Bundle();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(_curProblemId);
            bundle.putStringArrayList("idList", ids);
            bundle.putString("type", "SELECT_ASALES_PROBLEM");
            //跳转并携带参数
            ARouterUtils.goActForResultWithBundle("/common/select", this, 4, bundle);

        } else if (_id == R.id.rl_expand) {
            //展开/收起
            doExpand();

        } else if (_id == R.id.tv_manage) {
            // 管理-编辑
            if (_isEditing) {
                // Leaving selection mode hides the divider and select/delete bar and redraws all
                // rows so their checkboxes disappear.
                _isEditing = false;
                _tvManage.setText("编辑");
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);
                _adapterGoods.setEditing(false);
                _adapterGoods.notifyDataSetChanged();
            } else {
                // Entering selection mode shows the select-all and delete controls and redraws
                // every row with its checkbox.
                _isEditing = true;
                _tvManage.setText("完成");
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(true);
                _adapterGoods.notifyDataSetChanged();
            }

        } else if (_id == R.id.tv_select) {
            // 全选
            if (_adapterGoods.getData().size() < 1) {
                // An empty list gets a toast instead of toggling, which keeps the select-all label
                // from changing with nothing to select.
                showMessage("暂未发现可选商品");
                return;
            }

            doAllSelect();

        } else if (_id == R.id.tv_add) {
            // 添加
            if (_hasOrders) {
                //有订单选择销售出货单
                Bundle bundle = new Bundle();
                // With an order chosen, goods are picked from that order's lines, and the result
                // returns under request code 5 with result code 3.
                bundle.putString("billid", _curOrderId);
                bundle.putString("billno", _curOrderNo);
                bundle.putString("billdate", _curOrderDate);
                //跳转并携带参数
                ARouterUtils.goActForResultWithBundle("/asales/act_select", this, 5, bundle);
            } else {
                //无订单直接选商品
                Bundle bundle = new Bundle();
                // With no order, goods come from the general goods management screen in mode 4,
                // and the result returns under request code 6 with result code 2.
                bundle.putInt("type", 4);
                //跳转并携带参数
                ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", this, 6, bundle);
            }

        } else if (_id == R.id.tv_del) {
            // 删除
            if (_adapterGoods.getSelectIds().size() < 1) {
                // Deleting needs at least one selected row; the removal itself only runs after the
                // confirm dialog's right button.
                showMessage("您未选择任何商品哦~");
                return;
            }

            // The selection is not cleared here; the adapter's remove decides which rows go, based
            // on its own selected ids.
            showDelDialog();

        } else if (_id == R.id.tv_copy) {
            //复制
            ClipboardUtils.copy(this, TextUtils.isEmpty(_detail.getBillno()) ? "" : _detail.getBillno());
        } else if (_id == R.id.tv_order_time) {
            //日期选择
            showDateSelect(_tvOrderTime, funcType == 2 ? _detail.getBilldate() : DataUtils.getCurTime());
        } else if (_id == R.id.tv_date_appoint) {
            //日期选择 - 预约上门时间
            showDateSelectFull(_tvDateAppoint, funcType == 2 ? _detail.getAppointmenttime() : "");
        } else if (_id == R.id.tv_area) {
            // 地址 - 省市区
            AddressSelectHelper.getInstance().showAddrPicker(this, _address.getProvname(), _address.getCityname(), _address.getCtyname(), new AddressSelectHelper.OnAddrSelectListener() {
                // The picker opens on the region names currently held in _address. On selection
                // the names and ids are copied back into _address, which doSubmit reads. An id is
                // parsed with Integer.parseInt only when the guarding name or id is non-empty, and
                // the label shows the three names separated by spaces.
                @SuppressLint("SetTextI18n")
                @Override
                public void onSelect(String provName, String provId, String cityName, String cityId, String ctyName, String ctyId) {
                    _address.setProvname(provName);
                    if (!TextUtils.isEmpty(provId)) {
                        _address.setProvid(Integer.parseInt(provId));
                    }

                    _address.setCityname(cityName);
                    if (!TextUtils.isEmpty(cityName)) {
                        _address.setCityid(Integer.parseInt(cityId));
                    }

                    _address.setCtyname(ctyName);
                    if (!TextUtils.isEmpty(ctyName)) {
                        _address.setCtyid(Integer.parseInt(ctyId));
                    }
                    _tvArea.setText(provName + " " + cityName + " " + ctyName);
                }
            });

        } else if (_id == R.id.tv_submit) {
            //提交s
            doSubmit();
        }
    }

    @Override
    protected void initData() {
        // The reason list is requested before the extras check, so the spinner is filled even when
        // the screen opens without a bundle.
        datasheetOpen();

        // Without extras the method stops before the adapters are built, so every later use of
        // _adapterGoods or _adapter assumes a bundle was passed.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        // Both adapters must exist before either detail request below returns, because the success
        // callbacks write straight into them.
        initAdapter();
        initPictureAdapter();

        // 1新增 2编辑
        funcType = bundle.getInt("type");
        //采购订单、销售出货单页面
        from = bundle.getInt("from");
        //编辑
        if (funcType == 2) {
            // Edit mode shows the bill number row and keeps the form hidden until
            // getASalesDetailSuc makes the scroll view visible.
            _titleBar.setMiddleTitle("编辑售后服务单");
            _llNo.setVisibility(View.VISIBLE);
            _billId = bundle.getString("billId");
            Timber.e("获取到订单id: " + _billId);
            // The progress bar starts before the request; hideProLoading in the success callback
            // lets it finish.
            showProLoading();
            mPresenter.getASalesDetail(_billId);
        } else {
            //新增
            _titleBar.setMiddleTitle("新增售后服务单");
            _llNo.setVisibility(View.GONE);
            _nsScroll.setVisibility(View.VISIBLE);
            _tvOrderTime.setText(DataUtils.getCurTime());

            //销售出货单页面
            if (from == 3) {
                // From a sales delivery, the bill id and the line position are stored first,
                // because getSalesDetailSuc reads _position when the reply arrives.
                showProLoading();
                _billId = bundle.getString("billId");
                _position = bundle.getInt("position");
                mPresenter.getSalesDetail(_billId);
            }
        }
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The goods adapter starts with an empty list and receives itemSelectListener, whose
        // callbacks keep totalNum and the select-all button in step.
        List<ASalesDetailEntity.ListItemBean> datas = new ArrayList<>();
        _adapterGoods = new ASalesEditAdapter(this, datas, itemSelectListener).setExpand(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);

        _adapterGoods.toggle();

        // Row taps only matter in selection mode; outside it they are ignored so browsing the list
        // changes nothing.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            if (!_adapterGoods.isEditing()) {
                return;
            }

            //编辑模式 - 选择/取消
            ASalesDetailEntity.ListItemBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }

            _adapterGoods.doItemSelect(item, position);
        });
    }

    /**
     * 初始化adapter
     */
    private void initPictureAdapter() {
        // The grid starts from the helper's default picture list. Item type 1 is a picture to view
        // and type 2 is the add tile, and initAttach skips type 2 as well.
        List<ImgMultiEntity> picLists = PictureManageHelper.getInstance().getDefaultPicList();
        _adapter = new ImgSelectAdapter(this, picLists);
        // Four columns per row; fixed size is allowed because adding pictures swaps the adapter
        // data rather than resizing the RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapter);

        _adapter.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity item = adapter.getItem(position);
            if (item == null) {
                return;
            }

            // Adding a picture starts with a permission check; the outcome comes back through
            // onRequestPermissionsResult and onActivityResult, which both forward to
            // PictureManageHelper.
            switch (item.getItemType()) {
                case 1:
                    // 查看图片
                    PictureManageHelper.getInstance().showPicture(this, position, _adapter.getData());
                    break;
                case 2:
                    //添加图片
                    PictureManageHelper.getInstance().checkPermission(this);
                    break;
                default:
                    break;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getASalesDetailSuc(ASalesDetailEntity data) {
        // The progress bar is released before any check, so a failed or empty reply still lets the
        // bar finish and hide.
        hideProLoading();
        if (data == null) {
            return;
        }

        // Anything but the success status is dropped silently, and the form stays hidden because
        // the scroll view is only shown below.
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            return;
        }

        if (data.getRpdata() == null) {
            return;
        }

        // Every field that doSubmit later validates is filled from the loaded bill, so an
        // unchanged edit passes validation and resubmits the same customer, order, dealer and
        // problem.
        runOnUiThread(() -> {
            _nsScroll.setVisibility(View.VISIBLE);
            _detail = data.getRpdata();
                // Setting seriesdataid alongside the spinner text lets an edit pass the reason
                // check without the user reopening the spinner.
                if (_detail.getSeriesdataname() != null){
                    a_sales_reason.setText(_detail.getSeriesdataname());
                    seriesdataid = _detail.getSeriesdataid();
                }

            // 列表数据
            _adapterGoods.setNewDatas(_detail.getListItem());
            //订单号
            _tvNo.setText(_detail.getBillno());
            //订单时间
            _tvOrderTime.setText(_detail.getBilldate());
            //客户
            _curCustomerId = _detail.getCustomerid() + "";
            // The customer label uses the bill's dealername field; the ids are turned into strings
            // by appending "", so a numeric id always yields a non-empty string.
            _tvCusotmer.setText(TextUtils.isEmpty(_detail.getDealername())? "请选择":_detail.getDealername());

            //省市区街道地址
            initAddress(_detail.getPhone(), _detail.getProvname(), _detail.getCityname(), _detail.getCtyname(), _detail.getAddress());
            //订单no
            _curOrderId = _detail.getOriginid();
            _curOrderNo = _detail.getOriginno();
            _curOrderDate = _detail.getOriginbilldate();
            _tvOrderNo.setText(TextUtils.isEmpty(_detail.getOriginno())? "请选择":_detail.getOriginno());

            //经销商
            _curDealerId = _detail.getAssigndealerid();
            _tvDealer.setText(TextUtils.isEmpty(_detail.getAssigndealer())? "请选择":_detail.getAssigndealer());
            //问题现象
            _curProblemId = _detail.getDataid() + "";
            _tvProblem.setText(TextUtils.isEmpty(_detail.getDataname())? "请选择":_detail.getDataname());
            //预约上门时间
            String appTime = _detail.getAppointmenttime();
            // Only the first 10 characters, the yyyy-MM-dd part, are shown. If the user does not
            // pick again, doSubmit sends that date-only text as the appointment time.
            if (!TextUtils.isEmpty(appTime) && appTime.length() > 10) {
                appTime = appTime.substring(0, 10);
            }
            _tvDateAppoint.setText(TextUtils.isEmpty(appTime) ? "请选择" : appTime);
            //备注
            _etNotes.setText(_detail.getMemo());
            //累计出货数量
            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
            //附件
            PictureManageHelper.getInstance().initEditAttach(_adapter, _detail.getListAttach());

            //本次省市区
            _address.setTelephone(_detail.getPhone());
            // _address is refilled from the bill so the region ids and names go back unchanged
            // unless the area picker or a customer change replaces them.
            _address.setAddress(_detail.getAddress());
            _address.setProvid(_detail.getProvid());
            _address.setProvname(_detail.getProvname());
            _address.setCityid(_detail.getCityid());
            _address.setCityname(_detail.getCityname());
            _address.setCtyid(_detail.getCtyid());
            _address.setCtyname(_detail.getCtyname());
        });
    }

    /**
     * 销售出货单-商品数据
     *
     * @param data SalStoreDetailEntity
     */
    @Override
    public void getSalesDetailSuc(SalStoreDetailEntity data) {
        // Like getASalesDetailSuc, the bar is released first so any early return still ends the
        // loading animation.
        hideProLoading();
        if (data == null) {
            return;
        }

        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            return;
        }

        SalStoreDetailEntity.DataBean entity = data.getData();
        if (entity == null) {
            return;
        }
        List<ASalesDetailEntity.ListItemBean> listItemBens = new ArrayList<>();
        // The entity was checked for null above, so data.getData() here is the same non-null
        // entity.
        List<DealerOrderDetailEntity.OrderitemBean> orderitemModelList = data.getData().getDeliveryitemModel();
        if (orderitemModelList != null && orderitemModelList.size() > 0) {
            // Only the one delivery line at _position is copied, so the new after-sales bill
            // starts with exactly one goods row.
            DealerOrderDetailEntity.OrderitemBean bean = orderitemModelList.get(_position);
            ASalesDetailEntity.ListItemBean listItemBean = new ASalesDetailEntity.ListItemBean();
            // prodid arrives as a string and is parsed to int, so a non-numeric id throws on this
            // callback.
            listItemBean.setProdid(Integer.parseInt(bean.getProdid()));
            listItemBean.setProdno(bean.getProdno());
            listItemBean.setBatchno(bean.getBatchno());
            listItemBean.setProdname(bean.getProdname());
            listItemBean.setBrandname(bean.getBrandname());
            listItemBean.setInstallquantity(bean.getQuantity());
            listItemBean.setSeriesname(bean.getSeriesname());
            // The delivery line's detailno is stored both as the sales order detail number and as
            // the row's own detail number.
            listItemBean.setSalorderdetailno(bean.getDetailno());
            listItemBean.setUnitname(bean.getUnitname());
            listItemBean.setDetailno(bean.getDetailno());
            listItemBean.setUnitid(bean.getUnitid());
            listItemBean.setModel(bean.getModel());
            listItemBean.setCategoryname(bean.getCategoryname());
            listItemBens.add(listItemBean);
        }
        // List, labels and _address change on the UI thread; _curCustomerId and the order fields
        // set here let doSubmit pass without further picking.
        runOnUiThread(() -> {
            // 列表数据
            _adapterGoods.setNewDatas(listItemBens);
            //客户
            _curCustomerId = entity.getCustomerid() + "";
            // The customer label comes from the delivery's dealername, with "请选择" when it is
            // empty.
            _tvCusotmer.setText(TextUtils.isEmpty(entity.getDealername()) ? "请选择" : entity.getDealername());

            //省市区街道地址
            initAddress(entity.getTelephone(), entity.getProvname(), entity.getCityname(), entity.getCtyname(), entity.getAddress());
            //订单no
            _curOrderId = entity.getBillid() + "";
            // The delivery bill itself becomes the origin order, so its id, number and date go out
            // as the origin fields on submit.
            _curOrderNo = entity.getBillno();
            _curOrderDate = entity.getBilldate();
            _tvOrderNo.setText(TextUtils.isEmpty(_curOrderNo) ? "请选择" : _curOrderNo);

            //备注
            _etNotes.setText(entity.getMemo());
            //累计出货数量
            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
            //附件
            PictureManageHelper.getInstance().initEditAttach(_adapter, entity.getDeliveryAttachModel());

            //本次省市区
            _address.setTelephone(entity.getTelephone());
            // The delivery's telephone, region ids and names and street address become the bill's
            // address unless the user changes them.
            _address.setAddress(entity.getAddress());
            _address.setProvid(entity.getProvid());
            _address.setProvname(entity.getProvname());
            _address.setCityid(entity.getCityid());
            _address.setCityname(entity.getCityname());
            _address.setCtyid(entity.getCtyid());
            _address.setCtyname(entity.getCtyname());
        });

    }

    @Override
    public void getOrderNoSuc(ASalesOderNoEntity data) {
        // An empty or missing list returns without touching state; the previous customer's order
        // was already cleared in onActivityResult, so _hasOrders stays false.
        if (data == null) {
            return;
        }

        // The guard checks data, its payload and a non-empty list in that order before the list's
        // first entry is read.
        if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() < 1) {
            return;
        }

        // The first order in the reply is preselected, and its dealer is filled too, so the dealer
        // check in doSubmit can pass without a separate pick.
        _hasOrders = true;
        _curOrderId = data.getData().getList().get(0).getBillid() + "";
        _curOrderNo = data.getData().getList().get(0).getBillno();
        _curOrderDate = data.getData().getList().get(0).getBilldate();

        // Only the dealer id and the two labels are set on the UI thread; the order id, number and
        // date above were already set on the calling thread.
        runOnUiThread(() -> {
            _curDealerId = data.getData().getList().get(0).getAssigndealerid();
            String dealerName = data.getData().getList().get(0).getDealername();
            _tvDealer.setText(dealerName);
            _tvOrderNo.setText(data.getData().getList().get(0).getBillno());
        });
    }

    /**
     * Resets every order field and the label to "请选择", and sets _hasOrders false so the order
     * picker and the order-based goods picker stay closed until getOrderNoSuc finds orders.
     */
    private void clearOrderNo() {
        _hasOrders = false;
        _curOrderId = "";
        _curOrderNo = "";
        _curOrderDate = "";

        runOnUiThread(() -> _tvOrderNo.setText("请选择"));
    }

    @Override
    public void saveSuc(BaseEntity data) {
        // hideLoading waits 500 ms before removing the overlay, so the toasts below show while it
        // fades.
        hideLoading();
        if (data == null) {
            return;
        }

        // A failure toast keeps the screen open with the entered data, so the user can submit
        // again.
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            showMessage(funcType == 2 ? "编辑失败" : "新增失败");
            return;
        }

        showMessage(funcType == 2 ? "编辑成功" : "新增成功");

        //新增刷新列表
        if (funcType == 1) {
            // A new bill refreshes the list screen. When it came from a sales delivery,
            // CODE_PURCHASE_DEL carries the delivery bill id instead.
            if (from != 3) {
                EventBusCode.sendEvent(EventBusCode.CODE_LIST_REFRESH, "1");
            } else {
                EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_DEL, _billId);
            }

        } else {
            //通知明细刷新
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId);
        }

        // After 500 ms the screen opens the follow-up page that matches from (2 purchase order
        // detail, 3 install main, otherwise none) and then closes itself.
        handler.postDelayed(() -> {
            Bundle bundle = new Bundle();
            //采购订单同样刷新
            if (from == 2) {
                bundle.putString("orderId", _billId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(ASalesEditActivity.this, "/purchase/purchase_order_detail", bundle);
            }

            if (from == 3) {
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(ASalesEditActivity.this, "/install/main", bundle);
            }

            ASalesEditActivity.this.finish();
        }, 500);
    }

    //客户
    private String _curCustomerId = "";

    //订单
    private boolean _hasOrders = false;
    /**
     * Id, number and date of the origin order; all three are set together by getOrderNoSuc, the
     * order picker, getSalesDetailSuc or clearOrderNo.
     */
    private String _curOrderId = "";
    private String _curOrderNo = "";
    private String _curOrderDate = "";

    //经销商
    private String _curDealerId = "";

    //问题现象
    private String _curProblemId = "";

    /**
     * Phone, street address and region ids and names that are submitted; filled by the detail
     * callbacks, the customer picker and the area picker.
     */
    private InstallSendNoEntity.ListBean _address = new InstallSendNoEntity.ListBean();

    /**
     * Shared between doSubmit's worker thread and callBack.uploadSuc, which adds the uploaded
     * attachments to this same object before saving.
     */
    private ASalesEditParam _submitParam;
    /**
     * 提交
     */
    private void doSubmit() {
        // 订单时间
        String orderTime = _tvOrderTime.getText().toString();
        // Checks run in a fixed order: date, customer, dealer, reason, problem, appointment time,
        // goods. Only the first failure is shown, and nothing is sent.
        if (TextUtils.isEmpty(orderTime) || orderTime.equals("请选择")) {
            showMessage("请选择日期");
            return;
        }

        // 客户
        if (TextUtils.isEmpty(_curCustomerId)) {
            showMessage("请选择客户");
            return;
        }

        // 经销商
        if (TextUtils.isEmpty(_curDealerId)) {
            showMessage("请选择经销商");
            return;
        }
        //售后原因
        if(seriesdataid == 0){
            // seriesdataid is 0 until a reason is picked or loaded from the bill, so 0 means no
            // reason.
            showMessage("请选择售后原因");
            return;
        }
        // 问题现象
        if (TextUtils.isEmpty(_curProblemId)) {
            showMessage("请选择问题现象");
            return;
        }

        // 预约上门时间
        String appTime = _tvDateAppoint.getText().toString();
        // The label's text is the value checked and sent, so "请选择" counts as missing.
        if (TextUtils.isEmpty(appTime) || appTime.equals("请选择")) {
            showMessage("请选择预约上门时间");
            return;
        }

        // getData is the adapter's current list; an empty goods list blocks submit.
        if (_adapterGoods.getData().size() < 1) {
            showMessage("请选择产品");
            return;

        }

        // The loading overlay is shown here and removed by hideLoading from saveSuc, which the
        // presenter is expected to call.
        showLoading();
        //拼接参数
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // A fresh parameter object is built on each submit, so values from an earlier failed
            // attempt do not carry over.
            _submitParam = new ASalesEditParam();

            // Only edits send the bill id and rebuild _attachs from pictures that already have a
            // stored file name; a new bill starts with the _attachs left from before.
            if (funcType == 2) {
                _submitParam.setBillid(_billId);
                //提交附件
                initAttach();
            }
            // Customer, dealer and problem ids are stored as strings and parsed here, so each must
            // be a number or the worker thread throws.
            _submitParam.setSeriesdataid(seriesdataid);
            _submitParam.setBilldate(_tvOrderTime.getText().toString());
            _submitParam.setCustomerid(Integer.parseInt(_curCustomerId));
            _submitParam.setDealername(_tvCusotmer.getText().toString());
            _submitParam.setCustomerid(Integer.parseInt(_curCustomerId));
            _submitParam.setAssigndealerid(Integer.parseInt(_curDealerId));
            _submitParam.setSaldealername(_tvDealer.getText().toString());
            _submitParam.setPhone(_address.getTelephone());
            if (!TextUtils.isEmpty(_address.getProvid() + "")){
                _submitParam.setProvid(_address.getProvid());
            }
            if (!TextUtils.isEmpty(_address.getCityid() + ""))
            {
                _submitParam.setCityid(_address.getCityid());
            }
            if (!TextUtils.isEmpty(_address.getCtyid() + "")){
                _submitParam.setCtyid(_address.getCtyid());
            }
            _submitParam.setProvname(_address.getProvname());
            _submitParam.setCityname(_address.getCityname());
            _submitParam.setCtyname(_address.getCtyname());
            _submitParam.setAddress(_address.getAddress());
            _submitParam.setDataid(Integer.parseInt(_curProblemId));
            _submitParam.setOriginno(_curOrderNo);
            // The origin id is parsed only when an order was chosen; the origin number and date
            // are sent even when they are empty.
            if (!TextUtils.isEmpty(_curOrderId))
            {
                _submitParam.setOriginid(Integer.parseInt(_curOrderId));
            }
            _submitParam.setOriginbilldate(_curOrderDate);
            // Type is fixed to 1 for this kind of bill.
            _submitParam.setType(1);
            _submitParam.setDataid(Integer.parseInt(_curProblemId));
            //预约上门时间
            _submitParam.setAppointmenttime(appTime);
            //备注
            _submitParam.setMemo(_etNotes.getText().toString());
            //商品数据

            List<ASalesDetailEntity.ListItemBean> listItemBeans = new ArrayList<>();
            // Each row's submitted quantity is overwritten with its return quantity. This changes
            // the adapter's own row objects, not copies.
            for (ASalesDetailEntity.ListItemBean listItem: _adapterGoods.getData()) {
                listItem.setQuantity(listItem.getReturnQuantity());
                listItemBeans.add(listItem);
            }
            _submitParam.setItems(listItemBeans);

            List<ImgMultiEntity> dataList = _adapter.getData();
            // With at most one picture entry the bill is saved straight away with the current
            // _attachs. Otherwise the pictures upload first and callBack.uploadSuc calls save.
            if (dataList.size() <=1 ) {
                _submitParam.setAttachs(_attachs);
                save(_submitParam);
            } else {
                PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(this, dataList);
            }
        });
    }

    /**
     * 保存
     *
     * @param _submitParam 参数
     */
    private void save(ASalesEditParam _submitParam) {
        // funcType alone decides the call: 2 updates the existing bill, and any other value
        // creates a new one.
        if (funcType == 2) {
            //编辑
            mPresenter.update(_submitParam);
        } else {
            //新增
            mPresenter.save(_submitParam);
        }
    }

    /**
     * 初始化附件
     */
    private List<AttachsBean> _attachs = new ArrayList<>();

    private void initAttach() {
        // Cleared first so repeated submits do not duplicate attachments.
        _attachs.clear();
        for (int i = 0; i < _adapter.getData().size(); i++) {
            ImgMultiEntity entity = _adapter.getData().get(i);
            //跳过添加按钮
            if (entity.getItemType() == 2) {
                continue;
            }

            //跳过无文件名的图片
            if (TextUtils.isEmpty(entity.getContent().getFilename())) {
                continue;
            }

            // Each kept picture becomes one attachment: the stored file name as the address and
            // the old file name as the display name.
            AttachsBean attach = new AttachsBean();
            //文件路径
            attach.setAtchaddress(entity.getContent().getFilename());
            //文件名称
            attach.setAtchname(entity.getContent().getOldFileName());
            _attachs.add(attach);
        }
    }

    /**
     * Nothing is deleted until the right-hand "确定" button; cancel and dismiss do nothing.
     */
    private void showDelDialog() {
        new NoticeDealDialog()
                .setDatas("确定要删除选择产品吗？", "取消", "确定")
                .show(getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void rightClick(String input) {
                        // After removal, the adapter's onSelectOptFinish callback is the path that
                        // can reset the select-all button through setSelectBtnStyleByData.
                        _adapterGoods.remove();
                    }

                    @Override
                    public void dialogCalcel() {
                    }

                    @Override
                    public void leftClick() {
                    }
                });
    }

    /**
     * Mirrors the select-all button's state; only setSelectStyle changes it, so it follows the
     * adapter's callbacks rather than the click.
     */
    private boolean isAllSelect = false;

    /**
     * The click only asks the adapter to select or clear all; the button label and isAllSelect are
     * updated later through onSelectOptFinish.
     */
    private void doAllSelect() {
        if (isAllSelect) {
            Timber.e("取消全选");
            //取消全选
            _adapterGoods.unSelectAll();
        } else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    //***********************************全选刷新************************************
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // Counts as all selected only when the selected id count equals the full data size and the
        // list is non-empty; for example, 3 of 3 gives "取消", while 0 of 0 or 2 of 3 gives "全选".
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * Sets isAllSelect, the label and the left icon together, so the next doAllSelect click does
     * the opposite of what is shown.
     */
    private void setSelectStyle(boolean isSelected) {
        Drawable drawableSelected;

        if (isSelected) {
            //全选
            isAllSelect = true;
            drawableSelected = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawableSelected = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }

        // setCompoundDrawables draws with the drawable's own bounds, so the icon is sized to the
        // select dimension here; without bounds it would be drawn at zero size.
        int widthHeight = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawableSelected.setBounds(0, 0, widthHeight, widthHeight);
        _tvSelect.setCompoundDrawables(drawableSelected, null, null, null);
    }

    /**
     * Passed into ASalesEditAdapter in initAdapter; its two callbacks keep the running total and
     * the select-all button in step with row changes.
     */
    private InstallEditAdapter.ItemSelectListener itemSelectListener = new InstallEditAdapter.ItemSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String total) {
            // Posted through handler so totalNum and the label change on the main thread; each
            // report folds the given total into totalNum with MathHelper's operation 1.
            handler.post(() -> {
                //total
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, total, 1);
                _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
            });
        }

        // Called after any selection change, so the select-all style always reflects the adapter's
        // current selection.
        @Override
        public void onSelectOptFinish() {
            //刷新全选样式
            setSelectBtnStyleByData();
        }
    };

    /**
     * Flips between the collapsed "展开" state with a down arrow and the expanded "收起" state with an
     * up arrow. The adapter's toggle and expand calls are kept in the same branches as the labels.
     */
    private void doExpand() {
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            //这一步很重要，否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);

            // Collapsing calls toggle, the same call initAdapter makes once at startup.
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            //这一步很重要，否则图片不显示
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, drawable, null);

            _adapterGoods.expand();
        }
    }

    /**
     * 日期选择
     *
     * @param view
     * @param time
     */
    private void showDateSelect(final TextView view, String time) {
        // onClick passes the loaded bill date in edit mode and the current time in add mode, so
        // the wheel opens on that value. With an empty time the current calendar date is used,
        // with the month shifted from Calendar's 0-based value to 1-based.
        Calendar c = Calendar.getInstance();
        int iYear = 0;
        int iMonth = 0;
        int iDay = 0;
        if (TextUtils.isEmpty(time)) {
            iYear = c.get(Calendar.YEAR); //获取当前年份
            iMonth = (c.get(Calendar.MONTH) + 1);//获取当前月份
            iDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        } else {
            // The time must be year, month and day joined by "-", the day maybe followed by a time.
            // Each part is parsed as an int, and a missing part throws. The range is five years
            // either side of that year: year Y allows Y-5-1-1 through Y+5-12-31.
            String[] times = time.split("-");
            iYear = Integer.parseInt(times[0]);
            iMonth = Integer.parseInt(times[1]);
            iDay = Integer.parseInt(times[2].split("\\D")[0]);
        }

        // The range and selection below are set before show so the wheel opens on the parsed date.
        DatePicker picker = new DatePicker(this, 0);
        picker.setRangeStart(iYear - 5, 1, 1);//开始日期
        picker.setRangeEnd(iYear + 5, 12, 31);//结束日期

        // iMonth is 1-based here, matching the 1 to 12 range set above.
        picker.setSelectedItem(iYear, iMonth, iDay);//设置当前选中日期
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xff000000);
        picker.setDividerColor(0xff000000);
        picker.setDividerVisible(false);//不显示横线
        picker.setTextColor(0xff000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The result is written as year-month-day joined by "-", the same shape the parser
                // above accepts, so reopening the picker reads back what was picked.
                String date = year + "-" + month + "-" + day;
                view.setText(date);
            }
        });
        picker.show();
    }

    /**
     * 完整时间+时分选择
     *
     * @param view
     * @param time
     */
    private void showDateSelectFull(final TextView view, String time) {
        // onClick passes the bill's appointment time in edit mode and an empty string in add mode,
        // in which case today is used with hour and minute left at 0.
        Calendar c = Calendar.getInstance();

        int iYear = 0;
        int iMonth = 0;
        int iDay = 0;
        int iHour = 0;
        int iMinute = 0;

        if (TextUtils.isEmpty(time)) {
            iYear = c.get(Calendar.YEAR); //获取当前年份
            iMonth = (c.get(Calendar.MONTH) + 1);//获取当前月份
            iDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        } else {
            //yyyy-MM-dd HH:mm
            String[] times = time.split("-");
            // yyyy-MM-dd is 10 characters, so a length of 11 or more means a " HH:mm" part follows
            // the day; the third "-" piece is split on the space and then on ":".
            iYear = Integer.parseInt(times[0]);
            iMonth = Integer.parseInt(times[1]);
            if (time.length() >= 11) {
                //yyyy-MM-dd HH:mm格式处理
                String[] full = times[2].split(" ");
                iDay = Integer.parseInt(full[0]);
                String[] timeHm = full[1].split(":");
                iHour = Integer.parseInt(timeHm[0]);
                iMinute = Integer.parseInt(timeHm[1]);
            } else {
                //只有日期
                iDay = Integer.parseInt(times[2]);
            }
        }

        // Range is five years either side of the parsed year, from January 1 to December 31,
        // matching showDateSelect.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(iYear - 5, 1, 1);//日期起始范围

        picker.setDateRangeEnd(iYear + 5, 12, 31);//日期终止范围

        // Hour and minute stay 0 when the text held only a date.
        picker.setSelectedItem(iYear, iMonth, iDay, iHour, iMinute);

        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xff000000);
        picker.setDividerColor(0xff000000);
        picker.setDividerVisible(false);//不显示横线
        picker.setTextColor(0xff000000);

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Writes "year-month-day hour:minute", which the length check above parses back on
                // the next open.
                String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                view.setText(date);
            }
        });
        picker.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The superclass runs first, then PictureManageHelper gets the same result to continue the
        // add-picture flow started in initPictureAdapter.
        PictureManageHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 11 with RESULT_OK goes to PictureManageHelper with the current picture
        // list. Results reach callBack.onResultSuc, and the method returns so the other codes are
        // not checked.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapter.getData(), data);
            return;
        }

        //选择客户
        if (requestCode == 1 && resultCode == 10) {
            // Codes 1 to 4 use result code 10 from the select screen, and each reads "id" and
            // "name" from the returned extras.
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            String cutomerId = bundle.getString("id");
            String name = bundle.getString("name");
            InstallCustomerEntity.ListBean model = (InstallCustomerEntity.ListBean) bundle.getSerializable("model");
            if (model == null) {
                return;
            }

            // When the customer changes, or none was set, the old order, the total ("0" shown as
            // "0.0000") and all goods rows are cleared, since they belonged to the previous
            // customer.
            if (TextUtils.isEmpty(_curCustomerId) || !_curCustomerId.equals(cutomerId + "")) {
                //清空订单号
                clearOrderNo();
                //数据刷新
                totalNum = "0";
                _tvSendNum.setText("0.0000");
                _adapterGoods.clearSelectIds();
                _adapterGoods.getAllData().clear();
                _adapterGoods.setNewData(null);
            }

            // The picked customer's phone, region and address replace _address, then the orders
            // for that customer are requested; getOrderNoSuc may then preselect an order and
            // dealer.
            _curCustomerId = cutomerId;
            _tvCusotmer.setText(name);
            _address.setTelephone(model.getPhone());
            _address.setAddress(model.getAddress());
            _address.setProvid(model.getProvid());
            _address.setProvname(model.getProvname());
            _address.setCityid(model.getCityid());
            _address.setCityname(model.getCityname());
            _address.setCtyid(model.getCtyid());
            _address.setCtyname(model.getCtyname());
            //地址
            initAddress(model.getPhone(), model.getProvname(), model.getCityname(), model.getCtyname(), model.getAddress());
            //刷新订单
            mPresenter.getOrderNo(_curCustomerId);
        }

        //选择订单号
        if (requestCode == 2 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // The picker's "code" extra is taken as the order date, which is later sent as the
            // origin bill date.
            _curOrderId = bundle.getString("id");
            _curOrderNo = bundle.getString("name");
            _curOrderDate = bundle.getString("code");
            _tvOrderNo.setText(_curOrderNo);

            //刷新
            _adapterGoods.clearSelectIds();
            // Goods picked from the previous order no longer belong to it, so rows and selections
            // are cleared; totalNum is left as it was.
            _adapterGoods.setNewData(null);
        }

        //选择经销商
        if (requestCode == 3 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // Only the dealer id and label change; nothing else depends on the dealer.
            _curDealerId = bundle.getString("id");
            String name = bundle.getString("name");
            _tvDealer.setText(name);
        }

        //选择问题现象
        if (requestCode == 4 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // The problem id is kept as a string and parsed to int on submit.
            _curProblemId = bundle.getString("id");
            String name = bundle.getString("name");
            _tvProblem.setText(name);
        }


        // Goods picked from an order arrive through PurchaseDataHelper rather than the intent; an
        // empty list keeps the current rows.
        if (requestCode == 5 && resultCode == 3) {
            //从订单选择商品
            List<ASalesDetailEntity.ListItemBean> goodsList = PurchaseDataHelper.getInstance().getAsaleList();
            if (goodsList == null || goodsList.size() < 1) {
                return;
            }

            //刷新总数
            totalNum = "0";
            // The total is rebuilt from zero over the returned rows, with an empty quantity taken
            // as "0", because the returned list replaces the current rows.
            for (int i = 0; i < goodsList.size(); i++) {
                String mainNum = TextUtils.isEmpty(goodsList.get(i).getQuantity()) ? "0" : goodsList.get(i).getQuantity();
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, mainNum, 1);
            }
            _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));

            //刷新
            _adapterGoods.clearSelectIds();
            _adapterGoods.setNewDatas(goodsList);
        }

        // Goods from the management screen are merged with the existing rows on a worker thread,
        // then handed to the adapter on the main thread.
        if (requestCode == 6 && resultCode == 2) {
            //采购商品 - 管理回来
            List<GoodsEntity.ListBean> goodsList = PurchaseDataHelper.getInstance().getGoodsList();
            if (goodsList == null || goodsList.size() < 1) {
                return;
            }

            //step_1 加入异步线程进行运算
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                //计算单个商品总数
                final List<ASalesDetailEntity.ListItemBean> exitList = new ArrayList<>();
                // The merge works on a copy of the adapter's list, but the row objects are shared,
                // so matched rows are changed in place.
                exitList.addAll(_adapterGoods.getAllData());
                List<ASalesDetailEntity.ListItemBean> addList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    GoodsEntity.ListBean item = goodsList.get(i);
                    //筛选重复数量
                    int existPos = existItem(item, exitList);
                    // No row with the same product and colour: a new row is built, and parseInt on
                    // prodid and unitid throws on non-numeric ids.
                    if (-1 == existPos) {
                        //新增
                        ASalesDetailEntity.ListItemBean itemBean = new ASalesDetailEntity.ListItemBean();
                        itemBean.setProdid(Integer.parseInt(item.getProdid()));
                        itemBean.setProdno(item.getProdno());
                        itemBean.setProdname(item.getProdname());
                        itemBean.setBrandname(item.getBrandname());
                        itemBean.setInstallquantity(item.getQuantity());
                        itemBean.setSeriesname(item.getSeriesname());
                        itemBean.setUnitname(item.getUnitname());
                        itemBean.setDetailno(item.getDetailno());
                        itemBean.setUnitid(Integer.parseInt(item.getUnitid()));
                        itemBean.setModel(item.getModel());
                        itemBean.setCategoryname(item.getCategoryname());

                        addList.add(itemBean);
                    } else {
                        //total
                        ASalesDetailEntity.ListItemBean itemBean = exitList.get(existPos);
                        // A matching row gets the incoming quantity folded into its install
                        // quantity with operation 1, and takes the new colour and unit name.
                        itemBean.setInstallquantity(MathHelper.getInstance().mathFourPointResult(itemBean.getInstallquantity(), item.getQuantity(), 1));
                        itemBean.setColorId(item.getColorcodeid());
                        itemBean.setUnitname(item.getUnitname());

                        exitList.set(existPos, itemBean);
                    }

                    //刷新总数
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, item.getQuantity(), 1);
                }
                // New rows go after all existing ones in the order they arrived. totalNum was
                // folded from its previous value, not reset, so it grows by every incoming
                // quantity.
                exitList.addAll(addList);
                //刷新
                handler.post(() -> {
                    // Back on the main thread, selections are cleared before the merged list
                    // replaces the old one, so no stale selection points at a changed row.
                    _adapterGoods.clearSelectIds();
                    //refresh
                    _adapterGoods.setNewDatas(exitList);
                    //累计出货 初始化
                    _tvSendNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                });
            });
        }
    }

    /**
     * Returns the index of the first row with the same product id and colour, or -1 when none
     * matches. An empty colour on either side counts as "0", so for example product "12" with no
     * colour matches an existing row 12 with no colour.
     */
    private int existItem(GoodsEntity.ListBean item, List<ASalesDetailEntity.ListItemBean> exitList) {
        for (int i = 0; i < exitList.size(); i++) {
            ASalesDetailEntity.ListItemBean exitItem = exitList.get(i);
            //色号
            String color = TextUtils.isEmpty(item.getColorcodeid()) ? "0" : item.getColorcodeid();
            String exitColor = TextUtils.isEmpty(exitItem.getColorId()) ? "0" : exitItem.getColorId();

            // The row's int product id is turned into a string for the comparison, because the
            // goods item holds its id as a string.
            if (item.getProdid().equals(exitItem.getProdid() + "") && color.equals(exitColor)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 地址赋值
     *
     * @param phone
     * @param prov
     * @param city
     * @param cty
     * @param addr
     */
    @SuppressLint("SetTextI18n")
    private void initAddress(String phone, String prov, String city, String cty, String addr) {
        //联系方式
        _tvPhone.setText(phone);

        // Null or empty names become "" so the joined text below never contains "null".
        if (TextUtils.isEmpty(prov)) {
            prov = "";
        }

        if (TextUtils.isEmpty(city)) {
            city = "";
        }

        if (TextUtils.isEmpty(cty)) {
            cty = "";
        }

        // The names are joined without separators, unlike the area picker's spaced text; when all
        // three are empty the label shows "请选择".
        _tvArea.setText(TextUtils.isEmpty(prov + city + cty) ? "请选择" : (prov + city + cty));

        //详细地址
        _tvAddress.setText(addr);
    }

    /**
     * Runs every 10 ms through showProgress, adding 2 each tick. Before loading ends it climbs to
     * 80, then steps back by 2 on every tick so it holds there. Once _loadFinish is set it climbs
     * to 100 and stops.
     */
    Runnable updateProgress = new Runnable() {
        int progressValue = 0;

        @Override
        public void run() {
            progressValue += 2;
            // After the load ends, each tick adds 2 until the value reaches 100, so from 80 that
            // takes ten more ticks.
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progressValue);
                //进度条直接增加到最大
                showProgress(progressValue);
            } else {
                if (progressValue <= 80) {
                    Timber.e("progress: " + progressValue);
                    showProgress(progressValue);
                } else {
                    // Undoing the step keeps the bar at 80 while it waits; it is still
                    // rescheduled, so it notices _loadFinish on the next tick.
                    progressValue = progressValue - 2;
                    showProgress(progressValue);
                    Timber.e("wait:" + progressValue);
                }
            }

            // showProgress(100) has already queued another tick, so that tick is removed here
            // before the bar is hidden; this stops the loop.
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
            }
        }
    };

    private void showProgress(int value) {
        _progress.setProgress(value);
        // Every call queues the next tick 10 ms later, so updateProgress keeps itself running
        // until it removes its own callback at 100.
        handler.postDelayed(updateProgress, 10);
    }

    /**************************图片选择************************************/
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object obj) {
            // A String result is a message to show; any other object is taken as the new picture
            // list for the grid.
            if (obj == null) {
                return;
            }

            if (obj instanceof String) {
                showMessage((String) obj);
            } else {
                //显示成功的图片
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cast assumes a non-String result is a List of ImgMultiEntity; it is
                        // applied on the UI thread because the helper may call back from
                        // elsewhere.
                        _adapter.setNewData((List<ImgMultiEntity>) obj);
                        _adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> attachs) {
            //上传成功，提交
            if (_attachs != null) {
                _attachs.clear();
            }

            _attachs.addAll(attachs);

            // _submitParam was built by doSubmit before the upload began, so this completes the
            // submit that doSubmit started.
            _submitParam.setAttachs(_attachs);

            //submit
            save(_submitParam);
        }

        @Override
        public void checkDelId(List<String> list) {
        }
    };


    /*********************************common****************************************/

    @Override
    public void showLoading() {
        // Paired with hideLoading, which removes the same overlay 500 ms after it is called.
        showWholeLoading();
    }

    @Override
    public void hideLoading() {
        // The delay gives saveSuc's toast and follow-up navigation time before the overlay goes
        // away.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    /**
     * Posts the toast to the UI thread, so it can be called from the worker threads that doSubmit
     * and the request-6 merge use.
     */
    public void showMessage(@NonNull String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * Marks loading as unfinished and starts the tick loop from 0; hideProLoading must follow, or
     * the bar waits at 80.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * The finished flag is set 200 ms later, and updateProgress then runs the bar to 100 and hides
     * it.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    // 获取原因
    private NiceSpinner a_sales_reason;
    /**
     * Chosen reason id; 0 means none, which doSubmit rejects.
     */
    private int seriesdataid;
    /**
     * Index-aligned with reasonnames: entry i of each comes from the same reason record, so a
     * spinner position maps to an id.
     */
    private ArrayList<Integer> reasonids = new ArrayList<>();
    private ArrayList<String> reasonnames = new ArrayList<>();

    /**
     * Fetches the reason list with type "20" and fills the spinner; errors are ignored, which
     * leaves the spinner empty and blocks submit until a reason is loaded.
     */
    private void datasheetOpen() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "20");
        String url = "BZCloud/v1/api/common/openview/datasheetOpen";
        RequestHttp.getHttp(httpParams, url, new RequestCallBack() {
            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: " + o.toString());
                Reasons re = mgson.fromJson(o.toString(), Reasons.class);
                List<Reasons.ReasonBean> reason = re.getRpdata().getList();
                // Each dataid is parsed to Integer, so a non-numeric id throws inside the
                // callback.
                for (int i = 0; i < reason.size(); i++) {
                    reasonids.add(Integer.valueOf(reason.get(i).getDataid()));
                    reasonnames.add(reason.get(i).getDataname());
                }
                // The current spinner text is saved and restored around attachDataSource, so a
                // reason already set by getASalesDetailSuc stays shown if that reply arrived
                // first.
                String s = a_sales_reason.getText().toString();
                a_sales_reason.attachDataSource(reasonnames);
                a_sales_reason.setText(s);
            }

            @Override
            public void onErro(Object o) {

            }
        });
    }

    /**
     * Running shipped-quantity total kept as a decimal string and shown with four decimals. It is
     * reset to "0" on customer change and on picking goods from an order, and otherwise grows
     * through MathHelper.
     */
    String totalNum = "0";
}
