/*
 * Fills the injectable fields of an InsulinSplitDialog that was created outside Dagger.
 * injectMembers resolves a RetainedViewModel wrapping InsulinSplitDialogViewModel and a
 * ResourceProvider, then writes them to the dialog's retainedViewModel and resourceProvider fields
 * through two static helpers. Those fields are assigned directly, so they must not be private.
 */
package com.meldalio.logbook.features.insulinsplit;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsulinSplitDialog_MembersInjector implements MembersInjector<InsulinSplitDialog> {
  private final Provider<RetainedViewModel<InsulinSplitDialogViewModel>> retainedViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public InsulinSplitDialog_MembersInjector(
      Provider<RetainedViewModel<InsulinSplitDialogViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<InsulinSplitDialog> create(
      Provider<RetainedViewModel<InsulinSplitDialogViewModel>> retainedViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InsulinSplitDialog_MembersInjector(retainedViewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(InsulinSplitDialog instance) {
    // The view model is injected before the resource provider. Each call replaces whatever the
    // fields held, so injecting the same dialog twice overwrites the first values.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static void injectRetainedViewModel(InsulinSplitDialog instance,
      RetainedViewModel<InsulinSplitDialogViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }

  public static void injectResourceProvider(InsulinSplitDialog instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
