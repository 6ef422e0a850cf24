/*
 * Supplies PurchasingViewModel instances for Dagger from five providers: subscription fragments,
 * sync coordinator, view-model scope, the Google Play subscription flow launcher and bolus
 * calculator usage. The constructor and create only store the providers. get() resolves all five
 * on each call and forwards them to newInstance, which builds the view model with the arguments in
 * the same order.
 */
package com.meldalio.logbook.feature.subscription.subscribe.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.LaunchGooglePlaySubscriptionFlowUseCase;
import com.meldalio.logbook.feature.pro.purchasing.SubscriptionFragmentsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasingViewModel_Factory implements Factory<PurchasingViewModel> {
  private final Provider<SubscriptionFragmentsProvider> proSubscriptionFragmentsProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Held as a Provider rather than a value, so the flow launcher is looked up on each get() call
   * instead of once at construction.
   */
  private final Provider<LaunchGooglePlaySubscriptionFlowUseCase> launchGooglePlaySubscriptionFlowUseCaseProvider;

  private final Provider<BolusCalculatorUsage> bolusCalculatorUsageProvider;

  @Override
  public PurchasingViewModel get() {
    // The arguments must follow newInstance's parameter order. All five types differ, so a
    // misordering fails to compile rather than passing the wrong dependency.
    return newInstance(proSubscriptionFragmentsProvider.get(), syncCoordinatorProvider.get(), viewModelScopeProvider.get(), launchGooglePlaySubscriptionFlowUseCaseProvider.get(), bolusCalculatorUsageProvider.get());
  }

  public PurchasingViewModel_Factory(
      Provider<SubscriptionFragmentsProvider> provider,
      Provider<SyncCoordinator> provider2,
      Provider<ViewModelScope> provider3,
      Provider<LaunchGooglePlaySubscriptionFlowUseCase> provider4,
      Provider<BolusCalculatorUsage> provider5) {
    this.proSubscriptionFragmentsProvider = provider;
    this.syncCoordinatorProvider = provider2;
    this.viewModelScopeProvider = provider3;
    this.launchGooglePlaySubscriptionFlowUseCaseProvider = provider4;
    this.bolusCalculatorUsageProvider = provider5;
  }

  public static PurchasingViewModel_Factory create(
      Provider<SubscriptionFragmentsProvider> provider,
      Provider<SyncCoordinator> provider2,
      Provider<ViewModelScope> provider3,
      Provider<LaunchGooglePlaySubscriptionFlowUseCase> provider4,
      Provider<BolusCalculatorUsage> provider5) {
    return new PurchasingViewModel_Factory(provider, provider2, provider3, provider4, provider5);
  }

  /**
   * This is static, so code that already holds resolved dependencies can build the view model
   * without any Provider. The parameters map one-to-one onto the PurchasingViewModel constructor.
   */
  public static PurchasingViewModel newInstance(SubscriptionFragmentsProvider proFragmentsProvider,
      SyncCoordinator syncCoordinator, ViewModelScope viewModelScope,
      LaunchGooglePlaySubscriptionFlowUseCase launchGooglePlaySubscriptionFlowUseCase,
      BolusCalculatorUsage bolusCalculatorUsage) {
    return new PurchasingViewModel(proFragmentsProvider, syncCoordinator, viewModelScope, launchGooglePlaySubscriptionFlowUseCase, bolusCalculatorUsage);
  }
}
