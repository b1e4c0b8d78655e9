/*
 * Binds a RecyclerView list where one record can span several rows (a header row, a middle row and
 * a footer row of action buttons) that share one item id, and runs the record actions offered by
 * those buttons. The constructor picks the middle and footer layouts from _type, and convert fills
 * each row by its view type, highlighting the search key stored by set_key. Footer buttons open a
 * confirmation dialog that calls PurchaseDataHelper. Its callback reports through toasts posted to
 * the main-thread handler, then either removes the record's rows with removeItemForDel or posts an
 * edit event for other screens. getIdList, getTargetList and getItemPosition find a record's rows
 * by item id.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.DifferFooterEntity;
import com.telvovio.libcommon.entity.purchase.DifferHeaderEntity;
import com.telvovio.libcommon.entity.purchase.DifferMiddleEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.StringFormatUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.dialog.OptTipsDialog;
import com.elrofen.module_purchase.mvp.ui.dialog.OrderConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter's mContext is cast to AppCompatActivity wherever a dialog is shown, so the adapter
 * must be attached in an activity of that type or those casts throw.
 */
public class DifferAdapter
        extends BaseMultiItemQuickAdapter<MultiEntity, BaseViewHolder> {
    /**
     * Stays null or empty until set_key is called; while empty, names and numbers are shown
     * without highlighting.
     */
    private String _curKey; // 当前查询关键字
    /**
     * Holds the last confirmation dialog shown for delete, submit, stop or unverify; each new
     * dialog replaces the reference.
     */
    private NoticeDealDialog _dialog;
    /**
     * Chosen once in the constructor; 105 and 106 select layouts, routes and messages, and any
     * value other than 105 falls into the 106 branch of the two-way ternaries and if/else checks.
     */
    private int _type;
    private OrderConfirmDialog _confirmDialog;
    private AppCompatActivity _act;
    /**
     * Bound to the main looper so toasts, tip dialogs and row removals run on the UI thread
     * whatever thread the PurchaseDataHelper callbacks use.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());

    /**
     * The header type 101 is registered for every _type, while middle and footer types only for
     * 105 or 106. Type 105 uses the 102 middle layout and 106 uses the 103 business layout. Both
     * share the 104 footer.
     */
    public DifferAdapter(AppCompatActivity act, List<MultiEntity> datas, int type) {
        super(datas);
        this._act = act;
        this._type = type;
        addItemType(101, R.layout.item_differ_header);
        // 105: 异业合作, 106: 案源备案
        switch (_type) {
            case 105:
                addItemType(102, R.layout.item_differ_middle);
                addItemType(104, R.layout.item_differ_footer);
                break;
            case 106:
                addItemType(103, R.layout.item_business_middle);
                addItemType(104, R.layout.item_differ_footer);
                break;
        }
    }

    /**
     * Takes effect only for rows bound after this call; rows already on screen keep their old
     * highlighting until they are bound again.
     */
    public void set_key(String _key) {
        this._curKey = _key;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MultiEntity item) {
        // Dispatches on the view type registered in the constructor. Each case casts the part of
        // MultiEntity that matches its row: header, content or footer.
        switch (helper.getItemViewType()) {
            case 101:
                DifferHeaderEntity headerEntity = (DifferHeaderEntity) item.getHeaderItem();
                // 需要子头部的列表项显示子头部
                helper.setVisible(R.id.tv_tag, false);
                if (headerEntity.isNeedTag()) {
                    helper.setVisible(R.id.tv_type, true);
                    helper.setText(R.id.tv_type, headerEntity.getTypeName());
                } else {
                    helper.setVisible(R.id.tv_type, false);
                }

                // The phone line appears only for type 106; for 105 it is hidden, and for other
                // types its visibility is left as the recycled view had it.
                switch (_type) {
                    case 105:
                        helper.setVisible(R.id.tv_phone, false);
                        break;
                    case 106:
                        helper.setVisible(R.id.tv_phone, true);
                        helper.setText(R.id.tv_phone, headerEntity.getPhone());
                        break;
                    default:
                        break;
                }
                TextView tvName = helper.getView(R.id.tv_name);
                if (TextUtils.isEmpty(_curKey)) {
                    tvName.setText(headerEntity.getName());
                } else {
                    // Both name and key are upper-cased before matching, so the match ignores
                    // case. With key "ab" and name "xAbc", the text shown is "XABC" with "AB"
                    // coloured. When fillColor() returns null, the plain name is shown unchanged.
                    StringFormatUtils formatUtils = new StringFormatUtils(Utils.getContext(), headerEntity.getName().toUpperCase(),
                            _curKey.toUpperCase(), R.color.common_txt_search_highlight).fillColor();
                    if (formatUtils != null) {
                        tvName.setText(formatUtils.getResult());
                    } else {
                        tvName.setText(headerEntity.getName());
                    }
                }
                helper.setText(R.id.tv_state, headerEntity.getStatusName());
                TextView tvEty = helper.getView(R.id.tv_order_num);
                if (TextUtils.isEmpty(_curKey)) {
                    tvEty.setText("编号：" + headerEntity.getItemNo());
                } else {
                    // Same case-insensitive highlighting as the name, applied to the item number.
                    // TextUtils.concat keeps the coloured span behind the plain prefix.
                    StringFormatUtils formatUtils = new StringFormatUtils(Utils.getContext(), headerEntity.getItemNo().toUpperCase(),
                            _curKey.toUpperCase(), R.color.common_txt_search_highlight).fillColor();
                    if (formatUtils != null) {
                        tvEty.setText(TextUtils.concat("编号：", formatUtils.getResult()));
                    } else {
                        tvEty.setText("编号：" + headerEntity.getItemNo());
                    }
                }
                helper.setText(R.id.tv_time, headerEntity.getItemTime());
                break;
            case 102:
                DifferMiddleEntity middleEntity = (DifferMiddleEntity) item.getContentItem();
                // Null or empty fields are replaced by "" so the label prefix is never followed by
                // "null".
                helper.setText(R.id.tv_differ_name, "联系人：" + (TextUtils.isEmpty(middleEntity.getName()) ? "" : middleEntity.getName()));
                helper.setText(R.id.tv_differ_phone, middleEntity.getPhone());
                helper.setText(R.id.tv_differ_store, "签约门店：" + (TextUtils.isEmpty(middleEntity.getStoreName()) ? "" : middleEntity.getStoreName()));
                helper.setText(R.id.tv_differ_staff, "业务员：" + (TextUtils.isEmpty(middleEntity.getStaffName()) ? "" : middleEntity.getStaffName()));
                // The listener is set again on every bind so a recycled view calls the phone of
                // the entity it now shows, not a stale one.
                helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(middleEntity.getPhone());
                    }
                });
                break;
            case 103:
                DifferMiddleEntity entity = (DifferMiddleEntity) item.getContentItem();
                helper.setText(R.id.tv_store, "预计到访门店：" + (TextUtils.isEmpty(entity.getStoreName()) ? "" : entity.getStoreName()));
                helper.setText(R.id.tv_time, "预计到访日期：" + (TextUtils.isEmpty(entity.getTime()) ? "" : entity.getTime()));
                helper.setText(R.id.tv_differ, "异业合作：" + (TextUtils.isEmpty(entity.getDifferName()) ? "" : entity.getDifferName()));
                helper.setText(R.id.tv_memo, "购买意向：" + (TextUtils.isEmpty(entity.getMemo()) ? "" : entity.getMemo()));
                break;
            case 104:
                DifferFooterEntity footerEntity = (DifferFooterEntity) item.getFooterItem();
                HorizontalScrollView scrollView = helper.getView(R.id.opt_root_layout);
                scrollView.setVisibility(View.VISIBLE);
                LinearLayout optView = helper.getView(R.id.layout_operation);
                // Button views are inflated into the row on every bind. Clearing first keeps a
                // recycled footer from piling up buttons from earlier binds.
                optView.removeAllViews();
                // Buttons are added in a fixed order: delete, modify, submit, verify, stop,
                // unverify. Each is added only when its flag is set and carries the footer's item
                // id.
                if (footerEntity.isShowDel()) {
                    createDel(helper, footerEntity.getItemId());
                }
                if (footerEntity.isShowModify()) {
                    createModify(helper, footerEntity.getItemId());
                }
                if (footerEntity.isShowSubmit()) {
                    createSubmit(helper, footerEntity.getItemId());
                }
                if (footerEntity.isShowVerify()) {
                    createVerify(helper, footerEntity.getItemId());
                }
                if (footerEntity.isShowStop()) {
                    createStop(helper, footerEntity.getItemId());
                }
                if (footerEntity.isShowUnVerify()) {
                    createUnVerify(helper, footerEntity.getItemId());
                }
                // With no buttons the whole scroll strip is hidden; otherwise it is scrolled to
                // the right end.
                if (optView.getChildCount() < 1) {
                    scrollView.setVisibility(View.GONE);
                } else {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Indices are sorted and removed from highest to lowest so each removal does not shift the
     * indices still to be removed. For matches [3, 4, 5], rows 5, 4 and 3 are removed, then
     * positions 3 to 5 are rebound. An id with no rows does nothing.
     */
    public void removeItemForDel(String itemId) {
        List<Integer> removeList = getIdList(itemId);
        if (removeList.size() < 1) {
            return;
        }
        Collections.sort(removeList);
        // The removal is posted to the main handler because this method is reached from the delete
        // callback in delDiffer.
        _handler.post(() -> {
            for (int i = removeList.size() - 1; i >= 0; i--) {
                int index = removeList.get(i);
                getData().remove(index);
                notifyItemRemoved(index);
            }
            notifyItemRangeChanged(removeList.get(0), removeList.size());
        });
    }

    /**
     * Returns the adapter positions, in ascending scan order, of every row whose header, content
     * or footer entity has this item id; an empty list means no match. Rows of other view types
     * are skipped.
     */
    public List<Integer> getIdList(String itemId) {
        List<Integer> removeList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            MultiEntity entity = getData().get(i);
            switch (entity.getItemType()) {
                case 101:
                    if (((DifferHeaderEntity) entity.getHeaderItem()).getItemId().equals(itemId)) {
                        removeList.add(i);
                    }
                    break;
                case 102:
                case 103:
                    if (((DifferMiddleEntity) entity.getContentItem()).getItemId().equals(itemId)) {
                        removeList.add(i);
                    }
                    break;
                case 104:
                    if (((DifferFooterEntity) entity.getFooterItem()).getItemId().equals(itemId)) {
                        removeList.add(i);
                    }
                    break;
                default:
                    break;
            }
        }
        return removeList;
    }

    /**
     * Same matching as getIdList, but over a caller-supplied list and returning the entities.
     * Gives null for a null or empty list, and an empty list when nothing matches.
     */
    public List<MultiEntity> getTargetList(String itemId, List<MultiEntity> orderList) {
        if (orderList == null || orderList.size() < 1) {
            return null;
        }
        List<MultiEntity> targetList = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            MultiEntity entity = orderList.get(i);
            switch (entity.getItemType()) {
                case 101:
                    if (((DifferHeaderEntity) entity.getHeaderItem()).getItemId().equals(itemId)) {
                        targetList.add(entity);
                    }
                    break;
                case 102:
                case 103:
                    if (((DifferMiddleEntity) entity.getContentItem()).getItemId().equals(itemId)) {
                        targetList.add(entity);
                    }
                    break;
                case 104:
                    if (((DifferFooterEntity) entity.getFooterItem()).getItemId().equals(itemId)) {
                        targetList.add(entity);
                    }
                    break;
                default:
                    break;
            }
        }
        return targetList;
    }

    /**
     * Returns the position of the record's first row, or -1 when no row has this id.
     */
    public int getItemPosition(String eid) {
        List<Integer> removeList = getIdList(eid);
        if (removeList.size() < 1) {
            return -1;
        }
        Collections.sort(removeList);
        return removeList.get(0);
    }

    private void createDel(BaseViewHolder helper, String itemId) {
        // Inflating with attachToRoot true returns the layout_operation parent, so findViewById
        // looks up the button just added to it.
        View opt = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_delete, (ViewGroup) helper.getView(R.id.layout_operation), true);
        opt.findViewById(R.id.opt_delete).setOnClickListener(view -> showDialog(1, itemId));
    }

    private void createModify(BaseViewHolder helper, String itemId) {
        View opt = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify, (ViewGroup) helper.getView(R.id.layout_operation), true);
        // Opens the edit screen with type 2 and the item id. Type 105 routes to "/differ/add" and
        // every other type to "/business/add".
        opt.findViewById(R.id.opt_modify).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("id", itemId);
            if (_type == 105){
                ARouterUtils.goActWithBundle(_act, "/differ/add", bundle);
            }else{
                ARouterUtils.goActWithBundle(_act, "/business/add", bundle);
            }
        });
    }

    private void createSubmit(BaseViewHolder helper, String itemId) {
        View opt = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, (ViewGroup) helper.getView(R.id.layout_operation), true);
        opt.findViewById(R.id.opt_submit).setOnClickListener(view -> showDialog(2, itemId));
    }

    private void createVerify(BaseViewHolder helper, String itemId) {
        // Reuses the submit button layout and only relabels it, so the verify action differs from
        // submit only in its label and click handler.
        View opt = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, (ViewGroup) helper.getView(R.id.layout_operation), true);
        TextView verify = opt.findViewById(R.id.opt_submit);
        verify.setText("审核");
        verify.setOnClickListener(view -> showVerifyDialog(itemId));
    }

    private void showVerifyDialog(String itemId) {
        // The dialog's right button passes back a string. Exactly "1" sends status "Y" with an
        // empty memo; any other text sends status "R" with that text as the memo.
        _confirmDialog = new OrderConfirmDialog().setDatas("审核", "请输入驳回原因", "取消", "确定");
        _confirmDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick(String input) {
                if (input.equals("1")) {
                    verify("Y", itemId, "");
                } else {
                    verify("R", itemId, input);
                }
            }

            @Override
            public void dialogCalcel() {
            }
        });
    }

    private void createUnVerify(BaseViewHolder helper, String itemId) {
        // Also reuses the submit layout, relabelled for the unverify action.
        View opt = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_submit, (ViewGroup) helper.getView(R.id.layout_operation), true);
        TextView verify = opt.findViewById(R.id.opt_submit);
        verify.setText("反审核");
        verify.setOnClickListener(view -> showUnVerifyDialog(itemId));
    }

    private void showUnVerifyDialog(String itemId) {
        // Type 105 gets the first message; any other type gets the second.
        String msg = _type == 105 ? "确定反审核此异业合作？" : "确定反审核此案源备案？";
        _dialog = new NoticeDealDialog().setDatas(msg, "取消", "确定");
        _dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick(String input) {
                unVerify(itemId);
            }

            @Override
            public void dialogCalcel() {
            }
        });
    }

    private void createStop(BaseViewHolder helper, String itemId) {
        View opt = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_stop, (ViewGroup) helper.getView(R.id.layout_operation), true);
        opt.findViewById(R.id.opt_stop).setOnClickListener(view -> showDialog(3, itemId));
    }

    /**
     * The type argument selects the action: 1 delete, 2 submit, 3 stop. The same value picks both
     * the message and the call made on confirm. Any other value shows an empty message and
     * confirming does nothing.
     */
    private void showDialog(int type, String itemId) {
        String msg = "";
        switch (type) {
            case 1:
                msg = _type == 105 ? "确定删除当前异业合作吗？" : "确定删除当前案源备案吗？";
                break;
            case 2:
                msg = _type == 105 ? "确定提交当前异业合作吗？" : "确定提交当前案源备案吗？";
                break;
            case 3:
                msg = _type == 105 ? "确定停用当前异业合作吗？" : "确定停用当前案源备案吗？";
                break;
            default:
                break;
        }
        _dialog = new NoticeDealDialog().setDatas(msg, "取消", "确定");
        _dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick(String input) {
                switch (type) {
                    case 1:
                        delDiffer(itemId);
                        break;
                    case 2:
                        submitDiffer(itemId);
                        break;
                    case 3:
                        stopDiffer(itemId);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void dialogCalcel() {
            }
        });
    }

    /**
     * A null result is treated as failure. Success is judged by the returned message containing
     * "成功", and only then are the record's rows removed locally. Any other message is shown as it
     * came.
     */
    private void delDiffer(String itemId) {
        PurchaseDataHelper.getInstance().differDel(itemId, result -> {
            if (result == null) {
                showMsg("操作失败");
                return;
            }
            String msg = (String) result;
            if (msg.contains("成功")) {
                showMsg("操作成功");
                removeItemForDel(itemId);
            } else {
                showMsg(msg);
            }
        });
    }

    private void submitDiffer(String itemId) {
        // Type 105 submits through differSubmit. Other types submit through businessVerify with
        // status "N" and an empty memo.
        if (_type == 105) {
            PurchaseDataHelper.getInstance().differSubmit(itemId, result -> {
                if (result == null) {
                    showMsg("操作失败");
                    return;
                }
                String msg = (String) result;
                if (msg.contains("成功")) {
                    showMsg("操作成功");
                    // Submit, verify, unverify and stop leave the list rows untouched here and
                    // only post CODE_PURCHASE_ORDER_EDIT with the item id. Delete is the one
                    // action that changes rows in this adapter.
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                } else {
                    showMsg(msg);
                }
            });
        } else {
            PurchaseDataHelper.getInstance().businessVerify(itemId, "N", "", result -> {
                if (result == null) {
                    showMsg("操作失败");
                    return;
                }
                String msg = (String) result;
                if (msg.contains("成功")) {
                    showMsg("操作成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                } else {
                    showMsg(msg);
                }
            });
        }
    }

    /**
     * Both branches share one flow. A null result shows the confirm or reject failure string by
     * status. A success message shows the matching success string in a tip dialog instead of a
     * toast, then posts the edit event.
     */
    private void verify(String status, String itemId, String memo) {
        if (_type == 105) {
            PurchaseDataHelper.getInstance().differVerify(itemId, status, memo, result -> {
                if (result == null) {
                    showMsg(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_fail) : mContext.getResources().getString(R.string.opt_reject_fail));
                    return;
                }
                String msg = (String) result;
                if (msg.contains("成功")) {
                    showOptTips(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_suc) : mContext.getResources().getString(R.string.opt_reject_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                } else {
                    showMsg(msg);
                }
            });
        } else {
            PurchaseDataHelper.getInstance().businessVerify(itemId, status, memo, result -> {
                if (result == null) {
                    showMsg(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_fail) : mContext.getResources().getString(R.string.opt_reject_fail));
                    return;
                }
                String msg = (String) result;
                if (msg.contains("成功")) {
                    showOptTips(status.equals("Y") ? mContext.getResources().getString(R.string.opt_confirm_suc) : mContext.getResources().getString(R.string.opt_reject_suc));
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                } else {
                    showMsg(msg);
                }
            });
        }
    }

    /**
     * Type 105 calls differUnVerify and other types call businessUnVerify; the result handling is
     * the same as stop and submit.
     */
    private void unVerify(String itemId) {
        if (_type == 105) {
            PurchaseDataHelper.getInstance().differUnVerify(itemId, result -> {
                if (result == null) {
                    showMsg("操作失败");
                    return;
                }
                String msg = (String) result;
                if (msg.contains("成功")) {
                    showMsg("操作成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                } else {
                    showMsg(msg);
                }
            });
        } else {
            PurchaseDataHelper.getInstance().businessUnVerify(itemId, result -> {
                if (result == null) {
                    showMsg("操作失败");
                    return;
                }
                String msg = (String) result;
                if (msg.contains("成功")) {
                    showMsg("操作成功");
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
                } else {
                    showMsg(msg);
                }
            });
        }
    }

    /**
     * The tip dialog is posted to the main handler because this is called from a data callback.
     */
    private void showOptTips(String tips) {
        _handler.post(() -> new OptTipsDialog().setDatas(tips).show(((AppCompatActivity) mContext).getSupportFragmentManager()));
    }

    /**
     * Stopping is sent through differStop for every _type, unlike submit, verify and unverify,
     * which branch on _type.
     */
    private void stopDiffer(String itemId) {
        PurchaseDataHelper.getInstance().differStop(itemId, result -> {
            if (result == null) {
                showMsg("操作失败");
                return;
            }
            String msg = (String) result;
            if (msg.contains("成功")) {
                showMsg("操作成功");
                EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, itemId));
            } else {
                showMsg(msg);
            }
        });
    }

    /**
     * A null or empty number shows a hint toast and no call is attempted.
     */
    private void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(mContext.getResources().getString(R.string.call_empty_tips));
            return;
        }
        CallPhoneUtils.call(mContext, phone);
    }

    /**
     * Every toast from the data callbacks goes through here so it is shown on the main thread.
     */
    private void showMsg(String msg) {
        _handler.post(() -> {
            ToastUtils.showShortToast(msg);
        });
    }
}
