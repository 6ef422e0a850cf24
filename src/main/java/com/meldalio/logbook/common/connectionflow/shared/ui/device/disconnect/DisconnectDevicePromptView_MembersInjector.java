/*
 * Injects a single dependency, the retained view model wrapper, into an existing
 * DisconnectDevicePromptView; injectMembers fetches it from the stored provider and assigns it
 * through the static injectRetainedViewModel setter.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DisconnectDevicePromptView_MembersInjector implements MembersInjector<DisconnectDevicePromptView> {
  private final Provider<RetainedViewModel<DisconnectDevicePromptViewModel>> retainedViewModelProvider;

  private DisconnectDevicePromptView_MembersInjector(
      Provider<RetainedViewModel<DisconnectDevicePromptViewModel>> retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  @Override
  public void injectMembers(DisconnectDevicePromptView instance) {
    // A fresh get runs on every call, so injecting the same view twice replaces the earlier
    // wrapper with whatever the provider returns now.
    injectRetainedViewModel(instance, retainedViewModelProvider.get());
  }

  public static MembersInjector<DisconnectDevicePromptView> create(
      Provider<RetainedViewModel<DisconnectDevicePromptViewModel>> retainedViewModelProvider) {
    return new DisconnectDevicePromptView_MembersInjector(retainedViewModelProvider);
  }

  public static void injectRetainedViewModel(DisconnectDevicePromptView instance,
      RetainedViewModel<DisconnectDevicePromptViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
