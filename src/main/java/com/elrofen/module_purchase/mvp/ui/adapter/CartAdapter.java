/*
 * Backs a cart list that mixes shop headers (type 1), valid goods (type 2) and invalid goods (type
 * 3), and keeps the selection state and a running total price alongside it. Every goods id is
 * stored with a "cart_" prefix, and the selection, meal, all-ids and invalid-selection lists are
 * matched against that prefixed form during binding. Selecting, editing, deleting and select-all
 * each update _totalPrice through MathHelper string arithmetic, then report the count and total to
 * the ItemSelectListener through refreshView. Edits confirmed in the item dialog are written back
 * into the bound entity and then sent to the server. setNewDates must run before selectAll,
 * because select-all copies the ids that initAllIds collects.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.CartHeaderEntity;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogManager;
import com.elrofen.module_purchase.mvp.ui.dialog.OnAddCartListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 功能：购物车列表适配器
 * 展示购物车列表构造器
 */
public class CartAdapter extends BaseMultiItemQuickAdapter<MultiEntity, BaseViewHolder> {
    /**
     * Chooses which dialog variant doImgClick opens; only the values 1 and 2 open anything.
     */
    private int _funcType;// 弹窗类型标识
    private AppCompatActivity _act;
    /**
     * Held with the cart_ prefix added by setCurFocusId; only the row whose prefixed id matches
     * shows its edit button. It starts empty, so no row shows the button until it is set.
     */
    private String _curFocusId = "";// 当前焦点控件id
    /**
     * While true, convert skips image loading and leaves each image view as it was.
     */
    private boolean isScrolling = false;

    /**
     * Mirror of the adapter data, filled in setNewDates and trimmed by position in the delete
     * methods, so its indices are expected to follow getData().
     */
    private List<MultiEntity> _allList;// 全部订单商品列表
    /**
     * Holds prefixed ids of valid goods only (entries not isUnUsed), built on a background thread;
     * selectAll copies it as the full selection.
     */
    private List<String> _allIds;// 保存全部选项id，用于全选;
    /**
     * Prefixed ids of the selected valid goods; its size is the count reported to the listener.
     */
    private List<String> _selectId;// 保存选中id，用于遍历、删除；
    /**
     * Subset of the selected prefixed ids whose goods have ismeal "1", kept in step by
     * doItemSelect, selectAll and unSelectAll.
     */
    private List<String> _mealId;// 保存选中套餐id，用于遍历、删除；
    /**
     * Running total kept as a decimal string, starting at "0". Changed only through MathHelper,
     * and reset to "0" on clear, unselect-all, or removal of the last selection.
     */
    private String _totalPrice;// 保存购物车商品总价

    /**
     * Prefixed ids of invalid goods the user has marked; kept apart from _selectId so they never
     * affect the total.
     */
    private List<String> unUsedIdList;// 保存选中的无效商品id列表
    private ItemSelectListener _listener;

    /**
     * 构造方法，对数据初始化，并明确不同类型数据与布局的关联：头布局、有效商品、无效商品；
     */
    public CartAdapter(int funcType, AppCompatActivity context, List<MultiEntity> data, ItemSelectListener listener) {
        super(data);
        _allList = new ArrayList<>();
        _allIds = new ArrayList<>();
        _selectId = new ArrayList<>();
        unUsedIdList = new ArrayList<>();
        _mealId = new ArrayList<>();
        _totalPrice = "0";

        this._funcType = funcType;
        this._act = context;
        this._listener = listener;

        // Types 2 and 3 share one layout; convert tells them apart and, for type 3, hides the
        // color and quantity rows and greys the text.
        addItemType(1, R.layout.item_cart_header);
        addItemType(2, R.layout.item_goods_cart);
        addItemType(3, R.layout.item_goods_cart);
    }

    /**
     * 返回选中的套餐商品id
     */
    public List<String> getMealId() {
        return _mealId;
    }

    /**
     * 返回选中的无效商品id列表
     */
    public List<String> getUnUsedIdList() {
        return unUsedIdList;
    }

    /**
     * 设置当前焦点商品id，焦点商品显示编辑按钮
     */
    public void setCurFocusId(String id) {
        // The prefix makes this value comparable with the cart_ ids built in convert.
        this._curFocusId = "cart_" + id;
    }

