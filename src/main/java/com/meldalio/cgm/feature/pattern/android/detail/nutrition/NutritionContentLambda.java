/*
 * Adapts a nutrition Content state and an action callback into one Function3, so the pair can
 * serve as a scoped composable body. Depending on the selector, it draws the summary, the details,
 * or the filter chips. Each call unboxes the changed-flags Integer and passes the captured state,
 * the callback, the scope, the Composer and the flags to the chosen target. Whatever the target
 * returns comes back as an Object.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;

import h0.d1_2;
import androidx.compose.foundation.lazy.LazyItemScope;

// Three-argument composable lambda over the nutrition content; kind selects which body runs.
public final class NutritionContentLambda implements Function3 {
    public final int kind;
    /**
     * Passed unchanged to every target, so actions raised in the summary, the details or the
     * filter chips all reach this one handler.
     */
    public final Function1 onAction;
    /**
     * Captured at construction and final, so a changed state needs a new instance.
     */
    public final NutritionPatternDetailsViewModel.State.Content content;

    public NutritionContentLambda(NutritionPatternDetailsViewModel.State.Content content, Function1 onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Kinds 0 and 1 expect a LazyItemScope scope first, while the default expects a d1_2. Pairing a kind
        // with the other scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                LazyItemScope contentScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Unboxing the changed flags here means a null third argument throws
                // NullPointerException before the target runs.
                int intValue = ((Integer) changedArg).intValue();
                return NutritionPatternDetailsViewKt.summaryContent(this.content, this.onAction, contentScope, composer, intValue);
            case 1:
                LazyItemScope contentScope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return NutritionPatternDetailsViewKt.detailsContent(this.content, this.onAction, contentScope2, composer2, intValue2);
            // Kinds other than 0 and 1 all draw the filter chips.
            default:
                d1_2 filterScope = (d1_2) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return NutritionTagFilterBarKt.filterChips(this.content, this.onAction, filterScope, composer3, intValue3);
        }
    }
}
