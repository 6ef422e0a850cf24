/*
 * Lays out a horizontal row of six tiles, each as wide as the display, all showing one background
 * picked from the current hour, and scrolls it in small damped steps. onScrollChanged keeps the
 * scroll position between two and four tile widths by moving a tile from one end to the other and
 * jumping the scroll by one width, so the row seems endless. refresh swaps the background when the
 * hour moves into a new bucket.
 */
package com.meldalio.logbook.gridview.graph;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.meldalio.logbook.R;
import com.meldalio.android.util.GuiUtil;

import java.util.Calendar;

public class ParallaxBackGroundView extends LinearLayout {
    public final static int MAX_VIEW_COUNT = 6;
    public final static String TAG = "ParallaxBackGroundView";
    private float currentScrolled = 0;
    private int maxScroll, viewWidth, currentBgId;
    /**
     * Set while onScrollChanged moves tiles, so the scrollTo calls it makes re-enter and return at
     * once instead of rotating again.
     */
    private volatile boolean isChangingViewHierarchy = false;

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

        // Largest delta scroll takes, 20dp, before the divide by ten.
        maxScroll = GuiUtil.getPixelFromDp(getContext(), 20);

        viewWidth = size.x;

        // Hour buckets: 0-5 night, 6-8 morning, 9-17 day, 18-23 evening.
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hourOfDay >= 0 && hourOfDay < 6) {
            currentBgId = R.drawable.graph_bg_night;
        } else if (hourOfDay >= 6 && hourOfDay < 9) {
            currentBgId = R.drawable.graph_bg_morning;
        } else if (hourOfDay >= 9 && hourOfDay < 18) {
            currentBgId = R.drawable.graph_bg_day;
        } else {
            currentBgId = R.drawable.graph_bg_evening;
        }

        for (int i = 0; i < MAX_VIEW_COUNT; i++) {
            View newView = new View(getContext());
            newView.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(newView);
            newView.setBackgroundResource(currentBgId);
        }
        // Starts at the third tile, leaving two tile widths of room on each side before a
        // rotation.
        scrollTo(viewWidth * 2, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isChangingViewHierarchy) {
            return;
        }
        isChangingViewHierarchy = true;

        // Moving the last tile to the front shifts every tile right by one width, and the scroll
        // jumps to match. E.g. width 1000, l 1990: scroll goes to 2000 + 990 = 2990, showing the
        // same pixels.
        if (l < viewWidth * 2) {
            int lastViewIndex = getChildCount() - 1;
            View lastView = getChildAt(lastViewIndex);
            removeView(lastView);
            addView(lastView, 0);
            scrollTo((viewWidth * 2) + (l % viewWidth), 0);
        } else if (l > viewWidth * 4) {
            int firstViewIndex = 0;
            View firstView = getChildAt(firstViewIndex);
            removeView(firstView);
            addView(firstView, getChildCount());
            scrollTo(l - viewWidth, 0);
        }
        isChangingViewHierarchy = false;
    }

    public void refresh() {
        int newBgId;
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hourOfDay >= 0 && hourOfDay < 6) {
            newBgId = R.drawable.graph_bg_night;
        } else if (hourOfDay >= 6 && hourOfDay < 9) {
            newBgId = R.drawable.graph_bg_morning;
        } else if (hourOfDay >= 9 && hourOfDay < 18) {
            newBgId = R.drawable.graph_bg_day;
        } else {
            newBgId = R.drawable.graph_bg_evening;
        }
        // Tile backgrounds are only updated when the hour bucket has changed.
        if (currentBgId != newBgId) {
            currentBgId = newBgId;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setBackgroundResource(currentBgId);
            }
        }
    }

    public void scroll(float deltaX) {
        // Clamps to plus or minus maxScroll, then divides by ten, so one call moves at most 2dp.
        if (Math.abs(deltaX) > maxScroll) {
            if (deltaX > 0) deltaX = maxScroll;
            else deltaX = -maxScroll;
        }
        deltaX = deltaX / 10;
        // The fractional part carries over between calls; e.g. two deltas of 0.6 give 0 then 1
        // pixel, leaving 0.2. The int cast truncates toward zero, so a negative remainder stays
        // negative.
        currentScrolled += deltaX;
        int d = (int) currentScrolled;
        currentScrolled -= d;
        scrollTo(getScrollX() + d, 0);
    }
}
