/*
 * Adapts three recompose helpers to a Function2 taking a Composer and an int. Each instance
 * captures a Content state, an int passed through as changed, and an id. invoke forwards the
 * captured state and captured int, then the call's own Composer and int, to the helper the id
 * selects.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;

import kotlin.jvm.functions.Function2;

public final class NutritionContentIndexLambda implements Function2 {
    /**
     * Fixed at construction and forwarded as the second argument to each target. It is separate
     * from the int that arrives with each invoke call.
     */
    public final int changed;
    public final int lambdaId;
    public final NutritionPatternDetailsViewModel.State.Content content;

    /**
     * Both ints have the same type, so swapping them still compiles. For example, (content, 5, 1)
     * calls recomposeRowPreview with a captured 5, whereas (content, 1, 5) falls to the filter bar
     * branch with a captured 1.
     */
    public NutritionContentIndexLambda(NutritionPatternDetailsViewModel.State.Content content, int i, int id) {
        this.lambdaId = id;
        this.content = content;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.lambdaId) {
            case 0:
                return NutritionPatternDetailsViewKt.recomposeContentBodyPreview(this.content, this.changed, composer, intValue);
            case 1:
                return NutritionOccurrenceRowKt.recomposeRowPreview(this.content, this.changed, composer, intValue);
            default:
                return NutritionTagFilterBarKt.recomposeFilterBarPreview(this.content, this.changed, composer, intValue);
        }
    }
}
