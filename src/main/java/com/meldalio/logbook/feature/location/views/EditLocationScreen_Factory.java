package com.meldalio.logbook.feature.location.views;

import zt.d_2;
import zt.g_2;

/**
 * Each get() wraps the view model from its g_2 in a new EditLocationScreen. A value of the wrong
 * type fails the cast.
 */
public final class EditLocationScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private EditLocationScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EditLocationScreen get() {
    return newInstance((EditLocationViewModel) viewModelProvider.get());
  }

  public static EditLocationScreen_Factory create(
      g_2 viewModelProvider) {
    return new EditLocationScreen_Factory(viewModelProvider);
  }

  public static EditLocationScreen newInstance(EditLocationViewModel viewModel) {
    return new EditLocationScreen(viewModel);
  }
}
