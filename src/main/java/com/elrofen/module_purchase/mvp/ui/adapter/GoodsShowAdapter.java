/*
 * Binds order line items into a list whose row layout and filled fields depend on a type code
 * given to the constructor. convert takes one branch per type: return detail (4), two delivery and
 * storage views (5, 6), a dealer view with shipping state (7), and a default branch that chooses
 * the price field by type. For type 3, the default branch also wires change-quantity, change-model
 * and occupy buttons, gated by menu permissions and the setter flags. Those buttons call into the
 * activity given to setActivity, cast to SalOrderDetailActivity. A private copy of the full list
 * backs toggle and expand, which switch between the first two rows and all rows.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;
import com.elrofen.module_purchase.mvp.ui.activity.SalOrderDetailActivity;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogManager;
import com.elrofen.module_purchase.mvp.ui.dialog.OnAddCartListener;

import java.util.ArrayList;
import java.util.List;

/** 商品列表adapter
 *
 */

public class GoodsShowAdapter extends BaseQuickAdapter<DealerOrderDetailEntity.OrderitemBean, BaseViewHolder> {

    /**
     * Host activity; the change and occupy click handlers cast it to SalOrderDetailActivity, and
     * showDialog uses its fragment manager, so setActivity must run before those buttons are
     * tapped.
     */
    private AppCompatActivity _act;
    /**
     * Defaults to 1, but the constructor always overwrites it with the type that also chose the
     * layout.
     */
    private int _type = 1;
//    3销售订单详情  4 退货单详情

    private boolean needExpand = false;
    /**
     * For type 3 rows, this must be true, together with the change-quantity or change-model
     * permission, for the option area and those buttons to appear.
     */
    private boolean showOptBtn = false;
    /**
     * For type 3 rows, the occupy button shows only when this flag and the occupy permission are
     * both true.
     */
    private boolean shotakeupBtn = false;

    public void setShowOptBtn(boolean showOptBtn) {
        this.showOptBtn = showOptBtn;
    }

    public void setShowTakeupBtn(boolean shotakeupBtn) {
        this.shotakeupBtn = shotakeupBtn;
    }

    public GoodsShowAdapter setActivity(AppCompatActivity act){
        _act = act;
        return this;
    }

    /**
     * Field names the user may not see; when it holds finalprice, type 4 rows mask the price. The
     * setter stores the caller's list reference.
     */
    ArrayList<String> noAccessibles=new ArrayList<>();
    public void setnoAccessible(ArrayList<String> noAccessible){
        this.noAccessibles=noAccessible;
    }

    /**
     * Full item list kept apart from the displayed data, so toggle can show two rows and expand
     * can bring all of them back.
     */
    private List<DealerOrderDetailEntity.OrderitemBean> _data = new ArrayList<>();
    public GoodsShowAdapter(@Nullable List<DealerOrderDetailEntity.OrderitemBean> data, int type) {
        // Types 3, 4, 5, 6 and 7 each get their own layout and any other value uses
        // item_goods_show; every view id that convert touches for a type must exist in that type's
        // layout.
        super(type == 3 ? R.layout.item_goods_show_sales  : type == 4 ?
                R.layout.item_goods_modify_store : type == 5 ? R.layout.item_goods_show_dealer_send :
                        type == 6 ? R.layout.item_goods_sal_store_show : type == 7? R.layout.item_goods_dealer: R.layout.item_goods_show, data);
        _type = type;
        // Copied here so the complete list is still available after a later setNewData call shows
        // only two rows.
        _data.addAll(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DealerOrderDetailEntity.OrderitemBean item) {

        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getProdname());

        // 退货单详情
        if (_type == 4) {
            helper.setVisible(R.id.tv_select, false);
            helper.setVisible(R.id.tv_price, true);
            helper.setVisible(R.id.tv_storeName, true);
            helper.setText(R.id.tv_product_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
            helper.setText(R.id.tv_num,"x"+ DataFormatUtils.fourDecimalFormat(item.getReturnquantity()
            +"")+(TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
            helper.setText(R.id.tv_size,"规格型号："+ (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));

            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorName()) ? "" : item.getColorName()));
            // An empty final price is formatted as 0, so the row reads the currency symbol
            // followed by 0 in four-decimal form.
            helper.setText(R.id.tv_price,mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.
                    fourDecimalFormat(TextUtils.isEmpty(item.getFinalprice() )? "0" :item.getFinalprice()));
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.common_txt_color));

            // 收货仓库
            helper.setText(R.id.tv_storeName, "收货仓库：" + (TextUtils.isEmpty(item.getStoregeName()) ? "" : item.getStoregeName()));

