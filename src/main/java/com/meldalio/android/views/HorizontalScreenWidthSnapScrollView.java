/*
 * Horizontal scroll view that pages its single child in steps of the display width. Drags move the
 * content directly, and on release either a fast fling or a snap animates it to a page boundary.
 * Each scroll change reports the new offset to an optional listener and restarts a 100 ms timer.
 * When that timer fires with no finger down, snap() aligns the position, and the listener gets an
 * idle callback only if the offset already sat on a boundary. Animations run by swapping the
 * inherited mScroller between a linear scroller, used for page moves and shakes, and an
 * accelerating scroller, used for the run to the end.
 */
package com.meldalio.android.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import com.meldalio.android.views.simplescrollviews.SimpleHorizontalScrollView;

public class HorizontalScreenWidthSnapScrollView extends SimpleHorizontalScrollView {
    /**
     * Callbacks for scroll progress: onScroll fires on every offset change, and onScrollStateIDLE
     * fires after the idle timer finds the view already aligned on a page.
     */
    public interface OnScrollListener {
        void onScroll(int scrollX);

        void onScrollStateIDLE(int scrollX);
    }

    private OverScroller linearScroller;
    private OverScroller accelerateScroller;
    /**
     * Page width in pixels, read once from the display metrics at construction; every page index
     * is multiplied or divided by it.
     */
    private int screenWidth;
    private Handler handler;

    private OnScrollListener onScrollListener;

    /**
     * Set on each accepted touch event and cleared on up or cancel; idleRunnable skips snapping
     * while it is set, so a resting finger is not pulled away.
     */
    private boolean isInTouch = false;

    private final Context mContext;

