/*
 * Edits an existing purchase order: initData requests the order's address and detail for the
 * billId in the intent, and the replies fill the header fields, the goods list and the running
 * totals. When the address arrives, the promotion list is requested; when the detail arrives, the
 * store list is requested, and that fills the store spinner. The user can change the address,
 * store, order type and notes, add goods through the goods picker, select and delete lines, and
 * bind crystal lines. submitData then packs everything into the shared PurEditParam for the
 * presenter. totalNum and totalPrice are decimal strings that the load, add, line-edit and
 * type-change paths all update. When whole-order discount applies, the amount shown comes back
 * through calcPromoSuc. Background work runs on a shared pool, and views are touched through
 * handler or runOnUiThread.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.entity.purchase.PurEditParam;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.app.SpinnerHelper;
import com.elrofen.module_purchase.di.component.DaggerPurchaseOrderModifyComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderModifyContract;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderModifyPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Opened through ARouter at this path; initData expects the extras billId and from, and shows
 * nothing if the intent has no extras.
 */
@Route(path = "/purchase/purchase_order_modify")
public class PurchaseOrderModifyActivity extends BaseActivity<PurchaseOrderModifyPresenter> implements View.OnClickListener, PurchaseOrderModifyContract.View {
    private CustomTitleBar _titleBar;
    private RelativeLayout _rlAddr;
    private TextView _tvGoodsAddr;
    private TextView _tvAdd;
    private RecyclerView _recycleList;
    private RelativeLayout _rlExpand;
    private TextView _tvExpand;
    private TextView _tvManage;
    private View _divider;
    private RelativeLayout _llEditLayout;
    private TextView _tvSelect;
    private TextView _tvDel;
    private TextView _tvSubmit;
    private NiceSpinner _spStore;
    private NiceSpinner _spinner;
    TextView _tvNum;
    TextView _tvAccountMoney;
    private TextView _tvAccountDiscount;
    private TextView _tv_product_num;
    private TextView _tvDealers;
    private TextView _tvSendTime;
    private NestedScrollView _ns_scroll;
    private LinearLayout _ll_bot_layout;
    private EditText _etNotes;
    private TextView tv_bind;
    /**
     * Passed to both load requests, to the edit event posted after a save, and to the detail
     * screen opened afterwards.
     */
    private String billId;//订单编号
    /**
     * Overwritten by initData with Bundle.getInt, which gives 0 when the key is absent; only the
     * value 2 changes what happens after a successful save.
     */
    private int from = 1;
    private boolean _isExpanded = false;
    private boolean _isEditing = false;
    /**
     * Read by updateProgress: while false the bar stalls at 80, and once true it runs on to 100
     * and hides.
     */
    private boolean _loadFinish = false;
    /**
     * Kept in step by setSelectStyle; doAllSelect reads it to decide whether a tap selects all
     * lines or clears the selection.
     */
    private boolean isAllSelect = false;
    private ProgressBar _progress;
    /**
     * totalNum and totalPrice start at "0" and are only ever changed through MathHelper string
     * arithmetic. totalPrice is the gross amount before the whole-order discount, which is
     * subtracted only when the amount is displayed.
     */
    String totalNum = "0";//总数量
    String totalPrice = "0";//总价
    /**
     * The store sent on submit; getOrderDetailSuc sets it to "-1" when the order has no store, and
     * the store spinner overwrites it on a new pick.
     */
    private String _curStoreId = "";
    /**
     * Parallel lists filled together in getStoreSuc, so index i of the names matches index i of
     * the ids when the spinner is built.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();
    /**
     * A single request object built up over the screen's life: type, bill id, delivery date and
     * discount amount come from the loaded detail, the type changes with the spinner, and
     * submitData adds the rest.
     */
    PurEditParam _editParam = new PurEditParam();//参数
    /**
     * Replaced by the server's address in getOrderAddrSuc, then changed field by field when an
     * address is picked; submitData copies it into _editParam.
     */
    private OrderAddrEntity.PurorderBean _addressEntity = new OrderAddrEntity.PurorderBean();
    private String _supplierid = "";
    private String fullamountsum = "0";
    /**
     * Copied from the detail's ishead; "1" means totals go through the presenter's whole-order
     * discount calculation, except for type "4".
     */
    String _needDiscount = "0";//是否算整单优惠
    /**
     * Set to false while loading if any line has origin "2", which hides the add-goods button.
     */
    private boolean _showAdd = true;
    private OrderModifyAdapter _adapter;//订单列表适配器
    /**
     * Stays null until the detail loads; the type spinner's listener returns early while it is
     * null.
     */
    private PurchaseOrderDetailEntity.PurorderBean _detail;
    /**
     * Starts empty and is replaced when the promotion list arrives, so a discount calculation made
     * before then gets the empty list.
     */
    List<PromoEntity.ListBean> promoList = new ArrayList<>();
    /**
     * The adapter reports line changes here as deltas, which keeps the screen totals in step
     * without summing every line again.
     */
    private OrderModifyAdapter.ItemSelectListener itemSelectListener = new OrderModifyAdapter.ItemSelectListener() {//item选择监听
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String num, String amount) {//价格数量改变，刷新总数据

            // Runs through the handler so the totals and the text views change on the main thread.
            handler.post(() -> {
                // num and amount are the changes to one line, added to the running totals; for
                // example, totalPrice "100" with amount "-20" becomes "80".
                totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
                _tvNum.setText("总数量：" + totalNum);
                totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, amount, 1);
                // With discount on, and the order not a sample order, the money text is left to
                // calcPromoSuc; otherwise the gross total is shown directly.
                if (_needDiscount.equals("1") && !_editParam.getType().equals("4")) {
                    //算整单优惠
                    mPresenter.calcFullAmount(totalPrice, promoList);
                }else{
                    _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice));
                }
            });
        }

        @Override
        public void onSelectOptFinish() {//全选选择操作时回调
            // The adapter calls this after a select-all or clear-all, so the select button's label
            // and icon follow the real selection.
            setSelectBtnStyleByData();
        }

        @Override
        public void onPriceRefresh(String id, String newPrice, String newSamplePrice) {//单价改变，只在发货清单编辑界面使用

        }
    };
    /**
     * Drives the fake load bar: each run adds 2 and reschedules itself after 10 ms through
     * showProgress. Because i stays even and starts at 0, it reaches exactly 100.
     */
    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {//加载完成
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {//加载未完成，超过设定值后，等待
                // Before loading finishes, the bar climbs to 80 and then holds: at 80 the next run
                // makes 82, steps back to 80 and shows 80 again.
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            // By this point showProgress has already posted the next run, so removeCallbacks is
            // needed to cancel it before the bar is hidden.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // fields.
        DaggerPurchaseOrderModifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order_modify;
    }

    @Override
    protected void initView() {
        super.initView();
        //标题栏
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button does anything, closing the screen without saving.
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
        _progress = findViewById(R.id.progress);//加载进度条
        _ll_bot_layout = findViewById(R.id.ll_bot_layout);
        _ns_scroll = findViewById(R.id.ns_scroll);
        _rlAddr = findViewById(R.id.rl_addr);
        _rlAddr.setOnClickListener(this);
        _tvGoodsAddr = findViewById(R.id.tv_goods_addr);
        _tvAdd = findViewById(R.id.tv_add);
        _recycleList = findViewById(R.id.recycle_list);
        _rlExpand = findViewById(R.id.rl_expand);
        _rlExpand.setOnClickListener(this);
        _tvExpand = findViewById(R.id.tv_expand);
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
        _tvDealers = findViewById(R.id.tv_dealers);//经销商
        _tv_product_num = findViewById(R.id.tv_product_num);
        _spinner = findViewById(R.id.spinner);
        _tvSendTime = findViewById(R.id.tv_send_time);
        _spStore = findViewById(R.id.sp_store);
        _etNotes = findViewById(R.id.et_notes);

        _tvNum = findViewById(R.id.tv_num);
        _tvAccountMoney = findViewById(R.id.tv_account_money);
        _tvAccountDiscount = findViewById(R.id.tv_account_discount);
        _tvSubmit = findViewById(R.id.tv_submit);
        tv_bind = findViewById(R.id.tv_bind);
        _tvSubmit.setOnClickListener(this);
        // The lambda reads _adapter when tapped, and initData creates the adapter. The callback
        // shows the loading overlay, hides it on success or failure, and toasts the failure
        // reason.
        tv_bind.setOnClickListener((view) -> _adapter.bindContactCode(new CommonListener<Void>() {
            @Override
            public void onCommonStart() {
                showLoading();
            }

            @Override
            public void onCommonSuccess(Void entity) {
                hideLoading();
            }

            @Override
            public void onCommonFail(String mReason) {
                hideLoading();
                ToastUtils.showShortToast(mReason);
            }
        }));

    }

    @Override
    public void onClick(View v) {
        // Both routes started from here use request code 1, so onActivityResult tells their
        // results apart by result code: 3 for an address and 2 for goods.
        int id = v.getId();
        if (id == R.id.rl_addr) {//地址编辑
            ARouterUtils.goActForResult("/purchase/address_manage", PurchaseOrderModifyActivity.this, 1);
        } else if (id == R.id.rl_expand) {//展开，收起
            doExpand();
        } else if (id == R.id.tv_manage) {//编辑状态切换
            // Leaving edit mode hides the edit bar and the bind button and redraws the lines in
            // normal mode.
            if (_isEditing) {//取消编辑
                _isEditing = false;
                _tvManage.setText("编辑");
                _divider.setVisibility(View.GONE);
                _llEditLayout.setVisibility(View.GONE);

                _adapter.setEditing(false);
                _adapter.notifyDataSetChanged();
                tv_bind.setVisibility(View.GONE);
                return;

            }
            //开启编辑
            _isEditing = true;
            _tvManage.setText("完成");
            _divider.setVisibility(View.VISIBLE);
            _llEditLayout.setVisibility(View.VISIBLE);

            // The bind button appears only in edit mode, and only when the type spinner currently
            // shows "水晶订单".
            _adapter.setEditing(true);
            _adapter.notifyDataSetChanged();
            //显示绑定显示
            if (_spinner.getText().toString().equals("水晶订单")) {
                tv_bind.setVisibility(View.VISIBLE);
            } else {
                tv_bind.setVisibility(View.GONE);
            }

        } else if (id == R.id.tv_select) {//全选
            // Select-all is refused on an empty list so the select button never flips to its
            // all-selected state with nothing in it.
            if (_adapter.getData().size() < 1) {
                showMessage("暂未发现可选商品");
                return;
            }
            doAllSelect();
        } else if (id == R.id.tv_add) {//添加商品
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            // Tells the goods picker whether this is a sample order (type "4") or a meal order
            // (type "3"), and which supplier to list.
            bundle.putBoolean("isSample", !TextUtils.isEmpty(_editParam.getType()) && _editParam.getType().equals("4"));
            bundle.putBoolean("isMeal", "3".equals(_editParam.getType()));
            bundle.putString("supplierid", "" + _supplierid);
            ARouterUtils.goActForResultWithBundle("/purchase/goods_manage", PurchaseOrderModifyActivity.this, 1, bundle);
        } else if (id == R.id.tv_del) {//删除
            // Deletion needs at least one selected line, and no selected line may carry a contact
            // code; only then is the confirm dialog shown.
            if (_adapter.getSelectIds().size() < 1) {
                showMessage("您未选择任何商品哦~");
                return;
            }
            if (_adapter.isSelectItemsHasContactCode()) {
                showMessage("选择项存在已绑定产品，不能删除");
                return;
            }
            //显示删除选择框
            showDelDialog();
        } else if (id == R.id.tv_submit) {//保存修改
            submitData();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each early return leaves the current address unchanged when the picker returns no extras
        // or no model.
        if (requestCode == 1 && resultCode == 3) {//收货地址
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // The picked address's fields are copied into the existing _addressEntity, with the
            // address text going into deliveryaddress; setData then redraws the address line.
            AddrListEntity.ListBean model = (AddrListEntity.ListBean) extras.getSerializable("model");
            if (model == null) {
                return;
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
            setData(_addressEntity.getConsignee(), _addressEntity.getPhonenumber(),
                    _addressEntity.getProvname(), _addressEntity.getCityname(), _addressEntity.getCtyname(), _addressEntity.getDeliveryaddress());
        } else if (requestCode == 1 && resultCode == 2) {//添加商品返回
            // The picked goods come back through the PurchaseDataHelper singleton, not the intent,
            // so data may be null here and is not read.
            List<GoodsEntity.ListBean> selectedModels = PurchaseDataHelper.getInstance().getGoodsList();
            if (selectedModels == null || selectedModels.size() < 1) {//没有选择返回的数据
                return;
            }
            // The merge runs on the shared pool thread. It updates totalNum and totalPrice in
            // place, and only the final view updates are posted to the handler.
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                String price = "";
                List<OrderMiddleEntity> goodsList = new ArrayList<>();//原有列表数据
                // A new list built from the adapter's full data: matched lines are changed through
                // it, and new lines are appended after the loop before it replaces the adapter's
                // data.
                goodsList.addAll(_adapter.getAllData());
                List<OrderMiddleEntity> addlist = new ArrayList<>();
                for (int i = 0; i < selectedModels.size(); i++) {
                    // Each line's price is the picked item's sample price for type "4" or its
                    // retail price otherwise, with an empty price counting as "0".
                    GoodsEntity.ListBean model = selectedModels.get(i);
                    //获取价格
                    if ("4".equals(_editParam.getType())) {
                        price = TextUtils.isEmpty(model.getSampleprice()) ? "0" : model.getSampleprice();
                    } else {
                        price = TextUtils.isEmpty(model.getRetailprice()) ? "0" : model.getRetailprice();
                    }
                    // A match needs the same product id and colour id. When the type spinner shows
                    // "水晶订单", every pick becomes its own line even if it matches.
                    int index = existItem(model, goodsList);
                    //列表中不存在该产品，或者为水晶订单时，新增一项
                    if (-1 == index || _spinner.getText().toString().equals("水晶订单")) {
                        OrderMiddleEntity add = new OrderMiddleEntity();
                        add.setId(model.getProdid());
                        add.setProdid(model.getProdid());
                        add.setGoodsNo(model.getProdno());
                        add.setGoodsName(model.getProdname());
                        add.setGoodsUrl(model.getImage());
                        add.setModel(model.getModel());
                        add.setNum(model.getQuantity());
                        add.setColorId(model.getColorcodeid());
                        add.setPrice(price);
                        add.setPriceSample(model.getSampleprice());
                        add.setPriceUnSample(model.getRetailprice());
                        add.setColor(ColorHelper.getInstance().getColorNameById(model.getColorcodeid()));
                        add.setAuxunitqty(model.getQuantitySupport());
                        add.setUnitName(model.getUnitname());
                        addlist.add(add);
                        //计算总价
                        String _price = MathHelper.getInstance().mathTwoPointResult(model.getQuantity(), price, 3);
                        // A new line adds quantity times price to the total; for example, 4 pieces
                        // at 25.5 add 102.
                        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, _price, 1);
                    } else {//存在则更新
                        OrderMiddleEntity exist = goodsList.get(index);
                        String num = "";
                        // The existing quantity is re-priced at the new price, which the line keeps.
                        // Example: old price 10 with 3 pieces, new price 12 with 2 more. (12-10)*3 = 6
                        // and 12*2 = 24, so 30 is added, taking the line from 30 to 60.
                        num = MathHelper.getInstance().mathFourPointResult(exist.getNum(), model.getQuantity(), 1);
                        String agoPrice = MathHelper.getInstance().mathTwoPointResult(price, exist.getPrice(), 2);
                        String agoPrice1 = MathHelper.getInstance().mathTwoPointResult(agoPrice, exist.getNum(), 3);
                        String nowPrice = MathHelper.getInstance().mathTwoPointResult(price, model.getQuantity(), 3);
                        String _add = MathHelper.getInstance().mathTwoPointResult(agoPrice1, nowPrice, 1);
                        totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, _add, 1);

                        // The matched line takes the new quantity and price. Its sample and retail
                        // prices are replaced only when the pick supplies non-empty values.
                        exist.setNum(num);
                        exist.setAuxunitqty(model.getQuantitySupport());

                        exist.setColor(ColorHelper.getInstance().getColorNameById(model.getColorcodeid()));
                        exist.setColorId(model.getColorcodeid());
                        exist.setPrice(price);
                        if (!TextUtils.isEmpty(model.getSampleprice())) {
                            exist.setPriceSample(model.getSampleprice());
                        }
                        if (!TextUtils.isEmpty(model.getRetailprice())) {
                            exist.setPriceUnSample(model.getRetailprice());
                        }
                        exist.setUnitName(model.getUnitname());
                        //在原有位置上设置
                        goodsList.set(index, exist);

                    }
                    //计算总数量
                    totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, model.getQuantity(), 1);
                }
                //添加值
                goodsList.addAll(addlist);
                // With discount on and the type not "4", the new gross total goes to the presenter
                // from this pool thread, and calcPromoSuc later redraws the money text.
                if (_needDiscount.equals("1") && !"4".equals(_editParam.getType())) {
                    //算整单优惠
                    mPresenter.calcFullAmount(totalPrice, promoList);
                }
                // Clears any selection, since positions change once lines are appended, then shows
                // the merged list and the new total quantity.
                handler.post(() -> {
                    _adapter.clearSelectIds();
                    _adapter.setNewDatas(goodsList);
                    _tvNum.setText("总数量：" + totalNum);
                    // In the discount case, the money text is left for calcPromoSuc to set.
                    if (_needDiscount.equals("1") && !"4".equals(_editParam.getType())) {

                    } else {
                        _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice + ""));
                    }
                });

            });
        }
    }

    //返回列表中产品id和颜色id都相同的位置，不存在时返回-1
    private int existItem(GoodsEntity.ListBean model, List<OrderMiddleEntity> goodsList) {
        // Scans in list order and returns the first match, or -1 for an empty list. An empty
        // colour id counts as "0" on both sides, so a pick with no colour matches a line whose
        // colour id is empty.
        int index = -1;
        for (int i = 0; i < goodsList.size(); i++) {
            OrderMiddleEntity model1 = goodsList.get(i);
            String curColor = TextUtils.isEmpty(model.getColorcodeid()) ? "0" : model.getColorcodeid();
            String oldColorId = TextUtils.isEmpty(model1.getColorId()) ? "0" : model1.getColorId();
            if (model.getProdid().equals(model1.getId()) && curColor.equals(oldColorId)) {//id和颜色id都一样
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * 提交数据
     */
    private void submitData() {
        // Submission needs at least one line and a store id. After a detail load the store id is
        // at least "-1", so the store check mostly stops an unset id.
        if (_adapter.getData().size() < 1) {
            showMessage("请至少添加一个商品");
            return;
        }
        if (TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }
        // The overlay shown here is hidden by updateOrderSuc's caller path or, for an unbound
        // crystal line, directly by hideWholeLoading below.
        showLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _editParam.setAddressbookid(_addressEntity.getAddressbookid());
            _editParam.setIshead(_needDiscount);
            _editParam.setStoreid(_curStoreId);
            _editParam.setMemo(_etNotes.getText().toString());
            _editParam.setAddressbookid(_addressEntity.getAddressbookid());
            _editParam.setConsignee(_addressEntity.getConsignee());
            _editParam.setPhonenumber(_addressEntity.getPhonenumber());

            // Province, city and county ids are copied only when non-empty, so an address without
            // them keeps whatever ids _editParam already holds.
            if (!TextUtils.isEmpty(_addressEntity.getProvid())) {
                _editParam.setProvid(_addressEntity.getProvid());
            }
            if (!TextUtils.isEmpty(_addressEntity.getCityid())) {
                _editParam.setCityid(_addressEntity.getCityid());
            }
            if (!TextUtils.isEmpty(_addressEntity.getCtyid())) {
                _editParam.setCtyid(_addressEntity.getCtyid());
            }
            _editParam.setDeliveryaddress(_addressEntity.getDeliveryaddress());
            // The totals are sent as strings; tamountsum is the gross total, and the whole-order
            // discount is not subtracted here.
            _editParam.setQuantitysum(totalNum + "");
            _editParam.setTamountsum(totalPrice + "");
            List<PurEditParam.ItemsBean> items = new ArrayList<>();
            List<OrderMiddleEntity> goodses = _adapter.getAllData();
            for (int i = 0; i < goodses.size(); i++) {
                OrderMiddleEntity item = goodses.get(i);
                PurEditParam.ItemsBean model = new PurEditParam.ItemsBean();
                model.setProdid(TextUtils.isEmpty(item.getId()) ? "" : item.getId());
                model.setColorcodeid(TextUtils.isEmpty(item.getColorId()) ? "" : item.getColorId());
                model.setSupplierid(_supplierid);
                model.setQuantity(item.getNum());
                model.setAuxunitqty(item.getAuxunitqty());
                // Each line's purchase price is its sample price for type "4" and its retail price
                // for any other type, which matches what refreshTotalPrice summed.
                if (_editParam.getType().equals("4")) {
                    model.setPurchaseprice(item.getPriceSample());
                } else {
                    model.setPurchaseprice(item.getPriceUnSample());
                }
                model.setDiscountprice("0");
                model.setFullamount(item.getFullamount());
                model.setMemo("");
                model.setOrigin(item.getOrigin());
                model.setOriginid(item.getOriginid());
                model.setOriginno(item.getOriginno());
                model.setOrigindetailno(item.getOrigindetailno());
                model.setContactno(item.getContactno());
                model.setMosaicposition(item.getMosaicposition());

                items.add(model);
            }
            //判断水晶订单是否都绑定了商品
            if (_spinner.getText().toString().equals("水晶订单")) {
                // For the "水晶订单" type, one line without a contact number stops the whole
                // submission, before the items are set on _editParam.
                for (int i = 0; i < items.size(); i++) {
                    if (TextUtils.isEmpty(items.get(i).getContactno())) {
                        // hideWholeLoading is called directly, without hideLoading's 500 ms delay,
                        // and showMessage posts the toast to the main thread since this runs on
                        // the pool.
                        hideWholeLoading();
                        showMessage("水晶订单需要进行产品绑定");
                        return;
                    }
                }
            }
            _editParam.setItems(items);
            // The reply arrives in updateOrderSuc.
            mPresenter.updatePurOrder(_editParam);
        });
    }

    @Override
    protected void initData() {
        // Without intent extras the method returns before the adapter is created and before any
        // request is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        initAdapter();
        billId = bundle.getString("billId");
        from = bundle.getInt("from");
        showProLoading();
        // The address and detail requests go out together; the promotion list waits for the
        // address reply, and the store list waits for the detail reply.
        mPresenter.getOrderAdreess(billId);
        mPresenter.getOrderDetail(billId);
    }

    private void initSpine(String type) {
        List<String> dataSet;
        // A type of "3" selects the meal type list for the spinner; any other type, including
        // null, selects the order type list.
        if (type != null && type.equals("3")) {
            dataSet = Arrays.asList(PurchaseConfig.mealType);
        } else {
            dataSet = Arrays.asList(PurchaseConfig.orderType);
        }
        _spinner.attachDataSource(dataSet);
        _spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections made before the detail has loaded are ignored.
                if (_detail == null) {
                    return;
                }
                String newType = dataSet.get(position);
                // Maps the label to a type code; a label not listed keeps 6. For example, "样板订单"
                // gives 4, and "水晶订单" gives 8.
                int typeCode = 6;
                switch (newType) {
                    case "普通订单":
                        typeCode = 1;
                        break;
                    case "工程订单":
                        typeCode = 2;
                        break;
                    case "套餐订单":
                        typeCode = 3;
                        break;
                    case "样板订单":
                        typeCode = 4;
                        break;
                    case "费用订单":
                        typeCode = 5;
                        break;
                    case "其他订单":
                        typeCode = 6;
                        break;
                    case "水晶订单":
                        typeCode = 8;
                        break;
                }
                _spinner.setText(dataSet.get(position));
                // Leaving the crystal type clears every line's crystal position and contact
                // number, so those bindings are not submitted under another type.
                if (!"水晶订单".equals(newType)) {
                    tv_bind.setVisibility(View.GONE);//非水晶订单去除水晶参数
                    for (int i = 0; i < _adapter.getAllData().size(); i++) {
                        OrderMiddleEntity orderMiddleEntity = _adapter.getAllData().get(i);
                        orderMiddleEntity.setMosaicposition("");//绑定的水晶位置置空
                        orderMiddleEntity.setContactno("");//绑定的水晶商品置空

                    }
                    _adapter.notifyDataSetChanged();//刷新，隐藏绑定按钮

                } else {//处于编辑模式，显示绑定按钮
                    // Switching to the crystal type shows the bind button only while in edit mode;
                    // otherwise tv_manage shows it when editing starts.
                    if (_isEditing) {
                        tv_bind.setVisibility(View.VISIBLE);
                    }
                }
                //类型改变，进行价格选择
                if (needRefreshPrice(_detail.getIshead(), _editParam.getType(), typeCode)) {
                    // The new type is stored before refresh runs, so later reads of the type, such
                    // as in calcPromoSuc, see the new value.
                    _editParam.setType(typeCode + "");
                    refresh(typeCode + "");
                } else {
                    _editParam.setType(typeCode + "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A meal order starts at the first entry, and an empty type shows a prompt with no
        // selection; other types go through getSelectPosi.
        if ("3".equals(type)) {//套餐订单
            _spinner.setSelectedIndex(0);
        } else if (TextUtils.isEmpty(type)) {
            _spinner.setText("请选择");
        } else {
            int selectPosi = getSelectPosi();
            _spinner.setSelectedIndex(selectPosi);
        }
    }

    private int getSelectPosi() {
        // Returns a spinner position for the loaded order's type: "1"→0, "2"→1, "4"→2, "5"→3, and
        // "6" or any other code →4. It relies on _detail, which is set before initSpine calls it.
        int index = 4;
        switch (_detail.getType()) {
            //1.普通订单 2.工程订单 4.样板订单 5.费用订单 其余为其他
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "4":
                index = 2;
                break;
            case "5":
                index = 3;
                break;
            case "6":
                index = 4;
                break;
        }
        return index;

    }

    @Override
    public void getStoreSuc(SalStoreEntity storeEntity) {
        // The store names and ids are appended on the pool thread; initStoreSpinner then moves the
        // spinner setup onto the main thread.
        if (storeEntity == null) {
            return;
        }
        List<SalStoreEntity.ListBean> storeList = storeEntity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < storeList.size(); i++) {
                SalStoreEntity.ListBean store = storeList.get(i);
                String name = store.getStorename();
                _storeNameList.add(name);
                _storeIdList.add(store.getStoreid() + "");
            }
            initStoreSpinner();
        });

    }

    private void initStoreSpinner() {
        runOnUiThread(() -> SpinnerHelper.getInstance().initSpinner(PurchaseOrderModifyActivity.this, _spStore, _curStoreId, "", _storeIdList, _storeNameList, (position, id, item) -> {
            // Picking the store that is already current changes nothing; any other pick replaces
            // _curStoreId for the next submit.
            if (_curStoreId.equals(id)) {
                return;
            }
            _curStoreId = id;
        }));
    }

    /**
     * 刷新价格和采购价
     */
    private void refresh(String type) {
        // Type "4" switches the adapter to price role 2 and sums sample prices; every other type
        // uses role 3 and retail prices.
        if (type.equals("4")) {
            //设置为样板价格
            _adapter.setPriceRole(2);
            refreshTotalPrice(true);

        } else {
            _adapter.setPriceRole(3);
            refreshTotalPrice(false);
        }
    }

    /**
     * Runs only through refresh, which needRefreshPrice allows only when ishead is "1", so the
     * discount call at the end is always wanted. With no lines it returns and leaves the totals as
     * they are.
     */
    private void refreshTotalPrice(boolean isSample) {
        if (_adapter.getData().size() < 1) {
            return;
        }
        // Rebuilds the gross total from scratch as quantity times the chosen price per line. For
        // example, 2 × 10 plus 3 × 5 gives 35. totalNum is not touched, since quantities do not
        // change with the price set.
        totalPrice = "0";
        for (int i = 0; i < _adapter.getData().size(); i++) {
            OrderMiddleEntity mode = _adapter.getData().get(i);
            String num = TextUtils.isEmpty(mode.getNum()) ? "0" : mode.getNum();
            String price = "";
            if (isSample) {
                price = TextUtils.isEmpty(mode.getPriceSample()) ? "0" : mode.getPriceSample();
            } else {
                price = TextUtils.isEmpty(mode.getPriceUnSample()) ? "0" : mode.getPriceUnSample();
            }

            String _price = MathHelper.getInstance().mathTwoPointResult(num, price, 3);
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, _price, 1);
        }
        //算整单优惠
        mPresenter.calcFullAmount(totalPrice, promoList);
    }


    private void initAdapter() {
        // The adapter starts with an empty list and is filled by getOrderDetailSuc. The toggle
        // call goes with _isExpanded starting false, so the first tap on rl_expand expands.
        _adapter = new OrderModifyAdapter(PurchaseOrderModifyActivity.this, 5, new ArrayList<>(), itemSelectListener).setExpand(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PurchaseOrderModifyActivity.this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
        _adapter.toggle();
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps only change selection in edit mode; the position, as a string, is the selection
            // key passed to doItemSelect.
            if (!_adapter.isEditing()) {//非编辑状态
                return;
            }
            OrderMiddleEntity data = adapter.getItem(position);
            if (data == null) {
                return;
            }
            _adapter.setCurFocusId(position);
            _adapter.doItemSelect(position + "");
        });
    }

    @Override
    public void getOrderAddrSuc(OrderAddrEntity orderAddrEntity) {
        // A null reply, a non-success status and a missing purorder all give the same failure
        // toast, and none of them requests the promotion list.
        if (orderAddrEntity == null) {
            showMessage("地址查询失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(orderAddrEntity.getStatus())) {
            showMessage("地址查询失败");
            return;
        }

        // The server's address object replaces the default one, so later address picks write into
        // it.
        _addressEntity = orderAddrEntity.getPurorder();
        if (_addressEntity == null) {
            showMessage("地址查询失败");
            return;
        }
        // Promotions are requested only after a good address reply; the address text is drawn 500
        // ms later on the handler.
        mPresenter.getPromoList();
        //延迟显示地址信息
        handler.postDelayed(() -> setData(_addressEntity.getConsignee(), _addressEntity.getPhonenumber()
                , _addressEntity.getProvname(), _addressEntity.getCityname(), _addressEntity.getCtyname(), _addressEntity.getDeliveryaddress()), 500);

    }

    @SuppressLint("SetTextI18n")
    private void setData(String consignee, String phonenumber, String provname, String cityname, String ctyname, String deliveryaddress) {
        // Null or empty parts become "", so the joined address never contains the text "null". For
        // example, a missing county gives province + city + " " + street.
        consignee = TextUtils.isEmpty(consignee) ? "" : consignee;//收货人
        phonenumber = TextUtils.isEmpty(phonenumber) ? "" : phonenumber;//电话
        provname = TextUtils.isEmpty(provname) ? "" : provname;//省
        cityname = TextUtils.isEmpty(cityname) ? "" : cityname;//市
        ctyname = TextUtils.isEmpty(ctyname) ? "" : ctyname;//区县
        deliveryaddress = TextUtils.isEmpty(deliveryaddress) ? "" : deliveryaddress;//详细地址
        _tvGoodsAddr.setText(mPresenter.getTaker(PurchaseOrderModifyActivity.this, consignee, phonenumber, provname + cityname + ctyname + " " + deliveryaddress));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderDetailSuc(PurchaseOrderDetailEntity entity) {
        // Lets the progress bar finish whatever happens next. On success, this fills the lines and
        // totals, sets the header on the main thread, and then requests the store list.
        hideProLoading();

        if (entity == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }
        if (entity.getPurorder() == null) {
            return;
        }
        // Lines are built and the totals are summed on the calling thread; only the view changes
        // go through runOnUiThread.
        _detail = entity.getPurorder();
        List<DealerOrderDetailEntity.OrderitemBean> orderitems = _detail.getItems();
        List<OrderMiddleEntity> goodses = new ArrayList<>();
        for (int i = 0; i < orderitems.size(); i++) {
            DealerOrderDetailEntity.OrderitemBean item = orderitems.get(i);
            if (item == null) {
                continue;
            }
            OrderMiddleEntity model = new OrderMiddleEntity();

            // A single line with origin "2" is enough to hide the add-goods button for the whole
            // order.
            if (!TextUtils.isEmpty(item.getOrigin()) && item.getOrigin().equals("2")) {//来源为领用要单，不能添加产品
                _showAdd = false;
            }

            model.setId(item.getProdid());
            model.setProdid(item.getProdid());
            model.setGoodsName(item.getProdname());
            model.setGoodsUrl(item.getPicture());
            model.setModel(item.getModel());
            // Empty quantity and prices become "0" so the MathHelper sums below always get a
            // number.
            String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
            model.setNum(num);
            String price = TextUtils.isEmpty(item.getPurchaseprice()) ? "0" : item.getPurchaseprice();
            model.setPrice(price);
            model.setPriceSample(TextUtils.isEmpty(item.getSampleprice()) ? "0" : item.getSampleprice());
            model.setPriceUnSample(TextUtils.isEmpty(item.getRetailprice()) ? "0" : item.getRetailprice());
            model.setColor(item.getColorcodename());
            model.setAuxunitqty(item.getAuxunitqty());
            model.setUnitName(item.getUnitname());
            model.setUnitName1(item.getUnitnamec1());
            model.setConversionratio(item.getConversionratio());
            model.setColorSection(item.getColor());
            model.setSection(item.getSection());
            model.setOrigin(item.getOrigin());
            model.setOriginid(item.getOriginid());
            model.setOriginno(item.getOriginno());
            model.setOrigindetailno(item.getOrigindetailno());
            model.setGoodsNo(item.getProdno());
            model.setContactno(item.getContactno());
            model.setIscrystal(item.getIscrystal());//是否水晶产品
            model.setMosaicposition(item.getMosaicposition());//水晶拼接位置
            goodses.add(model);
            //计算总数量
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, num, 1);
            //计算总价
            String _price = MathHelper.getInstance().mathTwoPointResult(num, price, 3);
            // The totals add to their current values, which are "0" on the first load; for
            // example, lines of 2 × 15 and 1 × 40 give a quantity of 3 and a price of 70.
            totalPrice = MathHelper.getInstance().mathTwoPointResult(totalPrice, _price, 1);
        }
        // The hidden scroll area and bottom bar are shown only once a detail has loaded.
        runOnUiThread(() -> {
            _ll_bot_layout.setVisibility(View.VISIBLE);//显示底部
            _ns_scroll.setVisibility(View.VISIBLE);//显示NestedScrollView
            //全单优惠 0不算，1算
            _needDiscount = _detail.getIshead();
            // A missing store id becomes "-1", while the spinner shows a prompt instead of a name.
            _curStoreId = TextUtils.isEmpty(_detail.getStoreid()) ? "-1" : _detail.getStoreid();//门店Id 为空时传-1
            _spStore.setText(TextUtils.isEmpty(_detail.getStorename()) ? "请选择" : _detail.getStorename());//门店
            _editParam.setTdisamount(_detail.getTdisamount());
            _editParam.setBillid(_detail.getBillid());
            _editParam.setType(_detail.getType());
            _editParam.setDeliverydate(_detail.getDeliverydate());
            _supplierid = _detail.getSupplierid();
            initSpine(_detail.getType());//初始化spinner
            _tvDealers.setText(_detail.getDealername());//经销商
            _tv_product_num.setText(_detail.getSalesdocno());//销售单号
            _tvSendTime.setText(_detail.getDeliverydate());//预计出货货期
            _etNotes.setText(_detail.getMemo());
            //整单优惠金额 fullamountsum 单独设置
            fullamountsum = TextUtils.isEmpty(_detail.getFullamountsum()) ? "0" : _detail.getFullamountsum();
            // The loaded order's own discount amount is shown as-is; it is recalculated only when
            // the discount path runs later.
            _tvAccountDiscount.setText("整单优惠：" + getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(fullamountsum));
            //显示不显示添加
            _tvAdd.setVisibility(_showAdd ? View.VISIBLE : View.GONE);
            // The list is shown with the total quantity at four decimals and the amount as gross
            // minus the stored discount; for example, 70 − 5 shows 65.00.
            _adapter.setNewDatas(goodses);
            _tvNum.setText("总数量：" + DataFormatUtils.fourDecimalFormat(totalNum));
            //减掉整单优惠后的价格
            String totalPrice1 = MathHelper.getInstance().mathTwoPointResult(totalPrice, fullamountsum, 2);
            _tvAccountMoney.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice1));
        });

        //请求门店
        mPresenter.getStore();

    }

    @Override
    public void updateOrderSuc(BaseEntity entity) {
        // A failed save shows the server's info message when there is one; a null reply or a
        // missing message does nothing.
        if (entity == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            BaseEntity.MessageBean messageBean = entity.getMessage();
            if (messageBean == null) {
                return;
            }
            showMessage(messageBean.getInfo());
            return;
        }
        showMessage("编辑成功");
        //刷新订单列表与详情
        EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, billId));
        // After a short delay the screen closes; when it was opened with from 2, the order detail
        // screen is opened again first.
        handler.postDelayed(() -> {
            if (from == 2) {
                //传递参数到详情
                Bundle bundle = new Bundle();
                bundle.putString("orderId", billId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(PurchaseOrderModifyActivity.this, "/purchase/purchase_order_detail", bundle);
            }
            finish();
        }, 500);
    }

    @Override
    public void getPromoList(PromoEntity entity) {
        // Only a reply with rpdata replaces promoList; otherwise the previous list stays in use.
        if (entity == null) {
            return;
        }
        if (entity.getRpdata() == null) {
            return;
        }
        promoList = entity.getRpdata().getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void calcPromoSuc(String fullamountsum) {
        // The presenter's result becomes the current discount. It is forced to "0" on the main
        // thread for a sample order, so type "4" always shows the full gross total.
        this.fullamountsum = fullamountsum;
        runOnUiThread(() -> {
            String totalPrice1;
            // Example: gross 300 with discount 30 shows a discount of 30.00 and an amount of
            // 270.00; for type "4" it shows 0.00 and 300.00.
            if ("4".equals(_editParam.getType())) {
                this.fullamountsum = "0";
                totalPrice1 = MathHelper.getInstance().mathTwoPointResult(totalPrice, this.fullamountsum, 2);//减掉整单优惠后的价格
            } else {
                totalPrice1 = MathHelper.getInstance().mathTwoPointResult(totalPrice, this.fullamountsum, 2);//减掉整单优惠后的价格
            }
            _tvAccountDiscount.setText("整单优惠：" + getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(this.fullamountsum));
            _tvAccountMoney.setText(getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(totalPrice1));

        });


    }

    /**
     * 展示弹出框
     */
    private void showDelDialog() {
        // Only the confirm button acts, removing the selected lines through the adapter; cancel
        // and dismiss leave the list as it is.
        new NoticeDealDialog()
                .setDatas("确定要删除选择产品吗？", "取消", "确定")
                .show(getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick(String msg) {
                        _adapter.remove();
                    }

                    @Override
                    public void dialogCalcel() {

                    }
                });
    }

    /**
     * 全选
     */
    private void doAllSelect() {
        // The adapter reports back through onSelectOptFinish, which updates isAllSelect and the
        // button.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapter.unSelectAll();
        } else {
            Timber.e("全选");
            _adapter.selectAll();
        }
    }

    /**
     * 设置全选按钮的样式
     */
    final void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // All selected means equal counts on a non-empty list; for example, 3 of 3 shows the
        // cancel style, while 0 of 0 keeps the select-all style.
        if (_adapter.getSelectIds().size() == _adapter.getAllData().size() && _adapter.getAllData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
        }
    }

    private void setSelectStyle(boolean isAll) {
        Drawable drawable;
        if (isAll) {//全选样式
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {//取消全选样式
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        // setCompoundDrawables draws with the drawable's bounds as set, so the icon is given an
        // explicit square size first.
        int wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, wh, wh);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    private void doExpand() {
        // Collapsing calls the adapter's toggle, and expanding calls expand. The arrow icon gets
        // its bounds from its own minimum size before being attached.
        if (_isExpanded) {//收回
            _isExpanded = false;
            _adapter.setIsExpanded(false);
            _tvExpand.setText("展开");
            Drawable bomLy = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down);
            bomLy.setBounds(0, 0, bomLy.getMinimumWidth(), bomLy.getMinimumHeight());
            _tvExpand.setCompoundDrawables(null, null, bomLy, null);
            _adapter.toggle();
            return;
        }
        //展开
        _isExpanded = true;
        _adapter.setIsExpanded(true);
        _tvExpand.setText("收起");
        Drawable bomLy = mContext.getResources().getDrawable(R.mipmap.ic_arrow_up);
        bomLy.setBounds(0, 0, bomLy.getMinimumWidth(), bomLy.getMinimumHeight());
        _tvExpand.setCompoundDrawables(null, null, bomLy, null);
        _adapter.expand();
    }

    /**
     * A price switch is needed only when ishead is "1" and the type crosses into or out of sample
     * type 4. For example, old "1" to 4 is true, old "4" to 1 is true, old "2" to 1 is false, and
     * an empty old type is true only for a new type of 4.
     */
    private boolean needRefreshPrice(String discountType, String oldType, int newType) {
        boolean refresh = false;
        if (!discountType.equals("1")) {//不算全单优惠，不需要进行价格切换
            return false;
        } else {//算全单优惠
            if (TextUtils.isEmpty(oldType)) {
                if (newType == 4) {//样板订单
                    return true;
                }
            } else {
                if (oldType.equals("4")) {//原来已经是样板订单
                    if (newType != 4) {//新类型不是样板就要刷新
                        return true;
                    }
                } else {//原来不是样板
                    if (newType == 4) {//原来不是样板，现在是样板
                        return true;
                    }
                }

            }
        }
        return refresh;
    }


    /**
     * Each call sets the bar and schedules the next updateProgress run, so the runnable keeps
     * going until it removes itself at 100.
     */
    private void showProgress(int i) {
        _progress.setProgress(i);
        handler.postDelayed(updateProgress, 10L);
    }

    /**
     * Resets the finish flag and starts the runnable from its current count.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The 200 ms delay keeps the bar running a little longer before it is allowed past 80
        // toward 100.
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
        // Hiding waits 500 ms; the one path that needs an immediate hide calls hideWholeLoading
        // directly.
        handler.postDelayed(this::hideWholeLoading, 500);

    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. The toast is posted to the main thread, so pool-thread code
        // such as submitData can call this.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

}
