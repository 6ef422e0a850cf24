// Stand-in for com.slidingmenu.lib.SlidingMenu (the SlidingMenu library project, never published to a Maven
// registry): a layout that holds the menu (behind) and the content (above) and shows one of them; it slides
// nothing. Opening the menu calls the open listener; ignored views and the shadow/offset/fade settings are kept
// for the caller but change nothing on this plain layout.
package com.slidingmenu.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenu extends FrameLayout {

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenListener {
        void onOpen();
    }

    private final FrameLayout behind;
    private final FrameLayout above;
    private final List<View> ignoredViews = new ArrayList<View>();
    private OnOpenListener onOpenListener;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private float fadeDegree;
    private int shadowWidth;
    private int behindOffset;
    private Drawable shadowDrawable;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(View.GONE);
    }

    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        return behind.getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        if (isMenuShowing()) {
            return;
        }
        behind.setVisibility(View.VISIBLE);
        // Hiding the content entirely differs from the library's SlidingMenu, where the behind
        // offset keeps a strip of the content visible beside the open menu.
        above.setVisibility(View.GONE);
        if (onOpenListener != null) {
            onOpenListener.onOpen();
        }
    }

    public void showContent() {
        above.setVisibility(View.VISIBLE);
        behind.setVisibility(View.GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    public void setOnOpenListener(OnOpenListener listener) {
        onOpenListener = listener;
    }

    public void addIgnoredView(View view) {
        ignoredViews.add(view);
    }

    public void clearIgnoredViews() {
        ignoredViews.clear();
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
    }

    public void setShadowDrawable(int resId) {
        shadowDrawable = getContext().getDrawable(resId);
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
    }
}
