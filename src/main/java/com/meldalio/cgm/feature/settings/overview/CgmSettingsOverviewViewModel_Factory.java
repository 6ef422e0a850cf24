/*
 * Dagger factory for the settings overview view model. create keeps a provider of destination args
 * providers; each get resolves that provider and passes the result to newInstance, which calls the
 * view model constructor.
 */
package com.meldalio.cgm.feature.settings.overview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmSettingsOverviewViewModel_Factory implements Factory<CgmSettingsOverviewViewModel> {
  private final Provider<DestinationArgsProvider<CgmSettingsOverviewFragment.Args>> destinationArgsProvider;

  private CgmSettingsOverviewViewModel_Factory(
      Provider<DestinationArgsProvider<CgmSettingsOverviewFragment.Args>> destinationArgsProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
  }

  @Override
  public CgmSettingsOverviewViewModel get() {
    // The args provider is fetched when get is called, not when create is, so each call can
    // receive a different one and builds a new view model.
    return newInstance(destinationArgsProvider.get());
  }

  public static CgmSettingsOverviewViewModel_Factory create(
      Provider<DestinationArgsProvider<CgmSettingsOverviewFragment.Args>> destinationArgsProvider) {
    return new CgmSettingsOverviewViewModel_Factory(destinationArgsProvider);
  }

  /**
   * Builds the view model from an already resolved args provider, for callers that skip the
   * Provider step.
   */
  public static CgmSettingsOverviewViewModel newInstance(
      DestinationArgsProvider<CgmSettingsOverviewFragment.Args> destinationArgsProvider) {
    return new CgmSettingsOverviewViewModel(destinationArgsProvider);
  }
}
