/*
 * onInterceptTouchEvent and onTouchEvent share mLastMotionX, mActivePointerId, mIsBeingDragged and
 * the velocity tracker. Interception takes a gesture from the child once a horizontal move exceeds
 * the touch slop or a fling is running. Drags go through overScrollBy to onOverScrolled and then
 * to scrollTo, which clamps to 0..getScrollRange(). A release starts an OverScroller fling or
 * spring-back, and computeScroll copies the scroller's position frame by frame.
 */
package com.meldalio.android.companion.views.simplescrollviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * Horizontal scroll view with one child, measured at its own width. Its drag and fling state is open to
 * subclasses, which replace the touch handling, and it reports touch downs, moves and ups to a listener.
 */
public class SimpleHorizontalScrollView extends FrameLayout {

	/**
	 * Drives flings and smooth scrolls; computeScroll applies its current position.
	 */
	protected OverScroller mScroller;
	/**
	 * Obtained lazily and recycled at the end of a drag, so it is null between gestures.
	 */
	protected VelocityTracker mVelocityTracker;
	protected boolean mIsBeingDragged = false;
	/**
	 * -1 when no pointer is tracked; findPointerIndex then fails and moves are ignored.
	 */
	protected int mActivePointerId = -1;
	/**
	 * Horizontal drag deltas are measured from this x.
	 */
	protected int mLastMotionX;
	protected int mTouchSlop;
	protected int mMinimumVelocity;
	protected int mMaximumVelocity;
	/** While false, touches are consumed and ignored. */
	protected boolean mTouchAble = true;

	/**
	 * Notified from dispatchTouchEvent for every down, move and up.
	 */
	private MyOnDownMoveorUpListener mOnDownMoveOrUpListener;

	public SimpleHorizontalScrollView(Context context) {
		this(context, null);
	}

	public SimpleHorizontalScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SimpleHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mScroller = new OverScroller(context);
		setFocusable(true);
		setWillNotDraw(false);
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		mTouchSlop = configuration.getScaledTouchSlop();
		mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
		mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	public void setMyOnDownOrMoveListener(MyOnDownMoveorUpListener listener) {
		mOnDownMoveOrUpListener = listener;
	}

