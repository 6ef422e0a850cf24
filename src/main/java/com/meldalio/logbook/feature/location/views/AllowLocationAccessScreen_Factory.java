package com.meldalio.logbook.feature.location.views;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() wraps the view model its Provider yields in a new AllowLocationAccessScreen, so no screen
 * is shared between calls.
 */
public final class AllowLocationAccessScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private AllowLocationAccessScreen_Factory(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AllowLocationAccessScreen get() {
    return newInstance((AllowLocationAccessViewModel) viewModelProvider.get());
  }

  public static AllowLocationAccessScreen_Factory create(
      Provider viewModelProvider) {
    return new AllowLocationAccessScreen_Factory(viewModelProvider);
  }

  public static AllowLocationAccessScreen newInstance(AllowLocationAccessViewModel viewModel) {
    return new AllowLocationAccessScreen(viewModel);
  }
}
