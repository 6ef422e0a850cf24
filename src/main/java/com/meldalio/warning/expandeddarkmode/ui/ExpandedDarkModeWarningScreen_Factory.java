/*
 * A Dagger factory for the screen. It keeps a view model provider and, on each get(), takes a view
 * model from it and builds a new screen. Unlike a singleton holder, create() returns a new factory
 * on every call.
 */
package com.meldalio.warning.expandeddarkmode.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpandedDarkModeWarningScreen_Factory implements Factory<ExpandedDarkModeWarningScreen> {
  private final Provider<ExpandedDarkModeWarningViewModel> viewModelProvider;

  private ExpandedDarkModeWarningScreen_Factory(
      Provider<ExpandedDarkModeWarningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ExpandedDarkModeWarningScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static ExpandedDarkModeWarningScreen_Factory create(
      Provider<ExpandedDarkModeWarningViewModel> viewModelProvider) {
    return new ExpandedDarkModeWarningScreen_Factory(viewModelProvider);
  }

  public static ExpandedDarkModeWarningScreen newInstance(
      ExpandedDarkModeWarningViewModel viewModel) {
    return new ExpandedDarkModeWarningScreen(viewModel);
  }
}
