package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbsunit;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Fills the fragment's viewModel field from the held provider. The field is assigned directly, so
 * it must stay visible to this package.
 */
public final class CarbsUnitFragment_MembersInjector implements b_2<CarbsUnitFragment> {
  private final g_2<RetainedViewModel<CarbsUnitViewModel>> viewModelProvider;

  private CarbsUnitFragment_MembersInjector(
      g_2<RetainedViewModel<CarbsUnitViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<CarbsUnitFragment> create(
      g_2<RetainedViewModel<CarbsUnitViewModel>> viewModelProvider) {
    return new CarbsUnitFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CarbsUnitFragment instance) {
    // The provider is asked again on every call, so injecting twice can store a different
    // instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CarbsUnitFragment instance,
      RetainedViewModel<CarbsUnitViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
