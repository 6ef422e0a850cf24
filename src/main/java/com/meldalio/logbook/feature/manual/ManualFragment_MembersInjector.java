/*
 * Puts a RetainedViewModel wrapping a ManualViewModel into a ManualFragment's viewModel field.
 * create or the constructor keeps one provider, and each injectMembers call asks that provider for
 * a value and passes it to the static injectViewModel, which writes the field.
 */
package com.meldalio.logbook.feature.manual;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualFragment_MembersInjector implements MembersInjector<ManualFragment> {
  private final Provider<RetainedViewModel<ManualViewModel>> viewModelProvider;

  public ManualFragment_MembersInjector(
      Provider<RetainedViewModel<ManualViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ManualFragment instance) {
    // The provider is asked again on every injection, so whether fragments share a view model
    // depends on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ManualFragment> create(
      Provider<RetainedViewModel<ManualViewModel>> viewModelProvider) {
    return new ManualFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(ManualFragment instance,
      RetainedViewModel<ManualViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
