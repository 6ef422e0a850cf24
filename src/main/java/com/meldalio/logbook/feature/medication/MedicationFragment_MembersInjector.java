/*
 * Fills MedicationFragment's injected fields from two Dagger providers. create keeps the
 * providers. injectMembers fetches a RetainedViewModel wrapper and an adapter and writes them
 * straight into the fragment's fields. The static inject methods let a caller set one field from a
 * value it already has.
 */
package com.meldalio.logbook.feature.medication;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MedicationFragment_MembersInjector implements MembersInjector<MedicationFragment> {
  private final Provider<RetainedViewModel<MedicationViewModel>> viewModelProvider;

  private final Provider<MedicationAdapter> adapterProvider;

  private MedicationFragment_MembersInjector(
      Provider<RetainedViewModel<MedicationViewModel>> viewModelProvider,
      Provider<MedicationAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MedicationFragment> create(
      Provider<RetainedViewModel<MedicationViewModel>> viewModelProvider,
      Provider<MedicationAdapter> adapterProvider) {
    return new MedicationFragment_MembersInjector(viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MedicationFragment instance) {
    // Each injectMembers call gets fresh values from both providers, so injecting the same
    // fragment twice replaces both fields. The view model is assigned before the adapter.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so any null that comes in is stored as it is.
   */
  public static void injectViewModel(MedicationFragment instance,
      RetainedViewModel<MedicationViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(MedicationFragment instance, MedicationAdapter adapter) {
    instance.adapter = adapter;
  }
}
