/*
 * Shows today's points as a ring: a grey full circle, a coloured arc whose sweep is the share of
 * the daily goal reached, and a dot at the arc's end with the point count written in it. Both
 * values come from the injected DailyGoalService and DataService, which must be injected in the
 * constructor before the goal is read. refresh reloads both values. animToGoalPoints steps the
 * displayed count one point at a time toward a target through animPointRunnable, and refresh is
 * ignored until that animation ends.
 */
package com.meldalio.logbook.tilefamily.monster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.android.database.DataService;
import com.meldalio.logbook.R;
import com.meldalio.logbook.objectgraph.Injector;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.util.DailyGoalService;
import com.meldalio.monitoring.log.Log;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * This class draws a point bar to the monster tile.
 */
public class MonsterPointCircle extends View {

    private static final String TAG = "MonsterPointCircle";
    private final Paint paint;
    @Inject
    DailyGoalService dailyGoalService;
    @Inject
    DataService dataService;
    private final RectF rect;
    private int dailyGoal;
    /**
     * currentPoint is the count on screen and drives both the arc and the number in the dot;
     * goalPoint is the animation target.
     */
    private int currentPoint;
    private int goalPoint;
    private boolean isAnimating = false;

    /**
     * Each 50 ms tick redraws and moves currentPoint one step toward goalPoint, so going from 3 to
     * 6 passes 4, 5 and 6 over three reposts. When the two match, the tick clears isAnimating and
     * reloads the count from the database, so the final value shown is the stored one rather than
     * goalPoint.
     */
    private final Runnable animPointRunnable = new Runnable() {
        @Override
        public void run() {
            if (MonsterPointCircle.this.goalPoint != MonsterPointCircle.this.currentPoint) {
                MonsterPointCircle.this.invalidate();

                MonsterPointCircle.this.postDelayed(this, 50L);

                MonsterPointCircle.this.currentPoint = MonsterPointCircle.this.goalPoint > MonsterPointCircle.this.currentPoint ? MonsterPointCircle.this.currentPoint + 1
                        : MonsterPointCircle.this.currentPoint - 1;
            } else {
                MonsterPointCircle.this.isAnimating = false;
                MonsterPointCircle.this.currentPoint = getCurrentPoints();
                MonsterPointCircle.this.invalidate();
            }
        }
    };

    public MonsterPointCircle(Context context) {
        this(context, null);
    }

    public MonsterPointCircle(Context context,
                              AttributeSet attrs) {
        this(context, attrs, 0);
        // Only this two-argument path loads the current points; the three-argument constructor
        // called directly leaves currentPoint at 0 until refresh is called.
        setWillNotDraw(false);
        currentPoint = getCurrentPoints();
    }

    public MonsterPointCircle(Context context,
                              AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        // Injection must come before the next line, which dereferences dailyGoalService.
        Injector.INSTANCE.getViewComponent().inject(this);
        this.dailyGoal = dailyGoalService.getDailyGoal();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(GuiUtil.getPixelFromDp(getContext(), 10));

        LocalisedPaintFont.Bold.applyTo(paint, context);

        rect = new RectF();
    }

    public void animToGoalPoints(int goalPoint) {
        this.goalPoint = goalPoint;
        // post queues the runnable on the view's message queue instead of running it at once; the
        // flag set next keeps refresh from overwriting the animated value.
        post(animPointRunnable);
        isAnimating = true;
    }

    public void refresh() {
        if (isAnimating) {
            return;
        }
        this.currentPoint = this.getCurrentPoints();
        this.dailyGoal = dailyGoalService.getDailyGoal();
        invalidate();
    }

    private int getCurrentPoints() {
        int pointsToday;
        try {
            Calendar calendar = Calendar.getInstance();
            long now = calendar.getTimeInMillis();

            TimeZone timezone = calendar.getTimeZone();
            int offset = timezone.getOffset(now);

            long msSinceEpoch = now + offset;
            long secSinceEpoch = msSinceEpoch / 1000;
            // Adding the zone offset and truncating to a multiple of 86400 seconds gives the start
            // of the local day in seconds; a shifted time of 100000 s becomes 86400.
            long latestMidnight = secSinceEpoch - (secSinceEpoch % (24 * 60 * 60));

            pointsToday = dataService.getLogEntriesDao()
                    .getPointsForDay(latestMidnight);
        } catch (SQLException e) {
            pointsToday = 0;
            Log.INSTANCE.logNonFatalCrash(e, "Error while getting pointsToday from db.");
        }
        return pointsToday;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ui_grey_30 circle
        paint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_30));
        int m = GuiUtil.getPixelFromDp(getContext(), 10);
        // The ring is inset by 10 dp on every side, the same size as the dot's radius, so the dot
        // at the arc's end stays inside the view.
        rect.set(m, m, getWidth() - m, getHeight() - m);
        canvas.drawArc(rect, 360, 360, false, paint);

        // mypressuredark circle
        paint.setColor(ContextCompat.getColor(getContext(), R.color.mypressuredark));
        // startAngle is the sweep: 25 points against a goal of 50 give 180 degrees, a half ring,
        // and the value is capped at 360 once the goal is exceeded. With a goal of 0 the float
        // division gives Infinity, which is clamped to 360, or NaN for 0 points, which rounds to
        // 0.
        int startAngle = Math.round(currentPoint * 1f / dailyGoal * 360f);
        startAngle = Math.min(startAngle, 360);
        canvas.drawArc(rect, -90, startAngle, false, paint);

        int radiusDot = GuiUtil.getPixelFromDp(getContext(), 10);

        int radius = getWidth() / 2 - m;
        // Converts the clockwise sweep, which starts at the top, to a standard angle from the x
        // axis; a sweep of 0 gives 90 degrees (top) and a sweep of 180 gives -90 degrees (bottom).
        double stopAngle = (90 - startAngle) * Math.PI / 180;
        float x = (float) (radius * Math.cos(stopAngle));
        float y = (float) (radius * Math.sin(stopAngle));

        paint.setStyle(Paint.Style.FILL);

        float middleX = ((float) getWidth() / 2) + x;
        // y is subtracted because canvas y grows downward.
        float middleY = getHeight() / 2 - y;

        canvas.drawCircle(middleX, middleY, radiusDot, paint);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_7));
        paint.setTextSize(GuiUtil.getPixelFromDp(getContext(), 10));
        // Offsetting by half of ascent plus descent centres the text vertically on the dot.
        canvas.drawText("" + currentPoint, middleX, middleY - ((paint.ascent() + paint.descent()) / 2), paint);
    }
}
