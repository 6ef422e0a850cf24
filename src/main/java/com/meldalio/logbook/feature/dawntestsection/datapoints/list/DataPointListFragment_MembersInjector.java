/*
 * Sets the fragment's viewModel field from a Dagger provider: injectMembers pulls one
 * RetainedViewModel from the provider on each call and hands it to the static injectViewModel,
 * which writes the field directly.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPointListFragment_MembersInjector implements MembersInjector<DataPointListFragment> {
  /**
   * Queried again on every injectMembers call; whether it returns a shared instance depends on the
   * binding behind it.
   */
  private final Provider<RetainedViewModel<DataPointListViewModel>> viewModelProvider;

  public DataPointListFragment_MembersInjector(
      Provider<RetainedViewModel<DataPointListViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DataPointListFragment> create(
      Provider<RetainedViewModel<DataPointListViewModel>> viewModelProvider) {
    return new DataPointListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DataPointListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DataPointListFragment instance,
      RetainedViewModel<DataPointListViewModel> viewModel) {
    // A direct field write, so viewModel must be visible within this package.
    instance.viewModel = viewModel;
  }
}
