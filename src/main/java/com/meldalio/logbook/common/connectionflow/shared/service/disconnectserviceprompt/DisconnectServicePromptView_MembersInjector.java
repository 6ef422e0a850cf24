package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import yt.b_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisconnectServicePromptView_MembersInjector implements b_2 {
  private final g_2 retainedViewModelProvider;

  private DisconnectServicePromptView_MembersInjector(
      g_2 retainedViewModelProvider) {
    this.retainedViewModelProvider = retainedViewModelProvider;
  }

  // Untyped entry point. Any instance that is not a DisconnectServicePromptView throws
  // ClassCastException on the cast.
  public void injectMembers(Object instance) {
    injectMembers((DisconnectServicePromptView) instance);
  }

  public void injectMembers(DisconnectServicePromptView instance) {
    injectRetainedViewModel(instance, (RetainedViewModel) retainedViewModelProvider.get());
  }

  public static b_2 create(
      g_2 retainedViewModelProvider) {
    return new DisconnectServicePromptView_MembersInjector(retainedViewModelProvider);
  }

  public static void injectRetainedViewModel(DisconnectServicePromptView instance,
      RetainedViewModel<DisconnectServicePromptViewModel> retainedViewModel) {
    instance.retainedViewModel = retainedViewModel;
  }
}
