/*
 * Sets the fragment's viewModel field from a Provider of RetainedViewModel under Dagger's
 * MembersInjector contract. injectMembers asks the provider for a value on each call and passes it
 * to the static injectViewModel, which callers can also use to assign a value they already hold.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPointDetailFragment_MembersInjector implements MembersInjector<DataPointDetailFragment> {
  private final Provider<RetainedViewModel<DataPointDetailViewModel>> viewModelProvider;

  public DataPointDetailFragment_MembersInjector(
      Provider<RetainedViewModel<DataPointDetailViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DataPointDetailFragment> create(
      Provider<RetainedViewModel<DataPointDetailViewModel>> viewModelProvider) {
    return new DataPointDetailFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DataPointDetailFragment instance) {
    // The provider is queried on every injection, so whether two fragments share a value depends
    // on how that binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DataPointDetailFragment instance,
      RetainedViewModel<DataPointDetailViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
