/*
 * Runs one of two no-argument callbacks. Each needs both a target and an argument captured at
 * construction.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation;
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; branch selects which lambda body runs.
public final class NavigationSwitchFunction0 implements Function0 {
    public final int branch;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the sibling switch classes, this constructor takes the branch number first.
     */
    public NavigationSwitchFunction0(int branch, Object target, Object argument) {
        this.branch = branch;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Branch 0 expects a MainCoordinator target and an AssumableFutureLocation argument. Any
        // other branch expects a Function1 target and a BottomNavigationItem argument.
        switch (this.branch) {
            case 0:
                return MainCoordinator$launchSingleConsentDialogObserver$1.onConsentSuccessfullyGiven$lambda$3$lambda$2((MainCoordinator) this.target, (AssumableFutureLocation) this.argument);
            default:
                return MainHostFragmentNavigationBarKt.onNavigationItemClick$lambda$1$lambda$0((Function1) this.target, (BottomNavigationItem) this.argument);
        }
    }
}
