/*
 * Dagger-style factory that builds a RegulatoryListScreen from a provided RegulatoryListViewModel
 * and makes a new screen on every get().
 */
package com.meldalio.logbook.feature.regulatory.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegulatoryListScreen_Factory implements Factory<RegulatoryListScreen> {
  private final Provider<RegulatoryListViewModel> viewModelProvider;

  private RegulatoryListScreen_Factory(Provider<RegulatoryListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RegulatoryListScreen get() {
    // The provider is queried on every call, and this factory keeps no view model of its own, so
    // each screen gets whatever the provider returns at that moment.
    return newInstance(viewModelProvider.get());
  }

  public static RegulatoryListScreen_Factory create(
      Provider<RegulatoryListViewModel> viewModelProvider) {
    return new RegulatoryListScreen_Factory(viewModelProvider);
  }

  public static RegulatoryListScreen newInstance(RegulatoryListViewModel viewModel) {
    return new RegulatoryListScreen(viewModel);
  }
}
