/*
 * Supplies the fragment's viewModel field for Dagger. create wraps one provider; injectMembers
 * takes one RetainedViewModel from it on each call and passes it to injectViewModel, which writes
 * the field directly. That direct write from another class means the field cannot be private.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.devicelist;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VirtualPenDeviceListFragment_MembersInjector implements MembersInjector<VirtualPenDeviceListFragment> {
  private final Provider<RetainedViewModel<VirtualPenDeviceListViewModel>> viewModelProvider;

  private VirtualPenDeviceListFragment_MembersInjector(
      Provider<RetainedViewModel<VirtualPenDeviceListViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VirtualPenDeviceListFragment> create(
      Provider<RetainedViewModel<VirtualPenDeviceListViewModel>> viewModelProvider) {
    return new VirtualPenDeviceListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(VirtualPenDeviceListFragment instance) {
    // get() runs on every injection, so whether fragments share a wrapper depends on how the
    // provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller that already holds a view model can inject it without a provider. No null
   * check is made, so a null argument is stored as is.
   */
  public static void injectViewModel(VirtualPenDeviceListFragment instance,
      RetainedViewModel<VirtualPenDeviceListViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
