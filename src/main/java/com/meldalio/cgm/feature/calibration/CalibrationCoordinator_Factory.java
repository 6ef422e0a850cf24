/*
 * Builds CalibrationCoordinator instances through Dagger's Factory interface. create stores five
 * providers without resolving them. Each get call asks every provider for a value and hands the
 * five values to newInstance, which calls the constructor. Because lookups happen only inside get,
 * a provider that fails shows up at get time, not at create. Whether repeated get calls share
 * dependency objects depends on what each provider returns. newInstance can also be called
 * directly by code that already holds the five values.
 */
package com.meldalio.cgm.feature.calibration;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.eventlog.CgmEventLogger;
import com.meldalio.cgm.feature.calibration.confirmation.CalibrationConfirmationCoordinator;
import com.meldalio.cgm.feature.calibration.confirmation.ConfirmationCoordinatorArgs;
import com.meldalio.cgm.feature.calibration.message.CalibrationMessageViewProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalibrationCoordinator_Factory implements Factory<CalibrationCoordinator> {
    private final Provider<CoordinatorDestination<CalibrationConfirmationCoordinator, ConfirmationCoordinatorArgs>> calibrationConfirmationCoordinatorProvider;
    private final Provider<CalibrationMessageViewProvider> calibrationMessageViewProvider;
    private final Provider<CgmEventLogger> eventLoggerProvider;
    private final Provider<PairedCgm> pairedCgmProvider;
    private final Provider<ResourceProvider> resourceProvider;

    /**
     * The parameter order (destination, message view provider, event logger, resource provider,
     * paired CGM) differs from the field declaration order. create, get and newInstance all pass
     * arguments in this order, so any reordering must be applied to all of them.
     */
    private CalibrationCoordinator_Factory(Provider<CoordinatorDestination<CalibrationConfirmationCoordinator, ConfirmationCoordinatorArgs>> provider, Provider<CalibrationMessageViewProvider> provider2, Provider<CgmEventLogger> provider3, Provider<ResourceProvider> provider4, Provider<PairedCgm> provider5) {
        this.calibrationConfirmationCoordinatorProvider = provider;
        this.calibrationMessageViewProvider = provider2;
        this.eventLoggerProvider = provider3;
        this.resourceProvider = provider4;
        this.pairedCgmProvider = provider5;
    }

    @Override
    public CalibrationCoordinator get() {
        // Providers are queried left to right. If one throws, the later providers are not called
        // and no coordinator is built.
        return newInstance(this.calibrationConfirmationCoordinatorProvider.get(), this.calibrationMessageViewProvider.get(), this.eventLoggerProvider.get(), this.resourceProvider.get(), this.pairedCgmProvider.get());
    }

    public static CalibrationCoordinator_Factory create(Provider<CoordinatorDestination<CalibrationConfirmationCoordinator, ConfirmationCoordinatorArgs>> provider, Provider<CalibrationMessageViewProvider> provider2, Provider<CgmEventLogger> provider3, Provider<ResourceProvider> provider4, Provider<PairedCgm> provider5) {
        return new CalibrationCoordinator_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static CalibrationCoordinator newInstance(CoordinatorDestination<CalibrationConfirmationCoordinator, ConfirmationCoordinatorArgs> coordinatorDestination, CalibrationMessageViewProvider calibrationMessageViewProvider, CgmEventLogger cgmEventLogger, ResourceProvider resourceProvider, PairedCgm pairedCgm) {
        return new CalibrationCoordinator(coordinatorDestination, calibrationMessageViewProvider, cgmEventLogger, resourceProvider, pairedCgm);
    }
}
