/*
 * Injects only the view model factory into a DisconnectDevicePromptView. Unlike the other view
 * injectors here, it sets no FlowCache, so this view gets a single field from this injector.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.device.disconnect;

import com.meldalio.android.boluscalculator.common.viewmodelfactory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisconnectDevicePromptView_MembersInjector implements MembersInjector<DisconnectDevicePromptView> {
  private final Provider<ViewModelFactory<DisconnectDevicePromptViewModel>> viewModelFactoryProvider;

  public DisconnectDevicePromptView_MembersInjector(
      Provider<ViewModelFactory<DisconnectDevicePromptViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DisconnectDevicePromptView> create(
      Provider<ViewModelFactory<DisconnectDevicePromptViewModel>> viewModelFactoryProvider) {
    return new DisconnectDevicePromptView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DisconnectDevicePromptView instance) {
    // A new value is read from the provider on every injection, so injecting a view again replaces
    // its factory with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DisconnectDevicePromptView instance,
      ViewModelFactory<DisconnectDevicePromptViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
