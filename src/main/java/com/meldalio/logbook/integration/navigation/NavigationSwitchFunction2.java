/*
 * Serves three two-argument callbacks, selected by the branch fixed at construction: one takes a
 * payment source and a flag, and two are composable label or toolbar bodies.
 */
package com.meldalio.logbook.integration.navigation;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;
import com.meldalio.logbook.common.pro.PaymentSource;
import com.meldalio.ui.components.toolbar.ToolbarConfiguration;

import kotlin.jvm.functions.Function2;

// Shared lambda class; branch selects which lambda body runs.
public final class NavigationSwitchFunction2 implements Function2 {
    public final int branch;
    public final Object target;

    public NavigationSwitchFunction2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.branch;
        Object very = this.target;
        // Branch 0 casts the target to MainCoordinator and takes PaymentSource and Boolean
        // arguments. Branch 1 casts to BottomNavigationItem, and every other value casts to
        // ToolbarConfiguration.Visible; both of these take a Composer and an Integer. The Integer
        // is passed boxed, so unlike in the sibling classes a null second argument is not unboxed
        // here.
        switch (index) {
            case 0:
                return MainCoordinator.goToPro$lambda$45((MainCoordinator) very, (PaymentSource) object, (Boolean) object2);
            case 1:
                return MainHostFragmentNavigationBarKt.navigationItemLabel$lambda$2((BottomNavigationItem) very, (Composer) object, (Integer) object2);
            default:
                return MainHostFragmentTopAppBarKt.topAppBarContent$lambda$3((ToolbarConfiguration.Visible) very, (Composer) object, (Integer) object2);
        }
    }
}
