/*
 * Keeps its content square and draws a border over it. onMeasure clamps the layout to the smaller
 * of the width and height it is offered, then measures the children against that exact square.
 * dispatchDraw paints a half-transparent white 15-pixel outline after the children, so the frame
 * sits on top of them.
 */
package com.meldalio.android.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meldalio.android.util.MLog;

public class SquareLayout extends LinearLayout {
	private Paint borderPaint = new Paint();
	private static final String TAG = "SquareLayout";

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setColor(0x80ffffff);
		borderPaint.setStrokeWidth(15);
		borderPaint.setStyle(Paint.Style.STROKE);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onMeasure(int, int)
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With the scale fixed at 1, the longer side is cut to the shorter one: w=1080, h=1920
		// falls to the else branch and gives h=1080, while w=1920, h=1080 gives w=1080. The +0.5
		// only rounds. Both sizes are then passed down as EXACTLY, so children get the square and
		// nothing larger.
		final int mScale = 1;
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = MeasureSpec.getSize(heightMeasureSpec);
		MLog.v(TAG, ">>> onMeasure: w:"+w+", h:"+h);
		if (w > (int)(mScale*h + 0.5)) {
			w = (int)(mScale*h + 0.5);
		} else {
			h = (int)(w/mScale + 0.5);
		}
		MLog.v(TAG, "new: w:"+w+", h:"+h);
		super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
	}

	/* (non-Javadoc)
	 * @see android.view.ViewGroup#dispatchDraw(android.graphics.Canvas)
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		MLog.v(TAG, ">>> dispatchDraw");
		// Children are drawn first so that the stroked rectangle lands over them rather than under
		// them.
		super.dispatchDraw(canvas);
		canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
	}


	

}
