/*
 * Draws a small dot for each log entry that has a blood glucose value, inside a time window. It
 * sits over the graph area and leaves the bottom legend strip free. init() must run before draw(),
 * because draw() needs the database helper. draw() loads the entries for the window and
 * invalidates; onDraw() then maps each entry to x by time and y by value. animIn and animOut fade
 * the layer in or out, and the listeners set the final visibility.
 */
package com.meldalio.logbook.gridview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.FrameLayout;

import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.R;

import java.sql.SQLException;
import java.util.List;

public class SingleEntriesView extends FrameLayout {

	/**
	 * A value of 300 maps to the top of the graph area and 0 maps to its bottom.
	 */
	private static final float GLUCOSE_RANGE = 300;

	public static final float LEGEND_HEIGHT_PERCENT = 0.11f;
	public static final String TAG = SingleEntriesView.class.getSimpleName();
	private long mRightTime;
	private long mLeftTime;
	private DatabaseHelper databaseHelper;
	private final Paint mPaint;
	private long mTimeIntervall;
	private List<LogEntry> entriesToDraw;
	private AlphaAnimation fadeIn;
	private AlphaAnimation fadeOut;
	private volatile boolean isAnimatingIn = false;
	private volatile boolean isAnimatingOut = false;
	private int graphWidth;

	public SingleEntriesView(Context context) {
		super(context);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
	}

	public void init(DatabaseHelper helper) {
		this.databaseHelper = helper;
		// FrameLayout skips onDraw by default; without this no dots appear.
		setWillNotDraw(false);
		fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setDuration(300);
		fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setDuration(300);
		
		fadeIn.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				isAnimatingIn = true;
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isAnimatingIn = false;
				setVisibility(View.VISIBLE);
			}
		});
		
		fadeOut.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				isAnimatingOut = true;
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isAnimatingOut = false;
				setVisibility(View.INVISIBLE);
			}
		});
		
	}

	/**
	 * Times are in the same unit as getDateOfEntryLocal(); mTimeIntervall is their difference and
	 * scales x in onDraw.
	 */
	public void draw(long leftTime, long rightTime) {
		this.mLeftTime = leftTime;
		this.mRightTime = rightTime;
		mTimeIntervall = mRightTime - mLeftTime;

		try {
			fetchLogEntries();
		} catch (SQLException e) {
			MLog.e(TAG, "Failed to load single entries", e);
		}
		invalidate();
	}

	private void fetchLogEntries() throws SQLException {
		this.entriesToDraw = this.databaseHelper.getLogEntriesDao().getLogEntriesBetween(mLeftTime, mRightTime, true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		graphWidth = getWidth();

		float gH = (getHeight()) * (1 - LEGEND_HEIGHT_PERCENT);

		
		int radius = GuiUtil.getPixelFromDp(getContext(), 2);
		mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_single_dot));

		// Stays null until the first successful load, so nothing is drawn before that.
		if (this.entriesToDraw == null) {
			return;
		}
		for (LogEntry e : this.entriesToDraw) {
			Float value = e.getBloodGlucoseMeasurement();
			if (value == null || value == 0f) {
				continue;
			}

			// The whole expression is long arithmetic, so x is truncated to a whole pixel before
			// it becomes a float. For example, with left 1000, right 2000, width 500 and an entry
			// at 1500, x = 500*500/1000 = 250.
			float x = ((e.getDateOfEntryLocal() - mLeftTime) * graphWidth / mTimeIntervall);
			// With gH 600, a value of 150 lands at y 300, half way up.
			float y = gH - ((value / GLUCOSE_RANGE) * gH);

			mPaint.setStyle(Style.FILL);
			canvas.drawCircle(x, y, radius, mPaint);
		}
	}

	public void animIn() {		
		// Returns if the view is already shown or is fading in, unless a fade-out is running. In
		// that case it stops the fade-out and starts the fade-in from there.
		if ((getVisibility() == View.VISIBLE || isAnimatingIn) && !isAnimatingOut) {			
			return ;
		}
		
		if (isAnimatingOut) {
			isAnimatingOut = false;
			clearAnimation();
		}
		
		startAnimation(fadeIn);
	}

	public void animOut() {
		// Mirror of animIn: a running fade-in is stopped so the fade-out can start.
		if ((getVisibility() == View.INVISIBLE || isAnimatingOut) && !isAnimatingIn) {
			return ;
		}
		
		if (isAnimatingIn) {
			isAnimatingIn = false;
			clearAnimation();;
		}
		
		startAnimation(fadeOut);
	}
}
