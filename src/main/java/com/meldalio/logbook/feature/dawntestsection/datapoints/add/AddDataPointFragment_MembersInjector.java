/*
 * Fills the fragment's viewModel field with a retained view model wrapper taken from a provider.
 * The static injectViewModel writes that field directly, so the field must stay visible within
 * this package.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDataPointFragment_MembersInjector implements MembersInjector<AddDataPointFragment> {
  private final Provider<RetainedViewModel<AddDataPointViewModel>> viewModelProvider;

  public AddDataPointFragment_MembersInjector(
      Provider<RetainedViewModel<AddDataPointViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddDataPointFragment> create(
      Provider<RetainedViewModel<AddDataPointViewModel>> viewModelProvider) {
    return new AddDataPointFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AddDataPointFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one wrapper
    // depends on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddDataPointFragment instance,
      RetainedViewModel<AddDataPointViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
