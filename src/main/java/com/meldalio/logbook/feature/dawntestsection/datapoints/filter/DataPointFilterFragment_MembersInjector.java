/*
 * Assigns a RetainedViewModel<DataPointFilterViewModel> to the viewModel field of an existing
 * DataPointFilterFragment. create wraps the provider, and injectMembers draws one value from it
 * per call and passes it to the static injectViewModel, which can also be called directly.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class DataPointFilterFragment_MembersInjector implements dagger.MembersInjector<DataPointFilterFragment> {
  private final dagger.internal.Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider;

  private DataPointFilterFragment_MembersInjector(
      dagger.internal.Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<DataPointFilterFragment> create(
      dagger.internal.Provider<RetainedViewModel<DataPointFilterViewModel>> viewModel) {
    return new DataPointFilterFragment_MembersInjector(viewModel);
  }

  public static void injectViewModel(DataPointFilterFragment instance,
      RetainedViewModel<DataPointFilterViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DataPointFilterFragment instance) {
    // Each injection reads the provider again rather than reusing an earlier value.
    injectViewModel(instance, viewModelProvider.get());
  }
}
