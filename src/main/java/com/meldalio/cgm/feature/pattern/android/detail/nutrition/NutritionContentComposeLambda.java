/*
 * Adapts three preview composables to a Compose-style Function2 taking a Composer and an int. Each
 * instance captures one Content state and an id. invoke forwards that state together with the
 * call's two arguments to the composable the id selects.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;

import kotlin.jvm.functions.Function2;

public final class NutritionContentComposeLambda implements Function2 {
    public final int lambdaId;
    public final NutritionPatternDetailsViewModel.State.Content content;

    public NutritionContentComposeLambda(NutritionPatternDetailsViewModel.State.Content content, int i) {
        this.lambdaId = i;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing happens here, so a null second argument throws NullPointerException before any
        // branch runs.
        int changed = (Integer) obj2;
        switch (this.lambdaId) {
            case 0:
                return NutritionPatternDetailsViewKt.composeContentBodyPreview(this.content, composer, changed);
            case 1:
                return NutritionOccurrenceRowKt.composeRowPreview(this.content, composer, changed);
            // Any id other than 0 and 1 renders the filter bar preview.
            default:
                return NutritionTagFilterBarKt.composeFilterBarPreview(this.content, composer, changed);
        }
    }
}
