package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt;

import functions.NoArgFunction;
import functions.OneArgFunction;

import kotlin.Unit;

import runtime.MutableStateHolder;

/**
 * Kind picks the action: 0 submits the query, 1 clears it, 2 applies the filter, and anything
 * higher resets the filter.
 */
public final class QueryModifiedSinceActionLambda implements NoArgFunction {
    public final int kind;
    public final OneArgFunction onResult;
    public final MutableStateHolder query;

    public QueryModifiedSinceActionLambda(OneArgFunction oneArgFunction, MutableStateHolder mutableStateHolder, int i) {
        this.kind = i;
        this.onResult = oneArgFunction;
        this.query = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        MutableStateHolder mutableStateHolder;
        OneArgFunction oneArgFunction;
        switch (this.kind) {
            case 0:
                oneArgFunction = this.onResult;
                mutableStateHolder = this.query;
                return QueryModifiedSinceViewKt.submitQuery(oneArgFunction, mutableStateHolder);
            case 1:
                mutableStateHolder = this.query;
                // The query is emptied before onResult receives null, so a listener that reads
                // query sees the cleared value.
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
