/*
 * Supplies an InsulinSplitDialog with its retained view model wrapper and its ResourceProvider
 * after the dialog has been constructed. create keeps both providers. injectMembers fetches one
 * value from each, the RetainedViewModel first and then the ResourceProvider, and writes them
 * through the static inject methods. Those methods assign the dialog's fields directly and can
 * also be called on their own.
 */
package com.meldalio.logbook.feature.insulinsplit;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsulinSplitDialog_MembersInjector implements MembersInjector<InsulinSplitDialog> {
  private final Provider<RetainedViewModel<InsulinSplitDialogViewModel>> retainedViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private InsulinSplitDialog_MembersInjector(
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
    // Each call pulls fresh values from both providers, so injecting the same dialog twice
    // replaces both fields.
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
