/*
 * Creates MainHostViewModel instances for Dagger from twelve providers. They cover the fragment
 * arguments, four bottom-navigation root coordinator destinations, badge and onboarding helpers,
 * and a ViewModelScope. create builds the factory, get() resolves all twelve providers and
 * forwards the results to newInstance, and newInstance calls the view model constructor directly.
 * Field order and parameter order are the same here, alphabetical by provider name, so every
 * member uses one sequence.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.DismissedCardsStore;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase;
import com.meldalio.logbook.feature.more.ObserveMoreBadgeInfoUseCase;
import com.meldalio.logbook.integration.navigation.bottomnavigation.BottomNavigationItemsProvider;
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinatorArgs;
import com.meldalio.logbook.integration.navigation.connections.ConnectionsBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.more.MoreBottomNavigationRootCoordinator;
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainHostViewModel_Factory implements Factory<MainHostViewModel> {
    private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;
    /**
     * Holds a DestinationArgsProvider for MainHostFragment.Args rather than the args themselves.
     * The view model is handed this provider object, not resolved arguments.
     */
    private final Provider<DestinationArgsProvider<MainHostFragment.Args>> argsProvider;
    /**
     * The bottom navigation items provider is injected directly, not wrapped in a destination,
     * alongside the four root coordinator destinations.
     */
    private final Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider;
    /**
     * Four providers share the CoordinatorDestination type with
     * BottomNavigationRootCoordinatorArgs, namely connections, home, more and report. They differ
     * only in the coordinator type argument.
     */
    private final Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> connectionsCoordinatorProvider;
    private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;
    /**
     * GoogleFitConnectionObserver is a type declared inside MainHostFragment, so this factory
     * depends on the fragment class as well as the view model.
     */
    private final Provider<MainHostFragment.GoogleFitConnectionObserver> googleFitConnectionObserverProvider;
    private final Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> homeCoordinatorProvider;
    private final Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> moreCoordinatorProvider;
    private final Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider;
    private final Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> reportCoordinatorProvider;
    private final Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider;
    /**
     * The ViewModelScope is the last constructor argument and the last provider that get()
     * resolves.
     */
    private final Provider<ViewModelScope> viewModelScopeProvider;

    /**
     * Private; create is the only caller. Each provider is kept as given, with no null checks.
     */
    private MainHostViewModel_Factory(Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider, Provider<DestinationArgsProvider<MainHostFragment.Args>> argsProvider, Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider, Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> connectionsCoordinatorProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<MainHostFragment.GoogleFitConnectionObserver> googleFitConnectionObserverProvider, Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> homeCoordinatorProvider, Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> moreCoordinatorProvider, Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider, Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> reportCoordinatorProvider, Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
        this.argsProvider = argsProvider;
        this.bottomNavigationItemsProvider = bottomNavigationItemsProvider;
        this.connectionsCoordinatorProvider = connectionsCoordinatorProvider;
        this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
        this.googleFitConnectionObserverProvider = googleFitConnectionObserverProvider;
        this.homeCoordinatorProvider = homeCoordinatorProvider;
        this.moreCoordinatorProvider = moreCoordinatorProvider;
        this.observeMoreBadgeInfoProvider = observeMoreBadgeInfoProvider;
        this.reportCoordinatorProvider = reportCoordinatorProvider;
        this.shouldShowAccuChekAccountMigrationProvider = shouldShowAccuChekAccountMigrationProvider;
        this.viewModelScopeProvider = viewModelScopeProvider;
    }

    /**
     * Returns a new factory on every call; nothing is cached here.
     */
    public static MainHostViewModel_Factory create(Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider, Provider<DestinationArgsProvider<MainHostFragment.Args>> argsProvider, Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider, Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> connectionsCoordinatorProvider, Provider<DismissedCardsStore> dismissedCardsStoreProvider, Provider<MainHostFragment.GoogleFitConnectionObserver> googleFitConnectionObserverProvider, Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> homeCoordinatorProvider, Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> moreCoordinatorProvider, Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider, Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> reportCoordinatorProvider, Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider, Provider<ViewModelScope> viewModelScopeProvider) {
        return new MainHostViewModel_Factory(airshotOnboardingHelperProvider, argsProvider, bottomNavigationItemsProvider, connectionsCoordinatorProvider, dismissedCardsStoreProvider, googleFitConnectionObserverProvider, homeCoordinatorProvider, moreCoordinatorProvider, observeMoreBadgeInfoProvider, reportCoordinatorProvider, shouldShowAccuChekAccountMigrationProvider, viewModelScopeProvider);
    }

    /**
     * Hands off to the MainHostViewModel constructor by position. The four coordinator
     * destinations arrive as coordinatorDestination, 2, 3 and 4, which map to connections, home,
     * more and report in that order. Their different type arguments stop a swapped pair from
     * compiling.
     */
    public static MainHostViewModel newInstance(AirshotOnboardingHelper airshotOnboardingHelper, DestinationArgsProvider<MainHostFragment.Args> destinationArgsProvider, BottomNavigationItemsProvider bottomNavigationItemsProvider, CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> coordinatorDestination, DismissedCardsStore dismissedCardsStore, MainHostFragment.GoogleFitConnectionObserver googleFitConnectionObserver, CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> coordinatorDestination2, CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> coordinatorDestination3, ObserveMoreBadgeInfoUseCase observeMoreBadgeInfoUseCase, CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> coordinatorDestination4, ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigrationUseCase, ViewModelScope viewModelScope) {
        return new MainHostViewModel(airshotOnboardingHelper, destinationArgsProvider, bottomNavigationItemsProvider, coordinatorDestination, dismissedCardsStore, googleFitConnectionObserver, coordinatorDestination2, coordinatorDestination3, observeMoreBadgeInfoUseCase, coordinatorDestination4, shouldShowAccuChekAccountMigrationUseCase, viewModelScope);
    }

    /**
     * Overriding get() is what makes this a Factory<MainHostViewModel>, so the factory can stand
     * wherever a Provider of the view model is expected.
     */
    @Override
    public MainHostViewModel get() {
        // All twelve providers are resolved on every call before the constructor runs, from the
        // airshot helper first to the view model scope last. If one provider throws, later
        // providers are not asked and no view model is built.
        return newInstance(this.airshotOnboardingHelperProvider.get(), this.argsProvider.get(), this.bottomNavigationItemsProvider.get(), this.connectionsCoordinatorProvider.get(), this.dismissedCardsStoreProvider.get(), this.googleFitConnectionObserverProvider.get(), this.homeCoordinatorProvider.get(), this.moreCoordinatorProvider.get(), this.observeMoreBadgeInfoProvider.get(), this.reportCoordinatorProvider.get(), this.shouldShowAccuChekAccountMigrationProvider.get(), this.viewModelScopeProvider.get());
    }
}
