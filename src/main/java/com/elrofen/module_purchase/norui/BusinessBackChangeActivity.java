/*
 * Edits an existing sales return order. The screen loads the order named by the "orderId" intent
 * extra, fills the header, the product rows, the salesperson rows and the attachments, lets the
 * user change them, and then posts everything back in one update request. Most of the state
 * collects in the salbackProdSubmitParam field. The load callback, the product picker result, the
 * adapter callbacks and the picture callbacks all write into it before SubmitInfo reads it. Lookup
 * data (return reasons, stores, storages, outbound orders) arrives from separate asynchronous
 * requests, and each fills parallel name and id lists kept in matching order. Running totals are
 * decimal strings that are adjusted by deltas rather than summed again from the rows.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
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

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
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
import com.elrofen.module_purchase.bean.SalbackChangeBean;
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

import timber.log.Timber;

/**
 * 销售业务-编辑销售退货单界面
 */
@Route(path = "/dealer/business_backchange")
public class BusinessBackChangeActivity extends BaseActivity {
    /**
     * View references are looked up once by id in initView. Both recycle_picture and
     * _recyclePicture are bound to R.id.recycle_picture, and only _recyclePicture receives the
     * picture adapter, in initPicAdapter.
     */
    private CustomTitleBar title_bar;
    private TextView tv_date;
    private TextView tv_customer;
    private TextView send_no;
    private NiceSpinner back_why;
    private EditText remind;
    private TextView tv_manage;
    private TextView tv_add;
    private TextView tv_expand;
    private RecyclerView recycle_picture;
    private RecyclerView recycle_list;
    private TextView product_total;
    private TextView tv_purchase_total;
    private TextView tv_select;
    private TextView tv_del;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private RelativeLayout rl_expand;
    private RecyclerView _recyclePicture;
    private LinearLayout outoder_ll;
    private TextView tv_no;
    private TextView submit;
    private NiceSpinner from;
    private LinearLayout lyGuide;
    private TextView tvAddGuide;
    /**
     * Product list adapter, created in initAdapter. Its type value (6 or 7 here) is switched by
     * the origin spinner, and its getData() list is what SubmitInfo sends as the return items, so
     * row edits made in the adapter reach the request.
     */
    OrderModifyAdapter _adapterGoods;

