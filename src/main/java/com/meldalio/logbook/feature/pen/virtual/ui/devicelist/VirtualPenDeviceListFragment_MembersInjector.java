package com.meldalio.logbook.feature.pen.virtual.ui.devicelist;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;

import zt.g_2;

/**
 * Injects the retained view model into the viewModel field of VirtualPenDeviceListFragment.
 */
public final class VirtualPenDeviceListFragment_MembersInjector implements b_2<VirtualPenDeviceListFragment> {
  private final g_2<RetainedViewModel<VirtualPenDeviceListViewModel>> viewModelProvider;

  private VirtualPenDeviceListFragment_MembersInjector(
      g_2<RetainedViewModel<VirtualPenDeviceListViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<VirtualPenDeviceListFragment> create(
      g_2<RetainedViewModel<VirtualPenDeviceListViewModel>> viewModelProvider) {
    return new VirtualPenDeviceListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VirtualPenDeviceListFragment instance) {
    // get() is called on every injection, so each fragment receives whatever viewModelProvider
    // returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so callers can set the field without building an injector.
   */
  public static void injectViewModel(VirtualPenDeviceListFragment instance,
      RetainedViewModel<VirtualPenDeviceListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
