/*
 * A RelativeLayout that intercepts every touch while its consume flag is set, and saves that flag
 * with its view state so it survives recreation.
 */
package com.meldalio.logbook.feature.editentry.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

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
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true steals the gesture from children, which receive a cancel event.
        return consume || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superSavedInstanceState = state;
        // State that is not a Bundle goes to the superclass unchanged and leaves the flag as it
        // is.
        if (superSavedInstanceState instanceof Bundle) {
            Bundle bundle = (Bundle) superSavedInstanceState;
            consume = bundle.getBoolean(CONSUME);
            // Unwraps the superclass state stored under STATE by onSaveInstanceState, so both
            // methods must use the same keys.
            superSavedInstanceState = bundle.getParcelable(STATE);
        }
        super.onRestoreInstanceState(superSavedInstanceState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state is wrapped rather than replaced, so RelativeLayout can still
        // restore its own state.
        bundle.putParcelable(STATE, super.onSaveInstanceState());
        bundle.putBoolean(CONSUME, consume);
        return bundle;
    }

    public void setConsume(boolean consume) {
        this.consume = consume;
    }
}
