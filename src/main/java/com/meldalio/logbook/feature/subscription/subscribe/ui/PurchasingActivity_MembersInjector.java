/*
 * Fills three fields of a PurchasingActivity from providers stored at construction: its retained
 * PurchasingViewModel wrapper, a ResourceProvider and an AskSupportNavigator. injectMembers
 * resolves each provider once per call and delegates to one static setter per field. Each setter
 * can also be called on its own to set a single field.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui;

import com.meldalio.architecture.viewmodel.android.RetainedViewModel;
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasingActivity_MembersInjector implements MembersInjector<PurchasingActivity> {
  private final Provider<RetainedViewModel<PurchasingViewModel>> viewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AskSupportNavigator> askSupportNavigatorProvider;

  public PurchasingActivity_MembersInjector(
      Provider<RetainedViewModel<PurchasingViewModel>> provider,
      Provider<ResourceProvider> provider2, Provider<AskSupportNavigator> provider3) {
    this.viewModelProvider = provider;
    this.resourceProvider = provider2;
    this.askSupportNavigatorProvider = provider3;
  }

  public static MembersInjector<PurchasingActivity> create(
      Provider<RetainedViewModel<PurchasingViewModel>> provider,
      Provider<ResourceProvider> provider2, Provider<AskSupportNavigator> provider3) {
    return new PurchasingActivity_MembersInjector(provider, provider2, provider3);
  }

  @Override
  public void injectMembers(PurchasingActivity instance) {
    // Fields are set in a fixed order: view model, then resources, then support navigator. Each
    // provider's get() runs just before its field is written, so if a later provider throws, the
    // earlier fields stay set.
    injectViewModel(instance, viewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectAskSupportNavigator(instance, askSupportNavigatorProvider.get());
  }

  public static void injectViewModel(PurchasingActivity instance,
      RetainedViewModel<PurchasingViewModel> viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectResourceProvider(PurchasingActivity instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAskSupportNavigator(PurchasingActivity instance,
      AskSupportNavigator askSupportNavigator) {
    // Like the other setters, this replaces any earlier value without checking it, including null.
    instance.askSupportNavigator = askSupportNavigator;
  }
}
