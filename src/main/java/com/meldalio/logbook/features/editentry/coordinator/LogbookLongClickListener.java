/*
 * Long-click listener whose behaviour depends on its variant. Variant 0 delegates to
 * applyBolusCorrectionFocusRequestOnLongClick and returns its result. Any other variant returns
 * false, leaving the long click unconsumed so the view's default handling can continue.
 */
package com.meldalio.logbook.features.editentry.coordinator;

import android.view.View;

public final class LogbookLongClickListener implements View.OnLongClickListener {
    public final int variant;

    public LogbookLongClickListener(int i) {
        this.variant = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean z;
        switch (this.variant) {
            case 0:
                z = LogbookCoordinatorFactory.applyBolusCorrectionFocusRequestOnLongClick(view);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }
}
