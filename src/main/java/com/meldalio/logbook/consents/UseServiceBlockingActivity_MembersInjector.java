/*
 * Fills the viewModel field of an existing UseServiceBlockingActivity: injectMembers resolves the
 * retained view model provider and writes the result through injectViewModel.
 */
package com.meldalio.logbook.consents;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseServiceBlockingActivity_MembersInjector implements MembersInjector<UseServiceBlockingActivity> {
  private final Provider<RetainedViewModel<UseServiceBlockingViewModel>> viewModelProvider;

  public UseServiceBlockingActivity_MembersInjector(
      Provider<RetainedViewModel<UseServiceBlockingViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UseServiceBlockingActivity> create(
      Provider<RetainedViewModel<UseServiceBlockingViewModel>> viewModelProvider) {
    return new UseServiceBlockingActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UseServiceBlockingActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must be reachable from this package, and the activity
   * must not read it before injection runs, because until then it holds nothing assigned here.
   */
  public static void injectViewModel(UseServiceBlockingActivity instance,
      RetainedViewModel<UseServiceBlockingViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
