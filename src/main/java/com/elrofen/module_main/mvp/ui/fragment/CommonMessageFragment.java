/*
 * Pages through messages with a page counter and the server total: pull-to-refresh resets to page
 * 1 and replaces the rows, while load-more asks for the next page only while fewer rows are held
 * than the total. Each response is either set or appended according to isRefresh, and every view
 * change from the presenter callbacks is posted through handler. initView reads the type from the
 * arguments before initData loads the first page.
 */
package com.elrofen.module_main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.main.MsgEntity;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerCommonMessageComponent;
import com.elrofen.module_main.mvp.contract.CommonMessageContract;
import com.elrofen.module_main.mvp.presenter.CommonMessagePresenter;
import com.elrofen.module_main.mvp.ui.activity.MessageActivity;
import com.elrofen.module_main.mvp.ui.activity.MessageDetailActivity;

import java.util.ArrayList;

/**
 * One page of the message centre: type 1 the unread messages, type 2 the read ones, 20 a page.
 * Tapping an unread message marks it read (MessageActivity.readMsg) and opens its detail; the read
 * result comes back through onActivityResult and reloads this page. After each load the total is
 * sent to MessageActivity for the tab badge.
 */
public class CommonMessageFragment extends BaseFragment<CommonMessagePresenter> implements CommonMessageContract.View {
    /**
     * Rows per request; load-more compares the rows held against _total, not against this size.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Stays unread (1) when the arguments are absent or lack "type".
     */
    private int _type = 1;
    private int _page = 1;
    /**
     * Server total from the last good response; it is 0 until one arrives, so a load-more before
     * then stops at once (0 rows >= 0).
     */
    private int _total = 0;
    /**
     * Decides both how a response is merged and which spinner hideLoading stops.
     */
    private boolean isRefresh = true;

    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _swipeTarget;
    private LinearLayout _llEmpty;
    private BaseQuickAdapter<MsgEntity.ListBean, BaseViewHolder> _adapter;

    /**
     * The type travels in the arguments, so it survives when the system re-creates the fragment.
     */
    public static CommonMessageFragment newInstance(int type) {
        CommonMessageFragment fragment = new CommonMessageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds this fragment as the contract view before building, then fills its injected
        // fields.
        DaggerCommonMessageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_common_message;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            _type = getArguments().getInt("type", 1);
        }
        _swipeToLoadLayout = mRootView.findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _swipeTarget = mRootView.findViewById(R.id.swipe_target);
        _llEmpty = mRootView.findViewById(R.id.ll_empty);
        _adapter = new BaseQuickAdapter<MsgEntity.ListBean, BaseViewHolder>(R.layout.item_message, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MsgEntity.ListBean item) {
                helper.setText(R.id.tv_title, item.getNoticename());
                helper.setText(R.id.tv_time, item.getSendtime());
                // The unread dot shows on every row of the type 1 page and on none of the type 2
                // page.
                helper.setVisible(R.id.v_unread, _type == 1);
            }
        };
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MsgEntity.ListBean item = _adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only unread items are marked, and only when the host is a MessageActivity; the
            // detail opens in every case.
            if (_type == 1 && getActivity() instanceof MessageActivity) {
                ((MessageActivity) getActivity()).readMsg(item.getId());
            }
            Intent intent = new Intent(mActivity, MessageDetailActivity.class);
            // MessageDetailActivity receives the message id under "id".
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });
        _swipeTarget.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        _swipeTarget.setAdapter(_adapter);
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        if (_type == 1) {
            // _page starts at 1.
            mPresenter.msgListUnRead(_page, PAGE_SIZE);
        } else {
            mPresenter.msgListReaded(_page, PAGE_SIZE);
        }
    }

    private void refresh() {
        isRefresh = true;
        _page = 1;
        loadData();
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // Example: with a total of 45 and 40 rows held, _page goes from 2 to 3 and loads; once
            // 45 rows are held, the toast shows and the footer spinner stops.
            if (_adapter.getData().size() >= _total) {
                showMessage("没有更多消息");
                hideLoading();
                return;
            }
            _page++;
            loadData();
        }
    };

    @Override
    public void msgListSuc(MsgEntity entity) {
        // A failed or missing reply keeps the current rows and only updates the empty view.
        if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus()) || entity.getRpdata() == null) {
            showEmptyView();
            return;
        }
        MsgEntity.RpdataBean data = entity.getRpdata();
        // The total is taken on every good reply, load-more included, so a changed server count
        // moves the load-more limit.
        _total = data.getTotal();
        handler.post(() -> {
            if (isRefresh) {
                // A refresh replaces the rows and turns a null list into an empty one; a load-more
                // appends and ignores a null list.
                _adapter.setNewData(data.getList() == null ? new ArrayList<>() : data.getList());
            } else if (data.getList() != null) {
                _adapter.addData(data.getList());
            }
            showEmptyView();
        });
        // Tab badge: {page index, count}.
        EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_START_NUM, new int[]{_type - 1, _total});
    }

    private void showEmptyView() {
        handler.post(() -> {
            // Posted after the data update through the same handler, so it runs after the rows are
            // set.
            boolean empty = _adapter.getData().size() < 1;
            _swipeTarget.setVisibility(empty ? View.GONE : View.VISIBLE);
            _llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * MessageActivity hands on a read confirmation (readSuc): the unread list is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying readSuc set to true reloads the page, whatever the request code.
        if (data != null && data.getBooleanExtra("readSuc", false)) {
            refresh();
        }
    }

    @Override
    public void onUserVisible() {
        // The read page may have grown while the other page was shown.
        if (_type == 2) {
            refresh();
        }
    }

    /** The pager loads the read page before it is first shown, so its first showing reloads it too. */
    @Override
    public void onFirstUserVisible() {
        onUserVisible();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Always starts the top refresh spinner, even when loading more.
        handler.post(() -> _swipeToLoadLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        handler.post(() -> {
            // isRefresh tells which indicator was started: the pull header or the load-more
            // footer.
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the toast is posted through handler like the other view
        // updates.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        handler.post(() -> ToastUtils.showShortToast(message));
    }
}