    /**
     * 确认是否还在滑动
     */
    public void setScrolling(boolean flag) {
        this.isScrolling = flag;
    }

    /**
     * 返回全部订单商品id，用于全选、反选操作
     */
    public List<String> getAllIds() {
        return _allIds;
    }

    /**
     * 返回选中的商品id
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    /**
     * 每个item所使用的data为确定类型，后期通过不同的层次类型来使用不同类型的布局
     */
    @Override
    public int getItemViewType(int position) {
        // Returns the entity's own type, so the types registered in the constructor pick the
        // layout.
        return getData().get(position).getItemType();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiEntity item) {
        switch (helper.getItemViewType()) {
            case 1:// 订单店铺列表头
                CartHeaderEntity dealers = (CartHeaderEntity) item.getHeaderItem();
                helper.setText(R.id.tv_dealers, dealers.getName());// 店铺名称

                // 第一条数据去除顶部分割线;
                boolean isFirst = dealers.getId().equals(((CartHeaderEntity) getData().get(0).getHeaderItem()).getId());
                // Any header whose id equals that of the header at position 0 hides its divider,
                // so the top of the list has no leading line.
                helper.setVisible(R.id.divider, !isFirst);
                break;
            case 2:// 有效商品
                OrderMiddleEntity goods = (OrderMiddleEntity) item.getContentItem();
                // 非滑动状态时加载图片
                if (!isScrolling) {
                    // Skipped while scrolling; the view keeps whatever image it last held until
                    // the row is bound again with the flag off.
                    ImageUtils.downloadImg(true, goods.getGoodsUrl()
                            , PurchaseConfig.getPicUrl(true, goods.getGoodsUrl())
                            , (ImageView) helper.getView(R.id.iv_goods));
                }

                // 是否套餐
                if(goods.getIsmeal().equals("1")){
                    helper.setVisible(R.id.iv_meal,true);
                }else {
                    helper.setVisible(R.id.iv_meal,false);
                }

                // saletype为1时显示标签
                helper.setVisible(R.id.iv_weihuo, goods.getSaletype() == 1);

                // The check icon comes from _selectId rather than from the view, so recycled rows
                // show the right state after notifyDataSetChanged.
                TextView selectView = helper.getView(R.id.tv_select);
                if (_selectId.contains("cart_" + goods.getId())) {
                    selectView.setBackgroundResource(R.mipmap.ic_select_c);
                } else {
                    selectView.setBackgroundResource(R.mipmap.ic_select_d);
                }
                helper.setText(R.id.tv_goods_name, goods.getGoodsName());
                helper.setText(R.id.goods_nb, "产品编号：" + (TextUtils.isEmpty(goods.getProdno()) ? "" : goods.getProdno()));
                helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(goods.getModel()) ? "" : goods.getModel()));

