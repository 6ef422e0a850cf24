package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Assigns only the viewModel field of CurrentPenDeviceInsulinBrandView, by direct write, so the
 * field must remain reachable from this package.
 */
public final class CurrentPenDeviceInsulinBrandView_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private CurrentPenDeviceInsulinBrandView_MembersInjector(
      g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Any other instance type fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CurrentPenDeviceInsulinBrandView) instance);
  }

  public void injectMembers(CurrentPenDeviceInsulinBrandView instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static b_2 create(
      g_2 viewModelProvider) {
    return new CurrentPenDeviceInsulinBrandView_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(CurrentPenDeviceInsulinBrandView instance,
      RetainedViewModel<CurrentPenDeviceInsulinBrandViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
