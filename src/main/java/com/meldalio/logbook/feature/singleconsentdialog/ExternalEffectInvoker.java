/*
 * Packs five no-argument callbacks into one Function0: the index fixed at construction picks which
 * static helper invoke calls, and the target is cast to that helper's type.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import kotlin.jvm.functions.Function0;

public final class ExternalEffectInvoker implements Function0 {
    public final int index;
    public final Object target;

    /**
     * The target comes before the index in this constructor.
     */
    public ExternalEffectInvoker(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        // Indexes 0 to 3 expect the fragment; any other value, negatives included, reaches default
        // and expects an ExternalEffect, so a mismatched target throws ClassCastException.
        switch (i) {
            case 0:
                return SingleConsentDialogFragment$bindExternalEffects$1.dismissDialog((SingleConsentDialogFragment) obj);
            case 1:
                return SingleConsentDialogFragment$bindExternalEffects$1.giveConsent((SingleConsentDialogFragment) obj);
            case 2:
                return SingleConsentDialogFragment$bindExternalEffects$1.declineConsent((SingleConsentDialogFragment) obj);
            case 3:
                return SingleConsentDialogFragment$bindExternalEffects$1.retryConsent((SingleConsentDialogFragment) obj);
            default:
                return SingleConsentDialogFragment$bindExternalEffects$1.invokeOnClosed((SingleConsentDialogViewModel.ExternalEffect) obj);
        }
    }
}
