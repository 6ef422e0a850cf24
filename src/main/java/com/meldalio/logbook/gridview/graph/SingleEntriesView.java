/*
 * Draws one dot per logged blood glucose value inside a time window, as an overlay that fades in
 * and out. init must run before draw, animIn or animOut: it stores the database helper and builds
 * both fades, whose listeners keep the animating flags and set the final visibility. draw loads
 * the entries for the window and invalidates, and onDraw places each dot on the same 300-unit
 * vertical scale and bottom legend share as StatisticGraphView.
 */
package com.meldalio.logbook.gridview.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.monitoring.log.Log;

import java.sql.SQLException;
import java.util.List;

public class SingleEntriesView extends FrameLayout {
    private static final float GLUCOSE_RANGE = 300.0f;

    public static final String TAG = "SingleEntriesView";

    public static final float LEGEND_HEIGHT_PERCENT = 0.11f;

    private long mLeftTime;
    private long mRightTime;
    private long mTimeIntervall;

    private final Paint mPaint;

    private List<LogEntry> entriesToDraw;

    private DatabaseHelper databaseHelper;
    private volatile boolean isAnimatingIn = false;
    private volatile boolean isAnimatingOut = false;
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    private int graphWidth;

    public SingleEntriesView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    private void fetchLogEntries() throws SQLException {
        entriesToDraw = databaseHelper.getLogEntriesDao().getLogEntriesBetween(mLeftTime, mRightTime, true);
    }

    public void animIn() {
        // A fade-in starts when the view is hidden and none is running, or whenever a fade-out is
        // running; that fade-out is cleared and its flag reset first so the fade-in takes over.
        if ((getVisibility() != VISIBLE && !isAnimatingIn) || isAnimatingOut) {
            if (isAnimatingOut) {
                isAnimatingOut = false;
                clearAnimation();
            }

            startAnimation(fadeIn);
        }
    }

    public void animOut() {
        // Mirror of animIn: fades out unless already invisible or fading out, and interrupts a
        // running fade-in.
        if ((getVisibility() != INVISIBLE && !isAnimatingOut) || isAnimatingIn) {
            if (isAnimatingIn) {
                isAnimatingIn = false;
                clearAnimation();
            }

            startAnimation(fadeOut);
        }
    }

    public void draw(long mLeftTime, long mRightTime) {
        this.mLeftTime = mLeftTime;
        this.mRightTime = mRightTime;
        this.mTimeIntervall = this.mRightTime - this.mLeftTime;
        try {
            fetchLogEntries();
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to load single entries");
        }

        invalidate();
    }

    public void init(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        // FrameLayout skips onDraw by default; clearing this flag lets the dots be painted.
        setWillNotDraw(false);

        fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(300);

        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                isAnimatingIn = false;
                setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                isAnimatingIn = true;
            }
        });

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                isAnimatingOut = false;
                setVisibility(View.INVISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                isAnimatingOut = true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        graphWidth = getWidth();
        // The bottom 11% is left for the legend and 300 glucose units span the rest; for a height
        // of 1000 px, graphHeight is 890 and yScale about 2.97 px per unit.
        float graphHeight = getHeight() * (1.0f - LEGEND_HEIGHT_PERCENT);
        float yScale = graphHeight / GLUCOSE_RANGE;
        int dotRadius = GuiUtil.getPixelFromDp(getContext(), 2);

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_single_dot));

        if (entriesToDraw == null) {
            return;
        }

        for (LogEntry entry : entriesToDraw) {
            Float value = entry.getBloodGlucoseMeasurement();
            if (value != null && value != 0) {
                // The product and division run in long arithmetic, so x is truncated to a whole
                // pixel; an entry halfway through the window lands at half the width.
                float dateX = (entry.getDateOfEntryLocal() - mLeftTime) * graphWidth / mTimeIntervall;
                // y grows downward, so higher values sit higher: with the numbers above, a value
                // of 150 is drawn at 890 − 445 = 445 px.
                float valueY = graphHeight - value * yScale;

                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(dateX, valueY, dotRadius, mPaint);
            }
        }
    }
}
