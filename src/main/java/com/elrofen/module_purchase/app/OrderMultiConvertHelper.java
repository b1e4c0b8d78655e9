/*
 * Converts server list results for dealer orders, purchase and sales documents, stock-in and
 * stock-out bills, returns, invoice requests, customer records, install and after-sales orders,
 * cart lines and partner records into one flat List<MultiEntity> per call. Most records become a
 * header row, up to two item rows and a footer row, each tagged with an integer item type; cart
 * lines become single rows. Every public convert method returns at once when the listener is null,
 * otherwise hands a task to CommonThreadFactory's singleton pool that builds the list and passes
 * it to convertSuc. Footer button flags AND the names MenuPermissionMemo grants for a menu with
 * the record's own status fields, while private helpers map status and type codes to labels and
 * join address parts.
 */
package com.elrofen.module_purchase.app;

import android.text.TextUtils;

import com.telvovio.libcommon.entity.purchase.ASalesResult;
import com.telvovio.libcommon.entity.purchase.BusinessListEntity;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.entity.purchase.DealerReturnResult;
import com.telvovio.libcommon.entity.purchase.DealerSendResult;
import com.telvovio.libcommon.entity.purchase.DifferFooterEntity;
import com.telvovio.libcommon.entity.purchase.DifferHeaderEntity;
import com.telvovio.libcommon.entity.purchase.DifferListEntity;
import com.telvovio.libcommon.entity.purchase.DifferMiddleEntity;
import com.telvovio.libcommon.entity.purchase.InstallOrderResult;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.entity.purchase.PurManageEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnResult;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOutStoreResult;
import com.telvovio.libcommon.entity.purchase.SalReturnResult;
import com.telvovio.libcommon.entity.purchase.ShopCartEntity;
import com.telvovio.libcommon.entity.purchase.TicketResult;
import com.telvovio.libcommon.interfaces.CommonConvertListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.MenuPermissionMemo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：订单数据转换类(将服务器返回的数据转换为多类型列表项)
 */

public class OrderMultiConvertHelper {

    /**
     * Shared instance handed out by getInstance; it is the only field, so converters keep no state
     * between calls and every caller can use the same object.
     */
    private static OrderMultiConvertHelper _helper;

    /**
     * Creates the instance on the first call and returns that same object on each later call; the
     * class declares no constructor, so the implicit public one also remains usable.
     */
    public static OrderMultiConvertHelper getInstance() {
        if (_helper == null) _helper = new OrderMultiConvertHelper();
        return _helper;
    }



