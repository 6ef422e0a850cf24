/*
 * Builds BuyBundleViewModel instances for Dagger from four dependencies: a
 * CanUserPurchaseBundleUseCase, a PurchaseBundleInfo, a DispatcherProvider and a ViewModelScope.
 * create stores one Provider for each, and get queries all four and forwards them to newInstance,
 * which calls the constructor. The four arguments have distinct types, so passing them in the
 * wrong order fails to compile instead of silently mixing them.
 */
package com.meldalio.logbook.feature.purchasing.ui.buybundle;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;
import com.meldalio.logbook.feature.purchasing.PurchaseBundleInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyBundleViewModel_Factory implements Factory<BuyBundleViewModel> {
  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  private final Provider<PurchaseBundleInfo> purchaseBundleInfoProvider;

  /**
   * Named after the DispatcherProvider it supplies, so dispatcherProvider.get() returns a
   * DispatcherProvider object, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public BuyBundleViewModel_Factory(Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<PurchaseBundleInfo> purchaseBundleInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
    this.purchaseBundleInfoProvider = purchaseBundleInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public BuyBundleViewModel get() {
    return newInstance(canUserPurchaseBundleProvider.get(), purchaseBundleInfoProvider.get(), dispatcherProvider.get(), viewModelScopeProvider.get());
  }

  public static BuyBundleViewModel_Factory create(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<PurchaseBundleInfo> purchaseBundleInfoProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new BuyBundleViewModel_Factory(canUserPurchaseBundleProvider, purchaseBundleInfoProvider, dispatcherProvider, viewModelScopeProvider);
  }

  public static BuyBundleViewModel newInstance(CanUserPurchaseBundleUseCase canUserPurchaseBundle,
      PurchaseBundleInfo purchaseBundleInfo, DispatcherProvider dispatcherProvider,
      ViewModelScope viewModelScope) {
    return new BuyBundleViewModel(canUserPurchaseBundle, purchaseBundleInfo, dispatcherProvider, viewModelScope);
  }
}
