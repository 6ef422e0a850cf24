/*
 * Draws a glucose graph layer: one mean per day joined by line segments and shown as colored dots,
 * optional dots for single entries, and a strip of weekly day labels with vertical guide lines at
 * the bottom. init opens a log-entry iterator and records the cursor's column indexes and row
 * count. draw takes the visible range in seconds since the epoch, refills the shared daily-mean
 * map and single-entry list from the cursor, then invalidates. onDraw paints only from those
 * shared fields, and a child circle image is moved onto the daily mean nearest the range's center.
 * releaseGraph closes the iterator.
 */
package com.meldalio.logbook.gridview.graph;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.LruCache;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.graph.util.ColorHelper;
import com.meldalio.logbook.gridview.graph.util.GraphScalerHelper;
import com.meldalio.logbook.gridview.graph.util.Profiler;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.monitoring.log.Log;
import com.meldalio.resources.styles.text.LocalisedPaintFont;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.TreeMap;

public class DailyAverageValueGraphView extends FrameLayout {
    /**
     * Fraction of the view height kept for the label strip at the bottom. The plot area above it
     * uses the other 89%.
     */
    public final static float LEGEND_HEIGHT_PERCENT = 0.11f;
    public static final String TAG = "DailyAverageValueGraphView";
    /**
     * Glucose value that maps to the top of the plot area: y = h - (v / 300) * h, so 150 lands at
     * mid-height and values above 300 get a negative y, which drawPointOrArc handles.
     */
    private static final float GLUCOSE_RANGE = 300f;
    /**
     * Pixel size of 12dp. Dots are scaled to this size and the aim circle to twice it.
     */
    public final int bg_square_size;

    /**
     * Label bitmaps keyed by the label's day in seconds, bounded to 3 MiB of bitmap bytes through
     * sizeOf.
     */
    private final LruCache<Long, Bitmap> mLegendCache;
    private final ImageView aimView;
    /**
     * Room for 100 line segments at four floats (x0, y0, x1, y1) each.
     */
    private final float[] lineCoords = new float[400];
    private final List<LogEntry> mSingleEntries;
    private final DateFormat mDayFormat = new SimpleDateFormat("EEE d.MMM");
    /**
     * Day start in seconds (a multiple of 86400) mapped to that day's mean glucose. TreeMap
     * iterates keys in ascending time, which the segment drawing relies on to join neighbouring
     * days.
     */
    private final TreeMap<Long, Float> mDrawDailyAverageValues;
    private final Context mContext;
    private int graphWidth;
    private float aimX, aimY;
    private long lastrendertime = 0;
    private Bitmap aimCircle, greenDot, orangeDot, redDot;
    private float mScaleFactor;
    /**
     * Cursor row count. It stays 0 unless init succeeds, and fetching then returns with no data.
     */
    private int count;
    private Path mPath;
    private Paint mPaint;
    private long mLeftTime;
    private long mRightTime;
    private int mDayOfEntryIndex;
    private int mBloodGlucoseIndex;
    /**
     * rightTime - leftTime in seconds; every x position is the time offset from mLeftTime divided
     * by this and scaled to the width.
     */
    private long mTimeIntervall;
    private CloseableIterator<LogEntry> mLogEntriesIterator;

