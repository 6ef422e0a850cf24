/*
 * Holds one target and a number, and turns them into a no-argument callback for the consent
 * dialog's bindExternalEffects helper.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import kotlin.jvm.functions.Function0;

public final class BindExternalEffectsAction implements Function0 {

    public final int index;
    public final Object target;

    public BindExternalEffectsAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Indexes 0 to 3 treat the target as the fragment and run the positive, negative, neutral
        // or dismiss action. Index 4 and every other value treat it as an ExternalEffect. A target
        // of the wrong type for its index fails with ClassCastException here in invoke, not in the
        // constructor.
        switch (index) {
            case 0:
                return SingleConsentDialogFragment$bindExternalEffects$1.onPositiveAction((SingleConsentDialogFragment) target);
            case 1:
                return SingleConsentDialogFragment$bindExternalEffects$1.onNegativeAction((SingleConsentDialogFragment) target);
            case 2:
                return SingleConsentDialogFragment$bindExternalEffects$1.onNeutralAction((SingleConsentDialogFragment) target);
            case 3:
                return SingleConsentDialogFragment$bindExternalEffects$1.onDismissAction((SingleConsentDialogFragment) target);
            case 4:
            default:
                return SingleConsentDialogFragment$bindExternalEffects$1.handleEffect((SingleConsentDialogViewModel.ExternalEffect) target);
        }
    }
}
