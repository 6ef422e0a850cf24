package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import yt.b_2;

import zt.g_2;

public final class PurchaseProFragment_MembersInjector implements b_2 {
  private final g_2 viewModelProvider;

  private final g_2 resourceProvider;

  private PurchaseProFragment_MembersInjector(
      g_2 viewModelProvider,
      g_2 resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static b_2 create(
      g_2 viewModelProvider,
      g_2 resourceProvider) {
    return new PurchaseProFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  /**
   * Untyped entry point; passing anything other than a PurchaseProFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PurchaseProFragment) instance);
  }

  /**
   * Sets viewModel before resourceProvider and queries both providers on every call, so injecting
   * the same fragment twice overwrites both fields.
   */
  public void injectMembers(PurchaseProFragment instance) {
    injectViewModel(instance, (RetainedViewModel<PurchaseProViewModel>) viewModelProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  public static void injectViewModel(PurchaseProFragment instance,
      RetainedViewModel<PurchaseProViewModel> viewModel) {
    // Writes the field directly, so it must stay non-private.
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(PurchaseProFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
