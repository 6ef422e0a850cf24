/*
 * A FrameLayout that intercepts every touch gesture before its children see it once
 * setConsume(true) is called. With false it intercepts only as a plain FrameLayout would.
 */
package com.meldalio.android.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that can consume all touch events
 */
public class ConsumeTouchFrameLayout extends FrameLayout {
    private boolean consume = false;
    
    public ConsumeTouchFrameLayout(Context context) {
        super(context);
    }

    public ConsumeTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    protected boolean isConsume() {
        return consume;
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true sends the rest of the gesture to this layout's own onTouchEvent instead
        // of the children.
        return consume || super.onInterceptTouchEvent(event);
    }
}
