/*
 * Gives a DataPointFilterFragment its view model wrapper. Each injectMembers call takes one
 * RetainedViewModel from the stored Provider and writes it into the fragment's viewModel field.
 */
package com.meldalio.logbook.feature.dawntestsection.filter;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPointFilterFragment_MembersInjector implements MembersInjector<DataPointFilterFragment> {
  private final Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider;

  public DataPointFilterFragment_MembersInjector(
      Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DataPointFilterFragment> create(
      Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider) {
    return new DataPointFilterFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(DataPointFilterFragment instance,
      RetainedViewModel<DataPointFilterViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Calling this again on the same fragment overwrites the field with whatever the provider
   * returns next.
   */
  @Override
  public void injectMembers(DataPointFilterFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
