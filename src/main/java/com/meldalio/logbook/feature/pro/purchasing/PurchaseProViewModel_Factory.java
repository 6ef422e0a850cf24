/*
 * Builds PurchaseProViewModel objects for Dagger from seven providers: navigation args for
 * PurchaseProFragment, the Google Play subscription-flow launcher, the subscription fragments
 * provider, resources, the sync coordinator, the view-model scope and the Japan country check.
 * create() only stores the providers; get() resolves all seven on each call and passes them in a
 * fixed order to newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.feature.pro.purchasing;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.LaunchGooglePlaySubscriptionFlowUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseProViewModel_Factory implements Factory {
  /**
   * Yields a DestinationArgsProvider for PurchaseProFragment.Args; the type is only checked by the
   * cast in get().
   */
  private final Provider argsProvider;

  private final Provider launchGooglePlaySubscriptionFlowProvider;

  private final Provider proSubscriptionFragmentsProvider;

  private final Provider resourceProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider viewModelScopeProvider;

  private final Provider isJapanUserCountryUseCaseProvider;

  /**
   * Private, so instances come only from create(); the parameter order here, in create() and in
   * newInstance() must stay aligned.
   */
  private PurchaseProViewModel_Factory(
      Provider argsProvider,
      Provider launchGooglePlaySubscriptionFlowProvider,
      Provider proSubscriptionFragmentsProvider,
      Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider viewModelScopeProvider,
      Provider isJapanUserCountryUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.launchGooglePlaySubscriptionFlowProvider = launchGooglePlaySubscriptionFlowProvider;
    this.proSubscriptionFragmentsProvider = proSubscriptionFragmentsProvider;
    this.resourceProvider = resourceProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.isJapanUserCountryUseCaseProvider = isJapanUserCountryUseCaseProvider;
  }

  /**
   * All parameters are raw Provider, so swapping two arguments still compiles and fails only when
   * get() casts the wrong object, with ClassCastException.
   */
  public static PurchaseProViewModel_Factory create(
      Provider argsProvider,
      Provider launchGooglePlaySubscriptionFlowProvider,
      Provider proSubscriptionFragmentsProvider,
      Provider resourceProvider,
      Provider syncCoordinatorProvider,
      Provider viewModelScopeProvider,
      Provider isJapanUserCountryUseCaseProvider) {
    return new PurchaseProViewModel_Factory(argsProvider, launchGooglePlaySubscriptionFlowProvider, proSubscriptionFragmentsProvider, resourceProvider, syncCoordinatorProvider, viewModelScopeProvider, isJapanUserCountryUseCaseProvider);
  }

  public static PurchaseProViewModel newInstance(
      DestinationArgsProvider<PurchaseProFragment.Args> argsProvider,
      LaunchGooglePlaySubscriptionFlowUseCase launchGooglePlaySubscriptionFlow,
      SubscriptionFragmentsProvider proSubscriptionFragmentsProvider,
      ResourceProvider resourceProvider, SyncCoordinator syncCoordinator,
      ViewModelScope viewModelScope, IsJapanUserCountryUseCase isJapanUserCountryUseCase) {
    return new PurchaseProViewModel(argsProvider, launchGooglePlaySubscriptionFlow, proSubscriptionFragmentsProvider, resourceProvider, syncCoordinator, viewModelScope, isJapanUserCountryUseCase);
  }

  @Override
  public PurchaseProViewModel get() {
    // Providers are resolved left to right in argument order; the value from
    // proSubscriptionFragmentsProvider is cast to SubscriptionFragmentsProvider, the type
    // newInstance() takes, so any binding of that type fits.
    return newInstance((DestinationArgsProvider<PurchaseProFragment.Args>) argsProvider.get(), (LaunchGooglePlaySubscriptionFlowUseCase) launchGooglePlaySubscriptionFlowProvider.get(), (SubscriptionFragmentsProvider) proSubscriptionFragmentsProvider.get(), (ResourceProvider) resourceProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get(), (IsJapanUserCountryUseCase) isJapanUserCountryUseCaseProvider.get());
  }
}
