/*
 * Wraps one of three no-argument fragment actions as a Function0, so it can be handed out as a
 * plain callback; invoke returns whatever the chosen helper returns.
 */
package com.meldalio.logbook.feature.mandatoryconsent;

import kotlin.jvm.functions.Function0;

public final class MandatoryConsentFragmentAction implements Function0 {

    public MandatoryConsentFragmentAction(MandatoryConsentFragment mandatoryConsentFragment, int variant) {
        this.variant = variant;
        this.fragment = mandatoryConsentFragment;
    }

    // Selects which fragment action this instance dispatches.
    public final int variant;
    public final MandatoryConsentFragment fragment;

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MandatoryConsentFragment mandatoryConsentFragment = this.fragment;
        // 0 dispatches giving consents, 1 loading missing consents, and any other value logout,
        // each through a static helper that takes the fragment.
        switch (variant) {
            case 0:
                return MandatoryConsentFragment$bindExternalEffects$1.dispatchGiveConsents(mandatoryConsentFragment);
            case 1:
                return MandatoryConsentFragment$bindExternalEffects$1.dispatchLoadMissingConsents(mandatoryConsentFragment);
            default:
                return MandatoryConsentFragment$bindExternalEffects$1.dispatchLogout(mandatoryConsentFragment);
        }
    }
}
