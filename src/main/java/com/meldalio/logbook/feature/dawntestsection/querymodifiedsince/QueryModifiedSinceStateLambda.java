/*
 * Two three-argument composable callbacks sharing one view-model state and one event callback;
 * kind 0 treats the first argument as a LayoutScope and builds layout content, any other kind
 * treats it as a ContentScope and builds list-item content.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.LayoutScope;

import list.ContentScope;

public final class QueryModifiedSinceStateLambda implements Function3 {
    public final int kind;
    public final Function1 onEvent;
    public final QueryModifiedSinceViewModel.State state;

    public QueryModifiedSinceStateLambda(QueryModifiedSinceViewModel.State state, Function1 oneArgFunction, int i) {
        this.kind = i;
        this.state = state;
        this.onEvent = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument carries the Composer change flags and is unboxed up front, so it must
        // be a non-null Integer whichever kind runs.
        int intValue = ((Integer) obj3).intValue();
        QueryModifiedSinceViewModel.State state = this.state;
        Function1 oneArgFunction = this.onEvent;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceViewKt.stateLayoutContent(state, oneArgFunction, (LayoutScope) obj, (Composer) obj2, intValue);
            default:
                return QueryModifiedSinceViewKt.stateItemContent(state, oneArgFunction, (ContentScope) obj, (Composer) obj2, intValue);
        }
    }
}
