/*
 * Two composable callbacks over one query result: kind 0 builds list items from it within a
 * ContentScope, and any other kind builds a row within a ColumnScopeContent, both getting the
 * Composer and its unboxed change flags.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import layout.ColumnScopeContent;

import list.ContentScope;

public final class QueryResultLambda implements Function3 {
    public final int kind;
    public final QueryModifiedSinceViewModel.QueryResultData data;

    public QueryResultLambda(QueryModifiedSinceViewModel.QueryResultData queryResultData, int i) {
        this.kind = i;
        this.data = queryResultData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxed before the switch, so the third argument must be a non-null Integer for every
        // kind.
        int intValue = ((Integer) obj3).intValue();
        QueryModifiedSinceViewModel.QueryResultData queryResultData = this.data;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceViewKt.resultItemsContent(queryResultData, (ContentScope) obj, (Composer) obj2, intValue);
            default:
                return QueryModifiedSinceViewKt.resultRowContent(queryResultData, (ColumnScopeContent) obj, (Composer) obj2, intValue);
        }
    }
}
