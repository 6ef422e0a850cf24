package com.meldalio.logbook.feature.dawnswitch;

import inject.Factory;
import inject.Provider2;

/**
 * Builds a new DawnSwitchScreen on every get(). The view model is taken from its provider at that
 * moment, not when the factory is built.
 */
public final class DawnSwitchScreen_Factory implements Factory<DawnSwitchScreen> {
  private final Provider2<DawnSwitchViewModel> viewModelProvider;

  private DawnSwitchScreen_Factory(Provider2<DawnSwitchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static DawnSwitchScreen_Factory create(
      Provider2<DawnSwitchViewModel> viewModelProvider) {
    return new DawnSwitchScreen_Factory(viewModelProvider);
  }

  public static DawnSwitchScreen newInstance(DawnSwitchViewModel viewModel) {
    return new DawnSwitchScreen(viewModel);
  }

  @Override
  public DawnSwitchScreen get() {
    return newInstance(viewModelProvider.get());
  }
}
