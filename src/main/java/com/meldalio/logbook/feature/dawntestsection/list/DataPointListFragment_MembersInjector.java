/*
 * Fills two fields of a DataPointListFragment, its DataPointAdapter and its RetainedViewModel
 * wrapper, from two stored Providers. injectMembers sets the adapter first and then the view
 * model, asking each provider once per call. The static inject methods make the same assignments
 * with values already in hand.
 */
package com.meldalio.logbook.feature.dawntestsection.list;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPointListFragment_MembersInjector implements MembersInjector<DataPointListFragment> {
  private final Provider<DataPointAdapter> adapterProvider;

  private final Provider<RetainedViewModel<DataPointListViewModel>> viewModelProvider;

  public DataPointListFragment_MembersInjector(Provider<DataPointAdapter> adapterProvider,
      Provider<RetainedViewModel<DataPointListViewModel>> viewModelProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DataPointListFragment> create(
      Provider<DataPointAdapter> adapterProvider,
      Provider<RetainedViewModel<DataPointListViewModel>> viewModelProvider) {
    return new DataPointListFragment_MembersInjector(adapterProvider, viewModelProvider);
  }

  public static void injectAdapter(DataPointListFragment instance, DataPointAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(DataPointListFragment instance,
      RetainedViewModel<DataPointListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Both fields are written directly, so they must be reachable from this package. If the view
   * model provider throws, the adapter has already been set.
   */
  @Override
  public void injectMembers(DataPointListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
