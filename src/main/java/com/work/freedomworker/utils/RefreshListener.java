package com.work.freedomworker.utils;

/**
 * Callbacks of RefreshScrollView to the screen that hosts it.
 */
public interface RefreshListener {

    /**
     * The head view was pulled down far enough and released.
     */
    void startRefresh();

    /**
     * The content was scrolled to its end while load-more is enabled.
     */
    void loadMore();

    /**
     * The hint of the head view changes ("下拉刷新", "释放立即刷新", "正在刷新...").
     */
    void hintChange(String hint);

    /**
     * The pull distance in pixels while the head view is dragged.
     */
    void setWidthX(int x);
}
