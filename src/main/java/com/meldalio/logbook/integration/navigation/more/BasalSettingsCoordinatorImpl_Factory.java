/*
 * Builds BasalSettingsCoordinatorImpl from two injected providers: one for the manual destination
 * and one for the basal time-block destination. create() wraps the providers. get() pulls one
 * value from each and hands both to newInstance(), which calls the constructor directly.
 */
package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlockManagementArgs;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator;
import com.meldalio.logbook.feature.manual.ManualArgs;
import com.meldalio.logbook.feature.manual.ManualCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BasalSettingsCoordinatorImpl_Factory implements Factory {
    private final Provider manualProvider;
    private final Provider timeBlocksCoordinatorProvider;

    private BasalSettingsCoordinatorImpl_Factory(Provider manualProvider, Provider timeBlocksCoordinatorProvider) {
        this.manualProvider = manualProvider;
        this.timeBlocksCoordinatorProvider = timeBlocksCoordinatorProvider;
    }

    public static BasalSettingsCoordinatorImpl_Factory create(Provider manualProvider, Provider timeBlocksCoordinatorProvider) {
        return new BasalSettingsCoordinatorImpl_Factory(manualProvider, timeBlocksCoordinatorProvider);
    }

    /**
     * Callers that already hold both destinations can build the coordinator here without
     * providers. The parameter order is the order the constructor receives them in.
     */
    public static BasalSettingsCoordinatorImpl newInstance(CoordinatorDestination<ManualCoordinator, ManualArgs> coordinatorDestination, CoordinatorDestination<BasalTimeBlocksCoordinator, BasalTimeBlockManagementArgs> coordinatorDestination1) {
        return new BasalSettingsCoordinatorImpl(coordinatorDestination, coordinatorDestination1);
    }

    @Override
    public BasalSettingsCoordinatorImpl get() {
        // Both providers are raw, so the casts are checked only at runtime, and a provider
        // yielding anything but a CoordinatorDestination throws ClassCastException here. Each
        // get() call builds a new coordinator.
        return newInstance((CoordinatorDestination) this.manualProvider.get(), (CoordinatorDestination) this.timeBlocksCoordinatorProvider.get());
    }
}
