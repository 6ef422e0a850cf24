/*
 * Draws the banner that shows behind the pulled entry detail: a grey band filling the gap the pull
 * opens, with white text whose size grows with the pull distance. The owning view pushes each
 * offset and pull direction through onNewState, which stores them and invalidates, and onDraw
 * renders from those two fields; a state of -1 draws nothing.
 */
package com.meldalio.logbook.entrydetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldalio.android.boluscalculator.ui.text.Typefaces;
import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

public class EntryDetailOverScrollView extends FrameLayout{


	/**
	 * Threshold in dp; EntryDetailScrollView converts the same constant, so both agree on when a
	 * pull counts as a release.
	 */
	public final static int THRES_HOLD = 80;

	private final int minTextSize, maxTextSize;
	private final Paint paint;

	private float currentY = 0;
	private int currentPullState =- 1;
	private final int thres_hold;

	public EntryDetailOverScrollView(Context context) {
		this(context, null);
	}

	public EntryDetailOverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.minTextSize = GuiUtil.getPixelFromDp(getContext(), 6);
		this.maxTextSize = GuiUtil.getPixelFromDp(getContext(), 24);
		this.paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(minTextSize);
		paint.setSubpixelText(true);
		paint.setAntiAlias(true);
		paint.setTypeface(Typefaces.get(context, "BrandonText-Light.ttf"));
		setBackgroundColor(Color.WHITE);
		// A FrameLayout skips onDraw by default, so without this the banner would never paint.
		setWillNotDraw(false);
		thres_hold = GuiUtil.getPixelFromDp(getContext(), THRES_HOLD);
	}

	public void onNewState(float currentY, int state){
		this.currentY = currentY;
		this.currentPullState = state;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(currentPullState != -1) {

			float y = currentY;
			// Size rises linearly and reaches the maximum at half the threshold: with 6dp, 24dp
			// and 80dp, a 20dp pull gives 6 + 20/40 × 18 = 15dp.
			float textSize = minTextSize + (Math.abs(y) / (thres_hold * 0.5f) * (maxTextSize - minTextSize));
			textSize = Math.min(maxTextSize, textSize);
			paint.setTextSize(textSize);
			String text;

			if(currentPullState == 0){
				if(Math.abs(y) < thres_hold) text = getResources().getString(R.string.entryDetailPullForNext);
				else text = getResources().getString(R.string.entryDetailReleaseForNext);
				paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_50));
				// Top pull: y is positive, so the band runs from the top edge down to the moved
				// content, and subtracting half of ascent plus descent centers the text vertically
				// in it.
				canvas.drawRect(0, 0, getWidth(), (int)y + 1, paint);
				paint.setColor(Color.WHITE);
				canvas.drawText(text, getWidth()/2, y/2f - (paint.descent() + paint.ascent()) / 2, paint);
			}else if (currentPullState == 1){
				if(Math.abs(y) < thres_hold) text = getResources().getString(R.string.entryDetailPullForPrevious);
				else text = getResources().getString(R.string.entryDetailReleaseForPrevious);
				paint.setColor(ContextCompat.getColor(getContext(), R.color.ui_grey_50));
				// Bottom pull: y is negative, so the band runs from getHeight() + y down to the
				// bottom edge.
				canvas.drawRect(0, getHeight() + y, getWidth(), getHeight(), paint);
				paint.setColor(Color.WHITE);
				canvas.drawText(text, getWidth()/2, getHeight() + (y/2f) - (paint.descent() + paint.ascent()) / 2, paint);
			}
		}
	}
}
