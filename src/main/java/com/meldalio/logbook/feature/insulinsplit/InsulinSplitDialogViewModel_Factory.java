/*
 * Builds InsulinSplitDialogViewModel instances for Dagger. create stores a ResourceProvider
 * provider, and each get asks that provider for a value and passes it to newInstance, so every
 * call yields a new view model.
 */
package com.meldalio.logbook.feature.insulinsplit;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class InsulinSplitDialogViewModel_Factory implements Factory<InsulinSplitDialogViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private InsulinSplitDialogViewModel_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinSplitDialogViewModel get() {
    return newInstance(resourceProvider.get());
  }

  public static InsulinSplitDialogViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new InsulinSplitDialogViewModel_Factory(resourceProvider);
  }

  /**
   * Calls the constructor directly, usable without a provider when a ResourceProvider is already
   * at hand.
   */
  public static InsulinSplitDialogViewModel newInstance(ResourceProvider resourceProvider) {
    return new InsulinSplitDialogViewModel(resourceProvider);
  }
}
