/*
 * Stores the navigation bar's inputs: its state, its click callback and two int flag words. These
 * can then be replayed with a new Composer through one of two static wrappers.
 */
package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class; branch selects which lambda body runs.
public final class NavigationBarSwitchFunction2 implements Function2 {
    public final int branch;
    public final MainHostViewModel.State state;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;

    public NavigationBarSwitchFunction2(MainHostViewModel.State state, Function1 callback, int changed, int defaultFlags, int branch) {
        this.branch = branch;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Branch 0 runs the recompose wrapper and every other value runs the restart wrapper. Both
        // receive the stored changed and defaultFlags values unchanged. A null int argument throws
        // NullPointerException when it is unboxed.
        switch (this.branch) {
            case 0:
                return MainHostFragmentNavigationBarKt.navigationBarRecomposeWrapper$lambda$0(this.state, this.callback, this.changed, this.defaultFlags, (Composer) object, ((Integer) object2).intValue());
            default:
                return MainHostFragmentNavigationBarKt.navigationBarRestartWrapper$lambda$1(this.state, this.callback, this.changed, this.defaultFlags, (Composer) object, ((Integer) object2).intValue());
        }
    }
}
