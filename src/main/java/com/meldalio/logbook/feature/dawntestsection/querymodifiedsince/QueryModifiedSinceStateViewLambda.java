/*
 * Holds every argument of a state view call so the composable can be called again with the same
 * inputs: kind 0 restarts the state view and any other kind the state content, each receiving the
 * stored state, filter flow, event callback, modifier and both flag words along with the new
 * Composer and flags.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class QueryModifiedSinceStateViewLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Flow filter;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final QueryModifiedSinceViewModel.State state;

    /**
     * The kind comes last in the constructor but is stored first; changed and defaults come from i
     * and i2 and are passed back unchanged on every call.
     */
    public QueryModifiedSinceStateViewLambda(QueryModifiedSinceViewModel.State state, Flow filter, Function1 oneArgFunction, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.state = state;
        this.filter = filter;
        this.onEvent = oneArgFunction;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int intValue = ((Integer) i).intValue();
        QueryModifiedSinceViewModel.State state = this.state;
        Flow flow2 = this.filter;
        Function1 oneArgFunction = this.onEvent;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        int i3 = this.defaults;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceViewKt.restartStateView(state, flow2, oneArgFunction, modifier, i2, i3, (Composer) composer, intValue);
            default:
                return QueryModifiedSinceViewKt.restartStateContent(state, flow2, oneArgFunction, modifier, i2, i3, (Composer) composer, intValue);
        }
    }
}
