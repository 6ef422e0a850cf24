/*
 * Sets the eleven injected fields of a BottomNavigationHostFragment that already exists, rather
 * than constructing it. The constructor, or create, stores one provider per field. injectMembers
 * then asks each provider for a value once per call and writes it into the fragment through the
 * matching static inject helper. The helpers assign the fragment's fields directly, so those
 * fields cannot be private, and each helper can be called on its own to set a single field.
 * Calling injectMembers again on the same fragment overwrites every field with whatever the
 * providers return at that time.
 */
package com.meldalio.logbook.integration.navigation;

import dagger.internal.Provider;
import dagger.MembersInjector;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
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

public final class BottomNavigationHostFragment_MembersInjector implements MembersInjector<BottomNavigationHostFragment> {
  /**
   * Yields the source of the fragment's navigation arguments, typed to the fragment's nested Args
   * class.
   */
  private final Provider<DestinationArgsProvider<BottomNavigationHostFragment.Args>> argsProvider;

  private final Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider;

  /**
   * There are four coordinator providers, one each for home, report, connections and more. All
   * four use BottomNavigationRootCoordinatorArgs as their argument type and differ only in the
   * coordinator class.
   */
  private final Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> homeCoordinatorProvider;

  private final Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> reportCoordinatorProvider;

  private final Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> connectionsCoordinatorProvider;

  private final Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> moreCoordinatorProvider;

  private final Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider;

  /**
   * The observer type is nested in the fragment itself, so this provider is declared against
   * BottomNavigationHostFragment's inner class.
   */
  private final Provider<BottomNavigationHostFragment.GoogleFitConnectionObserver> googleFitConnectionObserverProvider;

  private final Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider;

  private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

  private final Provider<DismissedCardsStore> dismissedCardsStoreProvider;

