/*
 * Constructs ConsentsViewModel from three dependencies: connectivity state, the UI consent item
 * service and the navigation FlowCache. Every get() resolves all three stored providers and passes
 * them to newInstance, so repeated calls yield distinct view models built from whatever the
 * providers return. create() wraps the providers in a new factory, and newInstance() lets callers
 * build the view model from objects they already hold.
 */
package com.meldalio.logbook.consents.ui;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache;
import com.meldalio.logbook.consents.ui.uiconsents.UIConsentItemsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UIConsentItemsService> consentItemsServiceProvider;

  private final Provider<FlowCache> flowCacheProvider;

  public ConsentsViewModel_Factory(Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UIConsentItemsService> consentItemsServiceProvider,
      Provider<FlowCache> flowCacheProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.consentItemsServiceProvider = consentItemsServiceProvider;
    this.flowCacheProvider = flowCacheProvider;
  }

  @Override
  public ConsentsViewModel get() {
    // The order here is connectivity, then items service, then flow cache, matching both
    // newInstance and the view model constructor.
    return newInstance(connectivityStateProvider.get(), consentItemsServiceProvider.get(), flowCacheProvider.get());
  }

  public static ConsentsViewModel_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UIConsentItemsService> consentItemsServiceProvider,
      Provider<FlowCache> flowCacheProvider) {
    return new ConsentsViewModel_Factory(connectivityStateProvider, consentItemsServiceProvider, flowCacheProvider);
  }

  public static ConsentsViewModel newInstance(ConnectivityStateProvider connectivityStateProvider,
      UIConsentItemsService consentItemsService, FlowCache flowCache) {
    return new ConsentsViewModel(connectivityStateProvider, consentItemsService, flowCache);
  }
}
