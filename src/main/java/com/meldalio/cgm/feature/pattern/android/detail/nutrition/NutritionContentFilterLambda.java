/*
 * Adapts three composable content blocks to a kotlin Function3. Each instance captures the Content
 * state, an action callback and an id. invoke casts its three arguments and forwards them,
 * together with the captured state and callback, to the block the id selects. Ids 0 and 1 expect a
 * ScopeInfo as the first argument; every other id expects a FilterBarScope.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import androidx.compose.runtime.Composer;

import com.meldalio.cgm.feature.pattern.android.detail.nutrition.filterbar.NutritionTagFilterBarKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import h0.FilterBarScope;

import j0.ScopeInfo;

public final class NutritionContentFilterLambda implements Function3 {
    /**
     * Action callback passed unchanged to every branch; this class never invokes it itself.
     */
    public final Function1 onAction;
    public final int lambdaId;
    public final NutritionPatternDetailsViewModel.State.Content content;

    /**
     * Parameter order is content, callback, id, with the id last, which differs from the field
     * order.
     */
    public NutritionContentFilterLambda(NutritionPatternDetailsViewModel.State.Content content, Function1 function1, int i) {
        this.lambdaId = i;
        this.content = content;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A first argument of the wrong scope type for the id, for example a FilterBarScope with
        // id 0, throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                {
                    ScopeInfo contentWithScope = (ScopeInfo) obj;
                    Composer composer = (Composer) obj2;
                    // Unboxing happens here, so a null third argument throws NullPointerException.
                    int intValue = (Integer) obj3;
                    return NutritionPatternDetailsViewKt.tagFilterItemContent(this.content, this.onAction, contentWithScope, composer, intValue);
                }
            case 1:
                {
                    ScopeInfo contentWithScope = (ScopeInfo) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return NutritionPatternDetailsViewKt.graphItemContent(this.content, this.onAction, contentWithScope, composer, intValue);
                }
            // Catches every id other than 0 and 1, so an unexpected id is treated as the filter
            // bar.
            default:
                {
                    FilterBarScope filterBarScope = (FilterBarScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return NutritionTagFilterBarKt.filterBarContent(this.content, this.onAction, filterBarScope, composer, intValue);
                }
        }
    }
}
