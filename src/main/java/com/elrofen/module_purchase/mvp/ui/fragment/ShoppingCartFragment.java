/*
 * Shows a cart in a pull-to-refresh list, with select-all, checkout and delete actions.
 * `_funcType` 1 uses the purchase list and purchase checkout; 2 uses the sales list and sales
 * checkout. `initData` builds the `CartAdapter` and raises the refresh indicator. `loadData`,
 * reached only from the refresh listener's `onRefresh`, asks the presenter for the list, and the
 * presenter answers through `getCartSuc`, `getCartFail` and `delSuc`. The adapter reports
 * selection changes through `itemSelectListener`, which updates the totals and the select-all
 * button. `_typeDel` records which delete button started a request, so that `delSuc` applies the
 * matching local removal.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerShoppingCartComponent;
import com.elrofen.module_purchase.mvp.contract.ShoppingCartContract;
import com.elrofen.module_purchase.mvp.presenter.ShoppingCartPresenter;
import com.elrofen.module_purchase.mvp.ui.activity.PurchaseCartActivity;
import com.elrofen.module_purchase.mvp.ui.adapter.CartAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/purchase/shopping_carat_frag")
public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter>
    implements View.OnClickListener ,ShoppingCartContract.View {

  /**
   * Refresh layout whose `onRefresh` reloads the cart; `showSwipeLoading` and `hideSwipeLoading`
   * only toggle its indicator.
   */
  private SwipeToLoadLayout
      _swipeToLoadLayout;// 下拉刷新
  private RecyclerView _swipeTarget;// 显示加载控件
  private TextView _tvSelect;
  /**
   * Shows "结算(n)" with the selected count and opens checkout on click; `initData` hides it for the
   * purchase cart when purchase checkout is disabled.
   */
  TextView
      _tvAccount;
  TextView _tvAccountMoney;
  private LinearLayout _llBtnLayout;

  private LinearLayout _llEmpty;

  private LinearLayout
      _layoutOperation;

  /**
   * Defaults to 1 and is replaced by the "type" argument; a value other than 1 or 2 makes
   * `loadData` request nothing.
   */
  private int _funcType = 1;
  private CartAdapter _adapter;
  /**
   * Reused for every load; `loadData` resets begin to 0 and page size to 9999, so one request
   * returns the whole cart.
   */
  private GoodsParam _param = new GoodsParam();

  // 全选显示
  private boolean isAllSelect = false;

  // 编辑模式
  private LinearLayout _llEditLayout;

  // 1、单删除 2 全部删除
  private int _typeDel = 1;

  /**
   * `onLoadMore` does nothing because each refresh fetches everything in one page.
   */
  private OnRefreshListener refreshListener = new OnRefreshListener() {
    @Override
    public void onRefresh() {
      loadData();
    }

    @Override
    public void onLoadMore() {

    }
  };

  /**
   * The adapter passes the selected count and total money; for example, 3 and "12.5" become
   * "结算(3)" and the currency symbol followed by the `DataFormatUtils` result. Then the select-all
   * button is re-evaluated.
   */
  private CartAdapter.ItemSelectListener itemSelectListener=new CartAdapter.ItemSelectListener() {
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemRefresh(int account, String money) {
      handler.post(()->{
        _tvAccount.setText("结算("+account+")");
        _tvAccountMoney.setText(getResources().getString(R.string.common_rmb_symbol)+ DataFormatUtils.twoDecimalFormat(money));
        setSelectBtnStyleByData();
      });
    }
  };

  /**
   * Tells the adapter whether the list is scrolling; on idle it rebinds every row so rows bound
   * during scrolling are redrawn with scrolling off.
   */
  private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if(newState== RecyclerView.SCROLL_STATE_IDLE){
        _adapter.setScrolling(false);
        _adapter.notifyDataSetChanged();
      }else {
        _adapter.setScrolling(true);
      }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }
  };

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app component and this view, then injects `mPresenter`, which
    // `loadData` and the delete buttons need.
    DaggerShoppingCartComponent.builder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_shopping_cart;
  }

  @Override
  protected boolean isRegisteredEventBus() {
    return true;
  }

  @Override
  public void onReceiveEvent(EventMessage message) {
    // The three codes are checked independently; the sales and purchase order successes clear the
    // list and show the refresh indicator.
    super.onReceiveEvent(message);
    // 销售下单成功刷新页面
    if(message.getCode()== EventBusCode.CODE_SAL_ACCOUNT_SUC){
      _adapter.setNewData(null);
      showSwipeLoading();
    }
    // 编辑状态
    if(message.getCode()== EventBusCode.CODE_PURCHASE_CART_EDIT){
      setData(message.getData());
    }
    // 采购下单成功
    if(message.getCode()==EventBusCode.CODE_PURCHASE_ACCOUNT_SUC){
      // When hosted in `PurchaseCartActivity`, a purchase order success closes that screen instead
      // of reloading.
      if(getActivity()!=null&&getActivity() instanceof PurchaseCartActivity){
        getActivity().finish();
        return;
      }
      _adapter.setNewData(null);
      showSwipeLoading();
    }
  }

  @Override protected void initView() {
    // Binds views and registers click targets; `initData` uses `_tvAccount` and `_swipeTarget`, so
    // this must run first.
    super.initView();
    _llEditLayout = mRootView.findViewById(R.id.ll_edit_layout);

    // 提前加入下滑刷新
    _swipeToLoadLayout = mRootView.findViewById(R.id.swipeToLoadLayout);
    _swipeToLoadLayout.setOnRefreshListener(refreshListener);
    // 显示加载控件
    _swipeTarget = mRootView.findViewById(R.id.swipe_target);

    // 全选
    _tvSelect=mRootView.findViewById(R.id.tv_select);
    _tvSelect.setOnClickListener(this);

    // 金额
    _tvAccountMoney = mRootView.findViewById(R.id.tv_account_money);
    // 结算
    _tvAccount=mRootView.findViewById(R.id.tv_account);
    _tvAccount.setOnClickListener(this);

    // 操作面板
    _llBtnLayout = mRootView.findViewById(R.id.ll_btn_layout);

    // 空数据界面
    _llEmpty=mRootView.findViewById(R.id.ll_empty);
    _llEmpty.setOnClickListener(this);

    // 操作按钮
    _layoutOperation=mRootView.findViewById(R.id.layout_operation);
    // Clears the container before inflating, so the buttons end up in the order clear, clear
    // invalid goods, delete.
    _layoutOperation.removeAllViews();
    // 清空
    createClear();
    // 清空失效商品
    createClearUnUsedGoods();
    // 删除
    createDel();
  }

  @Override public void onClick(View view) {
    int id = view.getId();
    // 全选
    if (id == R.id.tv_select) {
      doAllSelect();
    // 结算
    } else if (id == R.id.tv_account) {
      goAccount();
    // 空视图点击事件
    } else if (id == R.id.ll_empty) {
      // Tapping the empty view acts as a retry: it clears rows and raises the refresh indicator.
      _adapter.setNewData(null);
      showSwipeLoading();
    }
  }

  @Override protected void initData() {
    // `_funcType` must be read before the adapter is built, because the adapter takes it as its
    // first argument.
    Bundle bundle = getArguments();
    if (bundle != null) {
      _funcType = bundle.getInt("type");
    }
    // 采购结算禁用时候
    if(!ConstantV2.getPurAccountTag().equals("1")&&_funcType==1){
      _tvAccount.setVisibility(View.GONE);
    }
    // 适配器
    _adapter = new CartAdapter(_funcType,(AppCompatActivity) getActivity(), new ArrayList<>(),itemSelectListener);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false);
    _swipeTarget.setLayoutManager(linearLayoutManager);
    _swipeTarget.setHasFixedSize(true);
    _swipeTarget.setAdapter(_adapter);
    _swipeTarget.addOnScrollListener(onScrollListener);
    // Only view type 2 (goods) and 3 (invalid goods) react to taps. Goods get the focus id set
    // before their selection is toggled; other types are ignored.
    _adapter.setOnItemClickListener((adapter, view, position) -> {
      int itemType = adapter.getItemViewType(position);
      MultiEntity en=adapter.getItem(position);
      switch (itemType){
        // 商品
        case 2:
          OrderMiddleEntity goo = (OrderMiddleEntity) en.getContentItem();
          if(null==goo){return;}
          _adapter.setCurFocusId(goo.getId());
          _adapter.doItemSelect(goo);
          break;

        // 失效商品
        case 3:
          _adapter.doSelectUnUsed(en.getId());
          break;
      }
    });
    // 刷新
    showSwipeLoading();
  }

  private void loadData(){
    _param.setBegin(0);
    _param.setPageSize(9999);
    if (_funcType == 1) {
      mPresenter.getCartList(_param);
    }
    if (_funcType == 2) {
      mPresenter.getSalesList(_param);
    }
  }

  /**
   * The whole list is replaced with the new data, and the list and button panel are shown.
   */
  @Override public void getCartSuc(List<MultiEntity> dateSource,List<String> unUsedIds) {
    handler.post(()->{
      _adapter.setNewDates(dateSource);
      showEmptyView(false);
    });
  }

  @Override public void getCartFail(String message) {
    // Switches to the empty layout only if the adapter has no rows; otherwise the old rows stay
    // and only the indicator stops.
    showEmptyView(true);
  }


  // 1、单删除 2 全部删除
  @Override public void delSuc(BaseEntity basedata) {
    // A null result shows "操作失败", and a status other than `RetSusscee` shows the server's message.
    // Otherwise the local list is trimmed by `_typeDel`: 1 removes selected rows, 2 clears
    // everything, 3 removes invalid goods.
    if (null == basedata) {
      showMessage("操作失败");
      return;
    }
    if (!ConstantV2.RetSusscee.equals(basedata.getStatus())) {
      showMessage(basedata.getMessage().getInfo());
      return;
    }
    handler.post(()->{
      showMessage("操作成功！");
      switch (_typeDel){
        case 1: _adapter.remove(); break;// 删除已选
        case 2: _adapter.clear(); break;// 清空购物车
        case 3: _adapter.removeUnUsed(); break;// 清空失效商品
      }
    });
  }

  // 结算
  private void goAccount() {
    // 没有选定
    if(_adapter.getSelectIds().size()<1){
      // Checkout needs at least one selected id.
      showMessage("请至少选择一个商品");
      return;
    }
    // Purchase cart only: if `getMealId` is non-empty, its size must equal the selected count. For
    // example, 2 selected with 1 meal id is rejected, 2 with 2 passes, and 2 with 0 passes.
    if (_funcType == 1) {
      // 套餐和非套餐商品不能同时结算
      if(_adapter.getMealId().size()>0&&_adapter.getSelectIds().size()!=_adapter.getMealId().size()){
        showMessage("不能同时选择套餐订单和非套餐订单");
        return;
      }
    }
    // 创建订单购物车组合sku参数
    CommonThreadFactory.getSingletonThreadPool().execute(()->{
      AccountParam accountParam = new AccountParam();
      List<AccountParam.ProductsBean> products = new ArrayList<>();
      List<String>
          tmpIds = _adapter.getSelectIds();
      for (int i = 0; i < tmpIds.size(); i++) {
        AccountParam.ProductsBean productsBean = new AccountParam.ProductsBean();
        // Each selected id must contain "_"; the text after the first underscore becomes the cart
        // id, e.g. "5_1023" gives "1023".
        productsBean.setShoppcartid(tmpIds.get(i).split("_")[1]);
        products.add(productsBean);
      }
      accountParam.setProducts(products);
      handler.post(()->{
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountParam", accountParam);
        // "ismeal" is true whenever `getMealId` is non-empty.
        bundle.putBoolean("ismeal",_adapter.getMealId().size()>0?true:false);
        // Both routes pass type 1, and the sales route also passes mode 1.
        if (_funcType == 1) {
          bundle.putInt("type", 1);
          ARouterUtils.goActWithBundle((AppCompatActivity) mActivity, "/purchase/purchase_account",bundle);
        }
        if (_funcType == 2) {
          bundle.putInt("type", 1);
          bundle.putInt("mode", 1);
          ARouterUtils.goActWithBundle((AppCompatActivity) getActivity(),"/purchase/sales_account",bundle);
        }
      });
    });
  }

  // 清空失效商品
  private void createClearUnUsedGoods() {
    // Inflating with attach set to true returns the container, and the button is looked up inside
    // it. `_typeDel` is set to 3 before the request so that `delSuc` drops only invalid goods.
    LayoutInflater
        .from(Utils.getContext())
        .inflate(R.layout.layout_opt_clear_unused_good, _layoutOperation, true)
        .findViewById(R.id.opt_clear_unused)
        .setOnClickListener(v -> {
          final List<String> tmpIds = _adapter.getUnUsedIdList();
          if (tmpIds.size() < 1) {
            showMessage("暂无失效商品~");
            return;
          }
          _typeDel = 3;
          mPresenter.deleteShopingCart(mPresenter.getIdsByList(tmpIds));
        });
  }

  private void createClear() {
    // Deletes every id from `getAllIds`, with `_typeDel` set to 2 so that a success empties the
    // adapter.
    LayoutInflater.from(
        Utils.getContext()).inflate(R.layout.layout_opt_clear,
        _layoutOperation, true)
        .findViewById(R.id.opt_clear).setOnClickListener(v -> {
      List<String> tmpIds = _adapter.getAllIds();
      if(tmpIds.size()<1){
        showMessage("购物车没有商品哦~");
        return;
      }
      _typeDel = 2;
      mPresenter.deleteShopingCart(mPresenter.getIdsByList(tmpIds));
    });
  }

  private void createDel() {
    // Deletes only the selected ids, with `_typeDel` set to 1 so that a success removes just those
    // rows.
    LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_delete,
        _layoutOperation, true).findViewById(R.id.opt_delete).setOnClickListener(v -> {
          List<String> tmpIds = _adapter.getSelectIds();
          if (tmpIds.size() < 1) {
            showMessage("您未选择任何商品哦~");
            return;
          }
          _typeDel = 1;
          mPresenter.deleteShopingCart(mPresenter.getIdsByList(tmpIds));
    });
  }

  // 全选按钮处理
  private void doAllSelect() {
    // `isAllSelect` is kept by `setSelectStyle`, so each tap's effect depends on the last computed
    // button state, not on a local toggle.
    if (isAllSelect) {
      Timber.e("取消全选");
      _adapter.unSelectAll();
    } else {
      Timber.e("全选");
      // 不可选商品时，全选不可选。。。
      if(_adapter.getUnUsedIdList().size()==_adapter.getData().size()){
        showMessage("当前没有可选商品");
      }else{
        _adapter.selectAll();
      }
    }
  }

  final void setSelectBtnStyleByData() {
    Timber.e("setSelectBtnStyleByData");
    // 除失效商品外全部选中时显示全选样式
    if (_adapter.getSelectIds().size()+_adapter.getUnUsedIdList().size() == _adapter.getData().size()
        &&_adapter.getSelectIds().size()>0&&_adapter.getData().size()>0) {
      Timber.e("正常全选样式设置");
      setSelectStyle(true);
    } else {
      Timber.e("正常取消全选样式设置");
      setSelectStyle(false);
      // An empty adapter also switches to the empty layout, e.g. after a delete removed every row.
      if(_adapter.getData().size()<1){
        showEmptyView(true);
      }
    }
  }

  // 全选样式
  private void setSelectStyle(boolean isAllSelect) {
    Drawable allSelectDrawable = null;
    if(isAllSelect){
      // Updates the flag that `doAllSelect` reads, so the flag and the label always change
      // together.
      this.isAllSelect=true;
      allSelectDrawable = getResources().getDrawable(R.mipmap.ic_select_c);
      _tvSelect.setText("取消");
    }else{
      this.isAllSelect=false;
      allSelectDrawable = getResources().getDrawable(R.mipmap.ic_select_d);
      _tvSelect.setText("全选");
    }
    int w= (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
    // `setCompoundDrawables` uses the drawable's bounds, so they are set to the square size from
    // dimens first.
    allSelectDrawable.setBounds(0,0,w,w);
    _tvSelect.setCompoundDrawables(allSelectDrawable,null,null,null);
  }

  // 编辑事件通知
  @Override
  public void setData(@Nullable Object data) {
    // Only a `Message` whose `arg1` equals this fragment's `_funcType` is handled. `what` 0 shows
    // the edit panel, 1 hides it, and other values are ignored.
    if(data==null||!(data instanceof Message)){
      return;
    }
    Message msg = (Message) data;
    if(msg.arg1!=_funcType){return;}
    switch (msg.what){
      // 编辑开始
      case 0:
        _llEditLayout.setVisibility(View.VISIBLE);
        break;
      // 编辑完成
      case 1:
        _llEditLayout.setVisibility(View.GONE);
        break;
    }
  }

  // 显示空布局
  private void showEmptyView(boolean show) {
    // Hiding the empty view always restores the list and buttons. Showing it happens only when the
    // adapter is empty. Both paths stop the refresh indicator.
    handler.post(()->{
      if (!show) {
        _swipeTarget.setVisibility(View.VISIBLE);
        _llBtnLayout.setVisibility(View.VISIBLE);
        _llEmpty.setVisibility(View.GONE);
        hideSwipeLoading();
      } else {
        if (_adapter.getData().size() < 1) {
          _swipeTarget.setVisibility(View.GONE);
          _llBtnLayout.setVisibility(View.GONE);
          _llEmpty.setVisibility(View.VISIBLE);
          hideSwipeLoading();
        } else {
          hideSwipeLoading();
        }
      }
    });
  }

  /**
   * The visibility hooks do nothing; reloads come from `initData`, events and pull-to-refresh.
   */
  @Override public void onFirstUserVisible() {

  }

  @Override public void onFirstUserInvisible() {

  }

  @Override public void onUserVisible() {

  }

  @Override public void onUserInvisible() {

  }

  @Override public void showLoading() {
    loading();
  }

  @Override public void hideLoading() {
    // The dialog is dismissed 500 ms later, not at once.
    handler.postDelayed(()->{
      destroyDialog();
    },500);
  }

  public void showSwipeLoading(){
    _swipeToLoadLayout.setRefreshing(true);
  }

  public void hideSwipeLoading(){
    // The indicator stops 500 ms after the call.
    handler.postDelayed(()->{
      _swipeToLoadLayout.setRefreshing(false);
    },500);
  }

  public void showMessage(@NonNull String message) {
    // Empty messages are dropped; others are toasted through the handler.
    if(TextUtils.isEmpty(message)){return;}
    handler.post(()->{
      ToastUtils.showShortToast(message);
    });
  }
}
