/*
 * Injects a RetainedViewModel of AddBulkDataPointViewModel into an AddBulkDataPointFragment
 * through Dagger's MembersInjector. injectMembers pulls one value from the provider and hands it
 * to injectViewModel, which writes it straight into the fragment's viewModel field.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AddBulkDataPointFragment_MembersInjector implements MembersInjector<AddBulkDataPointFragment> {
  private final Provider<RetainedViewModel<AddBulkDataPointViewModel>> viewModelProvider;

  private AddBulkDataPointFragment_MembersInjector(
      Provider<RetainedViewModel<AddBulkDataPointViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AddBulkDataPointFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<AddBulkDataPointFragment> create(
      Provider<RetainedViewModel<AddBulkDataPointViewModel>> viewModelProvider) {
    return new AddBulkDataPointFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Can be called without an injector instance; it overwrites the field on every call, so
   * injecting twice replaces the earlier value.
   */
  public static void injectViewModel(AddBulkDataPointFragment instance,
      RetainedViewModel<AddBulkDataPointViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
