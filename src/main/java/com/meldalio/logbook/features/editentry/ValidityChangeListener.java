package com.meldalio.logbook.features.editentry;

import androidx.activity.ComponentActivity;

/**
 * Passes on validity flags. Id 0 requires an EditEntryActivity and any other id a
 * PreviousInjectionsActivity, both held as ComponentActivity.
 */
public final class ValidityChangeListener implements ValidityChangedListener {
    public final int id;
    public final ComponentActivity activity;

    public ValidityChangeListener(ComponentActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    @Override
    public final void onValidityChanged(boolean z) {
        switch (this.id) {
            case 0:
                EditEntryActivity.onEntryValidityChanged((EditEntryActivity) this.activity, z);
                return;
            default:
                PreviousInjectionsActivity.onInjectionValidityChanged((PreviousInjectionsActivity) this.activity, z);
                return;
        }
    }
}
