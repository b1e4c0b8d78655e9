/*
 * Builds a sales-return order on one Android screen and posts it to the server. The user picks a
 * customer, date, store, return reason, origin (manual entry or an outbound bill), products, up to
 * three salespeople and photos. initView wires the widgets and their listeners, and initData loads
 * stores, storage locations and return reasons over HTTP. Choosing a customer loads that
 * customer's outbound bills. Products chosen on the goods screen come back through
 * onActivityResult and are merged into the list adapter on a pool thread, then posted to handler.
 * The fields salbackProdSubmitParam, totalNum and totalPrice are shared by these steps and filled
 * piece by piece until SubmitInfo validates the form, completes the request body and posts it.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntityBack;
import com.telvovio.libcommon.entity.purchase.SalbackProdSubmitParam;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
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
import com.elrofen.module_purchase.bean.Reasons;
import com.elrofen.module_purchase.bean.SalStores;
import com.elrofen.module_purchase.bean.SaleOrders;
import com.elrofen.module_purchase.bean.StorageBean;
import com.elrofen.module_purchase.mvp.model.entity.GuideBean;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.ImgSelectEntity;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Registered with ARouter under this path, so other modules open this screen by route string
 * rather than by class.
 */
@Route(path = "/dealer/business_backadd")
public class BusinessBackAddActivity extends BaseActivity{

    private CustomTitleBar          title_bar;
    private TextView                tv_date;
    private TextView                tv_customer;
    private TextView                send_no;
    /**
     * Return-reason spinner; its positions index into reasonids, which datasheetOpen fills in the
     * same order as the displayed names.
     */
    private NiceSpinner back_why;
    private EditText                remind;
    private TextView                tv_manage;
    private TextView                tv_add;
    private TextView                tv_expand;
    private RecyclerView            recycle_picture;
    private RecyclerView            recycle_list;
    private TextView                product_total;
    private TextView                tv_purchase_total;
    private TextView                tv_select;
    private TextView                tv_del;
    private View                    _divider;
    private RelativeLayout          _llEditLayout;
    private RelativeLayout          rl_expand;
    /**
     * Origin spinner with two entries: position 0 is manual entry and position 1 is an outbound
     * bill; the chosen position drives handtype, the adapter type and the request origin.
     */
    private NiceSpinner from;
    /**
     * Store spinner; a selected position is turned into a store id through _storeIdList.
     */
    NiceSpinner door_et;
    private LinearLayout            lyGuide;
    private TextView                tvAddGuide;
    private RecyclerView _recyclePicture;
    private LinearLayout outoder_ll;
    private TextView submit;

    /**
     * Parallel lists: reasonids.get(i) is the id of the reason shown as reasonnames.get(i).
     */
    private ArrayList<Integer> reasonids=new ArrayList<>();
    private ArrayList<String> reasonnames=new ArrayList<>();

    /**
     * Parallel lists of the current customer's outbound bill ids and numbers, appended by
     * getSalOrderList.
     */
    private ArrayList<Integer> billids=new ArrayList<>();
    private ArrayList<String> billnos=new ArrayList<>();


    List<String> whys=new ArrayList<>();
    List<String> froms=new ArrayList<>();

    /**
     * Price selection and quantity merging branch on whether this equals "4"; with any other value
     * the final price is used.
     */
    private String _curTypeId = "";//商品类型

    /**
     * Running totals kept as decimal strings so MathHelper can fold deltas into them; both are
     * reset to "0" on an origin switch or a customer change and shown by refreshCount.
     */
    String totalNum="0";
    String totalPrice="0";
    private boolean _loadFinish=false;
    /**
     * Starts false, so the first tap on tv_expand expands the list.
     */
    private boolean _isExpanded = false;
    /**
     * True while the product list shows selection boxes and the edit toolbar; item clicks only
     * select rows in this state.
     */
    private boolean _isEditing = false;    /*编辑相关*/

    /**
     * Store names and ids are appended in the same loop, so index i of one list matches index i of
     * the other.
     */
    List<String> _storeNameList=new ArrayList<>();
    List<String> _storeIdList=new ArrayList<>();

    /**
     * Storage location names and ids, index-aligned, handed to the goods adapter for per-row
     * storage choice.
     */
    private List<String>          _storageNameList = new ArrayList<>();
    private List<String>           _storageIdList = new ArrayList<>();
    /**
     * Chosen salespeople in display order; setupGuideView caps the list at three by hiding the add
     * button.
     */
    private List<GuideBean>       guideList = new ArrayList<>();           /*导购相关*/
    /**
     * Rebuilt by toSelectGuide on every call, so it only holds the ids currently in guideList.
     */
    private ArrayList<String>     guideIdList = new ArrayList<>();
    /**
     * Empty until a store is chosen in the spinner or taken from the customer record; SubmitInfo
     * refuses to submit while it is empty.
     */
    private String                curstoreid="";
    /**
     * Mirrors the origin spinner index (0 manual entry, 1 outbound bill); it starts at 1 to match
     * setSelectedIndex(1), so a selection event for the default position is ignored.
     */
    private int handtype=1;//0手工录入 1出库单

