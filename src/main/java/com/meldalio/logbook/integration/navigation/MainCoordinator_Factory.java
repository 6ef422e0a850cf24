/*
 * Supplies MainCoordinator instances to Dagger from nine dependency providers. create wraps the
 * providers in a factory. get() resolves every provider in turn and passes the resolved objects to
 * newInstance. newInstance calls the MainCoordinator constructor directly, so code that already
 * holds the dependencies can use it without providers. The factory keeps no state besides the
 * providers, which are fixed at construction, and it creates a new coordinator on each get() call.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationsArgs;
import com.meldalio.logbook.common.notification.navigation.EnableNotificationsCoordinator;
import com.meldalio.logbook.common.notification.ui.ShouldShowEnableNotificationsMessageUseCase;
import com.meldalio.logbook.common.pro.ProArgs;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreCoordinator;
import com.meldalio.logbook.feature.learnmore.navigation.LearnMoreScreen;
import com.meldalio.logbook.feature.report.consent.SingleConsentDialogForWeeklyReportsBridge;
import com.meldalio.logbook.feature.simplifiedsettings.usecase.ShouldShowSimplifiedSettingsUseCase;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogArgs;
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainCoordinator_Factory implements Factory<MainCoordinator> {
    /**
     * The fields are declared in one order, but the constructor, create, newInstance and get all
     * use a different fixed order. The parameter-list order is the one that must match
     * MainCoordinator's constructor.
     */
    private final Provider<CgmGroundControl> cgmGroundControlProvider;
    private final Provider<CoordinatorDestination<EnableNotificationsCoordinator, EnableNotificationsArgs>> enableNotificationsProvider;
    private final Provider<CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>> learnMoreCoordinatorProvider;
    /**
     * Unlike the three CoordinatorDestination providers, the pro destination is a plain
     * Destination typed only by ProArgs.
     */
    private final Provider<Destination<ProArgs>> proProvider;
    private final Provider<ShouldShowEnableNotificationsMessageUseCase> shouldShowEnableNotificationsProvider;
    private final Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider;
    private final Provider<ShouldShowSimplifiedSettingsUseCase> shouldShowSimplifiedSettingsProvider;
    private final Provider<SingleConsentDialogForWeeklyReportsBridge> singleConsentDialogForWeeklyReportsBridgeProvider;
    private final Provider<CoordinatorDestination<SingleConsentDialogCoordinator, SingleConsentDialogArgs>> singleConsentDialogProvider;

    /**
     * Private, so create is the sole entry point. Each parameter is stored as given with no null
     * check, so a null provider only fails later, when get() dereferences it.
     */
    private MainCoordinator_Factory(Provider<CgmGroundControl> cgmGroundControlProvider, Provider<CoordinatorDestination<EnableNotificationsCoordinator, EnableNotificationsArgs>> enableNotificationsProvider, Provider<CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>> learnMoreCoordinatorProvider, Provider<Destination<ProArgs>> proProvider, Provider<ShouldShowEnableNotificationsMessageUseCase> shouldShowEnableNotificationsProvider, Provider<ShouldShowSimplifiedSettingsUseCase> shouldShowSimplifiedSettingsProvider, Provider<CoordinatorDestination<SingleConsentDialogCoordinator, SingleConsentDialogArgs>> singleConsentDialogProvider, Provider<SingleConsentDialogForWeeklyReportsBridge> singleConsentDialogForWeeklyReportsBridgeProvider, Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider) {
        this.cgmGroundControlProvider = cgmGroundControlProvider;
        this.enableNotificationsProvider = enableNotificationsProvider;
        this.learnMoreCoordinatorProvider = learnMoreCoordinatorProvider;
        this.proProvider = proProvider;
        this.shouldShowEnableNotificationsProvider = shouldShowEnableNotificationsProvider;
        this.shouldShowSimplifiedSettingsProvider = shouldShowSimplifiedSettingsProvider;
        this.singleConsentDialogProvider = singleConsentDialogProvider;
        this.singleConsentDialogForWeeklyReportsBridgeProvider = singleConsentDialogForWeeklyReportsBridgeProvider;
        this.shouldShowPrimaryAlarmsOnboardingProvider = shouldShowPrimaryAlarmsOnboardingProvider;
    }

    /**
     * Parameters follow constructor order, not field order. For example, the simplified-settings
     * provider is sixth here but its field is declared seventh, and the primary-alarms-onboarding
     * provider is last here but its field is sixth.
     */
    public static MainCoordinator_Factory create(Provider<CgmGroundControl> cgmGroundControlProvider, Provider<CoordinatorDestination<EnableNotificationsCoordinator, EnableNotificationsArgs>> enableNotificationsProvider, Provider<CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args>> learnMoreCoordinatorProvider, Provider<Destination<ProArgs>> proProvider, Provider<ShouldShowEnableNotificationsMessageUseCase> shouldShowEnableNotificationsProvider, Provider<ShouldShowSimplifiedSettingsUseCase> shouldShowSimplifiedSettingsProvider, Provider<CoordinatorDestination<SingleConsentDialogCoordinator, SingleConsentDialogArgs>> singleConsentDialogProvider, Provider<SingleConsentDialogForWeeklyReportsBridge> singleConsentDialogForWeeklyReportsBridgeProvider, Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider) {
        return new MainCoordinator_Factory(cgmGroundControlProvider, enableNotificationsProvider, learnMoreCoordinatorProvider, proProvider, shouldShowEnableNotificationsProvider, shouldShowSimplifiedSettingsProvider, singleConsentDialogProvider, singleConsentDialogForWeeklyReportsBridgeProvider, shouldShowPrimaryAlarmsOnboardingProvider);
    }

    /**
     * Passes its arguments to MainCoordinator by position. The three CoordinatorDestination
     * arguments differ only in their type arguments, so the generic types are what stop the
     * learn-more destination from compiling in the enable-notifications slot.
     */
    public static MainCoordinator newInstance(CgmGroundControl cgmGroundControl, CoordinatorDestination<EnableNotificationsCoordinator, EnableNotificationsArgs> coordinatorDestination, CoordinatorDestination<LearnMoreCoordinator, LearnMoreScreen.Args> coordinatorDestination2, Destination<ProArgs> destination, ShouldShowEnableNotificationsMessageUseCase shouldShowEnableNotificationsMessageUseCase, ShouldShowSimplifiedSettingsUseCase shouldShowSimplifiedSettingsUseCase, CoordinatorDestination<SingleConsentDialogCoordinator, SingleConsentDialogArgs> coordinatorDestination3, SingleConsentDialogForWeeklyReportsBridge singleConsentDialogForWeeklyReportsBridge, ShouldShowPrimaryAlarmsOnboarding shouldShowPrimaryAlarmsOnboarding) {
        return new MainCoordinator(cgmGroundControl, coordinatorDestination, coordinatorDestination2, destination, shouldShowEnableNotificationsMessageUseCase, shouldShowSimplifiedSettingsUseCase, coordinatorDestination3, singleConsentDialogForWeeklyReportsBridge, shouldShowPrimaryAlarmsOnboarding);
    }

    @Override
    public MainCoordinator get() {
        // Each provider's get() runs once per call, left to right in constructor order: the cgm
        // provider is resolved first and the primary-alarms-onboarding provider last. An exception
        // from any provider stops the call before MainCoordinator is constructed.
        return newInstance(this.cgmGroundControlProvider.get(), this.enableNotificationsProvider.get(), this.learnMoreCoordinatorProvider.get(), this.proProvider.get(), this.shouldShowEnableNotificationsProvider.get(), this.shouldShowSimplifiedSettingsProvider.get(), this.singleConsentDialogProvider.get(), this.singleConsentDialogForWeeklyReportsBridgeProvider.get(), this.shouldShowPrimaryAlarmsOnboardingProvider.get());
    }
}
