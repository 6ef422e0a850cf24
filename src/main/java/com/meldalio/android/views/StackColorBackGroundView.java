/*
 * Stacked full-size color layers that step through colors by fading the alpha of the top layers.
 * setUp adds one child per color, each drawn above the earlier ones, but inserts it at the front
 * of the list. As a result, views[0] is the topmost layer, and the color at index i shows once
 * every layer before it is faded out.
 */
package com.meldalio.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StackColorBackGroundView extends FrameLayout {

    private final List<View> views = new ArrayList<View>();
    private int currentIndex = 0;

    public StackColorBackGroundView(Context context) {
        super(context);
    }

    public StackColorBackGroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(int[] colors) {
        for (int color : colors) {
            View view = new View(getContext());
            addView(view);
            view.setBackgroundColor(color);
            // For colors A, B, C the list becomes [C, B, A], so C shows first.
            views.add(0, view);
        }
    }

    public void showPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
            views.get(currentIndex).animate().alpha(1);
        }
    }

    public void showNext() {
        if (currentIndex < views.size() - 1) {
            views.get(currentIndex).animate().alpha(0);
            currentIndex++;
        }
    }

    public void jumpTo(int index) {
        if (index >= 0 && index < views.size() && index != currentIndex) {
            if (index > currentIndex) {
                // Going forward fades every layer from the current one up to, but not including,
                // the target.
                for (int i = currentIndex; i < index; i++) {
                    views.get(i).animate().alpha(0);
                }
            } else {
                // Going back restores the layers from the current one down to and including the
                // target, so the target is visible again.
                for (int i = currentIndex; i >= index; i--) {
                    views.get(i).animate().alpha(1);
                }
            }
            currentIndex = index;
        }
    }
}
