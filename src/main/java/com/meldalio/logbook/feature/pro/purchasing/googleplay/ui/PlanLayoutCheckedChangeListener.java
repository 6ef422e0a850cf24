/*
 * Adapts one of two static GooglePlaySubscriptionPlanLayout handlers to
 * CompoundButton.OnCheckedChangeListener. The int given at construction picks which handler runs,
 * and the button and its checked state are forwarded unchanged.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import android.widget.CompoundButton;

public final class PlanLayoutCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which layout handler is invoked.
    public final int kind;
    public final GooglePlaySubscriptionPlanLayout layout;

    public PlanLayoutCheckedChangeListener(GooglePlaySubscriptionPlanLayout layout, int i) {
        this.kind = i;
        this.layout = layout;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        GooglePlaySubscriptionPlanLayout layout = this.layout;
        // Example: kind 0 calls handleRadioCheckedChanged; any other value, such as 1 or -1, falls
        // to the default and calls handleSetCheckedChanged.
        switch (i) {
            case 0:
                GooglePlaySubscriptionPlanLayout.handleRadioCheckedChanged(layout, compoundButton, z);
                return;
            default:
                GooglePlaySubscriptionPlanLayout.handleSetCheckedChanged(layout, compoundButton, z);
                return;
        }
    }
}