    public DailyAverageValueGraphView(Context context) {
        super(context);
        mContext = context;
        mDrawDailyAverageValues = new TreeMap<>();
        mLogEntriesIterator = null;
        mSingleEntries = new ArrayList<>();
        mLegendCache = new LruCache<Long, Bitmap>(3 * 1024 * 1024) {
            @Override
            protected int sizeOf(Long key, Bitmap value) {
                return value.getByteCount();
            }
        };
        count = 0;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPath = new Path();
        // Labels are formatted from UTC day-aligned seconds, so a UTC zone keeps each label on the
        // day it was computed for.
        mDayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        greenDot = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.dot_green);
        orangeDot = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.dot_orange);
        redDot = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.dot_red);
        bg_square_size = GuiUtil.getPixelFromDp(getContext(), 12);
        greenDot = Bitmap.createScaledBitmap(greenDot, bg_square_size, bg_square_size, false);
        orangeDot = Bitmap.createScaledBitmap(orangeDot, bg_square_size, bg_square_size, false);
        redDot = Bitmap.createScaledBitmap(redDot, bg_square_size, bg_square_size, false);

        aimCircle = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.white_circles);
        // Twice the dot size, so shifting by bg_square_size centers the circle on a point.
        aimCircle = Bitmap.createScaledBitmap(aimCircle, bg_square_size * 2, bg_square_size * 2, true);

        aimView = new ImageView(mContext);
        aimView.setImageBitmap(aimCircle);

        addView(aimView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Parked off screen until the first daily means are drawn.
        aimView.setTranslationX(-300F);
        aimView.setTranslationY(-300F);
    }

    private void drawAllEntries(Canvas canvas) {
        if (mSingleEntries.isEmpty()) {
            return;
        }
        // Bottom edge of the plot area, where glucose 0 is drawn.
        float yTranslation = getHeight() * (1 - LEGEND_HEIGHT_PERCENT);

        final int radius = GuiUtil.getPixelFromDp(getContext(), 2);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_single_dot));

        for (LogEntry oneEntry : mSingleEntries) {
            Float value = oneEntry.getBloodGlucoseMeasurement();
            if (value == null || value == 0) {
                continue;
            }

            // All operands are long, so x is truncated to whole pixels before the float
            // conversion; e.g. left 0, interval 86400, width 1000, entry at 43200 gives x = 500.
            float x = ((oneEntry.getDateOfEntryLocal() - mLeftTime) * graphWidth) / mTimeIntervall;
            // E.g. yTranslation 890 and value 150 give y = 890 - 0.5 * 890 = 445.
            float y = yTranslation - (value / GLUCOSE_RANGE) * yTranslation;
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, radius, mPaint);
        }
    }

    private void drawDailyAverageDotsAndLines(Canvas canvas) {
        if (mDrawDailyAverageValues.isEmpty()) {
            return;
        }
        int width = getWidth();
        float height = getHeight() * (1 - LEGEND_HEIGHT_PERCENT);

        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1));

        Long lastTime = null;
        int plotColor = ContextCompat.getColor(mContext, R.color.landscape_graph_dot_line);
        int pointCount = 0;
        for (Long timeForValue : mDrawDailyAverageValues.keySet()) {
            float value = mDrawDailyAverageValues.get(timeForValue);
            // Shifts the day start by 12 hours so the point sits at the day's noon.
            long timeCenter = timeForValue + 12 * 3600;

            // The first key only seeds lastTime; each later non-zero day adds one segment from the
            // previous kept day.
            if (lastTime == null) {
                lastTime = timeForValue;
                continue;
            }

            if (value == 0) {
                continue;
            }

            float factorXThis = (timeCenter - mLeftTime) * 1.0f / mTimeIntervall;

            float lastValue = mDrawDailyAverageValues.get(lastTime);
            long lastTimeCenter = lastTime + 12 * 3600;
            float factorXLast = ((lastTimeCenter - mLeftTime) * 1.0f) / mTimeIntervall;

            // E.g. width 1000, mLeftTime 0, interval one week (604800): a day starting at 0 has
            // its noon at 43200, factor 0.0714, x about 71.4.
            lineCoords[pointCount * 4 + 0] = factorXLast * width;
            lineCoords[pointCount * 4 + 1] = height - (lastValue / GLUCOSE_RANGE) * height;
            lineCoords[pointCount * 4 + 2] = factorXThis * width;
            lineCoords[pointCount * 4 + 3] = height - (value / GLUCOSE_RANGE) * height;
            pointCount++;
            lastTime = timeForValue;
        }
        mPaint.setColor(plotColor);
        // The count argument is in floats, four per segment.
        canvas.drawLines(lineCoords, 0, 4 * pointCount, mPaint);

        long min_distance_to_center = Long.MAX_VALUE;


        for (Long timeForValue : mDrawDailyAverageValues.keySet()) {
            float value = mDrawDailyAverageValues.get(timeForValue);
            long timeCenter = timeForValue + 12 * 3600;
            float factorX = ((timeCenter - mLeftTime) * 1.0f) / mTimeIntervall;
            float y = (height - (value / GLUCOSE_RANGE) * height);
            float x = factorX * width;
            // Distance is measured from the day start, not its noon, to the middle of the visible
            // range; the nearest day sets the aim position.
            long distance_to_center = Math.abs(timeForValue - (mLeftTime + (mTimeIntervall / 2)));
            if (distance_to_center < min_distance_to_center) {
                min_distance_to_center = distance_to_center;
                aimX = x;
                aimY = y;
            }
            drawPointOrArc(canvas, x, y, value);
        }
        // Offset by half the circle's size to center it on the chosen point. If the map is empty
        // the method returns early and the circle keeps its last place.
        aimView.setTranslationX(aimX - bg_square_size);
        aimView.setTranslationY(aimY - bg_square_size);
    }

    private void drawDailyAverageLegend(Canvas canvas) {
        float height = getHeight() * LEGEND_HEIGHT_PERCENT;
        mPaint.setStyle(Paint.Style.FILL);
        int legendBackground = ContextCompat.getColor(getContext(), R.color.landscape_graph_time_label_background);
        mPaint.setColor(legendBackground);
        canvas.drawRect(0, getHeight() - height, graphWidth, getHeight(), mPaint);

        mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1));

        // weekRemainder plus four days: the epoch began on a Thursday, so subtracting this from
        // mRightTime lands on a Sunday 00:00 UTC, one week is added back, and the loop steps back
        // a week at a time. E.g. mRightTime 1,000,000: 1,000,000 % 604800 = 395200, offset 740800,
        // first label at 864000 (Sunday, Jan 11 1970 UTC).
        long oneWeekInSeconds = 7 * 86400;
        long weekOffset = mRightTime % oneWeekInSeconds + (4 * 86400);
        float legendTopY = getHeight() - height;

        long time;

        int graphLineColor = ContextCompat.getColor(getContext(), R.color.landscape_graph_legend_line);
        // Runs until one week before mLeftTime, so labels partly past either edge are still drawn.
        for (time = mRightTime - weekOffset + oneWeekInSeconds; time >= mLeftTime - oneWeekInSeconds; time -= oneWeekInSeconds) {
            mPaint.setColor(Color.WHITE);
            // Label and guide line sit at noon of the labelled day.
            float translationX = (((time + 12 * 3600) - mLeftTime) * 1.0f * graphWidth) / mTimeIntervall;
            Bitmap labelBitmap = getLegendBitmapOrCreate(time, (int) height);

            mPaint.setAlpha(255);
            canvas.drawBitmap(labelBitmap, translationX - labelBitmap.getWidth() / 2, legendTopY, mPaint);
            mPaint.setColor(graphLineColor);
            // The guide line covers only the plot area, above the label strip.
            canvas.drawLine(translationX, 0, translationX, (getHeight() * (1 - LEGEND_HEIGHT_PERCENT)), mPaint);
        }
    }

    private void drawPointOrArc(Canvas canvas, float x, float y, float value) {
        // 6dp, half the 12dp dot, so drawing at x - radius, y - radius centers the dot.
        int radius = GuiUtil.getPixelFromDp(getContext(), 6);
        // A point above the top edge is shown as a small upward triangle at the top. The first
        // pass fills it in the value's color and the second strokes a white outline of the same
        // path, leaving mPaint white and in stroke style.
        if (y < 0 - radius) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(ColorHelper.getBloodGlucoseColor(getContext(), value));
            for (int i = 0; i < 2; i++) {
                mPath.reset();
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.moveTo(x - radius / 2, radius * 2);
                mPath.lineTo(x, 0);
                mPath.lineTo(x + radius / 2, radius * 2);
                mPath.lineTo(x - radius / 2, radius * 2);
                mPath.close();
                canvas.drawPath(mPath, mPaint);
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        } else {
            // Points inside the plot get the green, orange or red dot chosen from the value.
            Bitmap dot = ColorHelper.getDotBitmapForValue(greenDot, orangeDot, redDot, value);
            canvas.drawBitmap(dot, x - radius, y - radius, mPaint);
        }
    }

    /**
     * Rebuilds the daily averages and the single entries for the visible range from the cursor.
     * Rows run newest first: a binary search finds the left day's row, then the index walks down
     * toward newer rows until it passes the right day or reaches row 0. Requires init to have opened the
     * iterator.
     */
    private void fetchDailyAverageEntriesAndSingleEntries() throws SQLException {
        // Cleared before the early return so old data is not drawn when there are no rows.
        mDrawDailyAverageValues.clear();
        mSingleEntries.clear();
        if (count == 0) {
            return;
        }

        // Floors to the day start; e.g. 100000 becomes 86400.
        long currentDay = mLeftTime - (mLeftTime % 86400);
        long lastDay = mRightTime - (mRightTime % 86400);

        // Larger day values sit at lower indexes, so a left day smaller than the probed row's day
        // means the target lies at a higher index. The search stops on a matching row or on the
        // last probed mid.
        int low = 0, high = count - 1;
        int mid = 0;
        long midValue = 0;
        while (low <= high) {
            mid = (low + high) / 2;
            mLogEntriesIterator.getRawResults().moveAbsolute(mid);
            midValue = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getLong(mDayOfEntryIndex);
            if (currentDay < midValue) {
                low = mid + 1;
            } else if (currentDay > midValue) {
                high = mid - 1;
            } else {
                break;
            }
        }
        while (midValue > currentDay && mid < count - 2) {
            mid++;
            mLogEntriesIterator.getRawResults().moveAbsolute(mid);
            midValue = mLogEntriesIterator.getRawResults().getLong(mDayOfEntryIndex);
            if (midValue > currentDay) {
                mid--;
            }
        }

        float value = 0;
        // This local count shadows the row-count field and counts only the current day's rows that
        // have a glucose value.
        int count = 0;
        long dayValue;
        // Walks from mid down to row 0, i.e. toward newer days, accumulating one day at a time.
        do {
            LogEntry currentEntry;
            mLogEntriesIterator.getRawResults().moveAbsolute(mid);
            dayValue = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getLong(mDayOfEntryIndex);
            // Stops at the first row after the right day.
            if (dayValue > lastDay) {
                break;
            }
            // On a new day the previous day's mean is stored, e.g. 100 and 140 give 120. Days with
            // no glucose rows, or a mean of 0, get no key.
            if (dayValue != currentDay) {
                if (count != 0) {
                    float mean_value = value / count;
                    if (mean_value != 0) {
                        mDrawDailyAverageValues.put(currentDay, value / count);
                    }
                }
                value = 0;
                count = 0;
                currentDay = dayValue;
            }
            // Rows with a null glucose are still added as single entries but do not enter the
            // mean.
            if (!mLogEntriesIterator.getRawResults().wasNull(mBloodGlucoseIndex)) {
                value += mLogEntriesIterator.getRawResults().getFloat(mBloodGlucoseIndex);
                count++;
            }
            currentEntry = mLogEntriesIterator.current();
            mSingleEntries.add(currentEntry);
        } while (--mid >= 0);
        // The loop leaves the last day's sum unstored, so it is flushed here.
        if (count != 0) {
            float mean_value = value / count;
            if (mean_value != 0) {
                mDrawDailyAverageValues.put(currentDay, value / count);
            }
        }
    }

    /**
     * Renders a label once per key: text 80% of the strip height, baseline at 80% of the bitmap
     * height, width equal to the measured text. The text settings and white color stay on the
     * shared mPaint afterwards.
     */
    private Bitmap getLegendBitmapOrCreate(long dayLabel, int height) {
        if (mLegendCache.get(dayLabel) == null) {
            // Seconds to milliseconds for DateFormat.
            String dayName = mDayFormat.format(dayLabel * 1000);
            mPaint.setTextSize(height * 0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            LocalisedPaintFont.Regular.applyTo(mPaint, this.getContext());
            mPaint.setSubpixelText(true);
            mPaint.setColor(Color.WHITE);

            Bitmap labelBitmap =
                    Bitmap.createBitmap(Math.round(mPaint.measureText(dayName, 0, dayName.length())), height, Bitmap.Config.ARGB_8888);

            Canvas tmpCanvas = new Canvas(labelBitmap);
            tmpCanvas.drawText(dayName, labelBitmap.getWidth() / 2, labelBitmap.getHeight() * 0.8f, mPaint);

            mLegendCache.put(dayLabel, labelBitmap);
        }
        return mLegendCache.get(dayLabel);
    }

    /**
     * When the scale hides this layer, it is only made transparent and the fetch is skipped, so
     * the old data stays in place. Otherwise the fetch runs on the calling thread before onDraw is
     * requested.
     */
    public void draw(long leftTime, long rightTime, float scaleFactor) {
        if (!GraphScalerHelper.shouldDrawDailyAverageStuffs(scaleFactor)) {
            // Avoids setting an alpha that is already 0.
            if (getAlpha() != 0f) {
                setAlpha(0f);
            }
            return;
        } else {
            // In case it's not visible we make it visible
            mScaleFactor = scaleFactor;
            setAlpha(GraphScalerHelper.getAlphaForDailyAverageStuffs(mScaleFactor));
        }

        mLeftTime = leftTime;
        mRightTime = rightTime;
        mTimeIntervall = rightTime - leftTime;
        try {
            fetchDailyAverageEntriesAndSingleEntries();
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to fetch entries");
        }
        // Requests onDraw, which paints from the freshly filled fields.
        invalidate();
    }

    public void init(DatabaseHelper database) {
        // A FrameLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        try {
            mLogEntriesIterator = database.getLogEntriesDao().getLogEntriesIterator(false, "date_of_entry_local");

            AndroidDatabaseResults results = (AndroidDatabaseResults) mLogEntriesIterator.getRawResults();
            Cursor logEntryDateCursor = results.getRawCursor();
            // Columns are looked up by name in the raw cursor; Cursor returns -1 for a missing
            // name.
            mDayOfEntryIndex = logEntryDateCursor.getColumnIndex("day_of_entry");

            results = (AndroidDatabaseResults) mLogEntriesIterator.getRawResults();
            Cursor cursorBG = results.getRawCursor();
            mBloodGlucoseIndex =
                    cursorBG.getColumnIndex("blood_glucose_measurement");
            // The row count bounds the binary search; it stays 0 if opening the iterator fails.
            count = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults()).getCount();
        } catch (SQLException e) {
            Log.INSTANCE.logNonFatalCrash(e, "Failed to setUp log entries iterator");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Time since the previous frame is logged when it exceeds 40ms, i.e. below 25 frames per
        // second.
        long drawtime = System.currentTimeMillis() - lastrendertime;
        if (drawtime > 40) {
            Log.INSTANCE.i(TAG, "Last frame needed more than 40ms to be drawn: " + drawtime);
        }
        lastrendertime = System.currentTimeMillis();
        // Set before the legend and single dots, which both scale x by graphWidth.
        graphWidth = getWidth();

        Profiler.onFrameDraw();

        // The legend goes first so its guide lines end up under the dots and average lines.
        drawDailyAverageLegend(canvas);

        if (GraphScalerHelper.shouldDrawSingleEntrieDots(mScaleFactor)) {
            drawAllEntries(canvas);
        }

        drawDailyAverageDotsAndLines(canvas);
    }

    public void releaseGraph() {
        // Fetching needs this iterator open, so draw should not be called after release.
        mLogEntriesIterator.closeQuietly();
    }
}
