/*
 * Holds one i1_2 value and, on each invoke, passes it to one of three selection functions chosen
 * by classId, returning their result.
 */
package com.meldalio.ui.base.component;

import app.dispatch6.i1_2;

public final class NavigationBarSingletonSupplier implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final i1_2 state;

    public NavigationBarSingletonSupplier(i1_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ComposableSingletons$MeldaLioNavigationBarKt.selectSecondItem(this.state);
            case 1:
                return ComposableSingletons$MeldaLioNavigationBarKt.selectThirdItem(this.state);
            // Any id other than 0 or 1 calls selectFirstItem.
            default:
                return ComposableSingletons$MeldaLioNavigationBarKt.selectFirstItem(this.state);
        }
    }
}
