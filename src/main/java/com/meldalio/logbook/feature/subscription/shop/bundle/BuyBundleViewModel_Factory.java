/*
 * Constructs BuyBundleViewModel from five dependencies: the purchase-eligibility use case, the
 * display-price use case, a ResourceProvider, a ViewModelScope and a ShopNavigator. The
 * constructor only stores providers. Each get() resolves all five in declaration order and passes
 * them to newInstance, which calls the view model constructor with the same argument order.
 * Nothing is cached here, so every get() builds a new view model.
 */
package com.meldalio.logbook.feature.subscription.shop.bundle;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.bundle.CanUserPurchaseBundleUseCase;
import com.meldalio.logbook.common.crossmodulenavigation.ShopNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyBundleViewModel_Factory implements Factory<BuyBundleViewModel> {
  private final Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider;

  private final Provider<GetBundleDisplayPriceUseCase> getBundleDisplayPriceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<ShopNavigator> shopNavigatorProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until get() is called.
   */
  public BuyBundleViewModel_Factory(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<GetBundleDisplayPriceUseCase> getBundleDisplayPriceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ShopNavigator> shopNavigatorProvider) {
    this.canUserPurchaseBundleProvider = canUserPurchaseBundleProvider;
    this.getBundleDisplayPriceProvider = getBundleDisplayPriceProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.shopNavigatorProvider = shopNavigatorProvider;
  }

  @Override
  public BuyBundleViewModel get() {
    // The argument order must match newInstance and the BuyBundleViewModel constructor. All five
    // parameter types differ, so a reordering fails to compile rather than silently swapping
    // values.
    return newInstance(canUserPurchaseBundleProvider.get(), getBundleDisplayPriceProvider.get(), resourceProvider.get(), viewModelScopeProvider.get(), shopNavigatorProvider.get());
  }

  public static BuyBundleViewModel_Factory create(
      Provider<CanUserPurchaseBundleUseCase> canUserPurchaseBundleProvider,
      Provider<GetBundleDisplayPriceUseCase> getBundleDisplayPriceProvider,
      Provider<ResourceProvider> resourceProvider, Provider<ViewModelScope> viewModelScopeProvider,
      Provider<ShopNavigator> shopNavigatorProvider) {
    return new BuyBundleViewModel_Factory(canUserPurchaseBundleProvider, getBundleDisplayPriceProvider, resourceProvider, viewModelScopeProvider, shopNavigatorProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies, bypassing the providers
   * entirely.
   */
  public static BuyBundleViewModel newInstance(
      CanUserPurchaseBundleUseCase canUserPurchaseBundleUseCase,
      GetBundleDisplayPriceUseCase getBundleDisplayPriceUseCase, ResourceProvider resourceProvider,
      ViewModelScope viewModelScope, ShopNavigator shopNavigator) {
    return new BuyBundleViewModel(canUserPurchaseBundleUseCase, getBundleDisplayPriceUseCase, resourceProvider, viewModelScope, shopNavigator);
  }
}
