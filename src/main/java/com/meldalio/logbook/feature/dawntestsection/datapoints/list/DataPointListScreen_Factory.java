/*
 * Creates a DataPointListScreen for Dagger from a single DataPointListViewModel provider. get
 * reads the provider on each call and passes the value to newInstance, which calls the screen
 * constructor; create is the only way to build the factory itself.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointListScreen_Factory implements Factory<DataPointListScreen> {
  private final Provider<DataPointListViewModel> viewModelProvider;

  private DataPointListScreen_Factory(Provider<DataPointListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DataPointListScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static DataPointListScreen_Factory create(
      Provider<DataPointListViewModel> viewModelProvider) {
    return new DataPointListScreen_Factory(viewModelProvider);
  }

  public static DataPointListScreen newInstance(DataPointListViewModel viewModel) {
    return new DataPointListScreen(viewModel);
  }
}
