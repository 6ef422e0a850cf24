/*
 * Makes MdiamScreen instances for Dagger, with each get() taking an MdiamViewModel from the held
 * provider. Whether screens share a view model depends on that provider's binding. create() is the
 * only way to build this factory.
 */
package com.meldalio.logbook.feature.testsection.mdiam;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MdiamScreen_Factory implements Factory<MdiamScreen> {
  private final Provider<MdiamViewModel> viewModelProvider;

  private MdiamScreen_Factory(Provider<MdiamViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MdiamScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static MdiamScreen_Factory create(Provider<MdiamViewModel> viewModelProvider) {
    return new MdiamScreen_Factory(viewModelProvider);
  }

  public static MdiamScreen newInstance(MdiamViewModel viewModel) {
    return new MdiamScreen(viewModel);
  }
}
