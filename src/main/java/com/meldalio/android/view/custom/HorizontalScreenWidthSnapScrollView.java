package com.meldalio.android.view.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import com.meldalio.android.view.custom.simplescrollviews.SimpleHorizontalScrollView;

/**
 * Horizontal scroll view whose pages are each one display width wide; after a drag, fling or
 * scroll stops, it settles on a page boundary.
 */
public class HorizontalScreenWidthSnapScrollView extends SimpleHorizontalScrollView {


	private final Context mContext;
	private OverScroller linearScroller;
	private OverScroller accelerateScroller;
	private int screenWidth;
	private Handler handler;
	private final long idleWaitingTime = 100;
	private boolean isInTouch = false;
	private OnScrollListener onScrollListener;

	/**
	 * Gets the current Page Position (page index start with 0) that is currently viewed by the user
	 * 
	 * @return Current page position indicator
	 */
	private int getCurrentPagePosition() {
		int scrollPosition = getScrollX();
		ViewGroup child = (ViewGroup) getChildAt(0);
		// Only whole pages count: a 3240 px child on a 1080 px display gives pages 0 to 2. A
		// scroll position past the last whole page, or a child narrower than one display, falls
		// back to page 0.
		for (int i = 0; i < child.getWidth() / screenWidth; i++) {
			if (scrollPosition >= (i * screenWidth) && scrollPosition < (i + 1) * screenWidth)
				return i;
		}
		return 0;
	}

	/**
	 * Inits the members
	 */
	private void init() {
		// Page width is the display width, not this view's own width.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		linearScroller = new OverScroller(mContext, new LinearInterpolator());
		accelerateScroller = new OverScroller(mContext, new AccelerateInterpolator());
		handler = new Handler();
	}

	/**
	 * Listens to on Fling Events
	 * 
	 * @param velocityX horizontal fling velocity
	 */
	private void onFling(int velocityX) {
		// Negative velocity means the finger moved left, so advance one page. Otherwise settle
		// back on the page whose start is at or left of the current position.
		if (velocityX < 0) {
			smoothScrollToPage(getCurrentPagePosition() + 1);
		} else {
			smoothScrollToPage(getCurrentPagePosition());
		}
	}

	private boolean snap() {
		int currentPage = getCurrentPagePosition();
		// Offset into the current page. With scrollX 1700 and width 1080, the page is 1 and diff
		// is 620; 620 > 540, so it moves on to page 2.
		int diff = getScrollX() - currentPage * screenWidth;
		if (diff > screenWidth / 2) {
			smoothScrollToPage(currentPage + 1);
		} else {
			smoothScrollToPage(currentPage);
		}
		
		// True whenever the view is not exactly on a page start, meaning another scroll is still
		// under way.
		return diff > 0 ? true : false;
	}

	/**
	 * Indicator if this view is currently touched or not.
	 * 
	 * @return true while a touch gesture is in progress
	 */
	public boolean isInTouch() {
		return isInTouch;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null) {
			onScrollListener.onScroll(l);
		}
		// Debounce: each scroll change restarts the 100 ms timer, so idleRunnable runs only after
		// 100 ms without movement.
		handler.removeCallbacks(idleRunnable);
		handler.postDelayed(idleRunnable, idleWaitingTime);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// With touch disabled, events are consumed without scrolling.
		if (!mTouchAble) {
			return true;
		}

		isInTouch = true;

		initVelocityTrackerIfNotExists();

		mVelocityTracker.addMovement(ev);

		final int action = ev.getAction();

		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			if (getChildCount() == 0) {
				return false;
			}

			// Touching during a running scroll starts a drag at once and stops the parent from
			// taking the gesture.
			if ((mIsBeingDragged = !mScroller.isFinished())) {
				final ViewParent parent = getParent();
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
			}

			/*
			 * If being flinged and user touches, stop the fling. isFinished will be false if being flinged.
			 */
			if (!mScroller.isFinished()) {
				mScroller.abortAnimation();
			}

