/*
 * Defines integer event codes, grouped in ranges by feature, plus a helper that wraps a code and
 * its payload in an EventMessage and posts it on greenrobot's default EventBus. Subscribers tell
 * events apart only by the code, so each new constant needs a value not already used in this
 * class.
 */
package com.telvovio.libcommon.config;

import com.telvovio.libcommon.entity.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Values run 40–42, 50–57, 61, 70, 80 and 90–100, leaving gaps for new codes within each group.
 */
public class EventBusCode {

    //修改开始时间
    public static final int CODE_MAIN_START_TIME = 40;
    //修改结束时间
    public static final int CODE_MAIN_END_TIME = 41;
    //修改密码
    public static final int CODE_MAIN_MODIFY_PWD = 42;

    //采购开始数量
    public static final int CODE_PURCHASE_START_NUM = 50;
    //采购地址
    public static final int CODE_PURCHASE_ADDR_CHANGE = 51;
    //采购删除
    public static final int CODE_PURCHASE_DEL = 52;
    //采购数量清空
    public static final int CODE_PURCHASE_ORDER_NUM = 53;
    //采购清空
    public static final int CODE_PURCHASE_ACCOUNT_SUC = 54;
    //采购编辑时界面跳转
    public static final int CODE_PURCHASE_CART_EDIT = 55;
    //订单页编辑后刷新采购车
    public static final int CODE_PURCHASE_ORDER_EDIT = 56;
    //销账清空
    public static final int CODE_SAL_ACCOUNT_SUC = 57;

    //经营管理
    //订货商确认订货单
    public static final int CODE_DEALER_CONFIRM_OPT = 61;
    //条码搜索（扫描后）
    public static final int CODE_PURCHASE_ITEM_SELECT = 70;


    //维修作业
    //维修继续作业
    public static final int CODE_SALES_CONTINUE = 80;

    //各种刷新更新
    //订货单 退货单
    public static final int CODE_DIFFER_UPDATE = 90;
    //商机更新
    public static final int CODE_BUSINESS_UPDATE = 91;
    //list刷新
    public static final int CODE_LIST_REFRESH = 92;
    //通话记录提交刷新
    public static final int CODE_CALL_RECORD = 93;
    //采购界面状态改变
    public static final int CODE_TRANSFER_PUR_SUC = 94;
    //采购商品变成0数量、调拨单内商品撤销
    public static final int CODE_CANCEL_PUR_STORE_SUC = 95;
    //刷新通话记录
    public static final int CODE_TALK_REFRESH = 96;

    //刷新语音文件条数
    public static final int CODE_TALK_HISSIZE = 97;

    //刷新工单计划数据
    public static final int CODE_PLAN_WORK = 98;

    //刷新详情
    public static final int CODE_REFLESH_DETAIL = 99;

    //在线付款
    public static final int CODE_ONLINE_PAY = 100;

    /**
     * 消息发送
     *
     * @param code 消息码
     * @param msg  消息内容
     */
    public static <T> void sendEvent(int code, T msg) {
        // Goes to the process-wide default bus, so every registered subscriber for EventMessage
        // sees it; T only types the payload carried alongside the code.
        EventBus.getDefault().post(new EventMessage<T>(code, msg));
    }
}
