/*
 * Dagger factory that builds an ActivityTypeSelectionScreen from a view model provider; each get
 * call resolves the provider and constructs a new screen around the resulting view model.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityTypeSelectionScreen_Factory implements Factory<ActivityTypeSelectionScreen> {
  private final Provider<ActivityTypeSelectionViewModel> viewModelProvider;

  private ActivityTypeSelectionScreen_Factory(
      Provider<ActivityTypeSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityTypeSelectionScreen get() {
    // Whether each screen gets a new or a shared view model depends only on the Provider passed to
    // create.
    return newInstance(viewModelProvider.get());
  }

  public static ActivityTypeSelectionScreen_Factory create(
      Provider<ActivityTypeSelectionViewModel> viewModelProvider) {
    return new ActivityTypeSelectionScreen_Factory(viewModelProvider);
  }

  public static ActivityTypeSelectionScreen newInstance(
      ActivityTypeSelectionViewModel viewModel) {
    return new ActivityTypeSelectionScreen(viewModel);
  }
}
