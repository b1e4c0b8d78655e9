/*
 * Shows a bottom-anchored dialog that lists stores page by page, with a search box, and lets the
 * user pick one as the current store. Requests go out only through getStoreList, and only the
 * refresh listener's callbacks call it; first open, search and clear call showLoading instead.
 * Network replies become list changes on the main-looper handler. _param carries the paging
 * position and search condition shared by every request, and isRefresh decides whether a page
 * replaces or extends the list. Picking a row saves the store to the global user info and reports
 * its name through the listener given to show.
 */
package com.elrofen.module_main.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.litepal.UserInfo;
import com.telvovio.libcommon.entity.main.StoreEntity;
import com.telvovio.libcommon.entity.main.StoreParam;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.KeyboardUtils;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_main.mvp.ui.adapter.StoresAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class SwitchStoreDialog extends BaseFragmentDialog implements View.OnClickListener {

    /**
     * Receives the picked store name or the cancel event. It is set in show; while it is null,
     * tapping a row changes nothing.
     */
    private BaseFragmentListener baseFragmentListener;
    private EditText _etSearch;
    private TextView _tvCancel;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayoutManager _manager;
    private LinearLayout _llEmpty;
    /**
     * Bound to the main looper, so network callbacks can post view updates and toasts to the main
     * thread.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());

    private StoresAdapter _adapter;
    /**
     * Holds the paging values (begin, page size, total) and the search condition sent with every
     * getStoreList request.
     */
    private StoreParam _param = new StoreParam();
    private RelativeLayout _icClose;
    /**
     * True for a first-page load and false for a next-page load. showStore and hideLoading read it
     * when their posted work runs, not when the work was posted.
     */
    private boolean isRefresh = true;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh starts again from the first page, so its reply replaces the list and sets
            // the page total.
            isRefresh = true;
            _param.reset();
            getStoreList();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // When there is no next page, the load-more indicator is stopped and no request is
            // made.
            if (!_param.hasNext()) {
                showMessage("没有更多数据");
                hideLoading();
                return;
            }
            _param.setNextPage();
            getStoreList();
        }
    };
    /**
     * Search key: empty text falls back to the unfiltered reload. Otherwise the text is stored as
     * the condition, the list is cleared and the refresh indicator is shown.
     */
    private TextView.OnEditorActionListener onEditActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String strSearch = _etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(strSearch)) {
                reloadData();
                return true;
            }

            _param.setWhere(strSearch);
            _adapter.setNewData(null);
            showLoading();
        }

        // Only the empty-text branch reports the action as handled; the search branch falls
        // through to false.
        return false;
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            //当屏幕停止滚动，加载显示最后一屏的判断
            if (newState == RecyclerView.SCROLL_STATE_IDLE && _manager.findLastVisibleItemPosition() >= _manager.getItemCount() - 1) {
                // Reached when scrolling stops with the last row in view. For example, with 20
                // rows, a last visible position of 19 meets 19 >= 20 - 1.
                if (!_param.hasNext()) {
                    Timber.e("没有更多数据");
                } else {
                    Timber.e("加载下一页");
                    // This only shows the load-more indicator; no request is made here.
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any text shows the clear button. Once the box is empty, whether the text was deleted
            // or cleared by the close button, the unfiltered list is reloaded.
            if (s.toString() != null && s.toString().length() > 0) {
                _icClose.setVisibility(View.VISIBLE);
            } else {
                _icClose.setVisibility(View.GONE);
                reloadData();
            }

        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the shared base_dialog style; the back key cancels the dialog, but touches outside
        // it do not.
        final Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.elrofen.module_main.R.layout.dialog_switch_store);
        getArguments();
        // init looks its views up in the dialog's content, so it must run after setContentView.
        init(dialog);
        return dialog;

    }

    private void init(Dialog dialog) {
        _etSearch = dialog.findViewById(com.elrofen.module_main.R.id.et_search);
        _etSearch.setOnEditorActionListener(onEditActionListener);
        _etSearch.addTextChangedListener(searchTextWatcher);
        _icClose = dialog.findViewById(com.elrofen.module_main.R.id.ic_close);
        _icClose.setOnClickListener(this);
        _tvCancel = dialog.findViewById(com.elrofen.module_main.R.id.tv_cancel);
        _tvCancel.setOnClickListener(this);
        _swipeToLoadLayout = dialog.findViewById(com.elrofen.module_main.R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = dialog.findViewById(com.elrofen.module_main.R.id.swipe_target);
        _llEmpty = dialog.findViewById(com.elrofen.module_main.R.id.ll_empty);

        initRecycle();

        // The first load starts by showing the refresh indicator, not by calling getStoreList.
        showLoading();

    }

    private void initRecycle() {
        _manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _adapter = new StoresAdapter(new ArrayList<>());
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);

        // Tapping a store writes its id and number into the global user info, saves it, passes the
        // store name to rightClick and closes the dialog. A null row or a missing listener leaves
        // everything unchanged.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            StoreEntity.ListBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }

            if (baseFragmentListener != null) {
                UserInfo userInfo = ConstantV2._userInfo;
                userInfo.setStoreid(item.getStoreid());
                userInfo.setStoreno(item.getStoreno());
                ConstantV2.saveUser(userInfo);

                baseFragmentListener.rightClick(item.getStorename());
                dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes the dialog first and then tells the listener.
        if (id == com.elrofen.module_main.R.id.tv_cancel) {
            dismiss();
            if (baseFragmentListener != null) {
                baseFragmentListener.dialogCalcel();
            }
        } else if (id == com.elrofen.module_main.R.id.ic_close) {
            // Emptying the text also fires the watcher's empty branch, so reloadData runs there as
            // well as on the next line.
            _etSearch.setText("");
            reloadData();
        }
    }

    /**
     * Drops the search condition, empties the list, hides the keyboard and shows the refresh
     * indicator.
     */
    private void reloadData() {
        _param.clearCondition();
        _adapter.setNewData(null);
        KeyboardUtils.closeSoftKeyboard(getActivity());
        showLoading();
    }

    private void getStoreList() {

        // The session token goes in the query string; paging and the condition go in a JSON body
        // built by hand. A search of a"b is sent as "a\"b".
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/store/getList" + "?sessionToken=" + ConstantV2.getToken();
        // 搜索条件经 JSON 转义后再拼接
        String data = "{\"begin\":" + _param.getBegin() + ",\"pageSize\":" + _param.getPagesize() + ",\"condition\":" + new Gson().toJson(String.valueOf(_param.getWhere())) + "}";
        Timber.e("请求data:" + data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, response) -> {
            Timber.e("response:" + response);
            // A failed call, a null parse result, a status other than the success constant,
            // missing data or a count below one all lead to showEmptyView(true).
            if (!success) {
                showEmptyView(true);
                return;
            }

            StoreEntity entity = new Gson().fromJson(response, StoreEntity.class);
            if (entity == null) {
                showEmptyView(true);
                return;
            }

            if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
                showEmptyView(true);
                return;
            }

            if (entity.getData() == null || entity.getData().getCount() < 1) {
                showEmptyView(true);
                return;
            }

            showStore(entity);
        });
    }

    private void showEmptyView(boolean isShow) {
        // With isShow true, the empty placeholder replaces the list only when the adapter holds no
        // rows. A failed later page leaves earlier rows visible and just stops the indicator.
        _handler.post(() -> {
            if (!isShow) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }

            if (_adapter.getData().size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideLoading();

            } else {
                hideLoading();
            }
        });
    }

    private void showStore(StoreEntity entity) {
        _handler.post(() -> {
            if (isRefresh) {
                // On refresh, the page total is set from the server's count before the rows
                // replace the list. Next pages are appended and the total is left as it is.
                int count = entity.getData().getCount();
                _param.intTotalPage(count);
                _adapter.setNewData(entity.getData().getList());
            } else {
                _adapter.addData(entity.getData().getList());
            }

            showEmptyView(false);
        });
    }

    public void showLoading() {
        // Shows the pull-to-refresh indicator. In this class, it is the step that precedes every
        // first-page load.
        _swipeToLoadLayout.setRefreshing(true);
    }

    public void hideLoading() {

        // Stops the indicator after 500 ms. Because the flag is read when the delay ends, a mode
        // change in between stops the other indicator.
        _handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);

            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The transparent window background and the module's dialog animation are set before the
        // base view is created.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = com.elrofen.module_main.R.style.TDialog_anim;
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        // 设置宽度为屏宽, 靠近屏幕底部。
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = SystemUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void show(FragmentManager manager, BaseFragmentListener baseFragmentListener) {
        // onShowing runs only when a manager is given. The listener is stored even when manager is
        // null and nothing is shown.
        if (manager != null) {
            if (mOnCallback != null) {
                mOnCallback.onShowing();
            }
            super.show(manager, getClass().getSimpleName());
        }

        this.baseFragmentListener = baseFragmentListener;
    }

    // 提示消息、吐司，切到主线程显示
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        _handler.post(() -> ToastUtils.showShortToast(message));
    }

}
