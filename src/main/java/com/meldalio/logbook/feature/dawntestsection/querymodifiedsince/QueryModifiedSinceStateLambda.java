package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;

import functions.OneArgFunction;
import functions.TernaryFunction;

import layout.LayoutScope;

import list.ContentScope;

/**
 * Kind 0 builds content for a LayoutScope and any other kind for a ContentScope. State and onEvent
 * are captured once and passed unchanged to every call.
 */
public final class QueryModifiedSinceStateLambda implements TernaryFunction {
    public final int kind;
    public final OneArgFunction onEvent;
    public final QueryModifiedSinceViewModel.State state;

    public QueryModifiedSinceStateLambda(QueryModifiedSinceViewModel.State state, OneArgFunction oneArgFunction, int i) {
        this.kind = i;
        this.state = state;
        this.onEvent = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        QueryModifiedSinceViewModel.State state = this.state;
        OneArgFunction oneArgFunction = this.onEvent;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceViewKt.stateLayoutContent(state, oneArgFunction, (LayoutScope) obj, (Composer) obj2, intValue);
            default:
                return QueryModifiedSinceViewKt.stateItemContent(state, oneArgFunction, (ContentScope) obj, (Composer) obj2, intValue);
        }
    }
}
