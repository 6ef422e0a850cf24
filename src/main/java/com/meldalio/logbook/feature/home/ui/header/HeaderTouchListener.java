/*
 * Routes touch events for three kinds of target through one View.OnTouchListener, picking the
 * handler by the kind value given at construction. Kind 0 delegates to HeaderCollapse.handleTouch
 * and kind 1 to Balloon.j with a Function2. Any other kind treats the target as i_2, updating its
 * m and o fields and calling t() on each release.
 */
package com.meldalio.logbook.feature.home.ui.header;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function2;

import of.i_2;

public final class HeaderTouchListener implements View.OnTouchListener {
    /**
     * Must match the runtime type of target, or the cast in onTouch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public HeaderTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return HeaderCollapse.handleTouch((HeaderCollapse) obj, view, motionEvent);
            case 1:
                return Balloon.j((Function2) obj, view, motionEvent);
            default:
                i_2 doubleTapState = (i_2) obj;
                // Action 1 is MotionEvent.ACTION_UP; every other action is ignored, and returning
                // false lets the event keep reaching other handlers.
                if (motionEvent.getAction() == 1) {
                    // A release more than 300 ms after the previous one clears the flag before handling.
                    long uptimeMillis = SystemClock.uptimeMillis() - doubleTapState.o;
                    // A negative gap also clears the flag, which happens when o holds a time later
                    // than the current uptime.
                    if (uptimeMillis < 0L || uptimeMillis > 300L) {
                        doubleTapState.m = false;
                    }
                    // Order matters: t() runs with m already cleared for a slow release. For
                    // example, releases at 1000 and 1450 ms give a gap of 450, so m is false
                    // during t(); m is then set true and o becomes the new reference time.
                    doubleTapState.t();
                    doubleTapState.m = true;
                    doubleTapState.o = SystemClock.uptimeMillis();
                }
                return false;
        }
    }
}
