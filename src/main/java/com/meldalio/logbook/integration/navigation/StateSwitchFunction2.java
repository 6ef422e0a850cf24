/*
 * Serves two preview bodies, one for the navigation bar and one for the top app bar, and gives
 * both the same captured MainHostViewModel.State.
 */
package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared lambda class; branch selects which lambda body runs.
public final class StateSwitchFunction2 implements Function2 {
    public final int branch;
    public final MainHostViewModel.State state;

    public StateSwitchFunction2(MainHostViewModel.State state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.branch;
        MainHostViewModel.State very = this.state;
        // Branch 0 calls the navigation-bar preview and every other value calls the top-app-bar
        // preview. A null second argument throws NullPointerException when it is unboxed.
        switch (index) {
            case 0:
                return MainHostFragmentNavigationBarKt.previewNavigationBarContent$lambda$5(very, (Composer) object, ((Integer) object2).intValue());
            default:
                return MainHostFragmentTopAppBarKt.previewTopAppBarContent$lambda$5(very, (Composer) object, ((Integer) object2).intValue());
        }
    }
}
