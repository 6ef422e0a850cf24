package com.meldalio.logbook.feature.manual;

import session.config.InstanceFactory;
import session.config.InstanceProvider;

/**
 * Each get() creates a new ManualsScreen. Whether screens share a view model depends only on what
 * the view model provider returns.
 */
public final class ManualsScreen_Factory implements InstanceFactory<ManualsScreen> {
  private final InstanceProvider<ManualsViewModel> viewModelProvider;

  private ManualsScreen_Factory(InstanceProvider<ManualsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ManualsScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static ManualsScreen_Factory create(InstanceProvider<ManualsViewModel> viewModelProvider) {
    return new ManualsScreen_Factory(viewModelProvider);
  }

  public static ManualsScreen newInstance(ManualsViewModel viewModel) {
    return new ManualsScreen(viewModel);
  }
}
