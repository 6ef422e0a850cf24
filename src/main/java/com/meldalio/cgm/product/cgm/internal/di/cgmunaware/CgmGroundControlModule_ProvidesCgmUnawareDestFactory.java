/*
 * Builds a coordinator destination with empty args by resolving nine dependencies and passing them
 * to CgmGroundControlModule.providesCgmUnawareDest. get pulls one value from each Provider field
 * and feeds them to the static providesCgmUnawareDest. That method forwards them unchanged to the
 * module and rejects a null result. Two of the inputs are themselves destinations: one for the
 * expanded dark mode warning coordinator and one for the patterns notification settings. The
 * factory keeps no state besides the module and its providers, so each get builds a new
 * destination.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import com.meldalio.architecture.navigation.coordinator.Coordinator;
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase;
import com.meldalio.cgm.common.navigation.CgmIntentProvider;
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider;
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator;
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Both type parameters use EmptyDestinationArgs, so the destination this factory yields is typed
 * to carry no argument data.
 */
public final class CgmGroundControlModule_ProvidesCgmUnawareDestFactory implements Factory<CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs>> {
  private final CgmGroundControlModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CgmSettingsProvider> settingsProvider;

  private final Provider<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider;

  private final Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider;

  private final Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider;

  private final Provider<CgmIntentProvider> cgmIntentProvider;

  private final Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider;

  /**
   * Holds a full coordinator destination keyed by ExpandedDarkModeWarningCoordinator.Args, unlike
   * the next field, which is a plain Destination typed by its args alone.
   */
  private final Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider;

  /**
   * Typed as a Destination over CgmSettingsPatternsArgs, the same type that the patterns
   * notification settings factory in this package returns.
   */
  private final Provider<Destination<CgmSettingsPatternsArgs>> cgmPatternsNotificationSettingsDestinationProvider;

  /**
   * Private, so that construction goes through create. It only stores the module and the nine
   * providers without calling any of them, so no dependency is resolved until get.
   */
  private CgmGroundControlModule_ProvidesCgmUnawareDestFactory(CgmGroundControlModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<CgmSettingsProvider> settingsProvider,
      Provider<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider,
      Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider,
      Provider<CgmIntentProvider> cgmIntentProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      Provider<Destination<CgmSettingsPatternsArgs>> cgmPatternsNotificationSettingsDestinationProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.settingsProvider = settingsProvider;
    this.generateCgmModeViewStateUseCaseProvider = generateCgmModeViewStateUseCaseProvider;
    this.cgmGroundControlShutdownManagerProvider = cgmGroundControlShutdownManagerProvider;
    this.notificationSettingsDestinationProvider = notificationSettingsDestinationProvider;
    this.cgmIntentProvider = cgmIntentProvider;
    this.shouldShowExpandedDarkModeWarningProvider = shouldShowExpandedDarkModeWarningProvider;
    this.expandedDarkModeWarningCoordinatorDestinationProvider = expandedDarkModeWarningCoordinatorDestinationProvider;
    this.cgmPatternsNotificationSettingsDestinationProvider = cgmPatternsNotificationSettingsDestinationProvider;
  }

  @Override
  public CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs> get(
      ) {
    // Calls get on all nine providers, left to right in Java's argument order, before the module
    // runs. Every dependency is therefore created even if the module ignores some of them, and a
    // failure in any provider stops the build before the module is reached.
    return providesCgmUnawareDest(module, resourceProvider.get(), settingsProvider.get(), generateCgmModeViewStateUseCaseProvider.get(), cgmGroundControlShutdownManagerProvider.get(), notificationSettingsDestinationProvider.get(), cgmIntentProvider.get(), shouldShowExpandedDarkModeWarningProvider.get(), expandedDarkModeWarningCoordinatorDestinationProvider.get(), cgmPatternsNotificationSettingsDestinationProvider.get());
  }

  /**
   * Static entry point for wiring; it takes the providers themselves and leaves all resolution to
   * each later get.
   */
  public static CgmGroundControlModule_ProvidesCgmUnawareDestFactory create(
      CgmGroundControlModule module, Provider<ResourceProvider> resourceProvider,
      Provider<CgmSettingsProvider> settingsProvider,
      Provider<GenerateCgmModeViewStateUseCase> generateCgmModeViewStateUseCaseProvider,
      Provider<CgmGroundControlShutdownManager> cgmGroundControlShutdownManagerProvider,
      Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider,
      Provider<CgmIntentProvider> cgmIntentProvider,
      Provider<ShouldShowExpandedDarkModeWarningUseCase> shouldShowExpandedDarkModeWarningProvider,
      Provider<CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>> expandedDarkModeWarningCoordinatorDestinationProvider,
      Provider<Destination<CgmSettingsPatternsArgs>> cgmPatternsNotificationSettingsDestinationProvider) {
    return new CgmGroundControlModule_ProvidesCgmUnawareDestFactory(module, resourceProvider, settingsProvider, generateCgmModeViewStateUseCaseProvider, cgmGroundControlShutdownManagerProvider, notificationSettingsDestinationProvider, cgmIntentProvider, shouldShowExpandedDarkModeWarningProvider, expandedDarkModeWarningCoordinatorDestinationProvider, cgmPatternsNotificationSettingsDestinationProvider);
  }

  /**
   * Usable without a factory instance when the caller already has resolved values. Despite their
   * names, the last parameters hold resolved objects, not Provider wrappers, and they are passed
   * to the module in the order they arrive.
   */
  public static CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs> providesCgmUnawareDest(
      CgmGroundControlModule instance, ResourceProvider resourceProvider,
      CgmSettingsProvider settingsProvider,
      GenerateCgmModeViewStateUseCase generateCgmModeViewStateUseCase,
      CgmGroundControlShutdownManager cgmGroundControlShutdownManager,
      NotificationSettingsDestinationProvider notificationSettingsDestinationProvider,
      CgmIntentProvider cgmIntentProvider,
      ShouldShowExpandedDarkModeWarningUseCase shouldShowExpandedDarkModeWarningProvider,
      CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args> expandedDarkModeWarningCoordinatorDestinationProvider,
      Destination<CgmSettingsPatternsArgs> cgmPatternsNotificationSettingsDestinationProvider) {
    CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs> destination = instance.providesCgmUnawareDest(resourceProvider, settingsProvider, generateCgmModeViewStateUseCase, cgmGroundControlShutdownManager, notificationSettingsDestinationProvider, cgmIntentProvider, shouldShowExpandedDarkModeWarningProvider, expandedDarkModeWarningCoordinatorDestinationProvider, cgmPatternsNotificationSettingsDestinationProvider);
    // Keeps the non-null contract: a null from the module throws NullPointerException instead of
    // being returned to the caller.
    Preconditions.checkNotNullFromProvides(destination);
    return destination;
  }
}
