package com.meldalio.logbook.feature.dawntestsection.datapoints.filter;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

/**
 * Sets the filter fragment's retained view model field directly, so that field cannot be private.
 */
public final class DataPointFilterFragment_MembersInjector implements yt.MembersInjector<DataPointFilterFragment> {
  private final zt.Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider;

  private DataPointFilterFragment_MembersInjector(
      zt.Provider<RetainedViewModel<DataPointFilterViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static yt.MembersInjector<DataPointFilterFragment> create(
      zt.Provider<RetainedViewModel<DataPointFilterViewModel>> viewModel) {
    return new DataPointFilterFragment_MembersInjector(viewModel);
  }

  public static void injectViewModel(DataPointFilterFragment instance,
      RetainedViewModel<DataPointFilterViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DataPointFilterFragment instance) {
    // The provider is read once per injection. Its scoping decides whether fragments share a view
    // model.
    injectViewModel(instance, viewModelProvider.get());
  }
}
