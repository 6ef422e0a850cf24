/*
 * Draws a ring indicator as two stroked arcs on one shared oval: the rim as a full circle, then
 * the bar over it. Each setter stores its value in the matching Paint and invalidates, so the next
 * onDraw uses it. The widths are also kept as fields because onDraw insets the oval by the wider
 * stroke.
 */
package com.meldalio.logbook.feature.challenges.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round progress wheel: a full rim circle with a bar arc drawn over it from the top, clockwise.
 * Progress is in degrees (0 to 360, 360 is a full wheel), as the challenge tiles set it.
 */
public class ProgressWheel extends View {

	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();

	private int progress = 0;
	private int rimWidth;
	private int barWidth;

	public ProgressWheel(Context context) {
		this(context, null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Both strokes default to 3 dp in pixels: at density 2.0 that is 6 px.
		int defaultWidth = Math.round(3 * getResources().getDisplayMetrics().density);
		rimWidth = defaultWidth;
		barWidth = defaultWidth;
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		// Clamped to 0..360: -10 draws no bar, 400 draws a full ring.
		this.progress = Math.max(0, Math.min(360, progress));
		invalidate();
	}

	public void setBarColor(int color) {
		barPaint.setColor(color);
		invalidate();
	}

	public void setRimColor(int color) {
		rimPaint.setColor(color);
		invalidate();
	}

	public void setBarWidth(int width) {
		barWidth = width;
		barPaint.setStrokeWidth(width);
		invalidate();
	}

	public void setRimWidth(int width) {
		rimWidth = width;
		rimPaint.setStrokeWidth(width);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A stroke is centred on the oval's edge, so insetting by half the wider width keeps both
		// strokes inside the padding; widths 6 and 8 give an inset of 4.
		float inset = Math.max(rimWidth, barWidth) / 2f;
		bounds.set(
				getPaddingLeft() + inset,
				getPaddingTop() + inset,
				getWidth() - getPaddingRight() - inset,
				getHeight() - getPaddingBottom() - inset);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		// Starts at -90 degrees, the top, and sweeps clockwise by progress; 90 fills a quarter.
		canvas.drawArc(bounds, -90, progress, false, barPaint);
	}
}
