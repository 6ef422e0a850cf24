/*
 * Sets the view model field of a GooglePlaySubscriptionsFragment from a Provider of
 * RetainedViewModel. The container calls create once, then calls injectMembers for each fragment
 * it fills.
 */
package com.meldalio.logbook.feature.purchasing.ui.googleplaysubscriptions;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePlaySubscriptionsFragment_MembersInjector implements MembersInjector<GooglePlaySubscriptionsFragment> {
  private final Provider<RetainedViewModel<GooglePlaySubscriptionsViewModel>> viewModelProvider;

  public GooglePlaySubscriptionsFragment_MembersInjector(
      Provider<RetainedViewModel<GooglePlaySubscriptionsViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GooglePlaySubscriptionsFragment> create(
      Provider<RetainedViewModel<GooglePlaySubscriptionsViewModel>> viewModelProvider) {
    return new GooglePlaySubscriptionsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GooglePlaySubscriptionsFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one
    // RetainedViewModel depends on how that provider is bound, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Injects the viewModel.
   * @param viewModel see {@link GooglePlaySubscriptionsFragment#viewModel}
   */
  public static void injectViewModel(GooglePlaySubscriptionsFragment instance,
      RetainedViewModel<GooglePlaySubscriptionsViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
