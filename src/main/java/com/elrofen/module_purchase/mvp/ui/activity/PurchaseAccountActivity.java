/*
 * Runs the order-confirmation screen for either a shopping-cart checkout or a buy-now purchase and
 * submits the resulting order. The launch extras pick the mode, and the injected presenter is
 * asked for a settlement; accountCartSuc turns that settlement into totals, the delivery address
 * and a flat list of header, product and footer rows per supplier. While building those rows it
 * also fills the submit parameters. Choosing an order type in a footer calls refreshPrice, which
 * asks for new prices that sccountRefreshSuc patches into the rows. An address picked on the
 * address screen comes back through onActivityResult, and submit checks each footer before posting
 * the cart or buy-now order from a pool thread.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountFooterEntity;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.AccountRefreshParam;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SubmitBuyNowParam;
import com.telvovio.libcommon.entity.purchase.SubmitParam;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.bean.BaseBean;
import com.elrofen.module_purchase.di.component.DaggerPurchaseAccountComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseAccountContract;
import com.elrofen.module_purchase.mvp.presenter.PurchaseAccountPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.AccountAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Reached through the router path below, and acts as the contract view that the injected presenter
 * reports back to.
 */
@Route(path = "/purchase/purchase_account")
public class PurchaseAccountActivity extends BaseActivity<PurchaseAccountPresenter> implements View.OnClickListener,
        PurchaseAccountContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private RelativeLayout _rlAddr;
    private TextView _tvGoodsAddr;
    private RecyclerView _recycleList;
    private TextView _tvTakerAddr;
    private TextView _tvAccountMoney;
    private TextView _tvAccountDiscount;
    private TextView _tvSubmit;

    /**
     * Last settlement data. refreshPrice reads its totals, and sccountRefreshSuc writes updated
     * totals back into it so the next refresh request sends current values.
     */
    private AccountEntity.RpdataBean _data;
    /**
     * Delivery address used by submit; it stays null until a settlement carries one or an address
     * is picked, and submit refuses to run while it is null.
     */
    private AccountEntity.AddressbookBean _addressbook;

    private AccountAdapter _adapter;
    /**
     * Decides which request initData sends, which parameter object initList fills and which branch
     * submit takes.
     */
    private int _type; // 1购物车,2立即购买
    private BuyNowParam _param;
    /**
     * Set from the "ismeal" extra; forces order type 3 on the buy-now request and on cart footers,
     * and selects the first price display branch in accountCartSuc.
     */
    private boolean isMeal = false;
    /**
     * Read by updateProgress: while false the bar stalls at 80, and once true it runs on to 100
     * and hides.
     */
    private boolean _loadFinish = false;
    private SubmitParam _submitParam = new SubmitParam(); // 购物车提交下单参数
    private SubmitBuyNowParam _buyNowParam = new SubmitBuyNowParam(); // 立即购买提交下单参数
    /**
     * One entry per supplier, appended by initList in the same order as the footer rows; submit
     * pairs the i-th footer with the i-th entry by index.
     */
    private List<SubmitParam.ItemsBean> _itemList = new ArrayList<>(); // 购物车提交的商品列表
    /**
     * Order type last chosen through refreshPrice, kept as text; accountCartSuc shows the server
     * totals when it is non-empty and not "0", and the locally computed price otherwise.
     */
    private String _oldType = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component that supplies mPresenter, with this activity registered as the
        // contract view.
        DaggerPurchaseAccountComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_account;
    }

    /**
     * Finds the views and wires clicks; the address row and the submit button both go to onClick,
     * and the title bar's left button closes the screen.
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
        _rlAddr = findViewById(R.id.rl_addr);
        _rlAddr.setOnClickListener(this);
        _tvGoodsAddr = findViewById(R.id.tv_goods_addr);
        _recycleList = findViewById(R.id.recycle_list);
        _tvTakerAddr = findViewById(R.id.tv_taker_addr);
        _tvAccountMoney = findViewById(R.id.tv_account_money);
        _tvAccountDiscount = findViewById(R.id.tv_account_discount);
        _tvSubmit = findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the address manager with type 1 and request code 1; the chosen address comes back
        // in onActivityResult when the result code is 3.
        if (id == R.id.rl_addr) {
            Bundle extras = new Bundle();
            extras.putInt("type", 1);
            ARouterUtils.goActForResultWithBundle("/purchase/address_manage",
                    this, 1, extras);
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * Without launch extras the method returns before the adapter is created and before any
     * request is sent.
     */
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        initAdapter();

        _type = extras.getInt("type");
        isMeal = extras.getBoolean("ismeal");
        _adapter.setMeal(isMeal);

        // The submit button is hidden unless the purchase-account tag reads "1".
        if (!ConstantV2.getPurAccountTag().equals("1")) {
            _tvSubmit.setVisibility(View.GONE);
        }

        // The progress bar starts before the request; accountCartSuc calls hideProLoading so the
        // bar can finish.
        showProLoading();
        // Mode 1 sends the cart parameters as passed in; mode 2 keeps its parameters in _param so
        // refreshPrice can resend them with a new type later.
        if (_type == 1) {
            AccountParam param = (AccountParam) extras.getSerializable("AccountParam");
            mPresenter.accountCart(param);
        }
        if (_type == 2) {
            _param = (BuyNowParam) extras.getSerializable("BuyNowParam");
            // A meal purchase always goes out as type 3, overriding whatever type the caller put
            // in the parameters.
            if (isMeal) _param.setType(3);
            mPresenter.buyNow(_param);
        }
    }

    /**
     * Row types are 1 for a supplier header, 2 for a product and 3 for a supplier footer;
     * initList, refreshPrice, sccountRefreshSuc and submit all depend on these numbers.
     */
    private void initAdapter() {
        _adapter = new AccountAdapter(new ArrayList<MultiEntity>()).setAct(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);
        _recycleList.setAdapter(_adapter);
        // Each branch casts the row to the entity that matches its type, so a row must carry the
        // payload that matches the type it was given.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            int typeSub = adapter.getItemViewType(position);
            MultiEntity mult = adapter.getItem(position);
            if (mult == null) return;

            // 1 header, 2 content, 3 footer
            switch (typeSub) {
                case 1:
                    OrderHeaderEntity item = (OrderHeaderEntity) mult.getHeaderItem();

                    break;
                case 2:
                    OrderMiddleEntity contentItem = (OrderMiddleEntity) mult.getContentItem();

                    break;
                case 3:
                    AccountFooterEntity footerItem = (AccountFooterEntity) mult.getFooterItem();

                    break;
            }
        });
    }

    /**
     * Handles a settlement response; a null result, a non-success status, missing data or an empty
     * supplier list leaves the screen unchanged, although the progress bar is still released.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void accountCartSuc(AccountEntity result) {
        hideProLoading();
        if (result == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(result.getStatus())) {
            return;
        }
        _data = result.getRpdata();
        if (_data == null) {
            return;
        }
        if (_data.getList() == null || _data.getList().size() < 1) {
            return;
        }
        // The address row and the receiver line are shown only after a usable settlement has
        // arrived.
        _rlAddr.setVisibility(View.VISIBLE);
        _tvTakerAddr.setVisibility(View.VISIBLE);
        // An empty discount becomes "0" and is copied into both submit parameter objects, so the
        // order sends the discount whichever mode is active.
        String fullAmount = TextUtils.isEmpty(_data.getFullamountsum()) ? "0" : _data.getFullamountsum();
        _submitParam.setFullamountsum(fullAmount);
        _buyNowParam.setFullamountsum(fullAmount);
        String amountAll = TextUtils.isEmpty(_data.getAmountall()) ? "0" : _data.getAmountall();
        // MathHelper derives proPrice from the total and the discount in mode 1; it is displayed
        // only in the last branch below, where the discount line shows 0.
        String proPrice = MathHelper.getInstance().mathTwoPointResult(amountAll, fullAmount, 1);
        // On first load _oldType is "", so a non-meal order shows proPrice with a zero discount;
        // after refreshPrice(footer, 2) _oldType is "2" and the server total and discount are
        // shown instead.
        if (isMeal) {
            _tvAccountMoney.setText(getResources().getString(R.string.common_rmb_symbol) + " "
                    + DataFormatUtils.twoDecimalFormat(amountAll));
            _tvAccountDiscount.setText("整单优惠：" + getResources().getString(R.string.common_rmb_symbol)
                    + DataFormatUtils.twoDecimalFormat(fullAmount));
        } else if (!TextUtils.isEmpty(_oldType) && !_oldType.equals("0")) {
            _tvAccountMoney.setText(getResources().getString(R.string.common_rmb_symbol) + " "
                    + DataFormatUtils.twoDecimalFormat(amountAll));
            _tvAccountDiscount.setText("整单优惠：" + getResources().getString(R.string.common_rmb_symbol)
                    + DataFormatUtils.twoDecimalFormat(fullAmount));
        } else {
            _tvAccountMoney.setText(getResources().getString(R.string.common_rmb_symbol) + " "
                    + DataFormatUtils.twoDecimalFormat(proPrice));
            _tvAccountDiscount.setText("整单优惠：" + getResources().getString(R.string.common_rmb_symbol)
                    + DataFormatUtils.twoDecimalFormat("0"));
        }
        // The address comes before the list; initList fills the submit parameters, so it must run
        // before submit is possible.
        initAddr(_data.getAddressbook());
        initList(_data.getList());
    }

    /**
     * Called with the order type chosen in a footer. _oldType is recorded first so the next
     * accountCartSuc picks the right price display; the value 0 sets it to "0", which brings back
     * the local price.
     */
    public void refreshPrice(AccountFooterEntity footerItem, int type) {
        final int curType = type;
        _oldType = "" + curType;
        // Buy-now has a single product, so a type change just resends the whole buy-now request
        // with the new type.
        if (_type == 2) {
            _param.setType(curType);
            mPresenter.buyNow(_param); // 立即购买刷新价格
            return;
        }
        showLoading();
        // Cart mode builds the refresh request on a pool thread and calls the presenter from
        // there; the reply arrives in sccountRefreshSuc.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                final AccountRefreshParam param = new AccountRefreshParam();
                param.setType("" + curType);
                param.setAmountallrefresh(_data.getAmountall());
                param.setSumamountrefresh(footerItem.getSumamount());
                param.setSumfullamount(_data.getFullamountsum());
                // Only products whose order id matches the footer's order id are sent, so one
                // supplier's prices are recomputed; a supplier with three product rows sends three
                // cart ids.
                List<AccountRefreshParam.ProductsBean> pros = new ArrayList<>();
                for (int i = 0; i < _adapter.getData().size(); i++) {
                    MultiEntity multiEntity = _adapter.getData().get(i);
                    if (multiEntity.getItemType() == 2) {
                        OrderMiddleEntity item = (OrderMiddleEntity) multiEntity.getContentItem();
                        if (item.getOrderId().equals(footerItem.getOrderId())) {
                            AccountRefreshParam.ProductsBean bean = new AccountRefreshParam.ProductsBean();
                            bean.setShoppcartid(item.getId());
                            pros.add(bean);
                        }
                    }
                }
                param.setProducts(pros);
                mPresenter.settlementRefresh(param);
            }
        });
    }

    /**
     * Applies a refresh response. It updates the stored totals and the display, then patches the
     * footer and product rows of the first supplier in the response only.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void sccountRefreshSuc(AccountEntity result) {
        hideLoading();
        if (result == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(result.getStatus())) {
            return;
        }
        AccountEntity.RpdataBean data = result.getRpdata();
        if (data == null) {
            return;
        }
        if (data.getList() == null || data.getList().size() < 1) {
            return;
        }

        // Writing the new totals into _data keeps the next refreshPrice request consistent with
        // what is shown.
        _data.setFullamountsum(data.getFullamountsum());
        String fullAmount = TextUtils.isEmpty(data.getFullamountsum()) ? "0" : data.getFullamountsum();
        _submitParam.setFullamountsum(fullAmount);
        _buyNowParam.setFullamountsum(fullAmount);
        _data.setAmountall(data.getAmountall());
        String amountAll = TextUtils.isEmpty(data.getAmountall()) ? "0" : data.getAmountall();
        _tvAccountMoney.setText(getResources().getString(R.string.common_rmb_symbol) + " "
                + DataFormatUtils.twoDecimalFormat(amountAll));
        _tvAccountDiscount.setText("整单优惠：" + getResources().getString(R.string.common_rmb_symbol)
                + DataFormatUtils.twoDecimalFormat(fullAmount));

        // A footer is matched by supplier id and gets the new subtotal; a product row is matched
        // by its cart id and gets the new price, with an empty price shown as "0". Each changed
        // row is redrawn on its own.
        AccountEntity.ListBean bean = data.getList().get(0);
        for (int i = 0; i < _adapter.getData().size(); i++) {
            MultiEntity multiEntity = _adapter.getData().get(i);
            if (multiEntity.getItemType() == 3) {
                AccountFooterEntity footerItem = (AccountFooterEntity) multiEntity.getFooterItem();
                if (footerItem.getOrderId().equals(bean.getSupplierid())) {
                    footerItem.setSumamount(bean.getSumamount());
                    multiEntity.setFooterItem(footerItem);
                    _adapter.getData().set(i, multiEntity);
                    _adapter.notifyItemChanged(i);
                }
            }
            if (multiEntity.getItemType() == 2) {
                OrderMiddleEntity contentItem = (OrderMiddleEntity) multiEntity.getContentItem();
                List<AccountEntity.ItemsBean> proItems = bean.getItems();
                for (int j = 0; j < proItems.size(); j++) {
                    if (contentItem.getId().equals(proItems.get(j).getShoppcartid())) {
                        contentItem.setPrice(TextUtils.isEmpty(proItems.get(j).getPrice()) ?
                                "0" : proItems.get(j).getPrice());
                        multiEntity.setContentItem(contentItem);
                        _adapter.getData().set(i, multiEntity);
                        _adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Stores the address for submit, then updates both address views through runOnUiThread, with
     * empty fields shown as "".
     */
    @SuppressLint("SetTextI18n")
    private void initAddr(final AccountEntity.AddressbookBean bean) {
        if (bean == null) {
            return;
        }
        _addressbook = bean;
        runOnUiThread(() -> {
            String name = TextUtils.isEmpty(bean.getConsignee()) ? "" : bean.getConsignee();
            String phone = TextUtils.isEmpty(bean.getPhonenumber()) ? "" : bean.getPhonenumber();
            String fullAddr = getAddress(bean);
            String addrDet = getAddrDetail(bean);
            _tvGoodsAddr.setText(mPresenter.getAddr(PurchaseAccountActivity.this, name, phone,
                    fullAddr, addrDet));
            _tvTakerAddr.setText(fullAddr + " " + addrDet);
        });
    }

    private String getAddrDetail(AccountEntity.AddressbookBean bean) {
        if (bean == null) {
            return "";
        }
        return TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress();
    }

    /**
     * Joins province, city and county with no separator; province "A", city "B" and an empty
     * county give "AB".
     */
    private String getAddress(AccountEntity.AddressbookBean bean) {
        if (bean == null) {
            return "";
        }
        String provName = TextUtils.isEmpty(bean.getProvname()) ? "" : bean.getProvname();
        String cityName = TextUtils.isEmpty(bean.getCityname()) ? "" : bean.getCityname();
        String ctyName = TextUtils.isEmpty(bean.getCtyname()) ? "" : bean.getCtyname();
        return provName + cityName + ctyName;
    }

    /**
     * Flattens the suppliers into rows: a header, one row per product, then a footer. Two
     * suppliers with three and one products give 8 rows: H, C, C, C, F, H, C, F.
     */
    @SuppressLint("SetTextI18n")
    private void initList(List<AccountEntity.ListBean> datas) {
        List<MultiEntity> mList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            AccountEntity.ListBean bean = datas.get(i);
            SubmitParam.ItemsBean item = new SubmitParam.ItemsBean();
            if (_type == 1) {
                item.setSupplierid(bean.getSupplierid());
            }
            // Buy-now fields are single values, so with several suppliers or products the last one
            // written is the one submitted.
            if (_type == 2) {
                _buyNowParam.setSupplierid(bean.getSupplierid());
            }

            MultiEntity multiEntity = new MultiEntity();
            multiEntity.setItemType(1);
            OrderHeaderEntity header = new OrderHeaderEntity();
            header.setOrderId("" + bean.getSupplierid());
            header.setDealersName(bean.getDealername());
            multiEntity.setHeaderItem(header);
            mList.add(multiEntity);

            List<SubmitParam.ProductsBean> pros = new ArrayList<>();
            List<AccountEntity.ItemsBean> proList = bean.getItems();
            // A supplier with no products still gets a header and a footer, and in cart mode an
            // entry with an empty product list.
            if (proList == null || proList.size() < 1) {
                pros = new ArrayList<>();
            } else {
                for (int j = 0; j < proList.size(); j++) {
                    AccountEntity.ItemsBean proItem = proList.get(j);
                    if (_type == 1) {
                        SubmitParam.ProductsBean proBean = new SubmitParam.ProductsBean();
                        proBean.setShoppcartid(proItem.getShoppcartid());
                        proBean.setProdid(proItem.getProdid());
                        pros.add(proBean);
                    }
                    if (_type == 2) {
                        _buyNowParam.setProdid(proItem.getProdid());
                        _buyNowParam.setQuantity(proItem.getQuantity());
                        _buyNowParam.setPrice(proItem.getPrice());
                        // A null or empty auxunitqty is sent as 0. A non-numeric one makes
                        // Double.parseDouble throw, which would abort building the list.
                        _buyNowParam.setAuxunitqty(TextUtils.isEmpty(proItem.getAuxunitqty()) ?
                                0 : Double.parseDouble(proItem.getAuxunitqty()));
                        String colorId = ColorHelper.getInstance().getColorIdByName(proItem.getColorcodename());
                        // The colour name is mapped to an id through ColorHelper; no id is sent as
                        // 0, and a non-numeric id would throw from Integer.parseInt.
                        _buyNowParam.setColorcodeid(TextUtils.isEmpty(colorId) ? 0 : Integer.parseInt(colorId));
                        _buyNowParam.setIshead(proItem.getIshead());
                    }

                    MultiEntity multiProduct = new MultiEntity();
                    multiProduct.setItemType(2);
                    OrderMiddleEntity middle = new OrderMiddleEntity();
                    middle.setId(proItem.getShoppcartid());
                    middle.setOrderId(bean.getSupplierid());
                    middle.setGoodsUrl(proItem.getImage());
                    middle.setGoodsName(proItem.getProdname());
                    middle.setModel(proItem.getModel());
                    middle.setNum(TextUtils.isEmpty(proItem.getQuantity()) ? "0" : proItem.getQuantity());
                    middle.setPrice(TextUtils.isEmpty(proItem.getPrice()) ? "0" : proItem.getPrice());
                    middle.setColor(proItem.getColorcodename());
                    middle.setUnitName(proItem.getUnitname());
                    multiProduct.setContentItem(middle);
                    mList.add(multiProduct);
                }
            }
            // Appending here, once per supplier, keeps _itemList in the same order as the footer
            // rows that submit walks.
            if (_type == 1) {
                item.setProducts(pros);
                _itemList.add(item);
            }

            MultiEntity footMulti = new MultiEntity();
            footMulti.setItemType(3);
            AccountFooterEntity footer = new AccountFooterEntity();
            footer.setOrderId(bean.getSupplierid());
            footer.setSumamount(bean.getSumamount());
            footer.setSumquantity(bean.getSumquantity());
            footer.setIshead(bean.getIshead());
            // A buy-now footer starts with the type sent in the request, and a meal cart footer
            // starts with 3; any other footer keeps the entity's own type until one is chosen, and
            // submit rejects a footer whose type reads "0".
            if (_type == 2) {
                footer.setType(_param.getType());
            } else {
                if (isMeal) {
                    footer.setType(3);
                }
            }
            footMulti.setFooterItem(footer);
            mList.add(footMulti);
        }
        refreshList(mList);
    }

    private void refreshList(List<MultiEntity> mList) {
        // Replaces the adapter's rows in one call with the rows built above.
        _adapter.setNewDatas(mList);
    }

    /**
     * Only request 1 with result 3 is handled; a missing intent, bundle or address leaves
     * everything unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            AddrListEntity.ListBean addrItem = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (addrItem == null) {
                return;
            }
            // If no settlement supplied an address, an empty one is created so a picked address
            // can still be submitted.
            if (_addressbook == null) {
                _addressbook = new AccountEntity.AddressbookBean();
            }
            _addressbook.setAddressbookid(addrItem.getAddressbookid());
            _addressbook.setConsignee(addrItem.getConsignee());
            _addressbook.setPhonenumber(addrItem.getPhonenumber());
            _addressbook.setProvname(addrItem.getProvname());
            // The province, city and county ids are parsed only when present, so an empty id keeps
            // the value already stored, and a non-numeric one would throw from Integer.parseInt.
            if (!TextUtils.isEmpty(addrItem.getProvid())) {
                _addressbook.setProvid(Integer.parseInt(addrItem.getProvid()));
            }
            _addressbook.setCityname(addrItem.getCityname());
            if (!TextUtils.isEmpty(addrItem.getCityid())) {
                _addressbook.setCityid(Integer.parseInt(addrItem.getCityid()));
            }
            _addressbook.setCtyname(addrItem.getCtyname());
            if (!TextUtils.isEmpty(addrItem.getCtyid())) {
                _addressbook.setCtyid(Integer.parseInt(addrItem.getCtyid()));
            }
            _addressbook.setAddress(addrItem.getAddress());

            String fullAddr = addrItem.getProvname() + addrItem.getCityname() + addrItem.getCtyname();
            _tvGoodsAddr.setText(mPresenter.getAddr(PurchaseAccountActivity.this, addrItem.getConsignee(),
                    addrItem.getPhonenumber(), fullAddr, addrItem.getAddress()));
            _tvTakerAddr.setText(fullAddr + " " + addrItem.getAddress());
        }
    }

    /**
     * Validates and sends the order. Without an address it only shows a toast; otherwise the
     * checks and the request run on a pool thread, and messages and the loading overlay are posted
     * back to the UI.
     */
    private void submit() {
        if (_addressbook == null) {
            ToastUtils.showShortToast("请选择收货地址");
            return;
        }
        showLoading();
        final PurchaseAccountActivity context = this;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            boolean isTypeNormal = true;
            boolean isDateNormal = true;
            List<String> types = new ArrayList<>();
            List<String> dates = new ArrayList<>();
            List<String> notes = new ArrayList<>();
            // Walks only the footer rows, collecting type, delivery date and note for each
            // supplier, and stops at the first footer with a missing type or date.
            for (int i = 0; i < _adapter.getDatas().size(); i++) {
                MultiEntity multiMoney = _adapter.getDatas().get(i);
                if (multiMoney.getItemType() != 3) {
                    continue;
                }
                AccountFooterEntity f = (AccountFooterEntity) multiMoney.getFooterItem();
                String tag = "" + f.getType();
                // The tag is built from the type, so it is never empty; "0" is treated as not
                // chosen.
                if (TextUtils.isEmpty(tag) || tag.equals("0")) {
                    isTypeNormal = false;
                    break;
                }
                types.add("" + f.getType());
                if (TextUtils.isEmpty(f.getSendDate())) {
                    isDateNormal = false;
                    break;
                }
                dates.add(f.getSendDate());
                notes.add(f.getNote());
            }
            // With footers [type 2 with a date, type 0], the loop breaks at the second footer,
            // isTypeNormal is false, and the type prompt is shown without sending anything.
            if (!isTypeNormal || types.size() < 1) {
                showMessage("请选择订单类型");
                hideLoading();
                return;
            }
            if (!isDateNormal || dates.size() < 1) {
                showMessage("请选择交货日期");
                hideLoading();
                return;
            }

            if (_type == 1) {
                _submitParam.setAddressbookid(_addressbook.getAddressbookid());
                _submitParam.setCityid("" + _addressbook.getCityid());
                _submitParam.setCtyid("" + _addressbook.getCtyid());
                _submitParam.setProvid("" + _addressbook.getProvid());
                _submitParam.setConsignee(_addressbook.getConsignee());
                _submitParam.setPhonenumber(_addressbook.getPhonenumber());
                _submitParam.setAddress(_addressbook.getAddress());

                // The i-th footer's values go to the i-th supplier entry, which relies on initList
                // having appended the entries in footer order.
                for (int i = 0; i < dates.size(); i++) {
                    SubmitParam.ItemsBean data = _itemList.get(i);
                    data.setType(types.get(i));
                    data.setDeliverydate(dates.get(i));
                    data.setMemo(notes.get(i));
                    _itemList.set(i, data);
                }
                _submitParam.setItems(_itemList);

                Timber.e("提交参数到服务器");
                RequestHttp.postHttp(_submitParam, "BZCloud/v1/api/app/appdata/submitOrder",
                        new RequestCallBack() {
                            @Override
                            public void Success(Object result) {
                                hideLoading();
                                // Success is detected by the word "success" in the response text;
                                // the body is then parsed with Gson into BaseBean, its data is
                                // posted with the success event and the screen closes.
                                if (result.toString().contains("success")) {
                                    showMessage("提交成功！");
                                    BaseBean bb = context.mgson.fromJson(result.toString(), BaseBean.class);
                                    EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_ACCOUNT_SUC, bb.getData()));
                                    PurchaseAccountActivity.this.finish();
                                } else {
                                    showMessage("提交失败！");
                                }
                            }

                            @Override
                            public void onErro(Object err) {
                                showMessage("提交失败！");
                                hideLoading();
                            }
                        });
            }
            // Buy-now sends the type, date and note of the first footer only.
            if (_type == 2) {
                _buyNowParam.setAddressbookid(_addressbook.getAddressbookid());
                _buyNowParam.setCityid("" + _addressbook.getCityid());
                _buyNowParam.setCtyid("" + _addressbook.getCtyid());
                _buyNowParam.setProvid("" + _addressbook.getProvid());
                _buyNowParam.setConsignee(_addressbook.getConsignee());
                _buyNowParam.setPhonenumber(_addressbook.getPhonenumber());
                _buyNowParam.setAddress(_addressbook.getAddress());
                _buyNowParam.setType(types.get(0));
                _buyNowParam.setDeliverydate(dates.get(0));
                _buyNowParam.setMemo(notes.get(0));
                Timber.e("立即购买提交参数到服务器");
                PurchaseDataHelper.getInstance().submitOrderBuy(_buyNowParam, result -> {
                    if (result == null) {
                        showMessage("提交失败！");
                        hideLoading();
                        return;
                    }
                    // Any reply without the success word is shown to the user as the error
                    // message.
                    if (!result.toString().contains("成功")) {
                        showMessage((String) result);
                        hideLoading();
                    } else {
                        showMessage("提交成功！");
                        hideLoading();
                        EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_ACCOUNT_SUC));
                        // Finishing 550 ms later lets the success toast and the 500 ms delayed
                        // overlay hide be queued before the screen closes.
                        handler.postDelayed(() -> PurchaseAccountActivity.this.finish(), 550);
                    }
                });
            }
        });
    }

    /**
     * Sets the bar and schedules the next tick in 10 ms; together with updateProgress this forms a
     * loop that runs until the bar reaches 100.
     */
    private void showProgress(int progress) {
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Advances by 2 on each tick. Before the load finishes it climbs to 80 and then holds there,
     * stepping to 82 and back to 80 each tick. Once _loadFinish is set it goes 82, 84 up to 100.
     */
    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            // showProgress has already posted the next tick by the time this check runs, so
            // removeCallbacks is what stops the loop at 100 before the bar is hidden.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    /**
     * Resets the finish flag, shows the bar and starts the progress loop from 0.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        this.showProgress(0);
    }

    /**
     * Sets the finish flag after a 200 ms delay, so the bar runs on to 100 even when the response
     * comes back quickly.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * Wrapped in runOnUiThread so it can be called from pool threads as well as from the UI
     * thread.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PurchaseAccountActivity.this.showWholeLoading();
            }
        });
    }

    /**
     * Hides the full-screen overlay 500 ms after the call, through the handler.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PurchaseAccountActivity.this.hideWholeLoading();
            }
        }, 500);
    }

    /**
     * Empty messages are dropped; others are posted to the UI thread, so submit's pool thread can
     * call this directly.
     */
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
