/*
 * Draws a statistics chart of one value per day or week over a time window given in seconds. The
 * layers are a shaded target glucose band, a legend strip at the bottom with date or week-number
 * labels, lines joining values close in time, and a dot per value. draw() stores the period,
 * window and values and invalidates; onDraw() then paints the layers in that order, so dots sit
 * above lines and lines above the band. Both date formats use UTC, as do the day and week
 * boundaries computed for the legend.
 */
package com.meldalio.logbook.gridview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.domain.statistic.Statistic;
import com.meldalio.android.domain.statistic.StatisticValue;
import com.meldalio.android.domain.user.UserPreferenceKey;
import com.meldalio.android.domain.user.UserPreferences;
import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;
import com.meldalio.logbook.gridview.view.util.ColorHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class StatisticGraphView extends View {

	public static final float LEGEND_HEIGHT_PERCENT = 0.11f;

	private static final float GLUCOSE_RANGE = 300;
	private static final long DAY_IN_SECONDS = 86400L;
	private static final long WEEK_IN_SECONDS = 604800L;
	/**
	 * Start of the visible window in seconds; the formatters get it times 1000 as milliseconds.
	 */
	private long leftTime;
	private long timeInterval;
	private Paint mPaint;
	private Typeface mTypeFaceRegular;
	private Bitmap greenDot;
	private Bitmap orangeDot;
	private Bitmap redDot;
	private Bitmap timeDash;
	private Path mPath;
	private List<StatisticValue> statisticValues = new ArrayList<StatisticValue>();
	private Statistic.Period period;
	/**
	 * Reused buffer of line endpoints, four floats per segment, grown only when too small.
	 */
	private float[] lineCoords = new float[100];

	public StatisticGraphView(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		init();
	}

	public StatisticGraphView(Context context) {
		this(context, null);
	}

	public StatisticGraphView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		setWillNotDraw(false);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPath = new Path();
		mTypeFaceRegular = Typefaces.get(getContext(), "BrandonText-Regular.ttf");
		greenDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot_green);
		orangeDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot_orange);
		redDot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot_red);
		int bg_square_size = GuiUtil.getPixelFromDp(getContext(), 12);
		greenDot = Bitmap.createScaledBitmap(greenDot, bg_square_size, bg_square_size, true);
		orangeDot = Bitmap.createScaledBitmap(orangeDot, bg_square_size, bg_square_size, true);
		redDot = Bitmap.createScaledBitmap(redDot, bg_square_size, bg_square_size, true);

		timeDash = BitmapFactory.decodeResource(getResources(), R.drawable.asset_timeseperator);
		// Field initializers at the end of the class run before this method, so the formats
		// already exist here.
		weekOfYearFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}

	public void draw(Statistic.Period period, long leftTime, long timeInterval, List<StatisticValue> statisticValues) {
		this.period = period;
		this.leftTime = leftTime;
		this.timeInterval = timeInterval;
		// Keeps the caller's list; later changes to it show up on the next redraw.
		this.statisticValues = statisticValues;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		drawBloodTargetRangeRegion(canvas);
		// With a null period no legend is drawn, only the band, lines and dots.
		if (period == Statistic.Period.WEEK) { // Week
			drawWeekDayLegend(canvas);
		} else if (period != null) {
			drawWeekLegend(canvas);
		}
		drawDailyDotsAndLines(canvas);
	}

	private void drawBloodTargetRangeRegion(Canvas canvas) {
		// Reads the targets on every draw, so a changed preference shows up at the next
		// invalidate. With gH 600, targets 180 and 70 give a band from y 240 to y 460.
		UserPreferences userPreferences = CoreInjector.INSTANCE.getCoreComponent().getUserPreferences();
		float goalMax = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)).floatValue();
		float goalMin = ((Number) userPreferences.getValue(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)).floatValue();

		float gH = (getHeight()) * (1 - LEGEND_HEIGHT_PERCENT);

		float goalHighY = gH - ((goalMax / GLUCOSE_RANGE) * gH);
		float goalLowY = gH - ((goalMin / GLUCOSE_RANGE) * gH);

		mPaint.setStyle(Style.FILL);
		mPaint.setColor(ContextCompat.getColor(getContext(), R.color.landscape_graph_goal));
		canvas.drawRect(0, goalHighY, getWidth(), goalLowY, mPaint);
	}

	private void drawWeekDayLegend(Canvas canvas) {
		float legendH = (getHeight()) * LEGEND_HEIGHT_PERCENT;

		// Legend - background
		mPaint.setStyle(Style.FILL);
		int darkBackground = ContextCompat.getColor(getContext(), R.color.landscape_graph_time_label_background);
		mPaint.setColor(darkBackground);

		canvas.drawRect(0, getHeight() - legendH, getWidth(), getHeight(), mPaint);

		mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1.0f));

		long rightTime = leftTime + timeInterval;
		// rf is the start of the UTC day that contains the right edge. The loop walks back one day
		// at a time while it is not before leftTime. Each label goes half a day right of its
		// boundary, and the separator goes on the boundary.
		long rM = rightTime % DAY_IN_SECONDS;
		long rf = rightTime - rM;

		for (; rf >= leftTime; rf -= DAY_IN_SECONDS) {
			float x = (1.0f * (rf - leftTime + DAY_IN_SECONDS / 2) * getWidth() / timeInterval);

			String text = dateFormat.format(rf * 1000);
			mPaint.setTextSize(0.8f * legendH);
			mPaint.setTextAlign(Align.CENTER);
			mPaint.setTypeface(mTypeFaceRegular);
			mPaint.setSubpixelText(true);
			mPaint.setColor(Color.WHITE);

			canvas.drawText(text, x, getHeight() - 0.2f * legendH, mPaint);

			x = (1.0f * (rf - leftTime) * getWidth() / timeInterval);

			mPaint.setAlpha(255);
			// Stretches a 1-pixel-wide column of the separator bitmap into a 2 px wide line the
			// height of the graph area.
			canvas.drawBitmap(timeDash, new Rect(0, 0, 1, 281), new RectF(x, 0, x + 2, (getHeight()) * (1.0f - LEGEND_HEIGHT_PERCENT)), mPaint);
		}
	}

	private void drawWeekLegend(Canvas canvas) {

		float legendH = (getHeight()) * LEGEND_HEIGHT_PERCENT;

		// Legend - background
		mPaint.setStyle(Style.FILL);
		int darkBackground = ContextCompat.getColor(getContext(), R.color.landscape_graph_time_label_background);
		mPaint.setColor(darkBackground);

		canvas.drawRect(0, getHeight() - legendH, getWidth(), getHeight(), mPaint);

		mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1.0f));
		Calendar c1 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		c1.clear();
		c1.setTimeInMillis(leftTime * 1000);
		// Moves back to the first day of the week of leftTime, using the default locale's first
		// weekday.
		c1.set(Calendar.DAY_OF_WEEK, c1.getFirstDayOfWeek());

		int c = 0;
		// Number of week labels: 2 for TWO_WEEK, 6 for MONTH and 14 for THREE_MONTH; THREE_MONTH
		// falls through to default, which only breaks. Any other period draws the background but
		// no labels.
		switch (period) {
		case TWO_WEEK:
			c = 2;
			break;
		case MONTH:
			c = 6;
			break;
		case THREE_MONTH:
			c = 14;
		default:
			break;
		}

		for (int i = 0; i < c; i++) {
			long t = c1.getTimeInMillis() / 1000;
			// The label is centred half a week after the week start, and the separator sits at the
			// week start.
			float x = (1.0f * (t + WEEK_IN_SECONDS / 2 - leftTime) * getWidth() / timeInterval);
			String text = weekOfYearFormat.format(c1.getTime());
			mPaint.setTextSize(0.8f * legendH);
			mPaint.setTextAlign(Align.CENTER);
			mPaint.setTypeface(mTypeFaceRegular);
			mPaint.setSubpixelText(true);
			mPaint.setColor(Color.WHITE);

			canvas.drawText(text, x, getHeight() - 0.2f * legendH, mPaint);

			x = (1.0f * (t - leftTime) * getWidth() / timeInterval);

			mPaint.setAlpha(255);
			canvas.drawBitmap(timeDash, new Rect(0, 0, 1, 281), new RectF(x, 0, x + 2, (getHeight()) * (1.0f - LEGEND_HEIGHT_PERCENT)), mPaint);
			c1.add(Calendar.WEEK_OF_YEAR, 1);
		}
	};

	private void drawDailyDotsAndLines(Canvas canvas) {

		int w = getWidth();
		float gH = (getHeight()) * (1 - LEGEND_HEIGHT_PERCENT);

		mPaint.setStrokeWidth(GuiUtil.getPixelFromDp(getContext(), 1.0f));

		StatisticValue preValue = null;
		int lineColor = ContextCompat.getColor(getContext(), R.color.landscape_graph_dot_line);

		int i = 0;

		// n values give at most n-1 segments, so 4n floats are always enough.
		if (lineCoords.length < statisticValues.size() * 4) {
			lineCoords = new float[statisticValues.size() * 4];
		}

		for (StatisticValue v : statisticValues) {
			Float value = v.getBloodGlucose();
			if (value == null || value == 0f) {
				continue;
			}

			if (preValue == null) {
				preValue = v;
				continue;
			}

			long minConnectDistance;
			if (period == Statistic.Period.WEEK || period == Statistic.Period.TWO_WEEK) {
				minConnectDistance = DAY_IN_SECONDS;
			} else {
				minConnectDistance = WEEK_IN_SECONDS;
			}

			// A gap longer than the limit starts a new line instead of joining. For WEEK, values
			// 86400 s apart join, while values 172800 s apart do not.
			if ((v.getDateOfStatistic() - preValue.getDateOfStatistic()) > minConnectDistance) {
				preValue = v;
				continue;
			}

			// Divides in float before scaling, so unlike the dots layer x keeps its fraction.
			float x2 = (((v.getDateOfStatistic() - leftTime) * 1.0f / timeInterval) * w);
			float y2 = gH - ((value / GLUCOSE_RANGE) * gH);

			value = preValue.getBloodGlucose();

			float x1 = (((preValue.getDateOfStatistic() - leftTime) * 1.0f / timeInterval) * w);
			float y1 = gH - ((value / GLUCOSE_RANGE) * gH);

			lineCoords[i * 4] = x1;
			lineCoords[i * 4 + 1] = y1;
			lineCoords[i * 4 + 2] = x2;
			lineCoords[i * 4 + 3] = y2;

			preValue = v;
			i++;
		}

		mPaint.setColor(lineColor);
		// Only the first i*4 floats are drawn; older coordinates further in the reused buffer are
		// ignored.
		canvas.drawLines(lineCoords, 0, i * 4, mPaint);

		for (StatisticValue e : statisticValues) {
			Float value = e.getBloodGlucose();
			if (value == null || value == 0) {
				continue;
			}

			float x = (1.0f * (e.getDateOfStatistic() - leftTime) / timeInterval * w);
			float y = gH - ((value / GLUCOSE_RANGE) * gH);


			drawPointOrArc(canvas,x,y,value);
		}
	}

	private void drawPointOrArc(Canvas canvas, float x, float y, float glucoseValue) {
		int radius = GuiUtil.getPixelFromDp(getContext(), 6);

		// Values far above 300 would land off the top. With gH 600 and a radius of 12 px, that
		// happens once y < -12, above about 306. The marker is then a triangle pointing at the top
		// edge.
		if (y < 0 - radius) {
			mPaint.setStyle(Style.FILL);
			mPaint.setColor(ColorHelper.getBloodGlucoseColor(getContext(), glucoseValue));

			// The first pass fills the triangle in the glucose colour and the second strokes it
			// white. mPaint is left in STROKE style, and later fills set FILL again.
			for (int i = 0; i < 2; i++) {
				mPath.reset();
				mPath.setFillType(Path.FillType.EVEN_ODD);
				mPath.moveTo(x - radius / 2, radius * 2);
				mPath.lineTo(x, 0);
				mPath.lineTo(x + radius / 2, radius * 2);
				mPath.lineTo(x - radius / 2, radius * 2);
				mPath.close();
				canvas.drawPath(mPath, mPaint);
				mPaint.setColor(Color.WHITE); // Border
				mPaint.setStyle(Style.STROKE);
			}
		} else {

			Bitmap map = ColorHelper.getDotBitmapForValue(greenDot, orangeDot, redDot, glucoseValue);
			// The dot bitmaps are 12 dp wide and the radius is 6 dp, so this offset centres the
			// dot on (x, y).
			canvas.drawBitmap(map, x - radius, y - radius, mPaint);
		}
	}

	/**
	 * Both formatters are set to UTC in init(). "w" gives the week-of-year number, and day labels
	 * use day/month/two-digit year.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yy", Locale.getDefault());
	private final SimpleDateFormat weekOfYearFormat = new SimpleDateFormat("w", Locale.getDefault());

}
