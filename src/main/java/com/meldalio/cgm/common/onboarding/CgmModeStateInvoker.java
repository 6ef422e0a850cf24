/*
 * Applies a captured CgmModeView.State to the CgmModeView it is invoked with. It delegates to
 * applyState in this package when kind is 0, and to the trendtherapyonboarding version for every
 * other kind.
 */
package com.meldalio.cgm.common.onboarding;

import com.meldalio.cgm.common.currentstatus.CgmModeView;

import kotlin.jvm.functions.Function1;

public final class CgmModeStateInvoker implements Function1 {
    public final CgmModeView.State state;
    // Selects between the regular and the trend therapy onboarding view.
    public final int kind;

    public CgmModeStateInvoker(CgmModeView.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a CgmModeView, or the cast throws ClassCastException.
                return CgmModeOnboardingPageViewKt.applyState(this.state, (CgmModeView) obj);
            default:
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt.applyState(this.state, (CgmModeView) obj);
        }
    }
}
