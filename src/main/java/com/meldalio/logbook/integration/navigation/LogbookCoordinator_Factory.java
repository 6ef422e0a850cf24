/*
 * Creates LogbookCoordinator instances for Dagger from ten dependencies. Among them are legacy
 * destination providers, an edit-entry navigator, three typed coordinator destinations (settings,
 * support and unified home), a home-screen usage source and an enabled-feature provider. The
 * constructor stores one provider per dependency, and get() resolves all ten and passes them to
 * newInstance, which calls the coordinator's constructor. A new coordinator is built on every
 * get(), and each provider is queried again each time, so caching has to come from the providers'
 * own bindings. The static create and newInstance methods offer construction without an existing
 * factory.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider;
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.feature.feedback.SupportArgs;
import com.meldalio.logbook.feature.feedback.SupportCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.integration.navigation.legacy.ChallengesDestinationProvider;
import com.meldalio.logbook.integration.navigation.legacy.DebugDestinationProvider;
import com.meldalio.logbook.integration.navigation.legacy.GridViewDestinationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookCoordinator_Factory implements Factory<LogbookCoordinator> {
  /**
   * The ten provider fields are assigned once in the constructor, in the same order as the
   * newInstance parameters. They are only read in get().
   */
  private final Provider<ChallengesDestinationProvider> challengesDestinationProvider;

  private final Provider<CoachDestinationProvider> coachDestinationProvider;

  private final Provider<DebugDestinationProvider> debugDestinationProvider;

  private final Provider<EditEntryNavigator> editEntryNavigatorProvider;

  private final Provider<GridViewDestinationProvider> gridViewDestinationProvider;

  /**
   * These three fields share the CoordinatorDestination type but differ in their type arguments.
   * Because of that, the compiler rejects a settings destination passed where the support or home
   * one is expected.
   */
  private final Provider<CoordinatorDestination<SettingsCoordinator, SettingsArgs>> settingsProvider;

  private final Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> supportProvider;

  private final Provider<CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>>
      unifiedHomeProvider;

  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Parameter order here must line up with the field assignments below. Two providers of the same
   * type would compile even when swapped, but none of the ten parameters share a type.
   */
  public LogbookCoordinator_Factory(
      Provider<ChallengesDestinationProvider> challengesDestinationProvider,
      Provider<CoachDestinationProvider> coachDestinationProvider,
      Provider<DebugDestinationProvider> debugDestinationProvider,
      Provider<EditEntryNavigator> editEntryNavigatorProvider,
      Provider<GridViewDestinationProvider> gridViewDestinationProvider,
      Provider<CoordinatorDestination<SettingsCoordinator, SettingsArgs>> settingsProvider,
      Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> supportProvider,
      Provider<CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>> unifiedHomeProvider,
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.challengesDestinationProvider = challengesDestinationProvider;
    this.coachDestinationProvider = coachDestinationProvider;
    this.debugDestinationProvider = debugDestinationProvider;
    this.editEntryNavigatorProvider = editEntryNavigatorProvider;
    this.gridViewDestinationProvider = gridViewDestinationProvider;
    this.settingsProvider = settingsProvider;
    this.supportProvider = supportProvider;
    this.unifiedHomeProvider = unifiedHomeProvider;
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LogbookCoordinator get() {
    // Each provider is called exactly once per get(), from the challenges destination through to
    // the enabled-feature provider. If any call throws, no coordinator is created and the
    // remaining providers are skipped.
    return newInstance(challengesDestinationProvider.get(), coachDestinationProvider.get(), debugDestinationProvider.get(), editEntryNavigatorProvider.get(), gridViewDestinationProvider.get(), settingsProvider.get(), supportProvider.get(), unifiedHomeProvider.get(), unifiedHomeScreenUsageProvider.get(), enabledFeatureProvider.get());
  }

  public static LogbookCoordinator_Factory create(
      javax.inject.Provider<ChallengesDestinationProvider> challengesDestinationProvider,
      javax.inject.Provider<CoachDestinationProvider> coachDestinationProvider,
      javax.inject.Provider<DebugDestinationProvider> debugDestinationProvider,
      javax.inject.Provider<EditEntryNavigator> editEntryNavigatorProvider,
      javax.inject.Provider<GridViewDestinationProvider> gridViewDestinationProvider,
      javax.inject.Provider<CoordinatorDestination<SettingsCoordinator, SettingsArgs>> settingsProvider,
      javax.inject.Provider<CoordinatorDestination<SupportCoordinator, SupportArgs>> supportProvider,
      javax.inject.Provider<CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs>> unifiedHomeProvider,
      javax.inject.Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      javax.inject.Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    // The arguments are forwarded unchanged and unchecked. A null provider only fails when get()
    // later calls it.
    return new LogbookCoordinator_Factory(challengesDestinationProvider, coachDestinationProvider, debugDestinationProvider, editEntryNavigatorProvider, gridViewDestinationProvider, settingsProvider, supportProvider, unifiedHomeProvider, unifiedHomeScreenUsageProvider, enabledFeatureProvider);
  }

  /**
   * The parameter names differ from the field names (settingsDestination versus settingsProvider,
   * for example), but arguments are matched by position. The result is the same as long as the
   * types line up.
   */
  public static LogbookCoordinator newInstance(ChallengesDestinationProvider challengesDestinationProvider,
      CoachDestinationProvider coachDestinationProvider,
      DebugDestinationProvider debugDestinationProvider, EditEntryNavigator editEntryNavigator,
      GridViewDestinationProvider gridViewDestinationProvider,
      CoordinatorDestination<SettingsCoordinator, SettingsArgs> settingsDestination,
      CoordinatorDestination<SupportCoordinator, SupportArgs> supportDestination,
      CoordinatorDestination<HomeCoordinator, EmptyDestinationArgs> unifiedHomeDestination,
      UnifiedHomeScreenUsage unifiedHomeScreenUsage, EnabledFeatureProvider enabledFeatureProvider) {
    // Every argument has its own type, including the three distinctly parameterised
    // CoordinatorDestination values. So if the LogbookCoordinator constructor reorders its
    // parameters, this call stops compiling instead of silently swapping dependencies.
    return new LogbookCoordinator(challengesDestinationProvider, coachDestinationProvider, debugDestinationProvider, editEntryNavigator, gridViewDestinationProvider, settingsDestination, supportDestination, unifiedHomeDestination, unifiedHomeScreenUsage, enabledFeatureProvider);
  }
}
