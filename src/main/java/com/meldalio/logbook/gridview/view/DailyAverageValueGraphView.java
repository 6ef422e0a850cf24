/*
 * Draws a landscape chart of blood glucose log entries. Each day gets one dot at that day's
 * average, and the dots are joined by lines. The chart can also show small dots for single
 * entries, a weekly date legend along the bottom and a circle marking the day nearest the centre.
 * init must run first to open a database cursor over the entries. Each draw call stores the
 * visible time window in seconds, re-reads that window from the cursor into a day-to-average map
 * and a list of single entries, then invalidates so onDraw paints from those collections;
 * releaseGraph closes the cursor.
 */
package com.meldalio.logbook.gridview.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.LruCache;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.CloseableIterator;
import com.meldalio.android.database.DatabaseHelper;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.util.MLog;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.view.util.ColorHelper;
import com.meldalio.logbook.gridview.view.util.GraphScalerHelper;
import com.meldalio.logbook.gridview.view.util.Profiler;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

public class DailyAverageValueGraphView extends FrameLayout {



	public final static String TAG = DailyAverageValueGraphView.class
			.getSimpleName();

	private final Context mContext;

	private final Paint mPaint;

	private final DateFormat mDayFormat = new SimpleDateFormat("EEE d.MMM");

	/**
	 * Visible window bounds in seconds (days are 86400 of them and legend formatting multiplies by
	 * 1000); mTimeIntervall is their difference and is the divisor of every x position.
	 */
	private long mLeftTime, mRightTime, mTimeIntervall;
	private long lastrendertime = 0;

	/**
	 * Fraction of the view height reserved at the bottom for the date legend; the graph area above
	 * it is the remaining 89%.
	 */
	public static final float LEGEND_HEIGHT_PERCENT = 11f / 100f;

	/**
	 * Glucose value drawn at the top of the graph area: y = gH - value / 300 * gH, so 150 lands
	 * halfway and values above 300 fall above the top edge.
	 */
	private static final float GLUCOSE_RANGE = 300f;

	private final Path mPath;

	private final Typeface mTypeFaceRegular;

	/**
	 * Keys are day starts in seconds (multiples of 86400), values the non-zero average of that
	 * day's glucose readings; ascending order lets lines join consecutive days from left to right.
	 */
	final private TreeMap<Long, Float> mDrawDailyAverageValues = new TreeMap<Long, Float>();
	private final List<LogEntry> mSingleEntries = new ArrayList<LogEntry>();

	private CloseableIterator<LogEntry> mLogEntriesIterator = null;
	private int mBloodGlucoseIndex;
	private int mDayOfEntryIndex;

	private int count = 0;

	private float mScaleFactor;

	private Bitmap greenDot;

	private Bitmap orangeDot;

	private Bitmap redDot;

	/**
	 * Holds x1, y1, x2, y2 per segment for drawLines, so it fits 100 segments between consecutive
	 * daily averages.
	 */
	private final float[] lineCoords = new float[400];

	/**
	 * Legend label bitmaps keyed by their weekly mark in seconds, bounded to 3 MiB by summing each
	 * bitmap's byte count.
	 */
	private final LruCache<Long, Bitmap> mLegendCache = new LruCache<Long, Bitmap>(
			3 * 1024 * 1024) {
		@Override
		protected int sizeOf(Long key, Bitmap value) {
			return value.getByteCount();
		}
	};

	/**
	 * 12dp in pixels: the side of each dot bitmap, and half the side of the aim circle.
	 */
	public final int bg_square_size;

	private Bitmap aimCircle;
	private final ImageView aimView;
	private float aimX, aimY;

	private int graphWidth;

