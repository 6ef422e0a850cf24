/*
 * Builds HomeCoordinator objects for Dagger by taking an EnabledFeatureStore and an
 * EditEntryNavigator from their providers and passing both to the HomeCoordinator constructor. get
 * resolves both providers on every call. newInstance lets callers that already hold the two values
 * skip the providers.
 */
package com.meldalio.logbook.features.home.ui.navigation;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;
import com.meldalio.logbook.legacy.api.EditEntryNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCoordinator_Factory implements Factory<HomeCoordinator> {
  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<EditEntryNavigator> editEntryNavigatorProvider;

  public HomeCoordinator_Factory(Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<EditEntryNavigator> editEntryNavigatorProvider) {
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.editEntryNavigatorProvider = editEntryNavigatorProvider;
  }

  @Override
  public HomeCoordinator get() {
    // Each call makes a new HomeCoordinator. The feature store provider is asked first, because
    // Java evaluates arguments left to right.
    return newInstance(enabledFeatureStoreProvider.get(), editEntryNavigatorProvider.get());
  }

  public static HomeCoordinator_Factory create(
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<EditEntryNavigator> editEntryNavigatorProvider) {
    return new HomeCoordinator_Factory(enabledFeatureStoreProvider, editEntryNavigatorProvider);
  }

  public static HomeCoordinator newInstance(EnabledFeatureStore enabledFeatureStore,
      EditEntryNavigator editEntryNavigator) {
    return new HomeCoordinator(enabledFeatureStore, editEntryNavigator);
  }
}
