package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlockManagementArgs;
import com.meldalio.logbook.feature.basalsettings.BasalTimeBlocksCoordinator;
import com.meldalio.logbook.feature.manual.ManualArgs;
import com.meldalio.logbook.feature.manual.ManualCoordinator;

import zt.d_2;

/**
 * Builds a BasalSettingsCoordinatorImpl from the manual and time-block destinations held in its
 * two fields.
 */
public final class BasalSettingsCoordinatorImpl_Factory implements d_2 {
    private final zt.g_2 manualProvider;
    private final zt.g_2 timeBlocksCoordinatorProvider;

    private BasalSettingsCoordinatorImpl_Factory(zt.g_2 manualProvider, zt.g_2 timeBlocksCoordinatorProvider) {
        this.manualProvider = manualProvider;
        this.timeBlocksCoordinatorProvider = timeBlocksCoordinatorProvider;
    }

    public static BasalSettingsCoordinatorImpl_Factory create(zt.g_2 manualProvider, zt.g_2 timeBlocksCoordinatorProvider) {
        return new BasalSettingsCoordinatorImpl_Factory(manualProvider, timeBlocksCoordinatorProvider);
    }

    public static BasalSettingsCoordinatorImpl newInstance(CoordinatorDestination<ManualCoordinator, ManualArgs> coordinatorDestination, CoordinatorDestination<BasalTimeBlocksCoordinator, BasalTimeBlockManagementArgs> coordinatorDestination1) {
        return new BasalSettingsCoordinatorImpl(coordinatorDestination, coordinatorDestination1);
    }

    @Override
    public BasalSettingsCoordinatorImpl get() {
        // Builds a new coordinator on every call. Both fields share one type, so swapping them
        // still compiles. The raw casts cannot check generic arguments either, so a mix-up only
        // fails where a destination is used.
        return newInstance((CoordinatorDestination) this.manualProvider.get(), (CoordinatorDestination) this.timeBlocksCoordinatorProvider.get());
    }
}
