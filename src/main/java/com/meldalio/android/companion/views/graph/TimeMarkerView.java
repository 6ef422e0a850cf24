/*
 * Draws a time marker: a translucent grey background, a dark strip along the bottom a tenth of the
 * view's height, and a center line from the top down to a triangular pointer on the strip. Once
 * setTime has been called, it also draws the time in white, centered in the strip. Its measured
 * height follows the width offered by the parent, while its measured width comes from the text
 * width.
 */
package com.meldalio.android.companion.views.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.android.text.UtcDateFormat;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeMarkerView extends View {

	private final DateFormat mTimeFormat;

	private Calendar mCalendar;
	private final Paint mPaint = new Paint();
	private final Path mPath;
	/**
	 * A fixed sample time, 12:59 today, whose formatted text sets the measured width, so the width
	 * does not change with the time shown.
	 */
	private final Date mWidthHelperDate;

	public TimeMarkerView(Context context) {
		this(context, null);
	}

	public TimeMarkerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimeMarkerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mPaint.setAntiAlias(true);
		mPath = new Path();

		mTimeFormat = UtcDateFormat.getTimeFormat(context);
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 12);
		cal.set(Calendar.MINUTE, 59);
		mWidthHelperDate = cal.getTime();
	}

	public void setTime(Calendar cal) {
		mCalendar = cal;
		// Stores only the reference and redraws, so later changes to the same Calendar show up on
		// the next draw.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final float width = getWidth();
		final float height = getHeight();

		canvas.drawColor(getResources().getColor(R.color.grey_transparent));

		final int legendHeight = getLegendHeight(height);
		mPaint.setColor(getResources().getColor(R.color.grey_dark));
		mPaint.setStrokeWidth(2);
		canvas.drawRect(0, height - legendHeight, width, height, mPaint);

		canvas.drawLine(width / 2, 0, width / 2, height - legendHeight, mPaint);
		mPath.reset();
		mPath.setFillType(Path.FillType.EVEN_ODD);
		// The triangle's tip is half a strip height above the strip, and its base is one strip
		// height wide on the strip's top edge.
		mPath.moveTo(width / 2, height - legendHeight - legendHeight / 2);
		mPath.lineTo(width / 2 - legendHeight / 2, height - legendHeight);
		mPath.lineTo(width / 2 + legendHeight / 2, height - legendHeight);
		mPath.close();
		canvas.drawPath(mPath, mPaint);

		if (mCalendar != null) {
			mPaint.setTextSize(legendHeight * .9f);
			mPaint.setColor(Color.WHITE);
			mPaint.setTextAlign(Paint.Align.CENTER);
			// Puts the text baseline just above the bottom: with a height of 200 the strip is 20,
			// and the baseline is at 200 - 1 - 1 = 198.
			int yTextOffset = (int) (height - legendHeight * 0.05f - 1);
			canvas.drawText(mTimeFormat.format(mCalendar.getTime()), width / 2, yTextOffset, mPaint);
		}
	}

	private int getLegendHeight(float height) {
		return (int) (height * 0.1f);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int w = MeasureSpec.getSize(widthMeasureSpec);
		// For an offered width of 660, the height is 200, the strip 20 and the text size 18; the
		// width is then replaced by the sample text's width plus 8 dp.
		final int h = Math.round(w / 3.3f);

		// calculate text width
		final int legendHeight = getLegendHeight(h);
		mPaint.setTextSize(legendHeight * .9f);

		int textWidth = (int) mPaint.measureText(mTimeFormat.format(mWidthHelperDate));
		setMeasuredDimension(textWidth + GuiUtil.getPixelFromDp(getContext(), 8), h);
	}
}
