/*
 * Assigns the fragment's two injected fields from Dagger providers: its RetainedViewModel wrapper
 * and its ResourceProvider. injectMembers resolves each provider at the moment it runs. It writes
 * the results directly into the fragment's fields, viewModel first, then resourceProvider.
 */
package com.meldalio.logbook.feature.pro.manage;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ProSubscriptionManagementFragment_MembersInjector implements MembersInjector<ProSubscriptionManagementFragment> {
  private final Provider<RetainedViewModel<ProSubscriptionManagementViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private ProSubscriptionManagementFragment_MembersInjector(
      Provider<RetainedViewModel<ProSubscriptionManagementViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<ProSubscriptionManagementFragment> create(
      Provider<RetainedViewModel<ProSubscriptionManagementViewModel>> viewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ProSubscriptionManagementFragment_MembersInjector(viewModelProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ProSubscriptionManagementFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * The static setters let a caller assign a field with a ready value and skip the providers.
   */
  public static void injectViewModel(ProSubscriptionManagementFragment instance,
      RetainedViewModel<ProSubscriptionManagementViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(ProSubscriptionManagementFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
