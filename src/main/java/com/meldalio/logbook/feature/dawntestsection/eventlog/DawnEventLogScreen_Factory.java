/*
 * Dagger factory that builds a DawnEventLogScreen around a view model. get() asks the stored
 * provider again on each call, while newInstance() takes a view model directly.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog;

import dagger.internal.Provider;

public final class DawnEventLogScreen_Factory implements dagger.internal.Factory {
  private final Provider viewModelProvider;

  private DawnEventLogScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DawnEventLogScreen get() {
    // The provider is untyped, so a value of the wrong type fails here at runtime with
    // ClassCastException.
    return newInstance((DawnEventLogViewModel) viewModelProvider.get());
  }

  public static DawnEventLogScreen_Factory create(
      Provider viewModelProvider) {
    return new DawnEventLogScreen_Factory(viewModelProvider);
  }

  public static DawnEventLogScreen newInstance(DawnEventLogViewModel viewModel) {
    return new DawnEventLogScreen(viewModel);
  }
}
