/*
 * Binds one nutrition Content state into a Function2 that can be used wherever a (Composer,
 * Integer) body is expected. Depending on the selector, it renders the details view's state body,
 * an occurrence-row preview, or the filter bar.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;

import kotlin.jvm.functions.Function2;

// Composable lambda over the nutrition content; kind selects which body runs.
public final class NutritionContentComposable implements Function2 {
    public final int kind;
    /**
     * Captured once and final, so showing a new state requires a new instance.
     */
    public final NutritionPatternDetailsViewModel.State.Content content;

    public NutritionContentComposable(NutritionPatternDetailsViewModel.State.Content content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 and 1 are matched explicitly. Every other kind renders the filter bar, and a
        // null changed argument fails when it is unboxed.
        switch (this.kind) {
            case 0:
                return NutritionPatternDetailsViewKt.stateContent(this.content, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return NutritionOccurrenceRowKt.invokePreviewContent(this.content, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return NutritionTagFilterBarKt.filterBar(this.content, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
