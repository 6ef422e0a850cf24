/*
 * Dagger factory that assembles HomeBottomNavigationRootCoordinator from thirteen dependencies.
 * Six of them are coordinator destinations: DMI onboarding, home, improvement consent, search,
 * RalneNex sync help and allow-location-access. The other seven are the edit-entry destination
 * provider, the in-app review use case, the pen intent creator and pen navigator,
 * ShowBcEnabledDialog, CgmGroundControl and the therapy configuration provider. create stores one
 * Provider per dependency. Each get resolves all thirteen and passes them to newInstance, so every
 * call builds a new coordinator.
 */
package com.meldalio.logbook.integration.navigation.home;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.boluscalculator.navigation.ShowBcEnabledDialog;
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator;
import com.meldalio.logbook.common.editentry.navigation.EditEntryDestinationProvider;
import com.meldalio.logbook.common.pen.api.PenNavigator;
import com.meldalio.logbook.common.play.store.LaunchInAppReviewFlowUseCase;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgs;
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeArgs;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentArgs;
import com.meldalio.logbook.feature.improvementconsent.ImprovementConsentCoordinator;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessCoordinator;
import com.meldalio.logbook.feature.pen.ralnenex.ui.navigation.RalneNexSyncCoordinator;
import com.meldalio.logbook.feature.search.navigation.SearchCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeBottomNavigationRootCoordinator_Factory implements Factory {
  /**
   * Every Provider field is raw and nothing is resolved until get, so constructing the factory
   * creates none of the dependencies.
   */
  private final Provider dmiOnboardingProvider;

  private final Provider editEntryDestinationProvider;

  private final Provider homeProvider;

  private final Provider improvementConsentProvider;

  private final Provider launchInAppReviewFlowProvider;

  private final Provider searchProvider;

  private final Provider penNavigationIntentCreatorProvider;

  private final Provider penNavigatorProvider;

  private final Provider ralneNexSyncHelpProvider;

  private final Provider showBcEnabledDialogProvider;

  private final Provider allowLocationAccessProvider;

  private final Provider cgmGroundControlProvider;

  private final Provider therapyConfigurationProvider;

  /**
   * Private, so instances come only from create, which forwards the thirteen providers in this
   * same order.
   */
  private HomeBottomNavigationRootCoordinator_Factory(
      Provider dmiOnboardingProvider,
      Provider editEntryDestinationProvider,
      Provider homeProvider,
      Provider improvementConsentProvider,
      Provider launchInAppReviewFlowProvider,
      Provider searchProvider,
      Provider penNavigationIntentCreatorProvider,
      Provider penNavigatorProvider,
      Provider ralneNexSyncHelpProvider,
      Provider showBcEnabledDialogProvider,
      Provider allowLocationAccessProvider,
      Provider cgmGroundControlProvider,
      Provider therapyConfigurationProvider) {
    this.dmiOnboardingProvider = dmiOnboardingProvider;
    this.editEntryDestinationProvider = editEntryDestinationProvider;
    this.homeProvider = homeProvider;
    this.improvementConsentProvider = improvementConsentProvider;
    this.launchInAppReviewFlowProvider = launchInAppReviewFlowProvider;
    this.searchProvider = searchProvider;
    this.penNavigationIntentCreatorProvider = penNavigationIntentCreatorProvider;
    this.penNavigatorProvider = penNavigatorProvider;
    this.ralneNexSyncHelpProvider = ralneNexSyncHelpProvider;
    this.showBcEnabledDialogProvider = showBcEnabledDialogProvider;
    this.allowLocationAccessProvider = allowLocationAccessProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public HomeBottomNavigationRootCoordinator get() {
    // Each cast throws ClassCastException if its provider supplies another type. The six
    // CoordinatorDestination casts erase to the same type, so a provider placed in the wrong slot
    // still compiles but wires the wrong destination; each argument's position must match
    // newInstance's parameter list exactly. Providers are resolved left to right within this
    // expression, so any side effect of one provider's get runs before the next.
    return newInstance((CoordinatorDestination) dmiOnboardingProvider.get(), (EditEntryDestinationProvider) editEntryDestinationProvider.get(), (CoordinatorDestination) homeProvider.get(), (CoordinatorDestination) improvementConsentProvider.get(), (LaunchInAppReviewFlowUseCase) launchInAppReviewFlowProvider.get(), (CoordinatorDestination) searchProvider.get(), (PenNavigationIntentCreator) penNavigationIntentCreatorProvider.get(), (PenNavigator) penNavigatorProvider.get(), (CoordinatorDestination) ralneNexSyncHelpProvider.get(), (ShowBcEnabledDialog) showBcEnabledDialogProvider.get(), (CoordinatorDestination) allowLocationAccessProvider.get(), (CgmGroundControl) cgmGroundControlProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  /**
   * Callers pass the providers by position, so adding a dependency means inserting it at the same
   * place here, in the constructor, in the fields, in get and in newInstance.
   */
  public static HomeBottomNavigationRootCoordinator_Factory create(
      Provider dmiOnboardingProvider,
      Provider editEntryDestinationProvider,
      Provider homeProvider,
      Provider improvementConsentProvider,
      Provider launchInAppReviewFlowProvider,
      Provider searchProvider,
      Provider penNavigationIntentCreatorProvider,
      Provider penNavigatorProvider,
      Provider ralneNexSyncHelpProvider,
      Provider showBcEnabledDialogProvider,
      Provider allowLocationAccessProvider,
      Provider cgmGroundControlProvider,
      Provider therapyConfigurationProvider) {
    return new HomeBottomNavigationRootCoordinator_Factory(dmiOnboardingProvider, editEntryDestinationProvider, homeProvider, improvementConsentProvider, launchInAppReviewFlowProvider, searchProvider, penNavigationIntentCreatorProvider, penNavigatorProvider, ralneNexSyncHelpProvider, showBcEnabledDialogProvider, allowLocationAccessProvider, cgmGroundControlProvider, therapyConfigurationProvider);
  }

  /**
   * Typed entry point: unlike in get, the generic parameters of each CoordinatorDestination are
   * checked here, so direct callers cannot silently mix up the six destinations.
   */
  public static HomeBottomNavigationRootCoordinator newInstance(
      CoordinatorDestination<DmiOnboardingCoordinator, DmiOnboardingArgs> dmiOnboardingDestination,
      EditEntryDestinationProvider editEntryDestinationProvider,
      CoordinatorDestination<HomeCoordinator, HomeArgs> homeDestination,
      CoordinatorDestination<ImprovementConsentCoordinator, ImprovementConsentArgs> improvementConsentDestination,
      LaunchInAppReviewFlowUseCase launchInAppReviewFlowUseCase,
      CoordinatorDestination<SearchCoordinator, SearchCoordinator.Args> searchDestination,
      PenNavigationIntentCreator penNavigationIntentCreator, PenNavigator penNavigator,
      CoordinatorDestination<RalneNexSyncCoordinator, RalneNexSyncCoordinator.RalneNexSyncDestinationArgs> ralneNexSyncHelpDestination,
      ShowBcEnabledDialog showBcEnabledDialog,
      CoordinatorDestination<AllowLocationAccessCoordinator, AllowLocationAccessCoordinator.Args> allowLocationAccessDestination,
      CgmGroundControl cgmGroundControl,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new HomeBottomNavigationRootCoordinator(dmiOnboardingDestination, editEntryDestinationProvider, homeDestination, improvementConsentDestination, launchInAppReviewFlowUseCase, searchDestination, penNavigationIntentCreator, penNavigator, ralneNexSyncHelpDestination, showBcEnabledDialog, allowLocationAccessDestination, cgmGroundControl, therapyConfigurationProvider);
  }
}
