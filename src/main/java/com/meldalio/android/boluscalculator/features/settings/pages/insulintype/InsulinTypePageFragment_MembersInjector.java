/*
 * Sets the viewModel field of an InsulinTypePageFragment to a retained InsulinTypeViewModel
 * wrapper. injectMembers asks the stored provider for a value and passes it to the static
 * injectViewModel, which can also be called on its own.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulintype;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class InsulinTypePageFragment_MembersInjector implements MembersInjector<InsulinTypePageFragment> {
  private final Provider<RetainedViewModel<InsulinTypeViewModel>> viewModelProvider;

  private InsulinTypePageFragment_MembersInjector(Provider<RetainedViewModel<InsulinTypeViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InsulinTypePageFragment> create(
      Provider<RetainedViewModel<InsulinTypeViewModel>> viewModelProvider) {
    return new InsulinTypePageFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(InsulinTypePageFragment instance,
      RetainedViewModel<InsulinTypeViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(InsulinTypePageFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice replaces its
    // viewModel with whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }
}
