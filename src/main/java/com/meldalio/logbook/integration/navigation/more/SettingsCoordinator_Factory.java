/*
 * Builds SettingsCoordinator from twelve injected providers: account, password, logout,
 * delete-account, learn-more and stop-warning destinations, plus activity, session, restart,
 * notification and data-download services. create() keeps the providers via the private
 * constructor. get() queries each one, casts the raw result and passes all twelve to
 * newInstance(), which calls the constructor. The fields are declared alphabetically, but the
 * wiring follows the parameter order shared by create(), the constructor and newInstance().
 */
package com.meldalio.logbook.integration.navigation.more;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs;
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionArgs;
import com.meldalio.logbook.common.cgm.stopwarning.CgmStopWarningOnDataDeletionCoordinator;
import com.meldalio.logbook.common.cgm.stopwarning.ShouldShowWarningOnCgmStopUseCase;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.logout.LogoutArgs;
import com.meldalio.logbook.common.logout.LogoutCoordinator;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.userdatadownload.UserDataDownloadService;
import com.meldalio.logbook.feature.changepassword.ChangePasswordArgs;
import com.meldalio.logbook.feature.changepassword.ChangePasswordCoordinator;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountArgs;
import com.meldalio.logbook.feature.deleteaccount.DeleteAccountCoordinator;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsCoordinator_Factory implements Factory {
    private final Provider accuChekAccountProvider;
    /**
     * Supplies the LearnMoreCoordinator destination, which is the sixth constructor argument even
     * though this field is second among the fields.
     */
    private final Provider agpOnboardingLearnMoreDestinationProvider;
    private final Provider areNotificationsEnabledProvider;
    private final Provider cgmStopWarningOnDataDeletionDestinationProvider;
    private final Provider changePasswordProvider;
    private final Provider currentActivityProvider;
    private final Provider deleteAccountProvider;
    private final Provider logoutProvider;
    private final Provider productRestarterProvider;
    /**
     * Supplies the ShouldShowWarningOnCgmStopUseCase. The field name and the type are worded
     * differently, so trace it by type.
     */
    private final Provider shouldShowCgmStopWarningProvider;
    private final Provider userDataDownloadServiceProvider;
    private final Provider userSessionProvider;

    /**
     * All twelve parameters are raw Provider, so swapping any two compiles. The mistake only shows
     * up when get() runs, as a ClassCastException or a wrong destination.
     */
    private SettingsCoordinator_Factory(Provider accuChekAccountProvider, Provider changePasswordProvider, Provider logoutProvider, Provider currentActivityProvider, Provider deleteAccountProvider, Provider agpOnboardingLearnMoreDestinationProvider, Provider productRestarterProvider, Provider userSessionProvider, Provider shouldShowCgmStopWarningProvider, Provider cgmStopWarningOnDataDeletionDestinationProvider, Provider areNotificationsEnabledProvider, Provider userDataDownloadServiceProvider) {
        this.accuChekAccountProvider = accuChekAccountProvider;
        this.changePasswordProvider = changePasswordProvider;
        this.logoutProvider = logoutProvider;
        this.currentActivityProvider = currentActivityProvider;
        this.deleteAccountProvider = deleteAccountProvider;
        this.agpOnboardingLearnMoreDestinationProvider = agpOnboardingLearnMoreDestinationProvider;
        this.productRestarterProvider = productRestarterProvider;
        this.userSessionProvider = userSessionProvider;
        this.shouldShowCgmStopWarningProvider = shouldShowCgmStopWarningProvider;
        this.cgmStopWarningOnDataDeletionDestinationProvider = cgmStopWarningOnDataDeletionDestinationProvider;
        this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
        this.userDataDownloadServiceProvider = userDataDownloadServiceProvider;
    }

    /**
     * Only stores the providers. Nothing is fetched from them until get() runs.
     */
    public static SettingsCoordinator_Factory create(Provider accuChekAccountProvider, Provider changePasswordProvider, Provider logoutProvider, Provider currentActivityProvider, Provider deleteAccountProvider, Provider agpOnboardingLearnMoreDestinationProvider, Provider productRestarterProvider, Provider userSessionProvider, Provider shouldShowCgmStopWarningProvider, Provider cgmStopWarningOnDataDeletionDestinationProvider, Provider areNotificationsEnabledProvider, Provider userDataDownloadServiceProvider) {
        return new SettingsCoordinator_Factory(accuChekAccountProvider, changePasswordProvider, logoutProvider, currentActivityProvider, deleteAccountProvider, agpOnboardingLearnMoreDestinationProvider, productRestarterProvider, userSessionProvider, shouldShowCgmStopWarningProvider, cgmStopWarningOnDataDeletionDestinationProvider, areNotificationsEnabledProvider, userDataDownloadServiceProvider);
    }

    /**
     * Six parameters are CoordinatorDestination and differ only in generic arguments, which
     * erasure drops. At runtime, position alone decides which destination the coordinator receives
     * for account, password, logout, delete-account, learn-more or stop warning.
     */
    public static SettingsCoordinator newInstance(CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs> coordinatorDestination, CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs> coordinatorDestination1, CoordinatorDestination<LogoutCoordinator, LogoutArgs> coordinatorDestination2, CurrentActivityProvider currentActivityProvider, CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs> coordinatorDestination3, CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args> coordinatorDestination4, ProductRestarter productRestarter, UserSessionProvider userSessionProvider, ShouldShowWarningOnCgmStopUseCase shouldShowWarningOnCgmStopUseCase, CoordinatorDestination<CgmStopWarningOnDataDeletionCoordinator, CgmStopWarningOnDataDeletionArgs> coordinatorDestination5, AreNotificationsEnabledUseCase areNotificationsEnabledUseCase, UserDataDownloadService userDataDownloadService) {
        return new SettingsCoordinator(coordinatorDestination, coordinatorDestination1, coordinatorDestination2, currentActivityProvider, coordinatorDestination3, coordinatorDestination4, productRestarter, userSessionProvider, shouldShowWarningOnCgmStopUseCase, coordinatorDestination5, areNotificationsEnabledUseCase, userDataDownloadService);
    }

    @Override
    public SettingsCoordinator get() {
        // Providers are read left to right, once per call, and every call makes a new
        // SettingsCoordinator. A cast failure on any provider aborts before the constructor runs,
        // after the earlier providers have already been queried.
        return newInstance((CoordinatorDestination) this.accuChekAccountProvider.get(), (CoordinatorDestination) this.changePasswordProvider.get(), (CoordinatorDestination) this.logoutProvider.get(), (CurrentActivityProvider) this.currentActivityProvider.get(), (CoordinatorDestination) this.deleteAccountProvider.get(), (CoordinatorDestination) this.agpOnboardingLearnMoreDestinationProvider.get(), (ProductRestarter) this.productRestarterProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (ShouldShowWarningOnCgmStopUseCase) this.shouldShowCgmStopWarningProvider.get(), (CoordinatorDestination) this.cgmStopWarningOnDataDeletionDestinationProvider.get(), (AreNotificationsEnabledUseCase) this.areNotificationsEnabledProvider.get(), (UserDataDownloadService) this.userDataDownloadServiceProvider.get());
    }
}
