/*
 * Adapts the fragment's composable bodies to Kotlin's two-argument function type so they can be
 * passed where Compose content lambdas are expected. invoke unpacks the Composer and the Int
 * argument and forwards both to a static method of FoodTypeAiTaggerFragment, picked by the index
 * fixed at construction.
 */
package com.meldalio.logbook.feature.testsection.ondeviceai;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/* Dispatches to one of the fragment's composable bodies, chosen by the index. */
public final class FoodTypeAiTaggerFragmentLambda implements Function2 {
    public final int which;
    public final FoodTypeAiTaggerFragment fragment;

    public FoodTypeAiTaggerFragmentLambda(FoodTypeAiTaggerFragment foodTypeAiTaggerFragment, int i) {
        this.which = i;
        this.fragment = foodTypeAiTaggerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        FoodTypeAiTaggerFragment foodTypeAiTaggerFragment = this.fragment;
        Composer composer = (Composer) obj;
        switch (this.which) {
            case 0:
                return FoodTypeAiTaggerFragment.composeScreen(foodTypeAiTaggerFragment, composer, iIntValue);
            // Any index other than 0 falls through to composeContent, so only 0 selects
            // composeScreen.
            default:
                return FoodTypeAiTaggerFragment.composeContent(foodTypeAiTaggerFragment, composer, iIntValue);
        }
    }
}
