/*
 * Wraps a LearnToScrollFragment as a two-argument Kotlin function that Compose can call with a
 * Composer and an int. Each call goes to one of three static helpers on the fragment, chosen by
 * the index fixed at construction.
 */
package com.meldalio.logbook.feature.pen.generic.ui.learntoscroll;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LearnToScrollContentLambda implements Function2 {
    // Selects which composable of the fragment this lambda renders
    public final int index;
    public final LearnToScrollFragment fragment;

    public LearnToScrollContentLambda(LearnToScrollFragment learnToScrollFragment, int i) {
        this.index = i;
        this.fragment = learnToScrollFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = this.index;
        LearnToScrollFragment learnToScrollFragment = this.fragment;
        // Only 0 and 1 have their own case, so any other index, such as 2 or -1, renders the top
        // app bar helper.
        switch (i) {
            case 0:
                return LearnToScrollFragment.showScreenContent$lambda$8(learnToScrollFragment, composer, intValue);
            case 1:
                return LearnToScrollFragment.showCloseButton$lambda$9(learnToScrollFragment, composer, intValue);
            default:
                return LearnToScrollFragment.showTopAppBar$lambda$7(learnToScrollFragment, composer, intValue);
        }
    }
}
