/*
 * Turns a view click into a call on one of two static handlers, each given the stored Function1
 * and the clicked view.
 */
package com.meldalio.logbook.feature.regulatory.detail;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RegulatoryDetailClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 handler;

    public RegulatoryDetailClickListener(Function1 function1, int i) {
        this.variant = i;
        this.handler = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Function1 function1 = this.handler;
        // Variant 0 routes to the primary handler; every other value, negative ones included,
        // falls to the secondary handler.
        switch (i) {
            case 0:
                RegulatoryDetailViewKt.onPrimaryClick(function1, view);
                return;
            default:
                RegulatoryDetailViewKt.onSecondaryClick(function1, view);
                return;
        }
    }
}