	public boolean isScrollerFinished() {
		return mScroller.isFinished();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getChildCount() == 0) {
			return;
		}
		// the child keeps its own width, so it can be wider than this view
		final View child = getChildAt(0);
		// The child's height spec comes from this view's height spec less the vertical padding.
		int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
				child.getLayoutParams().height);
		// An unspecified width lets the child take whatever width it wants.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		child.measure(childWidthSpec, childHeightSpec);
	}

	protected int getScrollRange() {
		if (getChildCount() == 0) {
			return 0;
		}
		// Example: a child 1500 wide in a view 600 wide with 20 padding on each side gives 1500 -
		// 560 = 940; a narrower child gives 0.
		return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
	}

	protected void initVelocityTrackerIfNotExists() {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
	}

	protected void recycleVelocityTracker() {
		if (mVelocityTracker != null) {
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}

	protected void onSecondaryPointerUp(MotionEvent ev) {
		final int pointerIndex = ev.getActionIndex();
		final int pointerId = ev.getPointerId(pointerIndex);
		if (pointerId == mActivePointerId) {
			// the pointer that went up was the active one: continue with another
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			mLastMotionX = (int) ev.getX(newPointerIndex);
			mActivePointerId = ev.getPointerId(newPointerIndex);
			if (mVelocityTracker != null) {
				// Cleared so the jump to the new pointer's position is not read as velocity.
				mVelocityTracker.clear();
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction() & MotionEvent.ACTION_MASK;
		// Once dragging, every move is intercepted without further checks.
		if (action == MotionEvent.ACTION_MOVE && mIsBeingDragged) {
			return true;
		}
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = (int) ev.getX();
			mActivePointerId = ev.getPointerId(0);
			initVelocityTrackerIfNotExists();
			mVelocityTracker.addMovement(ev);
			// A down during a running fling counts as a drag at once, so the touch catches the
			// scroll instead of reaching the child.
			mIsBeingDragged = !mScroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			final int pointerIndex = ev.findPointerIndex(mActivePointerId);
			if (pointerIndex == -1) {
				break;
			}
			final int x = (int) ev.getX(pointerIndex);
			// Only horizontal travel counts; vertical moves never start a drag here.
			if (Math.abs(x - mLastMotionX) > mTouchSlop) {
				mIsBeingDragged = true;
				mLastMotionX = x;
				initVelocityTrackerIfNotExists();
				mVelocityTracker.addMovement(ev);
				final ViewParent parent = getParent();
				if (parent != null) {
					// Stops ancestors from taking the gesture once this view owns it.
					parent.requestDisallowInterceptTouchEvent(true);
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			mIsBeingDragged = false;
			mActivePointerId = -1;
			recycleVelocityTracker();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			onSecondaryPointerUp(ev);
			break;
		}
		// Returning true sends the rest of the gesture to onTouchEvent and cancels it for the
		// child.
		return mIsBeingDragged;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mOnDownMoveOrUpListener != null) {
			final int action = ev.getAction() & MotionEvent.ACTION_MASK;
			// Reported before dispatch, including events that are later intercepted; CANCEL and
			// pointer-up events are not reported.
			if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
				mOnDownMoveOrUpListener.onDownOrMove();
			} else if (action == MotionEvent.ACTION_UP) {
				mOnDownMoveOrUpListener.onUp();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!mTouchAble) {
			return true;
		}
		initVelocityTrackerIfNotExists();
		mVelocityTracker.addMovement(ev);

		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			if (getChildCount() == 0) {
				// Declining the down with no child means the rest of the gesture is not delivered
				// here.
				return false;
			}
			mIsBeingDragged = !mScroller.isFinished();
			if (mIsBeingDragged) {
				final ViewParent parent = getParent();
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
			}
			if (!mScroller.isFinished()) {
				// The fling stops where it is, and the touch continues from that position.
				mScroller.abortAnimation();
			}
			mLastMotionX = (int) ev.getX();
			mActivePointerId = ev.getPointerId(0);
			break;
		case MotionEvent.ACTION_MOVE: {
			final int index = ev.findPointerIndex(mActivePointerId);
			if (index == -1) {
				break;
			}
			final int x = (int) ev.getX(index);
			int deltaX = mLastMotionX - x;
			if (!mIsBeingDragged && Math.abs(deltaX) > mTouchSlop) {
				final ViewParent parent = getParent();
				if (parent != null) {
					parent.requestDisallowInterceptTouchEvent(true);
				}
				mIsBeingDragged = true;
				// The slop is subtracted so the content does not jump when a drag starts. With
				// slop 16 and a 20 pixel move left, deltaX goes from 20 to 4.
				deltaX += deltaX > 0 ? -mTouchSlop : mTouchSlop;
			}
			if (mIsBeingDragged) {
				mLastMotionX = x;
				// A zero overscroll distance keeps the position in range. overScrollBy returns
				// true when clamped at an edge, and the tracker is cleared then so pushing at an
				// edge builds no fling speed.
				if (overScrollBy(deltaX, 0, getScrollX(), 0, getScrollRange(), 0, 0, 0, true)) {
					mVelocityTracker.clear();
				}
			}
			break;
		}
		case MotionEvent.ACTION_UP:
			if (mIsBeingDragged) {
				// Velocity in pixels per second, capped at the system maximum.
				mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
				int initialVelocity = (int) mVelocityTracker.getXVelocity(mActivePointerId);
				if (getChildCount() > 0) {
					if (Math.abs(initialVelocity) > mMinimumVelocity) {
						// The sign is flipped because moving the finger left must increase
						// scrollX.
						fling(-initialVelocity);
					} else if (mScroller.springBack(getScrollX(), getScrollY(), 0, getScrollRange(), 0, 0)) {
						invalidate();
					}
				}
				mActivePointerId = -1;
				mIsBeingDragged = false;
				recycleVelocityTracker();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (mIsBeingDragged && getChildCount() > 0) {
				// A cancelled drag only springs back into range and never flings.
				if (mScroller.springBack(getScrollX(), getScrollY(), 0, getScrollRange(), 0, 0)) {
					invalidate();
				}
				mActivePointerId = -1;
				mIsBeingDragged = false;
				recycleVelocityTracker();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			onSecondaryPointerUp(ev);
			break;
		}
		return true;
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		// Applied through this class's scrollTo, which clamps it.
		scrollTo(scrollX, scrollY);
	}

	/** Flings the content with the given horizontal velocity in pixels per second. */
	public void fling(int velocityX) {
		if (getChildCount() > 0) {
			// Bounded to 0..getScrollRange() horizontally with no overscroll, and the vertical
			// velocity is 0.
			mScroller.fling(getScrollX(), getScrollY(), velocityX, 0, 0, getScrollRange(), 0, 0);
			invalidate();
		}
	}

	public final void smoothScrollBy(int dx, int dy) {
		if (getChildCount() == 0) {
			return;
		}
		if (!mScroller.isFinished()) {
			mScroller.abortAnimation();
		}
		final int scrollX = getScrollX();
		// Example: scrollX 100 and dx -300 clamp newX to 0, so the animation moves by -100. dy is
		// not used.
		final int newX = Math.max(0, Math.min(scrollX + dx, getScrollRange()));
		mScroller.startScroll(scrollX, getScrollY(), newX - scrollX, 0);
		invalidate();
	}

	public final void smoothScrollTo(int x, int y) {
		smoothScrollBy(x - getScrollX(), y - getScrollY());
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			int oldX = getScrollX();
			int oldY = getScrollY();
			int x = mScroller.getCurrX();
			int y = mScroller.getCurrY();
			if (oldX != x || oldY != y) {
				scrollTo(x, y);
			}
			// Schedules the next frame, whose draw calls computeScroll again until the scroller
			// finishes.
			postInvalidateOnAnimation();
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		if (getChildCount() > 0) {
			// Only x is clamped; with no child, x is passed on as given.
			x = Math.max(0, Math.min(x, getScrollRange()));
		}
		if (x != getScrollX() || y != getScrollY()) {
			super.scrollTo(x, y);
		}
	}

	/** Told of every touch down, move and up on this view. */
	public interface MyOnDownMoveorUpListener {
		/**
		 * Called for each down and each move, including moves the child handles.
		 */
		void onDownOrMove();

		/**
		 * Called only for the last finger's up, not for a cancel.
		 */
		void onUp();
	}
}