	public DailyAverageValueGraphView(final Context context) {
		super(context);
		mContext = context;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPath = new Path();
		mTypeFaceRegular = Typefaces.get(mContext,
				"BrandonText-Regular.ttf");

		final TimeZone timeZoneUTC = TimeZone.getTimeZone("UTC");

		// needed to get correct days displayed in daily average view.
		mDayFormat.setTimeZone(timeZoneUTC);

		greenDot = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.dot_green);
		orangeDot = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.dot_orange);
		redDot = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.dot_red);

		bg_square_size = GuiUtil.getPixelFromDp(getContext(), 12);
		greenDot = Bitmap.createScaledBitmap(greenDot, bg_square_size,
				bg_square_size, false);
		orangeDot = Bitmap.createScaledBitmap(orangeDot, bg_square_size,
				bg_square_size, false);
		redDot = Bitmap
				.createScaledBitmap(redDot, bg_square_size, bg_square_size,
						false);

		aimCircle = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white_circles);
		aimCircle = Bitmap.createScaledBitmap(aimCircle, bg_square_size * 2,
				bg_square_size * 2, true);
		aimView = new ImageView(context);
		aimCircle = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.white_circles);
		aimCircle = Bitmap.createScaledBitmap(aimCircle, bg_square_size * 2,
				bg_square_size * 2, true);
		aimView.setImageBitmap(aimCircle);
		addView(aimView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		// Parks the aim circle off-screen until drawDailyAverageDotsAndLines first positions it.
		aimView.setTranslationX(-300f);
		aimView.setTranslationY(-300f);
	}

	public void init(DatabaseHelper dbHelper) {
		setWillNotDraw(false);

		try {
			mLogEntriesIterator = dbHelper.getLogEntriesDao()
					.getLogEntriesIterator();

			final Cursor rawCursor = ((AndroidDatabaseResults) mLogEntriesIterator
					.getRawResults()).getRawCursor();

			// Column indices are looked up once so fetch can read day and glucose straight from
			// the cursor at any absolute position; count bounds the binary search there.
			mDayOfEntryIndex = rawCursor
					.getColumnIndex("day_of_entry");
			mBloodGlucoseIndex = rawCursor
					.getColumnIndex("blood_glucose_measurement");

			count = ((AndroidDatabaseResults) mLogEntriesIterator
					.getRawResults()).getCount();

		} catch (SQLException e) {
			MLog.e(TAG, "Failed to setUp log entries iterator", e);
		}
	}

	public void draw(long leftTime, long rightTime, float scaleFactor) {

		// Below the scale threshold the whole view is hidden by alpha and the collections keep
		// their previous contents.
		if (!GraphScalerHelper.shouldDrawDailyAverageStuffs(scaleFactor)) {
			if (getAlpha() != 0f)
				setAlpha(0f);
			return;
		}

		mScaleFactor = scaleFactor;

		setAlpha(GraphScalerHelper.getAlphaForDailyAverageStuffs(mScaleFactor));

		mLeftTime = leftTime;
		mRightTime = rightTime;
		mTimeIntervall = mRightTime - mLeftTime;

		try {
			fetchDailyAverageEntriesAndSingleEntries();
		} catch (final SQLException e) {
			MLog.e(TAG, "Failed to fetch entries", e);
		}
		invalidate();
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// Milliseconds since the previous frame; anything over 40 is logged.
		final long d = System.currentTimeMillis() - lastrendertime;

		if (d > 40)
			MLog.i(TAG, "Last frame needed more than 40ms to be drawn: " + d);

		lastrendertime = System.currentTimeMillis();
		graphWidth = getWidth();
		Profiler.onFrameDraw();

		// Legend first, so its vertical lines lie beneath the single dots and the average dots and
		// lines drawn afterwards.
		drawDailyAverageLegend(canvas);

		if (GraphScalerHelper.shouldDrawSingleEntrieDots(mScaleFactor)) {
			drawAllEntries(canvas);
		}

		drawDailyAverageDotsAndLines(canvas);
	}

	private void fetchDailyAverageEntriesAndSingleEntries()
			throws SQLException {
		mDrawDailyAverageValues.clear();
		mSingleEntries.clear();
		// With no rows both collections stay empty, so onDraw draws only the legend.
		if (count == 0)
			return;

		// 86400 = seconds in a day
		final long leftDayOfEntry = mLeftTime - mLeftTime % 86400L;
		// Rounds down to the start of its day like the left edge; e.g. 90000 - 90000 % 86400 =
		// 86400.
		final long rightDayOfEntry = mRightTime - mRightTime
				% 86400L;

		int averageCount = 0;
		float summedBloodGlucoseMeasurement = 0;

		int low = 0, high = count - 1;
		long day = 0;
		int pos = 0;

		long d = leftDayOfEntry;

		// Binary search on a cursor whose day_of_entry falls as the position grows (newest first),
		// so a day above the target moves low up; it ends on a row of the left edge day, or at the
		// last probe when no row has that day.
		while (low <= high) {
			pos = (low + high) / 2;

			mLogEntriesIterator.getRawResults().moveAbsolute(pos);

			day = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults())
					.getLong(mDayOfEntryIndex);

			if (leftDayOfEntry < day) {
				low = pos + 1;
			} else if (leftDayOfEntry > day) {
				high = pos - 1;
			} else {
				// Found the day-bucket we want.
				break;
			}
		}

		// Looking for the first entry in that day
		while (day > leftDayOfEntry && pos < count - 2) {
			pos++;
			mLogEntriesIterator.getRawResults().moveAbsolute(pos);
			day = mLogEntriesIterator.getRawResults().getLong(mDayOfEntryIndex);
			if (day > leftDayOfEntry)
				pos--;
		}

		// Walks pos downward toward newer days, adding up the non-null glucose values for each
		// day, until the right edge day is passed or the cursor runs out.
		do {
			mLogEntriesIterator.getRawResults().moveAbsolute(pos);

			day = ((AndroidDatabaseResults) mLogEntriesIterator.getRawResults())
					.getLong(mDayOfEntryIndex);
			// Rows are visited from older to newer, so the first row past the right edge day ends
			// the scan.
			if (day > rightDayOfEntry)
				break;

			// in our cursor we are going from the newest (biggest interval)
			// entry to the oldest (smallest interval),
			// therefore we want to add elements on the left side

			// we reach a new day in our iteration
			if (day != d) {
				// Closes the previous day d; d starts at the left edge day, so a first row of that
				// day adds into it without flushing. Example: readings 100 and 140 store 120 under
				// d.
				if (averageCount != 0) {
					final float average = summedBloodGlucoseMeasurement
							/ averageCount;
					if (average != 0)
						mDrawDailyAverageValues.put(d, average);
				}
				d = day;
				summedBloodGlucoseMeasurement = 0;
				averageCount = 0;
			}

			// Rows without a glucose value still go into mSingleEntries but do not count toward
			// the average.
			if (!mLogEntriesIterator.getRawResults().wasNull(
					mBloodGlucoseIndex)) {
				summedBloodGlucoseMeasurement += mLogEntriesIterator
						.getRawResults().getFloat(mBloodGlucoseIndex);
				averageCount++;
			}
			// Maps the cursor's current row into a LogEntry; drawAllEntries later skips those with
			// a null or zero reading.
			mSingleEntries.add(mLogEntriesIterator.current());

		} while (--pos >= 0);
		// The last open day is stored under its own day. A zero average is never stored.
		if (averageCount != 0) {
			final float average = summedBloodGlucoseMeasurement / averageCount;
			if (average != 0)
				mDrawDailyAverageValues.put(d, average);
		}
	}

	private void drawAllEntries(Canvas canvas) {

		// Height of the graph area above the legend band.
		final float gH = getHeight() * (1 - LEGEND_HEIGHT_PERCENT);

		if (mSingleEntries.isEmpty())
			return;

		int r = GuiUtil.getPixelFromDp(getContext(), 2);

		mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_single_dot));

		Float value;
		float x, y;
		for (LogEntry e : mSingleEntries) {

			value = e.getBloodGlucoseMeasurement();

			if (value == null || value.floatValue() == 0)
				continue;

			// The multiplication and division run in long arithmetic before the float assignment,
			// so x is truncated to a whole pixel.
			x = (e.getDateOfEntryLocal() - mLeftTime) * graphWidth
					/ (mTimeIntervall);
			y = gH - (value / GLUCOSE_RANGE) * gH;

			mPaint.setStyle(Paint.Style.FILL);
			canvas.drawCircle(x, y, r, mPaint);
		}
	}

	private void drawDailyAverageLegend(Canvas canvas) {
		final float legendH = getHeight() * LEGEND_HEIGHT_PERCENT;

		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_time_label_background));
		canvas.drawRect(0, getHeight() - legendH, graphWidth, getHeight(),
				mPaint);
		mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1.0f));

		// 604800 = seconds in a week
		long rM = mRightTime % 604800L;
		// legend text normally has 4 full days to the right of the vertical
		// line
		rM = rM + 4 * 86400L;

		float x;
		float y = getHeight() - legendH;
		// rf is the first weekly mark, a multiple of 604800 plus three days; e.g. mRightTime
		// 700000 gives rM = 95200 + 345600 = 440800 and rf = 700000 - 440800 + 604800 = 864000 =
		// 604800 + 259200, which can lie right of the window.
		long rf = mRightTime - rM + 604800L;

		int vertLineColor = ContextCompat.getColor(getContext(), R.color.landscape_graph_legend_line);

		// Steps back one week per pass until a full week left of mLeftTime, so labels partly
		// visible at either edge are still drawn.
		while (rf >= mLeftTime - 604800L) {

			mPaint.setColor(Color.WHITE);

			// Label and line sit at noon of the mark day: rf plus 43200 seconds, mapped across
			// graphWidth.
			x = (rf + (86400L / 2)
					- mLeftTime) * 1f * graphWidth / (mTimeIntervall);

			// Cache these values to speed up performance a lot. This minimizes
			// the number of calculations and drawText operations.
			Bitmap m = getLegendBitmapOrCreate(rf, (int) legendH);

			mPaint.setAlpha(255);
			// Centres the cached label horizontally on x with its top at the legend band.
			canvas.drawBitmap(m, x - m.getWidth() / 2, y, mPaint);

			mPaint.setColor(vertLineColor);
			canvas.drawLine(x, 0, x, getHeight() * (1 - LEGEND_HEIGHT_PERCENT),
					mPaint);

			rf = rf - 604800L;
		}
	}

	/**
	 * Returns the label bitmap for a mark, rendering it on a cache miss: the day is formatted in
	 * UTC from seconds times 1000, with text 80% of the legend height, centred. It leaves text
	 * size, alignment, typeface and colour changed on the shared mPaint, which later drawing
	 * inherits.
	 */
	private Bitmap getLegendBitmapOrCreate(long time, int legendHeight) {
		if (mLegendCache.get(time) == null) {
			String legendText = mDayFormat.format(time * 1000);

			mPaint.setTextSize(legendHeight * 0.8f);
			mPaint.setTextAlign(Paint.Align.CENTER);
			mPaint.setTypeface(mTypeFaceRegular);
			mPaint.setSubpixelText(true);
			mPaint.setColor(Color.WHITE);

			int width = Math.round(mPaint.measureText(legendText, 0,
					legendText.length()));

			Bitmap m = Bitmap.createBitmap(width, legendHeight,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(m);
			canvas.drawText(legendText, m.getWidth() / 2, m.getHeight() * 0.8f,
					mPaint);
			mLegendCache.put(time, m);
		}
		// Reads the cache again rather than returning m, so a hit and a miss take the same path.
		return mLegendCache.get(time);
	}



	/**
	 * Builds one segment per pair of consecutive daily averages into lineCoords and draws them in
	 * a single drawLines call. It then draws each day's dot over them and moves the aim circle to
	 * the day whose start is nearest the window's middle.
	 */
	private void drawDailyAverageDotsAndLines(final Canvas canvas) {

		if (mDrawDailyAverageValues.isEmpty())
			return;

		int w = getWidth();
		final float gH = getHeight() * (1 - LEGEND_HEIGHT_PERCENT);

		//Draw lines and dots for daily averages
		float x1 = 0, x2 = 0, y1 = 0, y2 = 0;
		float value;

		mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(mContext, 1.0f));

		Entry<Long, Float> e;
		Long entryKey_Old = null, entryKey_New = null;

		int index = 0;
		final Set<Long> keys = mDrawDailyAverageValues.keySet();

		// Create linecoords
		int lineCoordsIndex = 0;

		final Iterator<Long> i = keys.iterator();
		while (i.hasNext()) {
			entryKey_New = i.next();

			value = mDrawDailyAverageValues.get(entryKey_New);

			// The first day only becomes the start point of the next segment.
			if (entryKey_Old == null) {
				entryKey_Old = entryKey_New;
				continue;
			}

			// Create linecoords
			lineCoordsIndex = index;
			// Only a non-zero day ends a segment and becomes the new start; fetch never stores
			// zero, so each day after the first adds one segment.
			if (value != 0) {
				x2 = (entryKey_New + (86400L / 2)
					- mLeftTime) * 1f / (mTimeIntervall) * w;
				y2 = gH - (value / GLUCOSE_RANGE) * gH;

				value = mDrawDailyAverageValues.get(entryKey_Old);

				x1 = (entryKey_Old + (86400L / 2)
					- mLeftTime) * 1f / (mTimeIntervall) * w;
				y1 = gH - (value / GLUCOSE_RANGE) * gH;

				lineCoords[lineCoordsIndex * 4] = x1;
				lineCoords[lineCoordsIndex * 4 + 1] = y1;
				lineCoords[lineCoordsIndex * 4 + 2] = x2;
				lineCoords[lineCoordsIndex * 4 + 3] = y2;
				index++;
				entryKey_Old = entryKey_New;
			}
		}

		// Now draw lines with current linecoord values
		mPaint.setColor(ContextCompat.getColor(mContext, R.color.landscape_graph_dot_line));
		// Passes index * 4 floats, so values left in lineCoords from earlier frames are ignored.
		canvas.drawLines(lineCoords, 0 , index * 4, mPaint);


		long d, deltaToMid = Long.MAX_VALUE, middlePoint;

		for (final Iterator<Entry<Long, Float>> it = mDrawDailyAverageValues
				.entrySet().iterator(); it.hasNext();) {
			e = it.next();
			final long time = e.getKey();
			value = e.getValue();
			x1 = (time + (86400L / 2) - mLeftTime) * 1f
					/ (mTimeIntervall) * w;
			y1 = gH - (value / GLUCOSE_RANGE) * gH;

			// The distance is measured from the day start, not from its noon x position.
			middlePoint = (mLeftTime + (mTimeIntervall / 2));
				d = Math.abs(time - middlePoint);
			if (d < deltaToMid) {
				aimX = x1;
				aimY = y1;
				deltaToMid = d;
			}

			drawPointOrArc(canvas, x1, y1, value);

		}
		// Subtracts bg_square_size, half the circle's 2 * bg_square_size side, to centre it on the
		// chosen dot.
		aimView.setTranslationX(aimX - bg_square_size);
		aimView.setTranslationY(aimY - bg_square_size);
	}

	/**
	 * Draws a dot for the value, or an arrow at the top edge if the value is
	 * above the visible range.
	 */
	private void drawPointOrArc(Canvas canvas, float x, float y,
			float value) {

		int dotDiameter = GuiUtil.getPixelFromDp(getContext(), 6);

		// A value far enough above 300 puts y more than one dot diameter above the top, so a
		// marker pinned to the top edge is drawn instead of an off-screen dot.
		if (y < 0 - dotDiameter) {
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(ColorHelper.getBloodGlucoseColor(getContext(),
					value));

			float bottomY = dotDiameter * 2;

			// First pass fills the triangle, tip at y 0 and base at twice the diameter, in the
			// glucose colour; the second strokes the same path in white as an outline.
			for (int i = 0; i < 2; i++) {
				mPath.reset();
				mPath.setFillType(Path.FillType.EVEN_ODD);
				mPath.moveTo(x - dotDiameter / 2, bottomY);
				mPath.lineTo(x, 0);
				mPath.lineTo(dotDiameter / 2 + x, bottomY);
				mPath.lineTo(x - dotDiameter / 2, bottomY);
				mPath.close();
				canvas.drawPath(mPath, mPaint);
				mPaint.setColor(Color.WHITE);
				mPaint.setStyle(Paint.Style.STROKE);
			}

		} else {
			Bitmap dot = ColorHelper.getDotBitmapForValue(greenDot, orangeDot,
					redDot, value);
			// Dot bitmaps are 12dp, twice the 6dp dotDiameter, so offsetting by dotDiameter
			// centres them on (x, y).
			canvas.drawBitmap(dot, x - dotDiameter, y - dotDiameter, mPaint);
		}

	}

	public void releaseGraph() {
		// Requires init to have run, since the iterator is only set there.
		mLogEntriesIterator.closeQuietly();

	}
}
