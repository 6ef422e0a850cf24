/*
 * Injects the retained BloodSugarUnitViewModel into a BloodSugarUnitDialogFragment by assigning
 * its viewModel field. create keeps the provider, and injectMembers fetches one value from it per
 * call and passes it to the static injectViewModel, which can also be used with a value obtained
 * elsewhere.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.bloodsugarunit;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class BloodSugarUnitDialogFragment_MembersInjector implements MembersInjector<BloodSugarUnitDialogFragment> {
  private final Provider<RetainedViewModel<BloodSugarUnitViewModel>> viewModelProvider;

  private BloodSugarUnitDialogFragment_MembersInjector(
      Provider<RetainedViewModel<BloodSugarUnitViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BloodSugarUnitDialogFragment> create(
      Provider<RetainedViewModel<BloodSugarUnitViewModel>> viewModelProvider) {
    return new BloodSugarUnitDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BloodSugarUnitDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BloodSugarUnitDialogFragment instance,
      RetainedViewModel<BloodSugarUnitViewModel> viewModel) {
    // This is a direct field write, so the fragment's viewModel field has to be visible within
    // this package, and a null value is stored unchanged.
    instance.viewModel = viewModel;
  }
}