            //没有权限单价****表示
            if(noAccessibles.size()>0){
                // Masking runs after the price text is set, so a missing permission replaces the
                // formatted value with ***.
                if(noAccessibles.contains("finalprice")){
                    helper.setText(R.id.tv_price, "***");
                }
            }

        } else if (_type == 5) {

            helper.setText(R.id.tv_prod_no,"产品编号：" +  (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
            String unit = TextUtils.isEmpty(item.getUnitname() )? "" : item.getUnitname();
            String num = "x" +DataFormatUtils.fourDecimalFormat(item.getDeliveryquantity()+"");
            helper.setText(R.id.tv_num,num+unit);
            helper.setText(R.id.tv_model, "规格型号：" +   (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()) );
            helper.setText(R.id.tv_color, "色标：" +  (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
            helper.setText(R.id.tv_storeName,"发货仓库："+ (TextUtils.isEmpty(item.getStoragename()) ? "" : item.getStoragename()));
            String batchno = TextUtils.isEmpty(item.getBatchno()) ? "" : item.getBatchno();
            helper.setText(R.id.tv_batchno,"批号："+batchno);

        } else if (_type == 6) {
            helper.setText(R.id.tv_prod_no, "产品编号：" +  (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
            helper.setText(R.id.tv_size, "规格型号：" +   (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel())) ;
            helper.setText(R.id.tv_color, "色标：" +   (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
            String unit = TextUtils.isEmpty(item.getUnitname() )? "" : item.getUnitname();
            String num = "x" + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getDeliveryquantity()+"") ? "0" :item.getDeliveryquantity()+"");
            helper.setText(R.id.tv_num,num + unit);
            helper.setText(R.id.tv_store,"发货仓库：" + (TextUtils.isEmpty(item.getStoragename()) ? "" : item.getStoragename()));
            helper.setText(R.id.tv_batch_no, "批号：" +   (TextUtils.isEmpty(item.getBatchno()) ? "" : item.getBatchno()));
        }else if (_type == 7) {
           helper.setText(R.id.tv_product_no, "产品编号：" +  (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
            helper.setText(R.id.tv_size, "规格型号：" +   (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel())) ;
            helper.setText(R.id.tv_color, "色标：" +   (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
            helper.setText(R.id.tv_num,"x"+ DataFormatUtils.fourDecimalFormat(item.getQuantity())+ (TextUtils.isEmpty(item.getUnitname() )? "" : item.getUnitname()));
            helper.setText(R.id.tv_date, "期望发货日期：" + (TextUtils.isEmpty(item.getExpecttime()) ? "" : item.getExpecttime()));
            helper.setText(R.id.tv_appoint, "预计发货日期：" + (TextUtils.isEmpty(item.getEstdeliverydate()) ? "" :
                    item.getEstdeliverydate()));
            String unitprice = TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice();
            helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.fourDecimalFormat(unitprice));
            helper.setVisible(R.id.tv_state, true);

            // State comes from comparing the sent quantity with the ordered quantity; see
            // getSendState.
            helper.setText(R.id.tv_state, getSendState(item));


        } else {
            helper.setText(R.id.tv_size,"规格型号："+ (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            String num = "x" + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity());
            helper.setText(R.id.tv_num,  num+ (TextUtils.isEmpty(item.getUnitname() )? "" : item.getUnitname()));

            // Price source depends on type: 1 reads unitprice, 3 finalprice, 2 purchaseprice, and
            // any other type shows 0; an empty value also becomes 0. For example, type 2 with an
            // empty purchaseprice shows the symbol, a space and 0 in four-decimal form.
            String unitprice = _type == 1 ? TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice() : "0";
            unitprice = _type == 3 ? TextUtils.isEmpty(item.getFinalprice()) ? "0" : item.getFinalprice() : unitprice;
            unitprice = _type == 2 ? TextUtils.isEmpty(item.getPurchaseprice()) ? "0" : item.getPurchaseprice() :
                    unitprice;

            helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol)+" "+DataFormatUtils.fourDecimalFormat(unitprice));
            String color = TextUtils.isEmpty(item.getColorcodename() )? "" : item.getColorcodename();
            helper.setText(R.id.tv_color,"色标：" + color);
            // Permissions are read for the 销售订单 menu, and only the type 3 branch below uses them.
            List<String> btns= MenuPermissionMemo.getButtons("销售订单");
            if (_type == 3) {
                boolean chgnumBtn= MenuPermissionMemo.isBtnShow("变更数量",btns);
                boolean changprodBtn= MenuPermissionMemo.isBtnShow("变更型号",btns);
                boolean showtakeupBtn= MenuPermissionMemo.isBtnShow("占用",btns);

                // The option area shows only when a change permission exists and showOptBtn is on;
                // every other case hides it explicitly, so a recycled view does not keep an
                // earlier row's visibility.
                if (chgnumBtn||changprodBtn) {
                   if (showOptBtn){
                       helper.setVisible(R.id.opt_root_layout, true);
                   }else {
                       helper.setVisible(R.id.opt_root_layout, false);

                   }
                }
                else{
                    helper.setVisible(R.id.opt_root_layout, false);
                }

                helper.setText(R.id.tv_state, getSendState(item));


                // 数量变更
                TextView change_num = (TextView) helper.getView(R.id.opt_change_num);
                change_num.setVisibility(chgnumBtn&&showOptBtn? View.VISIBLE : View.GONE);
                // Listeners are attached again on each bind, so a recycled view acts on the item
                // it currently shows.
                change_num.setOnClickListener(view -> showDialog(helper, item));

                // 型号变更
                TextView change_mode = (TextView) helper.getView(R.id.opt_change_mode);
                change_mode.setVisibility(changprodBtn&&showOptBtn? View.VISIBLE : View.GONE);
                change_mode.setOnClickListener(view -> ((SalOrderDetailActivity) _act).changeModel(item));

                // 占用
                if (showtakeupBtn&&shotakeupBtn){
                    helper.setVisible(R.id.opt_take_up, true);
                }else {
                    helper.setVisible(R.id.opt_take_up,false);
                }
                TextView take_up  = (TextView) helper.getView(R.id.opt_take_up);
                take_up.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Occupy goes to the activity only when canOccupy equals the string 1; any
                        // other value, null included, shows a toast instead.
                        if ("1".equals(item.getCanOccupy())){
                            ((SalOrderDetailActivity) _act).takeup(item);
                        }else {
                            ToastUtils.showShortToast("无可占用数量");
                        }

                    }
                });

            }
        }
    }

    /**
     * 变更数量
     */
    private void showDialog(final BaseViewHolder helper, final DealerOrderDetailEntity.OrderitemBean item) {
        // Read when the button is tapped, minus header rows, so it indexes getData directly.
        final int posit = helper.getLayoutPosition() - getHeaderLayoutCount();
        DialogManager dialogManager = new DialogManager();
        // Dialog input is built from the item's current values, including both unit quantities and
        // the conversion ratio between them.
        CartInputParam cartInput = new CartInputParam.Builder()
                .isSample(false)
                .prodid(item.getProdid())
                .goodsPicName(item.getPicture())
                .goodsUrl(PurchaseConfig.getPicUrl(true,item.getPicture()))
                .goodsName(item.getProdname())
                .mode(item.getModel())
                .price(item.getUnitprice())
                .unitMain(item.getUnitName())
                .unitSupport(item.getUnitname1())
                .colorId(item.getColorcodeid())
                .colorName(item.getColorcodename())
                .quantity(item.getQuantity())
                .quantitySupport(item.getAuxunitqty())
                .rate(item.getConversionratio())
                .build();

        // On confirm, the item is updated in place and its row is redrawn before the activity is
        // told about the new quantity.
        dialogManager.showDialog(_act.getSupportFragmentManager(), 5, cartInput, new OnAddCartListener() {
            @Override
            public void confirm(CartOutPutParam output) {
                item.setQuantity(output.getNum());
                item.setAuxunitqty(output.getNumSupport());
                item.setReason(output.getReason());
                // The same item object is written back, and _data holds references to the same
                // items, so the full copy sees the new quantity too.
                getData().set(posit, item);
                notifyItemChanged(posit);

                ((SalOrderDetailActivity) _act).changeNum(item);

            }
        });

    }

    // 判断是已发货，未发货  还是部分发货
    private String getSendState(DealerOrderDetailEntity.OrderitemBean item){
        // An empty sent quantity counts as 0. A sent quantity above 0 but below the ordered
        // quantity gives 部分发货, one at or above it gives 已发货, and 0 gives 未发货; for example, 3 sent
        // of 5 is partial and 5 of 5 is shipped.
        String sendNum = item.getSendNum();
        String saleNum = item.getQuantity();
        if (TextUtils.isEmpty(sendNum)){
            sendNum = "0";
        }
        if (MathHelper.getInstance().compare(sendNum,"0") == 1){
            if (MathHelper.getInstance().compare(sendNum,saleNum) == -1){
               return "部分发货";
            }else {
                return  "已发货";
            }

        }
        return "未发货";
    }

    /**
     * 更新内容
     */
    public void setNewDatas(List<DealerOrderDetailEntity.OrderitemBean> data) {
        // Null or empty lists are ignored and the current rows stay. Otherwise the full copy is
        // replaced before display, then cut to two rows if expansion is configured.
        if (null != data && data.size() >= 1) {
            _data.clear();
            _data.addAll(data);
            setNewData(data);
            if (needExpand)
                toggle();
        }
    }

    /**
     * @param e 配置是否需要展开
     */
    public GoodsShowAdapter setExpand(boolean e){
        needExpand = e;
        return this;
    }

    /**
     * 收起，只显示前两条数据
     */
    public void toggle() {
        // Works from the full copy, so repeated calls give the same first two items rather than
        // shrinking the list further.
        doToggle(_data);
    }
    /**
     * 数据多于两条时只保留前两条
     */
    private void doToggle(List<DealerOrderDetailEntity.OrderitemBean> localProducts){
        // Acts only when needExpand is set and there are more than two items; with three items it
        // shows items 0 and 1, and with two it leaves the display unchanged.
        if (needExpand&&localProducts!=null&&localProducts.size()>2){
            List<DealerOrderDetailEntity.OrderitemBean> mDatas = new ArrayList<>();
            mDatas.add(localProducts.get(0));
            mDatas.add(localProducts.get(1));
            setNewData(mDatas);
        }
    }

    /**
     * 显示全部数据
     */
    public void expand() {
        // Shows every item from the full copy, whether or not needExpand is set.
        setNewData(_data);
    }

}
