/*
 * Puts a view-model holder into a MaximumBolusFragment. create wraps one provider, and each
 * injectMembers call takes a RetainedViewModel<MaximumBolusViewModel> from it and gives it to the
 * static injectViewModel, which assigns the fragment's field. The static method also works on its
 * own, with a value supplied by the caller.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.maximumbolus;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class MaximumBolusFragment_MembersInjector implements MembersInjector<MaximumBolusFragment> {
  private final Provider<RetainedViewModel<MaximumBolusViewModel>> viewModelProvider;

  private MaximumBolusFragment_MembersInjector(
      Provider<RetainedViewModel<MaximumBolusViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MaximumBolusFragment> create(
      Provider<RetainedViewModel<MaximumBolusViewModel>> viewModelProvider) {
    return new MaximumBolusFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MaximumBolusFragment instance) {
    // The provider is consulted on every injection call, so injection picks up its current result.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MaximumBolusFragment instance,
      RetainedViewModel<MaximumBolusViewModel> viewModel) {
    // A plain assignment, so the fragment's viewModel field must stay visible to this package.
    instance.viewModel = viewModel;
  }
}
