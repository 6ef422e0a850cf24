/*
 * Fills the viewModel and resourceProvider fields of a PurchaseProFragment for Dagger. create()
 * stores one provider per field, and injectMembers() resolves both and writes them through the
 * static inject methods, which also set a field directly without any provider.
 */
package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PurchaseProFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private final Provider resourceProvider;

  private PurchaseProFragment_MembersInjector(
      Provider viewModelProvider,
      Provider resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider,
      Provider resourceProvider) {
    return new PurchaseProFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  /**
   * Untyped entry point from the MembersInjector interface; passing anything other than a
   * PurchaseProFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PurchaseProFragment) instance);
  }

  /**
   * Each call resolves both providers again, so injecting twice overwrites both fields with what
   * the providers return at that time.
   */
  public void injectMembers(PurchaseProFragment instance) {
    injectViewModel(instance, (RetainedViewModel<PurchaseProViewModel>) viewModelProvider.get());
    injectResourceProvider(instance, (ResourceProvider) resourceProvider.get());
  }

  public static void injectViewModel(PurchaseProFragment instance,
      RetainedViewModel<PurchaseProViewModel> viewModel) {
    // Direct assignment needs the fragment field to be non-private; it is reachable because both
    // classes share a package.
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(PurchaseProFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
