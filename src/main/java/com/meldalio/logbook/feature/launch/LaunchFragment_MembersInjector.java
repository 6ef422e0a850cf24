/*
 * Puts the launch screen's retained view model into the fragment. injectMembers fetches one
 * wrapper from the provider, and the static injectViewModel assigns it to the fragment's viewModel
 * field.
 */
package com.meldalio.logbook.feature.launch;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<RetainedViewModel<LaunchViewModel>> viewModelProvider;

  public LaunchFragment_MembersInjector(
      Provider<RetainedViewModel<LaunchViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LaunchFragment> create(
      Provider<RetainedViewModel<LaunchViewModel>> viewModelProvider) {
    return new LaunchFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Being static, this lets a caller that already holds a wrapper set the field without a
  // provider.
  public static void injectViewModel(LaunchFragment instance,
      RetainedViewModel<LaunchViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
