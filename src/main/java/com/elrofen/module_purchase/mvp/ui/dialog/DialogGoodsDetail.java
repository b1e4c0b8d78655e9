/*
 * Shows one GoodsDetailParam, read from the "goodsItem" Serializable argument, as a two-row list
 * in a cancelable dialog pinned to the bottom of the screen at full screen width. onCreateDialog
 * builds the dialog, binds the RecyclerView and fills it; onCreateView makes the window background
 * transparent and sets its animation; onStart sets the gravity and width. Both rows wrap the same
 * object, type 1 as header and type 2 as content. DialogDetailMultiAdapter renders them and
 * reports a close through the listener field, which dismisses the dialog.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.GoodsDetailParam;
import com.elrofen.module_purchase.mvp.ui.adapter.DialogDetailMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogGoodsDetail extends BaseFragmentDialog {
    private GoodsDetailParam _goodsItem;
    private RecyclerView _recycleList;

    private DialogDetailMultiAdapter _adapter;
    private boolean isShowing = false;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mContext, R.style.base_dialog);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        Bundle arguments = getArguments();
        if (arguments != null) {
            _goodsItem = (GoodsDetailParam) arguments.getSerializable("goodsItem");
        }
        mDialog.setContentView(R.layout.dialog_detail_show);
        // init must come first, because initAdapter uses the RecyclerView that init binds.
        init(mDialog);
        initData();
        return mDialog;
    }

    @SuppressLint("SetTextI18n")
    private void init(Dialog mDialog) {
        _recycleList = (RecyclerView) mDialog.findViewById(R.id.recycle_list);
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // With no argument the RecyclerView gets neither an adapter nor a layout manager, so the
        // dialog opens empty.
        if (_goodsItem == null) {
            return;
        }
        List<MultiEntity> entityList = new ArrayList<>();
        MultiEntity entity1 = new MultiEntity();
        entity1.setItemType(1);
        entity1.setHeaderItem(_goodsItem);
        entityList.add(entity1);

        MultiEntity entity2 = new MultiEntity();
        entity2.setItemType(2);
        entity2.setContentItem(_goodsItem);
        entityList.add(entity2);


        initAdapter(entityList);
    }

    private void initAdapter(List<MultiEntity> entityList) {
        _adapter = new DialogDetailMultiAdapter(entityList);
        _adapter.setListener(listener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.TDialog_anim;//添加动画
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置Dialog的位置和宽度
        Window window = getDialog().getWindow();
        // Without a window the default position and width are kept.
        if (null == window)
            return;
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 宽度：
        params.width = SystemUtils.getScreenWidth();
        window.setAttributes(params);
    }


    /**
     * Field initializers run at construction, so this listener already exists when onCreateDialog
     * passes it to the adapter.
     */
    private DialogDetailMultiAdapter.CloseListener listener = () -> {
        isShowing = false;
        dismiss();
    };

}
