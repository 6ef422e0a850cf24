/*
 * Dagger factory that creates a ManualsScreen around a ManualsViewModel taken from the provider on
 * each get call. newInstance lets callers pass a view model directly.
 */
package com.meldalio.logbook.feature.manual;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManualsScreen_Factory implements Factory<ManualsScreen> {
  private final Provider<ManualsViewModel> viewModelProvider;

  private ManualsScreen_Factory(Provider<ManualsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ManualsScreen get() {
    // A new ManualsScreen is built on every call.
    return newInstance(viewModelProvider.get());
  }

  public static ManualsScreen_Factory create(Provider<ManualsViewModel> viewModelProvider) {
    return new ManualsScreen_Factory(viewModelProvider);
  }

  public static ManualsScreen newInstance(ManualsViewModel viewModel) {
    return new ManualsScreen(viewModel);
  }
}
