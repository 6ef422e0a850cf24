/*
 * Builds GooglePlaySubscriptionsViewModel instances for Dagger from eleven dependency providers.
 * The constructor and create only store the providers, so nothing is resolved until get runs. get
 * asks every provider for a value and hands the results to newInstance, which passes them by
 * position to the view model's constructor. Each get call yields a new view model. Whether its
 * dependencies are shared between calls depends on how each provider is scoped.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.architecture.viewmodel.android.statesave.SavedState;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.pro.ProStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.subscription.googleplay.GetFormattedSubscriptionSavingsUseCase;
import com.meldalio.logbook.feature.subscription.googleplay.GetPriceUseCase;
import com.meldalio.logbook.feature.subscription.googleplay.billing.InAppBilling;
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase;

import dagger.internal.Factory;

public final class GooglePlaySubscriptionsViewModel_Factory implements Factory<GooglePlaySubscriptionsViewModel> {
  /**
   * Source of the InAppBilling value passed as the view model's first constructor argument.
   */
  private final dagger.internal.Provider<InAppBilling> inAppBillingProvider;

  private final dagger.internal.Provider<SyncCoordinator> syncCoordinatorProvider;

  private final dagger.internal.Provider<ViewModelScope> viewModelScopeProvider;

  private final dagger.internal.Provider<ProStore> proStoreProvider;

  private final dagger.internal.Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider;

  private final dagger.internal.Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * Supplies the SavedState wrapper for the view model's nested State type, passed as the seventh
   * argument.
   */
  private final dagger.internal.Provider<SavedState<GooglePlaySubscriptionsViewModel.State>> savedStateProvider;

  /**
   * Supplies the LaunchGooglePlaySubscriptionFlowUseCase passed as the eighth argument.
   */
  private final dagger.internal.Provider<LaunchGooglePlaySubscriptionFlowUseCase> launchGooglePlaySubscriptionFlowProvider;

  private final dagger.internal.Provider<CurrentActivityProvider> currentActivityProvider;

  private final dagger.internal.Provider<GetFormattedSubscriptionSavingsUseCase> getFormattedSubscriptionSavingsProvider;

  private final dagger.internal.Provider<GetPriceUseCase> getPriceProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * dependency. Parameter order is the same here as in create and newInstance.
   */
  public GooglePlaySubscriptionsViewModel_Factory(dagger.internal.Provider<InAppBilling> inAppBillingProvider,
      dagger.internal.Provider<SyncCoordinator> syncCoordinatorProvider,
      dagger.internal.Provider<ViewModelScope> viewModelScopeProvider, dagger.internal.Provider<ProStore> proStoreProvider,
      dagger.internal.Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      dagger.internal.Provider<ConnectivityStateProvider> connectivityStateProvider,
      dagger.internal.Provider<SavedState<GooglePlaySubscriptionsViewModel.State>> savedStateProvider,
      dagger.internal.Provider<LaunchGooglePlaySubscriptionFlowUseCase> launchGooglePlaySubscriptionFlowProvider,
      dagger.internal.Provider<CurrentActivityProvider> currentActivityProvider,
      dagger.internal.Provider<GetFormattedSubscriptionSavingsUseCase> getFormattedSubscriptionSavingsProvider,
      dagger.internal.Provider<GetPriceUseCase> getPriceProvider) {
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
   * Calls get on all eleven providers, left to right in Java's argument evaluation order, so an
   * exception from one provider stops the later ones from being asked. Nothing is cached here, and
   * every call returns a fresh view model.
   */
  @Override
  public GooglePlaySubscriptionsViewModel get() {
    return newInstance(inAppBillingProvider.get(), syncCoordinatorProvider.get(), viewModelScopeProvider.get(), proStoreProvider.get(), restoreLostPurchaseProvider.get(), connectivityStateProvider.get(), savedStateProvider.get(), launchGooglePlaySubscriptionFlowProvider.get(), currentActivityProvider.get(), getFormattedSubscriptionSavingsProvider.get(), getPriceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the concrete factory type.
   */
  public static GooglePlaySubscriptionsViewModel_Factory create(
      dagger.internal.Provider<InAppBilling> inAppBillingProvider,
      dagger.internal.Provider<SyncCoordinator> syncCoordinatorProvider,
      dagger.internal.Provider<ViewModelScope> viewModelScopeProvider, dagger.internal.Provider<ProStore> proStoreProvider,
      dagger.internal.Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      dagger.internal.Provider<ConnectivityStateProvider> connectivityStateProvider,
      dagger.internal.Provider<SavedState<GooglePlaySubscriptionsViewModel.State>> savedStateProvider,
      dagger.internal.Provider<LaunchGooglePlaySubscriptionFlowUseCase> launchGooglePlaySubscriptionFlowProvider,
      dagger.internal.Provider<CurrentActivityProvider> currentActivityProvider,
      dagger.internal.Provider<GetFormattedSubscriptionSavingsUseCase> getFormattedSubscriptionSavingsProvider,
      dagger.internal.Provider<GetPriceUseCase> getPriceProvider) {
    return new GooglePlaySubscriptionsViewModel_Factory(inAppBillingProvider, syncCoordinatorProvider, viewModelScopeProvider, proStoreProvider, restoreLostPurchaseProvider, connectivityStateProvider, savedStateProvider, launchGooglePlaySubscriptionFlowProvider, currentActivityProvider, getFormattedSubscriptionSavingsProvider, getPriceProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers.
   * Because get delegates here, any change to the view model's constructor parameters has to be
   * mirrored in this signature, in get, in create and in the fields.
   */
  public static GooglePlaySubscriptionsViewModel newInstance(InAppBilling inAppBilling,
      SyncCoordinator syncCoordinator, ViewModelScope viewModelScope, ProStore proStore,
      RestoreLostPurchaseUseCase restoreLostPurchaseUseCase,
      ConnectivityStateProvider connectivityStateProvider,
      SavedState<GooglePlaySubscriptionsViewModel.State> savedState,
      LaunchGooglePlaySubscriptionFlowUseCase launchGooglePlaySubscriptionFlowUseCase,
      CurrentActivityProvider currentActivityProvider,
      GetFormattedSubscriptionSavingsUseCase getFormattedSubscriptionSavingsUseCase,
      GetPriceUseCase getPriceUseCase) {
    // Arguments are forwarded in the order they arrive. All eleven parameter types differ, so a
    // reordering here fails to compile rather than silently swapping values.
    return new GooglePlaySubscriptionsViewModel(inAppBilling, syncCoordinator, viewModelScope, proStore, restoreLostPurchaseUseCase, connectivityStateProvider, savedState, launchGooglePlaySubscriptionFlowUseCase, currentActivityProvider, getFormattedSubscriptionSavingsUseCase, getPriceUseCase);
  }
}
