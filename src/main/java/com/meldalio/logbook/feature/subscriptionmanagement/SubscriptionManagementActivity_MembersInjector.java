/*
 * Injects the viewModel field of a SubscriptionManagementActivity. injectMembers fetches a
 * RetainedViewModel<SubscriptionManagementViewModel> from the stored provider and writes it
 * through the static injectViewModel.
 */
package com.meldalio.logbook.feature.subscriptionmanagement;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionManagementActivity_MembersInjector implements MembersInjector<SubscriptionManagementActivity> {
  private final Provider<RetainedViewModel<SubscriptionManagementViewModel>> viewModelProvider;

  public SubscriptionManagementActivity_MembersInjector(
      Provider<RetainedViewModel<SubscriptionManagementViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubscriptionManagementActivity> create(
      Provider<RetainedViewModel<SubscriptionManagementViewModel>> viewModelProvider) {
    return new SubscriptionManagementActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SubscriptionManagementActivity instance) {
    // get() is called again on every injection, so injecting the same activity twice replaces the
    // field with whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SubscriptionManagementActivity instance,
      RetainedViewModel<SubscriptionManagementViewModel> viewModel) {
    instance.viewModel = viewModel;
  }
}