    /**
     * Time in milliseconds the offset must stay unchanged before idleRunnable runs; each
     * onScrollChanged pushes it back.
     */
    private final long idleWaitingTime = 100;
    private final Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isInTouch) {
                // snap() returns true when the offset lies past its page start, so the idle
                // callback is reported only when the offset was exactly on a boundary.
                boolean isScrollingTowardsNext = snap();

                if (onScrollListener != null && !isScrollingTowardsNext) {
                    onScrollListener.onScrollStateIDLE(getScrollX());
                }
            }
        }
    };

    public HorizontalScreenWidthSnapScrollView(Context context) {
        this(context, null);
    }

    public HorizontalScreenWidthSnapScrollView(Context context,
                                               AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalScreenWidthSnapScrollView(Context context,
                                               AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mContext = context;
        // Runs after mContext is assigned, because both scrollers are built from it.
        init();
    }

    private void init() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;

        linearScroller = new OverScroller(mContext, new LinearInterpolator());
        accelerateScroller = new OverScroller(mContext,
                new AccelerateInterpolator());

        // Posts to the Looper of the thread that constructs the view, normally the UI thread.
        handler = new Handler();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = true;
        // When touch is disabled the event is still consumed, but nothing is tracked and isInTouch
        // is left unchanged.
        if (!mTouchAble) {
            return result;
        }
        this.isInTouch = true;

        // Every event is fed to the tracker so that ACTION_UP can compute a release speed.
        initVelocityTrackerIfNotExists();
        mVelocityTracker.addMovement(ev);

        int action = ev.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                if (getChildCount() == 0) {
                    return false;
                }

                // A touch that lands during an animation counts as a drag at once, so the parent
                // is stopped from intercepting and the animation halts where it is.
                mIsBeingDragged = !mScroller.isFinished();

                if (mIsBeingDragged) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }

                mLastMotionX = (int) ev.getX();
                mActivePointerId = ev.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_MOVE:
                // Only the pointer recorded at ACTION_DOWN drives the drag; if it is missing from
                // this event, the move is ignored.
                final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
                if (activePointerIndex == -1) {
                    break;
                }
                final int x = (int) ev.getX(activePointerIndex);
                int deltaX = mLastMotionX - x;
                // Crossing the touch slop starts a drag, and the slop is subtracted so the content
                // does not jump. For example, with a slop of 8 and a 20 px move, deltaX becomes
                // 12.
                if (!mIsBeingDragged && Math.abs(deltaX) > mTouchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    mIsBeingDragged = true;
                    if (deltaX > 0) {
                        deltaX -= mTouchSlop;
                    } else {
                        deltaX += mTouchSlop;
                    }
                }

                if (mIsBeingDragged) {
                    mLastMotionX = x;
                    final int oldX = getScrollX();
                    final int oldY = getScrollY();
                    final int range = getScrollRange();

                    // The maximum overscroll is 0, so the offset is clamped to [0, range]; when
                    // clamping happens, the velocity history is cleared so a release at an edge
                    // does not count as a fling.
                    if (overScrollBy(deltaX, 0, getScrollX(), 0, range, 0, 0, 0,
                            true)) {
                        mVelocityTracker.clear();
                    }
                    // Called directly so that the listener sees each drag step and the idle timer
                    // restarts on every move.
                    onScrollChanged(getScrollX(), getScrollY(), oldX, oldY);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (mIsBeingDragged) {
                    final VelocityTracker velocityTracker = mVelocityTracker;
                    // A unit of 1000 gives pixels per second, capped at mMaximumVelocity.
                    velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);

                    int initialVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);

                    if (getChildCount() > 0) {
                        // Only a release faster than twenty times the minimum fling velocity turns
                        // a page; slower releases round to the nearer boundary.
                        if ((Math.abs(initialVelocity) > (mMinimumVelocity * 20))) {
                            onFling(initialVelocity);
                        } else {
                            snap();
                        }
                    }

                    mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                }
                this.isInTouch = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still settles on a page boundary.
                if (mIsBeingDragged && getChildCount() > 0) {
                    snap();

                    mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                    mIsBeingDragged = false;
                    recycleVelocityTracker();
                }
                this.isInTouch = false;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
        }
        return result;
    }

    public boolean isInTouch() {
        return isInTouch;
    }

    /**
     * A negative velocity means the finger moved left, so the next page is shown; otherwise the
     * view returns to the start of the current page. For example, with a width of 1080 and scrollX
     * 1500 (page 1), a leftward fling goes to 2160 and a rightward one to 1080.
     */
    private void onFling(int velocityX) {
        if (velocityX < 0) {
            // scroll to the following
            smoothScrollToPage(getCurrentPagePosition() + 1);
        } else {
            // scroll to the current one
            smoothScrollToPage(getCurrentPagePosition());
        }
    }

    public void smoothScrollToEnd() {
        // End animation function, slow at first, then faster
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }

        // The whole remaining distance to getScrollRange() takes a fixed 2000 ms, however far it
        // is.
        int currentScrollX = getScrollX();
        int deltaX = getScrollRange() - currentScrollX;
        mScroller = accelerateScroller;
        mScroller.startScroll(currentScrollX, 0, deltaX, 0, 2000);

        invalidate();
    }

    /**
     * Rounds the offset to the nearer boundary. With a width of 1080, scrollX 1700 lies on page 1
     * with xIncrement 620, which is above 540, so it moves to page 2 at 2160; scrollX 1500 gives
     * 420, so it returns to 1080. Returns whether xIncrement was positive.
     */
    private boolean snap() {
        int currentPagePos = getCurrentPagePosition();
        int nextPageScrollX = currentPagePos * screenWidth;
        int currentScrollX = getScrollX();
        int xIncrement = currentScrollX - nextPageScrollX;

        if (xIncrement > screenWidth / 2) {
            // scroll to the following
            smoothScrollToPage(currentPagePos + 1);
        } else {
            smoothScrollToPage(currentPagePos);
        }
        return xIncrement > 0;
    }

    /**
     * On the last page this does nothing, because smoothScrollToPage ignores indexes past the end.
     */
    public void showNext() {
        int currentPagePos = getCurrentPagePosition();
        smoothScrollToPage(currentPagePos + 1);
    }

    /**
     * Needs a child at index 0. The page count uses integer division, so a partial trailing page
     * is not counted. Negative indexes clamp to 0, indexes past the last page return without
     * scrolling, and each move lasts 200 ms.
     */
    public void smoothScrollToPage(int pagePos) {
        int leftView = getChildAt(0).getWidth();
        int numPages = (int) (leftView / screenWidth);
        if (pagePos < 0) {
            pagePos = 0;
        } else if (pagePos > numPages - 1) {
            return;
        }
        int currentScrollX = getScrollX();
        int deltaX = screenWidth * pagePos - currentScrollX;
        mScroller = linearScroller;
        mScroller.startScroll(currentScrollX, 0, deltaX, 0, 200);

        invalidate();
    }

    /**
     * Scrolls by deltaX from the current offset over 100 ms, with no page bounds check.
     */
    public void shake(int deltaX) {
        int currentScrollX = getScrollX();
        mScroller = linearScroller;
        mScroller.startScroll(currentScrollX, 0, deltaX, 0, 100);

        invalidate();
    }

    /**
     * Returns the page whose span [i*width, (i+1)*width) contains the offset, and 0 when none
     * does, such as an offset inside a partial trailing strip. For example, a child 3240 px wide
     * gives 3 pages, and scrollX 2200 yields page 2.
     */
    private int getCurrentPagePosition() {
        int currentScrollX = getScrollX();
        ViewGroup mainlayout = (ViewGroup) getChildAt(0);
        int totalWidth = mainlayout.getWidth();
        int numPages = (int) (totalWidth / screenWidth);
        for (int i = 0; i < numPages; i++) {
            int currentPageScrollX = i * screenWidth;
            int nextPageScrollX = currentPageScrollX + screenWidth;
            if (currentScrollX >= currentPageScrollX
                    && currentScrollX < nextPageScrollX) {
                return i;
            }
        }

        return 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (onScrollListener != null) {
            onScrollListener.onScroll(l);
        }

        // Removing before posting keeps a single pending check, so it fires 100 ms after the last
        // change.
        handler.removeCallbacks(idleRunnable);
        handler.postDelayed(idleRunnable, idleWaitingTime);
    }

}
