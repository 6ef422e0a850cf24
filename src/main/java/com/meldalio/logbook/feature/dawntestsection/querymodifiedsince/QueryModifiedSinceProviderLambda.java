/*
 * Two composable callbacks over one ResultItem: the first argument is cast to Composer and the
 * second unboxed as change flags, then kind 0 renders the item's content and every other kind its
 * details.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince;

import androidx.compose.runtime.Composer;

import dawn.ResultItem;

import kotlin.jvm.functions.Function2;

public final class QueryModifiedSinceProviderLambda implements Function2 {
    public final int kind;
    public final ResultItem content;

    public QueryModifiedSinceProviderLambda(ResultItem resultItem, int i) {
        this.kind = i;
        this.content = resultItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before the switch, so a null or non-Integer second argument fails
        // whichever kind runs.
        int intValue = ((Integer) obj2).intValue();
        ResultItem resultItem = this.content;
        switch (this.kind) {
            case 0:
                return QueryModifiedSinceViewKt.resultItemContent(resultItem, (Composer) obj, intValue);
            default:
                return QueryModifiedSinceViewKt.resultItemDetails(resultItem, (Composer) obj, intValue);
        }
    }
}
