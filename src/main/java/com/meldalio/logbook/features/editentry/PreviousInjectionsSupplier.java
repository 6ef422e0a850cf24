/*
 * Bundles six no-argument callbacks of PreviousInjectionsActivity into one class. The kind chosen
 * at construction decides whether invoke handles an external effect, back navigation, dismiss,
 * confirm, the add-measurement click or cancel. Invoke returns that method's result.
 */
package com.meldalio.logbook.features.editentry;

import kotlin.jvm.functions.Function0;

public final class PreviousInjectionsSupplier implements Function0 {
    /**
     * Values 0 to 4 each have their own branch. Every other value, including negative ones, runs
     * onCancel.
     */
    public final int kind;
    public final PreviousInjectionsActivity activity;

    public PreviousInjectionsSupplier(PreviousInjectionsActivity previousInjectionsActivity, int i) {
        this.kind = i;
        this.activity = previousInjectionsActivity;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PreviousInjectionsActivity$bindExternalEffects$1.onExternalEffect(this.activity);
            case 1:
                return PreviousInjectionsActivity.onBackNavigation(this.activity);
            case 2:
                return PreviousInjectionsActivity.onDismiss(this.activity);
            case 3:
                return PreviousInjectionsActivity.onConfirm(this.activity);
            case 4:
                return PreviousInjectionsActivity.onAddMeasurementClick$lambda$88(this.activity);
            default:
                return PreviousInjectionsActivity.onCancel(this.activity);
        }
    }
}
