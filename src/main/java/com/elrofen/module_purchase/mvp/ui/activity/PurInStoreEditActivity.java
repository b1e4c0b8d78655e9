/*
 * Creates a new purchase stock-in bill (type 1) or edits an existing one (type 2), chosen by the
 * "type" extra that initData reads. Edit mode loads the bill through the presenter, rebuilds its
 * rows on a shared pool thread and then requests suppliers and stores; add mode requests them at
 * once, and both modes request the warehouse list. Header state (supplier, source, source bill,
 * store) lives in the _cur* fields, which spinner listeners update and submitData reads. Product
 * rows live in the OrderModifyAdapter, and totalNum and totalPrice are kept beside it as running
 * strings. Submitting builds a PurInStoreEditParam off the UI thread and uploads pictures first
 * when any were added; purSaveOrUpdateSuc then posts a refresh event and closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditResult;
import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.entity.purchase.PurSourceEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.PurSupplierEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.app.SpinnerHelper;
import com.elrofen.module_purchase.di.component.DaggerPurInStoreEditComponent;
import com.elrofen.module_purchase.mvp.contract.PurInStoreEditContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreEditPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * 入库单新增/编辑
 * */
@Route(path = "/pur/in_store_edit")
public class PurInStoreEditActivity extends BaseActivity<PurInStoreEditPresenter> implements View.OnClickListener, PurInStoreEditContract.View {
    /**
     * Mode flag read from the "type" extra: 1 builds a new bill and 2 edits _billId. It decides
     * the title, whether a bill id and a delete list are sent, which event is posted after saving
     * and where the date picker opens.
     */
    private int funcType = 1;//1新增 2编辑
    private int from = 1;
    private String _billId;
    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    /**
     * Set by hideProLoading; while it is false, updateProgress holds the bar at 80 instead of
     * finishing.
     */
    private boolean _loadFinish = false;
    NestedScrollView _nsScroll;
    private LinearLayout _llNo;
    TextView _tvNo;
    private View _vDividerSourceNo;
    private LinearLayout ll_source_no;
    private NiceSpinner _spSourceNo;
    TextView _tvDate;
    NiceSpinner _spCustomer;
    NiceSpinner _spSource;
    NiceSpinner _spStore;
    private View _divider;
    TextView _tvManage;
    private RelativeLayout _llEditLayout;
    TextView _tvAdd;
    private TextView _tvDel;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvSelect;
    /**
     * Tracks the row list's expand state for doExpand; it starts false to match the toggle() call
     * made in initAdapter.
     */
    private boolean _isExpanded = false;
    TextView _tvStoreNum;
    TextView _tvStoreCount;
    private RecyclerView _recyclePicture;
    EditText _etNotes;
    private TextView _submit;
    /**
     * True while the row list is in manage mode, where taps select rows and the select-all and
     * delete bar is shown.
     */
    private boolean _isEditing = false;
    /**
     * Kept in step by setSelectStyle, so doAllSelect knows whether the next tap should clear or
     * select every row.
     */
    private boolean isAllSelect = false;//判断选中列表是否等于所有的列表
    /**
     * Running quantity and amount totals, held as decimal strings and combined through MathHelper.
     * They feed the two summary labels and go back to "0" when the user picks a new source by
     * hand.
     */
    String totalNum = "0";
    String totalPrice = "0";
    /**
     * One parameter object reused for every submit. Its bill, items and delete lists are
     * overwritten each time, and the picture callback adds attachment data to this same object
     * before saving.
     */
    private PurInStoreEditParam _submitParam = new PurInStoreEditParam();
    private List<AttachsBean> _attach = new ArrayList<>();
    /**
     * Source code of the bill: "1" manual entry, "2" purchase order, "3" dealer delivery note. A
     * new bill holds "0", set through initSourceNoShow, until a source is picked.
     */
    private String _curSource = ""; //1-手工录入;2-采购订单;3-经销商发货单
    /**
     * Supplier id as a string. It stays empty until a supplier is picked or restored from the
     * detail, and Integer.parseInt reads it when submitting.
     */
    String _curDealerId = ""; //供应商Id
    /**
     * Parallel lists filled by getSupplierSuc: the name and the id at the same index describe one
     * supplier, so one spinner position indexes both.
     */
    private List<String> _dealerNameList = new ArrayList<>();
    private List<String> _dealerIdList = new ArrayList<>();

