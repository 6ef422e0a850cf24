/*
 * Builds SubscriptionManagementViewModel instances from four providers: view-model scope,
 * ProStore, LocalDateFormatter and PurchaseNavigator. The constructor and create only keep the
 * providers. get() resolves all four and passes them in order to newInstance, which calls the view
 * model's constructor.
 */
package com.meldalio.logbook.feature.subscriptionmanagement;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.purchasing.PurchaseNavigator;
import com.meldalio.logbook.common.time.LocalDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionManagementViewModel_Factory implements Factory<SubscriptionManagementViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ProStore> proStoreProvider;

  private final Provider<LocalDateFormatter> localDateFormatterProvider;

  /**
   * Typed as the PurchaseNavigator interface, so the view model receives whichever implementation
   * the dependency graph binds.
   */
  private final Provider<PurchaseNavigator> purchaseNavigatorProvider;

  public SubscriptionManagementViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ProStore> proStoreProvider, Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<PurchaseNavigator> purchaseNavigatorProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.proStoreProvider = proStoreProvider;
    this.localDateFormatterProvider = localDateFormatterProvider;
    this.purchaseNavigatorProvider = purchaseNavigatorProvider;
  }

  public static SubscriptionManagementViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider, Provider<ProStore> proStoreProvider,
      Provider<LocalDateFormatter> localDateFormatterProvider,
      Provider<PurchaseNavigator> purchaseNavigatorProvider) {
    return new SubscriptionManagementViewModel_Factory(viewModelScopeProvider, proStoreProvider, localDateFormatterProvider, purchaseNavigatorProvider);
  }

  @Override
  public SubscriptionManagementViewModel get() {
    // The providers are resolved in argument order: scope, store, formatter, navigator. If one of
    // them throws, construction stops before the later ones are asked.
    return newInstance(viewModelScopeProvider.get(), proStoreProvider.get(), localDateFormatterProvider.get(), purchaseNavigatorProvider.get());
  }

  public static SubscriptionManagementViewModel newInstance(ViewModelScope viewModelScope,
      ProStore proStore, LocalDateFormatter localDateFormatter,
      PurchaseNavigator purchaseNavigator) {
    // Builds the view model directly from resolved values and does not touch the stored providers.
    return new SubscriptionManagementViewModel(viewModelScope, proStore, localDateFormatter, purchaseNavigator);
  }
}
