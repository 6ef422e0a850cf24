package com.meldalio.logbook.feature.location.views;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() wraps the view model from its Provider in a new EditLocationScreen. A value of the wrong
 * type fails the cast.
 */
public final class EditLocationScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private EditLocationScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EditLocationScreen get() {
    return newInstance((EditLocationViewModel) viewModelProvider.get());
  }

  public static EditLocationScreen_Factory create(
      Provider viewModelProvider) {
    return new EditLocationScreen_Factory(viewModelProvider);
  }

  public static EditLocationScreen newInstance(EditLocationViewModel viewModel) {
    return new EditLocationScreen(viewModel);
  }
}
