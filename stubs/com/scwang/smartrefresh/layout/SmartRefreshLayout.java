/*
 * Stand-in for SmartRefreshLayout (not served here): a vertical layout around one content view that
 * turns a pull down at the content's top into onRefresh and a pull up at its end into onLoadMore,
 * showing the header or footer spinner until the delay given to finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import refresh.RefreshLayout;
import refresh.footer.RefreshFooter;
import refresh.header.RefreshHeader;
import refresh.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private View mHeader;
    private View mFooter;
    private OnRefreshLoadMoreListener mListener;
    private float mDownY;
    private final int mTouchSlop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        mHeader = replace(mHeader, header, 0);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        mFooter = replace(mFooter, footer, -1);
        return this;
    }

    private View replace(View old, View indicator, int index) {
        if (old != null) {
            removeView(old);
        }
        indicator.setVisibility(GONE);
        addView(indicator, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return indicator;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        hideLater(mHeader, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        hideLater(mFooter, delayed);
        return this;
    }

    private void hideLater(View indicator, int delayed) {
        if (indicator != null) {
            postDelayed(() -> indicator.setVisibility(GONE), delayed);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getY() - mDownY) > mTouchSlop && canPull(ev.getY() - mDownY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - mDownY;
            // Any release past the touch slop fires the listener at once, with no drag animation
            // or distance threshold as in SmartRefreshLayout, and no refreshing state is kept, so
            // another pull fires again before finishRefresh.
            if (Math.abs(dy) > mTouchSlop && canPull(dy) && mListener != null) {
                if (dy > 0) {
                    show(mHeader);
                    mListener.onRefresh(this);
                } else {
                    show(mFooter);
                    mListener.onLoadMore(this);
                }
            }
        }
        return true;
    }

    private boolean canPull(float dy) {
        View content = content();
        return content == null || !content.canScrollVertically(dy > 0 ? -1 : 1);
    }

    private void show(View indicator) {
        if (indicator != null) {
            indicator.setVisibility(VISIBLE);
        }
    }
}
