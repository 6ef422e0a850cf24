/*
 * Funnels three view option setups on one coordinator into a single Function1: kind selects
 * whether invoke applies the overview, connection error or disconnection error configuration to
 * the ViewOptions it receives, passing the stored coordinator in each case.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview;

import com.meldalio.logbook.common.legacy.navigation.android.api.ViewOptions;

import kotlin.jvm.functions.Function1;

public final class ServiceOverviewOptionsHandler implements Function1 {
    
    public final int kind;
    public final ServiceOverviewCoordinator coordinator;
    
    public ServiceOverviewOptionsHandler(ServiceOverviewCoordinator ServiceOverviewCoordinator, int i) {
        this.kind = i;
        this.coordinator = ServiceOverviewCoordinator;
    }
    
    // Applies one of the coordinator's view option setups, selected by kind.
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: return ServiceOverviewCoordinator.configureOverviewOptions(this.coordinator, (ViewOptions) p0);
            case 1: return ServiceOverviewCoordinator.configureConnectionErrorOptions(this.coordinator, (ViewOptions) p0);
            // Kind 2, or any value besides 0 and 1, gets the disconnection error setup; the
            // argument must be a ViewOptions or the cast throws.
            default: return ServiceOverviewCoordinator.configureDisconnectionErrorOptions(this.coordinator, (ViewOptions) p0);
        }
    }
}
