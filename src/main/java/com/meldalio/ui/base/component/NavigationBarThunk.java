/*
 * Zero-argument action that passes a captured i1_2 to one of three navigation bar state actions,
 * chosen by lambdaId. Ids other than 0 and 1 reach the third. The same state object is handed over
 * on every invoke.
 */
package com.meldalio.ui.base.component;

import h1.i1_2;

public final class NavigationBarThunk implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final i1_2 state;

    public NavigationBarThunk(i1_2 state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int lambdaId = this.lambdaId;
        i1_2 state = this.state;
        switch (lambdaId) {
            case 0:
                return ComposableSingletons$MeldaLioNavigationBarKt.firstStateAction(state);
            case 1:
                return ComposableSingletons$MeldaLioNavigationBarKt.secondStateAction(state);
            default:
                return ComposableSingletons$MeldaLioNavigationBarKt.thirdStateAction(state);
        }
    }
}
