/*
 * Draws one of thirteen numbered "monst_logbb_pulld_" drawables, tinted green, into the part of
 * this view that lies between a header and a header list. calculateVisibleHeightAndDraw measures
 * that space from screen positions and redraws. onDraw then picks the largest drawable whose
 * height fits: it centres that drawable when it is number 13 and stretches it to fill the space
 * otherwise.
 */
package com.meldalio.android.companion.logbook;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.meldalio.android.companion.R;

public class PulledMonsterImageView extends View {

	private final static String TAG = PulledMonsterImageView.class.getSimpleName();

	private final Context mContext;
	/**
	 * Marker for a visible height that has not been measured; onDraw then uses the full view
	 * height.
	 */
	private static final int NOT_CALCULATED = Integer.MIN_VALUE;
	private int mVisibleHeight = NOT_CALCULATED;

	private final int mMonsterColor;

	public PulledMonsterImageView(Context context) {
		super(context);
		mContext = context;
		mMonsterColor = mContext.getResources().getColor(R.color.green);
		setWillNotDraw(false);
	}

	/**
	 * Visible height is the list's screen top minus the header's screen top, for example 320 - 200
	 * = 120 px; a negative result makes onDraw draw nothing.
	 */
	public void calculateVisibleHeightAndDraw(View header, View headerList) {

		int location[] = new int[2];
		header.getLocationOnScreen(location);
		int headerTop = location[1];
		headerList.getLocationOnScreen(location);
		int headerListTop = location[1];
		mVisibleHeight = headerListTop - headerTop;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		int height = getHeight();
		int width = getWidth();

		if (mVisibleHeight == NOT_CALCULATED)
			mVisibleHeight = height;

		if (mVisibleHeight < 0)
			return; // nothing visible

		Drawable drawable = null;
		int width_drawable = 0;

		// get the biggest monster that fits the visible space
		boolean moreThanBusy = false;
		final int maxMonsterId = 13;
		// Tries ids from 13 down to 1, zero-padded to two digits such as "07", and stops at the
		// first drawable shorter than the visible height; if none fits, the drawable numbered 1 is
		// used.
		for (int i = maxMonsterId; i > 0; i--) {
			String id = i + "";
			if (id.length() < 2) {
				id = 0 + id;
			}
			int packageID = mContext.getResources().getIdentifier(
					"monst_logbb_pulld_" + id, "drawable",
					mContext.getPackageName());

			drawable = mContext.getResources().getDrawable(packageID);

			if (drawable.getMinimumHeight() < mVisibleHeight) {
				if (i == maxMonsterId) {
					moreThanBusy = true;
				}
				break;
			}
		}

		width_drawable = drawable.getMinimumWidth();
		int height_drawable = drawable.getMinimumHeight();

		// Centres the drawable horizontally and vertically within the visible space: width 400,
		// height 300, visible 120 and an 80 px tall, 100 px wide drawable give left 150, right
		// 250, top 180 + 20 = 200 and bottom 180 + 100 = 280.
		int left_drawable = (width - width_drawable) / 2;
		int right_drawable = (width + width_drawable) / 2;
		int top_drawable = height - mVisibleHeight
				+ (mVisibleHeight - height_drawable) / 2;
		int bottom_drawable = height - mVisibleHeight
				+ (mVisibleHeight + height_drawable) / 2;

		if (moreThanBusy) {
			// the biggest monster fits: center it in the visible space
			drawable.setBounds(left_drawable, top_drawable, right_drawable,
					bottom_drawable);
		} else {
			// stretch the monster over the visible space
			drawable.setBounds(left_drawable, height - mVisibleHeight,
					right_drawable, height);
		}

		// MULTIPLY tints the drawable's pixels with the green colour read in the constructor.
		drawable.setColorFilter(mMonsterColor, PorterDuff.Mode.MULTIPLY);

		drawable.draw(canvas);
	}
}
