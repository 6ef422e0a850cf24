/*
 * Draws the backdrop revealed behind a swiped row, driven by the scrolled, offset and
 * distanceToAlert values pushed in by its owner. Nothing is drawn unless scrolled is at most
 * offset, and offset starts at -1. In verified mode it fills orange and right-aligns a label and
 * icon. Otherwise it fills red or gray and places a delete bitmap that fades and follows the edge
 * in the last row-height of travel.
 */
package com.meldalio.android.companion.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meldalio.android.companion.R;
import com.meldalio.android.util.GuiUtil;

/**
 * Background of a list item: shows a delete icon while the item is swiped,
 * or a verified label for verified entries.
 */
public class SwipeDeleteView extends FrameLayout {

	/**
	 * A value in dp, turned into pixels once in the constructor and kept in padding.
	 */
	private final float PADDING = 17.5f;

	private Bitmap delete;
	private Paint mPaint;
	private Paint iconPaint;
	private int scrolled = 0;
	/**
	 * With scrolled at 0, the starting value of -1 makes onDraw draw nothing until setOffset is
	 * called.
	 */
	private int offset = -1;
	private int distanceToAlert = 0;
	private Rect rect;
	private int padding;
	private boolean isLogEntryVerified = false;
	private String verfiedText = "";
	private String verifiedIcon = "";

	public SwipeDeleteView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		delete = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.list_delete_entry);
		mPaint = new Paint();
		iconPaint = new Paint();
		mPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "meldaLio_Icons-Regular.ttf"));
		iconPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "meldaLio_Icons-Regular.ttf"));
		mPaint.setColor(Color.WHITE);
		mPaint.setTextAlign(Paint.Align.RIGHT);
		mPaint.setTextSize(GuiUtil.getPixelFromDp(context, 13));
		iconPaint.setColor(Color.WHITE);
		iconPaint.setTextAlign(Paint.Align.RIGHT);
		iconPaint.setTextSize(GuiUtil.getPixelFromDp(context, 18));
		rect = new Rect();
		padding = (int) GuiUtil.getPixelFromDp(context, PADDING);

		// FrameLayout skips onDraw by default; without this call nothing here would be drawn.
		setWillNotDraw(false);
	}

	public SwipeDeleteView(Context context) {
		this(context, null);
	}

	public SwipeDeleteView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setDistanceToAlert(int distance) {
		this.distanceToAlert = distance;
	}

	public void setScrolled(int scrolled) {
		this.scrolled = scrolled;
		invalidate();
	}

	public void setLogEntryIsVerfied(String verfiedSource) {

		isLogEntryVerified = true;
		verfiedText = getResources().getString(R.string.meterImportEntryDetailVerifiedBy) + " " + verfiedSource;
		verifiedIcon = getResources().getString(R.string.icon_verified);
		invalidate();

	}

	public void resetIsLogEntryVerified() {

		isLogEntryVerified = false;
		invalidate();

	}

	@Override
	protected void onDraw(Canvas canvas) {

		if(scrolled <= offset) {

			if(isLogEntryVerified) {

				canvas.drawColor(getResources().getColor(R.color.orange_verify));

				// Measures the first two characters of the space-prefixed icon. rect.right then
				// moves the right-aligned label left of the icon, with a space's width between
				// them.
				iconPaint.getTextBounds(" "+verifiedIcon, 0, 2, rect);
				mPaint.setAlpha(255);
				// Centers the text on its baseline. If ascent is -12 and descent is 4, their
				// midpoint is -4, so the baseline sits at height/2 + 4.
				canvas.drawText(verfiedText, getWidth() - rect.right - padding, getHeight()/2 - ((mPaint.descent() + mPaint.ascent()) / 2), mPaint);
				canvas.drawText(verifiedIcon, getWidth() - padding, getHeight()/2 - ((iconPaint.descent() + iconPaint.ascent()) / 2), iconPaint);				

			} else {

				// With offset 300 and distanceToAlert 100, scrolled below 200 fills red; from 200
				// up to 300 it fills gray.
				if (scrolled < offset - distanceToAlert) {
					canvas.drawColor(getResources().getColor(R.color.red));
				} else {
					canvas.drawColor(Color.GRAY);
				}
				int h = getHeight();

				rect.top = padding;
				// A square with sides of h - 2*padding whose right edge sits padding left of
				// offset.
				rect.left = offset - h + padding;
				rect.right = rect.left + h - padding*2;
				rect.bottom = h - padding;

				if (scrolled < offset - h) {
					mPaint.setAlpha(255);
					canvas.drawBitmap(delete, null, rect, mPaint);
				} else {
					// In the last h pixels the icon fades with the swipe. With offset 300, h 100
					// and scrolled 250, alpha is 50*255/100 = 127. It also moves to stay padding
					// right of scrolled.
					mPaint.setAlpha((offset - scrolled) * 255 / h);
					rect.left = scrolled + padding;
					rect.right = rect.left + h - padding*2;
					canvas.drawBitmap(delete, null, rect, mPaint);
				}

			}

		}

	}
}
