/*
 * Binds a fixed CgmModeView.State to the CgmModeView passed to invoke, using one of two bindState
 * helpers from different onboarding packages. The constructor's index picks the helper.
 */
package com.meldalio.cgm.common.onboarding;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.common.currentstatus.CgmModeView;

public final class CgmModeViewFunction implements Function1 {
    public final int index;
    public final CgmModeView.State state;

    public CgmModeViewFunction(CgmModeView.State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object cgmModeView) {
        CgmModeView view = (CgmModeView) cgmModeView;
        // Only index 0 uses this package's helper. Any other value, such as 1 or -1, uses the
        // trendtherapyonboarding one.
        switch (this.index) {
            case 0:
                return CgmModeOnboardingPageViewKt.bindState(this.state, view);
            default:
                return com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingPageViewKt.bindState(this.state, view);
        }
    }
}
