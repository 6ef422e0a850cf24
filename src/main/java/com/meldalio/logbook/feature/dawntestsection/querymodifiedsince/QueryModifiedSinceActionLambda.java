/*
 * Bundles four no-argument callbacks into one class, chosen by kind, all working on the same
 * result callback and query state holder. Kind 0 submits the query, kind 1 clears it, kind 2
 * applies the filter and every other kind resets it; the last two go through the filter view's
 * helpers.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import runtime.MutableStateHolder;

public final class QueryModifiedSinceActionLambda implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final MutableStateHolder query;

    public QueryModifiedSinceActionLambda(Function1 oneArgFunction, MutableStateHolder mutableStateHolder, int i) {
        this.kind = i;
        this.onResult = oneArgFunction;
        this.query = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        MutableStateHolder mutableStateHolder;
        Function1 oneArgFunction;
        // Any kind other than 0, 1 or 2 falls to the default branch, so an out-of-range value
        // resets the filter rather than failing.
        switch (this.kind) {
            case 0:
                oneArgFunction = this.onResult;
                mutableStateHolder = this.query;
                return QueryModifiedSinceViewKt.submitQuery(oneArgFunction, mutableStateHolder);
            case 1:
                mutableStateHolder = this.query;
                // The query is emptied before onResult runs, so a callback that reads the holder
                // sees the empty string; onResult itself receives null.
                mutableStateHolder.setValue("");
                oneArgFunction = this.onResult;
                oneArgFunction.invoke((Object) null);
                return Unit.INSTANCE;
            case 2:
                oneArgFunction = this.onResult;
                mutableStateHolder = this.query;
                return QueryModifiedSinceFilterViewKt.applyFilter(oneArgFunction, mutableStateHolder);
            default:
                oneArgFunction = this.onResult;
                mutableStateHolder = this.query;
                return QueryModifiedSinceFilterViewKt.resetFilter(oneArgFunction, mutableStateHolder);
        }
    }
}
