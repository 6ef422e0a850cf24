/*
 * Dagger factory that builds UIConsentItemsService. It holds one provider for each of the five
 * dependencies and resolves all of them only when get is called. get passes the resolved values to
 * newInstance, which calls the service's constructor, so every call to get produces a new service.
 * create wraps the providers in a factory instance. newInstance serves callers that already hold
 * the dependency values.
 */
package com.meldalio.logbook.consents.ui.uiconsents;

import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIConsentItemsService_Factory implements Factory<UIConsentItemsService> {
  /**
   * Dependencies are kept as providers rather than values, so nothing is resolved until get runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProviderProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  public UIConsentItemsService_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider, Provider<ConsentWebUrlProvider> consentWebUrlProviderProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.consentWebUrlProviderProvider = consentWebUrlProviderProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public UIConsentItemsService get() {
    // Calls get on each provider at construction time, so any unscoped dependency is also new for
    // each service. The argument order must match newInstance: resources, dispatchers, consent
    // management, web URL provider, sync coordinator.
    return newInstance(resourceProvider.get(), dispatcherProvider.get(), consentManagementServiceProvider.get(), consentWebUrlProviderProvider.get(), syncCoordinatorProvider.get());
  }

  public static UIConsentItemsService_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider, Provider<ConsentWebUrlProvider> consentWebUrlProviderProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new UIConsentItemsService_Factory(resourceProvider, dispatcherProvider, consentManagementServiceProvider, consentWebUrlProviderProvider, syncCoordinatorProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the constructor.
   */
  public static UIConsentItemsService newInstance(ResourceProvider resourceProvider,
      DispatcherProvider dispatcherProvider,
      ConsentManagementService consentManagementService, ConsentWebUrlProvider consentWebUrlProvider, SyncCoordinator syncCoordinator) {
    return new UIConsentItemsService(resourceProvider, dispatcherProvider, consentManagementService, consentWebUrlProvider, syncCoordinator);
  }
}
