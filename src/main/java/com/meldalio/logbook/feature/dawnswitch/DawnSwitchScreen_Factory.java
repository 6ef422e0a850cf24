/*
 * Supplies DawnSwitchScreen instances for Dagger. get reads a DawnSwitchViewModel from the stored
 * provider and hands it to newInstance, which constructs a new screen each time. newInstance can
 * also be called directly with a view model, bypassing the provider.
 */
package com.meldalio.logbook.feature.dawnswitch;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnSwitchScreen_Factory implements Factory<DawnSwitchScreen> {
  private final Provider<DawnSwitchViewModel> viewModelProvider;

  private DawnSwitchScreen_Factory(Provider<DawnSwitchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static DawnSwitchScreen_Factory create(
      Provider<DawnSwitchViewModel> viewModelProvider) {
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
