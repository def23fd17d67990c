// Stands in for SmartRefreshLayout 1.x: holds one content view and runs its refresh / load-more listeners when pulled or asked.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike SmartRefreshLayout, which drags and animates its header and footer with the finger, this
 * stub moves nothing during a drag: it acts only when the finger lifts after a pull longer than
 * three touch slops, then shows or hides the header and footer at once.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final int pullDistance;
    private View content;
    private View header;
    private RefreshFooter footer;
    private Runnable refreshListener;
    private Runnable loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    /** The first child from the layout file is the content; the header goes above it and the footer below. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content != null) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }
        if (headerCreator != null) {
            header = (View) headerCreator.createRefreshHeader(getContext(), this);
            addView(header, 0, edgeParams());
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView((View) footer, edgeParams());
        }
        show(header, false);
        show((View) footer, false);
    }

    private LayoutParams edgeParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = () -> listener.onRefresh(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = () -> listener.onLoadMore(this);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** This layout never loads more by itself at the list end, only when pulled up. */
    public void setEnableAutoLoadMore(boolean enabled) {
    }

    /** Shows the header and runs the refresh listener. */
    public void autoRefresh() {
        if (refreshing || loading || !enableRefresh || refreshListener == null) {
            return;
        }
        refreshing = true;
        setNoMoreData(false);
        show(header, true);
        refreshListener.run();
    }

    private void loadMore() {
        loading = true;
        show((View) footer, true);
        loadMoreListener.run();
    }

    public void finishRefresh() {
        refreshing = false;
        show(header, false);
    }

    /** The footer stays only to say that nothing more is left. */
    public void finishLoadMore() {
        loading = false;
        show((View) footer, noMoreData);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        finishLoadMore();
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
        show((View) footer, loading || noMoreData);
    }

    /** 1 for a pull down at the top (refresh), -1 for a pull up at the end (load more), else 0. */
    private int pull(float dy) {
        if (content == null || refreshing || loading) {
            return 0;
        }
        if (dy > pullDistance && enableRefresh && refreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -pullDistance && enableLoadMore && !noMoreData && loadMoreListener != null && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(event.getY() - downY);
            if (pull > 0) {
                autoRefresh();
            } else if (pull < 0) {
                loadMore();
            }
        }
        return true;
    }
}
