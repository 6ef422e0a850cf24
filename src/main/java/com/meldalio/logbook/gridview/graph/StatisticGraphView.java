/*
 * Renders a statistics chart over a time window given in seconds: a band for the user's blood
 * glucose target range, a bottom legend strip with day or week markers, and statistic dots joined
 * by lines. The constructors all end in init, which prepares the shared Paint, Path and pre-scaled
 * dot bitmaps. draw stores the period, window and values and invalidates, and onDraw paints the
 * band, the legend that fits the period, then lines and dots on top. Every drawing method shares
 * mPaint, so each sets the style and colour it needs first.
 */
package com.meldalio.logbook.gridview.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.domain.statistic.StatisticValue;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.gridview.graph.util.ColorHelper;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.util.FormattingHelper;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StatisticGraphView extends View {

    /**
     * Vertical scale in glucose units: 300 reaches the top of the plot area and 0 sits on the
     * legend strip.
     */
    private static final float GLUCOSE_RANGE = 300.0f;
    public static final float LEGEND_HEIGHT_PERCENT = 0.11f;
    private long leftTime;
    private long timeInterval;
    private Statistic.Period period;

    private Paint mPaint;
    private List<StatisticValue> statisticValues = new ArrayList<StatisticValue>();
    /**
     * Four floats per segment (start x, start y, end x, end y) for a single drawLines call;
     * drawDailyDotsAndLines grows it when there are more values than it fits.
     */
    private float[] lineCoords = new float[4 * 25];

    private Path mPath;

    private Bitmap greenDot;
    private Bitmap orangeDot;
    private Bitmap redDot;
    private Bitmap timeDash;

    /**
     * One Date reused for every day label, its time reset before each format.
     */
    private final Date dateToFormat = new Date();
    /**
     * Formats the week-of-year number for the week legend; init switches it to UTC to match the
     * calendar used there.
     */
    private final SimpleDateFormat weekOfYearFormat = new SimpleDateFormat("w", Locale.getDefault());

    public StatisticGraphView(Context context) {
        this(context, null);
    }

    public StatisticGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void drawBloodTargetRangeRegion(Canvas canvas) {
        UserPreferences userPreferences = CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences();

        // Both limits are read on every draw, so a changed preference shows on the next redraw;
        // each stored value must be a Number or the cast fails.
        float upperLimit = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue();
        float lowerLimit = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue();

        float graphHeight = getHeight() * (1.0f - LEGEND_HEIGHT_PERCENT);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_goal));
        // Limits scale like the dots: with a plot height of 890 px, an upper limit of 180 gives y
        // = 890 − 534 = 356 and a lower limit of 70 about 682, so the band fills the pixels
        // between.
        canvas.drawRect(0, graphHeight - (upperLimit / GLUCOSE_RANGE) * graphHeight, getWidth(), graphHeight - (lowerLimit / GLUCOSE_RANGE) * graphHeight, mPaint);
    }

    private void drawDailyDotsAndLines(Canvas canvas) {
        int graphWidth = getWidth();
        float graphHeight = getHeight() * (1.0f - LEGEND_HEIGHT_PERCENT);

        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1.0f));
        int lineColor = ContextCompat.getColor(getContext(), R.color.landscape_graph_dot_line);

        StatisticValue lastValueWithData = null;

        int currentNumberOfLines = 0;
        // Each value after the first adds at most one segment, so four floats per value is always
        // enough.
        if (lineCoords.length < statisticValues.size() * 4) {
            lineCoords = new float[statisticValues.size() * 4];
        }
        for (StatisticValue statisticValue : statisticValues) {
            Float currGlucose = statisticValue.getBloodGlucose();

            // Skipped readings never become lastValueWithData, so a line can bridge them if the
            // gap limit allows.
            if (currGlucose == null || currGlucose == 0) {
                continue;
            }

            if (lastValueWithData != null) {
                // maximum gap in seconds that is still bridged by a line: one day for week views, one week otherwise
                long gapWidth = (period == Statistic.Period.WEEK || period == Statistic.Period.TWO_WEEK) ? 86400L : 604800L;
                long diff = statisticValue.getDateOfStatistic() - lastValueWithData.getDateOfStatistic();
                // Readings further apart than the limit get no line and leave a visible gap; in a
                // month view two readings 8 days (691200 s) apart stay unjoined.
                if (diff <= gapWidth) {
                    // Kept as a fraction of the window here and multiplied by graphWidth when
                    // stored.
                    float currDateX = (statisticValue.getDateOfStatistic() - leftTime) * 1.0f / timeInterval;
                    float currDotY = graphHeight - (currGlucose / GLUCOSE_RANGE) * graphHeight;

                    Float lastGlucose = lastValueWithData.getBloodGlucose();
                    float lastDateX = (lastValueWithData.getDateOfStatistic() - leftTime) * 1.0f / timeInterval * graphWidth;
                    float lastDotY = graphHeight - (lastGlucose / GLUCOSE_RANGE) * graphHeight;
                    lineCoords[currentNumberOfLines * 4] = lastDateX;
                    lineCoords[currentNumberOfLines * 4 + 1] = lastDotY;
                    lineCoords[currentNumberOfLines * 4 + 2] = currDateX * graphWidth;
                    lineCoords[currentNumberOfLines * 4 + 3] = currDotY;
                    currentNumberOfLines++;
                }
            }

            lastValueWithData = statisticValue;
        }
        mPaint.setColor(lineColor);
        // Lines go down before the dots so the dots cover the line ends.
        canvas.drawLines(lineCoords, 0, currentNumberOfLines * 4, mPaint);

        for (StatisticValue statisticValue : statisticValues) {
            Float currGlucose = statisticValue.getBloodGlucose();

            if (currGlucose == null || currGlucose == 0) {
                continue;
            }

            float currDateX = (statisticValue.getDateOfStatistic() - leftTime) * 1.0f / timeInterval * graphWidth;
            float currDotY = graphHeight - (currGlucose / GLUCOSE_RANGE) * graphHeight;
            drawPointOrArc(canvas, currDateX, currDotY, currGlucose);
        }
    }

    private void drawPointOrArc(Canvas canvas, float currDateX, float currDotY, float currGlucose) {
        int dotSize = GuiUtil.getPixelFromDp(getContext(), 6);
        // A value so high that its dot would lie wholly above the top edge is shown as a small
        // upward triangle at the top instead of a dot.
        if (currDotY < (0 - dotSize)) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(ColorHelper.getBloodGlucoseColor(getContext(), currGlucose));
            // The first pass fills the triangle in the value's colour; the second outlines it in
            // white, because colour and style are switched at the end of the first pass.
            for (int i = 0; i < 2; i++) {
                mPath.reset(); // only needed when reusing this path for a new build
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.moveTo(currDateX - dotSize / 2, dotSize * 2);
                mPath.lineTo(currDateX, 0);
                mPath.lineTo(currDateX + dotSize / 2, dotSize * 2);
                mPath.lineTo(currDateX - dotSize / 2, dotSize * 2);
                mPath.close();
                canvas.drawPath(mPath, mPaint);
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        } else {
            // The bitmaps are 12 dp square and dotSize is 6 dp, so offsetting by dotSize centres
            // the dot on the point.
            Bitmap scaledGreenDot = ColorHelper.getDotBitmapForValue(greenDot, orangeDot, redDot, currGlucose);
            canvas.drawBitmap(scaledGreenDot, currDateX - dotSize, currDotY - dotSize, mPaint);
        }
    }

    private void drawWeekDayLegend(Canvas canvas) {
        float legendHeight = getHeight() * LEGEND_HEIGHT_PERCENT;
        mPaint.setStyle(Paint.Style.FILL);
        int bgColor = ContextCompat.getColor(getContext(), R.color.landscape_graph_time_label_background);
        mPaint.setColor(bgColor);
        canvas.drawRect(0, getHeight() - legendHeight, getWidth(), getHeight(), mPaint);

        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1.0f));

        // Starts at the UTC midnight at or before the right edge and steps back one day at a time
        // while still inside the left edge.
        long currentTime = leftTime + timeInterval;
        currentTime = currentTime - (currentTime % 86400L);
        while (currentTime >= leftTime) {
            // Labels sit half a day (43200 s) after the midnight to centre each date in its day
            // column; the separator below is drawn at the midnight itself.
            float currTimeX = (currentTime - leftTime + 43200L) * 1.0f * (getWidth()) / timeInterval;

            dateToFormat.setTime(currentTime * 1000L);
            String txt = FormattingHelper.getInstance().getDateStringInTwoDigitsYearFormat(dateToFormat);

            mPaint.setTextSize(legendHeight * 0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setSubpixelText(true);
            mPaint.setColor(Color.WHITE);
            canvas.drawText(txt, currTimeX, getHeight() - legendHeight * 0.2f, mPaint);

            float currDateX = (currentTime - leftTime) * 1.0f * (getWidth()) / timeInterval;

            mPaint.setAlpha(255);
            Rect src = new Rect(0, 0, 1, 281);
            RectF dest = new RectF(currDateX, 0, currDateX + 2, getHeight() * (1.0f - LEGEND_HEIGHT_PERCENT));
            canvas.drawBitmap(timeDash, src, dest, mPaint);

            currentTime -= 86400L;
        }
    }

    private void drawWeekLegend(Canvas canvas) {
        float legendHeight = getHeight() * LEGEND_HEIGHT_PERCENT;
        mPaint.setStyle(Paint.Style.FILL);
        int bgColor = ContextCompat.getColor(getContext(), R.color.landscape_graph_time_label_background);
        mPaint.setColor(bgColor);
        canvas.drawRect(0, getHeight() - legendHeight, getWidth(), getHeight(), mPaint);

        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1.0f));

        // Starts at leftTime moved back to the calendar's first weekday, then advances one week
        // per step.
        Calendar calendarToFormat = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendarToFormat.clear();
        calendarToFormat.setTimeInMillis(leftTime * 1000l);
        calendarToFormat.set(Calendar.DAY_OF_WEEK, calendarToFormat.getFirstDayOfWeek());
        int stepsPerInterval = 0;
        // Number of week markers per period; WEEK uses the day legend instead, and any period not
        // listed keeps zero, so no weeks are labelled.
        switch (period) {
            case TWO_WEEK:
                stepsPerInterval = 2;
                break;
            case THREE_MONTH:
                stepsPerInterval = 14;
                break;
            case MONTH:
                stepsPerInterval = 6;
                break;
        }
        for (int i = 0; i < stepsPerInterval; i++) {
            long currentTime = calendarToFormat.getTimeInMillis() / 1000;
            // label is centered in the week, three and a half days after its start
            float currTimeX = (currentTime + 302400L - leftTime) * 1.0f * (getWidth()) / timeInterval;
            // Formatted in UTC like the calendar, so the label and its separator refer to the same
            // week.
            String txt = weekOfYearFormat.format(calendarToFormat.getTime());

            mPaint.setTextSize(legendHeight * 0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setSubpixelText(true);
            mPaint.setColor(Color.WHITE);
            canvas.drawText(txt, currTimeX, getHeight() - legendHeight * 0.2f, mPaint);

            float currDateX = (currentTime - leftTime) * 1.0f * (getWidth()) / timeInterval;

            mPaint.setAlpha(255);
            Rect src = new Rect(0, 0, 1, 281);
            RectF dest = new RectF(currDateX, 0, currDateX + 2, getHeight() * (1.0f - LEGEND_HEIGHT_PERCENT));
            canvas.drawBitmap(timeDash, src, dest, mPaint);

            calendarToFormat.add(Calendar.WEEK_OF_YEAR, 1);
        }
    }

    private void init() {
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        LocalisedPaintFont.Regular.applyTo(mPaint, getContext());

        mPath = new Path();
        greenDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot_green);
        orangeDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot_orange);
        redDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot_red);

        // Decoded dots are scaled once to 12 dp here, so each draw only picks one of them.
        int size = GuiUtil.getPixelFromDp(getContext(), 12);
        greenDot = Bitmap.createScaledBitmap(greenDot, size, size, true);
        orangeDot = Bitmap.createScaledBitmap(orangeDot, size, size, true);
        redDot = Bitmap.createScaledBitmap(redDot, size, size, true);
        timeDash = BitmapFactory.decodeResource(getResources(), R.drawable.asset_timeseperator);

        weekOfYearFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void draw(Statistic.Period period, long leftTime, long timeInterval, List<StatisticValue> statisticValues) {
        this.period = period;
        this.leftTime = leftTime;
        this.timeInterval = timeInterval;
        // Stores the list reference itself; lines and dots are rebuilt from it on every onDraw.
        this.statisticValues = statisticValues;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBloodTargetRangeRegion(canvas);

        // WEEK gets one label per day and other periods one per week; with no period set yet, only
        // the target band and the dots are drawn.
        if (period == Statistic.Period.WEEK) {
            drawWeekDayLegend(canvas);
        } else if (period != null) {
            drawWeekLegend(canvas);
        }
        drawDailyDotsAndLines(canvas);
    }
}
