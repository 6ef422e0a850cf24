/*
 * Sets the viewModel field of a PurchaseProDetailsFragment for Dagger; create() stores one
 * provider, and injectMembers() resolves it and writes the result through the static
 * injectViewModel().
 */
package com.meldalio.logbook.feature.pro.purchasing.details;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class PurchaseProDetailsFragment_MembersInjector implements MembersInjector {
  private final Provider viewModelProvider;

  private PurchaseProDetailsFragment_MembersInjector(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider viewModelProvider) {
    return new PurchaseProDetailsFragment_MembersInjector(viewModelProvider);
  }

  /**
   * Untyped interface entry point; any object that is not a PurchaseProDetailsFragment causes
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PurchaseProDetailsFragment) instance);
  }

  public void injectMembers(PurchaseProDetailsFragment instance) {
    // The provider is resolved on every injection, so a repeated call replaces the field with the
    // provider's current value.
    injectViewModel(instance, (RetainedViewModel<PurchaseProDetailsViewModel>) viewModelProvider.get());
  }

  public static void injectViewModel(PurchaseProDetailsFragment instance,
      RetainedViewModel<PurchaseProDetailsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
