/*
 * Sets the viewModel field of an existing BuyBundleFragment. injectMembers fetches a
 * RetainedViewModel wrapper from the stored provider and passes it to injectViewModel, which
 * assigns the field.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyBundleFragment_MembersInjector implements MembersInjector<BuyBundleFragment> {
  private final Provider<RetainedViewModel<BuyBundleViewModel>> viewModelProvider;

  public BuyBundleFragment_MembersInjector(
      Provider<RetainedViewModel<BuyBundleViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BuyBundleFragment> create(
      Provider<RetainedViewModel<BuyBundleViewModel>> viewModelProvider) {
    return new BuyBundleFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BuyBundleFragment instance) {
    // get() runs again on every injection, so whether fragment instances share one
    // RetainedViewModel depends on how the provider was bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BuyBundleFragment instance,
      RetainedViewModel<BuyBundleViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