    /**
     * Source bills of the current supplier, from getSourceNoSuc. _curSourcePosi indexes this list,
     * and both submit and the add-product path read the bill id and number from that entry.
     */
    private List<PurSourceEntity.ListBean> sourceDate = new ArrayList<>();
    private int _curSourcePosi = 0;
    private String _curSourceNoId = "";
    /**
     * Parallel name and id lists for the source-bill spinner, cleared and rebuilt from sourceDate
     * on each getSourceNoSuc.
     */
    private ArrayList<String> _sourceNameList = new ArrayList<>();
    private ArrayList<String> _sourceIdList = new ArrayList<>();
    /**
     * Warehouse names and ids from getPurStoreList. They are handed to the row adapter and passed
     * to both product-picking screens.
     */
    private ArrayList<String> _storageNameList = new ArrayList<>();
    private ArrayList<String> _storageIdList = new ArrayList<>();
    /**
     * Store chosen for the whole bill; "-1" means none is picked yet, and submitData rejects it.
     */
    String _curStoreId = "";//门店Id
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    /**
     * Loaded bill in edit mode, null in add mode; several callbacks test it or funcType before
     * reading it for that reason.
     */
    PurInStoreDetailEntity.DataBean _detail;
    OrderModifyAdapter _adapterGoods;
    ImgSelectAdapter _adapterPicture;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which injects the
        // mPresenter used by every request below.
        DaggerPurInStoreEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this) //通过view((PurInStoreEditContract.View) this)将presenter与View接口关联
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pur_in_store_edit;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Asks the base class to register this screen for event-bus messages.
        return true;
    }

    @Override
    protected void initView() {
        // Only views are bound here. The adapters are created later in initData, so click handlers
        // that touch _adapterGoods depend on initData having run with extras.
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                // The back arrow closes the screen without saving; the two right buttons do
                // nothing.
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
        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(this);
        _spCustomer = findViewById(R.id.sp_customer);
        _spSource = findViewById(R.id.sp_source);
        _spStore = findViewById(R.id.sp_store);
        _vDividerSourceNo = findViewById(R.id.v_divider_source_no);
        _divider = findViewById(R.id.divider);
        ll_source_no = findViewById(R.id.ll_source_no);
        _spSourceNo = findViewById(R.id.sp_source_no);
        _etNotes = findViewById(R.id.et_notes);
        _tvManage = findViewById(R.id.tv_manage);
        _tvManage.setOnClickListener(this);
        _tvAdd = findViewById(R.id.tv_add);
        _tvAdd.setOnClickListener(this);
        _llEditLayout = findViewById(R.id.ll_edit_layout);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvDel = findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
        _tvStoreNum = findViewById(R.id.tv_store_num);
        _tvStoreCount = findViewById(R.id.tv_store_count);
        _recyclePicture = findViewById(R.id.recycle_picture);
        _submit = findViewById(R.id.submit);
        // The submit label is set in code, not taken from the layout.
        _submit.setText("提交");
        _submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for every view that initView registers with setOnClickListener(this).
        int id = v.getId();
        if (id == R.id.rl_expand) {
            doExpand();
        } else if (id == R.id.tv_manage) {
            // Toggles manage mode. The label swaps between edit and done, the delete bar and
            // divider show or hide, and the adapter is redrawn so every row picks up the new mode.
            if (_isEditing) {
                _isEditing = false;
                _tvManage.setText("编辑");
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);
                _adapterGoods.setEditing(_isEditing);
                _adapterGoods.notifyDataSetChanged();
            } else {
                _isEditing = true;
                _tvManage.setText("完成");
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(_isEditing);
                _adapterGoods.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_select) {
            // Select-all needs at least one row; with an empty list only a toast is shown.
            if (_adapterGoods.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (id == R.id.tv_add) {
            // Only source "1" opens the free product list, filtered by supplier. Any other value
            // takes the source-bill path and needs a chosen source number, including the "0" that
            // a new bill holds before a source is picked. Both screens answer through
            // onActivityResult with request code 1.
            if (_curSource.equals("1")) { //手工录入
                if (TextUtils.isEmpty(_curDealerId)) {
                    showMessage("请选择供应商");
                    return;
                }
                Bundle bl = new Bundle();
                // Type 2, the supplier id and the warehouse lists are what the goods screen
                // receives; it answers with result code 2.
                bl.putInt("type", 2);
                bl.putString("supplierid", _curDealerId); //供应商Id
                bl.putString("titleName", "选择产品");
                bl.putStringArrayList("storeIdList", _storageIdList);
                bl.putStringArrayList("storeNameList", _storageNameList);
                ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", this, 1, bl);
            } else {//采购订单
                if (TextUtils.isEmpty(_curSourceNoId)) {
                    showMessage("请选择来源单号");
                    return;
                }
                Bundle bl = new Bundle();
                // The chosen source bill is read from sourceDate at _curSourcePosi; that selection
                // screen answers with result code 3.
                bl.putString("billid", "" + sourceDate.get(_curSourcePosi).getBillid());
                bl.putString("billno", sourceDate.get(_curSourcePosi).getBillno());
                bl.putString("billdate", sourceDate.get(_curSourcePosi).getBilldate());
                bl.putStringArrayList("storeName", _storageNameList);
                bl.putStringArrayList("storeId", _storageIdList);
                ARouterUtils.goActForResultWithBundle("/pur/in_store_select", this, 1, bl);
            }
        } else if (id == R.id.tv_del) {
            // Delete needs at least one selected row and then asks for confirmation before
            // removing anything.
            if (_adapterGoods.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }
            showDelDialog();
        } else if (id == R.id.tv_date) {
            // In edit mode the picker opens at the stored bill date from _detail, not at the text
            // now shown. In add mode it opens at today.
            showDateSelect(_tvDate, funcType == 1 ? "" : _detail.getBilldate());
        } else if (id == R.id.submit) {
            submitData();
        }
    }

    private void submitData() {
        // Checks run in this order and stop at the first failure with a toast: date, supplier,
        // source, source number when the source is a purchase order, store, then rows.
        final String date = _tvDate.getText().toString();
        if (TextUtils.isEmpty(date)) {
            showMessage("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(_curDealerId)) {
            showMessage("请选择供应商");
            return;
        }
        if (TextUtils.isEmpty(_curSource)) {
            showMessage("请选择来源");
            return;
        }
        if (_curSource.equals("2") && TextUtils.isEmpty(_curSourceNoId)) {
            showMessage("请选择来源单号");
            return;
        }
        // "-1" is the no-store sentinel: initData sets it for a new bill, and edit mode maps an
        // empty store id to it.
        if (TextUtils.isEmpty(_curStoreId) || _curStoreId.equals("-1")) {
            showMessage("请选择门店");
            return;
        }
        // An empty row list passes when a source number is chosen, so a bill with a source bill
        // may be sent without rows.
        if (_adapterGoods.getData().size() < 1 && TextUtils.isEmpty(_curSourceNoId)) {
            showMessage("请至少添加一个产品");
            return;
        }

        // The parameter is built on the shared pool thread; showMessage posts to the UI thread, so
        // it can be called from inside.
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //入库单信息
                PurInStoreEditParam.PurStockinBean stockinBean = new PurInStoreEditParam.PurStockinBean();
                // Only an edit carries the bill id; an add sends none.
                if (funcType == 2)
                    stockinBean.setBillid(_billId);
                stockinBean.setBilldate(date);
                // The supplier id was checked non-empty above and is parsed as an integer here.
                stockinBean.setSupplierid(Integer.parseInt(_curDealerId));
                stockinBean.setOrigin(_curSource);
                stockinBean.setStoreid(_curStoreId);
                // The origin id and number are sent only for a purchase-order source, and both
                // come from the selected entry of sourceDate.
                if (_curSource.equals("2")) {
                    stockinBean.setOriginid(Integer.parseInt(_curSourceNoId));
                    stockinBean.setOriginno(sourceDate.get(_curSourcePosi).getBillno());
                }
                stockinBean.setMemo(_etNotes.getText().toString());
                _submitParam.setPurStockin(stockinBean);

                //商品信息
                List<OrderMiddleEntity> list = _adapterGoods.getData();
                // Each adapter row becomes one item. Numeric fields are parsed only when
                // non-empty, so a row with a blank price or tax rate leaves that field unset
                // instead of sending zero.
                List<PurInStoreEditParam.ItemsBean> items = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    OrderMiddleEntity item = list.get(i);
                    PurInStoreEditParam.ItemsBean itemBean = new PurInStoreEditParam.ItemsBean();
                    itemBean.setOrigin(_curSource);
                    itemBean.setDetailno(item.getDetailno());
                    // For purchase-order rows the source bill id fills both the origin id and the
                    // detail number, and its bill number fills both number fields.
                    if (_curSource.equals("2")) {//采购订单
                        itemBean.setOriginid(Integer.parseInt(_curSourceNoId));
                        itemBean.setRnno(sourceDate.get(_curSourcePosi).getBillno());
                        itemBean.setRndetailno(Integer.parseInt(_curSourceNoId));
                        itemBean.setPurorderbillno(sourceDate.get(_curSourcePosi).getBillno());
                    }
                    itemBean.setPicture(item.getGoodsUrl());
                    itemBean.setProdno(item.getGoodsNo());
                    itemBean.setProdname(item.getGoodsName());
                    itemBean.setModel(item.getModel());
                    itemBean.setMemo(item.getMemo());
                    itemBean.setBrandname(item.getBrandName());
                    itemBean.setSeriesname(item.getSeriesName());
                    if (!TextUtils.isEmpty(item.getColorId()))
                        itemBean.setColorcodeid(Integer.parseInt(item.getColorId()));
                    if (!TextUtils.isEmpty(item.getStoreId()))
                        itemBean.setStorageid(Integer.parseInt(item.getStoreId()));
                    if (!TextUtils.isEmpty(item.getTaxRate()))
                        itemBean.setTaxrate(Double.parseDouble(item.getTaxRate()));
                    if (!TextUtils.isEmpty(item.getUnitId()))
                        itemBean.setUnitid(Integer.parseInt(item.getUnitId()));
                    if (!TextUtils.isEmpty(item.getNum()))
                        itemBean.setReturnquantity(Double.parseDouble(item.getNum()));
                    if (!TextUtils.isEmpty(item.getPrice()))
                        itemBean.setPurchaseprice(Double.parseDouble(item.getPrice()));
                    if (!TextUtils.isEmpty(item.getFinalamount()))
                        itemBean.setAmount(Double.parseDouble(item.getFinalamount()));
                    if (!TextUtils.isEmpty(item.getFinalPrice()))
                        itemBean.setFinalprice(Double.parseDouble(item.getFinalPrice()));
                    items.add(itemBean);
                }
                _submitParam.setItems(items);
                //除新增之外的删除项id
                if (funcType != 1) {
                    // Only edits send this list; an add leaves the delete ids untouched.
                    List<Integer> deleteItemIds = new ArrayList<>();
                    // A stored line counts as deleted only when no current line has its product
                    // id and colour, compared as in existItem.
                    List<DealerOrderDetailEntity.OrderitemBean> oldDatas = _detail.getItem();
                    for (int i = 0; i < oldDatas.size(); i++) {
                        if (!existOldProduct(oldDatas.get(i), list)) {
                            // The value sent is the stored line's product id. For example, a
                            // stored product 12 in colour "0" whose row was removed adds 12.
                            deleteItemIds.add(Integer.valueOf(oldDatas.get(i).getProdid()));
                        }
                    }
                    _submitParam.setDeleteItemIds(deleteItemIds);
                }

                //图片上传
                List<ImgMultiEntity> data = _adapterPicture.getData();
                // Attachments from any earlier attempt are cleared before this one.
                _attach.clear();
                // Fewer than two entries in the picture list is treated as no picture added, so
                // the save is sent directly. Otherwise the upload runs first and the callback
                // sends the save.
                if (data.size() < 2) {//未添加图片
                    mPresenter.purSaveOrUpdate(_submitParam);
                    return;
                }
                //开始上传
                PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(PurInStoreEditActivity.this, data);
            }
        });

    }

    /**
     * Returns true when any current row has the same product id and colour as the stored line. An
     * empty colour on either side counts as "0", so a stored product 12 with colour "" matches a
     * row with prodid "12" and colour "0".
     */
    private boolean existOldProduct(DealerOrderDetailEntity.OrderitemBean oldData, List<OrderMiddleEntity> newDatas) {
        boolean isExist = false;
        String oldColor = TextUtils.isEmpty(oldData.getColorcodeidstr()) ? "0" : oldData.getColorcodeidstr();
        for (int i = 0; i < newDatas.size(); i++) {
            String newColor = TextUtils.isEmpty(newDatas.get(i).getColorId()) ? "0" : newDatas.get(i).getColorId();
            if (("" + oldData.getProdid()).equals(newDatas.get(i).getProdid()) && oldColor.equals(newColor)) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    @Override
    protected void initData() {
        // Without extras nothing is set up, not even the adapters, and the screen stays empty.
        Bundle bl = getIntent().getExtras();
        if (bl == null) {
            return;
        }
        // The adapters are created before the mode branch because both branches already reach
        // _adapterGoods through initSourceSp and initSourceNoShow.
        initAdapter();
        initPictureAdapter();
        funcType = bl.getInt("type");
        from = bl.getInt("from");
        // Edit mode shows the bill number row and waits for getPurInStoreDetailSuc, which then
        // requests suppliers and stores itself.
        if (funcType == 2) {//编辑
            _titleBar.setMiddleTitle("编辑采购入库单");
            _llNo.setVisibility(View.VISIBLE);
            _billId = bl.getString("billId");
            Timber.e("获取到订单id: " + _billId);
            showProLoading();
            mPresenter.getPurInStoreDetail(_billId);
        } else {//添加
            _titleBar.setMiddleTitle("新增采购入库单");
            _llNo.setVisibility(View.GONE);
            _nsScroll.setVisibility(View.VISIBLE);
            // Add mode starts with today's date, no source, no source-number row and the store
            // sentinel "-1". That value is what initStoreSpinner passes as the current store, and
            // submit rejects it until a store is picked.
            _tvDate.setText(DataUtils.getCurTime());
            initSourceSp(-1);
            initSourceNoShow("0", false);
            mPresenter.getSupplier();
            _curStoreId = "-1";
            mPresenter.getStore();
        }
        // The warehouse list is requested in both modes, for the row adapter and the product
        // pickers.
        mPresenter.getPurStoreList();
    }

    private void initPictureAdapter() {
        // The pictures sit in a 4-column grid. Tapping item type 1 previews pictures from the
        // tapped position, and type 2 starts the permission check in PictureManageHelper.
        List<ImgMultiEntity> defaultPicList = PictureManageHelper.getInstance().getDefaultPicList();
        _adapterPicture = new ImgSelectAdapter(this, defaultPicList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);//网格布局
        _recyclePicture.setLayoutManager(gridLayoutManager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPicture);
        _adapterPicture.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity item = adapter.getItem(position);
            if (item == null)
                return;
            switch (item.getItemType()) {
                case 1://图片
                    PictureManageHelper.getInstance().showPicture(PurInStoreEditActivity.this, position, _adapterPicture.getData());
                    break;
                case 2://添加
                    PictureManageHelper.getInstance().checkPermission(PurInStoreEditActivity.this);
                    break;
            }
        });
    }

    private void initAdapter() {
        // Rows start empty. setExpand(true) followed by toggle() sets the first display state,
        // which doExpand later flips, with _isExpanded starting false.
        _adapterGoods = new OrderModifyAdapter(this, 1, new ArrayList<>(),
                itemSelectListener).setExpand(true);
        _adapterGoods.setStore(true);//设置入库
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapterGoods);
        _adapterGoods.toggle();
        // Every tap records the focused position. Only in manage mode does it also toggle the
        // row's selection, keyed by the position as a string.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            _adapterGoods.setCurFocusId(position);
            if (!_adapterGoods.isEditing())
                return;
            OrderMiddleEntity item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            _adapterGoods.doItemSelect("" + position);
        });
    }

    @Override
    public void getPurInStoreDetailSuc(PurInStoreDetailEntity data) {
        // The top progress bar is told to finish whether or not data arrived; a null body or null
        // data stops here, and the content view is made visible only further down.
        hideProLoading();
        if (data == null)
            return;
        _detail = data.getData();
        if (_detail == null)
            return;
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void run() {
                // Rows are rebuilt on the pool thread. Null entries are skipped, and an empty
                // final price becomes "0" so the totals below stay numeric.
                List<DealerOrderDetailEntity.OrderitemBean> item = _detail.getItem();
                List<OrderMiddleEntity> list = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    DealerOrderDetailEntity.OrderitemBean data = item.get(i);
                    if (data == null)
                        continue;
                    OrderMiddleEntity entity = new OrderMiddleEntity();
                    entity.setId("" + data.getProdid());
                    entity.setProdid("" + data.getProdid());
                    entity.setGoodsName(data.getProdname());
                    entity.setGoodsUrl(data.getPicture());
                    entity.setModel(data.getModel());
                    entity.setGoodsNo(data.getProdno());
                    String num;
                    if (TextUtils.isEmpty("" + data.getReturnquantity())) {
                        num = "0";
                    } else {
                        num = "" + data.getReturnquantity();
                    }
                    entity.setNum(num);
                    String price;
                    if (TextUtils.isEmpty(data.getFinalprice())) {
                        price = "0";
                    } else {
                        price = data.getFinalprice();
                    }
                    entity.setPrice(price);
                    entity.setColorId(data.getColorcodeidstr());
                    entity.setColor(ColorHelper.getInstance().getColorNameById(data.getColorcodeidstr()));
                    // Numeric detail fields are turned into strings with "" + value, which is how
                    // the row model stores them.
                    entity.setAuxunitqty("" + data.getAuxunitqty());
                    entity.setUnitName(data.getUnitName());
                    entity.setUnitName1(data.getsUnitName());
                    entity.setConversionratio("" + data.getConversionratio());
                    entity.setOrigin(data.getOrigin());
                    entity.setDiscountrate("" + data.getDiscount());
                    entity.setDiscountprice("" + data.getDiscountprice());
                    entity.setAmount("" + data.getAmount());
                    entity.setDiscountamount("" + data.getDiscountamount());
                    entity.setPretaxamount("" + data.getPretaxamount());
                    entity.setTaxamount("" + data.getTaxamount());
                    entity.setTaxRate(data.getTaxrate());
                    entity.setStoreId("" + data.getStorageid());
                    entity.setStoreName(data.getStoregeName());
                    entity.setBrandName(data.getBrandname());
                    entity.setSeriesName(data.getSeriesname());
                    entity.setDetailno(data.getDetailno());
                    list.add(entity);
                    // The running totals are built from each row's quantity and price through
                    // MathHelper. The summary labels below show the bill's stored counts instead,
                    // and later additions and row edits build on these totals.
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                    String totalSingle = MathHelper.getInstance().mathFourPointResult(num, price, 3);
                    totalPrice = MathHelper.getInstance().mathFourPointResult(totalPrice, totalSingle, 1);
                }
                runOnUiThread(() -> {
                    _nsScroll.setVisibility(View.VISIBLE);
                    _tvNo.setText(_detail.getBillno());
                    // A date longer than 10 characters keeps only its first 10, so a value with a
                    // time part shows just the day. Empty or short values pass through unchanged.
                    final String date = TextUtils.isEmpty(_detail.getBilldate()) ? _detail.getBilldate() :
                            _detail.getBilldate().length() <= 10 ? _detail.getBilldate() :
                                    _detail.getBilldate().substring(0, 10);
                    _tvDate.setText(date);
                    _etNotes.setText(_detail.getMemo());
                    _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat("" + _detail.getStockinCount()));
                    _tvStoreCount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat("" + _detail.getStockinAmountCount()));

                    // An empty store id maps to the "-1" sentinel, and the store label falls back
                    // to the prompt text.
                    _curStoreId = TextUtils.isEmpty(_detail.getStoreid()) ? "-1" : "" + _detail.getStoreid();
                    _spStore.setText(TextUtils.isEmpty(_detail.getStorename()) ? "请选择" : "" + _detail.getStorename());
                    PictureManageHelper.getInstance().initEditAttach(_adapterPicture, _detail.getAttche());
                    // Order matters here: initSourceNoShow clears the adapter's rows, so the
                    // source is set up before setNewDatas fills them. The origin must be numeric
                    // for parseInt.
                    initSourceSp(Integer.parseInt(_detail.getOrigin()));
                    initSourceNoShow(_detail.getOrigin(), false);
                    // A dealer delivery note (origin 3) locks the supplier, the source, row
                    // editing and the add and manage buttons, leaving date, store, notes and
                    // pictures editable.
                    if (_spSource.getText().equals("经销商发货单")) {
                        _spCustomer.setEnabled(false);
                        _spCustomer.setTextColor(getColor(R.color.common_txt_color_hint));
                        _spSource.setEnabled(false);
                        _spSource.setTextColor(getColor(R.color.common_txt_color_hint));
                        _adapterGoods.setEnble(false);
                        _tvManage.setVisibility(View.INVISIBLE);
                        _tvAdd.setVisibility(View.INVISIBLE);
                    }
                    _adapterGoods.setNewDatas(list);
                    // For a purchase-order bill the supplier id is restored first, so the
                    // source-bill list can be fetched and getSourceNoSuc can reselect the saved
                    // source number.
                    if (_detail.getOrigin().equals("2")) {//采购订单
                        _curDealerId = _detail.getSupplierid() + "";
                        mPresenter.getSourceNo(_curDealerId);
                    }
                    // Suppliers and stores are requested only after _detail is set, because their
                    // callbacks read it in edit mode.
                    mPresenter.getSupplier();//请求供应商列表
                    mPresenter.getStore();

                });
            }
        });
    }

    @Override
    public void getSupplierSuc(PurSupplierEntity data) {
        // Names and ids are appended on the pool thread; the spinner is then set up through
        // handler.
        if (data == null)
            return;
        List<PurSupplierEntity.DataBean> datas = data.getData();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < datas.size(); i++) {
                    PurSupplierEntity.DataBean dataBean = datas.get(i);
                    _dealerNameList.add(dataBean.getDealername());
                    _dealerIdList.add("" + dataBean.getId());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (funcType == 1) {
                            initDealerSp(-1);
                        } else {
                            // For a dealer delivery note the supplier is shown as plain text from
                            // the detail, with no selection list. Other origins preselect the
                            // saved supplier id.
                            String origin = _detail.getOrigin();
                            if (!TextUtils.isEmpty(origin) && origin.equals("3")) {
                                _curDealerId = "" + _detail.getSupplierid();
                                _spCustomer.setText(_detail.getSupplierName());
                            } else {
                                initDealerSp(_detail == null ? -1 : _detail.getSupplierid());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getSourceNoSuc(PurSourceEntity data) {
        if (data == null)
            return;
        // sourceDate is replaced on the calling thread before the spinner lists are rebuilt from
        // it on the pool thread.
        sourceDate = data.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                _sourceNameList.clear();
                _sourceIdList.clear();
                for (int i = 0; i < sourceDate.size(); i++) {
                    PurSourceEntity.ListBean dataBean = sourceDate.get(i);
                    _sourceNameList.add(dataBean.getBillno());
                    _sourceIdList.add("" + dataBean.getBillid());
                }
                // In edit mode the saved origin number is passed for preselection; in add mode the
                // spinner shows the prompt.
                initNoSp(_detail == null ? "" : _detail.getOriginno());
            }
        });
    }

    @Override
    public void getPurStoreListSuc(PurStoreEntity data) {
        if (data == null)
            return;
        // Warehouse names and ids are appended off the UI thread and then handed to the row
        // adapter as two parallel lists.
        List<PurStoreEntity.ListBean> lb = data.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < lb.size(); i++) {
                    PurStoreEntity.ListBean dataBean = lb.get(i);
                    _storageNameList.add(dataBean.getStoragename());
                    _storageIdList.add("" + dataBean.getStorageid());
                }
                _adapterGoods.setStoreNameList(_storageNameList);
                _adapterGoods.setStoreIdList(_storageIdList);
            }
        });
    }

    @Override
    public void purSaveOrUpdateSuc(PurInStoreEditResult data) {
        hideLoading();
        if (data == null)
            return;
        // Any status other than ConstantV2.RetSusscee is reported as a failed add or edit, and the
        // screen stays open.
        if (!ConstantV2.RetSusscee.equals(data.getStatus())) {
            showMessage(funcType == 1 ? "新增失败" : "修改失败");
            return;
        }
        showMessage(funcType == 1 ? "新增成功" : "修改成功");
        // After 500 ms an add posts CODE_LIST_REFRESH with the new bill id parsed as an Integer,
        // an edit posts CODE_PURCHASE_ORDER_EDIT with _billId, and then the screen closes.
        handler.postDelayed(() -> {
            if (funcType == 1) {//1新增 2修改
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH, Integer.valueOf(data.getData().getBillid())));
            } else {
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId));
            }
            finish();
        }, 500);
    }

    @Override
    public void getStoreSuc(SalStoreEntity data) {
        if (data == null)
            return;
        // The bill-level store list is appended on the pool thread, and initStoreSpinner then
        // builds the spinner on the UI thread.
        List<SalStoreEntity.ListBean> list = data.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                SalStoreEntity.ListBean dataBean = list.get(i);
                _storeNameList.add(dataBean.getStorename());
                _storeIdList.add("" + dataBean.getStoreid());
            }
            initStoreSpinner();
        });

    }

    private void initStoreSpinner() {
        // The spinner starts at _curStoreId. A pick of the same id is ignored, and any other id
        // replaces _curStoreId, which submitData checks.
        runOnUiThread(() -> SpinnerHelper.getInstance().initSpinner(this, _spStore, _curStoreId, "", _storeIdList, _storeNameList, (si, astoreId, storeName) -> {
            if (_curStoreId.equals(astoreId))
                return;
            _curStoreId = astoreId;
        }));
    }

    /**
     * Receives results from PictureManageHelper for both picking and uploading. A String result is
     * shown as a toast, and any other result replaces the picture grid's list.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object obj) {
            if (obj == null)
                return;
            if (obj instanceof String) {
                showMessage(obj + "");
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapterPicture.setNewData((List<ImgMultiEntity>) obj);
                        _adapterPicture.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> data) {
            // The uploaded attachments are copied into _attach and set on the shared parameter
            // before the save request is sent.
            if (_attach != null)
                _attach.clear();
            _attach.addAll(data);
            _submitParam.setAttchs(_attach);
            mPresenter.purSaveOrUpdate(_submitParam);
        }

        @Override
        public void checkDelId(List<String> checkList) {
            // On this path the save goes out with the attachment ids to delete set on the
            // parameter.
            _submitParam.setDeleteAttchsIds(checkList);
            mPresenter.purSaveOrUpdate(_submitParam);
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 2 comes from the free product picker. The chosen goods are read
        // from PurchaseDataHelper, not from the Intent.
        if (requestCode == 1 && 2 == resultCode) {//返回选中的商品
            List<GoodsEntity.ListBean> list = PurchaseDataHelper.getInstance().getGoodsList();
            if (list == null || list.size() < 1)
                return;
            // Merging works on a copy of the current rows. A pick that matches an existing product
            // id and colour adds its quantity to that row and overwrites its price, warehouse and
            // tax fields in place; unmatched picks are appended after all existing rows. Rows [A,
            // B] and picks [B, C] give [A, B with the summed quantity, C]. Matching sees only
            // earlier rows, so two picks of the same new product in one return become two rows.
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                List<OrderMiddleEntity> lastDatas = new ArrayList<>();
                List<OrderMiddleEntity> oldDatas = _adapterGoods.getData();
                lastDatas.addAll(oldDatas);
                List<OrderMiddleEntity> newDatas = new ArrayList<>();//保存去重后的新增数据

                for (int i = 0; i < list.size(); i++) {
                    GoodsEntity.ListBean bean = list.get(i);
                    String price = TextUtils.isEmpty(bean.getFinalPrice()) ? "0" : bean.getFinalPrice();
                    int id = existItem(bean.getProdid(), bean.getColorcodeid(), lastDatas);
                    if (-1 == id) {
                        OrderMiddleEntity entity = new OrderMiddleEntity();
                        entity.setId(bean.getProdid());
                        entity.setProdid(bean.getProdid());
                        entity.setGoodsName(bean.getProdname());
                        entity.setGoodsNo(bean.getProdno());
                        entity.setGoodsUrl(bean.getImage());
                        entity.setModel(bean.getModel());
                        entity.setNum(bean.getQuantity());
                        entity.setColorId(bean.getColorcodeid());
                        entity.setPrice(price);
                        entity.setPriceSample(bean.getSampleprice());
                        entity.setPriceUnSample(bean.getRetailprice());
                        entity.setColor(ColorHelper.getInstance().getColorNameById(bean.getColorcodeid()));
                        entity.setAuxunitqty(bean.getQuantitySupport());
                        entity.setUnitName(bean.getUnitname());
                        entity.setBrandName(bean.getBrandname());
                        entity.setSeriesName(bean.getSeriesname());
                        entity.setStoreId(bean.getStoreId());
                        entity.setStoreName(bean.getStoreName());
                        entity.setFinalPrice(bean.getFinalPrice());
                        entity.setFinalamount(bean.getFinalamount());
                        entity.setTaxRate(bean.getTaxRate());
                        newDatas.add(entity);

                        //更新总价
                        String totalSingle = MathHelper.getInstance().mathFourPointResult(bean.getQuantity(), price, 3);
                        totalPrice = MathHelper.getInstance().mathFourPointResult(totalPrice, totalSingle, 1);
                    } else {
                        OrderMiddleEntity old = lastDatas.get(id);
                        String num = MathHelper.getInstance().mathFourPointResult(old.getNum(), bean.getQuantity(), 1);
                        String old_finalCount = MathHelper.getInstance().mathTwoPointResult(old.getPrice(), bean.getQuantity(), 3);
                        totalPrice = MathHelper.getInstance().mathFourPointResult(totalPrice, old_finalCount, 1);
                        old.setNum(num);
                        old.setAuxunitqty(bean.getQuantitySupport());
                        old.setColor(ColorHelper.getInstance().getColorNameById(bean.getColorcodeid()));
                        old.setColorId(bean.getColorcodeid());
                        old.setPrice("" + price);
                        old.setUnitName(bean.getUnitname());
                        old.setStoreId(bean.getStoreId());
                        old.setStoreName(bean.getStoreName());
                        old.setFinalPrice(bean.getFinalPrice());
                        old.setFinalamount(bean.getFinalamount());
                        old.setTaxRate(bean.getTaxRate());
                        lastDatas.set(id, old);
                    }
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, bean.getQuantity(), 1);

                }
                lastDatas.addAll(newDatas);
                // The merged list replaces the adapter data on the UI thread and the selection is
                // cleared, since selections are keyed by position.
                handler.post(() -> {
                    _adapterGoods.clearSelectIds();
                    _adapterGoods.setNewDatas(lastDatas);
                    _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                    _tvStoreCount.setText((mContext.getResources().getString(R.string.common_rmb_symbol)) + DataFormatUtils.twoDecimalFormat(totalPrice));
                });
            });
        }

        // Request 1 with result 3 comes from the source-bill product picker. Its colour arrives as
        // a name and is turned back into an id through ColorHelper before matching, and the row's
        // warehouse id comes from getCurSelectId.
        if (requestCode == 1 && 3 == resultCode) {//返回来源单号选择的产品
            List<PurProductEntity.ListBean> list = PurchaseDataHelper.getInstance().getPurStoreProductList();
            if (list == null || list.size() < 1)
                return;
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                List<OrderMiddleEntity> lastDatas = new ArrayList<>();
                List<OrderMiddleEntity> oldDatas = _adapterGoods.getData();
                lastDatas.addAll(oldDatas);
                List<OrderMiddleEntity> newDatas = new ArrayList<>();//保存去重后的新增数据

                for (int i = 0; i < list.size(); i++) {
                    PurProductEntity.ListBean bean = list.get(i);
                    String price = TextUtils.isEmpty("" + bean.getFinalprice()) ? "0" : "" + bean.getFinalprice();
                    int isExistId = existItem("" + bean.getProdid(), ColorHelper.getInstance().getColorIdByName(bean.getColorcodename()), lastDatas);
                    if (-1 == isExistId) {
                        OrderMiddleEntity entity = new OrderMiddleEntity();
                        entity.setId("" + bean.getProdid());
                        entity.setProdid("" + bean.getProdid());
                        entity.setGoodsName(bean.getProdname());
                        entity.setGoodsNo(bean.getProdno());
                        entity.setGoodsUrl(bean.getPicture());
                        entity.setModel(bean.getModel());
                        entity.setNum("" + bean.getQuantity());
                        entity.setColorId(ColorHelper.getInstance().getColorIdByName(bean.getColorcodename()));
                        entity.setPrice(price);
                        entity.setColor(bean.getColorcodename());
                        entity.setAuxunitqty("" + bean.getAxuinventqty());
                        entity.setUnitName(bean.getUnitname());
                        entity.setStoreName(bean.getStoreName());
                        entity.setBrandName(bean.getBrandname());
                        entity.setSeriesName(bean.getSeriesname());
                        entity.setStoreId(bean.getCurSelectId());
                        entity.setStoreName(bean.getStoreName());
                        entity.setFinalPrice("" + bean.getFinalprice());
                        entity.setFinalamount("" + bean.getFinalamount());
                        entity.setTaxRate("" + bean.getTaxRate());
                        newDatas.add(entity);

                        //更新总价
                        String totalSingle = MathHelper.getInstance().mathFourPointResult(bean.getQuantity() + "", price, 3);
                        totalPrice = MathHelper.getInstance().mathFourPointResult(totalPrice, totalSingle, 1);
                    } else {
                        OrderMiddleEntity old = lastDatas.get(isExistId);
                        String num = MathHelper.getInstance().mathFourPointResult(old.getNum(), bean.getQuantity() + "", 1);
                        String old_finalCount = MathHelper.getInstance().mathTwoPointResult(old.getPrice(), bean.getQuantity() + "", 3);
                        totalPrice = MathHelper.getInstance().mathFourPointResult(totalPrice, old_finalCount, 1);
                        old.setNum(num);
                        old.setAuxunitqty("" + bean.getQuantity());
                        old.setColor(bean.getColorcodename());
                        old.setColorId(ColorHelper.getInstance().getColorIdByName(bean.getColorcodename()));
                        old.setPrice("" + price);
                        old.setStoreName(bean.getStoreName());
                        old.setUnitName(bean.getUnitname());
                        old.setStoreId(bean.getCurSelectId());
                        old.setStoreName(bean.getStoreName());
                        old.setFinalPrice("" + bean.getFinalprice());
                        old.setFinalamount("" + bean.getFinalamount());
                        old.setTaxRate("" + bean.getTaxRate());
                        lastDatas.set(isExistId, old);
                    }
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, bean.getQuantity() + "", 1);
                }
                lastDatas.addAll(newDatas);
                handler.post(() -> {
                    _adapterGoods.clearSelectIds();
                    _adapterGoods.setNewDatas(lastDatas);
                    _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                    _tvStoreCount.setText((mContext.getResources().getString(R.string.common_rmb_symbol)) + DataFormatUtils.twoDecimalFormat(totalPrice));
                });
            });
        }

        // Request 11 returns from picture editing and goes to PictureManageHelper with the current
        // list; the results come back through callBack.
        if (requestCode == 11) {
            if (RESULT_OK == resultCode) {//图片编辑返回结果
                PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapterPicture.getData(), data);
            }
        }
    }

    //判断选择的商品是否存在列表中
    private int existItem(String prodid, String colorcodeid, List<OrderMiddleEntity> datas) {
        // Matches on the row's id field, which each row this screen builds sets to the product id.
        // Colours are normalised so that empty and "0" are equal, and the first matching index or
        // -1 is returned.
        for (int i = 0; i < datas.size(); i++) {
            OrderMiddleEntity data = datas.get(i);
            String newRepeatId = TextUtils.isEmpty(colorcodeid) ? "0" : colorcodeid;
            String oldRepeatId = TextUtils.isEmpty(data.getColorId()) ? "0" : data.getColorId();
            if (prodid.equals(data.getId()) && newRepeatId.equals(oldRepeatId))
                return i;
        }
        return -1;
    }

    private void showDelDialog() {
        NoticeDealDialog dialog = new NoticeDealDialog();
        // Only the right-hand confirm button removes the selected rows; cancel and dismiss do
        // nothing.
        dialog.setDatas("确定要删除选择产品吗？", "取消", "确定").show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void rightClick(String msg) {
                //删除选中的商品项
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

    private void doAllSelect() {
        // The direction is decided by isAllSelect, which is refreshed after each selection change
        // through onSelectOptFinish.
        if (isAllSelect) {//全选状态
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        } else {//原始或者单选
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    /**
     * 根据数据设置全选按钮样式
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // All-selected needs equal counts and at least one row, so an empty list shows the
        // select-all style.
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0) {//全部选中
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {//非全部选中
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * 按钮全选样式设置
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
        // The icon is sized to a square of common_goods_pic_select_wh and placed to the left of
        // the text.
        int w_h = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, w_h, w_h);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 展开折叠
     */
    private void doExpand() {
        // Label and arrow flip with the state; collapsing calls toggle() and expanding calls
        // expand() on the adapter.
        if (_isExpanded) {
            _isExpanded = false;
            _tvExpand.setText("展开");
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, nav_up, null);
            _adapterGoods.toggle();
        } else {
            _isExpanded = true;
            _tvExpand.setText("收起");
            Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, nav_up, null);
            _adapterGoods.expand();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to PictureManageHelper, which started the permission request from the picture
        // grid.
        PictureManageHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void showDateSelect(final TextView tv, final String curDate) {
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        // An empty date starts at today, with +1 because Calendar months count from 0. Otherwise
        // the text is split on "-", and the day part is cut at its first non-digit so a trailing
        // time is ignored: a third part "7 10:00" gives day 7.
        if (TextUtils.isEmpty(curDate)) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] times;
            times = curDate.split("-");
            year = Integer.parseInt(times[0]);
            month = Integer.parseInt(times[1]);
            day = Integer.parseInt(times[2].split("\\D")[0]);
        }

        DatePicker picker = new DatePicker(this, 0);
        // The range is five years either side of the starting year, and the pick is written back
        // as year, month and day joined by dashes.
        picker.setRangeStart(year - 5, 1, 1);
        picker.setRangeEnd(year + 5, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (select_year, select_month, select_day) -> tv.setText(select_year + "-" + select_month + "-" + select_day));
        picker.show();
    }

    /**
     * =======================刷新设置=========================================
     */

    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {


        @Override
        public void onItemRefresh(String num, String price) {
            // Values from the adapter are combined with the running totals on the UI thread. Both
            // labels are then redrawn: the quantity with four decimals, the amount with two after
            // the currency symbol.
            handler.post(() -> {
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                totalPrice = MathHelper.getInstance().mathFourPointResult(totalPrice, price, 1);
                _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
                _tvStoreCount.setText((mContext.getResources().getString(R.string.common_rmb_symbol)) + DataFormatUtils.twoDecimalFormat(totalPrice));
            });
        }

        @Override
        public void onSelectOptFinish() {
            // Fired after a selection change so that the select-all button and isAllSelect match
            // the adapter.
            setSelectBtnStyleByData();
        }

        @Override
        public void onPriceRefresh(String num, String price, String pricecount) {

        }
    };

    final void initSourceSp(int source) {
        // Origin 3 or higher shows the dealer delivery note label with no list and no listener, so
        // the source cannot be changed.
        if (source >= 3) {//经销商发货单
            _spSource.setText("经销商发货单");
            // The adapter is given the origin as well, and initSourceNoShow sets _curSource to "3"
            // and hides the source-number row.
            _adapterGoods.setOrigin(source);
            initSourceNoShow("3", false);
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(0, "手工录入");
        list.add(1, "采购订单");
        _spSource.attachDataSource(list);
        // Saved origins 1 and 2 preselect index origin-1; a value below 1 leaves the prompt text.
        if (source > 0 && source < 3) {
            _spSource.setSelectedIndex(source - 1);
            _curSource = "" + (source);
        }
        _spSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A user pick sets origin position+1 and calls initSourceNoShow as manual, which
                // clears rows and totals. Picking "采购订单" at position 1 gives source "2" and shows
                // the source-number row.
                _adapterGoods.setOrigin(position + 1);
                _spSource.setText(list.get(position));
                initSourceNoShow("" + (position + 1), true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (source < 1) {
            _spSource.setText("请选择");
        }
    }

    final void initSourceNoShow(String sourceVal, boolean isManual) {
        // Each call clears the row list, so callers that restore rows must do so afterwards. Only
        // manual calls also zero the totals and redraw the labels.
        _curSource = sourceVal;
        _adapterGoods.setNewData(null);
        if (isManual) {
            totalNum = "0";
            totalPrice = "0";
            _tvStoreNum.setText(DataFormatUtils.fourDecimalFormat(totalNum));
            _tvStoreCount.setText((mContext.getResources().getString(R.string.common_rmb_symbol)) + DataFormatUtils.twoDecimalFormat(totalPrice));
        }
        if (!_curSource.equals("2")) {//不为采购订单
            _vDividerSourceNo.setVisibility(View.GONE);
            ll_source_no.setVisibility(View.GONE);
        } else {//采购订单
            _vDividerSourceNo.setVisibility(View.VISIBLE);
            ll_source_no.setVisibility(View.VISIBLE);
            // The source-bill list belongs to a supplier, so without one it is not fetched, and a
            // manual switch warns the user.
            if (TextUtils.isEmpty(_curDealerId)) {
                if (isManual) {
                    showMessage("请选择供应商");
                }
                return;
            }
            mPresenter.getSourceNo(_curDealerId);
        }
    }

    private void initDealerSp(final int dealerId) {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spCustomer.attachDataSource(_dealerNameList);
                // Preselects only when the id is found in _dealerIdList; an unmatched id leaves
                // _curDealerId as it was.
                if (dealerId >= 0) {
                    int posi = getDealerPosi(dealerId);
                    if (posi >= 0) {
                        _spCustomer.setSelectedIndex(posi);
                        _curDealerId = _dealerIdList.get(posi);
                    }
                }
                _spCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Changing supplier drops the chosen source bill and, for a purchase-order
                        // source, fetches that supplier's bills again. Existing rows are kept.
                        _curDealerId = _dealerIdList.get(position);
                        _curSourceNoId = "";
                        _curSourcePosi = 0;
                        _spCustomer.setText(_dealerNameList.get(position));
                        if (_curSource.equals("2"))
                            mPresenter.getSourceNo(_curDealerId);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Only the add path passes -1, so only a new bill shows the prompt text.
                if (dealerId < 0) {
                    _spCustomer.setText("请选择");
                }
            }
        });
    }

    private int getDealerPosi(int dealerId) {
        // Linear search comparing ids as strings; it returns -1 when the id is absent or the list
        // is empty.
        if (_dealerIdList.size() < 1)
            return -1;
        int posi = -1;
        for (int i = 0; i < _dealerIdList.size(); i++) {
            if (_dealerIdList.get(i).equals(dealerId + "")) {
                posi = i;
                break;
            }
        }
        return posi;
    }

    /**
     * @param sourceNo 编辑时已选的来源单号
     */
    private void initNoSp(final String sourceNo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Preselection matches by bill number text, because the detail supplies the origin
                // number. A match also sets _curSourceNoId and _curSourcePosi for submit.
                _spSourceNo.attachDataSource(_sourceNameList);
                if (!TextUtils.isEmpty(sourceNo)) {
                    int posi = getSourceNoPosi(sourceNo);
                    if (posi >= 0) {
                        _spSourceNo.setSelectedIndex(posi);
                        _curSourceNoId = _sourceIdList.get(posi);
                        _curSourcePosi = posi;
                    }
                }
                _spSourceNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The position indexes the id list and sourceDate alike, since
                        // getSourceNoSuc builds them in the same order.
                        _curSourcePosi = position;
                        _curSourceNoId = _sourceIdList.get(position);
                        _spSourceNo.setText(_sourceNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // With no saved number, such as in add mode, the spinner shows the prompt and
                // nothing is selected until the user picks.
                if (TextUtils.isEmpty(sourceNo)) {
                    _spSourceNo.setText("请选择");
                }
            }
        });
    }

    /**
     * Linear search by bill number; -1 when the number is absent or the list is empty.
     */
    private int getSourceNoPosi(String sourceNo) {
        if (_sourceNameList.size() < 1)
            return -1;
        int posi = -1;
        for (int i = 0; i < _sourceNameList.size(); i++) {
            if (_sourceNameList.get(i).equals(sourceNo)) {
                posi = i;
                break;
            }
        }
        return posi;
    }

    //=======进度条刷新设置============
    private void showProgress(int progress) {
        // Each step sets the bar and schedules updateProgress again 10 ms later, so showProgress
        // and updateProgress form a loop on handler.
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    Runnable updateProgress = new Runnable() {
        // The counter lives in the runnable and is not reset by showProLoading.
        int progress = 0;

        @Override
        public void run() {
            // Adds 2 per tick. Before _loadFinish it climbs to 80 and stays there, taking back the
            // extra 2; afterwards it climbs to 100. From 0, 80 is reached after 40 ticks, about
            // 400 ms plus scheduling.
            progress += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else {//加载未完成
                if (progress <= 80) {
                    Timber.e("progress: " + progress);
                    showProgress(progress);
                } else {
                    progress -= 2;
                    showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            // showProgress has already queued another tick before this check, so removeCallbacks
            // is what stops the loop. Steps of 2 from 0 land exactly on 100.
            if (progress == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }
        }
    };

    public void showProLoading() {
        _loadFinish = false;
        // Clears the finished flag and shows the bar before the first tick is scheduled.
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);

    }

    public void hideProLoading() {
        // The flag flips 200 ms later; until then the bar keeps holding at 80.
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
        // The whole-screen loader is hidden 500 ms after the call.
        handler.postDelayed(this::hideWholeLoading, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. The toast is posted to the UI thread because pool-thread
        // code such as submitData also calls this.
        if (TextUtils.isEmpty(message))
            return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