    /**
     * Bill ids and bill numbers of the current customer's outbound orders, appended in matching
     * order by getSalOrderList.
     */
    private ArrayList<Integer> billids=new ArrayList<>();
    private ArrayList<String> billnos=new ArrayList<>();
    List<String> whys=new ArrayList<>();
    /**
     * Labels for the origin spinner. Index 0 pairs with origin code "1" and adapter type 7; index
     * 1 pairs with origin "2" and type 6. handtype stores the index last applied.
     */
    List<String> froms=new ArrayList<>();
    /**
     * Store spinner. Its selected position indexes _storeIdList, so the name list attached to it
     * and the id list must stay in the same order.
     */
    NiceSpinner door_et;
    /**
     * Index of the origin that was last applied. The origin listener compares the new index with
     * it, so choosing the entry already in effect does not empty the product list.
     */
    private int handtype;
    /**
     * Compared with "4" when pricing picked products. With "4" the sample price is used when
     * present, otherwise the regular price; with anything else the final price is used, and "0"
     * when that is empty.
     */
    private String _curTypeId="";
    /**
     * Running quantity and amount totals kept as strings. Quantities go through the four-decimal
     * helper and amounts through the two-decimal helper. The adapter callback and the product
     * picker adjust them by deltas, and an origin switch resets both to "0".
     */
    String totalNum="0";
    String totalPrice="0";
    private boolean _loadFinish=false;
    private boolean _isExpanded=false;//收起或展开商品列表状态标识
    /**
     * True while the product list is in edit mode. Only in edit mode do row taps toggle selection
     * and the delete and select-all bar show.
     */
    private boolean _isEditing=false;
    List<String> _storeNameList=new ArrayList<>();
    List<String> _storeIdList=new ArrayList<>();
    private List<String> _storageNameList=new ArrayList<>();
    private List<String> _storageIdList=new ArrayList<>();
    /**
     * Salespeople attached to the order, in display order. SubmitInfo writes positions 0, 1 and 2
     * into the one, two and three staff fields, and setupGuideView hides the add button once three
     * are present.
     */
    private List<GuideBean> guideList=new ArrayList<>();
    /**
     * Ids already chosen, each prefixed with "SELECT_", passed to the selection screen.
     * toSelectGuide rebuilds the list from guideList on every call.
     */
    private ArrayList<String> guideIdList=new ArrayList<>();
    private boolean modify;// 标识是否是修改
    private int modifyPosition;// 修改的导购位置
    /**
     * Store id to submit. An empty value blocks SubmitInfo with a toast, and any other value must
     * parse as an int there.
     */
    private String curstoreid="";
    /**
     * Return reason ids and names, filled by datasheetOpen in the same order as the reason spinner
     * entries, so a spinner position indexes reasonids directly.
     */
    private ArrayList<Integer> reasonids=new ArrayList<>();
    private ArrayList<String> reasonnames=new ArrayList<>();
    /**
     * Selected reason id sent as the reason. It stays 0 until a loaded name matches the shown text
     * or the user picks a reason.
     */
    private int curReasonid=0;
    /**
     * Id of the chosen outbound order, or -1 when none is chosen. -1 keeps SubmitInfo from setting
     * orderid. The value is also passed as the "dealerid" extra when products are picked from the
     * outbound order.
     */
    private int curbillid=-1;
    private ImgSelectAdapter _adapterPic;
    /**
     * Receives events from the product adapter. onItemRefresh gets the change in quantity and
     * amount for the rows the adapter touched, onPriceRefresh does nothing here, and
     * onSelectOptFinish refreshes the select-all button after the selection changes.
     */
    private OrderModifyAdapter.ItemSelectListener itemSelectListener=new OrderModifyAdapter.ItemSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String addNum, String addPrice) {
            // Runs on the main handler because it updates the totals and their TextViews. The
            // deltas are combined with operation code 1, which this file's own comments use for
            // adding. The submit param is then handed the adapter's current rows so later edits
            // are what gets sent.
            handler.post(()->{
                totalNum= MathHelper.getInstance().mathFourPointResult(totalNum,addNum,1);
                totalPrice= MathHelper.getInstance().mathTwoPointResult(totalPrice,addPrice,1);
                salbackProdSubmitParam.setReturnorderitem(_adapterGoods.getData());
                refreshCount();
            });
        }

        @Override
        public void onPriceRefresh(String perItemPrice, String oldPrice, String newPriceAddNum) {

        }


        // Called after the adapter changes its selection, so the select-all label and icon follow
        // the actual selection.
        @Override
        public void onSelectOptFinish() {
            setSelectBtnStyleByData();
        }
    };
    /**
     * Mirrors the select-all button state and is set only by setSelectStyle. doAllSelect reads it
     * to choose between selecting all rows and clearing the selection.
     */
    private boolean isAllSelect=false;
    /**
     * 客户id
     */
    private String customerid="";
    /**
     * 出库单列表
     */
    private ArrayList<SaleOrders.SaleOrder> outlist=new ArrayList<>();

    /**
     * 当前客户id
     */
    private String _curDealerId="";
    private int totalAcount=0;
    /**
     * Attachments returned by the latest upload. Each uploadSuc replaces the list contents before
     * appending them to the submit param's attachment list.
     */
    private List<AttachsBean> _attach=new ArrayList<>();
    private SalbackProdSubmitParam _submitParam=new SalbackProdSubmitParam();
    /**
     * Picture callbacks passed to PictureManageHelper. onResultSuc gets either a message String,
     * shown as a toast, or the new picture list, which is uploaded and shown in the grid.
     * uploadSuc receives the uploaded attachment records. checkDelId uploads what remains in the
     * grid.
     */
    private PictureManageHelper.PictureCallBack callBack=new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object data) {
            if (data==null)
                return;
            if (data instanceof String){
                ToastUtils.showLongToast((String)data);
            }else {
                // The grid adapter is updated here, so the work runs on the UI thread. The
                // callback is set again before uploading so the helper reports the upload result
                // back to this object.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(BusinessBackChangeActivity.this,(List<ImgMultiEntity>)data);
                        _adapterPic.setNewData((List<ImgMultiEntity>)data);
                        _adapterPic.notifyDataSetChanged();
                    }
                });

            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> data) {
            if (_attach!=null)
                _attach.clear();
            _attach.addAll(data);
            // Appends to the attachment list that getone loaded from the order, so earlier
            // attachments and new uploads are both part of the update request.
            salbackProdSubmitParam.getReorderattach().addAll(_attach);
        }

        @Override
        public void checkDelId(List<String> delIds) {
            // Uses the grid's data as it stands after the removal, so only the pictures still
            // shown are passed on.
            List<ImgMultiEntity> datas=_adapterPic.getData();
            PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(BusinessBackChangeActivity.this,datas);
            Log.d(TAG, "checkDelId: ");
        }
    };
    /**
     * Request body posted by SubmitInfo. getone seeds it with origin, bill id and attachments. The
     * origin listener, the customer pick, the product merge, the adapter callback and the picture
     * callbacks update it in place.
     */
    SalbackProdSubmitParam salbackProdSubmitParam=new SalbackProdSubmitParam();
    /**
     * Left empty: nothing is taken from the AppComponent on this screen.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newadd_businessback;
    }

    /**
     * Binds the views and wires every click and selection listener. Defaults set here, such as the
     * current date and origin index 1, are overwritten when the order load in getone returns.
     */
    @Override
    protected void initView() {
        super.initView();
        title_bar = (CustomTitleBar) findViewById(R.id.title_bar);
        title_bar.setMiddleTitle("编辑销售退货单");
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
        _divider=findViewById(R.id.divider);
        _llEditLayout=(RelativeLayout)findViewById(R.id.ll_edit_layout);
        rl_expand=(RelativeLayout)findViewById(R.id.rl_expand);
        from = (NiceSpinner) findViewById(R.id.from);
        door_et = (NiceSpinner) findViewById(R.id.store);
        // A position from the store spinner indexes _storeIdList, which getstorelist fills in the
        // same order as the names it attaches to this spinner.
        door_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                curstoreid=_storeIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        lyGuide = (LinearLayout) findViewById(R.id.ly_guide);
        tvAddGuide = (TextView) findViewById(R.id.tv_add_guide);
        _recyclePicture=(RecyclerView)findViewById(R.id.recycle_picture);
        outoder_ll=(LinearLayout)findViewById(R.id.outoder_ll);
        tv_no=(TextView) findViewById(R.id.tv_no);
        submit=(TextView)findViewById(R.id.submit);
        initPicAdapter();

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

        // Placeholder date, replaced by the order's bill date when getone returns. SubmitInfo
        // sends whatever text is shown here as billdate.
        tv_date.setText(DataUtils.getCurTime());
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current date, not at the date shown in the field.
                showDateSelect(tv_date, DataUtils.getCurTime());
            }
        });

        tv_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                // Opens the customer list with request code 110 and type 2. The chosen customer
                // comes back in onActivityResult with result code 3 and a Serializable "model"
                // extra.
                ARouterUtils.goActForResultWithBundle("/customer/manage", BusinessBackChangeActivity.this, 110, bundle);
            }
        });

        send_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outbound orders belong to a customer, so a customer must be set and
                // getSalOrderList must have found orders for them before the picker opens.
                if(_curDealerId.isEmpty()){
                    ToastUtils.showShortToast("请先选择客户");
                    return;
                }
                if(outlist.isEmpty()){
                    ToastUtils.showShortToast("该客户暂无出库单号");
                    return;
                }
                // The picker gets an empty selection list and the customer id. Request code 2
                // returns the chosen order's "billid" and "name" with result code 10.
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("idList",new ArrayList<String>());
                bundle.putString("customerid",_curDealerId);
                bundle.putString("type","TYPE_SALEORDER_BACK");

                ARouterUtils.goActForResultWithBundle("/common/select", BusinessBackChangeActivity.this,2, bundle);
            }
        });

        //来源一二适配
        froms.add("手工录入");
        froms.add("出库单");
        from.attachDataSource(froms);
        // Outbound order is the default origin, and handtype is set to the same index so the
        // listener below treats it as already applied.
        from.setSelectedIndex(1);
        handtype=1;
        from.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the origin already in effect is ignored, which keeps the current rows.
                if(handtype==i){
                    return;
                }
                // A real switch clears the adapter rows, the submit items and both totals. Index 0
                // hides the outbound order row and sets adapter type 7 with origin "1". Index 1
                // shows the row and sets type 6 with origin "2".
                handtype=i;
                totalNum="0";
                totalPrice="0";
                if(i==0){
                    outoder_ll.setVisibility(View.GONE);
                    _adapterGoods.setType(7);
                    _adapterGoods.getData().clear();
                    _adapterGoods.notifyDataSetChanged();
                    salbackProdSubmitParam.getReturnorderitem().clear();
                    salbackProdSubmitParam.setOrigin("1");
                    tv_purchase_total.setText("0");
                    product_total.setText("0");
                }else {
                    salbackProdSubmitParam.setOrigin("2");
                    _adapterGoods.setType(6);
                    _adapterGoods.getData().clear();
                    _adapterGoods.notifyDataSetChanged();
                    salbackProdSubmitParam.getReturnorderitem().clear();
                    outoder_ll.setVisibility(View.VISIBLE);
                    tv_purchase_total.setText("0");
                    product_total.setText("0");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        back_why.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position indexes reasonids, which datasheetOpen filled in the same
                // order as the names attached to this spinner.
                curReasonid=reasonids.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //添加商品
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual origin picks from the full product list with type 7. Outbound origin
                // needs a customer and a chosen outbound order, then uses type 6 and passes
                // curbillid as "dealerid". Both requests use code 111 and are answered with result
                // code 2.
                if(from.getSelectedIndex()==0){
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",7);
                    bundle.putString("titleName","产品列表");
                    ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", BusinessBackChangeActivity.this,111, bundle);
                }else {
                    if (_curDealerId.isEmpty()){
                        ToastUtils.showShortToast("请先选择客户");
                        return;
                    }
                    // The placeholder text in send_no is the only sign that no outbound order has
                    // been chosen, both here and in SubmitInfo.
                    if(send_no.getText().toString().equals("请选择")){
                        ToastUtils.showShortToast("请选择出库单号");
                        return;
                    }
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",6);
                    bundle.putString("dealerid",curbillid+"");
                    bundle.putString("titleName","选择退货产品");
                    ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", BusinessBackChangeActivity.this,111, bundle);
                }
            }
        });
        // 编辑/完成
        tv_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches edit mode. The flag, the button label, the divider, the bottom bar and
                // the adapter's editing flag change together, and notifyDataSetChanged redraws the
                // rows in the new mode.
                if(_isEditing){
                    _isEditing=false;
                    tv_manage.setText("编辑");
                    _divider.setVisibility(View.GONE);
                    _llEditLayout.setVisibility(View.GONE);

                    _adapterGoods.setEditing(false);
                    _adapterGoods.notifyDataSetChanged();
                }else {
                    _isEditing=true;
                    tv_manage.setText("完成");
                    _divider.setVisibility(View.VISIBLE);
                    _llEditLayout.setVisibility(View.VISIBLE);

                    _adapterGoods.setEditing(true);
                    _adapterGoods.notifyDataSetChanged();
                }
            }
        });
        // 删除商品
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one row must be selected. After the user confirms, the dialog removes
                // the selected rows through the adapter.
                if(_adapterGoods.getSelectIds().size()<1){
                    ToastUtils.showShortToast("您未选择任何商品哦~");
                    return;
                }
                showDelDialog();
            }
        });
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doExpand();
            }
        });
        // 全选
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(_adapterGoods.getData().size()<1){
                    ToastUtils.showShortToast("暂未发现可选商品");
                    return;
                }
                doAllSelect();
            }
        });

        // 添加导购
        tvAddGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false means the picked salesperson is appended rather than replacing an existing
                // row.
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
     * initAdapter runs first because the request callbacks write into _adapterGoods. getone loads
     * the order and then starts the reason and outbound order requests, while the store and
     * storage lists load independently.
     */
    @Override
    protected void initData() {
        initAdapter();
        getone();
        getstorelist();
        getStorageList();
    }

    /**
     * 请求销售业务退货原因列表
     */
    private void datasheetOpen(){
        // Type "9" selects the return reason list from the shared datasheet request.
        HttpParams params=new HttpParams();
        params.put("type","9");
        RequestHttp.getHttp(params, "/BZCloud/v1/api/common/openview/datasheetOpen", new RequestCallBack() {
            @Override
            public void Success(Object obj) {
                Log.d(TAG, "Success: "+obj.toString());
                // Each entry adds its dataid, parsed with Integer.valueOf, and its name at the
                // same index. A non-numeric dataid throws inside the callback.
                List<Reasons.ReasonBean> list=mgson.fromJson(obj.toString(),Reasons.class).getRpdata().getList();
                for (int i = 0; i <list.size() ; i++) {
                    reasonids.add(Integer.valueOf(list.get(i).getDataid()));
                    reasonnames.add(list.get(i).getDataname());
                }
                // The reason text set by getone is read before the names are attached and written
                // back after. It is then matched by name to find its id. If no loaded name
                // matches, curReasonid keeps its current value.
                String back=back_why.getText().toString();
                back_why.attachDataSource(reasonnames);
                back_why.setText(back);
                for (int i = 0; i <list.size() ; i++) {
                    if(back.equals(list.get(i).getDataname())){
                        curReasonid=reasonids.get(i);
                    }
                }
            }

            @Override
            public void onErro(Object obj) {

            }
        });
    }



    /**
     * Loads the order for the "orderId" extra and fills the form. Origin "1" switches to manual
     * entry; any other origin, or none, keeps outbound order mode and shows the bill number. Each
     * item's server field names are copied onto the names the adapter reads, and salespeople and
     * attachments are rebuilt. Any exception inside is logged, and the rest of the load is
     * skipped.
     */
    private void getone(){
        Intent intent=this.getIntent();
        String billid=intent.getStringExtra("orderId");
        RequestHttp.dopost(billid, "/BZCloud/v1/api/sal/salereturnorder/getOne", new RequestCallBack() {
            @Override
            public void Success(Object obj) {
                try {
                Log.d(TAG, "Success: "+obj.toString());
                // Only this replaced copy is logged; the parsing below works on the unmodified
                // response.
                String resul=obj.toString().replace("batchno","bug");
                Log.d(TAG, "Success: "+resul);
                SalbackChangeBean salbackChangeBean=mgson.fromJson(obj.toString(),SalbackChangeBean.class);
                SalbackProdSubmitParam s=salbackChangeBean.getRpdata();
                tv_no.setText(salbackChangeBean.getRpdata().getRbillno());
                tv_date.setText(s.getBilldate());
                // Stored as a string because it is compared with the customer ids that come back
                // from the picker and is sent with the outbound order list request.
                _curDealerId=s.getCustomerid()+"";
                tv_customer.setText(s.getDealername());

                salbackProdSubmitParam.setOrigin(s.getOrigin());//原始单来源

                if(s.getOrigin()!=null){
                    if(s.getOrigin().equals("1")){
                        from.setSelectedIndex(0);
                        // handtype is set to match index 0, so a later selection of manual entry
                        // counts as already applied.
                        handtype=0;
                        outoder_ll.setVisibility(View.GONE);
                        _adapterGoods.setType(7);
                    }else {
                        send_no.setText(s.getBillno());
                        // parseInt throws when the order id is null or not numeric, which ends the
                        // load through the catch below.
                        curbillid=Integer.parseInt(s.getOrderid());
                    }
                }else {
                    send_no.setText(s.getBillno());
                    curbillid=Integer.parseInt(s.getOrderid());
                }
                door_et.setText(s.getStorename());
                curstoreid=s.getStoreid()+"";
                // A missing reason name is shown as "其他". datasheetOpen later looks that text up
                // among the loaded names to set curReasonid.
                back_why.setText(s.getReasonname()==null?"其他":s.getReasonname());
                remind.setText(s.getMemo());
                List<OrderMiddleEntity> orderMiddleEntities=s.getReturnorderitem();
                if(s.getOrderid()!=null) {
                    curbillid=Integer.parseInt(s.getOrderid());
                }
                // Started here rather than in initData: the reason match needs the text set above,
                // and the outbound order list needs _curDealerId.
                datasheetOpen();
                getSalOrderList();
                // Copies the server fields onto the adapter's names, for example quantity into num
                // and finalprice into price. Each row's finalamount and quantity are added to the
                // totals, so a row with quantity "2" and finalamount "30.00" raises totalNum by 2
                // and totalPrice by 30.00.
                for (int i = 0; i <orderMiddleEntities.size() ; i++) {
                    orderMiddleEntities.get(i).setGoodsNo(orderMiddleEntities.get(i).getProdno());
                    orderMiddleEntities.get(i).setColorId(orderMiddleEntities.get(i).getColorcodeid());
                    orderMiddleEntities.get(i).setColor(orderMiddleEntities.get(i).getColorcodename());
                    orderMiddleEntities.get(i).setNum(orderMiddleEntities.get(i).getQuantity());
                    orderMiddleEntities.get(i).setPrice(orderMiddleEntities.get(i).getFinalprice());
                    totalPrice= MathHelper.getInstance().mathTwoPointResult(totalPrice,orderMiddleEntities.get(i).getFinalamount(),1);
                    totalNum= MathHelper.getInstance().mathFourPointResult(totalNum,orderMiddleEntities.get(i).getQuantity(),1);
                    orderMiddleEntities.get(i).setStoreId(orderMiddleEntities.get(i).getStorageid());
                    orderMiddleEntities.get(i).setGoodsUrl(orderMiddleEntities.get(i).getPicture());
                    orderMiddleEntities.get(i).setGoodsName(orderMiddleEntities.get(i).getProdname());
                    orderMiddleEntities.get(i).setUnitName(orderMiddleEntities.get(i).getUnitnamec1());
                    orderMiddleEntities.get(i).setUnitName1(orderMiddleEntities.get(i).getUnitnamec2());
                }
                displayprod(orderMiddleEntities);
                    // Creation times on the loaded attachments are cleared before the list is kept
                    // for the update request.
                    for (int i = 0; i <s.getReorderattach().size() ; i++) {
                        s.getReorderattach().get(i).setCreatetime(null);
                    }
                    salbackProdSubmitParam.setReorderattach(s.getReorderattach());
                    // The bill id tells the update request which return order to change.
                    salbackProdSubmitParam.setBillid(s.getBillid());


                // Each staff name that is not null adds one salesperson with id, name, share and
                // rate, in the order one, two, three. These are the positions SubmitInfo writes
                // back.
                if(s.getOnesalesstaff()!=null){
                    GuideBean guide=new GuideBean();
                    guide.setId(s.getOnesalesstaffid()+"");
                    guide.setName(s.getOnesalesstaff());
                    guide.setSalesper(s.getOnesalesper());
                    guide.setRatios(s.getOnerate());
                    if(modify){
                        guideList.set(modifyPosition,guide);
                    }else {
                        guideList.add(guide);
                    }
                    setupGuideView();
                }
                if(s.getTwosalesstaff()!=null){
                    GuideBean guide=new GuideBean();
                    guide.setId(s.getTwosalesstaffid()+"");
                    guide.setName(s.getTwosalesstaff());
                    guide.setSalesper(s.getTwosalesper());
                    guide.setRatios(s.getTworate());
                    if(modify){
                        guideList.set(modifyPosition,guide);
                    }else {
                        guideList.add(guide);
                    }
                    setupGuideView();
                }

                if(s.getThreesalesstaff()!=null){
                    GuideBean guide=new GuideBean();
                    guide.setId(s.getThreesalesstaffid()+"");
                    guide.setName(s.getThreesalesstaff());
                    guide.setSalesper(s.getThreesalesper());
                    guide.setRatios(s.getThreerate());
                    if(modify){
                        guideList.set(modifyPosition,guide);
                    }else {
                        guideList.add(guide);
                    }
                    setupGuideView();
                }
                // Shows the order's existing attachments in the picture grid through the helper.
                PictureManageHelper.getInstance().initEditAttach(_adapterPic,s.getReorderattach());
                } catch (Exception e) {
                    Log.d(TAG, "Success: " +e.toString());
                }
            }

            @Override
            public void onErro(Object obj) {
            }
        });
    }

    /**
     * Sets the submit items on the shared pool thread, then posts the adapter refresh and the
     * total labels to the main handler. The totals shown are the ones getone summed before this
     * call.
     */
    private void displayprod(List<OrderMiddleEntity> orderMiddleEntities) {
        CommonThreadFactory.getSingletonThreadPool().execute(()->{
            salbackProdSubmitParam.setReturnorderitem(orderMiddleEntities);
            handler.post(()->{
                _adapterGoods.clearSelectIds();
                _adapterGoods.setNewDatas(orderMiddleEntities);
                tv_purchase_total.setText(totalPrice);
                product_total.setText(totalNum);

            });
        });

    }

    private void getStorageList() {
        // Requests up to 999 storages in one page with no search text. Names and ids are passed to
        // the adapter in matching order.
        HashMap param = new HashMap();
        param.put("begin", 0);//当前页数
        param.put("pageSize", 999);//每页多少条数据
        param.put("condition", "");//搜索内容
        RequestHttp.postHttp(param, "BZCloud/v1/api/pur/purchasereturn/getStorageList", new RequestCallBack() {
            @Override
            public void Success(Object obj) {
                Log.d(TAG, "Success: "+obj.toString());
                Gson gson=new Gson();
                StorageBean bean=gson.fromJson(obj.toString(),StorageBean.class);
                for (int i = 0; i <bean.getData().getList().size() ; i++) {
                    _storageNameList.add(bean.getData().getList().get(i).getStoragename());
                    _storageIdList.add(bean.getData().getList().get(i).getStorageid()+"");
                }
                _adapterGoods.setStoreNameList(_storageNameList);
                _adapterGoods.setStoreIdList(_storageIdList);
            }

            @Override
            public void onErro(Object obj) {

            }
        });
    }

    private void initAdapter() {
        // Creates the product adapter with mode 4 and type 6. Type 6 matches the default outbound
        // origin, and getone switches it to 7 for manual orders.
        _adapterGoods=new OrderModifyAdapter(this,4,new ArrayList<>(),itemSelectListener);
        _adapterGoods.setExpand(true);//业务退货处需要 共用适配器特殊处理
        _adapterGoods.setType(6);//业务退货处需要 共用适配器特殊处理
        LinearLayoutManager mlayoutManagerpic=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recycle_list.setLayoutManager(mlayoutManagerpic);
        recycle_list.setAdapter(_adapterGoods);
        // The same call doExpand makes when it collapses, so the list starts collapsed and matches
        // _isExpanded being false.
        _adapterGoods.toggle();
        // A tap always moves the adapter's focus row. Only in edit mode does it also toggle that
        // row's selection, keyed by the position as a string.
        _adapterGoods.setOnItemClickListener((adapter, view, position) -> {
            _adapterGoods.setCurFocusId(position);

            if(!_adapterGoods.isEditing()){
                return;
            }

            OrderMiddleEntity data= adapter.getItem(position);
            if(data==null)
                return;
            //设置选中和取消当前操作
            _adapterGoods.doItemSelect(position+"");

        });
    }
    private void doAllSelect() {
        // The choice follows isAllSelect, which setSelectStyle keeps in step with the button
        // label.
        if(isAllSelect){
            Timber.e("取消全选");
            _adapterGoods.unSelectAll();
        }else {
            Timber.e("全选");
            _adapterGoods.selectAll();
        }

    }


    /**
     * 刷新金额合计和货品合计
     */
    final void refreshCount(){
        tv_purchase_total.setText(totalPrice);
        product_total.setText(totalNum);
    }
    /**
     * 根据数据源自动设置全选按钮样式
     */
    final void setSelectBtnStyleByData(){
        Timber.e("setSelectBtnStyleByData");
        // The all-selected style needs every row selected and at least one row, so an empty list
        // always shows the plain "全选" state.
        if(_adapterGoods.getSelectIds().size()==_adapterGoods.getAllData().size()&&_adapterGoods.getAllData().size()>0){
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        }else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    /**
     * @param isSelect 是否为全选状态
     */
    private void setSelectStyle(boolean isSelect){
        Drawable drawable;
        // isAllSelect is set here together with the icon and label, so the flag always matches
        // what the button shows.
        if(isSelect){
            isAllSelect=true;
            Resources res = getResources();
            drawable = res.getDrawable(R.mipmap.ic_select_c);
            tv_select.setText("取消");
        }else {
            isAllSelect=false;
            Resources res = getResources();
            drawable = res.getDrawable(R.mipmap.ic_select_d);
            tv_select.setText("全选");
        }
        /// 这一步必须要做,否则不会显示.
        int rectF = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        // Both sides use the same dimension, which gives a square icon of the select size.
        drawable.setBounds(0, 0, rectF, rectF);
        tv_select.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 显示删除商品dialog
     */
    private void showDelDialog(){
        final NoticeDealDialog dialog = new NoticeDealDialog();
        final String content = "确定要删除选择产品吗？";
        // Only the right-hand confirm button deletes; cancelling or dismissing leaves the rows as
        // they are.
        dialog.setDatas(content,"取消","确定").show(getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick(String text) {
                _adapterGoods.remove();
            }

            @Override
            public void dialogCalcel() {

            }
        });
    }
    private void getSalOrderList() {
        // Requests up to 1000 outbound orders for _curDealerId. outlist is cleared first because
        // send_no's click check relies on it to tell whether the current customer has any orders.
        HashMap param = new HashMap();
        param.put("begin", 0);//当前页数
        param.put("pageSize", 1000);//每页多少条数据
        param.put("customerid",_curDealerId);//客户id
        RequestHttp.postHttp(param, "/BZCloud/v1/api/sal/returnorder/getSalOrderList", new RequestCallBack() {
                    @Override
                    public void Success(Object obj) {
                        outlist.clear();
                        SaleOrders saleOrders = mgson.fromJson(obj.toString(), SaleOrders.class);
                        ArrayList<SaleOrders.SaleOrder> li=saleOrders.getRpdata().getList();
                        outlist.addAll(li);
                        for (int i = 0; i <li.size() ; i++) {
                            // Integer.valueOf throws on a non-numeric bill id, which stops the
                            // loop in the callback.
                            billids.add(Integer.valueOf(li.get(i).getBillid()));
                            billnos.add(li.get(i).getBillno());
                        }
                    }

                    @Override
                    public void onErro(Object obj) {
                    }
                });
    }

    /**
     * Parses the store list, fills the name and id lists on the shared pool thread, and then
     * attaches the names on the main handler, where the spinner can be touched.
     */
    private void getstorelist() {
        HashMap params=new HashMap();
        params.put("begin","0");
        params.put("pageSize","1000");
        RequestHttp.postHttp(params, "BZCloud/v1/api/common/openview/getStoreList", new RequestCallBack() {
            @Override
            public void Success(Object obj) {
                SalStores salStores=mgson.fromJson(obj.toString(),SalStores.class);
                CommonThreadFactory.getSingletonThreadPool().execute(()->{
                    for (int i = 0; i <salStores.getRpdata().getList().size() ; i++) {
                        SalStores.ListBean listBean=salStores.getRpdata().getList().get(i);
                        _storeNameList.add(listBean.getStorename());
                        _storeIdList.add(listBean.getStoreid());
                    }
                    handler.post(()->{
                        // The current text is saved before attaching and set again after, so the
                        // store shown from the loaded order or a customer pick stays displayed.
                        String store=door_et.getText().toString();
                        door_et.attachDataSource(_storeNameList);
                        door_et.setText(store);
                    });
                });
                Log.d(TAG, "Success: "+obj.toString());
            }

            @Override
            public void onErro(Object obj) {
                Log.d(TAG, "onErro: "+obj.toString());
            }
        });
    }
    /**
     * Opens a date picker on curTime split by '-' into year, month and day. An empty value falls
     * back to the calendar, with 1 added to the month because Calendar months count from 0. The
     * range runs from January 1 five years before the selected year Y to December 31 five years
     * after it.
     */
    private void showDateSelect(final TextView textView, String curTime) {
        Calendar c = Calendar.getInstance();
        int mYear;
        int mMonth;
        int mDay;

        if (TextUtils.isEmpty(curTime)) {
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH) + 1;
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            // A value without three numeric parts joined by '-' throws here.
            String[] cts = curTime.split("-");
            mYear = Integer.parseInt(cts[0]);
            mMonth = Integer.parseInt(cts[1]);
            mDay = Integer.parseInt(cts[2]);
        }

        DatePicker picker = new DatePicker(this, 0);
        picker.setRangeStart(mYear - 5, 1, 1);//start date
        picker.setRangeEnd(mYear + 5, 12, 31);//end date
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with '-', the same form this method parses and
                // SubmitInfo sends as billdate.
                String date = year + "-" + month + "-" + day;
                textView.setText(date);
            }
        });
        picker.show();
    }
    /**
     * Flips _isExpanded and changes the label, the arrow icon and the adapter together: toggle
     * when collapsing, expand when expanding.
     */
    private void doExpand() {
        if(_isExpanded){
            _isExpanded=false;
            tv_expand.setText("展开");
            Drawable drawable1= mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_expand.setCompoundDrawables(null,null,drawable1, null );
            _adapterGoods.toggle();
        }else {
            _isExpanded=true;
            tv_expand.setText("收起");
            Drawable drawable1= mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tv_expand.setCompoundDrawables(null,null,drawable1, null );
            _adapterGoods.expand();
        }
    }

    private void toSelectGuide(boolean isModify) {
        // Rebuilds the already-chosen id list from guideList and records whether the result
        // replaces the row at modifyPosition or is appended. The result comes back with request
        // code 1 and result code 10.
        guideIdList.clear();
        for (int i = 0; i < guideList.size(); i++) {
            guideIdList.add("SELECT_" + guideList.get(i).getId());
        }
        modify = isModify;
        Bundle bundle = new Bundle();
        bundle.putString("type", "SELECT_STAFF");
        bundle.putStringArrayList("idList", guideIdList);
        ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);
    }

    /**
     * Rebuilds every salesperson row from guideList. Only the last row, and never the first, shows
     * the delete icon and accepts delete taps, so rows are removed from the end and at least one
     * always stays. Tapping a name reopens the picker to replace that row.
     */
    private void setupGuideView() {
        // At three salespeople the add button hides; three is as many as SubmitInfo maps to staff
        // fields.
        if (guideList.size() == 3) {
            tvAddGuide.setVisibility(View.GONE);
        } else {
            tvAddGuide.setVisibility(View.VISIBLE);
        }
        lyGuide.removeAllViews();

        for (int i = 0; i < guideList.size(); i++) {
            final GuideBean guide = guideList.get(i);
            final int position = i;
            View view = LayoutInflater.from(this).inflate(R.layout.item_guide, null);
            final TextView tvSalesDes = view.findViewById(R.id.tv_sales_des);
            final EditText etProportion = view.findViewById(R.id.et_proportion);
            final TextView tvSales = view.findViewById(R.id.tv_sales);
            tvSalesDes.setText("业务员" + (i + 1));
            etProportion.setText(guide.getRatios());
            tvSales.setText(guide.getName());
            if (i != 0 && i == guideList.size() - 1) {
                Drawable drawable1 = getResources().getDrawable(R.drawable.iv_delet_guide);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvSalesDes.setCompoundDrawables(drawable1, null, null, null);
            } else {
                tvSalesDes.setCompoundDrawables(null, null, null, null);
            }
            // 将view添加进容器中
            lyGuide.addView(view);

            // 点击重新选择该位置的导购
            tvSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // modifyPosition must be set before toSelectGuide so the result replaces this
                    // row instead of being appended.
                    modifyPosition = position;
                    toSelectGuide(true);

                }
            });
            // 点击方式删除导购
            tvSalesDes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (position == 0 || position != guideList.size() - 1) {
                        return;
                    }
                    guideList.remove(guide);
                    setupGuideView();
                }
            });
            // The ratio text was filled in before this watcher was added, so only user edits write
            // into guideList, and they do so on every keystroke.
            etProportion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    guideList.get(position).setRatios(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == 3) {
            Bundle bundle;
            if (data==null)
                return;
            bundle = data.getExtras();
            if (bundle==null)
                return;
            CustomerListEntity.ListBean customer = (CustomerListEntity.ListBean) bundle.getSerializable("model");
            if (customer==null)
                return;
            // When the customer has a store, it replaces the current store selection and its id.
            if(customer.getStorename()!=null){
                door_et.setText(customer.getStorename());
                curstoreid=customer.getStoreid();
            }
            tv_customer.setText(customer.getDealername());
            // A different customer resets the chosen outbound order: curbillid, the label, orderid
            // and billno are cleared, and the new customer's outbound orders are loaded. The
            // product rows are left unchanged.
            if(!_curDealerId.equals(customer.getId())){
                _curDealerId=customer.getId();
                curbillid=-1;
                send_no.setText("请选择");
                salbackProdSubmitParam.setOrderid(null);
                salbackProdSubmitParam.setBillno(null);
                getSalOrderList();
            }
            _curDealerId=customer.getId();
            // A customer with a staff id replaces all salespeople with that single person.
            if (customer.getStaffid()!=null){
                guideList.clear();
                GuideBean guide=new GuideBean();
                guide.setId(customer.getStaffid());
                guide.setName(customer.getStaffname());
                guideList.add(guide);
                setupGuideView();
            }
        }
        if (requestCode == 111 && resultCode == 2) {
            // The picked products come from PurchaseDataHelper rather than the intent. An empty or
            // missing list changes nothing.
            List<GoodsEntity.ListBean> pros = PurchaseDataHelper.getInstance().getGoodsList();
            if (pros == null || pros.size() < 1)
                return;
            // The current rows are copied on the main thread before the merge runs on the pool
            // thread.
            List<OrderMiddleEntity> curData=new ArrayList<>(_adapterGoods.getAllData());
            CommonThreadFactory.getSingletonThreadPool().execute(()->{
                List<OrderMiddleEntity> data1=new ArrayList<>();
                String addPrice="0";
                String addNum="0";
                data1.addAll(curData);
                List<OrderMiddleEntity> datas = new ArrayList<>();
                for (int i = 0; i < pros.size(); i++) {
                    GoodsEntity.ListBean goods = pros.get(i);
                    //获取当前商品价格
                    String curPrice;
                    //类型为4时取样品价，否则取最终价
                    if (_curTypeId.equals("4")) {
                        if (TextUtils.isEmpty(goods.getSampleprice())) {
                            curPrice = goods.getPrice();
                        } else {
                            curPrice = goods.getSampleprice();
                        }
                    } else {
                        if (TextUtils.isEmpty(goods.getFinalprice())) {
                            curPrice = "0";
                        } else {
                            curPrice = goods.getFinalprice();
                        }

                    }
                    //查找重复商品id
                    int sub = existItem(goods, data1);
                    //如果没有重复的商品添加
                    if (-1 == sub) {
                        // New rows fill both the adapter's field names and the server's, for
                        // example num and quantity both from canbacknum, so the display and the
                        // update request see the same values.
                        OrderMiddleEntity m = new OrderMiddleEntity();
                        m.setId(goods.getProdid());
                        m.setSeriesName(goods.getSeriesname());
                        m.setSeriesname(goods.getSeriesname());
                        m.setDetailno(goods.getDetailno());
                        m.setUnitnamec2(goods.getUnitnamec2());
                        m.setDiscountprice(goods.getDiscountprice());
                        m.setAusignqty(goods.getAusignqty());
                        m.setUnitid(goods.getUnitid());
                        m.setSourceusevoucher(goods.getSourceusevoucher());
                        m.setSalfinalamount(goods.getSalfinalamount());
                        m.setSourcefinalamount(goods.getSourcefinalamount());
                        m.setDiscountamount(goods.getDiscountamount());
                        m.setTotalamount(goods.getTotalamount());
                        m.setPretaxamount(goods.getPretaxamount());
                        m.setTaxamount(goods.getTaxamount());
                        m.setDiscountamount1(goods.getDiscountamount1());
                        m.setDiscountrate(goods.getDiscountrate());
                        m.setSunitid(goods.getSunitid());
                        m.setBrandName(goods.getBrandname());
                        m.setBrandname(goods.getBrandname());
                        m.setProdid(goods.getProdid());
                        m.setProdname(goods.getProdname());
                        m.setGoodsUrl(goods.getPicture());
                        m.setGoodsNo(goods.getProdno());
                        m.setProdno(goods.getProdno());
                        m.setModel(goods.getModel());
                        m.setNum(goods.getCanbacknum());
                        m.setCanbackMaxnum(goods.getCanbackMaxnum());
                        m.setColorId(goods.getColorcodeid());
                        m.setColorcodeid(goods.getColorcodeid());
                        m.setPrice(curPrice);
                        m.setFinalamount(goods.getFinalamount());
                        m.setPriceSample(goods.getSampleprice());
                        m.setPriceUnSample(goods.getRetailprice());
                        m.setColor(ColorHelper.getInstance().getColorNameById(goods.getColorcodeid()));
                        m.setAuxunitqty(goods.getQuantitySupport());
                        // When unitnamec1 is null, unitname is used for the main unit fields.
                        m.setUnitName(goods.getUnitnamec1()==null?goods.getUnitname():goods.getUnitnamec1());
                        m.setUnitnamec1(goods.getUnitnamec1()==null?goods.getUnitname():goods.getUnitnamec1());
                        m.setUnitName1(goods.getUnitnamec2()==null?goods.getUnitname():goods.getUnitnamec2());
                        m.setTaxRate(goods.getTaxRate());
                        m.setConversionratio(goods.getConversionratio());
                        m.setExpectDate(goods.getExpectDate());
                        m.setAppointDate(goods.getAppointDate());
                        m.setMemo(goods.getMemo());
                        m.setQuantity(goods.getCanbacknum());
                        m.setSalesbillno(goods.getSalesbillno());
                        m.setSalesdocno(goods.getSalesdocno());
                        m.setStoreId(goods.getStorageid());
                        m.setStoreName(goods.getStoragename());
                        m.setStorageid(goods.getStorageid());
                        m.setStoragename(goods.getStoragename());
                        m.setAmount(goods.getAmount());
                        m.setCategoryname(goods.getCategoryname());
                        m.setFinalprice(goods.getFinalprice());
                        m.setAlreadyreturnqty(goods.getAlreadyreturnqty());
                        m.setUsevoucher(goods.getUsevoucher());
                        m.setUnitprice(goods.getUnitprice());
                        m.setAlreadyusevoucher(goods.getAlreadyusevoucher());
                        m.setOrderId(goods.getOrderid());
                        m.setIsfictitious(goods.getIsfictitious());
                        m.setOriauxunitqty(goods.getOriauxunitqty());
                        m.setOrifinalamount(goods.getOrifinalamount());
                        m.setTaxrate(goods.getTaxrate());
                        m.setOriquantity(goods.getOriquantity());
                        m.setSourceuseaccount(goods.getSourceuseaccount());
                        m.setAlreadyuseaccount(goods.getAlreadyuseaccount());
                        m.setSourcequantity(goods.getSourcequantity());
                        m.setAlreadyreturnamount(goods.getAlreadyreturnamount());
                        m.setAuxunitqty(goods.getAuxunitqty());
                        m.setColorcodename(goods.getColorcodename());
                        if (goods.getBatchno()!=null){
                            m.setBatchno(goods.getBatchno());
                        }
                        // Rows picked during manual entry also carry the unit number and inventory
                        // quantity.
                        if(from.getSelectedIndex()==0){
                            m.setUnitno(goods.getUnitno());
                            m.setWinvquantity(goods.getWinvquantity());
                            m.setTaxamount(goods.getTaxamount());
                            m.setPretaxamount(goods.getPretaxamount());
                        }
                        datas.add(m);
                        // A null returnable quantity counts as 1 for the amount. For example,
                        // quantity 2 at price 15.00 is multiplied with code 3 to 30.00 and added
                        // to addPrice.
                        String finalnum = goods.getCanbacknum() == null ? "1" : goods.getCanbacknum();
                        // 计算购买总价

                        String aount=MathHelper.getInstance().mathTwoPointResult(finalnum,curPrice,3);
                        addPrice=MathHelper.getInstance().mathTwoPointResult(addPrice,aount,1);
                    } else {
                        //有重复的id+color
                        OrderMiddleEntity p = data1.get(sub);
                        String newNum, newPrice;

                        if (_curTypeId.equals("4")){
                            //追加购买数量
                            newNum = MathHelper.getInstance().mathFourPointResult(p.getNum(), goods.getCanbacknum(), 1);
                            // 计算购买总价：算出单价之差
                            String c=MathHelper.getInstance().mathTwoPointResult(curPrice,p.getPrice(),2);
                            //算出(单价之差乘于原来数量)
                            String b=MathHelper.getInstance().mathTwoPointResult(c,p.getNum(),3);
                            //计算新增数量的钱
                            String aount=MathHelper.getInstance().mathTwoPointResult(curPrice,goods.getCanbacknum(),3);
                            //单价之差乘于原来数量+新增数量的钱
                            String e=MathHelper.getInstance().mathTwoPointResult(b,aount,1);
                            // With type "4" the delta also covers repricing the old quantity. Old
                            // 2 at 10.00 plus 1 at 12.00 gives (12.00 - 10.00) * 2 + 12.00 * 1 =
                            // 16.00.
                            addPrice=MathHelper.getInstance().mathTwoPointResult(addPrice,e,  1);
                        }else {
                            //追加购买数量
                            newNum = MathHelper.getInstance().mathFourPointResult(p.getNum(), goods.getCanbacknum(), 1);
                            // 计算购买总价
                            String aount=MathHelper.getInstance().mathTwoPointResult(p.getPrice(),goods.getCanbacknum(),3);
                            // Otherwise only the added quantity is charged, at the row's previous
                            // price: 1 more at 10.00 adds 10.00.
                            addPrice=MathHelper.getInstance().mathTwoPointResult(addPrice,aount,1);
                        }
                        //设置新的数量
                        p.setNum(newNum);
                        p.setAuxunitqty(goods.getQuantitySupport());
                        p.setColor(ColorHelper.getInstance().getColorNameById(goods.getColorcodeid()));
                        p.setColorId(goods.getColorcodeid());
                        p.setPrice(curPrice);
                        p.setConversionratio(goods.getConversionratio());
                        p.setUnitName1(goods.getUnitname1());
                        if (!TextUtils.isEmpty(goods.getSampleprice())) {
                            p.setPriceSample(goods.getSampleprice());
                        }
                        if (!TextUtils.isEmpty(goods.getRetailprice())) {
                            p.setPriceUnSample(goods.getRetailprice());
                        }
                        p.setUnitName(goods.getUnitname());
                        p.setExpectDate(goods.getExpectDate());
                        p.setAppointDate(goods.getAppointDate());
                        p.setMemo(goods.getMemo());
                        p.setTaxRate(goods.getTaxRate());
                        data1.set(sub, p);
                    }
                    // The quantity delta uses the same rule, a null quantity counting as 1, for
                    // both new and merged rows.
                    String finalnum = goods.getCanbacknum() == null ? "1" : goods.getCanbacknum();
                    addNum= MathHelper.getInstance().mathFourPointResult(addNum,finalnum, 1);
                }
                // New rows go after all existing ones, in the order they were picked.
                data1.addAll(datas);
                salbackProdSubmitParam.setReturnorderitem(data1);
                final String finalAddPrice=addPrice;
                final String finalAddNum=addNum;
                // Totals and the adapter are updated on the main handler. Selections are cleared
                // because they are keyed by row position and the list is being replaced.
                handler.post(()->{
                    totalPrice=MathHelper.getInstance().mathTwoPointResult(totalPrice,finalAddPrice,1);
                    totalNum=MathHelper.getInstance().mathFourPointResult(totalNum,finalAddNum,1);
                    _adapterGoods.clearSelectIds();
                    _adapterGoods.setNewDatas(data1);
                    tv_purchase_total.setText(totalPrice);
                    product_total.setText(totalNum);
                    if (_curTypeId.equals("4")) {
                    }
                });
            });
        }
        //选择导购
        if(requestCode==1&&resultCode==10){
            // Replaces the row at modifyPosition or appends, depending on the flag toSelectGuide
            // recorded.
            Bundle bundle = data.getExtras();
            if (bundle==null)
                return;
            String id = bundle.getString("id");
            String name = bundle.getString("name");
            GuideBean guide = new GuideBean();
            guide.setId(id);
            guide.setName(name);
            if (modify) {
                guideList.set(modifyPosition, guide);
            } else {
                guideList.add(guide);
            }
            setupGuideView();
        }
        //选择出库单
        if (requestCode == 2 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle==null)
                return;
            String id = bundle.getString("billid");
            String no = bundle.getString("name");
            // The returned billid becomes curbillid. It is used as orderid on submit and as the
            // "dealerid" extra when picking products.
            curbillid= Integer.parseInt(id);
            send_no.setText(no);
        }
        //图片选择回调
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Passes the grid's current data and the result intent to the helper, with callBack
            // attached to receive what it produces.
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapterPic.getData(),data);
        }

    }
    private void initPicAdapter() {
        // The grid starts with the helper's default entries in four columns. getone later fills in
        // the order's existing attachments.
        List<ImgMultiEntity> defaultPicList= PictureManageHelper.getInstance().getDefaultPicList();
        _adapterPic=new ImgSelectAdapter(this, defaultPicList, new ImgSelectAdapter.HelperDelete() {
            @Override
            public void delete(ImgMultiEntity bean) {
                // A deleted picture is dropped from the submit attachments when its filename
                // matches an attachment address, or its old file name matches an attachment name.
                // Only the first match is removed.
                ImgSelectEntity item=bean.getContent();
                List<AttachsBean> attach=salbackProdSubmitParam.getReorderattach();
                for (int i = 0; i <attach.size() ; i++) {
                    if (item.getFilename()!=null&&item.getFilename().equals(attach.get(i).getAtchaddress())){
                        attach.remove(attach.get(i));
                        break;
                    }
                    if (item.getOldFileName()!=null&&item.getOldFileName().equals(attach.get(i).getAtchname())){
                        attach.remove(attach.get(i));
                        break;
                    }
                }
            }
        });
        GridLayoutManager layoutManagerpic=new GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false);
        _recyclePicture.setLayoutManager(layoutManagerpic);
        _recyclePicture.setHasFixedSize(true);
        _recyclePicture.setAdapter(_adapterPic);

        _adapterPic.setOnItemClickListener((adapter, view, position) -> {
            ImgMultiEntity item = adapter.getItem(position);
            if (item == null)
                return;
            // Other item types are ignored, so a tap on them does nothing.
            switch (item.getItemType()) {
                // 查看图片
                case 1:
                    PictureManageHelper.getInstance().showPicture(BusinessBackChangeActivity.this, position, _adapterPic.getData());
                    break;

                // 添加图片
                case 2:
                    PictureManageHelper.getInstance().checkPermission(BusinessBackChangeActivity.this);
                    break;
            }
        });
    }
    /**
     * 查找列表中是否有相同商品和颜色的条目，返回其位置，没有则返回-1
     */
    private int existItem(GoodsEntity.ListBean g, List<OrderMiddleEntity> goodsList) {
        // Matches on product id and color id, treating an empty color on either side as "0". A
        // pick with no color therefore merges with a row whose color id is empty. The first
        // matching index is returned.
        int size = goodsList.size();
        for (int i = 0; i < size; i++) {
            OrderMiddleEntity old = goodsList.get(i);
            String oldn = TextUtils.isEmpty(g.getColorcodeid()) ? "0" : g.getColorcodeid();
            String news = TextUtils.isEmpty(old.getColorId()) ? "0" : old.getColorId();
            if (g.getProdid().equals(old.getId()) && oldn.equals(news)) {
                return i;
            }

        }
        return -1;
    }


    /**
     * Validates the form, copies the screen state into salbackProdSubmitParam, splits the amount
     * among the salespeople and posts the update. Checks run in order: customer, outbound order
     * (outbound origin only), store, products. The first failure shows a toast and stops.
     */
    private void SubmitInfo(){

        if(tv_customer.getText().toString().equals("请选择")){
            ToastUtils.showShortToast("请选择客户");
            return;
        }
        if(from.getSelectedIndex()!=0){
            if(send_no.getText().toString().equals("请选择")){
                ToastUtils.showShortToast("请选择出库单号");
                return;
            }
        }
        if(curstoreid.isEmpty()){
            ToastUtils.showShortToast("请选择门店");
            return;
        }
        if(_adapterGoods.getData().size()==0){
            ToastUtils.showShortToast("请添加产品");
            return;
        }
        salbackProdSubmitParam.setReturnorderitem(_adapterGoods.getData());
        salbackProdSubmitParam.setBilldate(tv_date.getText().toString());
        // parseInt needs a numeric customer id, which comes from getone or from the customer pick.
        salbackProdSubmitParam.setCustomerid(Integer.parseInt(_curDealerId));
        // The outbound order number is sent only for origin "2" (or a missing origin, handled as
        // "2" at load), and only when something other than the "请选择" placeholder is shown.
        if(salbackProdSubmitParam.getOrigin()==null||salbackProdSubmitParam.getOrigin().equals("2")){
            if(!send_no.getText().toString().equals("请选择")){
                salbackProdSubmitParam.setBillno(send_no.getText().toString());
            }
        }
        // When no outbound order is chosen, the orderid already in the param stays as it is.
        if(curbillid!=-1){
            salbackProdSubmitParam.setOrderid(curbillid+"");
        }
        salbackProdSubmitParam.setStoreid(Integer.parseInt(curstoreid));
        salbackProdSubmitParam.setMemo(remind.getText().toString());
        salbackProdSubmitParam.setReason(curReasonid);
        // The displayed amount total is the base for the salesperson shares and is also sent as
        // the return amount.
        String total=tv_purchase_total.getText().toString();
        // 设置业务员相关
        if (guideList.size()==1){
            // 一个员工
            salbackProdSubmitParam.setOnerate(guideList.get(0).getRatios());
            // A single salesperson gets the whole total as their share, whatever ratio was
            // entered.
            salbackProdSubmitParam.setOnesalesstaffid(guideList.get(0).getId());
            String per= total;
            salbackProdSubmitParam.setOnesalesper(per);
        }
        if (guideList.size()==2){
            //两个员工
            String ss=MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(),guideList.get(1).getRatios(),1);
            // ss is the ratio sum (code 1), for example ratios "60" and "40" give "100". aount
            // combines the total with ss under code 4, and each share multiplies (code 3) its own
            // ratio by aount.
            String aount=MathHelper.getInstance().mathTwoPointResult(total,ss,4);
            salbackProdSubmitParam.setOnerate(guideList.get(0).getRatios());
            salbackProdSubmitParam.setOnesalesstaffid(guideList.get(0).getId());
            String per1=MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(),aount,3);
            salbackProdSubmitParam.setOnesalesper(per1);

            salbackProdSubmitParam.setTworate(guideList.get(1).getRatios());
            salbackProdSubmitParam.setTwosalesstaffid(guideList.get(1).getId());
            String per2=MathHelper.getInstance().mathTwoPointResult(guideList.get(1).getRatios(),aount,3);
            salbackProdSubmitParam.setTwosalesper(per2);
        }

        if (guideList.size()==3){
            // 三个员工
            String ss=MathHelper.getInstance().mathTwoPointResult(total,MathHelper.getInstance().mathTwoPointResult(MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(),guideList.get(1).getRatios(),1),guideList.get(2).getRatios(),1),4);
            salbackProdSubmitParam.setOnerate(guideList.get(0).getRatios());
            salbackProdSubmitParam.setOnesalesstaffid(guideList.get(0).getId());
            String per1=MathHelper.getInstance().mathTwoPointResult(guideList.get(0).getRatios(),ss,3);
            salbackProdSubmitParam.setOnesalesper(per1);

            salbackProdSubmitParam.setTworate(guideList.get(1).getRatios());
            salbackProdSubmitParam.setTwosalesstaffid(guideList.get(1).getId());
            String per2=MathHelper.getInstance().mathTwoPointResult(guideList.get(1).getRatios(),ss,3);
            salbackProdSubmitParam.setTwosalesper(per2);

            salbackProdSubmitParam.setThreerate(guideList.get(2).getRatios());
            salbackProdSubmitParam.setThreesalesstaffid(guideList.get(2).getId());
            String per3=MathHelper.getInstance().mathTwoPointResult(guideList.get(2).getRatios(),ss,3);
            salbackProdSubmitParam.setThreesalesper(per3);
        }
        // 设置退单总金额
        salbackProdSubmitParam.setTreturnamount(tv_purchase_total.getText().toString());
        // Success is judged by the response text containing "success". A list refresh event is
        // then posted and the screen closes; any other response or an error leaves the screen open
        // without a message.
        RequestHttp.postHttp(salbackProdSubmitParam,"/BZCloud/v1/api/sal/salereturnorder/updateReturnOrder", new RequestCallBack() {
            @Override
            public void Success(Object obj) {
                Log.d(TAG, "Success: "+obj.toString());
                if(obj.toString().contains("success")){
                    ToastUtils.showLongToast("修改成功");
                    EventUtils.post(new EventMessage(EventBusCode.CODE_LIST_REFRESH));
                    finish();
                }
            }

            @Override
            public void onErro(Object obj) {

            }
        });
    }

}
