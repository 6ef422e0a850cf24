/*
 * Sets the activity's viewModel field, as a Dagger MembersInjector, from a provider of
 * RetainedViewModel wrappers. The provider is stored at construction and queried once per
 * injectMembers call, so each injection receives whatever the provider returns at that moment.
 * injectViewModel is static, so a caller holding a ready value can assign it without any provider.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CgmSimulatorConnectActivity_MembersInjector implements MembersInjector<CgmSimulatorConnectActivity> {
  private final Provider<RetainedViewModel<CgmSimulatorConnectViewModel>> viewModelProvider;

  public CgmSimulatorConnectActivity_MembersInjector(
      Provider<RetainedViewModel<CgmSimulatorConnectViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CgmSimulatorConnectActivity> create(
      Provider<RetainedViewModel<CgmSimulatorConnectViewModel>> viewModelProvider) {
    return new CgmSimulatorConnectActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CgmSimulatorConnectActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CgmSimulatorConnectActivity instance,
      RetainedViewModel<CgmSimulatorConnectViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
