/*
 * Binds the navigation-bar state to one extra captured value. It forwards three call-time
 * arguments to one of two static content bodies: the first cast to the type that body expects,
 * then a Composer and a boxed int.
 */
package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;

import h0.s2_2;
import h0.z_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared lambda class; branch selects which lambda body runs.
public final class NavigationBarSwitchFunction3 implements Function3 {
    public final int branch;
    public final MainHostViewModel.State state;
    /**
     * Holds a BottomNavigationItem for branch 0 and a Function1 for every other branch. The cast
     * happens only at invoke time, so a mismatch shows up there as ClassCastException.
     */
    public final Object argument;

    public NavigationBarSwitchFunction3(MainHostViewModel.State state, Object argument, int branch) {
        this.branch = branch;
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.branch) {
            case 0:
                return MainHostFragmentNavigationBarKt.navigationBarContent$lambda$4$lambda$3$lambda$2(this.state, (BottomNavigationItem) this.argument, (z_2) object, (Composer) object2, ((Integer) object3).intValue());
            default:
                return MainHostFragmentNavigationBarKt.navigationBarItems$lambda$5(this.state, (Function1) this.argument, (s2_2) object, (Composer) object2, ((Integer) object3).intValue());
        }
    }
}
