/*
 * Binds a nutrition Content state and an index into a (Composer, Integer) Function2. Depending on
 * the selector, it renders one indexed detail item, an occurrence-row preview, or a filter bar
 * item.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionOccurrenceRowKt;
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;

import kotlin.jvm.functions.Function2;

// Composable lambda over the nutrition content and an index; kind selects which body runs.
public final class NutritionIndexedComposable implements Function2 {
    public final int kind;
    public final NutritionPatternDetailsViewModel.State.Content content;
    /**
     * Passed unchanged to the target and never checked against the content here, so any range rule
     * for it is enforced only by the target.
     */
    public final int index;

    public NutritionIndexedComposable(NutritionPatternDetailsViewModel.State.Content content, int index, int kind) {
        this.kind = kind;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 and 1 are matched explicitly, and any other kind renders a filter bar item. A
        // null changed argument throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return NutritionPatternDetailsViewKt.indexedContent(this.content, this.index, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return NutritionOccurrenceRowKt.invokePreview(this.content, this.index, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return NutritionTagFilterBarKt.filterBarItem(this.content, this.index, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
