/*
 * Constructs HomeBottomNavigationRootCoordinator for Dagger from five dependencies, one of them a
 * CoordinatorDestination for the home coordinator. The factory keeps a Provider for each
 * dependency and resolves them only when get() is called. get() then forwards the values by
 * position to newInstance and on to the constructor. create() builds the factory from Providers,
 * and newInstance lets code with resolved values skip them.
 */
package com.meldalio.logbook.integration.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator;
import com.meldalio.logbook.feature.home.ui.navigation.HomeFeatureArgs;
import com.meldalio.logbook.integration.navigation.legacy.GridViewDestinationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBottomNavigationRootCoordinator_Factory implements Factory<HomeBottomNavigationRootCoordinator> {
  private final Provider<EditEntryNavigator> editEntryNavigatorProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<GridViewDestinationProvider> gridViewDestinationProvider;

  private final Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider;

  /**
   * Dagger keys bindings on the full generic type, so only a binding of exactly
   * CoordinatorDestination<HomeCoordinator, HomeFeatureArgs> can satisfy this field; a destination
   * with other type arguments is a different key.
   */
  private final Provider<CoordinatorDestination<HomeCoordinator, HomeFeatureArgs>> unifiedHomeProvider;

  public HomeBottomNavigationRootCoordinator_Factory(
      Provider<EditEntryNavigator> editEntryNavigatorProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GridViewDestinationProvider> gridViewDestinationProvider,
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CoordinatorDestination<HomeCoordinator, HomeFeatureArgs>> unifiedHomeProvider) {
    this.editEntryNavigatorProvider = editEntryNavigatorProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.gridViewDestinationProvider = gridViewDestinationProvider;
    this.unifiedHomeScreenUsageProvider = unifiedHomeScreenUsageProvider;
    this.unifiedHomeProvider = unifiedHomeProvider;
  }

  @Override
  public HomeBottomNavigationRootCoordinator get() {
    // Provider values are fetched in the constructor's parameter order. A fresh coordinator comes
    // back on every call, because the factory holds no instance of its own.
    return newInstance(editEntryNavigatorProvider.get(), enabledFeatureProvider.get(), gridViewDestinationProvider.get(), unifiedHomeScreenUsageProvider.get(), unifiedHomeProvider.get());
  }

  public static HomeBottomNavigationRootCoordinator_Factory create(
      Provider<EditEntryNavigator> editEntryNavigatorProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GridViewDestinationProvider> gridViewDestinationProvider,
      Provider<UnifiedHomeScreenUsage> unifiedHomeScreenUsageProvider,
      Provider<CoordinatorDestination<HomeCoordinator, HomeFeatureArgs>> unifiedHomeProvider) {
    return new HomeBottomNavigationRootCoordinator_Factory(editEntryNavigatorProvider, enabledFeatureProvider, gridViewDestinationProvider, unifiedHomeScreenUsageProvider, unifiedHomeProvider);
  }

  public static HomeBottomNavigationRootCoordinator newInstance(
      EditEntryNavigator editEntryNavigator, EnabledFeatureProvider enabledFeatureProvider,
      GridViewDestinationProvider gridViewDestinationProvider,
      UnifiedHomeScreenUsage unifiedHomeScreenUsage,
      CoordinatorDestination<HomeCoordinator, HomeFeatureArgs> unifiedHome) {
    // The resolved destination held in unifiedHome, not a Provider, goes in as the fifth
    // constructor argument after the usage object.
    return new HomeBottomNavigationRootCoordinator(editEntryNavigator, enabledFeatureProvider, gridViewDestinationProvider, unifiedHomeScreenUsage, unifiedHome);
  }
}
