/*
 * A one-argument function object whose stored receiver has a different type for each $arity. With
 * 0, the receiver is a one-argument function and the argument a String query, and both are passed
 * to SearchQueryChanged. Otherwise the receiver is the view model and the argument an
 * ActivityType, which localiseActivityType converts.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.activity.ActivityType;

public final class SelectionLambda implements Function1 {
    // Index of the lambda body that invoke dispatches to.
    public final int $arity;
    public final Object receiver;

    public SelectionLambda(Object receiver, int i) {
        this.$arity = i;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object argument) {
        int arity = this.$arity;
        Object object = this.receiver;
        switch (arity) {
            case 0:
                String it = (String) argument;
                return ActivityTypeSelectionViewKt.SearchQueryChanged((Function1) object, it);
            default:
                ActivityType it2 = (ActivityType) argument;
                return ActivityTypeSelectionViewModel.localiseActivityType((ActivityTypeSelectionViewModel) object, it2);
        }
    }
}
