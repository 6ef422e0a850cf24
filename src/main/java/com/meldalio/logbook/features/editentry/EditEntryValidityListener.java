/*
 * Forwards validity changes to one of two activities. Kind 0 goes to the create-switch handler of
 * EditEntryActivity, and any other kind to the injection-validity handler of
 * PreviousInjectionsActivity.
 */
package com.meldalio.logbook.features.editentry;

import base.BaseActivity;

public final class EditEntryValidityListener implements ValidityChangedListener {
    public final int kind;
    /**
     * Held as BaseActivity so either activity fits. Its runtime class must match kind, or the cast
     * throws.
     */
    public final BaseActivity target;

    public EditEntryValidityListener(BaseActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override // com.meldalio.logbook.features.editentry.ValidityChangedListener
    public final void onValidityChanged(boolean z) {
        switch (this.kind) {
            case 0:
                EditEntryActivity.onCreateSwitchChanged$lambda$92((EditEntryActivity) this.target, z);
                return;
            default:
                PreviousInjectionsActivity.onInjectionValidityChanged((PreviousInjectionsActivity) this.target, z);
                return;
        }
    }
}
