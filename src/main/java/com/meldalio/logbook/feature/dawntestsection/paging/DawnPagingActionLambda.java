package com.meldalio.logbook.feature.dawntestsection.paging;

import kotlin.jvm.functions.Function1;

import j0.y_2;

/**
 * lambdaId 0 expects a y_2 and returns currentListItems; any other value expects an Function1 for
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
                return DawnPagingViewKt$DawnPagingView$1$1.currentListItems((y_2) this.capturedValue);
            default:
                return DawnPagingViewKt.dispatchRefreshAction((Function1) this.capturedValue);
        }
    }
}
