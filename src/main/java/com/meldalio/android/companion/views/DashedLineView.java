/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, with a stroke as
 * thick as the view is across the line, so the view's own height or width sets the line weight.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;

/**
 * Simple view that draws a dashed line.
 */
public class DashedLineView extends View {
	private Paint mPaint;
	private Path mPath;
	private boolean mIsHorizontal;

	public DashedLineView(Context context) {
		super(context);
		initView(context, null);
	}

	public DashedLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public DashedLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setAntiAlias(true);

		// Dashes and gaps are both 4 dp long, with no phase offset.
		float dashDistance = GuiUtil.getPixelFromDp(context, 4);

		DashPathEffect dashPathEffect = new DashPathEffect(new float[] {
				dashDistance, dashDistance }, 0);
		mPaint.setPathEffect(dashPathEffect);
		
		//fetch attributes from xml
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView);
		
		// An orientation value of 0, also the default when the attribute is absent, means
		// horizontal; any other value gives a vertical line. The colour falls back to the
		// grey_ultra_light resource.
		mIsHorizontal = typedArray.getInt(0, 0) == 0;
		int color = typedArray.getInt(1,
				context.getResources().getColor(R.color.grey_ultra_light));
		mPaint.setColor(color);
		typedArray.recycle();

		mPath = new Path();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight();
		float w = getWidth();

		if (mIsHorizontal) {
			// The stroke fills the whole height: for a view 6 px tall the line runs at y 3 with
			// width 6, from the left padding to the width minus the right padding.
			mPaint.setStrokeWidth(h);

			mPath.reset();
			mPath.moveTo(getPaddingLeft(), h / 2);
			mPath.lineTo(getWidth() - getPaddingRight(), h / 2);

			canvas.drawPath(mPath, mPaint);
		} else {
			mPaint.setStrokeWidth(w);

			mPath.reset();
			mPath.moveTo(w / 2, getPaddingTop());
			mPath.lineTo(w / 2, h - getPaddingBottom());

			canvas.drawPath(mPath, mPaint);
		}
	}
}
