/*
 * Sets the viewModel field of an existing DataPointValueEditorFragment from a Dagger provider that
 * the injector holds from construction. The static create method is the only way to build the
 * injector. injectMembers asks the provider for a value on each call and hands it to
 * injectViewModel, which can also be called directly with a value already in hand.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

public final class DataPointValueEditorFragment_MembersInjector implements dagger.MembersInjector<DataPointValueEditorFragment> {
  private final dagger.internal.Provider<RetainedViewModel<DataPointValueEditorViewModel>> viewModelProvider;

  private DataPointValueEditorFragment_MembersInjector(
      dagger.internal.Provider<RetainedViewModel<DataPointValueEditorViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static dagger.MembersInjector<DataPointValueEditorFragment> create(
      dagger.internal.Provider<RetainedViewModel<DataPointValueEditorViewModel>> viewModel) {
    return new DataPointValueEditorFragment_MembersInjector(viewModel);
  }

  public static void injectViewModel(DataPointValueEditorFragment instance,
      RetainedViewModel<DataPointValueEditorViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DataPointValueEditorFragment instance) {
    // The provider is queried on every injection, so whether the same RetainedViewModel comes back
    // each time depends on how that provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }
}
