/*
 * Draws a footer that reveals a heart drawable and a line of text as the page scrolls over it.
 * onScroll stores the latest positive scroll offset and asks for a redraw. onDraw paints a white
 * background with a gradient strip at the top, then places the heart and text according to that
 * offset. mScrollY is the only state the two share, and nothing is drawn until onScroll has
 * received a value above zero.
 */
package com.meldalio.android.companion.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;

public class MadeWithLove extends FrameLayout {

	/** Used for logging. */
	public static final String TAG = MadeWithLove.class.getSimpleName();

	private Context mContext;

	private int mScrollY = 0;

	private float textSpace = 17.5f;

	private Drawable gradient;
	private Drawable love;
	private String loveText;

	private Paint mPaint;

	public MadeWithLove(Context context) {
		this(context, null);
	}

	public MadeWithLove(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MadeWithLove(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// FrameLayout skips onDraw by default, so this flag has to be cleared for the custom
		// drawing to run.
		setWillNotDraw(false);
		mContext = context;
		initMadeWithLove();
	}

	private void initMadeWithLove() {
		// Converts the gap between the bottom of the heart and the text baseline from dp to
		// pixels, once, during construction.
		textSpace = GuiUtil.getPixelFromDp(mContext, textSpace);

		mPaint = new Paint();

		mPaint.setColor(getResources().getColor(R.color.grey_very_light));
		mPaint.setAntiAlias(true);
		mPaint.setSubpixelText(true);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setTextSize(GuiUtil.getPixelFromDp(mContext, 12.5f));
		mPaint.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "BrandonText-Medium.ttf"));

		love = getResources().getDrawable(R.drawable.home_love_heart);
		loveText = getResources().getString(R.string.dashboardFooterMadeWithLove);

		gradient = getResources().getDrawable(R.drawable.home_love_gradient);
	}

	public void onScroll(int scrollY) {
		// Zero and negative offsets are ignored, so the last positive offset stays on screen.
		if (scrollY > 0) {
			mScrollY = scrollY;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mScrollY > 0) {
			canvas.drawColor(0xffffffff);
			// The gradient covers the top tenth of the view.
			gradient.setBounds(0, 0, getWidth(), getHeight() / 10);
			gradient.draw(canvas);

			int border = getHeight() / 4;
			int loveHeight = love.getMinimumHeight();
			int loveHalfWidth = love.getMinimumWidth() / 2;
			int centerX = getWidth() / 2;

			// With a height of 400 (border 100), a heart of height 40 and a gap of 20, any scroll
			// above 260 takes this branch. A scroll of 300 places the heart at (300 - 60) / 2 =
			// 120, centred in the scrolled distance.
			if (mScrollY > (border * 2) + loveHeight + textSpace) {
				border = (int) ((mScrollY - (loveHeight + textSpace)) / 2f);
				love.setBounds(centerX - loveHalfWidth, border, centerX + loveHalfWidth, border + loveHeight);
				love.draw(canvas);
				canvas.drawText(loveText, centerX, border + loveHeight + textSpace, mPaint);
			} else if (mScrollY > border + loveHeight + textSpace) {
				// Between 160 and 260 in the same example, the heart moves up twice as fast as the
				// scroll and is clamped at the border. A scroll of 180 gives offset 20 and top 160
				// - 40 = 120, and from 190 onward the top stays at 100. Below 160 nothing is
				// drawn.
				float offset = mScrollY - (border + loveHeight + textSpace);
				int top = (int) ((border + loveHeight + textSpace) - (offset * 2));
				if (top < border) {
					top = border;
				}
				love.setBounds(centerX - loveHalfWidth, top, centerX + loveHalfWidth, top + loveHeight);
				love.draw(canvas);
				canvas.drawText(loveText, centerX, top + loveHeight + textSpace, mPaint);
			}
		}
	}
}
