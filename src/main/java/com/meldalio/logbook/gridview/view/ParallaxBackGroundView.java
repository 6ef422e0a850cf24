/*
 * Keeps a horizontal strip of six screen-wide tiles, all showing one background picked by the
 * current hour, and slides it in small steps as an endless parallax backdrop. scroll() damps and
 * clamps each finger movement and moves the scroll position by whole pixels. The resulting scroll
 * callback recycles a tile from one end to the other, so the visible window always stays between
 * the third and fifth tile. A volatile flag stops the scrollTo calls made during that recycling
 * from starting another round.
 */
package com.meldalio.logbook.gridview.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.meldalio.android.util.GuiUtil;
import com.meldalio.logbook.R;

import java.util.Calendar;

public class ParallaxBackGroundView extends LinearLayout {
	
	public static final String TAG = ParallaxBackGroundView.class.getSimpleName();
	public static final int MAX_VIEW_COUNT = 6;
	
	/**
	 * Holds the sub-pixel remainder of earlier scroll steps, so slow movements still add up to
	 * whole pixels over several calls.
	 */
	private float currentScrolled = 0;
	/**
	 * Set only while onScrollChanged moves tiles and rescrolls, because its own scrollTo calls
	 * this callback again.
	 */
	private volatile boolean isChangingViewHierarchy = false;
	private int viewWidth;
	private int currentBgId;
	private int maxScroll;

	public ParallaxBackGroundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ParallaxBackGroundView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		setOrientation(HORIZONTAL);
		
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		
		Point size = new Point();
		display.getSize(size);
		
		this.maxScroll = GuiUtil.getPixelFromDp(getContext(), 20);
		
		viewWidth = size.x;
		
		// Hour bands: before 6 is night, 6 to 8 is morning, 9 to 17 is day, and 18 onwards is
		// evening; refresh() uses the same bands.
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		
		if (hour >= 0 && hour < 6) {
			currentBgId = R.drawable.graph_bg_night;
		} else if (hour >= 6 && hour < 9) {
			currentBgId = R.drawable.graph_bg_morning;
		} else if (hour >= 9 && hour < 18) {
			currentBgId = R.drawable.graph_bg_day;
		} else {
			currentBgId = R.drawable.graph_bg_evening;
		}
		
		for (int i = 0; i < MAX_VIEW_COUNT; i++) {
			View view = new View(getContext());
			view.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, ViewGroup.LayoutParams.MATCH_PARENT));
			addView(view);
			view.setBackgroundResource(currentBgId);
		}
		
		// Starts at the third tile, which leaves two tiles of room on each side before recycling
		// is needed.
		scrollTo(viewWidth * 2, 0);		
	}
	
	public void refresh() {
		
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		
		int id;
		
		if (hour >= 0 && hour < 6) {
			id = R.drawable.graph_bg_night;
		} else if (hour >= 6 && hour < 9) {
			id = R.drawable.graph_bg_morning;
		} else if (hour >= 9 && hour < 18) {
			id = R.drawable.graph_bg_day;
		} else {
			id = R.drawable.graph_bg_evening;
		}
		
		if (currentBgId != id) {
			currentBgId = id;
			
			// update the existing background tiles instead of appending new ones
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).setBackgroundResource(currentBgId);
			}
		}
	}

	public void scroll(float x) {
		// Clamps the input to plus or minus maxScroll, which is 20 dp in pixels.
		if (Math.abs(x) > maxScroll) {
			if (x > 0) {
				x = maxScroll;
			} else {
				x = -maxScroll;
			}
		}
		
		float dx = x / 10;
		
		currentScrolled += dx; 
		
		// The int cast truncates toward zero, so negative steps keep their remainder too. With
		// maxScroll at 40 px, an input of 35 gives dx 3.5; a remainder of 0.7 becomes 4.2, the
		// view scrolls 4 px and keeps 0.2.
		int sx = (int) currentScrolled;
		currentScrolled -= sx;
		
		scrollTo(getScrollX() + sx,0);
	}
	
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		
		if (isChangingViewHierarchy) {
			// ignore all events when a change to view hierarchy is in progress
			// this means, that the scroll position was changed by this function
			return ;
		}
		
		isChangingViewHierarchy = true;
		
		// With viewWidth 1000, x=1990 moves the last tile to the front, shifting the content one
		// tile right, and rescrolls to 2000+990=2990 so the same picture stays on screen. x=4010
		// moves the first tile to the end and rescrolls to 3010.
		if (x < viewWidth * 2) {
			View v = getChildAt(getChildCount() - 1);
			removeView(v);
			addView(v, 0);
			scrollTo(viewWidth * 2 + x % viewWidth, 0);
		} else if (x > viewWidth * 4) {
			View v = getChildAt(0);
			removeView(v);
			addView(v, getChildCount());
			scrollTo(x - viewWidth, 0);
		}
		
		isChangingViewHierarchy = false;
	}
}