			// Remember where the motion event started
			mLastMotionX = (int) ev.getX();
			mActivePointerId = ev.getPointerId(0);
			break;
		}

		case MotionEvent.ACTION_MOVE:
			final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
			if (activePointerIndex != -1) {
				final int x = (int) ev.getX(activePointerIndex);
				int deltaX = mLastMotionX - x;

				if (!mIsBeingDragged && Math.abs(deltaX) > mTouchSlop) {
					final ViewParent parent = getParent();
					if (parent != null) {
						parent.requestDisallowInterceptTouchEvent(true);
					}
					mIsBeingDragged = true;
					if (deltaX > 0) {
						// Remove the slop distance so the content does not jump by it when the
						// drag begins.
						deltaX -= mTouchSlop;
					} else {
						deltaX += mTouchSlop;
					}
				}
				if (mIsBeingDragged) {
					// Scroll to follow the motion event
					mLastMotionX = x;

					final int oldX = getScrollX();
					final int oldY = getScrollY();
					final int range = getScrollRange();

					if (overScrollBy(deltaX, 0, getScrollX(), 0, range, 0, 0, 0, true)) {
						// Break our velocity if we hit a scroll barrier.
						mVelocityTracker.clear();
					}

					// Called explicitly so the listener and the idle timer see every drag step.
					onScrollChanged(getScrollX(), getScrollY(), oldX, oldY);

				}
			}
			break;

		case MotionEvent.ACTION_UP:
			if (mIsBeingDragged) {
				final VelocityTracker velocityTracker = mVelocityTracker;
				velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);

				int initialVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);

				if (getChildCount() > 0) {
					// Only releases faster than 20 times the minimum fling velocity change page by
					// fling; slower ones snap to the nearest page.
					if ((Math.abs(initialVelocity) > mMinimumVelocity * 20)) {
						onFling(initialVelocity);
					} else {
						snap();
					}
				}

				mActivePointerId = -1;
			}
			isInTouch = false;
			break;
		case MotionEvent.ACTION_CANCEL: {
			if (mIsBeingDragged && getChildCount() > 0) {
				snap();
				mActivePointerId = -1;
				mIsBeingDragged = false;
				recycleVelocityTracker();
			}
			isInTouch = false;
			break;
		}
		case MotionEvent.ACTION_POINTER_UP:
			onSecondaryPointerUp(ev);
			break;
		}
		return true;
	}

	/** Sets an onScroll listener to get informed what is snapped */
	public void setOnScrollListener(OnScrollListener listener) {
		this.onScrollListener = listener;
	}

	/**
	 * Scrolls by the given amount. Uses OverScroller with a Linear Interpolator.
	 * 
	 * @param amount horizontal distance to scroll
	 */
	public void shake(int amount) {
		mScroller = linearScroller;
		mScroller.startScroll(getScrollX(), 0, amount, 0, 100);
		invalidate();
	}

	/** Tries to scroll to the next page */
	public void showNext() {
		smoothScrollToPage(getCurrentPagePosition() + 1);
	}

	/** Smoothly scrolls by the full scroll range with an accelerating interpolator */
	public void smoothScrollToEnd() {
		if (!mScroller.isFinished()) {
			mScroller.abortAnimation();
		}
		mScroller = accelerateScroller;
		mScroller.startScroll(getScrollX(), 0, getScrollRange() - getScrollX(), 0, 2000);
		invalidate();
	}

	/**
	 * Starts a smooth scroll to the given page position
	 * 
	 * @param position Target page position
	 */
	public void smoothScrollToPage(int position) {
		// Index of the last whole page. Negative targets are clamped to 0; targets past the end
		// are ignored.
		int max = getChildAt(0).getWidth() / screenWidth - 1;
		if (position < 0) {
			position = 0;
		} else if (position > max) {
			return;
		}
		mScroller = linearScroller;

		mScroller.startScroll(getScrollX(), 0, screenWidth * position - getScrollX(), 0, 200);
		invalidate();
	}

	private final Runnable idleRunnable = new Runnable() {
		
		@Override
		public void run() {
			// No idle report while touched. If snap starts another move, its scroll changes re-arm
			// the timer, so idle is reported only once aligned on a page start.
			if(isInTouch || snap())
				return;
			if(onScrollListener != null)
				onScrollListener.onScrollStateIDLE(getScrollX());
		}
	};

	/** Implement this to get info when snapping ends */
	public interface OnScrollListener {

		/** Content snap ended on the x position */
		public void onScrollStateIDLE(int xPosition);

		/** Gets invoked each time the scroll view got scrolled */
		public void onScroll(int xPosition);
	}

	public HorizontalScreenWidthSnapScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	public HorizontalScreenWidthSnapScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalScreenWidthSnapScrollView(Context context) {
		this(context, null);
	}

}
