/*
 * Adapts two render functions of NutritionPatternDetailsScreen to a Function2 taking a Composer
 * and an int. Each instance captures the screen and an id, and invoke passes the screen and both
 * call arguments to the function the id selects.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NutritionScreenContentLambda implements Function2 {
    public final int lambdaId;
    public final NutritionPatternDetailsScreen screen;

    public NutritionScreenContentLambda(NutritionPatternDetailsScreen nutritionPatternDetailsScreen, int i) {
        this.lambdaId = i;
        this.screen = nutritionPatternDetailsScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing happens here, so a null second argument throws NullPointerException before
        // either branch runs.
        int changed = (Integer) obj2;
        switch (this.lambdaId) {
            case 0:
                return NutritionPatternDetailsScreen.renderScreenContent(this.screen, composer, changed);
            // Every id other than 0, including a negative one, calls renderContent.
            default:
                return NutritionPatternDetailsScreen.renderContent(this.screen, composer, changed);
        }
    }
}
