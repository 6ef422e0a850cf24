/*
 * Sets a HypoLimitDialogFragment's viewModel field by taking a
 * RetainedViewModel<HypoLimitViewModel> from the held Provider on each injectMembers call and
 * passing it to the static injectViewModel, which callers can also use with a value they already
 * have.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.hypolimit;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HypoLimitDialogFragment_MembersInjector implements MembersInjector<HypoLimitDialogFragment> {
  private final Provider<RetainedViewModel<HypoLimitViewModel>> viewModelProvider;

  public HypoLimitDialogFragment_MembersInjector(
      Provider<RetainedViewModel<HypoLimitViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HypoLimitDialogFragment> create(
      Provider<RetainedViewModel<HypoLimitViewModel>> viewModelProvider) {
    return new HypoLimitDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HypoLimitDialogFragment instance) {
    // The provider is asked on every call, so whether fragments share one view model depends on
    // how that binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HypoLimitDialogFragment instance,
      RetainedViewModel<HypoLimitViewModel> viewModel) {
    // Direct field assignment, so viewModel must stay non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}
