/*
 * Turns the loaded dealer order detail into the state of the edit screen. run first walks
 * activity._detail's items on whatever thread executes it. Each non-null item is copied into an
 * OrderMiddleEntity, and its quantity and amount are added to the activity's totalNum and
 * totalPrice. The rest is posted to the UI thread, which fills the header, the address entity, the
 * goods adapter, the amount fields and the attachments, and then hides the loading indicator.
 * _detail must be set before run, and the totals are added to rather than reset.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;

import java.util.ArrayList;
import java.util.List;

class LoadDetailTask implements Runnable {

    final DealersOrderEditActivity activity;

    LoadDetailTask(DealersOrderEditActivity activity){
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        // _detail and its item list must already be present, because tmpData.size() is read
        // without a null check.
        List<DealerOrderDetailEntity.OrderitemBean> tmpData = activity._detail.getOrderitem();
        List<OrderMiddleEntity> goods = new ArrayList<>();
        for (int i = 0; i < tmpData.size(); i++) {
            DealerOrderDetailEntity.OrderitemBean data = tmpData.get(i);
            // Null entries are skipped, so they add nothing to the goods list or to either total.
            if (data != null) {
                OrderMiddleEntity item = new OrderMiddleEntity();
                // The product id serves as both the row id and prodid.
                item.setId(data.getProdid());
                item.setProdid(data.getProdid());
                item.setGoodsName(data.getProdname());
                item.setGoodsNo(data.getProdno());
                item.setGoodsUrl(data.getPicture());
                item.setModel(data.getModel());
                // TextUtils.isEmpty is true for both null and "", so a missing quantity or price
                // becomes "0". For example, an item with quantity "" adds "0" to totalNum and the
                // MathHelper calls always receive a numeric string.
                String num = TextUtils.isEmpty(data.getQuantity()) ? "0" : data.getQuantity();
                item.setNum(num);
                String price = TextUtils.isEmpty(data.getUnitprice()) ? "0" : data.getUnitprice();
                item.setPrice(price);
                item.setColorId(data.getColorcodeid());
                item.setColor(data.getColorcodename());
                item.setAuxunitqty(data.getAuxunitqty());
                item.setUnitName(data.getUnitname());
                item.setUnitName1(data.getUnitname1());
                item.setConversionratio(data.getConversionratio());
                item.setColorSection(data.getColor());
                item.setSection(data.getSection());
                item.setOrigin(data.getOrigin());
                item.setDiscountrate(data.getDiscountrate());
                item.setDiscountprice(data.getDiscountprice());
                item.setAmount(data.getAmount());
                item.setDiscountamount(data.getDiscountamount());
                item.setFinalamount(data.getFinalamount());
                item.setPretaxamount(data.getPretaxamount());
                item.setTaxamount(data.getTaxamount());
                item.setTaxRate(data.getTaxrate());
                item.setOldquantity(data.getOldquantity());
                item.setOldauxunitqty(data.getOldauxunitqty());
                item.setOldamount(data.getOldamount());
                item.setOldfinalamount(data.getOldfinalamount());
                item.setOldorderdiscount(data.getOldorderdiscount());
                item.setOldoeduction(data.getOldoeduction());


                // Both the expected date and the appointed date are taken from the same expecttime
                // value.
                item.setExpectDate(data.getExpecttime());
                item.setAppointDate(data.getExpecttime());
                item.setContactno(data.getContactno());
                item.setIscrystal(data.getIscrystal());
                item.setDetailno(data.getDetailno());

                goods.add(item);
                // The running totals live on the activity, so they carry forward from item to
                // item. The per-item value built from num and price is what is added to
                // totalPrice, not the raw price.
                activity.totalNum = MathHelper.getInstance().mathFourPointResult(activity.totalNum, num, 1);
                String totalPrice = MathHelper.getInstance().mathTwoPointResult(num, price, 3);
                activity.totalPrice = MathHelper.getInstance().mathTwoPointResult(activity.totalPrice, totalPrice, 1);
            }
        }
        // All view work happens inside runOnUiThread, after the loop has finished. The lambda
        // captures the completed goods list, so the adapter receives it whole.
        activity.runOnUiThread(() -> {
            activity._nsScroll.setVisibility(View.VISIBLE);
            //开始赋值给界面
            activity._curTypeId = activity._detail.getType();
            activity._tvNo.setText(activity._detail.getBillno());
            activity._tvDate.setText(activity._detail.getBilldate());
            activity._curDealerId = activity._detail.getCustomerid();

            activity._tvCustomer.setText(activity._detail.getDealername());
            //设置订单类型
            activity.initTypeSp();
            //类型为"4"的订单不可折扣
            if (!TextUtils.isEmpty(activity._curTypeId) && activity._curTypeId.equals("4")) {
                activity.setCanDiscount(false);
            } else {
                activity.setCanDiscount(true);
            }
            //收货地址赋值
            activity.setData(
                    activity._detail.getCustomername(),activity._detail.getTelephone(),
                    activity._detail.getProvname(), activity._detail.getCityname(),
                    activity._detail.getCtyname(), activity._detail.getAddress());

            // _addressEntity is filled from the same detail as the displayed address. The
            // addressbookid comes from customerid, and the numeric region ids are turned into
            // strings by concatenating them with "".
            activity._addressEntity.setAddressbookid(activity._detail.getCustomerid());
            activity._addressEntity.setDealerid(activity._detail.getDealerid());
            activity._addressEntity.setDealername(activity._detail.getDealername());
            activity._addressEntity.setDeliveryaddress(activity._detail.getAddress());
            activity._addressEntity.setCityid(activity._detail.getCityid() + "");
            activity._addressEntity.setProvid(activity._detail.getProvid() + "");
            activity._addressEntity.setCtyid(activity._detail.getCtyid() + "");

            activity._addressEntity.setCityname(activity._detail.getCityname());
            activity._addressEntity.setProvname(activity._detail.getProvname());
            activity._addressEntity.setCtyname(activity._detail.getCtyname());


            activity._addressEntity.setConsignee(activity._detail.getCustomername());
            activity._addressEntity.setPhonenumber(activity._detail.getTelephone());
            //商品列表

            activity._adapterGoods.setNewDatas(goods);
            //零售总额
            activity._tvPurchaseTotal.setText(activity.getResources().getString(
                    R.string.common_rmb_symbol) + " "
                    + DataFormatUtils.twoDecimalFormat(activity._detail.getRetailamount()));
            //折扣金额
            activity._tvDiscountPrice.setText(activity.getResources().getString(
                    R.string.common_rmb_symbol) + " "
                    + DataFormatUtils.twoDecimalFormat(activity._detail.getTdiscountamout()));
            // discountPrice and discountRate keep the same formatted strings that are written into
            // the edit fields, so the stored values match what the user sees on load.
            activity.discountPrice = DataFormatUtils.twoDecimalFormat(activity._detail.getTdiscountamout());
            activity._etDiscount.setText(activity.discountPrice);
            //折扣比率
            activity.discountRate = DataFormatUtils.twoDecimalFormat(activity._detail.getSdiscountrate());
            activity._etDiscountRate.setText(activity.discountRate);

            //实际支付
            String needPay = activity.getResources().getString(
                    R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(activity._detail.getTfinalamount());
            // The displayed totals come from the detail's server amounts, not from the totalNum
            // and totalPrice accumulated in the loop.
            activity._tvNeedPay.setText(needPay);
            //权益数值
            activity._etQuanRate.setText(activity._detail.getUseratio());
            //送货日期
            activity._tvSendDate.setText(activity._detail.getAppointmenttime());
            //合同号
            activity._tvProtocal.setText(activity._detail.getSalesdocno());
            //备注
            activity._etNotes.setText(activity._detail.getMemo());

            //凭证集合
            PictureManageHelper.getInstance().initEditAttach(activity._adapterPicture, activity._detail.getAttachList());

            // The loading indicator is hidden only after every field has been filled.
            activity.hideProLoading();
        });
    }
}
