package com.meldalio.logbook.features.editentry;

import androidx.fragment.app.FragmentActivity;

/**
 * Passes on validity flags. Id 0 requires an EditEntryActivity and any other id a
 * PreviousInjectionsActivity, both held as FragmentActivity.
 */
public final class ValidityChangeListener implements ValidityChangedListener {
    public final int id;
    public final FragmentActivity activity;

    public ValidityChangeListener(FragmentActivity activity, int i) {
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
