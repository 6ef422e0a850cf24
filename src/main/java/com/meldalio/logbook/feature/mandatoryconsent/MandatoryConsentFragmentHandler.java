/*
 * Wraps two one-argument fragment callbacks in a single Function1 class. The variant chooses both
 * how the call-time argument is cast and which helper receives it along with the fragment.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import com.meldalio.logbook.common.consent.model.ConsentDocument;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

public final class MandatoryConsentFragmentHandler implements Function1 {

    public MandatoryConsentFragmentHandler(MandatoryConsentFragment mandatoryConsentFragment, int variant) {
        this.variant = variant;
        this.fragment = mandatoryConsentFragment;
    }

    // Selects which fragment callback this instance forwards to.
    public final int variant;
    public final MandatoryConsentFragment fragment;

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        MandatoryConsentFragment mandatoryConsentFragment = this.fragment;
        // Variant 0 expects an AlertDialogData and any other value expects a ConsentDocument; an
        // argument of the wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                return MandatoryConsentFragment$bindExternalEffects$1.invoke$lambda$3$lambda$2$lambda$1(mandatoryConsentFragment, (AlertDialogData) argument);
            default:
                return MandatoryConsentFragment$bindState$1.stateView$lambda$8(mandatoryConsentFragment, (ConsentDocument) argument);
        }
    }
}
