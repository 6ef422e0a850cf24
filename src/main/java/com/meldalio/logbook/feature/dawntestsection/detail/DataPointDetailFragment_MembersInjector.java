/*
 * Fills the viewModel field of a DataPointDetailFragment with a RetainedViewModel wrapping
 * DataPointDetailViewModel. injectMembers pulls a value from the held provider on each call and
 * passes it to the static injectViewModel, which writes the field directly, so that field must be
 * accessible from this package.
 */
package com.meldalio.logbook.feature.dawntestsection.detail;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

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
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.meldalio.logbook.feature.dawntestsection.detail.DataPointDetailFragment.viewModel")
  public static void injectViewModel(DataPointDetailFragment instance,
      RetainedViewModel<DataPointDetailViewModel> viewModel) {
    // Overwrites any earlier value, so injecting the same fragment twice leaves the second
    // provider result in place.
    instance.viewModel = viewModel;
  }
}
