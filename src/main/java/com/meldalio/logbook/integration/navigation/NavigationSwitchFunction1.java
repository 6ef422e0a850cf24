/*
 * Adapts five single-argument callbacks to Function1. Both the captured target's type and the
 * call-time argument's type depend on the branch.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult;
import com.meldalio.logbook.common.pro.PaymentSource;
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit;

import kotlin.jvm.functions.Function1;

// Shared lambda class; branch selects which lambda body runs.
public final class NavigationSwitchFunction1 implements Function1 {
    public final int branch;
    /**
     * A MainHostFragment for branches 0 to 3, and a MainCoordinator for any other branch.
     */
    public final Object target;

    public NavigationSwitchFunction1(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.branch;
        Object very = this.target;
        // The call argument is cast per branch: PaymentSource for 0 and 1, EditEntryResult for 2
        // and 3, and GlucoseConcentrationUnit otherwise. For example, calling branch 2 with a
        // PaymentSource argument fails with ClassCastException.
        switch (index) {
            case 0:
                return MainHostFragment$bindLocationStackChangesForBottomNavigationView$2.invoke$lambda$1$goToPro((MainHostFragment) very, (PaymentSource) object);
            case 1:
                return MainHostFragment.goToPro$lambda$0((MainHostFragment) very, (PaymentSource) object);
            case 2:
                return MainHostFragment.onEditEntryResult$lambda$0((MainHostFragment) very, (EditEntryResult) object);
            case 3:
                return MainHostFragment.onEditEntryResult$lambda$1((MainHostFragment) very, (EditEntryResult) object);
            default:
                return MainCoordinator.goToLearnMore$lambda$12((MainCoordinator) very, (GlucoseConcentrationUnit) object);
        }
    }
}