    // 经销商确认单
    public void convertDealerConfirmList(final List<DealerOrderEntity.ListBean> listBeans, final CommonConvertListener listener) {
        // Each dealer order yields a header row of type 1, at most two item rows of type 2 and a
        // footer row of type 3, in that order, so the rows of one order always sit together. A
        // null listener ends the call without work; listBeans must be non-null because its size()
        // is read inside the task. An empty listBeans still reaches convertSuc, as an empty list.
        if (listener == null) return;
        // The list is built inside the task given to the pool's execute, and convertSuc is called
        // from inside that task, so this method returns before any result exists and the caller
        // should not expect the callback on its own thread or before this call returns.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {

            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                DealerOrderEntity.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(info.getStatusname());
                header.setTime(info.getBilldate());
                header.setType(info.getType());
                // getTypeName maps the order type code to a label and falls back to the generic
                // other-order label for unknown codes; because it switches on the String, a null
                // type throws NullPointerException inside the task and convertSuc is then never
                // called for this batch.
                header.setTypeName(getTypeName(info.getType()));
                header.setNeedTag(true);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息(最多显示两条)
                List<DealerOrderEntity.ItemsBean> items = info.getItems();
                // The loop walks every item but only indices 0 and 1 add a row. For example an
                // order with five items gives header, two item rows and footer, four entities in
                // all; an order whose items are null or empty gives just the header and the
                // footer.
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        DealerOrderEntity.ItemsBean item = items.get(j);
                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            // An empty or null quantity or unit price becomes the string "0", so
                            // the item row never carries an empty number; non-empty strings are
                            // passed on as received, without parsing.
                            middle.setNum(TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity());
                            middle.setPrice(TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice());
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(3);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid());
                footer.setSendGoodsTime(info.getAppointmenttime());
                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTfinalamount());
                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                // getAddr joins province, city and county with no separator and then a space and
                // the street address, treating null or empty parts as blank.
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);
                footer.setReceivedMoney(info.getPaidamount());
                footer.setUnReceivedMoney(info.getWsamount());
                // 底部按钮信息
                if (info.getCloseOrderBtn().trim().equals("0")) {
                    footer.setCloseOrderBtn(0);
                } else {
                    footer.setCloseOrderBtn(1);
                }
                if (info.getConfirmBtn().trim().equals("0")) {
                    footer.setConfirmBtn(0);
                } else {
                    footer.setConfirmBtn(1);
                }
                if (info.getReexamineBtn().trim().equals("0")) {
                    footer.setReexamineBtn(0);
                } else {
                    footer.setReexamineBtn(1);
                }
                footerEntity.setFooterItem(footer);
                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });
    }



    // 经销商单据管理列表数据转换
    public void convertDealerManageList(final List<DealerManageEntity.ListBean> listBeans,
                                        final CommonConvertListener listener) {

        // Builds dealer order rows with the same header and two-item layout as
        // convertDealerConfirmList, but with footer type 14, a header state derived from
        // getStatusType rather than a server-supplied name, and footer buttons computed from the
        // "经销商订单" menu permissions together with status, origin and money fields.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                DealerManageEntity.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                // getDealerStatusName turns the status type code into a label; for example "3"
                // gives the awaiting-shipment label, while "9", an empty string or null all give
                // the unknown label.
                header.setOrderState(getDealerStatusName(info.getStatusType()));
                header.setTime(info.getBilldate());
                header.setType(info.getType());
                header.setTypeName(getTypeName(info.getType()));
                header.setNeedTag(true);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<DealerManageEntity.OrderitemBean> orderitem = info.getOrderitem();
                if (orderitem != null && orderitem.size() > 0) {
                    for (int j = 0; j < orderitem.size(); j++) {
                        DealerManageEntity.OrderitemBean order = orderitem.get(j);
                        if (j < 2) {
                            MultiEntity mEntity = new MultiEntity();
                            mEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(order.getPicture());
                            middle.setGoodsName(order.getProdname());
                            middle.setModel(order.getModel());
                            middle.setNum(TextUtils.isEmpty(order.getQuantity()) ? "0" : order.getQuantity());
                            middle.setPrice(TextUtils.isEmpty(order.getUnitprice()) ? "0" : order.getUnitprice());
                            middle.setColor(order.getColorcodename());
                            middle.setUnitName(order.getUnitname1());
                            mEntity.setContentItem(middle);
                            list.add(mEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(14);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid() + "");
                footer.setBillNo(info.getBillno());
                footer.setBillDate(info.getBilldate());
                footer.setDealerId(info.getCustomerid() + "");
                footer.setCustomerId(info.getCustomerid() + "");
                footer.setSendGoodsTime(info.getAppointmenttime());
                footer.setGoodsNum(info.getTquantity() + "");
                footer.setTotalPrice(info.getTfinalamount());
                footer.setFkbl(info.getFkbl() + "");
                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);
                // The address id packs the province, city and county ids joined by underscores, in
                // that order; ids 11, 1101 and 110105 would give "11_1101_110105".
                footer.setAddrId(info.getProvid() + "_" + info.getCityid() + "_" + info.getCtyid());
                footer.setMemo(info.getMemo());
                footer.setIsshxn(info.getIsshxn());
                // The parameter value is turned into text and passed through
                // DataFormatUtils.twoDecimalFormat, so the footer stores the formatted string
                // rather than the raw value.
                footer.setParmValue(DataFormatUtils.twoDecimalFormat(info.getParmvalue() + ""));
                footer.setType(info.getType());

                // 总金额大于0时才计算付款比例
                String payRateCompareWith0 = MathHelper.getInstance().compare(info.getTfinalamount(), "0") != 1 ? "0" :
                        MathHelper.getInstance().mathTwoPointResult(info.getReceivedMoney() + "", info.getTfinalamount(), 4);
                // Takes the intermediate from the previous step, which is "0" for a non-positive
                // total, so a footer for a zero-value order still receives a rate string derived
                // from "0".
                String payRate = MathHelper.getInstance().mathTwoPointResult(payRateCompareWith0, "100", 3);
                footer.setPayRate(payRate);

                // Received and remaining money are stored as their text form; the same received
                // value also fed the rate above, so both footer fields stay consistent with it.
                footer.setReceivedMoney(info.getReceivedMoney() + "");
                footer.setUnReceivedMoney(info.getRemainMoney() + "");

                // 单据按钮状态
                String status =  info.getStatus();// 状态
                String origin = info.getOrigin();// 单据来源
                // The permitted button names are fetched once per order from the "经销商订单" menu and
                // each rule below checks its own name in that list with isBtnShow.
                List<String> btns = MenuPermissionMemo.getButtons("经销商订单");
                // An empty or null status skips every button rule, so the footer is added with
                // none of its button setters called and keeps whatever a new OrderFooterEntity
                // holds.
                if (TextUtils.isEmpty(status)) {
                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                } else {
                    // Modify needs the permission, status "N" and a non-null status type that is
                    // neither "7" nor "4", which getDealerStatusName labels as awaiting re-review
                    // and completed. Example: status "N" with type "1" gives 1, while status "N"
                    // with type "7" gives 0.
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && status.equals("N")
                            && info.getStatusType() != null
                            && !info.getStatusType().equals("7")
                            && !info.getStatusType().equals("4")) {
                        // 只有待审核状态下才能修改单据
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    // 删除
                    int paidAmountCompareWith0 = MathHelper.getInstance().compare(info.getReceivedMoney() + "", "0");
                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("N")
                            && paidAmountCompareWith0 == 0
                            && origin.equals("1")) {
                        // 只有待审核状态下才能删除单据
                        //  已付款金额为0时，才能删除
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && status.equals("N")) {
                        // 只有待审核状态下，才能审核单据
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    // Pay, upload, send and cancel each need their permission plus a server flag
                    // exactly equal to "1"; the flag is read only when the permission is present,
                    // and in that case it must be non-null because equals is called on it.
                    if (MenuPermissionMemo.isBtnShow("付款",btns)
                            && info.getReceivablesButton().equals("1")) {
                        footer.setPay(1);
                    } else {
                        footer.setPay(0);
                    }

                    // Here the transfer flag is compared as the number 1, whereas
                    // convertSalesOrderList compares its transfer flag with the string "1".
                    if (MenuPermissionMemo.isBtnShow("转采购订单",btns)
                            && info.getTransferPurOrder() == 1) {
                        footer.setTransferPurOrder(1);
                    } else {
                        footer.setTransferPurOrder(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("上传",btns)
                            && info.getIsuploadButton().equals("1")) {
                        footer.setIsUploadBtn(1);
                    } else {
                        footer.setIsUploadBtn(0);
                    }

                    // Payment notice needs an audited order ("Y"), ispaynotice other than 1, and
                    // remaining money that compares greater than zero (result 1). Example: status
                    // "Y", ispaynotice 0 and remaining 150 give 1; the same order with remaining 0
                    // gives 0.
                    int remainCompareWith0 = MathHelper.getInstance().compare(info.getRemainMoney() + "", "0");
                    if (MenuPermissionMemo.isBtnShow("通知付款",btns)
                            && status.equals("Y")
                            && info.getIspaynotice() != 1
                            && remainCompareWith0 == 1) {
                        // 审核状态, 未通知 , 金额>0时才能通知付款
                        footer.setNoticeBtn(1);
                    } else {
                        footer.setNoticeBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("发货",btns)
                            && info.getSendButton().equals("1")) {
                        footer.setSendGoodsBtn(1);
                    } else {
                        footer.setSendGoodsBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("取消产品",btns)
                            && info.getCancelButton().equals("1")) {
                        footer.setCancelOrderBtn(1);
                    } else {
                        footer.setCancelOrderBtn(0);
                    }

                    // This rule has no else branch, so for an order in status "N" the
                    // modify-address flag is never written and keeps its initial value in the new
                    // footer.
                    if (MenuPermissionMemo.isBtnShow("修改地址",btns)
                            && !status.equals("N")) {
                        // 非待审核状态下才能修改地址
                        footer.setModifyAddrBtn(1);
                    }

                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                }
            }

            listener.convertSuc(list);
        });
    }



    // 采购管理-入库单列表数据转换
    public void convertPurInStoreList(final List<PurInStoreResult.ListBean> listBeans,
                                        final CommonConvertListener listener) {
        // Builds purchase stock-in rows: header type 1 with the supplier name and no tag, up to
        // two item rows of type 2, and footer type 31 whose modify, delete and verify flags follow
        // the "采购入库" permissions and the status codes N, Q and Y.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                PurInStoreResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getSupplierName());
                header.setOrderNum(info.getBillno());
                // getInStoreStatusName maps "N", "Q" and "Y" to their labels; an empty, null or
                // other code shows the unknown label.
                header.setOrderState(getInStoreStatusName(info.getStatus()));
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurInStoreResult.ItemBean> items = info.getItem();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurInStoreResult.ItemBean item = items.get(j);
                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            // The item row quantity is taken from the item's return quantity field
                            // and turned into text.
                            middle.setNum(TextUtils.isEmpty(item.getReturnquantity() + "") ? "0" : item.getReturnquantity() + "");
                            middle.setPrice("***");
                            middle.setPrice(TextUtils.isEmpty(item.getFinalprice() + "") ? "0" : item.getFinalprice() + "");
                            // The colour name is looked up through ColorHelper from the item's
                            // colour id string instead of being read from a name field, as the
                            // dealer lists do.
                            middle.setColor(ColorHelper.getInstance().getColorNameById(item.getColorcodeidstr()));
                            middle.setUnitName(item.getUnitName());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(31);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid() + "");
                // Goods count and total price come from the stock-in totals on the record, not
                // from summing items, so the footer still shows the full totals when only two item
                // rows are displayed.
                footer.setGoodsNum(info.getStockinCount() + "");
                footer.setTotalPrice(info.getStockinAmountCount() + "");

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("采购入库");
                if (TextUtils.isEmpty(status)) {
                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                } else {
                    // Modify and verify accept status "N" or "Q", while delete accepts only "N".
                    // Example: status "Q" gives modify 1, delete 0, verify 1; status "Y" gives 0
                    // for all three.
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && (status.equals("N") || status.equals("Q"))) {
                        // 只有未审核或待确认状态下才能修改单据
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("N")) {
                        // 只有未审核状态下才能删除单据
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && (status.equals("N") || status.equals("Q"))) {
                        // 只有未审核或待确认状态下，才能审核单据
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                }
            }

            listener.convertSuc(list);
        });
    }



    // 采购管理-入库单列表数据转换(按隐藏字段屏蔽价格)
    public void convertPurInStoreList(final List<PurInStoreResult.ListBean> listBeans,
                                      final CommonConvertListener listener, ArrayList<String> itemType) {
        // Same rows and button rules as the two-argument convertPurInStoreList, with one extra
        // input: itemType lists hidden field names, and when it contains "finalprice" every item
        // price and the footer total are replaced by "***".
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                PurInStoreResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getSupplierName());
                header.setOrderNum(info.getBillno());
                header.setOrderState(getInStoreStatusName(info.getStatus()));
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurInStoreResult.ItemBean> items = info.getItem();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurInStoreResult.ItemBean item = items.get(j);
                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(TextUtils.isEmpty(item.getReturnquantity() + "") ? "0" : item.getReturnquantity() + "");
                            // The price is first set from the data and then overwritten with "***"
                            // when itemType holds "finalprice", so the mask always wins. Example:
                            // finalprice 12.5 with itemType ["finalprice"] shows "***"; a null or
                            // empty itemType leaves 12.5 visible.
                            middle.setPrice(TextUtils.isEmpty(item.getFinalprice() + "") ? "0" : item.getFinalprice() + "");

                            if (itemType != null && itemType.size() > 0) {
                                if (itemType.contains("finalprice")) middle.setPrice("***");
                            }
                            middle.setColor(ColorHelper.getInstance().getColorNameById(item.getColorcodeidstr()));
                            middle.setUnitName(item.getUnitName());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(31);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid() + "");
                footer.setGoodsNum(info.getStockinCount() + "");
                // The footer total follows the same mask rule as item prices, while the goods
                // count on the line above is never masked.
                String totalPrice = info.getStockinAmountCount() + "";
                if (itemType != null && itemType.size() > 0) {
                    if (itemType.contains("finalprice")) totalPrice = "***";
                }
                footer.setTotalPrice(totalPrice);

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("采购入库");
                if (TextUtils.isEmpty(status)) {
                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                } else {
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && (status.equals("N") || status.equals("Q"))) {
                        // 只有未审核或待确认状态下才能修改单据
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("N")) {
                        // 只有未审核状态下才能删除单据
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && (status.equals("N") || status.equals("Q"))) {
                        // 只有未审核或待确认状态下，才能审核单据
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                }
            }

            listener.convertSuc(list);
        });
    }


    // 采购管理-退货单列表数据转换
    public void convertPurReturnList(final List<PurReturnResult.ListBean> listBeans,
                                      final CommonConvertListener listener) {
        // Builds purchase return rows with footer type 32. The header shows the status string
        // exactly as received, and the button rules compare full status labels such as "未审核" and
        // "已审核" instead of one-letter codes; every rule also requires type 0.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                PurReturnResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(info.getStatus());
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurReturnResult.PurchaseItemModelBean> purchaseItemModel = info.getPurchaseItemModel();

                // goodsNum starts at "0" and is folded through MathHelper with operation code 1;
                // the call sits inside the j < 2 block, so only the first two items' quantities
                // contribute to the footer count.
                String goodsNum = "0";
                if (purchaseItemModel != null && purchaseItemModel.size() > 0) {
                    for (int j = 0; j < purchaseItemModel.size(); j++) {
                        PurReturnResult.PurchaseItemModelBean model = purchaseItemModel.get(j);
                        if (j < 2) {
                            MultiEntity mEntity = new MultiEntity();
                            mEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(model.getPicture());
                            middle.setGoodsName(model.getProdname());
                            middle.setGoodsNo(model.getProdno());
                            middle.setModel(model.getModel());
                            middle.setNum(TextUtils.isEmpty(model.getReturnquantity() + "") ? "0" : model.getReturnquantity() + "");
                            middle.setPrice(TextUtils.isEmpty(model.getFinalprice() + "") ? "0" : model.getFinalprice() + "");
                            middle.setColor(model.getColorcodename());
                            middle.setUnitName(model.getUnitname());
                            middle.setUnitName1(model.getSunitname());
                            // The quantity argument comes first and the running value second here,
                            // whereas convertSalReturnList passes the running value first.
                            goodsNum = MathHelper.getInstance().mathFourPointResult(middle.getNum(), goodsNum, 1);
                            mEntity.setContentItem(middle);
                            list.add(mEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity entity = new MultiEntity();
                entity.setItemType(32);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid() + "");
                footer.setGoodsNum(goodsNum);
                footer.setTotalPrice(info.getTamount() + "");
                footer.setReason(info.getDataname());
                // A return status of 0 shows the not-refunded label and any other number shows the
                // refunded label; for example 2 is shown as refunded.
                footer.setReturnState(info.getRetstatus() == 0 ? "未退款" : "已退款");
                // The refunded amount is the bill total and the outstanding amount is fixed at
                // "0", regardless of the return status shown on the line above.
                footer.setReturnMoney(info.getTamount() + "");
                footer.setUnReturnMoney("0");

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("采购退货");
                if (TextUtils.isEmpty(status)) {
                    entity.setFooterItem(footer);
                    list.add(entity);
                } else {
                    // Modify, delete and verify share one condition set: their own permission,
                    // status "未审核" and type 0. A record with any other type gets 0 for all three
                    // even when unaudited.
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && status.equals("未审核")
                            && info.getType() == 0) {
                        // 只有未审核状态下才能修改单据
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("未审核")
                            && info.getType() == 0) {
                        // 只有未审核状态下才能删除单据
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && status.equals("未审核")
                            && info.getType() == 0) {
                        // 只有未审核状态下，才能审核单据
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    // Confirm shipment needs status "已审核", type 0 and close status "未结案"; the
                    // close status is read only when the earlier checks pass, and then must be
                    // non-null.
                    if (MenuPermissionMemo.isBtnShow("确认发货",btns)
                            && status.equals("已审核")
                            && info.getType() == 0
                            && info.getClosestatus().equals("未结案")) {
                        // 已审核且未结案时，才能确认发货
                        footer.setConfirmGoodsBtn(1);
                    } else {
                        footer.setConfirmGoodsBtn(0);
                    }

                    entity.setFooterItem(footer);
                    list.add(entity);
                }
            }

            listener.convertSuc(list);
        });
    }



    // 销售管理-出库单列表数据转换
    public void convertSalOutStoreList(final List<SalOutStoreResult.ListBean> listBeans,
                                     final CommonConvertListener listener) {
        // Builds sales stock-out rows: header type 1, up to two item rows of type 15 carrying
        // delivered quantity and price, and footer type 33 carrying install date, install state,
        // contact, address and signature data, with buttons from the "销售出库" permissions.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                SalOutStoreResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(info.getStatus());
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<SalOutStoreResult.DeliveryitemModelBean> purchaseItemModel = info.getDeliveryitemModel();
                if (purchaseItemModel != null && purchaseItemModel.size() > 0) {
                    for (int j = 0; j < purchaseItemModel.size(); j++) {
                        SalOutStoreResult.DeliveryitemModelBean item = purchaseItemModel.get(j);
                        if (j < 2) {
                            MultiEntity mEntity = new MultiEntity();
                            mEntity.setItemType(15);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setGoodsNo(item.getProdno());
                            middle.setModel(item.getModel());
                            // Item quantity is the delivered quantity, and price is the item's
                            // price field, both turned into text.
                            middle.setNum(TextUtils.isEmpty(item.getDeliveryquantity()+"") ? "0" : item.getDeliveryquantity() + "");
                            middle.setPrice(TextUtils.isEmpty(item.getPrice()+"") ? "0" : item.getPrice() + "");
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            mEntity.setContentItem(middle);
                            list.add(mEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity entity = new MultiEntity();
                entity.setItemType(33);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid() + "");
                footer.setCustomerId(info.getCustomerid() + "");
                footer.setInstallTime(info.getInstalldate());
                // The footer's return-state slot is filled with the install state name, which the
                // change-dispatch-date rule below also reads.
                footer.setReturnState(info.getIsinstallname());
                footer.setGoodsNum(info.getTdeliveryquantity() + "");
                footer.setTotalPrice(info.getTdeliveryamount() + "");
                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);
                footer.setIsSigned(info.getIsautograph());
                footer.setMemo(info.getMemo());

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("销售出库");
                if (TextUtils.isEmpty(status)) {
                    entity.setFooterItem(footer);
                    list.add(entity);
                } else {
                    // Modify is allowed for an unaudited bill or for any bill whose canedit flag
                    // is "1"; canedit is null-checked first. Example: status "已审核" with canedit
                    // "1" still gives 1.
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && (status.equals("未审核")
                                || (info.getCanedit() != null && info.getCanedit().equals("1")))) {
                        // 未审核或允许编辑时才能修改单据
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("未审核")) {
                        // 只有未审核状态下才能删除单据
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    // 提交和审核共用审核按钮
                    boolean hasVerify = (MenuPermissionMemo.isBtnShow("提交",btns) || MenuPermissionMemo.isBtnShow("审核",btns));

                    if (hasVerify
                            && status.equals("未审核")) {
                        // 只有未审核状态下，才能提交/审核单据
                        footer.setIsport(info.getCansubmit().equals("1") ? "1" : "0");
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    // Cancel depends on the permission and the server flag showcancelbtn equal to
                    // "Y", independent of the bill status.
                    if (MenuPermissionMemo.isBtnShow("取消",btns)
                            && info.getShowcancelbtn().equals("Y")) {
                        footer.setCancelOrderBtn(1);
                    } else {
                        footer.setCancelOrderBtn(0);
                    }

                    // Modify address and confirm signing use the same condition: audited and sign
                    // status exactly "未签收". An empty or null sign status gives 0, because the
                    // isEmpty test stops the chain before equals.
                    if (MenuPermissionMemo.isBtnShow("修改地址",btns)
                            && status.equals("已审核")
                            && !TextUtils.isEmpty(info.getSignstatus()) && info.getSignstatus().equals("未签收")) {
                        // 审核后且未签收时才能修改地址
                        footer.setModifyAddrBtn(1);
                    } else {
                        footer.setModifyAddrBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("确认签收",btns)
                            && status.equals("已审核")
                            && !TextUtils.isEmpty(info.getSignstatus()) && info.getSignstatus().equals("未签收")) {
                        // 审核后且未签收时才能确认签收
                        footer.setIsSignBtn(1);
                    } else {
                        footer.setIsSignBtn(0);
                    }

                    // Dispatch depends only on the permission and a candispatch value of "1"; a
                    // null candispatch gives 0 through the explicit null check.
                    if (MenuPermissionMemo.isBtnShow("派工",btns)
                            && info.getCandispatch() != null && info.getCandispatch().equals("1")) {
                        footer.setDispatchBtn(1);
                    } else {
                        footer.setDispatchBtn(0);
                    }

                    // The literal is the receiver of equals, so a null install state name simply
                    // fails the test instead of throwing.
                    if (MenuPermissionMemo.isBtnShow("更改派工日期",btns)
                            && status.equals("已审核") && "未派工".equals(info.getIsinstallname())) {
                        footer.setModifyDispatchTimeBtn(1);
                    } else {
                        footer.setModifyDispatchTimeBtn(0);
                    }

                    // The contract can be viewed only after audit and once the sign status is
                    // "已签收", the opposite sign state from the address and signing rules above.
                    if (MenuPermissionMemo.isBtnShow("查看合同",btns)
                            && status.equals("已审核")
                            // 签收状态
                            && !TextUtils.isEmpty(info.getSignstatus()) && info.getSignstatus().equals("已签收")) {
                        footer.setViewContract(1);
                    } else {
                        footer.setViewContract(0);
                    }

                    entity.setFooterItem(footer);
                    list.add(entity);
                }
            }

            listener.convertSuc(list);
        });
    }



    // 销售管理-退货单列表数据转换
    public void convertSalReturnList(final List<SalReturnResult.ListBean> listBeans,
                                    final CommonConvertListener listener) {
        // Builds sales return rows with footer type 34. The header number is the return bill
        // number rbillno, the footer count is folded from the displayed items only, and buttons
        // follow the "销售退货" permissions with status codes "N" and "Y".
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                SalReturnResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getRbillno());
                header.setOrderState(info.getStatusname());
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<SalReturnResult.ReturnorderitemBean> returnorderitem = info.getReturnorderitem();
                String goodsNum = "0";
                if (returnorderitem != null && returnorderitem.size() > 0) {
                    for (int j = 0; j < returnorderitem.size(); j++) {
                        SalReturnResult.ReturnorderitemBean model = returnorderitem.get(j);
                        if (j < 2) {
                            MultiEntity mEntity = new MultiEntity();
                            mEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(model.getPicture());
                            middle.setGoodsName(model.getProdname());
                            middle.setGoodsNo(model.getProdno());
                            middle.setModel(model.getModel());
                            middle.setNum(TextUtils.isEmpty(model.getQuantity() + "") ? "0" : model.getQuantity() + "");
                            // goodsNum is folded inside the j < 2 block, so with quantities 2, 3
                            // and 4 only 2 and 3 contribute; the running value is passed first and
                            // the quantity second, with code 1.
                            goodsNum = MathHelper.getInstance().mathFourPointResult(goodsNum,
                                    TextUtils.isEmpty(model.getQuantity() + "") ? "0" : model.getQuantity() +"",
                                    1);
                            middle.setPrice(TextUtils.isEmpty(model.getFinalprice() + "") ? "0" : model.getFinalprice() + "");
                            middle.setColor(model.getColorcodename());
                            middle.setUnitName(model.getUnitnamec1());
                            middle.setUnitName1(model.getUnitnamec2());
                            mEntity.setContentItem(middle);
                            list.add(mEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity entity = new MultiEntity();
                entity.setItemType(34);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid() + "");
                footer.setGoodsNum(goodsNum + "");
                footer.setTotalPrice(info.getTreturnamount() + "");
                footer.setReason(info.getReasonname());
                // The refund state label comes from the server, the refunded amount equals the
                // return total and the outstanding amount comes from unreturnamt.
                footer.setReturnState(info.getIsreturnmoneyname());
                footer.setReturnMoney(info.getTreturnamount() + "");
                footer.setUnReturnMoney(info.getUnreturnamt() +"");

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("销售退货");
                if (TextUtils.isEmpty(status)) {
                    entity.setFooterItem(footer);
                    list.add(entity);
                } else {
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && status.equals("N")) {
                        // 待审核状态下才能修改单据
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    MathHelper.getInstance().compare(info.getTreturnamount() + "", "0");
                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("N")) {
                        // 待审核状态下方可删除
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && status.equals("N")) {
                        // 待审核状态下，才能审核单据
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    // Confirm signing needs audit status "Y" and closedstatus "0"; closedstatus is
                    // read only after the permission and status pass, and must then be non-null.
                    if (MenuPermissionMemo.isBtnShow("确认签收",btns)
                            && status.equals("Y")
                            && info.getClosedstatus().equals("0")) {
                        // 已审核且未结案的单据,才能确认签收
                        footer.setConfirmGoodsBtn(1);
                    } else {
                        footer.setConfirmGoodsBtn(0);
                    }

                    // 未退款的才能去退款
                    int unReturnMoneyCompareWith0 = MathHelper.getInstance().compare(info.getUnreturnamt() + "", "0");
                    if (MenuPermissionMemo.isBtnShow("退款",btns)
                            && status.equals("Y")
                            && unReturnMoneyCompareWith0 == 1) {
                        // 已审核且未退金额大于0时，才能退款
                        footer.setReturnMoneyBtn(1);
                    } else {
                        footer.setReturnMoneyBtn(0);
                    }

                    entity.setFooterItem(footer);
                    list.add(entity);
                }
            }

            listener.convertSuc(list);
        });
    }


    // 经销商订单状态列表数据转换-发货单
    public void convertDealerSendGoodsList(final List<DealerSendResult.ListBean> listBeans,
                                           final CommonConvertListener listener) {
        // Builds dealer delivery rows: header type 1, up to two item rows of type 15 whose colour
        // name is looked up from the colour id, and footer type 35 with delivery data and the
        // logistics company, with buttons from the "经销商发货" permissions.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                DealerSendResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(info.getStatus());
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<DealerSendResult.DeliveryitemModelBean> purchaseItemModel = info.getDeliveryitemModel();
                if (purchaseItemModel != null && purchaseItemModel.size() > 0) {
                    for (int j = 0; j < purchaseItemModel.size(); j++) {
                        DealerSendResult.DeliveryitemModelBean item = purchaseItemModel.get(j);
                        if (j < 2) {
                            MultiEntity mEntity = new MultiEntity();
                            mEntity.setItemType(15);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setGoodsNo(item.getProdno());
                            middle.setModel(item.getModel());
                            middle.setNum(TextUtils.isEmpty(item.getDeliveryquantity()+"") ? "0" : item.getDeliveryquantity() + "");
                            middle.setPrice(TextUtils.isEmpty(item.getPrice()+"") ? "0" : item.getPrice() + "");
                            // Both the colour id and the name ColorHelper resolves from it are
                            // kept on the row.
                            middle.setColorId(item.getColorcodeid());
                            middle.setColor(ColorHelper.getInstance().getColorNameById(item.getColorcodeid()));
                            middle.setUnitName(item.getUnitname());
                            mEntity.setContentItem(middle);
                            list.add(mEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity entity = new MultiEntity();
                entity.setItemType(35);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid() + "");
                footer.setCustomerId(info.getCustomerid() + "");
                footer.setIsport(info.getIsport() + "");
                footer.setSendGoodsTime(info.getAppointmenttime());
                footer.setGoodsNum(info.getTdeliveryquantity() + "");
                footer.setTotalPrice(info.getTdeliveryamount() + "");
                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);
                footer.setDeliveryCompany(info.getLogisticsname());

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("经销商发货");
                if (TextUtils.isEmpty(status)) {
                    entity.setFooterItem(footer);
                    list.add(entity);
                } else {
                    // Every rule in this branch only turns a flag on and none writes 0, so a flag
                    // not granted keeps the value a new OrderFooterEntity starts with.
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && status.equals("未审核")) {
                        footer.setModifyBtn(1);
                    }

                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("未审核")) {
                        footer.setDelBtn(1);
                    }

                    // 提交和审核共用审核按钮
                    boolean hasVerify = (MenuPermissionMemo.isBtnShow("审核",btns) || MenuPermissionMemo.isBtnShow("提交",btns));

                    if (hasVerify && status.equals("未审核")) {
                        footer.setVerifyBtn(1);
                    }

                    // signperm is read before the permission check for every record that has a
                    // status, so it must be non-null for all of them; only "1" counts as enabled.
                    boolean isSignPerm = info.getSignperm().equals("1"); // 签收权限，"1" 为启用
                    if (MenuPermissionMemo.isBtnShow("确认签收",btns) && isSignPerm) {
                        footer.setIsSignBtn(1);
                    }
                    // Re-signing needs status "已审核" and sign status "已签收"; the sign status is read
                    // whenever the status is audited and must then be non-null.
                    boolean hasReSign = (status.equals("已审核") && info.getSignstatus().equals("已签收"));
                    if (MenuPermissionMemo.isBtnShow("修改签收图片",btns) && hasReSign) {
                        footer.setModifySignPicBtn(1);
                    }

                    // 只有未签收且未冲销的单据才能修改地址
                    if (MenuPermissionMemo.isBtnShow("修改地址",btns)
                            && (status.equals("已审核") || status.equals("待确认"))
                            && info.getSignstatus().equals("未签收")
                            && info.getIsreverse().equals("否")
                            && !info.getIsreverseed().equals("是")) {
                        footer.setModifyAddrBtn(1);
                    }
                    // The stock-out reversal adds two conditions to the address rule: ishead must
                    // be 1 and posting state must be "已过账", and only the audited status counts
                    // here, not "待确认".
                    if (MenuPermissionMemo.isBtnShow("出库红冲",btns)
                            && status.equals("已审核") && info.getSignstatus().equals("未签收")
                            && info.getIshead() == 1
                            && info.getIsposting().equals("已过账")
                            && info.getIsreverse().equals("否")
                            && !info.getIsreverseed().equals("是")) {
                        footer.setIsReverseBtn(1);
                    }
                    entity.setFooterItem(footer);
                    list.add(entity);
                }
            }

            listener.convertSuc(list);
        });
    }

    /**
     * Null or empty parts become blank and the three region parts are joined without separators,
     * followed by one space and the street. Example: ("P", "C", null, "Street 5") gives "PC Street
     * 5"; all four empty give a single space.
     */
    private String getAddr(String procs, String city, String ctny, String add) {
        String provinceWithBlank = TextUtils.isEmpty(procs) ? "" : procs;
        String cityWithBlank = TextUtils.isEmpty(city) ? "" : city;
        String county = TextUtils.isEmpty(ctny) ? "" : ctny;
        return provinceWithBlank+ cityWithBlank+ county + " " + (TextUtils.isEmpty(add) ? "" : add);
    }


    // 经销商订单状态列表数据转换-退货单
    public void convertDealerReturnList(final List<DealerReturnResult.ListBean> listBeans,
                                        final CommonConvertListener listener) {
        // Builds dealer return rows with footer type 36. Unlike the sales return list, goods
        // count, total, refunded and outstanding amounts come straight from record fields, and
        // buttons follow the "经销商退货" permissions with status codes "N" and "Y".
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                DealerReturnResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getRbillno());
                header.setOrderState(info.getStatusname());
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<DealerReturnResult.ReturnorderitemBean> returnorderitem = info.getReturnorderitem();
                if (returnorderitem != null && returnorderitem.size() > 0) {
                    for (int j = 0; j < returnorderitem.size(); j++) {
                        DealerReturnResult.ReturnorderitemBean model = returnorderitem.get(j);
                        if (j < 2) {
                            MultiEntity mEntity = new MultiEntity();
                            mEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();
                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(model.getPicture());
                            middle.setGoodsName(model.getProdname());
                            middle.setGoodsNo(model.getProdno());
                            middle.setModel(model.getModel());
                            middle.setNum(TextUtils.isEmpty(model.getQuantity() + "") ? "0" : model.getQuantity() + "");
                            middle.setPrice(TextUtils.isEmpty(model.getFinalprice() + "") ? "0" : model.getFinalprice() + "");
                            middle.setColor(model.getColorcodename());
                            middle.setUnitName(model.getUnitnamec1());
                            middle.setUnitName1(model.getUnitnamec2());
                            mEntity.setContentItem(middle);
                            list.add(mEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity entity = new MultiEntity();
                entity.setItemType(36);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid() + "");
                footer.setGoodsNum(info.getQuantity() + "");
                footer.setTotalPrice(info.getFinalamount() + "");
                // The refunded amount shown is the paid amount field, and the outstanding amount
                // is unreturnamt.
                footer.setReturnMoney(info.getPaidamount() + "");
                footer.setUnReturnMoney(info.getUnreturnamt() + "");
                footer.setReason(info.getReasonname());
                footer.setReturnState(info.getIsreturnmoneyname());

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("经销商退货");
                if (TextUtils.isEmpty(status)) {
                    entity.setFooterItem(footer);
                    list.add(entity);
                } else {
                    if (MenuPermissionMemo.isBtnShow("修改",btns)
                            && status.equals("N")) {
                        footer.setModifyBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                    }

                    // Delete additionally needs the return amount to compare equal to "0" (result
                    // 0); any non-zero return amount keeps the delete flag at 0 even for status
                    // "N".
                    int cpmpareWith0 = MathHelper.getInstance().compare(info.getTreturnamount() + "", "0");
                    if (MenuPermissionMemo.isBtnShow("删除",btns)
                            && status.equals("N")
                            // 退货金额为0时，才能删除
                            && cpmpareWith0 ==0 ) {
                        footer.setDelBtn(1);
                    } else {
                        footer.setDelBtn(0);
                    }

                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && status.equals("N")) {
                        // 待审核状态下，才能审核单据
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    // Confirm receipt needs status "Y", closedstatus "0" and isport equal to 2;
                    // any other isport value gives 0.
                    if (MenuPermissionMemo.isBtnShow("确认收货",btns)
                            && status.equals("Y")
                            && info.getClosedstatus().equals("0")
                            && info.getIsport() == 2) {
                        // 已审核且未结案的单据,才能确认收货
                        footer.setConfirmGoodsBtn(1);
                    } else {
                        footer.setConfirmGoodsBtn(0);
                    }

                    entity.setFooterItem(footer);
                    list.add(entity);
                }
            }

            listener.convertSuc(list);
        });
    }



    // 客户档案
    public void convertCustomerDocList(final List<CustomerListEntity.ListBean> listBeans,
                                        final CommonConvertListener listener) {
        // Builds customer record rows with no item rows: a header of type 0 and a footer of type
        // 50 per customer. Button flags here are not gated by any status field, only by the "客户档案"
        // permissions and per-record server flags.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                CustomerListEntity.ListBean info = listBeans.get(i);

                // 头部内容信息
                MultiEntity entity = new MultiEntity();
                entity.setItemType(0);
                // Header fields are reused for customer data: the order number slot carries the
                // identification value and the state slot the dealer status name.
                OrderHeaderEntity header = new OrderHeaderEntity();

                header.setOrderId(info.getId() + ""); // Id
                header.setDealersName(info.getDealername());
                header.setOrderState(info.getDealerstatusname());
                header.setTypeName(info.getCustomtypename()); // 客户类型名称
                header.setOrderNum(info.getIdentification());
                header.setTime(info.getCustomerno()); // 客户编号
                header.setNeedTag(true);
                entity.setHeaderItem(header);
                list.add(entity);

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(50);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getId());// 客户Id
                footer.setTaker(info.getContacts()); // 联系人
                footer.setPhone(info.getPhone()); // 联系电话
                footer.setAddr(info.getAddress()); // 联系地址
                footer.setStore(info.getStorename()); // 所属店面
                footer.setStaff(info.getStaffname()); // 所属员工
                footer.setMemo(info.getMemo()); // 客户说明

                // Each button needs its permission plus a server flag of "1"; the flag is read
                // only when the permission is present and must then be non-null.
                List<String> btns = MenuPermissionMemo.getButtons("客户档案");
                if (MenuPermissionMemo.isBtnShow("修改", btns)
                        && info.getModifyBtn().equals("1")) {
                    footer.setModifyBtn(1);
                } else {
                    footer.setModifyBtn(0);
                }

                if (MenuPermissionMemo.isBtnShow("删除",btns) && info.getDelBtn().equals("1")) {
                    footer.setDelBtn(1);
                } else {
                    footer.setDelBtn(0);
                }

                if (MenuPermissionMemo.isBtnShow("添加沟通记录", btns)
                        && info.getAddRecordBtn().equals("1")) {
                    footer.setAddRecordBtn(1);
                } else {
                    footer.setAddRecordBtn(0);
                }
                footerEntity.setFooterItem(footer);
                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });
    }


    // 开票申请
    public void convertTicketist(final List<TicketResult.ListBean> listBeans,
                                         final CommonConvertListener listener) {
        // Builds invoice request rows with no item rows: header type 1 and footer type 42 holding
        // invoice type, title, amount, memo, status and number. Buttons compare status codes C, R,
        // N and Y and check whether the current dealer from ConstantV2 owns or issues the request.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                TicketResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(info.getStatusname());
                header.setTime(info.getBilldate());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(42);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid()+"");
                footer.setInvoicetype(info.getInvoicetype());
                footer.setInvoicetitle(info.getInvoicetitle());
                footer.setInvoiceAmount(info.getAmount()+"");
                footer.setInvoiceMemo(info.getMemo());
                footer.setInvoicestatus(info.getInvoicestatus());
                footer.setInvoiceno(info.getInvoiceno());

                String status = info.getStatus();
                List<String> btns = MenuPermissionMemo.getButtons("待处理开票申请单");
                if (TextUtils.isEmpty(status)) {
                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                } else {
                    // One permission controls both modify and delete, and both flags are set
                    // together. They need status "C" or "R" and the current dealer id equal to the
                    // request's dealer id as text; for example getDealerId() "12" and dealerid 12
                    // match, since 12 + "" is "12".
                    if (MenuPermissionMemo.isBtnShow("修改",btns) &&
                            (status.equals("C") || status.equals("R"))
                        && ConstantV2.getDealerId().equals(info.getDealerid()+"")) { // 当前经销商为申请开票的经销商
                        footer.setModifyBtn(1);
                        footer.setDelBtn(1);
                    } else {
                        footer.setModifyBtn(0);
                        footer.setDelBtn(0);
                    }

                    // Submit is allowed only in status "C" and, unlike modify, does not check
                    // which dealer owns the request.
                    if (MenuPermissionMemo.isBtnShow("提交",btns)
                            && status.equals("C")) {
                        footer.setSubmitBtn(1);
                    } else {
                        footer.setSubmitBtn(0);
                    }

                    // Verify needs status "N" and the current dealer to be the invoicing dealer,
                    // not the requesting one.
                    if (MenuPermissionMemo.isBtnShow("审核",btns)
                            && status.equals("N")
                            && ConstantV2.getDealerId().equals(info.getInvoicedealer() + "")) {
                        footer.setVerifyBtn(1);
                    } else {
                        footer.setVerifyBtn(0);
                    }

                    // Recording an invoice needs status "Y", an invoice status other than 1 and
                    // the current dealer to be the invoicing dealer.
                    if (MenuPermissionMemo.isBtnShow("登记发票",btns)
                            && status.equals("Y")
                            && info.getInvoicestatus() != 1
                            && ConstantV2.getDealerId().equals(info.getInvoicedealer()+"")) {
                        footer.setRecordTicketBtn(1);
                    } else {
                        footer.setRecordTicketBtn(0);
                    }

                    footerEntity.setFooterItem(footer);
                    list.add(footerEntity);
                }
            }

            listener.convertSuc(list);
        });
    }



    // 单据状态
    private String getInStoreStatusName(String status) {
        // Empty or null status returns the unknown label before the switch, so the switch never
        // receives null.
        if (TextUtils.isEmpty(status)) return "未知";

        switch (status) {
            case "N":
                return "未审核";

            case "Q":
                return "待确认";

            case "Y":
                return "已审核";

            default:
                return "未知";
        }
    }

    // 经销商订单状态
    private String getDealerStatusName(String statusType) {
        // Codes "1" to "7" each map to a label; every other code, including empty and null,
        // returns the unknown label.
        if (TextUtils.isEmpty(statusType)) return "未知";

        String name = "未知";
        switch (statusType) {
            case "1":
                name = "待审核";
                break;

            case "2":
                name = "待收款";
                break;

            case "3":
                name = "待发货";
                break;

            case "4":
                name = "已完成";
                break;

            case "5":
                name = "已驳回";
                break;

            case "6":
                name = "已取消";
                break;


            case "7":
                name = "待复审";
                break;

            default:
                break;
        }

        return name;
    }

    private String getTypeName(String type) {
        // Codes "1" to "5" and "8" get specific labels; "6", "7" and any other code end with the
        // generic other-order label. The switch runs on the String directly, so a null type throws
        // NullPointerException.
        String name = "其他订单";

        switch (type) {
            case "1":
                name = "普通订单";
                break;

            case "2":
                name = "工程订单";
                break;

            case "3":
                name = "套餐订单";
                break;

            case "4":
                name = "样板订单";
                break;

            case "5":
                name = "费用订单";
                break;

            case "8":
                name = "水晶订单";
                break;

            case "6":
                name = "其他订单";
                break;

            default:
                break;
        }

        return name;
    }


    // 销售订单类型
    private String getSalTypeName(String type) {
        // Only "1", "7" and "4" have labels; any other code returns an empty string, and a null
        // type throws at the switch.
        String name = "";

        switch (type) {
            case "1":
                name = "普通订单";
                break;

            case "7":
                name = "补货单";
                break;

            case "4":
                name = "样板订单";
                break;

            default:
                break;
        }

        return name;
    }



    // 经销商订单状态列表数据转换-待发货,已完成
    public void convertDealerSendList(final List<DealerOrderEntity.ListBean> listBeans,
                                           final CommonConvertListener listener) {
        // Same header and item rows as convertDealerConfirmList, but the footer uses type 4 and no
        // button flags are set at all.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {

            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                DealerOrderEntity.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(info.getStatusname());
                header.setTime(info.getBilldate());
                header.setType(info.getType());
                header.setTypeName(getTypeName(info.getType()));
                header.setNeedTag(true);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<DealerOrderEntity.ItemsBean> items = info.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        DealerOrderEntity.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                        String price = TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice();
                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(2);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }

                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(4);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid());
                footer.setSendGoodsTime(info.getAppointmenttime());
                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTfinalamount());
                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);
                footer.setReceivedMoney(info.getPaidamount());
                footer.setUnReceivedMoney(info.getWsamount());
                footerEntity.setFooterItem(footer);

                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });

    }


    // 采购付款下的子页面：应付款 数据公共转换方法
    public void convertPurchasePayList(final List<PurchasePayEntity.ListBean> listBeans,
                                       final CommonConvertListener listener) {
        // Builds payable rows: header type 1 with payment status and order type label, up to two
        // item rows of type 22, and footer type 5 with paid and unpaid amounts, supplier id, a
        // countdown and a pay flag.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();

            for (int i = 0; i < listBeans.size(); i++) {

                PurchasePayEntity.ListBean info = listBeans.get(i);

                // A null or empty payment status becomes "", so the later equals call on it cannot
                // throw and the header shows a blank state.
                String orderState = TextUtils.isEmpty(info.getPaymentstatus()) ? "" :
                        info.getPaymentstatus();

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(orderState);
                header.setTime(info.getBilldate());
                header.setTypeName(getTypeName(info.getType()));
                header.setNeedTag(true);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurchasePayEntity.ItemsBean> items = info.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurchasePayEntity.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                        String price = TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice();

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(22);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(5);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid());

                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTamount());

                // Paid amount yfamount fills the received slot and unpaid amount wfamount the
                // unreceived slot.
                footer.setReceivedMoney(info.getYfamount());
                footer.setUnReceivedMoney(info.getWfamount());
                footer.setDealerId(info.getSupplierid());


                footer.setOrderState(orderState);

                // The countdown is parsed only for the unpaid state and otherwise fixed at 0. An
                // empty countdown becomes 0, while a non-numeric one makes Long.valueOf throw
                // NumberFormatException inside the task, so convertSuc is not reached.
                if (orderState.equals("未付款")) {
                    long leftTime = Long.valueOf(TextUtils.isEmpty(info.getCountdown()) ? "0" : info.getCountdown());
                    footer.setLeftTime(leftTime);
                } else {
                    footer.setLeftTime(0L);
                }

                // No menu permission is checked here: showPayButton "0" hides pay and any other
                // non-null value shows it.
                if (info.getShowPayButton().equals("0")) {
                    footer.setPay(0);
                } else {
                    footer.setPay(1);
                }
                footerEntity.setFooterItem(footer);

                list.add(footerEntity);
            }

            listener.convertSuc(list);

        });
    }


    // 采购付款下的子页面：待收货 数据公共转换方法.
    public void convertPurchaseTakeGoodsList(final List<PurchasePayEntity.ListBean> listBeans,
                                             final CommonConvertListener listener) {
        // Builds awaiting-receipt rows like convertPurchasePayList but with footer type 12, no tag
        // or type label in the header, and confirm receipt always on.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                PurchasePayEntity.ListBean info = listBeans.get(i);

                String orderState = TextUtils.isEmpty(info.getPaymentstatus()) ? "" : info.getPaymentstatus();

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(orderState);
                header.setTime(info.getBilldate());
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurchasePayEntity.ItemsBean> items = info.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurchasePayEntity.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                        String price = TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice();

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(22);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(12);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid());

                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTamount());

                footer.setReceivedMoney(info.getYfamount());
                footer.setUnReceivedMoney(info.getWfamount());
                footer.setDealerId(info.getSupplierid());
                footer.setOrderState(orderState);

                // 待收货状态默认显示确认收货
                footer.setConfirmGoodsBtn(1);

                footerEntity.setFooterItem(footer);
                list.add(footerEntity);

            }

            listener.convertSuc(list);
        });

    }


    // 销售订单-应收款子界面 数据--转换
    public void convertSalesPayList(final List<PurchasePayEntity.ListBean> listBeans,
                                       final CommonConvertListener listener) {
        // Builds receivable rows: header type 1, item rows of type 22 and footer type 10 with
        // contact, address and amounts; close-order and collect-payment flags are always on and no
        // permission is consulted.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                PurchasePayEntity.ListBean info = listBeans.get(i);

                String orderState = TextUtils.isEmpty(info.getPaymentstatus()) ? "" : info.getPaymentstatus();

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(orderState);
                header.setTime(info.getBilldate());
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurchasePayEntity.ItemsBean> items = info.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurchasePayEntity.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                        String price = TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice();

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(22);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(10);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid());

                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTamount());

                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);

                footer.setReceivedMoney(info.getYfamount());
                footer.setUnReceivedMoney(info.getWfamount());
                footer.setDealerId(info.getSupplierid());
                footer.setOrderState(orderState);

                // 应收款状态默认显示关闭订单和收款
                footer.setCloseOrderBtn(1);
                footer.setSalesPayBtn(1);
                footerEntity.setFooterItem(footer);
                list.add(footerEntity);

            }

            listener.convertSuc(list);
        });
    }


    // 销售订单-待发货子界面 数据--转换
    public void convertSalesSendGoodsList(final List<PurchasePayEntity.ListBean> listBeans,
                                       final CommonConvertListener listener) {
        // Uses the same footer type 10 as convertSalesPayList, so the two lists differ only in
        // which flags are turned on; here only send goods is set.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                PurchasePayEntity.ListBean info = listBeans.get(i);

                String orderState = TextUtils.isEmpty(info.getPaymentstatus()) ? "" : info.getPaymentstatus();

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setOrderState(orderState);
                header.setTime(info.getBilldate());
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurchasePayEntity.ItemsBean> items = info.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurchasePayEntity.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                        String price = TextUtils.isEmpty(item.getUnitprice()) ? "0" : item.getUnitprice();

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(22);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(10);
                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid());

                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTamount());

                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);

                footer.setReceivedMoney(info.getYfamount());
                footer.setUnReceivedMoney(info.getWfamount());
                footer.setDealerId(info.getSupplierid());
                footer.setOrderState(orderState);

                // 待发货状态默认显示发货
                footer.setSendGoodsBtn(1);
                footerEntity.setFooterItem(footer);

                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });
    }



    // 采购列表部分通用转换
    public void convertPurchaseOrderList(final List<PurManageEntity.ListBean> listBeans,
                                         final String orderState,
                                         final CommonConvertListener listener) {
        // Builds purchase order rows whose footer type depends on orderState: "1" gives 6, "2"
        // gives 7, "3" gives 8. Any other value leaves setItemType uncalled, and a null orderState
        // throws at the switch.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                PurManageEntity.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid());
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setTime(info.getBilldate());
                header.setOrderState(info.getStatusname());
                header.setTypeName(getTypeName(info.getType()));
                header.setNeedTag(true);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<PurManageEntity.ItemsBean> items = info.getItems();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        PurManageEntity.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity();
                        // Item price comes from the purchase price field rather than the unit
                        // price used by the payable lists.
                        String price = TextUtils.isEmpty(item.getPurchaseprice()) ? "0" : item.getPurchaseprice();

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(22);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid());
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middle.setUnitName1(item.getUnitnamec1());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                switch (orderState) {
                    case "1":
                        footerEntity.setItemType(6);
                        break;

                    case "2":
                        footerEntity.setItemType(7);
                        break;

                    case "3":
                        footerEntity.setItemType(8);
                        break;

                    default:
                        break;
                }

                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid());
                footer.setGoodsNum(info.getTquantity());
                footer.setTotalPrice(info.getTamount());
                footer.setReceivedMoney(info.getYfamount());
                // The unreceived amount is computed rather than read: total and paid amount go to
                // mathTwoPointResult with operation code 2.
                footer.setUnReceivedMoney(
                        MathHelper.getInstance().mathTwoPointResult(info.getTamount(), info.getYfamount(), 2));

                footer.setDealerId(info.getSupplierid());
                footer.setOrderState(info.getStatusname());
                footer.setBilldate(info.getBilldate());
                footer.setStatus(info.getStatusX());


                footer.setIshead(info.getIshead());

                List<String> btns = MenuPermissionMemo.getButtons("采购订单");
                // 是否显示倒计时
                if (info.getStatusname().equals("未付款")) {
                    // Runs only when the status name is the unpaid label; a null status name
                    // throws at equals, and a null or non-numeric countdown makes Long.valueOf
                    // throw, ending the task before convertSuc.
                    footer.setLeftTime(Long.valueOf(info.getCountdown()));
                }
                // 是否显示取消按钮
                if (MenuPermissionMemo.isBtnShow("取消订单",btns)
                        && !info.getCancelOrderBtn().trim().equals("0")) {
                    footer.setCancelOrderBtn(1);
                } else {
                    footer.setCancelOrderBtn(0);
                }
                // 是否显示删除按钮
                if (MenuPermissionMemo.isBtnShow("删除",btns)
                        && !info.getDelBtn().trim().equals("0")) {
                    footer.setDelBtn(1);
                } else {
                    footer.setDelBtn(0);
                }
                // 修改地址按钮始终隐藏
                if (MenuPermissionMemo.isBtnShow("修改地址",btns)
                        && !info.getModifyAddrBtn().trim().equals("0")) {
                    footer.setModifyAddrBtn(0);
                } else {
                    footer.setModifyAddrBtn(0);
                }
                if (MenuPermissionMemo.isBtnShow("修改",btns)
                        && !info.getModifyBtn().trim().equals("0")) {
                    footer.setModifyBtn(1);
                } else {
                    footer.setModifyBtn(0);
                }
                // 是否显示提交/审核按钮
                boolean hasVerify = (MenuPermissionMemo.isBtnShow("提交",btns) || MenuPermissionMemo.isBtnShow("审核",btns));
                // With submit or verify permission and a submit flag other than "0", ishead "1"
                // turns on submit and any other ishead turns on verify; the flag not chosen is
                // left unwritten, and the else path resets only submit.
                if (hasVerify && !info.getSubmitBtn().trim().equals("0")) {
                    footer.setDealerId(info.getSupplierid());
                    footer.setBilldate(info.getBilldate());
                    if (info.getIshead().equals("1")) {
                        // ishead 为 "1" 时走提交流程，否则走审核流程
                        footer.setSubmitBtn(1);
                    } else {
                        footer.setVerifyBtn(1);
                    }
                } else {
                    footer.setSubmitBtn(0);
                }
                // 是否显示付款按钮
                if (MenuPermissionMemo.isBtnShow("付款",btns) && !info.getShowPayButton().trim().equals("0")) {
                    footer.setPay(1);
                } else {
                    footer.setPay(0);
                }

                footerEntity.setFooterItem(footer);
                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });
    }


    // 销售列表部分通用转换
    public void convertSalesOrderList(final List<SalOrderEntity.ListBean> listBeans,
                                      final String orderState,
                                     final CommonConvertListener listener) {
        // Builds sales order rows and skips null entries in listBeans entirely. The footer type
        // comes from orderState: "1" gives 13, "2" gives 10, "3" gives 11; other values leave it
        // unset, and null throws at the switch.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                SalOrderEntity.ListBean info = listBeans.get(i);

                if (info == null) continue;

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setTime(info.getBilldate());
                // The status label comes from the numeric statusType1 and is reused as the footer
                // state, so header and footer always show the same label.
                String statusName = getSalesStatusName(info.getStatusType1());
                header.setOrderState(statusName);
                header.setNeedTag(true);
                // getSalTypeName returns an empty label for types other than 1, 4 and 7, and type
                // must be non-null.
                header.setTypeName(getSalTypeName(info.getType()));
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<SalOrderEntity.OrderitemBean> items = info.getOrderitem();
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {
                        SalOrderEntity.OrderitemBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity() + "") ? "0" : item.getQuantity() + "";
                        String price = TextUtils.isEmpty(item.getFinalprice()) ? "0" : item.getFinalprice();

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(22);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());
                            middle.setNum(num);
                            middle.setPrice(price);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middle.setUnitName1(item.getUnitnamec1());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                switch (orderState) {
                    case "1":
                        footerEntity.setItemType(13);
                        break;

                    case "2":
                        footerEntity.setItemType(10);
                        break;

                    case "3":
                        footerEntity.setItemType(11);
                        break;

                    default:
                        break;
                }

                OrderFooterEntity footer = new OrderFooterEntity();
                footer.setOrderId(info.getBillid() + "");
                footer.setGoodsNum(info.getTquantity() + "");
                footer.setTotalPrice(info.getTfinalamount());

                footer.setTaker(info.getCustomername());
                footer.setPhone(info.getTelephone());
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr);

                // The delivery date fills both the install time and the send time of the footer.
                footer.setInstallTime(info.getDeliverydate()); // 订单安装时间（销售）
                footer.setReceivedMoney(info.getReceivedMoney() + "");
                footer.setUnReceivedMoney(info.getRemainMoney() + "");
                footer.setDealerId(info.getDealerid());
                footer.setCustomerId(info.getCustomerid() + "");
                footer.setOrderState(statusName);
                footer.setBilldate(info.getBilldate());
                footer.setSendGoodsTime(info.getDeliverydate());
                footer.setLeftTime(0L);

                footer.setBillId(info.getBillid()+""); // 订单id
                footer.setBillNo(info.getBillno()); // 编号
                footer.setBillDate(info.getBilldate()); // 单据日期
                footer.setIsSigned(info.getIsautograph()); // 是否签名
                footer.setFkbl(info.getFkbl()+""); // 付款比例

                // Every rule below only turns a flag on; a flag not granted keeps the value a new
                // OrderFooterEntity starts with.
                List<String> btns = MenuPermissionMemo.getButtons("销售订单");
                if (MenuPermissionMemo.isBtnShow("修改",btns)
                        && (
                        // 待审核状态，或已驳回且来源为 "1" 的单据
                        (info.getStatus() != null && info.getStatus().equals("N")) ||
                        (info.getStatus() != null && info.getStatus().equals("R") && info.getOrigin().equals("1")))) {
                    footer.setModifyBtn(1);
                }
                // Delete additionally needs payStatus "0" and origin "1", both read only after the
                // permission and status pass.
                if (MenuPermissionMemo.isBtnShow("删除",btns)
                        && info.getStatus() != null && info.getStatus().equals("N")
                        && info.getPayStatus().equals("0")
                        && info.getOrigin().equals("1")) {
                    // 只有待审核状态下才能删除单据 & 未付款状态才能删除。
                    footer.setDelBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("审核",btns)
                        && info.getStatus() != null && info.getStatus().equals("N")) {
                    // 只有待审核状态下，才能审核单据
                    footer.setVerifyBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("收款",btns)
                        && info.getReceivablesButton().equals("1")) {
                    footer.setSalesPayBtn(1);
                }
                // Reverse audit checks the string statusType against "4", while the address and
                // install-date rules below check the numeric statusType1 against 4.
                if (MenuPermissionMemo.isBtnShow("反审核",btns)
                        && info.getStatus() != null && info.getStatus().equals("Y")
                        && info.getStatusType() != null && !info.getStatusType().equals("4")
                        && info.getSendStatus() != null && info.getSendStatus().equals("3")) {
                    // 单据审核后，未完成且发货状态为 "3" 时，才能看到反审核按钮
                    footer.setReverseBtn(1);
                }

                if (MenuPermissionMemo.isBtnShow("转采购订单",btns)
                        && info.getTransferPurOrder().equals("1")) {
                    footer.setTransferPurOrder(1);
                }

                // Modify address and modify install date share the same condition set: audited,
                // not completed and send status "3".
                if (MenuPermissionMemo.isBtnShow("修改地址",btns)
                        && info.getStatus() != null && info.getStatus().equals("Y")
                        && info.getStatusType1() != 4 // 4 为已完成状态
                        && info.getSendStatus() != null && info.getSendStatus().equals("3")) {
                    footer.setModifyAddrBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("修改安装日期",btns)
                        && info.getStatus() != null && info.getStatus().equals("Y")
                        && info.getStatusType1() != 4 // 4 为已完成状态
                        && info.getSendStatus() != null && info.getSendStatus().equals("3")) {
                    footer.setModifyInstallTimaBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("添加勘测记录",btns)
                        && info.getStatus() != null && info.getStatus().equals("Y")
                        && info.getStatusType1() != 4 // 4 为已完成状态
                        ) {
                    // 单据审核后且未完成时，才能看到添加勘测记录按钮
                    footer.setSurveyBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("发货",btns)
                        && info.getSendButton().equals("1")) {
                    footer.setSendGoodsBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("上传订单",btns)
                        && info.getIsuploadButton().equals("1")) {
                    footer.setIsUploadBtn(1);
                }
                // The sign button depends only on the permission, with no status check.
                if (MenuPermissionMemo.isBtnShow("签名",btns)) {
                    footer.setIsShowSignBtn(1);
                }

                footerEntity.setFooterItem(footer);

                list.add(footerEntity);

            }

            listener.convertSuc(list);
        });
    }



    // 购物车
    public void convertShopCartList(final List<ShopCartEntity.ListBean> info,
                                    final CommonConvertListener listener) {
        // Each cart line becomes a single row with no header or footer, and the entity id is the
        // cart line id.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < info.size(); i++) {

                ShopCartEntity.ListBean item = info.get(i);

                MultiEntity entity = new MultiEntity();
                entity.setId(item.getShoppcartid());

                // A null or empty product status counts as valid; only the exact expired label
                // switches the line to type 3 with unUsed true.
                if (TextUtils.isEmpty(item.getProductstatus()) || !item.getProductstatus().equals("已失效")) {
                    // 中间内容信息
                    entity.setUnUsed(false);
                    entity.setItemType(2);
                    OrderMiddleEntity middle = new OrderMiddleEntity();

                    middle.setId(item.getShoppcartid());
                    middle.setGoodsUrl(item.getImage());
                    middle.setGoodsName(item.getProdname());
                    middle.setProdno(item.getProdno());
                    middle.setModel(item.getModel());

                    middle.setPrice(TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice());
                    middle.setNum(TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity());

                    middle.setUnitId(item.getUnitid());
                    middle.setColor(item.getColorcodename());
                    middle.setColorId(item.getColorcodeid());
                    middle.setProdid(item.getProdid());
                    middle.setUnitName(item.getUnitname());
                    middle.setUnitName1(item.getUnitnamec1());
                    middle.setConversionratio(item.getConversionratio());
                    middle.setAuxunitqty(item.getAuxunitqty());
                    middle.setProductstatus(item.getProductstatus());
                    middle.setIsmeal(item.getIsmeal());
                    // Colour section and section are copied only for valid lines; expired lines
                    // never receive them.
                    middle.setColorSection(item.getColor());
                    middle.setSection(item.getSection());
                    middle.setSaletype(item.getSaletype());

                    entity.setContentItem(middle);
                } else {

                    // 已失效的商品
                    entity.setUnUsed(true);
                    entity.setItemType(3);
                    OrderMiddleEntity middle = new OrderMiddleEntity();

                    middle.setId(item.getShoppcartid());
                    middle.setGoodsUrl(item.getImage());
                    middle.setGoodsName(item.getProdname());
                    middle.setProdno(item.getProdno());
                    middle.setModel(item.getModel());

                    middle.setPrice(TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice());
                    middle.setNum(TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity());

                    middle.setUnitId(item.getUnitid());
                    middle.setColor(item.getColorcodename());
                    middle.setColorId(item.getColorcodeid());
                    middle.setProdid(item.getProdid());
                    middle.setUnitName(item.getUnitname());
                    middle.setUnitName1(item.getUnitnamec1());
                    middle.setConversionratio(item.getConversionratio());
                    middle.setAuxunitqty(item.getAuxunitqty());
                    middle.setProductstatus(item.getProductstatus());
                    middle.setIsmeal(item.getIsmeal());
                    middle.setSaletype(item.getSaletype());

                    entity.setContentItem(middle);
                }

                list.add(entity);

            }

            listener.convertSuc(list);
        });
    }


    // 案源备案
    public void convertBusinessRecordList(final List<BusinessListEntity.ListBean> listBeans,
                                          final CommonConvertListener listener) {
        // Builds referral record rows: header type 101, one middle row of type 103 with store,
        // partner, visit date and intent, and footer type 104 whose buttons depend on status and
        // the "案源备案" permissions.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {

            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                BusinessListEntity.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(101);
                DifferHeaderEntity header = new DifferHeaderEntity();
                header.setItemId(info.getDiabetesid() + ""); // 备案id
                header.setItemNo(info.getDiabetesno()); // 备案编号
                header.setName(info.getCustomername()); // 客户名称
                header.setItemTime(info.getUpdatetime()); // 备案时间
                header.setNeedTag(true);

                String typeName = "其他";
                // Cancel status "N" and "Y" get their labels and any other value the other label;
                // a null cancel status throws at the switch.
                switch (info.getCancelstatus()) {
                    case "N": // 是否核销
                        typeName = "未核销";
                        break;

                    case "Y":
                        typeName = "已核销";
                        break;

                    default:
                        break;
                }
                header.setTypeName(typeName);
                header.setPhone(info.getPhone());
                header.setStatus(info.getStatus());
                // getStatusName tolerates null, but the footer switch below runs on the same
                // status and throws for null, so status must be non-null.
                header.setStatusName(getStatusName(info.getStatus()));

                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                MultiEntity middleEntity = new MultiEntity();
                middleEntity.setItemType(103);
                DifferMiddleEntity middle = new DifferMiddleEntity();
                middle.setItemId(info.getDiabetesid() + "");
                middle.setStoreName(info.getStorename()); // 所属门店
                middle.setDifferName(info.getSigncontractname()); // 所属异业
                middle.setTime(info.getVisitdate()); // 拜访时间
                middle.setMemo(info.getPurchaseintente()); // 意向
                middleEntity.setContentItem(middle);
                list.add(middleEntity);


                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(104);
                DifferFooterEntity footer = new DifferFooterEntity();

                footer.setItemId(info.getDiabetesid() + "");

                List<String> btns = MenuPermissionMemo.getButtons("案源备案");
                // Y allows reverse audit when the server also sends showUnauditBtn 1; C allows
                // modify, delete and submit; N allows verify; R allows modify and delete; S and
                // unknown codes show no buttons.
                switch (info.getStatus()) {
                    case "Y":
                        if (MenuPermissionMemo.isBtnShow("反审核",btns) && info.getShowUnauditBtn() == 1) {
                            // 有反审核权限，并且满足条件的才能显示“反审核”。
                            footer.setShowUnVerify(true);
                        }
                        break;

                    case "C":
                        if (MenuPermissionMemo.isBtnShow("修改",btns)) {
                            footer.setShowModify(true);
                        }
                        if (MenuPermissionMemo.isBtnShow("删除",btns)) {
                            footer.setShowDel(true);
                        }
                        if (MenuPermissionMemo.isBtnShow("提交",btns)) {
                            footer.setShowSubmit(true);
                        }
                        break;

                    case "N":
                        if (MenuPermissionMemo.isBtnShow("审核",btns)) {
                            footer.setShowVerify(true);
                        }
                        break;

                    case "R": // 驳回
                        if (MenuPermissionMemo.isBtnShow("修改",btns)) {
                            footer.setShowModify(true);
                        }
                        if (MenuPermissionMemo.isBtnShow("删除",btns)) {
                            footer.setShowDel(true);
                        }
                        break;

                    case "S": // 停用
                        break;

                    default:
                        break;
                }

                footerEntity.setFooterItem(footer);


                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });
    }

    // 异业信息
    public void convertDifferIndustryList(final List<DifferListEntity.DataListBean> listBeans,
                                          final CommonConvertListener listener) {
        // Builds partner records with the same header and footer types as
        // convertBusinessRecordList but a middle row of type 102 holding contact, phone, store and
        // staff, and buttons from the "异业合作" permissions.
        if (listener == null) return;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {

            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {
                DifferListEntity.DataListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(101);
                DifferHeaderEntity header = new DifferHeaderEntity();
                header.setItemId(info.getSigncontractid() + ""); // 合作信息id
                header.setItemNo(info.getSigncontractno()); // 合作信息编号
                header.setName(info.getSigncontractname()); // 异业公司名称
                header.setItemTime(info.getSigncontractdate()); // 合作信息单据日期
                header.setNeedTag(true);
                header.setType(info.getType());
                header.setTypeName(info.getTypeName());
                header.setPhone(info.getPhone());
                header.setStatus(info.getStatus());
                header.setStatusName(getStatusName(info.getStatus()));
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);


                // 中间内容信息
                MultiEntity middleEntity = new MultiEntity();
                middleEntity.setItemType(102);
                DifferMiddleEntity middle = new DifferMiddleEntity();
                middle.setItemId(info.getSigncontractid() + "");
                middle.setName(info.getContacts());
                middle.setPhone(info.getPhone());
                middle.setStoreName(info.getStorename());
                middle.setStaffName(info.getStaffname());
                middleEntity.setContentItem(middle);
                list.add(middleEntity);


                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(104);
                DifferFooterEntity footer = new DifferFooterEntity();

                footer.setItemId(info.getSigncontractid() + "");

                List<String> btns = MenuPermissionMemo.getButtons("异业合作");
                switch (info.getStatus()) {
                    case "Y":
                        // For audited partners the stop button needs only its permission, and
                        // reverse audit additionally needs showUnauditBtn 1.
                        boolean showStop = MenuPermissionMemo.isBtnShow("停用",btns);
                        if (showStop) {
                            footer.setShowStop(true);
                        }

                        if (MenuPermissionMemo.isBtnShow("反审核",btns)
                                && info.getShowUnauditBtn() == 1) {
                            // 有反审核权限，并且满足条件的才能显示“反审核”。
                            footer.setShowUnVerify(true);
                        }
                        break;

                    case "C":
                        if (MenuPermissionMemo.isBtnShow("修改",btns)) {
                            footer.setShowModify(true);
                        }
                        if (MenuPermissionMemo.isBtnShow("删除",btns)) {
                            footer.setShowDel(true);
                        }
                        if (MenuPermissionMemo.isBtnShow("提交",btns)) {
                            footer.setShowSubmit(true);
                        }
                        break;

                    case "N":
                        if (MenuPermissionMemo.isBtnShow("审核",btns)) {
                            footer.setShowVerify(true);
                        }
                        break;

                    case "R": // 驳回
                        if (MenuPermissionMemo.isBtnShow("修改",btns)) {
                            footer.setShowModify(true);
                        }
                        if (MenuPermissionMemo.isBtnShow("删除",btns)) {
                            footer.setShowDel(true);
                        }
                        break;

                    case "S": // 停用
                        break;

                    default:
                        break;
                }

                footerEntity.setFooterItem(footer);


                list.add(footerEntity);
            }

            listener.convertSuc(list);
        });
    }

    /**
     * Empty or null status returns the other label before the switch; codes Y, N, C, R and S get
     * their own labels.
     */
    private String getStatusName(String status) {
        String name = "其他";
        if (TextUtils.isEmpty(status)) return name;
        switch (status) {
            case "Y":
                name = "已审核";
                break;

            case "N":
                name = "未审核";
                break;

            case "C":
                name = "草稿";
                break;


            case "R":
                name = "驳回";
                break;

            case "S":
                name = "停用";
                break;

            default:
                break;
        }
        return name;
    }




    // 安装工单
    public void convertInstallOrderList(final List<InstallOrderResult.DataListBean> listBeans,
                                          final CommonConvertListener listener) {
        // Builds install order rows: header type 1, up to two item rows of type 43 and footer type
        // 44 with installer, department, signature and dealer data, with buttons from the "安装工单"
        // permissions.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                InstallOrderResult.DataListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setTime(info.getBilldate());
                header.setOrderState(info.getCompletestatusc1());
                header.setNeedTag(true);
                header.setTypeName(info.getOrdertypename());
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<InstallOrderResult.ItemsBean> items = info.getItems();
                String goodsNum = "0";
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {

                        InstallOrderResult.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getDelievryqty()+"") ? "0" : item.getDelievryqty() + "";

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(43);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid() + "");
                            middle.setDealername(info.getDealername());
                            middle.setGoodsNo(item.getProdno()); // 产品编号
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());// 型号
                            middle.setNum(num);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middle.setUnitName1(item.getSunitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }

                        // Unlike the return lists, goodsNum is folded outside the j < 2 block, so
                        // every item counts. Example: quantities 1, 2 and 3 all reach the footer
                        // count though only two rows are shown.
                        goodsNum = MathHelper.getInstance().mathFourPointResult(goodsNum, num, 1);
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(44);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrdertypename(info.getOrdertypename());
                footer.setInstalldeptid(info.getInstalldeptid()); // 安装部门
                footer.setOrderId(info.getBillid() + "");
                footer.setInstallTime(info.getCompletetime()); // 安装时间
                footer.setGoodsNum(goodsNum);
                footer.setTaker(info.getCustomername()); // 收货人
                footer.setPhone(info.getPhone()); // 联系方式
                String addr = getAddr(info.getProvname(), info.getCityname(), info.getCtyname(), info.getAddress());
                footer.setAddr(addr); // 联系地址

                footer.setInstaller(info.getStaffnamec1()); // 安装师傅
                footer.setInstallDepart(info.getDeptnamec1()); // 安装部门

                footer.setIsSigned(info.getIsSigned());
                footer.setDealername(info.getDealername());
                footer.setDealerdealername(info.getDealerdealername());

                List<String> btns = MenuPermissionMemo.getButtons("安装工单");
                // These three buttons follow server flags equal to 1 and are only ever turned on.
                if (MenuPermissionMemo.isBtnShow("安装前确认",btns)
                        && info.getShowFrontInstallBtn() == 1) {
                    footer.setShowFrontInstallBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("误工",btns)
                        && info.getShowDelayworkBtn() == 1) {
                    footer.setShowDelayworkBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("反完工",btns)
                        && info.getShowReverseCompleteBtn() == 1) {
                    footer.setShowReverseCompleteBtn(1);
                }
                if (MenuPermissionMemo.isBtnShow("删除",btns)
                        && info.getStatus().equals("N")) {
                    footer.setDelBtn(1);
                } else {
                    footer.setDelBtn(0);
                }

                // Modify also requires that ConstantV2 does not report the current user as an
                // installer.
                if (MenuPermissionMemo.isBtnShow("修改",btns)
                        && info.getStatus().equals("N")
                        && !ConstantV2.isInstaller()) {
                    footer.setModifyBtn(1);
                } else {
                    footer.setModifyBtn(0);
                }

                if (MenuPermissionMemo.isBtnShow("审核",btns)
                        && info.getStatus().equals("N")
                        ) {
                    // 只有待审核状态下，才能审核单据
                    footer.setVerifyBtn(1);
                } else {
                    footer.setVerifyBtn(0);
                }

                // Reverse audit, assign installer and install complete all need status "Y" and
                // completion "N", while viewing the contract needs completion "Y". Example: status
                // Y and completion N give 1 for the first three and 0 for the contract.
                if (MenuPermissionMemo.isBtnShow("反审核",btns)
                    && info.getStatus().equals("Y")
                    && info.getCompletestatus().equals("N")
                        ) {
                    footer.setReverseBtn(1);
                } else {
                    footer.setReverseBtn(0);
                }

                if (MenuPermissionMemo.isBtnShow("指派师傅",btns)
                        && info.getStatus().equals("Y")
                        && info.getCompletestatus().equals("N")
                        ) {
                    footer.setAssignInstallerBtn(1);
                } else {
                    footer.setAssignInstallerBtn(0);
                }
                if (MenuPermissionMemo.isBtnShow("安装完工",btns)
                        && info.getStatus().equals("Y")
                        && info.getCompletestatus().equals("N")
                        ) {
                    footer.setInstallBtn(1);
                } else {
                    footer.setInstallBtn(0);
                }
                if (MenuPermissionMemo.isBtnShow("查看合同",btns)
                        && info.getStatus().equals("Y")
                        && info.getCompletestatus().equals("Y")
                        ) {
                    footer.setViewContract(1);
                } else {
                    footer.setViewContract(0);
                }
                footerEntity.setFooterItem(footer);
                list.add(footerEntity);

            }

            listener.convertSuc(list);
        });
    }



    // 售后服务
    public void convertASalesList(final List<ASalesResult.ListBean> listBeans,
                                    final CommonConvertListener listener) {
        // Builds after-sales rows: header type 1, up to two item rows of type 43, footer type 47
        // with contact, address and staff data; goods count folds in all items.
        if (listener == null) return;

        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<MultiEntity> list = new ArrayList<>();
            for (int i = 0; i < listBeans.size(); i++) {

                ASalesResult.ListBean info = listBeans.get(i);

                // 头部信息
                MultiEntity headerEntity = new MultiEntity();
                headerEntity.setItemType(1);
                OrderHeaderEntity header = new OrderHeaderEntity();
                header.setOrderId(info.getBillid() + "");
                header.setDealersName(info.getDealername());
                header.setOrderNum(info.getBillno());
                header.setTime(info.getBilldate());
                header.setOrderState(info.getStatusname());
                header.setNeedTag(false);
                headerEntity.setHeaderItem(header);
                list.add(headerEntity);

                // 中间内容信息
                List<ASalesResult.ItemsBean> items = info.getItems();
                String goodsNum = "0";
                if (items != null && items.size() > 0) {
                    for (int j = 0; j < items.size(); j++) {

                        ASalesResult.ItemsBean item = items.get(j);

                        String num = TextUtils.isEmpty(item.getQuantity()+"") ? "0" : item.getQuantity() + "";

                        if (j < 2) {
                            MultiEntity middleEntity = new MultiEntity();
                            middleEntity.setItemType(43);
                            OrderMiddleEntity middle = new OrderMiddleEntity();

                            middle.setOrderId(info.getBillid() + "");
                            middle.setGoodsNo(item.getProdno()); // 产品编号
                            middle.setGoodsUrl(item.getPicture());
                            middle.setGoodsName(item.getProdname());
                            middle.setModel(item.getModel());// 型号
                            middle.setNum(num);
                            middle.setColor(item.getColorcodename());
                            middle.setUnitName(item.getUnitname());
                            middle.setUnitName1(item.getSunitname());
                            middleEntity.setContentItem(middle);
                            list.add(middleEntity);
                        }

                        goodsNum = MathHelper.getInstance().mathFourPointResult(goodsNum, num, 1);
                    }
                }

                // 底部内容信息
                MultiEntity footerEntity = new MultiEntity();
                footerEntity.setItemType(47);
                OrderFooterEntity footer = new OrderFooterEntity();

                footer.setOrderId(info.getBillid() + "");
                footer.setInstallTime(info.getCompletetime()); // 安装时间
                footer.setGoodsNum(goodsNum);
                footer.setTaker(info.getDealername()); // 收货人
                footer.setPhone(info.getPhone()); // 联系方式
                // Region and street are joined directly with a space rather than through getAddr,
                // so no empty-part substitution applies.
                String addr = info.getRegionarea() + " " + info.getAddress();
                footer.setAddr(addr); // 联系地址

                footer.setInstaller(info.getStaffnames()); // 安装师傅
                footer.setInstallDepart(info.getStaffdeptnames()); // 安装部门

                List<String> btns = MenuPermissionMemo.getButtons("售后服务");

                // Status must be non-null, because delete, modify and verify call equals on it
                // whenever their permission is present.
                if (MenuPermissionMemo.isBtnShow("删除",btns) && info.getStatus().equals("N")) {
                    footer.setDelBtn(1);
                } else {
                    footer.setDelBtn(0);
                }

                if (MenuPermissionMemo.isBtnShow("修改",btns)
                        && info.getStatus().equals("N")
                        && !ConstantV2.isInstaller()) {
                    footer.setModifyBtn(1);
                } else {
                    footer.setModifyBtn(0);
                }

                if (MenuPermissionMemo.isBtnShow("审核",btns) && info.getStatus().equals("N")) {
                    // 只有待审核状态下，才能审核单据
                    footer.setVerifyBtn(1);
                } else {
                    footer.setVerifyBtn(0);
                }

                String assignDealerId = TextUtils.isEmpty(info.getAssigndealerid()) ? "" : info.getAssigndealerid();
                boolean isCompleting = (info.getStatus().equals("Y")
                                        && TextUtils.isEmpty(info.getOnestaffid())
                                        && info.getCompletestatus().equals("N")
                                        && info.getType() == 1
                                        && info.getClosestatus().equals("N")
                 && assignDealerId.equals(ConstantV2.getDealerId()));



                // Install completion depends only on the permission and showCompleteBtn1 equal to
                // "1", which must then be non-null.
                if (MenuPermissionMemo.isBtnShow("安装完工",btns)
                        && info.getShowCompleteBtn1().equals("1")
                        ) {
                    footer.setInstallBtn(1);
                } else {
                    footer.setInstallBtn(0);
                }

                footerEntity.setFooterItem(footer);
                list.add(footerEntity);

            }

            listener.convertSuc(list);
        });
    }

    /**
     * 销售管理-所有单据统一状态名
     * 单据状态(1-待审核,2-待收款,3-待发货,4-已完成,5-已驳回,6-已取消)
     */
    private String getSalesStatusName(int statusType) {
        // 默认是 待审核
        String status = "待审核";
        // Codes 1 to 6 each set a label; any other number, such as 0 or 7, keeps the default, so
        // it shows the same label as 1.
        switch (statusType) {
            case 1:
                status = "待审核";
                break;

            case 2:
                status = "待收款";
                break;

            case 3:
                status = "待发货";
                break;

            case 4:
                status = "已完成";
                break;

            case 5:
                status = "已驳回";
                break;

            case 6:
                status = "已取消";
                break;

            default:
                break;
        }

        return status;
    }
}
