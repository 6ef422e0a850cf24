/*
 * Sets the viewModel field of a ProDetailsActivity. injectMembers fetches a
 * RetainedViewModel<PurchasingViewModel> from the stored provider and hands it to the static
 * injectViewModel, which writes the field.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProDetailsActivity_MembersInjector implements MembersInjector<ProDetailsActivity> {
  private final Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider;

  public ProDetailsActivity_MembersInjector(
      Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProDetailsActivity> create(
      Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider) {
    return new ProDetailsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ProDetailsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ProDetailsActivity instance,
      RetainedViewModel<PurchasingViewModel> viewModel) {
    // Assigns the field directly, so the field must be reachable from this package, and each
    // injection overwrites any earlier value.
    instance.viewModel = viewModel;
  }
}
