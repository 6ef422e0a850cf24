/*
 * Kotlin one-argument callback that takes a NavigationRootInit, sets its goTo to the GoToParams
 * built from the stored destination, and returns Unit. Both kind values lead to the same setGoTo
 * call, so kind does not change the outcome.
 */
package com.meldalio.architecture.navigation.android.root;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.architecture.navigation.GoToParamsKtKt;
import kotlin.Unit;

public final class DestinationInitCallback implements Function1 {
    public final Destination destination;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;

    public DestinationInitCallback(Destination destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Destination destination = this.destination;
        // The cast runs before the switch, so an argument that is not a NavigationRootInit throws
        // a ClassCastException whatever kind holds.
        NavigationRootInit navigationRootInit = (NavigationRootInit) obj;
        switch (i) {
            case 0:
                navigationRootInit.setGoTo(GoToParamsKtKt.GoToParams(destination));
                return Unit.INSTANCE;
            default:
                navigationRootInit.setGoTo(GoToParamsKtKt.GoToParams(destination));
                return Unit.INSTANCE;
        }
    }
}
