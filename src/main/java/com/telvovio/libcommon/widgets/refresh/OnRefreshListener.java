package com.telvovio.libcommon.widgets.refresh;

/**
 * Called by SwipeToLoadLayout when it enters the refreshing or the loading-more state.
 */
public interface OnRefreshListener {
    void onRefresh();

    void onLoadMore();
}
