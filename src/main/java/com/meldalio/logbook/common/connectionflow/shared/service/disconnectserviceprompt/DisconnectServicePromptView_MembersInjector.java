/*
 * Fills the retainedViewModel field of a DisconnectServicePromptView after the view already
 * exists: create keeps the provider, and injectMembers takes one value from it per call and writes
 * it straight into the field.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisconnectServicePromptView_MembersInjector implements MembersInjector {
  private final Provider retainedViewModelProvider;

  private DisconnectServicePromptView_MembersInjector(
      Provider retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  public void injectMembers(Object instance) {
    // Raw-typed entry point from the MembersInjector interface; passing anything but a
    // DisconnectServicePromptView throws ClassCastException.
    injectMembers((DisconnectServicePromptView) instance);
  }

  public void injectMembers(DisconnectServicePromptView instance) {
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
  }

  public static MembersInjector create(
      Provider retainedViewModelProvider) {
    return new DisconnectServicePromptView_MembersInjector(retainedViewModelProvider);
  }

  // Writes the field directly, replacing whatever it held; static, so it needs no injector
  // instance.
  public static void injectRetainedViewModel(DisconnectServicePromptView instance,
      RetainedViewModel<DisconnectServicePromptViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
