/*
 * Fills the viewModel field of a ConfirmPenDeviceInsulinBrandView from one provider. Each
 * injectMembers call fetches a fresh value from that provider and writes it straight into the
 * field.
 */
package com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ConfirmPenDeviceInsulinBrandView_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private ConfirmPenDeviceInsulinBrandView_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public void injectMembers(Object instance) {
    // A non-matching object fails at this cast with ClassCastException before any provider is
    // called.
    injectMembers((ConfirmPenDeviceInsulinBrandView) instance);
  }

  public void injectMembers(ConfirmPenDeviceInsulinBrandView instance) {
    injectViewModel(instance, (RetainedViewModel) viewModelProvider.get());
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new ConfirmPenDeviceInsulinBrandView_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(ConfirmPenDeviceInsulinBrandView instance,
      RetainedViewModel<ConfirmPenDeviceInsulinBrandViewModel> viewModel) {
    // Writes the field directly, so viewModel must stay non-private in
    // ConfirmPenDeviceInsulinBrandView, which shares this package.
    instance.viewModel = viewModel;
  }
}
