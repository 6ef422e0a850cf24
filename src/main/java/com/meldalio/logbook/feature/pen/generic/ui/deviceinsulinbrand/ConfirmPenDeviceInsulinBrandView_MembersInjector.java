package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Writes the viewModel field of ConfirmPenDeviceInsulinBrandView directly, so that field must stay
 * visible within this package.
 */
public final class ConfirmPenDeviceInsulinBrandView_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private ConfirmPenDeviceInsulinBrandView_MembersInjector(
      g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Any instance that is not a ConfirmPenDeviceInsulinBrandView throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ConfirmPenDeviceInsulinBrandView) instance);
  }

  public void injectMembers(ConfirmPenDeviceInsulinBrandView instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider) {
    return new ConfirmPenDeviceInsulinBrandView_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(ConfirmPenDeviceInsulinBrandView instance,
      RetainedViewModel<ConfirmPenDeviceInsulinBrandViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
