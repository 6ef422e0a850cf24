/*
 * Adapts two view-rendering functions to Kotlin's three-argument function interface. Variant 0
 * forwards to renderColumnContent and every other variant to renderScopedContent. Each call passes
 * the captured state and callback, then the scope, Composer and int that the caller supplies.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import columnscope.ColumnScopeContent;

import contentscope.ContentScope;

public final class ActivityPatternSectionLambda implements Function3 {
    // Selects which target this instance forwards to.
    public final int variant;
    public final Function1 callback;
    public final ActivityPatternDetailsViewModel.State state;

    /**
     * Arguments arrive as state, callback, then variant, unlike the field order. All three are
     * stored once and reused on every invoke.
     */
    public ActivityPatternSectionLambda(ActivityPatternDetailsViewModel.State state, Function1 oneArgFunction, int i) {
        this.variant = i;
        this.state = state;
        this.callback = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.variant) {
            case 0:
                return ActivityPatternDetailsViewKt.renderColumnContent(this.state, this.callback, (ColumnScopeContent) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException when the third argument is null. Each cast
                // throws ClassCastException if the caller passes another type.
                intValue = ((Integer) obj3).intValue();
                return ActivityPatternDetailsViewKt.renderScopedContent(this.state, this.callback, contentScope, composer, intValue);
        }
    }
}
