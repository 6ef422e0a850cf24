package com.meldalio.logbook.feature.dawntestsection.paging;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * lambdaId 0 expects a LazyListState and returns currentListItems; any other value expects an Function1 for
 * dispatchRefreshAction.
 */
public final class DawnPagingActionLambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    public final Object capturedValue;

    public DawnPagingActionLambda(Object obj, int i) {
        this.lambdaId = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return DawnPagingViewKt$DawnPagingView$1$1.currentListItems((LazyListState) this.capturedValue);
            default:
                return DawnPagingViewKt.dispatchRefreshAction((Function1) this.capturedValue);
        }
    }
}
