/*
 * A RelativeLayout that intercepts every touch before its children once setConsume(true) is
 * called, and keeps that flag across instance-state save and restore. The saved state is a Bundle
 * wrapping the parent's state and the flag.
 */
package com.meldalio.android.view.custom;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that can consume all touch events
 */
public class ConsumeTouchRelativeLayout extends RelativeLayout {
    private static final String CONSUME = "CONSUME";
    private static final String STATE = "STATE";
    private boolean consume = false;

    public ConsumeTouchRelativeLayout(Context context) {
        super(context);
    }

    public ConsumeTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return consume || super.onInterceptTouchEvent(event);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle built by onSaveInstanceState carries the flag, and any other state goes to
        // the parent unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            consume = bundle.getBoolean(CONSUME);
            // The parent must receive its own saved state, not the wrapping Bundle.
            state = bundle.getParcelable(STATE);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match those read in onRestoreInstanceState.
        bundle.putParcelable(STATE, super.onSaveInstanceState());
        bundle.putBoolean(CONSUME, consume);
        return bundle;
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }
}
