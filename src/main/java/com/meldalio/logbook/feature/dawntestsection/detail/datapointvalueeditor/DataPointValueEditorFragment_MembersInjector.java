/*
 * Gives a DataPointValueEditorFragment its view model wrapper once the fragment exists. The
 * injector stores a Provider, and each injectMembers call asks it for one RetainedViewModel and
 * writes that value into the fragment's viewModel field.
 */
package com.meldalio.logbook.feature.dawntestsection.detail.datapointvalueeditor;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataPointValueEditorFragment_MembersInjector implements MembersInjector<DataPointValueEditorFragment> {
  private final Provider<RetainedViewModel<DataPointValueEditorViewModel>> viewModelProvider;

  public DataPointValueEditorFragment_MembersInjector(
      Provider<RetainedViewModel<DataPointValueEditorViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DataPointValueEditorFragment> create(
      Provider<RetainedViewModel<DataPointValueEditorViewModel>> viewModelProvider) {
    return new DataPointValueEditorFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Assigns the field directly, so the fragment's viewModel field must be reachable from this
   * package. Callers that already hold a wrapper can use this without a provider.
   */
  public static void injectViewModel(DataPointValueEditorFragment instance,
      RetainedViewModel<DataPointValueEditorViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DataPointValueEditorFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
