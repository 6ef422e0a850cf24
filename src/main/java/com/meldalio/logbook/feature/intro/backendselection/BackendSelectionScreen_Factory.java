/*
 * Dagger factory that builds a BackendSelectionScreen from a view model provider. get resolves the
 * provider and hands the result to newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackendSelectionScreen_Factory implements Factory<BackendSelectionScreen> {
  private final Provider<BackendSelectionViewModel> viewModelProvider;

  private BackendSelectionScreen_Factory(Provider<BackendSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static BackendSelectionScreen_Factory create(
      Provider<BackendSelectionViewModel> viewModelProvider) {
    return new BackendSelectionScreen_Factory(viewModelProvider);
  }

  /**
   * Lets callers that already hold a view model build a screen without going through a provider.
   */
  public static BackendSelectionScreen newInstance(BackendSelectionViewModel viewModel) {
    return new BackendSelectionScreen(viewModel);
  }

  @Override
  public BackendSelectionScreen get() {
    // The provider is asked again on every get, and each call constructs a new screen.
    return newInstance(viewModelProvider.get());
  }
}
