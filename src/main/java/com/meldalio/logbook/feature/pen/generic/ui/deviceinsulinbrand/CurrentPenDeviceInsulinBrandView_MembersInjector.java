/*
 * Fills the viewModel field of a CurrentPenDeviceInsulinBrandView from one provider. Each
 * injectMembers call reads that provider again and assigns the result.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class CurrentPenDeviceInsulinBrandView_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private CurrentPenDeviceInsulinBrandView_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(Object instance) {
    // An object of any other type fails at this cast before the provider is read.
    injectMembers((CurrentPenDeviceInsulinBrandView) instance);
  }

  public void injectMembers(CurrentPenDeviceInsulinBrandView instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new CurrentPenDeviceInsulinBrandView_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(CurrentPenDeviceInsulinBrandView instance,
      RetainedViewModel<CurrentPenDeviceInsulinBrandViewModel> viewModel) {
    // The direct write needs viewModel to be non-private in CurrentPenDeviceInsulinBrandView,
    // which shares this package.
    instance.viewModel = viewModel;
  }
}
