/*
 * Function0 holding one untyped argument and an index. invoke casts the argument to the type its
 * branch expects and returns the static call's result.
 */
package com.meldalio.ui.components.onboarding.view;

import com.meldalio.ui.components.onboarding.internal.SecondaryButton;
import com.meldalio.ui.components.onboarding.view.state.UiState;

import app.dispatch6.a3_2;

import kotlin.jvm.functions.Function0;

public final class OnboardingActionThunk implements Function0 {
    public final int switchIndex;
    public final Object argument;

    public OnboardingActionThunk(Object obj, int i) {
        this.switchIndex = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return OnboardingContainerViewKt.readProgressValue((a3_2) obj);
            case 1:
                return OnboardingPagerViewKt.runSecondaryAction((SecondaryButton) obj);
            case 2:
                return OnboardingPagerViewKt.createZeroInsets((UiState) obj);
            case 3:
                return OnboardingScreen.screenContent((OnboardingScreen) obj);
            // Index 4 and any value outside 0 to 3 land here, so the argument must then be an
            // OnboardingState or the cast throws ClassCastException.
            default:
                return OnboardingScreen.stateContent((OnboardingPagerViewModel.OnboardingState) obj);
        }
    }
}
