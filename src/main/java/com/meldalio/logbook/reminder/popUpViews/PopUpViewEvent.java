/*
 * Callbacks a pop-up view uses to give its layout and tag and to react to taps and fling swipes.
 */
package com.meldalio.logbook.reminder.popUpViews;

public interface PopUpViewEvent {
    int onInflateLayoutId();
    void onTap();
    void onFlingSwipe();
    String setPopUpViewTag();
}
