package com.meldalio.logbook.feature.dawntestsection.paging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import list.ListScope;

/**
 * One class serves two callbacks, picked by kind. For kind 0, argument must be a ListScope; for
 * any other kind it must be a Function1.
 */
public final class DawnPagingLambda implements Function0 {
    public final int kind;
    public final Object argument;

    public DawnPagingLambda(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return DawnPagingViewKt$DawnPagingView$1$1.buildItems((ListScope) obj);
            default:
                return DawnPagingViewKt.invokeAction((Function1) obj);
        }
    }
}
