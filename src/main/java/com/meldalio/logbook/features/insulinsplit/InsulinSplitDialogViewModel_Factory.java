/*
 * Supplies InsulinSplitDialogViewModel instances to Dagger. Each get() resolves a ResourceProvider
 * from its provider and passes it to the view model's constructor via newInstance.
 */
package com.meldalio.logbook.features.insulinsplit;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsulinSplitDialogViewModel_Factory implements Factory<InsulinSplitDialogViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public InsulinSplitDialogViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public InsulinSplitDialogViewModel get() {
    // Every call yields a separate view model instance.
    return newInstance(resourceProvider.get());
  }

  public static InsulinSplitDialogViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new InsulinSplitDialogViewModel_Factory(resourceProvider);
  }

  /**
   * Direct construction path that skips the provider; get() delegates here.
   */
  public static InsulinSplitDialogViewModel newInstance(ResourceProvider resourceProvider) {
    return new InsulinSplitDialogViewModel(resourceProvider);
  }
}
