package com.meldalio.logbook.feature.location.views;

import zt.d_2;
import zt.g_2;

/**
 * Each get() wraps the view model its g_2 yields in a new AllowLocationAccessScreen, so no screen
 * is shared between calls.
 */
public final class AllowLocationAccessScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private AllowLocationAccessScreen_Factory(
      g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AllowLocationAccessScreen get() {
    return newInstance((AllowLocationAccessViewModel) viewModelProvider.get());
  }

  public static AllowLocationAccessScreen_Factory create(
      g_2 viewModelProvider) {
    return new AllowLocationAccessScreen_Factory(viewModelProvider);
  }

  public static AllowLocationAccessScreen newInstance(AllowLocationAccessViewModel viewModel) {
    return new AllowLocationAccessScreen(viewModel);
  }
}
