/*
 * Creates GooglePlaySubscriptionsViewModel instances by resolving eleven providers and passing
 * their values, by position, to the view model's constructor. create() only stores the providers.
 * get() resolves all eleven in declaration order and builds a new view model on every call.
 * newInstance() performs the same construction step for callers that already hold each dependency,
 * so both paths build the object the same way.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.architecture.viewmodel.android.statesave.SavedState;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GetFormattedSubscriptionSavingsUseCase;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GetPriceUseCase;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.InAppBilling;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GooglePlaySubscriptionsViewModel_Factory implements Factory {
  /**
   * Every field holds an untyped Provider, so the expected type is enforced only by the casts in
   * get().
   */
  private final Provider inAppBillingProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider viewModelScopeProvider;

  private final Provider proStoreProvider;

  private final Provider restoreLostPurchaseProvider;

  private final Provider connectivityStateProvider;

  private final Provider savedStateProvider;

  private final Provider launchGooglePlaySubscriptionFlowProvider;

  private final Provider currentActivityProvider;

  private final Provider getFormattedSubscriptionSavingsProvider;

  private final Provider getPriceProvider;

  /**
   * The constructor is private, so instances come only from create(). Each parameter is stored in
   * its same-named field.
   */
  private GooglePlaySubscriptionsViewModel_Factory(Provider inAppBillingProvider,
      Provider syncCoordinatorProvider,
      Provider viewModelScopeProvider, Provider proStoreProvider,
      Provider restoreLostPurchaseProvider,
      Provider connectivityStateProvider,
      Provider savedStateProvider,
      Provider launchGooglePlaySubscriptionFlowProvider,
      Provider currentActivityProvider,
      Provider getFormattedSubscriptionSavingsProvider,
      Provider getPriceProvider) {
    this.inAppBillingProvider = inAppBillingProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.proStoreProvider = proStoreProvider;
    this.restoreLostPurchaseProvider = restoreLostPurchaseProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.savedStateProvider = savedStateProvider;
    this.launchGooglePlaySubscriptionFlowProvider = launchGooglePlaySubscriptionFlowProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.getFormattedSubscriptionSavingsProvider = getFormattedSubscriptionSavingsProvider;
    this.getPriceProvider = getPriceProvider;
  }

  /**
   * All eleven parameters share the raw Provider type, so passing two in the wrong order still
   * compiles. The mistake shows up only at get(), as a ClassCastException when the two types
   * differ.
   */
  public static GooglePlaySubscriptionsViewModel_Factory create(
      Provider inAppBillingProvider,
      Provider syncCoordinatorProvider,
      Provider viewModelScopeProvider, Provider proStoreProvider,
      Provider restoreLostPurchaseProvider,
      Provider connectivityStateProvider,
      Provider savedStateProvider,
      Provider launchGooglePlaySubscriptionFlowProvider,
      Provider currentActivityProvider,
      Provider getFormattedSubscriptionSavingsProvider,
      Provider getPriceProvider) {
    return new GooglePlaySubscriptionsViewModel_Factory(inAppBillingProvider, syncCoordinatorProvider, viewModelScopeProvider, proStoreProvider, restoreLostPurchaseProvider, connectivityStateProvider, savedStateProvider, launchGooglePlaySubscriptionFlowProvider, currentActivityProvider, getFormattedSubscriptionSavingsProvider, getPriceProvider);
  }

  /**
   * The arguments go to the constructor in exactly this order. The savedState parameter is typed
   * to the view model's nested State, while the providers above carry no such type information.
   */
  public static GooglePlaySubscriptionsViewModel newInstance(InAppBilling inAppBilling,
      SyncCoordinator syncCoordinator, ViewModelScope viewModelScope, ProStore proStore,
      RestoreLostPurchaseUseCase restoreLostPurchase,
      ConnectivityStateProvider connectivityStateProvider,
      SavedState<GooglePlaySubscriptionsViewModel.State> savedState,
      LaunchGooglePlaySubscriptionFlowUseCase launchGooglePlaySubscriptionFlow,
      CurrentActivityProvider currentActivityProvider,
      GetFormattedSubscriptionSavingsUseCase getFormattedSubscriptionSavings,
      GetPriceUseCase getPrice) {
    return new GooglePlaySubscriptionsViewModel(inAppBilling, syncCoordinator, viewModelScope, proStore, restoreLostPurchase, connectivityStateProvider, savedState, launchGooglePlaySubscriptionFlow, currentActivityProvider, getFormattedSubscriptionSavings, getPrice);
  }

  @Override
  public GooglePlaySubscriptionsViewModel get() {
    // Each provider is called once per get(), in field order. The SavedState cast is raw, so the
    // State type argument is not checked here; a mismatch would surface only later, when the view
    // model reads the state.
    return newInstance((InAppBilling) inAppBillingProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (ProStore) proStoreProvider.get(), (RestoreLostPurchaseUseCase) restoreLostPurchaseProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (SavedState) savedStateProvider.get(), (LaunchGooglePlaySubscriptionFlowUseCase) launchGooglePlaySubscriptionFlowProvider.get(), (CurrentActivityProvider) currentActivityProvider.get(), (GetFormattedSubscriptionSavingsUseCase) getFormattedSubscriptionSavingsProvider.get(), (GetPriceUseCase) getPriceProvider.get());
  }
}