                // Unit price is shown with four decimals, while totals reported to the listener
                // use two.
                helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.fourDecimalFormat("" + goods.getPrice()));
                helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(goods.getNum())
                        + (TextUtils.isEmpty(goods.getUnitName()) ? "" : goods.getUnitName()));
                helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(goods.getColor()) ? "" : goods.getColor()));

                TextView editBtn = helper.getView(R.id.iv_edit);
                // Both branches set visibility, because a recycled row may still show the button
                // from another item.
                if (!_curFocusId.equals("cart_" + goods.getId())) {
                    editBtn.setVisibility(View.GONE);
                } else {
                    editBtn.setVisibility(View.VISIBLE);
                }
                helper.setBackgroundRes(R.id.goods_root, R.drawable.common_item_noradius_selecter);
                // The listener is set on every bind so it captures this row's goods, item and
                // holder, not those of a row bound earlier to the same view.
                editBtn.setOnClickListener((v) -> {
                    doImgClick(helper, goods, item);
                });
                break;
            case 3:// 无效商品
                OrderMiddleEntity unUsedGoods = (OrderMiddleEntity) item.getContentItem();
                if (!isScrolling) {
                    ImageUtils.downloadImg(true, unUsedGoods.getGoodsUrl()
                            , PurchaseConfig.getPicUrl(true, unUsedGoods.getGoodsUrl())
                            , (ImageView) helper.getView(R.id.iv_goods));
                }
                // 是否套餐
                if(unUsedGoods.getIsmeal().equals("1")){
                    helper.setVisible(R.id.iv_meal,true);
                }else {
                    helper.setVisible(R.id.iv_meal,false);
                }
                // saletype为1时显示标签
                helper.setVisible(R.id.iv_weihuo, unUsedGoods.getSaletype() == 1);

                TextView selectUnUsedView = helper.getView(R.id.tv_select);
                // Invalid rows read their checked state from unUsedIdList instead of _selectId.
                if (unUsedIdList.contains("cart_" + unUsedGoods.getId())) {
                    selectUnUsedView.setBackgroundResource(R.mipmap.ic_select_c);
                } else {
                    selectUnUsedView.setBackgroundResource(R.mipmap.ic_select_d);
                }

                helper.setText(R.id.tv_goods_name, unUsedGoods.getGoodsName());
                helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(unUsedGoods.getModel()) ? "" : unUsedGoods.getModel()));
                helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.fourDecimalFormat("" + unUsedGoods.getPrice()));
                // Colour and quantity are hidden and the invalid tag is shown, since this layout
                // is shared with valid goods.
                helper.setVisible(R.id.tv_color, false);
                helper.setVisible(R.id.tv_num, false);
                helper.setVisible(R.id.tv_unused, true);
                helper.setTextColor(R.id.tv_goods_name, mContext.getResources().getColor(R.color.common_txt_color_hint));// 置灰显示
                helper.setTextColor(R.id.tv_size, mContext.getResources().getColor(R.color.common_txt_color_hint));// 置灰显示
                helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.common_txt_color_hint));// 置灰显示

                break;
            default:
                break;
        }
    }

    /**
     * 打开浮窗
     */
    private void doImgClick(BaseViewHolder helper, OrderMiddleEntity goods, MultiEntity item) {
        // Builds the dialog input from the bound goods; the image is passed both as its stored
        // name and as the full URL from PurchaseConfig.
        DialogManager dialogManager = new DialogManager();
        CartInputParam param = new CartInputParam.Builder()
                .prodid(goods.getProdid())                          // 商品id
                .goodsPicName(goods.getGoodsUrl())                  // 商品图片name
                .goodsUrl(PurchaseConfig.getPicUrl(true, goods.getGoodsUrl()))             // 商品图片地址
                .goodsName(goods.getGoodsName())                    // 商品名称
                .mode(goods.getModel())                             // 型号
                .tipsColor(goods.getColor())                        // 当前选中色标
                .price(goods.getPrice())                            // 价格
                .unitMain(goods.getUnitName())                      // 主计量单位名称
                .unitSupport(goods.getUnitName1())                  // 辅计量单位名称
                .rate(goods.getConversionratio())              // 换算比率
                .colorId(goods.getColorId())                        // 当前选中色标id
                .quantity(goods.getNum())                         // 当前选中数量
                .quantitySupport(goods.getAuxunitqty())           // 当前选中辅数量
                .tipsColor(goods.getColorSection())                 // 色标范围
                .storeNum(goods.getSection())                       // 可见库存
                .showMemo(false)                                    // 是否展示备注
                .saletype(goods.getSaletype())
                .build();
        // Dialog variants 1 and 2 both route the confirmation into saveChange; any other _funcType
        // opens nothing.
        switch (_funcType) {
            case 1:
                dialogManager.showDialog(_act.getSupportFragmentManager(), 1, param, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam param) {
                        saveChange(helper, goods, param, item);
                    }
                });
                break;
            case 2:
                dialogManager.showDialog(_act.getSupportFragmentManager(), 2, param, new OnAddCartListener() {
                    @Override
                    public void confirm(CartOutPutParam param) {
                        saveChange(helper, goods, param, item);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 回调后保存改变到本地已选择器中
     */
    private void saveChange(BaseViewHolder helper, OrderMiddleEntity goods, CartOutPutParam param, MultiEntity item) {
        // Index into getData(), taken from the holder's layout position minus header views; the
        // same index is used for set and notifyItemChanged.
        int m = helper.getLayoutPosition() - getHeaderLayoutCount();
        // The old subtotal has to be computed before goods is updated below, because it reads
        // goods.getPrice and getNum. An unselected item skips the total update entirely.
        if (_selectId.contains("cart_" + goods.getId())) {
            // 已选中时按新旧小计差额更新总价
            String oldPrice = goods.getPrice();
            String oldSub = MathHelper.getInstance().mathTwoPointResult(oldPrice, goods.getNum(), 3);// 旧小计

            String newSub = MathHelper.getInstance().mathTwoPointResult(param.getPrice(), param.getNum(), 3);// 新小计

            String change = MathHelper.getInstance().mathTwoPointResult(newSub, oldSub, 2);// 差额
            _totalPrice = MathHelper.getInstance().mathTwoPointResult(_totalPrice, change, 1);// 总价改变

            // 刷新View
            refreshView(_selectId.size(), _totalPrice);
        }

        // Writes the dialog result into the same entity the row is bound to, then stores it back
        // and rebinds only that row.
        goods.setNum(param.getNum());
        goods.setAuxunitqty(param.getNumSupport());
        goods.setColorId(param.getColorId());
        goods.setColor(param.getColorName());
        goods.setPrice(param.getPrice());
        item.setContentItem(goods);
        getData().set(m, item);
        notifyItemChanged(m);

        // 向服务器更新数量、色标
        updateServerData(m, goods.getId(), param.getNum(), goods.getColorId(), param.getNumSupport());
    }

    /**
     * 更新数量、色标
     */
    private void updateServerData(int pos, String id, String newNum, String newColorId, String newNumSupport) {
        // The response is only logged: null, or text that does not contain "成功", counts as
        // failure. The local change already made in saveChange stays either way, and pos is not
        // used here.
        PurchaseDataHelper.getInstance().updateShopCartQtyColorcodeId(id, newNum, newNumSupport, newColorId
                , object -> {
                    if (object == null) {
                        Timber.e("更新数量、色标到服务器 失败！");
                    } else if (!object.toString().contains("成功")) {
                        Timber.e("更新数量、色标到服务器 失败！");
                    } else {
                        Timber.e("更新数量、色标到服务器 成功！");
                    }
                });
    }


    /**
     * 将初始化后数据库的获取的数据装在到缓存数据中，以备展现
     */
    public void setNewDates(List<MultiEntity> newDates) {
        // Null or empty input takes the else branch and clears the list; ids, selections and total
        // are left as they were.
        if (newDates != null && newDates.size() >= 1) {
            _allList.clear();
            _allList.addAll(newDates);
            setNewData(newDates);

            // ids为空或数量与列表不一致时重新保存全部商品id
            if (_allIds.size() < 1 || _allIds.size() != _allList.size()) {
                // 开启线程加载
                initAllIds();
            }
        } else {// 空购物车
            _allList.clear();
            setNewData(null);
        }
    }

    /**
     * 循环遍历所有列表，保存有效订单商品id
     */
    private void initAllIds() {
        // Cleared on the calling thread and then filled on the shared pool thread, so _allIds may
        // be partial for a short time after setNewDates returns.
        _allIds.clear();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < _allList.size(); i++) {
                // Every entry's content item is cast to OrderMiddleEntity before the isUnUsed
                // check, so every entry reaching here is expected to carry one.
                OrderMiddleEntity goods = (OrderMiddleEntity) _allList.get(i).getContentItem();
                if (!_allList.get(i).isUnUsed()) {
                    _allIds.add("cart_" + goods.getId());
                }
            }
            Timber.e("列表id存储完毕！");
        });
    }

    /**
     * 功能：选择无效商品事件
     */
    public void doSelectUnUsed(String goodsId) {
        // Toggles the mark; every invalid row is rebound so its check icon updates.
        String goods = "cart_" + goodsId;
        if (unUsedIdList.contains(goods)) {
            unUsedIdList.remove(goods);
            notifyDataSetChanged();
        } else {
            unUsedIdList.add(goods);
            notifyDataSetChanged();
        }
    }

    /**
     * 功能：单项选择事件
     */
    public void doItemSelect(OrderMiddleEntity goods) {
        // A selected item is removed and its subtotal subtracted; otherwise it is added. Meal ids
        // follow the same toggle.
        String goodsId = "cart_" + goods.getId();
        if (_selectId.contains(goodsId)) {
            removeSelect(goodsId, goods.getPrice(), goods.getNum());// 取消选中，并删除保存的_id值

            if(goods.getIsmeal().equals("1")){// 套餐
                _mealId.remove(goodsId);
            }
        } else {
            addToSelect(goodsId, goods.getPrice(), goods.getNum());// 选中当前项，并加上_id值

            if(goods.getIsmeal().equals("1")){// 套餐
                _mealId.add(goodsId);
            }
        }
    }

    /**
     * 将指定商品id和小计、数量添加并通知刷新View
     */
    private void addToSelect(String goodsId, String price, String num) {
        // The id is added before the rebind so the new icon shows. The subtotal is rounded to two
        // decimals before it is combined into the total with operation code 1.
        _selectId.add(goodsId);
        notifyDataSetChanged();
        String tmp = MathHelper.getInstance().mathTwoPointResult(price, num, 3);
        _totalPrice = MathHelper.getInstance().mathTwoPointResult(_totalPrice, DataFormatUtils.twoDecimalFormat(tmp), 1);
        refreshView(_selectId.size(), _totalPrice);
    }

    /**
     * 将指定商品id和小计、数量删除并刷新View
     */
    private void removeSelect(String goodsId, String price, String num) {
        _selectId.remove(goodsId);
        notifyDataSetChanged();
        // When the last item is unselected, the total is set straight to "0" instead of
        // subtracted, so rounding leftovers from earlier additions cannot remain.
        if (_selectId.size() < 1) {
            _totalPrice = "0";// 0件不进行计算，直接置零
        } else {
            String tmp = MathHelper.getInstance().mathTwoPointResult(price, num, 3);
            _totalPrice = MathHelper.getInstance().mathTwoPointResult(_totalPrice, DataFormatUtils.twoDecimalFormat(tmp), 2);
        }
        refreshView(_selectId.size(), _totalPrice);
    }

    /**
     * 功能：全选事件
     */
    public void selectAll() {
        // The selection becomes exactly _allIds, so select-all never selects invalid goods.
        _selectId.clear();
        _mealId.clear();
        _selectId.addAll(_allIds);
        notifyDataSetChanged();

        // 在主线程计算总价
        _act.runOnUiThread(() -> {
            // The total is rebuilt from zero rather than adjusted. For example, if A was already
            // selected and counted, select-all sums A and B afresh, so A is not counted twice.
            // Only items with an empty productstatus are included.
            _totalPrice = "0";
            for (int i = 0; i < getData().size(); i++) {
                OrderMiddleEntity goods = (OrderMiddleEntity) getData().get(i).getContentItem();

                if (TextUtils.isEmpty(goods.getProductstatus())) {// 正常商品
                    // 重新计算总价
                    String tmp = MathHelper.getInstance().mathTwoPointResult(goods.getPrice(), goods.getNum(), 3);
                    _totalPrice = MathHelper.getInstance().mathTwoPointResult(_totalPrice, DataFormatUtils.twoDecimalFormat(tmp), 1);
                }

                // 保存套餐id
                if(goods.getIsmeal().equals("1")){
                    // Meal ids are collected for every scanned entry flagged "1", whatever its
                    // productstatus.
                    _mealId.add("cart_"+ goods.getId());
                }
            }

            Timber.e("总价计算完毕！");
            // The reported count is the size of _allIds, which matches the new selection.
            refreshView(_allIds.size(), _totalPrice + "");// 真正执行刷新界面，全选
        });
    }

    /**
     * 功能：反选事件
     */
    public void unSelectAll() {
        // Clears selection, meal ids and total together, so the listener receives a count of 0
        // with a total of "0".
        _selectId.clear();
        _totalPrice = "0";
        _mealId.clear();
        notifyDataSetChanged();
        refreshView(0, _totalPrice);
    }

    /**
     * 功能：删除选中项事件
     */
    public void remove() {
        // 在主线程删除
        _act.runOnUiThread(() -> {
            // Indices of the selected rows, found in ascending order; the scan stops once as many
            // rows are found as there are selected ids.
            List<Integer> tmpList = new ArrayList<>();
            // 加入元素
            for (int i = 0; i < getData().size(); i++) {
                OrderMiddleEntity goods = (OrderMiddleEntity) getData().get(i).getContentItem();
                if (_selectId.contains("cart_" + goods.getId())) {
                    tmpList.add(i);
                    if (tmpList.size() >= _selectId.size()) {// 已待删除的个数大于等于被选中的元素个数，退出
                        break;
                    }
                }
            }

            // 排序
            Collections.sort(tmpList);
            Timber.e("排序完成：" + tmpList.toString());

            // 循环删除
            for (int i = tmpList.size() - 1; i >= 0; i--) {
                // Deleting from the highest index down keeps lower indices valid. With selected
                // rows at 2 and 5, removing 5 first leaves 2 in place, whereas removing 2 first
                // would shift the other row to 4.
                int deletePos = tmpList.get(i);
                // 删除当前项目
                OrderMiddleEntity goods = (OrderMiddleEntity) getData().get(deletePos).getContentItem();
                getData().remove(deletePos);
                // _allList is trimmed by the same index, which relies on it matching getData().
                _allList.remove(deletePos);
                _allIds.remove("cart_" + goods.getId());
                notifyItemRemoved(deletePos);

                // Each removed item's subtotal is subtracted. The listener is notified once per
                // deletion with the count from before the delete, since _selectId is cleared only
                // after the loop.
                String tmp = MathHelper.getInstance().mathTwoPointResult(goods.getPrice(), goods.getNum(), 3);
                _totalPrice = MathHelper.getInstance().mathTwoPointResult(_totalPrice, DataFormatUtils.twoDecimalFormat(tmp), 2);// 总价均删除带来的差值

                // 刷新View
                refreshView(_selectId.size(), _totalPrice);
            }
            // Cleared after every deletion is done; _mealId is not changed here.
            _selectId.clear();
        });
    }

    /**
     * 功能：清空购物车事件
     */

    public void clear() {
        _allList.clear();
        _allIds.clear();
        _selectId.clear();
        _mealId.clear();
        unUsedIdList.clear();
        _totalPrice = "0";
        // The size is read before clearing so the range notification covers every removed row.
        int size = getData().size();
        getData().clear();
        notifyItemRangeRemoved(0, size);
        // 刷新View
        refreshView(0, "0");
    }

    /**
     * 功能：删除失效项事件
     */
    public void removeUnUsed() {
        // 在主线程删除
        _act.runOnUiThread(() -> {
            List<Integer> tmpList = new ArrayList<>();
            // 加入元素
            for (int i = 0; i < getData().size(); i++) {
                // Collects only type 3 rows whose prefixed entity id is marked. The total is not
                // touched, because invalid goods are never in the selection.
                if (getData().get(i).getItemType() == 3 && unUsedIdList.contains("cart_" + getData().get(i).getId())) {
                    tmpList.add(i);
                }
            }

            // 排序
            Collections.sort(tmpList);
            Timber.e("排序完成：" + tmpList.toString());

            // 循环删除
            for (int i = tmpList.size() - 1; i >= 0; i--) {
                // Same high-to-low order as remove, so the earlier indices stay valid.
                int deletePos = tmpList.get(i);
                // 删除当前项目
                getData().remove(deletePos);
                _allList.remove(deletePos);
                notifyItemRemoved(deletePos);
            }
            // The marks are dropped once the marked rows are gone.
            unUsedIdList.clear();
        });
    }

    /**
     * 向购物车内传入数据，根据情况展示不同界面
     */
    private void refreshView(int cnt, String totalPrice) {
        // Does nothing without a listener; otherwise the total is formatted to two decimals before
        // it is reported.
        if (_listener == null) return;
        _listener.onItemRefresh(cnt, DataFormatUtils.twoDecimalFormat(totalPrice));
    }

    /**
     * 内部接口，对item内的控件进行处理
     */
    public interface ItemSelectListener {
        /**
         * Receives the selected count and the two-decimal total after each selection, edit or
         * delete.
         */
        public void onItemRefresh(int selectCount, String totalPrice);
    }
}
