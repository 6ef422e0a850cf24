/*
 * Puts a view-model holder into a CarbsUnitFragment. create wraps a single provider, and each
 * injectMembers call asks that provider for a RetainedViewModel<CarbsUnitViewModel> and hands it
 * to the static injectViewModel, which writes it to the fragment's field.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CarbsUnitFragment_MembersInjector implements MembersInjector<CarbsUnitFragment> {
  private final Provider<RetainedViewModel<CarbsUnitViewModel>> viewModelProvider;

  private CarbsUnitFragment_MembersInjector(
      Provider<RetainedViewModel<CarbsUnitViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CarbsUnitFragment> create(
      Provider<RetainedViewModel<CarbsUnitViewModel>> viewModelProvider) {
    return new CarbsUnitFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CarbsUnitFragment instance) {
    // The provider is asked on every call, not when create runs, so each fragment gets whatever
    // the provider returns at injection time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CarbsUnitFragment instance,
      RetainedViewModel<CarbsUnitViewModel> viewModel) {
    // A direct field write, so viewModel must stay reachable from this package for this line to
    // compile.
    instance.viewModel = viewModel;
  }
}