    /**
     * Stays 0 until the user picks a reason in back_why; SubmitInfo sends whatever value it holds.
     */
    private int curReasonid=0;
    /**
     * -1 means no outbound bill is chosen; SubmitInfo only sets the order id when this differs
     * from -1.
     */
    private int curbillid=-1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_newadd_businessback;
    }

    /**
     * Binds every widget and attaches all click and selection listeners; the listeners refer to
     * _adapterGoods only when they fire, after initAdapter has created it.
     */
    @Override
    protected void initView() {
        super.initView();
        title_bar = (CustomTitleBar) findViewById(R.id.title_bar);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_customer = (TextView) findViewById(R.id.tv_customer);
        send_no = (TextView) findViewById(R.id.send_no);
        back_why = (NiceSpinner) findViewById(R.id.back_why);
        remind = (EditText) findViewById(R.id.remind);
        tv_manage = (TextView) findViewById(R.id.tv_manage);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_expand = (TextView) findViewById(R.id.tv_expand);
        recycle_picture = (RecyclerView) findViewById(R.id.recycle_picture);
        recycle_list = (RecyclerView) findViewById(R.id.recycle_list);
        product_total = (TextView) findViewById(R.id.product_total);
        tv_purchase_total = (TextView) findViewById(R.id.tv_purchase_total);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_del = (TextView) findViewById(R.id.tv_del);
        _divider= findViewById(R.id.divider);
        _llEditLayout = (RelativeLayout) findViewById(R.id.ll_edit_layout);
        rl_expand = (RelativeLayout) findViewById(R.id.rl_expand);
        from = (NiceSpinner) findViewById(R.id.from);




        door_et=(NiceSpinner)findViewById(R.id.store);
        door_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Names and ids were added together in getstorelist, so the spinner position maps
                // straight to the matching store id.
                curstoreid = _storeIdList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        lyGuide = (LinearLayout) findViewById(R.id.ly_guide);
        tvAddGuide = (TextView) findViewById(R.id.tv_add_guide);
        _recyclePicture = (RecyclerView) findViewById(R.id.recycle_picture);
        outoder_ll = (LinearLayout) findViewById(R.id.outoder_ll);
        submit = (TextView) findViewById(R.id.submit);
        initPicAdapter();
        // Only the left title button does anything: it closes the screen without saving.
        title_bar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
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
        // The date field starts at the current time string from DataUtils, and that text is sent
        // unchanged as the bill date.
        tv_date.setText(DataUtils.getCurTime());
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is always seeded with the current time, not with the date already
                // shown, so reopening it starts at today.
                showDateSelect(tv_date, DataUtils.getCurTime());
            }
        });
        tv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer list with type 2 under request code 110; onActivityResult
                // handles the result when resultCode is 3.
                Bundle bundle = new Bundle();
               bundle.putInt("type",2);
                ARouterUtils.goActForResultWithBundle("/customer/manage",BusinessBackAddActivity.this,110,bundle);
            }
        });
        send_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bill can only be chosen after a customer, because the selector is filtered by
                // _curDealerId.
                if (_curDealerId.isEmpty()){
                    ToastUtils.showShortToast("请先选择客户");
                    return;
                }
                // outlist is filled asynchronously by getSalOrderList, so it stays empty until
                // that request succeeds for the chosen customer.
                if (outlist.isEmpty()){
                    ToastUtils.showShortToast("该客户暂无出库单号");
                    return;
                }
                Bundle bundle = new Bundle();
                // An empty id list is passed, so the selector opens with nothing preselected; the
                // choice returns under request code 2.
                ArrayList<String> longs = new ArrayList<>();
                bundle.putStringArrayList("idList",longs);
                bundle.putString("customerid",_curDealerId);
                bundle.putString("type","TYPE_SALEORDER_BACK");
                ARouterUtils.goActForResultWithBundle("/common/select",BusinessBackAddActivity.this,2,bundle);
            }
        });
        // Index 0 is manual entry and index 1 is outbound bill; the handlers below and SubmitInfo
        // depend on this order.
        froms.add("手工录入");
        froms.add("出库单");
        from.attachDataSource(froms);
        // The outbound-bill origin is the default, so the request origin starts as "2" to match.
        from.setSelectedIndex(1);
        //赋值给上传接口的数据
        salbackProdSubmitParam.setOrigin("2");
        // Switching origin throws away every product line, because rows from one origin do not fit
        // the other mode.
        from.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reselecting the current position does nothing, so a second event for the same
                // origin keeps the existing product list.
                if (handtype==position){
                    return;
                }
                handtype=position;
                // Totals restart from "0" because the product list is cleared right after.
                totalNum="0";
                totalPrice="0";
                // Manual entry: hides the outbound bill row, switches the adapter to type 7 and
                // sends origin "1"; the getReturnorderitem null check covers the case where no
                // product was ever added.
                if (position==0){
                    outoder_ll.setVisibility(View.GONE);
                    _adapterGoods.setType(7);
                    _adapterGoods.getData().clear();
                    _adapterGoods.notifyDataSetChanged();
                    if (salbackProdSubmitParam.getReturnorderitem()!=null){
                        salbackProdSubmitParam.getReturnorderitem().clear();
                    }
                    salbackProdSubmitParam.setOrigin("1");
                    tv_purchase_total.setText("0");
                    product_total.setText("0");
                }else {
                    // Outbound bill: shows the bill row again, uses adapter type 6 and sends
                    // origin "2"; the clearing steps match the manual branch.
                    _adapterGoods.setType(6);
                    _adapterGoods.getData().clear();
                    _adapterGoods.notifyDataSetChanged();
                    outoder_ll.setVisibility(View.VISIBLE);
                    if (salbackProdSubmitParam.getReturnorderitem()!=null){
                        salbackProdSubmitParam.getReturnorderitem().clear();
                    }
                    salbackProdSubmitParam.setOrigin("2");
                    tv_purchase_total.setText("0");
                    product_total.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        back_why.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner index maps into reasonids because both lists were filled in one pass
                // in datasheetOpen.
                curReasonid=reasonids.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //手工录入商品
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods screen is opened in a different mode for each origin; both return
                // under request code 111 with result 2.
                if (from.getSelectedIndex()==0){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",7);
                    bundle.putString("titleName", "产品列表");
                    ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", BusinessBackAddActivity.this, 111, bundle);
                }else{
                    // In outbound mode a customer and a bill must be chosen first, because the
                    // goods screen lists products of that bill.
                    if  (_curDealerId.isEmpty()){
                        ToastUtils.showShortToast("请先选择客户");
                        return;
                    }
                    // "请选择" is the placeholder text, so this check means no outbound bill has been
                    // picked yet.
                    if (send_no.getText().toString().equals("请选择")){
                        ToastUtils.showShortToast("请选择出库单号");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",6);
                    // The "dealerid" extra carries the chosen bill id; with no bill it would be
                    // "-1", which the check above prevents.
                    bundle.putString("dealerid",curbillid+"");
                    bundle.putString("titleName", "选择退货产品");
                    ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", BusinessBackAddActivity.this, 111, bundle);
                }
            }
        });
        //进入导航编辑模式，item变为带选择框，底下出现编辑按钮工具条
        tv_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles edit mode: the button text, divider, toolbar and adapter editing flag
                // all change together, and notifyDataSetChanged redraws rows with or without
                // selection boxes.
                if (_isEditing) {
                    _isEditing = false;
                    tv_manage.setText("编辑");
                    _divider.setVisibility(View.GONE);
                    _llEditLayout.setVisibility(View.GONE);
                    _adapterGoods.setEditing(false);
                    _adapterGoods.notifyDataSetChanged();
                    return;
                }
                _isEditing = true;
                tv_manage.setText("完成");
                _divider.setVisibility(View.VISIBLE);
                _llEditLayout.setVisibility(View.VISIBLE);
                _adapterGoods.setEditing(true);
                _adapterGoods.notifyDataSetChanged();
            }
        });
        //删除列表中的item
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete dialog only opens when at least one row is selected.
                if (_adapterGoods.getSelectIds().size() < 1){
                    ToastUtils.showShortToast("您未选择任何商品哦~");
                    return;
                }
                showDelDialog();
            }
        });
        //展开折叠, 默认折叠状态
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doExpand();
            }
        });
        //全选 或者取消全选
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all on an empty list only shows a toast, so isAllSelect is not changed.
                if (_adapterGoods.getData().size() < 1){
                    ToastUtils.showShortToast("暂未发现可选商品");
                    return;
                }
                doAllSelect();
            }
        });

        tvAddGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means a new salesperson will be appended rather than replacing one.
                toSelectGuide(false);
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitInfo();
            }
        });
    }

    /**
     * Creates the goods adapter before the requests start, because getStorageList hands its lists
     * to _adapterGoods when it succeeds.
     */
    @Override
    protected void initData() {
        initAdapter();
        getstorelist();
        getStorageList();
        datasheetOpen();
    }

    /**
     * Loads up to 999 storage locations in one page; the failure callback is empty, so on error
     * the adapter keeps empty storage lists.
     */
    private void getStorageList(){
        Map<String,Object> map=new HashMap<>();
        map.put("begin",0);
        map.put("pageSize",999);
        map.put("condition","");
        RequestHttp.postHttp(map, "BZCloud/v1/api/pur/purchasereturn/getStorageList", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: "+o.toString());
                StorageBean ret = new Gson().fromJson(o.toString(), StorageBean.class);
                // Names and ids are appended in one pass, so the two lists stay index-aligned;
                // they are not cleared first, so this relies on being called once.
                for(int k=0;k<ret.getData().getList().size();k++){
                    _storageNameList.add(ret.getData().getList().get(k).getStoragename());
                    _storageIdList.add(ret.getData().getList().get(k).getStorageid() + "");
                }
                // The adapter receives the same list objects, not copies made here.
                _adapterGoods.setStoreNameList(_storageNameList);
                _adapterGoods.setStoreIdList(_storageIdList);
            }

            @Override
            public void onErro(Object o) {

            }
        });
    }

    /**
     * Fetches the data sheet of type "9" and uses it as the list of return reasons.
     */
    private void datasheetOpen(){
        HttpParams params=new HttpParams();
        params.put("type","9");
        RequestHttp.getHttp(params, "/BZCloud/v1/api/common/openview/datasheetOpen", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: "+o.toString());
                Reasons cuscals = mgson.fromJson(o.toString(), Reasons.class);
                List<Reasons.ReasonBean> list = cuscals.getRpdata().getList();
               // reasonids and reasonnames grow together, which keeps back_why positions valid as
               // indexes into reasonids.
               for (int i=0;i<list.size();i++){
                   reasonids.add(list.get(i).getDataid());
                   reasonnames.add(list.get(i).getDataname());
               }

               // The names reach the spinner only after the response arrives; until then selection
               // events find no reason to map.
               back_why.attachDataSource(reasonnames);



            }

            @Override
            public void onErro(Object o) {

            }
        });
    }

    /**
     * Loads up to 1000 sale orders of the current customer; it reads _curDealerId, so callers set
     * that field before calling.
     */
    private void getSalOrderList(){
        Map<String,Object> map=new HashMap<>();
        map.put("begin",0);
        map.put("pageSize",1000);
        map.put("customerid",_curDealerId);
        RequestHttp.postHttp(map, "/BZCloud/v1/api/sal/returnorder/getSalOrderList", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                // outlist is replaced on each success, while billids and billnos are only appended
                // to.
                outlist.clear();
                SaleOrders cuscals = mgson.fromJson(o.toString(), SaleOrders.class);
                ArrayList<SaleOrders.SaleOrder> list = cuscals.getRpdata().getList();
                outlist.addAll(list);
                // Copies each order's id and number into the parallel lists billids and billnos.
                for (int i=0;i<list.size();i++){
                    billids.add(list.get(i).getBillid());
                    billnos.add(list.get(i).getBillno());
                }
            }

            @Override
            public void onErro(Object o) {

            }
        });
    }

    /**
     * Loads up to 1000 stores; paging values are sent as strings here, unlike the integers used by
     * getStorageList.
     */
    private void getstorelist(){
        Map<String,Object> map=new HashMap<>();
        map.put("begin","0");
        map.put("pageSize","1000");
        RequestHttp.postHttp(map, "BZCloud/v1/api/common/openview/getStoreList", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                SalStores stores = mgson.fromJson(o.toString(), SalStores.class);
                //在线程池中收集门店名称和id
                CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                    // The lists are filled on a pool thread, and the spinner is only updated later
                    // inside handler.post.
                    for (int i=0;i<stores.getRpdata().getList().size();i++){
                        SalStores.ListBean bean = stores.getRpdata().getList().get(i);
                        _storeNameList.add(bean.getStorename());
                        _storeIdList.add(bean.getStoreid());
                    }
                    // Spinner work is posted to handler because widgets must be touched from the
                    // UI thread.
                    handler.post(() -> {
                        //保留当前显示的门店名称
                        String storeName = door_et.getText().toString();
                        door_et.attachDataSource(_storeNameList);
                        // attachDataSource replaces the visible text, so the name read just before
                        // is put back; this keeps a store name already set from the customer
                        // record.
                        door_et.setText(storeName);
                    });
                });
                Log.d(TAG, "Success: "+o.toString());
            }

            @Override
            public void onErro(Object o) {
                Log.d(TAG, "onErro: "+o.toString());
            }
        });
    }


    /**
     * Creates the product adapter with an empty list, the shared itemSelectListener and type 6,
     * matching the default outbound-bill origin.
     */
    private void initAdapter() {
        //初始化商品列表
        _adapterGoods = new OrderModifyAdapter(this
                , 4, new ArrayList<>(),itemSelectListener).setExpand(true).setType(6);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycle_list.setLayoutManager(layoutManager);
        recycle_list.setAdapter(_adapterGoods);
        // Called once after setExpand(true); doExpand then calls toggle to collapse and expand to
        // open, starting from _isExpanded == false.
        _adapterGoods.toggle();
        //编辑点击监听
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            // The focus position is recorded on every click, even outside edit mode.
            _adapterGoods.setCurFocusId(position);
            if (!_adapterGoods.isEditing()) return;
            OrderMiddleEntity data = adapter.getItem(position);
            if (data == null) return;
            //选中该项
            _adapterGoods.doItemSelect(position + "");
        });
    }

    /**
     * isAllSelect is set by setSelectStyle, so this flips between select-all and clear-all
     * according to the button's current look.
     */
    private void doAllSelect(){
        if (isAllSelect){
            //全选->  取消全选
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        }else{
            Timber.e("全选");
            _adapterGoods.selectAll();
        }
    }

    /**
     *刷新合计
     */
    final void refreshCount() {
        // Shows totalPrice and totalNum as they are; callers update the strings first.
        tv_purchase_total.setText(totalPrice);
        product_total.setText(totalNum);
    }

    /**
     * The select button shows "取消" only when every row is selected and the list is non-empty; for
     * example 3 of 3 selected gives "取消", while 0 of 0 or 2 of 3 gives "全选".
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        if (_adapterGoods.getSelectIds().size() == _adapterGoods.getAllData().size() && _adapterGoods.getAllData().size() > 0){
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        }else{
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * Updated only through setSelectStyle, so the flag and the button look always change together.
     */
    private boolean isAllSelect = false;
    /**
     * Swaps the icon and label of tv_select; the drawable needs explicit bounds because
     * setCompoundDrawables uses the bounds it is given.
     */
    private void setSelectStyle(boolean isAllSel){
        Drawable mDrawable;
        if (isAllSel){//全选状态，切换为取消全选
            isAllSelect = true;
            mDrawable = getResources().getDrawable(R.mipmap.ic_select_c);
            tv_select.setText("取消");
        }else{
            isAllSelect = false;
            mDrawable = getResources().getDrawable(R.mipmap.ic_select_d);
            tv_select.setText("全选");
        }
        // The icon is drawn as a square whose side is the dimension common_goods_pic_select_wh.
        int hw = (int)getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        mDrawable.setBounds(0,0,hw,hw);
        tv_select.setCompoundDrawables(mDrawable,null,null,null);
    }

    /**
     * Asks for confirmation before deleting the selected rows.
     */
    private void showDelDialog(){
        new NoticeDealDialog().setDatas("确定要删除选择产品吗？","取消","确定")
                .show(getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void dialogCalcel() {
                    }

                    @Override
                    public void rightClick(String s) {
                        // Only the right button changes the list, by calling the adapter's
                        // remove(); leftClick and dialogCalcel leave it as it is.
                        _adapterGoods.remove();
                    }
                });
    }

    /**
     *采购本地时间
     */
    private void showDateSelect(TextView textView, String timeStr) {
        // With an empty string the picker starts at today from Calendar; Calendar.MONTH counts
        // from 0, so March gives 2 and the +1 turns it into 3.
        int yearS, monthS, dayS;
        Calendar c = Calendar.getInstance();


        if (TextUtils.isEmpty(timeStr)) {
            yearS = c.get(Calendar.YEAR);
            monthS = c.get(Calendar.MONTH) + 1;
            dayS = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // The first three parts split on "-" must be plain integers, otherwise
            // Integer.parseInt throws.
            String[] dateStr = timeStr.split("-");
            yearS = Integer.parseInt(dateStr[0]);
            monthS = Integer.parseInt(dateStr[1]);
            dayS = Integer.parseInt(dateStr[2]);
        }

        DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        // The selectable range runs from 1 January five years before the seed year to 31 December
        // five years after it, so a seed year Y allows Y-5 through Y+5.
        picker.setRangeStart(yearS - 5, 1, 1);//开始范围
        picker.setRangeEnd(yearS + 5, 12, 31);//结束范围
        picker.setSelectedItem(yearS, monthS, dayS);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        // The chosen date is written back as year-month-day joined with "-", the same shape the
        // parser above splits.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> textView.setText(year + "-" + month + "-" + day));
        picker.show();
    }

    /**
     *展开收起
     */
    private void doExpand(){
        // Switches the label, the arrow icon and the adapter state together; the drawable bounds
        // are set to its minimum size because setCompoundDrawables does not size it.
        if (_isExpanded){
            _isExpanded = false;
            tv_expand.setText("展开");
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_expand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.toggle();
        }else{
            _isExpanded = true;
            tv_expand.setText("收起");
            Drawable drawable= mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_expand.setCompoundDrawables(null, null, drawable, null);
            _adapterGoods.expand();
        }
    }


    /**
     * Index of the salesperson row being replaced; read in onActivityResult only when modify is
     * true.
     */
    private int modifyPosition;
    /**
     * Set by toSelectGuide and read when the staff selector returns, to choose between replacing
     * and appending.
     */
    private boolean modify;
    /**
     * Opens the staff selector under request code 1 and marks the current salespeople as
     * preselected.
     */
    private void toSelectGuide(boolean modify) {
        guideIdList.clear();
        for (int i = 0; i < guideList.size(); i++) {
            // Ids are sent with a "SELECT_" prefix; a salesperson with id 7 is passed as
            // "SELECT_7".
            guideIdList.add("SELECT_"+guideList.get(i).getId());
        }
        this.modify=modify;
        Bundle bundle = new Bundle();
        bundle.putString("type", "SELECT_STAFF");
        bundle.putStringArrayList("idList", guideIdList);
        ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);
    }

    /**
     * Rebuilds every salesperson row from guideList on each call, so any add, replace or delete
     * shows by calling this again.
     */
    private void setupGuideView() {
        // Three salespeople is the limit, so the add button is hidden at exactly three and shown
        // again after a delete.
        if (guideList.size()==3){
            tvAddGuide.setVisibility(View.GONE);
        }else{
            tvAddGuide.setVisibility(View.VISIBLE);
        }
        // Old rows are removed first so the rows always match guideList by position.
        lyGuide.removeAllViews();
        for (int index=0;index<guideList.size();index++) {
            GuideBean indexBean = guideList.get(index);
            View view = LayoutInflater.from(this).inflate(R.layout.item_guide, null);
            TextView tvSalesDes = (TextView) view.findViewById(R.id.tv_sales_des);
            EditText etProportion = (EditText) view.findViewById(R.id.et_proportion);
            TextView tvSales = (TextView) view.findViewById(R.id.tv_sales);
                tvSalesDes.setText("业务员"+(index+1));
            // The ratio is filled before the TextWatcher is attached, so the initial value does
            // not trigger a write back.
            etProportion.setText(indexBean.getRatios());
            tvSales.setText(indexBean.getName());

            // The delete icon goes only on the last row, and never on the first; with three rows
            // only row index 2 shows it.
            if (index == 0) {
                tvSalesDes.setCompoundDrawables(null,null, null, null);
            } else { //删除图标只显示在最后一个（非第一个）位置
                if (index==guideList.size()-1){
                    Drawable drawable = getResources().getDrawable(R.drawable.iv_delet_guide);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvSalesDes.setCompoundDrawables(drawable,null,null,null);
                }else{
                    tvSalesDes.setCompoundDrawables(null, null, null, null);
                }
            }
            lyGuide.addView(view);
            final int itemIndex=index;
            tvSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyPosition=itemIndex;
                    toSelectGuide(true);
                }
            });

            tvSalesDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the last row, and not the first, can be removed, which matches where
                    // the icon was drawn; other taps do nothing.
                    if (itemIndex == 0 || itemIndex != guideList.size() - 1) return;
                    guideList.remove(indexBean);
                    setupGuideView();
                }
            });
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                   // Each edit writes the ratio into the GuideBean at this row's index, and
                   // SubmitInfo reads it from there.
                   guideList.get(itemIndex).setRatios(s.toString());
                }
                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }



    /**
     * Handles the results of the customer, goods, staff, outbound bill and photo screens, each
     * told apart by its request and result code pair.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == 3) { //客户选择返回
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            CustomerListEntity.ListBean cuscontacts = (CustomerListEntity.ListBean) bundle.getSerializable("model");
            if (cuscontacts == null) return;
            // The store name and id are taken from the customer only when the customer has a store
            // name, so an earlier store choice is otherwise kept.
            if (cuscontacts.getStorename()!=null){
                door_et.setText(cuscontacts.getStorename());
                curstoreid=cuscontacts.getStoreid();
            }
            tv_customer.setText(cuscontacts.getDealername());
            // A different customer invalidates the product lines, totals and chosen bill, so they
            // are reset before that customer's outbound bills are loaded.
            if (!_curDealerId.equals(cuscontacts.getId())) {
                //如果切换了，则重新获取数据
                _adapterGoods.setNewData(null);
                _adapterGoods.clearSelectIds();
                totalPrice="0";
                totalNum="0";
                refreshCount();
                curbillid=-1;
                send_no.setText("请选择");
                // The new id is stored before getSalOrderList because that request reads
                // _curDealerId.
                _curDealerId = cuscontacts.getId();
                getSalOrderList();
            }
            _curDealerId = cuscontacts.getId();
            // The customer's own staff member replaces the whole salesperson list with a single
            // entry that has no ratio yet.
            if (cuscontacts.getStaffname() != null) {
                guideList.clear();
                GuideBean indexBean = new GuideBean();
                indexBean.setId(cuscontacts.getStaffid() );
                indexBean.setName(cuscontacts.getStaffname());
                guideList.add(indexBean);
                setupGuideView();
            }
        }else if (requestCode == 111 && resultCode == 2) {
            //导购单提交的产品
            List<GoodsEntity.ListBean> data1 = PurchaseDataHelper.getInstance().getGoodsList();
            // Products are read from the PurchaseDataHelper singleton, not from the Intent; a null
            // or empty list changes nothing.
            if (data1 == null || data1.size() < 1) return;


            // The adapter's rows are copied into a new list before the pool thread starts, so the
            // worker does not iterate the adapter's own list; the row objects themselves are
            // shared.
            List<OrderMiddleEntity> curData = new ArrayList<>(_adapterGoods.getAllData());
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                /*-----------判断是否存在相同的商品------------*/
                List<OrderMiddleEntity> myData = new ArrayList<>();
                myData.addAll(curData);
                // addPrice and addNum collect this batch's totals and are folded into totalPrice
                // and totalNum only once the loop ends.
                String addPrice = "0";
                String addNum = "0";
                List<OrderMiddleEntity> toAdd = new ArrayList<>();
                for (int i = 0; i < data1.size(); i++) {
                    GoodsEntity.ListBean ent = data1.get(i);
                    String newPrice = "0";

                    // When _curTypeId is "4" the sample price is used, falling back to the plain
                    // price when the sample price is empty; otherwise the final price is used, and
                    // an empty final price leaves newPrice as "0".
                    if (_curTypeId.equals("4")){// 合同
                        if (TextUtils.isEmpty(ent.getSampleprice())){
                            newPrice = ent.getPrice();
                        }else{
                            newPrice = ent.getSampleprice();
                        }
                    }else{
                        if (TextUtils.isEmpty(ent.getFinalprice())) {
                        } else {
                            newPrice = ent.getFinalprice();
                        }
                    }

                    //判断是否存在重复的
                    int existItem = existItem(ent, myData);
                    // existItem returns -1 when no row has the same product and color, so the
                    // product becomes a new row; otherwise the matching row is updated in place.
                    if (-1 == existItem) {
                        //可以添加的数据
                        OrderMiddleEntity newData = new OrderMiddleEntity();
                        OrderMiddleEntityBack newDataBack = new OrderMiddleEntityBack();
                        // The same product fields are copied into several setter pairs with
                        // different names, so whichever name the adapter or the server reads gets
                        // the value.
                        newData.setId(ent.getProdid());
                        newData.setSeriesName(ent.getSeriesname());
                        newData.setSeriesname(ent.getSeriesname());
                        newData.setDetailno(ent.getDetailno());
                        newData.setUnitnamec2(ent.getUnitnamec2());
                        newData.setDiscountprice(ent.getDiscountprice());
                        newData.setAusignqty(ent.getAusignqty());
                        newData.setUnitid(ent.getUnitid());
                        newData.setSourceusevoucher(ent.getSourceusevoucher());
                        newData.setSalfinalamount(ent.getSalfinalamount());
                        newData.setSourcefinalamount(ent.getSourcefinalamount());
                        newData.setDiscountamount(ent.getDiscountamount());
                        newData.setTotalamount(ent.getTotalamount());
                        newData.setPretaxamount(ent.getPretaxamount());
                        newData.setTaxamount(ent.getTaxamount());
                        newData.setDiscountamount1(ent.getDiscountamount1());
                        newData.setDiscountrate(ent.getDiscountrate());
                        newData.setSunitid(ent.getSunitid());
                        newData.setBrandName(ent.getBrandname());
                        newData.setBrandname(ent.getBrandname());
                        newData.setProdid(ent.getProdid());
                        newData.setProdname(ent.getProdname());
                        newData.setGoodsName(ent.getProdname());
                        newData.setGoodsUrl(ent.getPicture());
                        newData.setGoodsNo(ent.getProdno());
                        newData.setProdno(ent.getProdno());
                        newData.setModel(ent.getModel());
                        // The returnable quantity from the goods screen becomes both num and
                        // quantity of the new line.
                        newData.setNum(ent.getCanbacknum());
                        newData.setCanbackMaxnum(ent.getCanbackMaxnum());
                        newData.setColorId(ent.getColorcodeid());
                        newData.setColorcodeid(ent.getColorcodeid());
                        newData.setPrice(newPrice);
                        newData.setFinalamount(ent.getFinalamount());
                        newData.setPriceSample(ent.getSampleprice());
                        newData.setPriceUnSample(ent.getRetailprice());
                        // The color name is looked up by color id through ColorHelper rather than
                        // taken from the goods entity.
                        newData.setColor(ColorHelper.getInstance().getColorNameById(ent.getColorcodeid()));
                        newData.setAuxunitqty(ent.getQuantitySupport());
                        // When unitnamec1 is null the plain unit name is used instead, and a null
                        // unitnamec2 becomes an empty string.
                        newData.setUnitName(ent.getUnitnamec1()==null?ent.getUnitname():ent.getUnitnamec1());
                        newData.setUnitnamec1(ent.getUnitnamec1()==null?ent.getUnitname():ent.getUnitnamec1());
                        newData.setUnitName1(ent.getUnitnamec2()==null?"":ent.getUnitnamec2());
                        newData.setTaxRate(ent.getTaxRate());
                        newData.setConversionratio(ent.getConversionratio());
                        newData.setExpectDate(ent.getExpectDate());
                        newData.setAppointDate(ent.getAppointDate());
                        newData.setMemo(ent.getMemo());
                        newData.setQuantity(ent.getCanbacknum());

                        newData.setSalesbillno(ent.getSalesbillno());
                        newData.setSalesdocno(ent.getSalesdocno());
                        newData.setStoreId(ent.getStorageid());
                        newData.setStoreName(ent.getStoragename());
                        newData.setStorageid(ent.getStorageid());
                        newData.setStoragename(ent.getStoragename());
                        newData.setAmount(ent.getAmount());
                        newData.setCategoryname(ent.getCategoryname());
                        newData.setFinalprice(ent.getFinalprice());
                        newData.setAlreadyreturnqty(ent.getAlreadyreturnqty());
                        newData.setUsevoucher(ent.getUsevoucher());
                        newData.setUnitprice(ent.getUnitprice());
                        newData.setAlreadyusevoucher(ent.getAlreadyusevoucher());
                        newData.setOrderId(ent.getOrderid());
                        newData.setIsfictitious(ent.getIsfictitious());
                        newData.setOriauxunitqty(ent.getOriauxunitqty());
                        newData.setOrifinalamount(ent.getOrifinalamount());
                        newData.setTaxrate(ent.getTaxrate());
                        newData.setOriquantity(ent.getOriquantity());
                        newData.setSourceuseaccount(ent.getSourceuseaccount());
                        newData.setAlreadyuseaccount(ent.getAlreadyuseaccount());
                        newData.setSourcequantity(ent.getSourcequantity());
                        newData.setAlreadyreturnamount(ent.getAlreadyreturnamount());
                        newData.setColorcodename(ent.getColorcodename());

                        // Only manual-entry lines get the unit number, warehouse quantity and tax
                        // fields copied here.
                        if (from.getSelectedIndex()==0){
                            newData.setUnitno(ent.getUnitno());
                            newData.setWinvquantity(ent.getWinvquantity());
                            newData.setTaxamount(ent.getTaxamount());
                            newData.setPretaxamount(ent.getPretaxamount());
                        }

                        // The batch number is only set when present, leaving the line's default
                        // otherwise.
                        if (ent.getBatchno()!=null){
                            newData.setBatchno(ent.getBatchno());
                        }
                        toAdd.add(newData);
                        // A missing returnable quantity counts as "1" in the price total, and the
                        // line value comes from that quantity and newPrice through operation code
                        // 3.
                        String n = ent.getCanbacknum() == null ? "1" : ent.getCanbacknum();
                        String s = MathHelper.getInstance().mathTwoPointResult(n, newPrice, 3);
                        addPrice = MathHelper.getInstance().mathTwoPointResult(addPrice, s, 1);
                    } else {
                        //更新
                        OrderMiddleEntity mdata = myData.get(existItem);
                        // The merged quantity combines the row's current num with the incoming
                        // returnable quantity through operation code 1.
                        final String newNumTmp;
                        // In the "4" branch the price delta is built from the difference against
                        // the old price applied to the old quantity, plus the new price applied to
                        // the incoming quantity.
                        if (_curTypeId.equals("4")){// 合同
                            newNumTmp = MathHelper.getInstance().mathFourPointResult(mdata.getNum(), ent.getCanbacknum(), 1);
                            String tmp1 = MathHelper.getInstance().mathTwoPointResult(newPrice,mdata.getPrice(),2);
                            String tmp2 = MathHelper.getInstance().mathTwoPointResult(tmp1,mdata.getNum(),3);
                            String tmp3 = MathHelper.getInstance().mathTwoPointResult(newPrice,ent.getCanbacknum(),3);
                            String tmp4 = MathHelper.getInstance().mathTwoPointResult(tmp2,tmp3,1);
                            addPrice = MathHelper.getInstance().mathTwoPointResult(addPrice, tmp4, 1);
                        }else{
                            // Otherwise the price delta uses the row's existing price together
                            // with the incoming quantity.
                            newNumTmp = MathHelper.getInstance().mathFourPointResult(mdata.getNum(), ent.getCanbacknum(), 1);
                            String tmp2 = MathHelper.getInstance().mathTwoPointResult(mdata.getPrice(),ent.getCanbacknum(),3);
                            addPrice = MathHelper.getInstance().mathTwoPointResult(addPrice, tmp2, 1);
                        }
                        // mdata is the same object the adapter holds, so these setters change the
                        // displayed row before setNewDatas is called.
                        mdata.setNum(newNumTmp);
                         mdata.setAuxunitqty(ent.getQuantitySupport());
                        mdata.setColor(ColorHelper.getInstance().getColorNameById(ent.getColorcodeid()));
                        mdata.setColorId(ent.getColorcodeid());
                        mdata.setPrice(newPrice);
                        mdata.setConversionratio(ent.getConversionratio());
                        mdata.setUnitName1(ent.getUnitname1());
                        if (!TextUtils.isEmpty(ent.getSampleprice())){
                            mdata.setPriceSample(ent.getSampleprice());
                        }
                        if (!TextUtils.isEmpty(ent.getRetailprice())){
                            mdata.setPriceUnSample(ent.getRetailprice());
                        }
                        mdata.setUnitName(ent.getUnitname());
                        mdata.setExpectDate(ent.getExpectDate());
                        mdata.setAppointDate(ent.getAppointDate());
                        mdata.setMemo(ent.getMemo());
                        mdata.setTaxRate(ent.getTaxRate());
                        // Writes the updated row back at its position; the order of rows does not
                        // change.
                        myData.set(existItem, mdata);
                    }
                    // The incoming quantity, or "1" when it is missing, counts toward the total
                    // for both new and merged lines.
                    String n  = ent.getCanbacknum() == null ? "1" : ent.getCanbacknum();
                    //计算总数
                    addNum = MathHelper.getInstance().mathFourPointResult(addNum, n, 1);
                }
                //添加剩余未添加的
                myData.addAll(toAdd);
                // The request body now points at the merged list, with existing rows first and new
                // rows after them.
                salbackProdSubmitParam.setReturnorderitem(myData);
                // Local copies are made so the posted lambda captures fixed values.
                final String finalAddPrice = addPrice;
                final String finalAddNum = addNum;
                // Totals, selection and adapter data are updated inside handler.post, away from
                // the pool thread.
                handler.post(()->{
                    totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, finalAddPrice, 1);
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, finalAddNum, 1);
                    // Selection ids are position strings (see doItemSelect in initAdapter), so
                    // they are cleared before the list is replaced, where positions may refer to
                    // other rows.
                    _adapterGoods.clearSelectIds();
                    _adapterGoods.setNewDatas(myData);
                    tv_purchase_total.setText(totalPrice);
                    product_total.setText(totalNum);
                    _curTypeId.equals("4");
                });            });



        }else if (requestCode == 1 && resultCode == 10) {
            // The staff selector returns an id and a name; with modify set the row at
            // modifyPosition is replaced, otherwise a new salesperson is appended.
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            GuideBean indexBean = new GuideBean();
            indexBean.setId(id);
            indexBean.setName(name);
            if (modify){
                guideList.set(modifyPosition,indexBean);
            }else{
                guideList.add(indexBean);
            }
            setupGuideView();
        }else if (requestCode == 2 && resultCode == 10) {
            // The bill selector returns the bill id as a string; Integer.parseInt throws if it is
            // null or not numeric.
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            String id = bundle.getString("billid");
            String name = bundle.getString("name");
            // curbillid feeds the goods screen extras and the order id; the bill number text goes
            // into send_no.
            curbillid=Integer.parseInt(id);
            send_no.setText(name);
        }

        else if (requestCode == 11 && resultCode == -1) { //来自于底部弹窗选择图片拍照更新
            // Result code -1 is Activity.RESULT_OK; the photo helper works on the current picture
            // list and reports back through callBack.
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapterPic.getData(), data);
        }

    }

    /**
     * Sets up the photo grid, four columns wide, starting from the helper's default list.
     */
    private void initPicAdapter() {
        //初始化图片展示的控件
        List<ImgMultiEntity> imgData = PictureManageHelper.getInstance().getDefaultPicList();
        // A deleted photo removes its attachment from the request body, first by matching the file
        // name against the attachment address, then by matching the local file name against the
        // attachment name.
        _adapterPic = new ImgSelectAdapter(this, imgData, new ImgSelectAdapter.HelperDelete() {
            @Override
            public void delete(ImgMultiEntity model) {
                ImgSelectEntity content = model.getContent();
                List<AttachsBean> stringList = salbackProdSubmitParam.getReorderattach();
                for (int i = 0; i < stringList.size(); i++) {
                    //先根据网络图URL来处理
                    if (content.getFilename() != null && content.getFilename().equals(stringList.get(i).getAtchaddress())) {
                        stringList.remove(stringList.get(i));
                        // The method returns right after the first match, so at most one
                        // attachment is removed per delete.
                        return;
                    }
                    //再根据本地图名来处理
                    if (content.getOldFileName() != null && content.getOldFileName().equals(stringList.get(i).getAtchname())){
                        stringList.remove(stringList.get(i));
                        return;
                    }
                }
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(BusinessBackAddActivity.this, 4, RecyclerView.VERTICAL, false);
        _recyclePicture.setLayoutManager(layoutManager);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPic);
        //监听
        _adapterPic.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity item = adapter.getItem(position);
            if (item == null) return;
            // Item type 1 is an existing picture and opens the viewer at that position; type 2 is
            // the add tile and starts the camera permission check; other types are ignored.
            switch (item.getItemType()) {
                case 1:
                    //可能要展示图片，还要获取点击的是哪一个
                    PictureManageHelper.getInstance().showPicture(BusinessBackAddActivity.this, position, _adapterPic.getData());
                    break;
                case 2:
                    //请求相机权限，应该先由悬浮按钮弹出窗口
                    PictureManageHelper.getInstance().checkPermission(BusinessBackAddActivity.this);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Created in initAdapter; every click listener and result handler above uses it, so it must
     * exist before any of them runs.
     */
    OrderModifyAdapter _adapterGoods;
    private ImgSelectAdapter _adapterPic;

    /**
     * Returns the index of the first cached row with the same product id and color, or -1 when
     * none matches; an empty color id on either side counts as "0", so a product with no color
     * matches a row whose color id is null.
     */
    private int existItem(GoodsEntity.ListBean entity,List<OrderMiddleEntity> _cacheData){
        for (int i = 0; i < _cacheData.size(); i++) {
            OrderMiddleEntity ent = _cacheData.get(i);
            String colorId1 = TextUtils.isEmpty(entity.getColorcodeid())?"0":entity.getColorcodeid();
            String colorId2 = TextUtils.isEmpty(ent.getColorId())?"0":ent.getColorId();
            if (entity.getProdid().equals(ent.getId()) && colorId1.equals(colorId2)){
                return i;
            }
        }
        return -1;
    }



    /**
     * Receives quantity and price deltas from row edits in the adapter and keeps the totals and
     * the request body in step with the list.
     */
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String retailNum,String retailPrice) {
            handler.post(()->{
                // The deltas are folded into the running totals on handler, the same way the goods
                // result does it.
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, retailNum, 1);
                totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, retailPrice, 1);
                // The item list in the request body is pointed at the adapter's current data after
                // every edit.
                salbackProdSubmitParam.setReturnorderitem(_adapterGoods.getData());
                refreshCount();
            });
        }

        @Override
        public void onSelectOptFinish() {
            // Restyles the select-all button after each selection change.
            setSelectBtnStyleByData();
        }

        @Override
        public void onPriceRefresh(String sort,String discount,String totalPrice) {

        }
    };

    /**
     * Empty until a customer is chosen; tested with isEmpty before opening the bill or goods
     * screens, and parsed as an integer on submit.
     */
    private String _curDealerId ="";
    private int totalAcount = 0;
    List<OrderMiddleEntity> prodatas = new ArrayList<>();
    /**
     * Filled by getSalOrderList; send_no's click handler refuses to open the selector while it is
     * empty.
     */
    private ArrayList<SaleOrders.SaleOrder> outlist=new ArrayList<>();

    /**
     * Checks the form in this order, customer, bill (outbound mode only), store, products,
     * stopping at the first problem with a toast; it then completes salbackProdSubmitParam and
     * posts it.
     */
    private void SubmitInfo() {
        //提交按钮校验
        if (tv_customer.getText().toString().equals("请选择")) {
            // "请选择" is the placeholder text, so the customer field still showing it means no
            // customer has been picked.
            ToastUtils.showShortToast("请选择客户");
            return;
        }
        //来源为出库单
        if (from.getSelectedIndex()!=0){
            // The bill number is only required when the origin is an outbound bill.
            if (send_no.getText().toString().equals("请选择")) {
                ToastUtils.showShortToast("请选择出库单号");
                return;
            }
        }

        // The store may come from the spinner or from the customer record.
        if (curstoreid.isEmpty()){
            ToastUtils.showShortToast("请选择门店");
            return;
        }
        if (_adapterGoods.getData().size() == 0) {
            ToastUtils.showShortToast("请添加产品");
            return;
        }
        //直接赋值的数据
        salbackProdSubmitParam.setBilldate(tv_date.getText().toString());
        // Integer.parseInt throws if the customer id is not numeric; the same holds for the store
        // id below.
        salbackProdSubmitParam.setCustomerid(Integer.parseInt(_curDealerId));
        // The bill number is only attached for origin "2", and only when a bill was actually
        // chosen.
        if (salbackProdSubmitParam.getOrigin().equals("2")){
            if (!send_no.getText().toString().equals("请选择")) {
                salbackProdSubmitParam.setBillno(send_no.getText().toString());
            }
        }
        // curbillid is -1 until a bill is chosen, so the order id is left unset in that case.
        if (curbillid!=-1){
            salbackProdSubmitParam.setOrderid(curbillid+"");
        }
        salbackProdSubmitParam.setStoreid(Integer.parseInt(curstoreid));
        salbackProdSubmitParam.setMemo(remind.getText().toString());
        // Sends 0 when no reason was ever selected.
        salbackProdSubmitParam.setReason(curReasonid);
        // The item list is taken from the adapter at submit time, which replaces anything set
        // earlier.
        salbackProdSubmitParam.setReturnorderitem(_adapterGoods.getData());
        // The total is read from the displayed text, so it is the value last passed to
        // refreshCount or set by the goods result.
        String ttotalPrice = tv_purchase_total.getText().toString();

        // With one salesperson the whole total goes to that person and the ratio is sent as
        // entered, which may be null if it was never edited.
        if (guideList.size() == 1) {
            salbackProdSubmitParam.setOnerate(guideList.get(0).getRatios());
            salbackProdSubmitParam.setOnesalesstaffid(guideList.get(0).getId());
            salbackProdSubmitParam.setOnesalesper(ttotalPrice);
        }
        if (guideList.size() == 2) {
            // With two salespeople a combined rate is built from both ratios, totalaccount comes
            // from the total and that rate through operation code 4, and each share comes from its
            // own ratio and totalaccount through operation code 3.
            String rate = MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(), guideList.get(1).getRatios(), 1);
            String totalaccount = MathHelper.getInstance().mathTwoPointResult(ttotalPrice, rate, 4);
            salbackProdSubmitParam.setOnerate(guideList.get(0).getRatios());
            salbackProdSubmitParam.setOnesalesstaffid(guideList.get(0).getId());
            String onepaid = MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(), totalaccount, 3);
            salbackProdSubmitParam.setOnesalesper(onepaid);
            salbackProdSubmitParam.setTworate(guideList.get(1).getRatios());
            salbackProdSubmitParam.setTwosalesstaffid(guideList.get(1).getId());
            String twopaid = MathHelper.getInstance().mathTwoPointResult(guideList.get(1).getRatios(), totalaccount, 3);
            salbackProdSubmitParam.setTwosalesper(twopaid);
        }
        if (guideList.size() == 3) {
            // With three salespeople the ratios are summed as decimals, as with two.
            String rate = MathHelper.getInstance().mathTwoPointResult(MathHelper.getInstance().mathTwoPointResult(
                    guideList.get(0).getRatios(), guideList.get(1).getRatios(), 1), guideList.get(2).getRatios(), 1);
            // Each of the three shares is then derived from its own ratio and the common
            // totalaccount, exactly as in the two-person case.
            String totalaccount = MathHelper.getInstance().mathTwoPointResult(ttotalPrice, rate, 4);
            salbackProdSubmitParam.setOnerate(guideList.get(0).getRatios());
            salbackProdSubmitParam.setOnesalesstaffid(guideList.get(0).getId());
            String onepaid = MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(), totalaccount, 3);
            salbackProdSubmitParam.setOnesalesper(onepaid);
            salbackProdSubmitParam.setTworate(guideList.get(1).getRatios());
            salbackProdSubmitParam.setTwosalesstaffid(guideList.get(1).getId());
            String twopaid = MathHelper.getInstance().mathTwoPointResult(guideList.get(1).getRatios(), totalaccount, 3);
            salbackProdSubmitParam.setTwosalesper(twopaid);
            salbackProdSubmitParam.setThreerate(guideList.get(2).getRatios());
            salbackProdSubmitParam.setThreesalesstaffid(guideList.get(2).getId());
            String threepaid = MathHelper.getInstance().mathTwoPointResult(guideList.get(2).getRatios(), totalaccount, 3);
            salbackProdSubmitParam.setThreesalesper(threepaid);
        }
        // The return amount is the displayed total text, the same value used for the salesperson
        // shares.
        salbackProdSubmitParam.setTreturnamount(tv_purchase_total.getText().toString());

        // Origin, attachments, items and the fields set above are all sent in one request body.
        RequestHttp.postHttp(salbackProdSubmitParam,"/BZCloud/v1/api/sal/salereturnorder/createReturnOrder", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: "+o.toString());
                // Success is judged by the response text containing "success"; then the list
                // screens are told to refresh through the event bus and this screen closes, and
                // any other response leaves the form as it is without a message.
                if (o.toString().contains("success")){
                    ToastUtils.showLongToast("添加成功");
                    EventUtils.post(new EventMessage(EventBusCode.CODE_LIST_REFRESH));
                    finish();
                }

            }

            @Override
            public void onErro(Object o) {

            }
        });
    }
    /**
     * Holds the attachments from the latest upload before they are appended to the request body.
     */
    private List<AttachsBean> _attach = new ArrayList<>();
    private SalbackProdSubmitParam _submitParam = new SalbackProdSubmitParam();
    /**
     * Receives results from PictureManageHelper: a String is an error or notice shown as a toast,
     * and anything else is the new picture list.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object o) {
            // A null result is ignored.
            if (o == null) return;
            if (o instanceof String) {
                ToastUtils.showLongToast((String) o);
            } else {
                // The picture list is uploaded, and the grid replaced and redrawn, on the UI
                // thread because the callback may arrive on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //上传图片
                        PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(BusinessBackAddActivity.this,(List<ImgMultiEntity>)o);
                        //数据源变更
                        _adapterPic.setNewData((List<ImgMultiEntity>)o);
                        //刷新列表
                        _adapterPic.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> stringList) {
            // _attach is refilled with only this upload's attachments, which are then appended to
            // the request body, so attachments from earlier uploads stay in it.
            if (_attach != null) _attach.clear();
            _attach.addAll(stringList);
            salbackProdSubmitParam.getReorderattach().addAll(_attach);
        }

        @Override
        public void checkDelId(List<String> ids) {

        }
    };
    /**
     * Request body built up over the screen's life: origin in initView, attachments from the
     * picture callback, items from the goods result and row edits, and the rest in SubmitInfo.
     */
    SalbackProdSubmitParam salbackProdSubmitParam = new SalbackProdSubmitParam();
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
