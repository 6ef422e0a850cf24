/*
 * Turns a simple horizontal scroll view into a pager that rests on multiples of the screen width.
 * A drag moves the content directly; on release, a fast fling or a snap picks a page and scrolls
 * there with a 200 ms linear scroller. Two OverScroller instances are swapped into the inherited
 * mScroller: the linear one for page moves and an accelerating one for the 2000 ms run to the end.
 * Scroll changes and every computeScroll pass are reported to an OnScrollListener, and isInTouch
 * exposes finger contact for auto advancing.
 */
package com.meldalio.android.companion.intro;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import com.meldalio.android.companion.views.simplescrollviews.SimpleHorizontalScrollView;

public class IntroSnapScrollView extends SimpleHorizontalScrollView {

	private Context mContext;

	private int screenWidth;

	private OnScrollListener onScrollListener;

	private OverScroller linearScroller;

	private OverScroller accelerateScroller;

	/**
	 * Set on every touch event and cleared on ACTION_UP or ACTION_CANCEL. Auto scrolling reads it so the pager does
	 * not move under the finger.
	 */
	private boolean isInTouch = false;

	public IntroSnapScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public IntroSnapScrollView(Context context) {
		this(context, null);
	}

	public IntroSnapScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		DisplayMetrics displayMetrics =
			getResources().getDisplayMetrics();
		this.screenWidth = displayMetrics.widthPixels;

		// create different scrollers for different scroll behavior
		linearScroller = new OverScroller(mContext, new LinearInterpolator());
		accelerateScroller = new OverScroller(mContext, new AccelerateInterpolator());

	}

	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// When touch is disabled the event is still consumed, so views underneath never receive
		// it.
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

			// A touch landing during a running scroll counts as a drag at once, and the animation
			// is stopped so the finger takes over.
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

			// Remember where the motion event started
			mLastMotionX = (int) ev.getX();
			mActivePointerId = ev.getPointerId(0);
			break;
		}

		case MotionEvent.ACTION_MOVE:

		final int activePointerIndex = ev.findPointerIndex(mActivePointerId);
		if (activePointerIndex == -1) {
			Log.e("SimpleHorizontalScrollView", "Invalid pointerId=" + mActivePointerId + " in onTouchEvent");
			break;
		}

		final int x = (int) ev.getX(activePointerIndex);
		// Positive deltaX means the finger moved left, scrolling toward later pages.
		int deltaX = mLastMotionX - x;

		if (!mIsBeingDragged && Math.abs(deltaX) > mTouchSlop) {
			final ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(true);
			}

			mIsBeingDragged = true;
			// The slop is subtracted once so content does not jump when dragging starts; e.g. slop
			// 16 and deltaX 20 scroll 4 px.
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
			// Zero overscroll distance clamps the drag to 0..range; a clamped move clears the
			// velocity so releasing at an edge is not taken as a fling.
			if (overScrollBy(deltaX , 0, getScrollX(), 0, range, 0,
					0, 0, true)) {
				mVelocityTracker.clear();
			}

			onScrollChanged(getScrollX(), getScrollY(), oldX, oldY);

		}
		break;
		case MotionEvent.ACTION_UP:
			if (mIsBeingDragged) {
				final VelocityTracker velocityTracker = mVelocityTracker;
				velocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);

				int initialVelocity = (int) velocityTracker.getXVelocity(mActivePointerId);

				if (getChildCount() > 0) {
					// A fling needs over twenty times the minimum fling velocity; slower releases
					// snap to the nearer page.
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
		case MotionEvent.ACTION_CANCEL:
			if (mIsBeingDragged && getChildCount() > 0) {
				snap();
				mActivePointerId = -1;
				mIsBeingDragged = false;
				recycleVelocityTracker();
			}
			isInTouch = false;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			onSecondaryPointerUp(ev);
			break;
		}
		return true;
	}

	public boolean isInTouch() {
		return this.isInTouch;
	}

	private void onFling(int velocity) {

		// A negative velocity is a leftward swipe and goes to the next page; any other fling
		// returns to the start of the current page, the one partly shown on the left.
		if (velocity < 0) {
			smoothScrollToChild(getCurrentChildPosition() + 1);
		} else {

			smoothScrollToChild(getCurrentChildPosition());
		}

	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Runs on every redraw pass, not only when scrolling stops, so listeners must test for
		// exact page offsets themselves.
		if (onScrollListener != null) {
			onScrollListener.onScrollStateIDLE(this.getScrollX());
		}
	}

	public void smoothScrollToEnd() {

		if (!mScroller.isFinished()) {
			mScroller.abortAnimation();
		}

		// The next smoothScrollToChild swaps the linear scroller back in.
		mScroller = this.accelerateScroller;

		// dx is the distance left to the end of the scroll range, so this lands on the last page
		// after 2000 ms.
		this.mScroller.startScroll(getScrollX(),
				0,
				getScrollRange() - getScrollX(),
				0,
				2000);

		invalidate();
	}

	private void snap() {
		int currentChildPos = getCurrentChildPosition();
		int delta = getScrollX() - (screenWidth * currentChildPos);

		// Example width 1000, scrollX 2600: page 2, delta 600 > 500, so it moves to page 3; at
		// 2400 it returns to page 2.
		if (delta > screenWidth / 2) {
			smoothScrollToChild(currentChildPos + 1);
		} else {
			smoothScrollToChild(currentChildPos);
		}

	}

	public void showNext() {
		smoothScrollToChild(getCurrentChildPosition() + 1);

	}

	public void smoothScrollToChild(int position) {
		int numberOfChildren = ((ViewGroup) getChildAt(0)).getChildCount();

		// Negative positions clamp to page 0, while positions past the last page do nothing, which
		// makes showNext on the last page a no-op.
		if (position < 0) {
			position = 0;
		} else if (position > numberOfChildren - 1) {
			return;
		}

		mScroller = linearScroller;

		this.mScroller.startScroll(getScrollX(),
				0,
				(screenWidth * position) - getScrollX(),
				0,
				200);

		invalidate();
	}

	/**
	 * Calculate the current child position depending on the pixel-offset
	 */
	private int getCurrentChildPosition() {
		int currentX = getScrollX();
		ViewGroup main = (ViewGroup) getChildAt(0);

		for (int i = 0; i < main.getChildCount(); i++) {

			// Pages are half-open ranges [i*width, (i+1)*width); an offset past the last range
			// falls back to page 0.
			if (currentX >= i * screenWidth && currentX < (i + 1) * screenWidth) {
				return i;
			}

		}

		return 0;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null) {
			onScrollListener.onSroll(l);
		}
	}

	public interface OnScrollListener {
		void onSroll(int x);

		void onScrollStateIDLE(int x);
	}

}