  /**
   * Only stores the providers. No provider's get is called until injectMembers runs, so building
   * the injector does not create any dependency.
   */
  public BottomNavigationHostFragment_MembersInjector(
      Provider<DestinationArgsProvider<BottomNavigationHostFragment.Args>> argsProvider,
      Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider,
      Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> homeCoordinatorProvider,
      Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> reportCoordinatorProvider,
      Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> connectionsCoordinatorProvider,
      Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> moreCoordinatorProvider,
      Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider,
      Provider<BottomNavigationHostFragment.GoogleFitConnectionObserver> googleFitConnectionObserverProvider,
      Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider) {
    this.argsProvider = argsProvider;
    this.bottomNavigationItemsProvider = bottomNavigationItemsProvider;
    this.homeCoordinatorProvider = homeCoordinatorProvider;
    this.reportCoordinatorProvider = reportCoordinatorProvider;
    this.connectionsCoordinatorProvider = connectionsCoordinatorProvider;
    this.moreCoordinatorProvider = moreCoordinatorProvider;
    this.observeMoreBadgeInfoProvider = observeMoreBadgeInfoProvider;
    this.googleFitConnectionObserverProvider = googleFitConnectionObserverProvider;
    this.shouldShowAccuChekAccountMigrationProvider = shouldShowAccuChekAccountMigrationProvider;
    this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
    this.dismissedCardsStoreProvider = dismissedCardsStoreProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface and gives the same result as
   * calling the constructor. Each provider is passed by position, so the argument order must match
   * the constructor's.
   */
  public static MembersInjector<BottomNavigationHostFragment> create(
      Provider<DestinationArgsProvider<BottomNavigationHostFragment.Args>> argsProvider,
      Provider<BottomNavigationItemsProvider> bottomNavigationItemsProvider,
      Provider<CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> homeCoordinatorProvider,
      Provider<CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> reportCoordinatorProvider,
      Provider<CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> connectionsCoordinatorProvider,
      Provider<CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> moreCoordinatorProvider,
      Provider<ObserveMoreBadgeInfoUseCase> observeMoreBadgeInfoProvider,
      Provider<BottomNavigationHostFragment.GoogleFitConnectionObserver> googleFitConnectionObserverProvider,
      Provider<ShouldShowAccuChekAccountMigrationUseCase> shouldShowAccuChekAccountMigrationProvider,
      Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider,
      Provider<DismissedCardsStore> dismissedCardsStoreProvider) {
    return new BottomNavigationHostFragment_MembersInjector(argsProvider, bottomNavigationItemsProvider, homeCoordinatorProvider, reportCoordinatorProvider, connectionsCoordinatorProvider, moreCoordinatorProvider, observeMoreBadgeInfoProvider, googleFitConnectionObserverProvider, shouldShowAccuChekAccountMigrationProvider, airshotOnboardingHelperProvider, dismissedCardsStoreProvider);
  }

  /**
   * Obtains one value from each provider and assigns it at once, field by field, in the order the
   * provider fields are declared. If a provider throws, the fields before it are already written
   * and the ones after it stay unset.
   */
  @Override
  public void injectMembers(BottomNavigationHostFragment instance) {
    // No inject helper reads another field, so each assignment is independent of the others.
    injectArgsProvider(instance, argsProvider.get());
    injectBottomNavigationItemsProvider(instance, bottomNavigationItemsProvider.get());
    injectHomeCoordinator(instance, homeCoordinatorProvider.get());
    injectReportCoordinator(instance, reportCoordinatorProvider.get());
    injectConnectionsCoordinator(instance, connectionsCoordinatorProvider.get());
    injectMoreCoordinator(instance, moreCoordinatorProvider.get());
    injectObserveMoreBadgeInfo(instance, observeMoreBadgeInfoProvider.get());
    injectGoogleFitConnectionObserver(instance, googleFitConnectionObserverProvider.get());
    injectShouldShowAccuChekAccountMigration(instance, shouldShowAccuChekAccountMigrationProvider.get());
    injectAirshotOnboardingHelper(instance, airshotOnboardingHelperProvider.get());
    injectDismissedCardsStore(instance, dismissedCardsStoreProvider.get());
  }

  /**
   * The static helpers are arranged alphabetically by name, not in the order injectMembers calls
   * them. Each one writes its value straight into the fragment field with no null check, so
   * passing null leaves that field null.
   */
  public static void injectAirshotOnboardingHelper(BottomNavigationHostFragment instance,
      AirshotOnboardingHelper airshotOnboardingHelper) {
    instance.airshotOnboardingHelper = airshotOnboardingHelper;
  }

  /**
   * Replaces whatever arguments provider the fragment held before. The value is stored as the same
   * reference it was given.
   */
  public static void injectArgsProvider(BottomNavigationHostFragment instance,
      DestinationArgsProvider<BottomNavigationHostFragment.Args> argsProvider) {
    instance.argsProvider = argsProvider;
  }

  public static void injectBottomNavigationItemsProvider(BottomNavigationHostFragment instance,
      BottomNavigationItemsProvider bottomNavigationItemsProvider) {
    instance.bottomNavigationItemsProvider = bottomNavigationItemsProvider;
  }

  /**
   * The coordinator helpers are typed by coordinator class, so passing a destination meant for
   * another tab fails at compile time rather than at run time.
   */
  public static void injectConnectionsCoordinator(BottomNavigationHostFragment instance,
      CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> connectionsCoordinator) {
    instance.connectionsCoordinator = connectionsCoordinator;
  }

  public static void injectDismissedCardsStore(BottomNavigationHostFragment instance,
      DismissedCardsStore dismissedCardsStore) {
    instance.dismissedCardsStore = dismissedCardsStore;
  }

  /**
   * Takes the fragment's own nested observer type, which matches the provider field declared
   * above.
   */
  public static void injectGoogleFitConnectionObserver(BottomNavigationHostFragment instance,
      BottomNavigationHostFragment.GoogleFitConnectionObserver googleFitConnectionObserver) {
    instance.googleFitConnectionObserver = googleFitConnectionObserver;
  }

  public static void injectHomeCoordinator(BottomNavigationHostFragment instance,
      CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> homeCoordinator) {
    instance.homeCoordinator = homeCoordinator;
  }

  public static void injectMoreCoordinator(BottomNavigationHostFragment instance,
      CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> moreCoordinator) {
    instance.moreCoordinator = moreCoordinator;
  }

  public static void injectObserveMoreBadgeInfo(BottomNavigationHostFragment instance,
      ObserveMoreBadgeInfoUseCase observeMoreBadgeInfo) {
    instance.observeMoreBadgeInfo = observeMoreBadgeInfo;
  }

  public static void injectReportCoordinator(BottomNavigationHostFragment instance,
      CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs> reportCoordinator) {
    instance.reportCoordinator = reportCoordinator;
  }

  /**
   * Sets the migration check use case. As with every helper here, the previous value is
   * overwritten without being read.
   */
  public static void injectShouldShowAccuChekAccountMigration(BottomNavigationHostFragment instance,
      ShouldShowAccuChekAccountMigrationUseCase shouldShowAccuChekAccountMigration) {
    instance.shouldShowAccuChekAccountMigration = shouldShowAccuChekAccountMigration;
  }
}
