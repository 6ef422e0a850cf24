/*
 * Fills the viewModel field of an already constructed ProgressIndicatorFragment with a
 * RetainedViewModel wrapper taken from a provider. injectMembers fetches that value and hands it
 * to the static injectViewModel, which does the assignment.
 */
package com.meldalio.logbook.features.home.ui.progressindicator;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressIndicatorFragment_MembersInjector implements MembersInjector<ProgressIndicatorFragment> {
  private final Provider<RetainedViewModel<ProgressIndicatorViewModel>> viewModelProvider;

  public ProgressIndicatorFragment_MembersInjector(
      Provider<RetainedViewModel<ProgressIndicatorViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProgressIndicatorFragment> create(
      Provider<RetainedViewModel<ProgressIndicatorViewModel>> viewModelProvider) {
    return new ProgressIndicatorFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProgressIndicatorFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProgressIndicatorFragment instance,
      RetainedViewModel<ProgressIndicatorViewModel> viewModel) {
    // This is a direct field write, so viewModel must stay visible to this package, and any value
    // already in the field is overwritten.
    instance.viewModel = viewModel;
  }
}
