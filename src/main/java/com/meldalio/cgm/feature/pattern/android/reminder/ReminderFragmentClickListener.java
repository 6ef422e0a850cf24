/*
 * Routes clicks on the set-pattern-reminder screen to the fragment's static click handlers and
 * passes the clicked view through. Each listener object serves one handler, chosen by its index.
 */
package com.meldalio.cgm.feature.pattern.android.reminder;

import android.view.View;

// Dispatches a click to one of the fragment's click handlers, selected by index.
public final class ReminderFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final SetPatternReminderFragment fragment;

    public ReminderFragmentClickListener(SetPatternReminderFragment setPatternReminderFragment, int i) {
        this.index = i;
        fragment = setPatternReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SetPatternReminderFragment.onDateClicked(fragment, view);
                // Each case returns at once, so only one handler runs per click.
                return;

            case 1:
                SetPatternReminderFragment.onTimeClicked(fragment, view);
                return;

            case 2:
                SetPatternReminderFragment.onSaveClicked(fragment, view);
                return;

            // Any index other than 0, 1 or 2 runs the close handler.
            default:
                SetPatternReminderFragment.onCloseClicked(fragment, view);
        }
    }
}
