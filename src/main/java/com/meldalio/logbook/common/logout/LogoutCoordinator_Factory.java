/*
 * Dagger factory for LogoutCoordinator with nine providers. They cover the CGM stop-warning check
 * and its destination, the current activity, CGM disconnection, logout, product restart,
 * reminders, and the sync-before-logout check and action. create() stores the providers; get()
 * resolves each one and passes the values to newInstance(), which calls the constructor in the
 * same order. A new coordinator is built on every get(), while its dependencies are shared or not
 * according to each provider's own scoping.
 */
package com.meldalio.logbook.common.logout;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.cgm.api.DisconnectAllCgmDevices;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnLogoutArgs;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnLogoutCoordinator;
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.reminder.ReminderService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutCoordinator_Factory implements Factory<LogoutCoordinator> {
    /**
     * Each field keeps a Provider rather than a value, so resolution is deferred until get() and
     * repeated on every call.
     */
    private final Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider;
    /**
     * The destination type is fully parameterized here, but get() casts the provided value to the
     * raw CoordinatorDestination before handing it to newInstance().
     */
    private final Provider<CoordinatorDestination<CgmStopWarningOnLogoutCoordinator, CgmStopWarningOnLogoutArgs>> cgmStopWarningOnLogoutDestinationProvider;
    private final Provider<CurrentActivityProvider> currentActivityProvider;
    private final Provider<DisconnectAllCgmDevices> disconnectAllCgmDevicesProvider;
    private final Provider<LogoutUseCase> logoutProvider;
    private final Provider<ProductRestarter> productRestarterProvider;
    private final Provider<ReminderService> reminderServiceProvider;
    private final Provider<ShouldSyncBeforeLogoutUseCase> shouldSyncBeforeLogoutProvider;
    private final Provider<SyncBeforeLogoutUseCase> syncBeforeLogoutProvider;

    /**
     * Private, so the only entry point is create(); the nine parameters are stored unchanged and
     * none is resolved here.
     */
    private LogoutCoordinator_Factory(Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider,
            Provider<CoordinatorDestination<CgmStopWarningOnLogoutCoordinator, CgmStopWarningOnLogoutArgs>> cgmStopWarningOnLogoutDestinationProvider,
            Provider<CurrentActivityProvider> currentActivityProvider,
            Provider<DisconnectAllCgmDevices> disconnectAllCgmDevicesProvider,
            Provider<LogoutUseCase> logoutProvider, Provider<ProductRestarter> productRestarterProvider,
            Provider<ReminderService> reminderServiceProvider,
            Provider<ShouldSyncBeforeLogoutUseCase> shouldSyncBeforeLogoutProvider,
            Provider<SyncBeforeLogoutUseCase> syncBeforeLogoutProvider) {
        this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
        this.cgmStopWarningOnLogoutDestinationProvider = cgmStopWarningOnLogoutDestinationProvider;
        this.currentActivityProvider = currentActivityProvider;
        this.disconnectAllCgmDevicesProvider = disconnectAllCgmDevicesProvider;
        this.logoutProvider = logoutProvider;
        this.productRestarterProvider = productRestarterProvider;
        this.reminderServiceProvider = reminderServiceProvider;
        this.shouldSyncBeforeLogoutProvider = shouldSyncBeforeLogoutProvider;
        this.syncBeforeLogoutProvider = syncBeforeLogoutProvider;
    }

    /**
     * create() does no checking or resolution, so a null provider would only surface as a
     * NullPointerException when get() calls it.
     */
    public static LogoutCoordinator_Factory create(
            Provider<ShouldShowWarningOnCgmStopUseCase> shouldShowCgmStopWarningProvider,
            Provider<CoordinatorDestination<CgmStopWarningOnLogoutCoordinator, CgmStopWarningOnLogoutArgs>> cgmStopWarningOnLogoutDestinationProvider,
            Provider<CurrentActivityProvider> currentActivityProvider,
            Provider<DisconnectAllCgmDevices> disconnectAllCgmDevicesProvider,
            Provider<LogoutUseCase> logoutProvider, Provider<ProductRestarter> productRestarterProvider,
            Provider<ReminderService> reminderServiceProvider,
            Provider<ShouldSyncBeforeLogoutUseCase> shouldSyncBeforeLogoutProvider,
            Provider<SyncBeforeLogoutUseCase> syncBeforeLogoutProvider) {
        return new LogoutCoordinator_Factory(shouldShowCgmStopWarningProvider, cgmStopWarningOnLogoutDestinationProvider,
                currentActivityProvider, disconnectAllCgmDevicesProvider, logoutProvider, productRestarterProvider,
                reminderServiceProvider, shouldSyncBeforeLogoutProvider, syncBeforeLogoutProvider);
    }

    /**
     * Takes already-resolved dependencies and forwards them positionally to the LogoutCoordinator
     * constructor, so callers such as tests can build a coordinator without providers.
     */
    public static LogoutCoordinator newInstance(ShouldShowWarningOnCgmStopUseCase shouldShowCgmStopWarning,
            CoordinatorDestination<CgmStopWarningOnLogoutCoordinator, CgmStopWarningOnLogoutArgs> cgmStopWarningOnLogoutDestination,
            CurrentActivityProvider currentActivityProvider, DisconnectAllCgmDevices disconnectAllCgmDevices,
            LogoutUseCase logout, ProductRestarter productRestarter, ReminderService reminderService,
            ShouldSyncBeforeLogoutUseCase shouldSyncBeforeLogout, SyncBeforeLogoutUseCase syncBeforeLogout) {
        return new LogoutCoordinator(shouldShowCgmStopWarning, cgmStopWarningOnLogoutDestination,
                currentActivityProvider, disconnectAllCgmDevices, logout, productRestarter, reminderService,
                shouldSyncBeforeLogout, syncBeforeLogout);
    }

    @Override
    public LogoutCoordinator get() {
        // Providers are called in constructor order, one get() each. If any throws, the remaining
        // ones are not called and no coordinator is created.
        return newInstance(shouldShowCgmStopWarningProvider.get(),
                (CoordinatorDestination) cgmStopWarningOnLogoutDestinationProvider.get(),
                currentActivityProvider.get(),
                disconnectAllCgmDevicesProvider.get(), logoutProvider.get(),
                productRestarterProvider.get(), reminderServiceProvider.get(),
                shouldSyncBeforeLogoutProvider.get(),
                syncBeforeLogoutProvider.get());
    }

}
