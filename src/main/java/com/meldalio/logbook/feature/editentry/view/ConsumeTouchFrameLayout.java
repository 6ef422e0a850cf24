/*
 * A FrameLayout whose setConsume flag, once true, makes it take every touch away from its
 * children.
 */
package com.meldalio.logbook.feature.editentry.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ConsumeTouchFrameLayout extends FrameLayout {
    private boolean consume = false;

    public ConsumeTouchFrameLayout(Context context) {
        super(context);
    }

    public ConsumeTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true flag intercepts each event, so children get a cancel and later events go to this
        // layout's onTouchEvent.
        return consume || super.onInterceptTouchEvent(ev);
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }
}
