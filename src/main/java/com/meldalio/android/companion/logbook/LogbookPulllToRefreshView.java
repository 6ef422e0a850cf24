/*
 * Wraps an ItemDismissableListView and turns a downward drag that starts at the top of the list
 * into a pull-to-refresh gesture. onInterceptTouchEvent only observes touch events and never takes
 * them from the list. It adds the vertical movement to a percentage that is shown in a text view.
 * At 100 percent it calls the refresh listener after a short delay and swaps the pull layout for
 * the refresh layout. New pulls are ignored until the owner calls finishRefreshing.
 */
package com.meldalio.android.companion.logbook;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meldalio.android.companion.R;
import com.meldalio.android.companion.views.ItemDismissableListView;

public class LogbookPulllToRefreshView extends FrameLayout {

	private final static String TAG = LogbookPulllToRefreshView.class.getSimpleName();

	/**
	 * Touch slop in pixels; half of it is the first downward step that starts a pull, and the
	 * whole of it is the upward step that cancels one.
	 */
	private final float mSlop;
	/**
	 * Pixels of drag per percent, scaled by screen density: at density 2 it is 3.4 px, so about
	 * 340 px of pulling reaches 100.
	 */
	private final float SENSIBLE_RESISTANCE;
	/**
	 * Sideways movement allowed per move event, for example 1.6 px when the slop is 16 px;
	 * anything larger is not counted as a vertical pull.
	 */
	private final float xTolerance;

	private float pulledInPercent;

	private final ItemDismissableListView itemDismissableListView;
	private final View startPullLayout;
	private final TextView percentageTextView;
	private final View refreshLayout;

	private OnRefreshListener onRefreshListener;

	private boolean hasStartedPull = false;

	private boolean isRefreshing = false;

	public LogbookPulllToRefreshView(Context context) {
		this(context, null);
	}

	public LogbookPulllToRefreshView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LogbookPulllToRefreshView(final Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		inflate(context, R.layout.pull_to_refresh_layout, this);

		mSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		xTolerance = mSlop / 10;

		SENSIBLE_RESISTANCE = (1.7f * getResources().getDisplayMetrics().density);

		itemDismissableListView = (ItemDismissableListView) findViewById(R.id.listView);
		startPullLayout = findViewById(R.id.start_pull_layout);
		percentageTextView = (TextView) findViewById(R.id.pulled_percent_text);
		refreshLayout = findViewById(R.id.refresh_layout);
	}

	private float lastY;
	private float lastX;

	/**
	 * True only when the first list row is at position 0 and its top is at 0 or 1 px; an empty
	 * list returns false, so it can never be pulled.
	 */
	private boolean isOnTop() {
		if (itemDismissableListView.getChildCount() > 0) {
			if (itemDismissableListView.getFirstVisiblePosition() == 0) {
				int top = itemDismissableListView.getChildAt(0).getTop();
				return top == 0 || top == 1;
			}
		}

		return false;
	}

	public ItemDismissableListView getItemDismissableListView() {
		return itemDismissableListView;
	}
	
	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		// ignore children's requests so touch events keep being intercepted
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While a refresh is running, every event is ignored until finishRefreshing clears the
		// flag.
		if (!isRefreshing) {
			int action = ev.getActionMasked();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getY();
				lastX = ev.getX();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				reset();
				break;
			case MotionEvent.ACTION_MOVE:
				final float yDiff = ev.getY() - lastY;
				final float xDiff = ev.getX() - lastX;
				// lastY only moves down, so an upward drag is measured from the lowest point
				// reached; lastX is updated on every move, so xDiff covers a single move.
				if (yDiff > 0) {
					lastY = ev.getY();
				}
				lastX = ev.getX();
				if (yDiff > mSlop * 0.5 //Fling
						&& Math.abs(xDiff) < xTolerance //high vertical ratio
						&& !hasStartedPull //track drag
						&& isOnTop()) //top of list
				{
					hasStartedPull = true;
					showHeaderView();
				} else if (hasStartedPull) {
					if (yDiff > 0 && Math.abs(xDiff) < xTolerance) {
						// At density 2, a 34 px downward move adds 34 / 3.4 = 10 percent.
						pulledInPercent += yDiff / (SENSIBLE_RESISTANCE);
						if (pulledInPercent >= 100) {
							pulledInPercent = 100;
							// Setting the flag at once stops further moves from counting during
							// the 300 ms wait before startRefreshing runs.
							isRefreshing = true;
							postDelayed(new Runnable() {
								@Override
								public void run() {
									startRefreshing();
								}
							}, 300);
						}
						percentageTextView.setText((int) pulledInPercent + "%");
					} else if (yDiff < -mSlop) // reverse dragging back to top
					{
						reset();
					}
				}
				break;
			}
		}
		// Always returns false, so the list keeps receiving every event and can still scroll or
		// swipe while the pull is tracked.
		return false;
	}

	private void showHeaderView() {

		// Slides the pull layout down from 150 px above its place over half a second.
		TranslateAnimation anim = new TranslateAnimation(0, 0, -150, 0);
		startPullLayout.setVisibility(View.VISIBLE);
		anim.setDuration(500);
		startPullLayout.startAnimation(anim);
	}

	/**
	 * Does nothing unless a pull is in progress; otherwise it clears the progress, slides the
	 * layout up by 150 px, and hides it when the animation ends.
	 */
	private void reset() {
		if (hasStartedPull) {
			hasStartedPull = false;
			pulledInPercent = 0;
			TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -150);
			anim.setDuration(500);
			anim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					startPullLayout.setVisibility(View.INVISIBLE);

				}
			});
			startPullLayout.startAnimation(anim);
		}
	}

	/**
	 * The listener is called before the layouts change; isRefreshing stays true until
	 * finishRefreshing.
	 */
	private void startRefreshing() {
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh();
		}

		startPullLayout.setVisibility(View.INVISIBLE);
		refreshLayout.setVisibility(View.VISIBLE);
		hasStartedPull = false;
		pulledInPercent = 0;
	}

	public void finishRefreshing() {
		isRefreshing = false;
		refreshLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Set the {@link OnRefreshListener} to listen for requests for data to
	 * refresh.
	 * 
	 * @param listener
	 *            the {@link OnRefreshListener}
	 */
	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	/**
	 * This interface allows for a class to listen for requests to begin
	 * updating data.
	 */
	public interface OnRefreshListener {

		/**
		 * Called when the {@link LogbookPulllToRefreshView} is requesting data
		 * to be refreshed.
		 */
		void onRefresh();

	}

}
