package com.meldalio.android.companion.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that can be pulled past its top and bottom by the heights set for each, and tells
 * its listener how far: the top pull as a negative offset, the bottom pull as a positive one.
 * A tolerance lets the pull go that much further.
 */
public class MadeWithLoveAndPassionOverScrollerView extends ScrollView {

    public interface OnOverScrollListener {
        void onOverScrollTop(int pixel);

        void onOverScrollBottom(int pixel);
    }

    private int overScrollTopViewHeight;
    private int overScrollBottomViewHeight;
    private int topTolerance;
    private int bottomTolerance;
    private OnOverScrollListener onOverScrollListener;

    public MadeWithLoveAndPassionOverScrollerView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    public MadeWithLoveAndPassionOverScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    public MadeWithLoveAndPassionOverScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    public void setOverScrollTopViewHeight(int height) {
        overScrollTopViewHeight = height;
    }

    public void setOverScrollBottomViewHeight(int height) {
        overScrollBottomViewHeight = height;
    }

    /**
     * How much further than the top and bottom view heights the view can be pulled, still telling
     * the listener.
     */
    public void setOverScrollToleranceForListener(int top, int bottom) {
        topTolerance = top;
        bottomTolerance = bottom;
    }

    public void setOnOverScrollListener(OnOverScrollListener listener) {
        onOverScrollListener = listener;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        int maxOver = scrollY + deltaY < 0 ? overScrollTopViewHeight + topTolerance : overScrollBottomViewHeight + bottomTolerance;
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOver, isTouchEvent);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onOverScrollListener == null) {
            return;
        }
        int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getHeight() - getHeight());
        if (t <= 0) {
            onOverScrollListener.onOverScrollTop(t);
        } else if (t > range) {
            onOverScrollListener.onOverScrollBottom(t - range);
        }
    }
}
