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

import zt.d_2;
import zt.g_2;

/**
 * Holds one provider per constructor argument of GooglePlaySubscriptionsViewModel. Every get()
 * resolves all eleven and builds a new view model.
 */
public final class GooglePlaySubscriptionsViewModel_Factory implements d_2 {
  private final g_2 inAppBillingProvider;

  private final g_2 syncCoordinatorProvider;

  private final g_2 viewModelScopeProvider;

  private final g_2 proStoreProvider;

  private final g_2 restoreLostPurchaseProvider;

  private final g_2 connectivityStateProvider;

  /**
   * In get() this is cast to a raw SavedState, so its GooglePlaySubscriptionsViewModel.State
   * element type is never checked at runtime.
   */
  private final g_2 savedStateProvider;

  private final g_2 launchGooglePlaySubscriptionFlowProvider;

  private final g_2 currentActivityProvider;

  private final g_2 getFormattedSubscriptionSavingsProvider;

  private final g_2 getPriceProvider;

  /**
   * The argument order must match exactly here, in create, in newInstance and in get. All
   * providers share one type, so a swapped pair compiles and only fails as a ClassCastException
   * once get() runs.
   */
  private GooglePlaySubscriptionsViewModel_Factory(g_2 inAppBillingProvider,
      g_2 syncCoordinatorProvider,
      g_2 viewModelScopeProvider, g_2 proStoreProvider,
      g_2 restoreLostPurchaseProvider,
      g_2 connectivityStateProvider,
      g_2 savedStateProvider,
      g_2 launchGooglePlaySubscriptionFlowProvider,
      g_2 currentActivityProvider,
      g_2 getFormattedSubscriptionSavingsProvider,
      g_2 getPriceProvider) {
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

  public static GooglePlaySubscriptionsViewModel_Factory create(
      g_2 inAppBillingProvider,
      g_2 syncCoordinatorProvider,
      g_2 viewModelScopeProvider, g_2 proStoreProvider,
      g_2 restoreLostPurchaseProvider,
      g_2 connectivityStateProvider,
      g_2 savedStateProvider,
      g_2 launchGooglePlaySubscriptionFlowProvider,
      g_2 currentActivityProvider,
      g_2 getFormattedSubscriptionSavingsProvider,
      g_2 getPriceProvider) {
    return new GooglePlaySubscriptionsViewModel_Factory(inAppBillingProvider, syncCoordinatorProvider, viewModelScopeProvider, proStoreProvider, restoreLostPurchaseProvider, connectivityStateProvider, savedStateProvider, launchGooglePlaySubscriptionFlowProvider, currentActivityProvider, getFormattedSubscriptionSavingsProvider, getPriceProvider);
  }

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
    // Providers are queried left to right in constructor order. If any provider throws,
    // construction stops before the later providers are asked.
    return newInstance((InAppBilling) inAppBillingProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (ProStore) proStoreProvider.get(), (RestoreLostPurchaseUseCase) restoreLostPurchaseProvider.get(), (ConnectivityStateProvider) connectivityStateProvider.get(), (SavedState) savedStateProvider.get(), (LaunchGooglePlaySubscriptionFlowUseCase) launchGooglePlaySubscriptionFlowProvider.get(), (CurrentActivityProvider) currentActivityProvider.get(), (GetFormattedSubscriptionSavingsUseCase) getFormattedSubscriptionSavingsProvider.get(), (GetPriceUseCase) getPriceProvider.get());
  }
}
