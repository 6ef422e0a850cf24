/*
 * Function2 holding a UiState, pagerState, a modifier, an action callback and two int flag words.
 * It replays them, with the received Composer and change flags, into one of two entry points.
 */
package com.meldalio.ui.components.onboarding.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldalio.ui.components.onboarding.view.state.UiState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import m0.y_2;

public final class OnboardingScaffoldLambda implements Function2 {
    public final int switchIndex;
    public final UiState uiState;
    public final y_2 pagerState;
    public final Modifier modifier;
    public final Function1 onAction;
    public final int flags;
    public final int changedFlags;

    /**
     * The index is the last parameter. 0 calls invokeOnboardingContainerView and any other value
     * calls OnboardingPagerViewEntry, both with identical arguments in identical order, so only
     * the index decides which composable runs.
     */
    public OnboardingScaffoldLambda(UiState uiState, y_2 pagerState, Modifier modifier, Function1 onAction, int flags, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.uiState = uiState;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.onAction = onAction;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return OnboardingContainerViewKt.invokeOnboardingContainerView(this.uiState, this.pagerState, this.modifier, this.onAction, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OnboardingPagerViewKt.OnboardingPagerViewEntry(this.uiState, this.pagerState, this.modifier, this.onAction, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
