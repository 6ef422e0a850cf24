/*
 * Dispatches a view's touch events by kind: 0 to HeaderCollapse.handleGraphTouch, 1 to Balloon.j
 * with a Function2, and any other kind to tap handling on an AnimationController. Each branch
 * casts target, so its runtime type must match the kind.
 */
package com.meldalio.logbook.feature.home.ui.header;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import animation.AnimationController;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function2;

public final class ForwardingTouchListener implements View.OnTouchListener {
    public final int kind;

    public final Object target;

    public ForwardingTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                HeaderCollapse headerCollapse = (HeaderCollapse) obj;
                return HeaderCollapse.handleGraphTouch(headerCollapse, view, motionEvent);
            case 1:
                return Balloon.j((Function2) obj, view, motionEvent);
            default:
                AnimationController animationController = (AnimationController) obj;
                // Action 1 is ACTION_UP, so only finger lifts count as taps.
                if (motionEvent.getAction() == 1) {
                    // A second tap within 300 ms continues the current tap sequence
                    long elapsed = SystemClock.uptimeMillis() - animationController.lastTapUptime;
                    // A gap over 300 ms, such as lifts 450 ms apart, or a negative gap clears
                    // tapActive before handleTap runs.
                    if (elapsed < 0 || elapsed > 300) {
                        animationController.tapActive = false;
                    }
                    animationController.handleTap();
                    // Marks the tap sequence active only after handleTap has run, then restarts
                    // the 300 ms window from now.
                    animationController.tapActive = true;
                    animationController.lastTapUptime = SystemClock.uptimeMillis();
                }
                // Returning false leaves the event unconsumed for the view.
                return false;
        }
    }
}
