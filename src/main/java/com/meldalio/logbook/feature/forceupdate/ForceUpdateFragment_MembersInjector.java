/*
 * Assigns a RetainedViewModel<ForceUpdateViewModel> to ForceUpdateFragment.viewModel.
 * injectMembers resolves the stored provider and delegates to injectViewModel, which writes the
 * field directly, so that field must stay visible from this package.
 */
package com.meldalio.logbook.feature.forceupdate;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ForceUpdateFragment_MembersInjector implements MembersInjector<ForceUpdateFragment> {
  private final Provider<RetainedViewModel<ForceUpdateViewModel>> viewModelProvider;

  private ForceUpdateFragment_MembersInjector(
      Provider<RetainedViewModel<ForceUpdateViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ForceUpdateFragment instance) {
    // The provider is called again on every injection, and the fragment gets whatever that call
    // returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ForceUpdateFragment> create(
      Provider<RetainedViewModel<ForceUpdateViewModel>> viewModelProvider) {
    return new ForceUpdateFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(ForceUpdateFragment instance,
      RetainedViewModel<ForceUpdateViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
