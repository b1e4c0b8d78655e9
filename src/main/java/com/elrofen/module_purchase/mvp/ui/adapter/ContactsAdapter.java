/*
 * Shows a bill's communication records as a timeline, where each row hides its connector line at
 * the list ends and fills in the record text. Each bind rebuilds a modify button and a delete
 * button in the row's operation strip. Modify opens "/sales/contact_add" for a result with request
 * code 2, passing _billId, so set_billId should be called before any row is tapped. Delete asks
 * for confirmation, calls PurchaseDataHelper.deleteContacts with the record's id, posts a toast to
 * the main thread, and on success drops the row from the data.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.activity.ContactsAddActivity;

import java.util.List;

public class ContactsAdapter extends BaseQuickAdapter<SalOrderDetailEntity.CommunicationListBean, BaseViewHolder> {

    /**
     * Used as the launching activity for the modify route so the result returns to it.
     */
    private AppCompatActivity _act;
    private NoticeDealDialog _dialog;
    /**
     * Bound to the main looper so showMsg can toast whatever thread the delete callback runs on.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());

    /**
     * Set through the chainable set_billId and only read when the modify button builds its bundle.
     */
    String _billId;

    public ContactsAdapter(AppCompatActivity act, @Nullable List<SalOrderDetailEntity.CommunicationListBean> data) {
        super(R.layout.item_contact_record, data);
        _act = act;
    }

    public ContactsAdapter set_billId(String _billId) {
        this._billId = _billId;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalOrderDetailEntity.CommunicationListBean item) {

        // Header views are subtracted so the index matches getData(); the connector logic and the
        // delete both depend on this.
        int currentPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        TextView topLine = helper.getView(R.id.tv_line_top);
        TextView bottomLine = helper.getView(R.id.tv_line_bot);
        // For a 3-item list, index 0 hides the top line, index 2 hides the bottom line, and index
        // 1 shows both. A single item matches both ends and hides both lines.
        if (currentPosition == 0 && currentPosition == getData().size() - 1) {
            topLine.setVisibility(View.INVISIBLE);
            bottomLine.setVisibility(View.INVISIBLE);
        } else if (currentPosition == 0) {
            topLine.setVisibility(View.INVISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
        } else if (currentPosition == getData().size() - 1) {
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.INVISIBLE);
        } else {
            topLine.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_time, item.getCommdate());

        helper.setText(R.id.tv_contact, "沟通人：" + item.getStaffname());

        // type is a 1-based number in string form: "1" picks element 0 of getTypeArray. A
        // non-numeric value throws NumberFormatException, and a value outside the array throws an
        // index exception.
        helper.setText(R.id.tv_type, "沟通类型：" + ContactsAddActivity.getTypeArray()[Integer.parseInt(item.getType()) - 1]);

        helper.setText(R.id.tv_size, "测量尺寸：" + item.getMeasurement());

        helper.setText(R.id.tv_content, item.getCommcontent());

        setOptBtn(helper, item, currentPosition);

    }

    private void setOptBtn(BaseViewHolder helper, SalOrderDetailEntity.CommunicationListBean item, int currentPosition) {
        HorizontalScrollView scrollView = helper.getView(R.id.opt_root_layout);
        LinearLayout optLayout = helper.getView(R.id.layout_operation);
        scrollView.setVisibility(View.VISIBLE);
        // Rows are recycled, so the strip is cleared first. Without this, each rebind would add
        // another modify and delete pair.
        optLayout.removeAllViews();

        createModify(helper, item, currentPosition);
        createDel(helper, item.getCommuicatid(), currentPosition);
    }

    /**
     * 修改按钮
     */
    private void createModify(BaseViewHolder helper, SalOrderDetailEntity.CommunicationListBean item, int position) {
        // With attachToRoot true, inflate returns the operation layout itself, so findViewById
        // then finds the newly added button. There is only one because the strip was just cleared.
        View optModify = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_modify, (ViewGroup) helper.getView(R.id.layout_operation), true).findViewById(R.id.opt_modify);
        optModify.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // type "2" and the row position are sent along with the serialized record, so the
            // result can refer to which row was edited.
            bundle.putString("billId", _billId);
            bundle.putString("type", "2");
            bundle.putInt("position", position);
            bundle.putSerializable("model", item);
            ARouterUtils.goActForResultWithBundle("/sales/contact_add", _act, 2, bundle);

        });
    }

    /**
     * 删除按钮
     */
    private void createDel(BaseViewHolder helper, String billId, int position) {
        // The id passed on to deletion is the record's commuicatid, not the adapter's _billId.
        View optDel = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_opt_delete, (ViewGroup) helper.getView(R.id.layout_operation), true).findViewById(R.id.opt_delete);
        optDel.setOnClickListener(v -> {
            showDelDialog(billId, position);
        });
    }

    private void showDelDialog(String billId, int position) {
        _dialog = new NoticeDealDialog().setDatas("是否删除当前沟通记录？", "取消", "确定");
        // mContext must be an AppCompatActivity for this cast. Only the right button deletes;
        // cancel and the left button do nothing.
        _dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), new BaseFragmentListener() {
            @Override
            public void dialogCalcel() {

            }

            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick(String adjustReason) {
                delOrder(billId, position);
            }
        });
    }

    private void delOrder(String billId, int position) {
        // A null result means the deletion failed, and the list is left unchanged.
        PurchaseDataHelper.getInstance().deleteContacts(billId, result -> {
            if (result == null)
                showMsg(mContext.getResources().getString(R.string.opt_del_fail));
            else {
                showMsg("删除成功");
                // position was captured when the row was bound. notifyDataSetChanged rebinds every
                // row, so the remaining rows capture fresh positions and recompute their connector
                // lines after the removal.
                getData().remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }
        });
    }

    private void showMsg(String msg) {
        _handler.post(() -> ToastUtils.showShortToast(msg));
    }

}
