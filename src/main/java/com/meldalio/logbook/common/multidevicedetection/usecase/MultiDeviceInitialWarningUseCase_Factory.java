/*
 * Builds MultiDeviceInitialWarningUseCase objects for Dagger from five providers: the pediatric
 * mitigation store, the application usage service, connectivity state, the user session and a
 * coroutine dispatcher source. The factory holds the providers, resolves them only inside get()
 * and creates one use case per call. When the ApplicationUsageService provider is an
 * ApplicationUsageService_Factory, each get() here also resolves that service's client info, HTTP
 * service and installation id.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.multidevicedetection.ApplicationUsageService;
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiDeviceInitialWarningUseCase_Factory implements Factory<MultiDeviceInitialWarningUseCase> {
  private final Provider<PediatricMitigationStore> pediatricMitigationStoreProvider;

  private final Provider<ApplicationUsageService> appUsageServiceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MultiDeviceInitialWarningUseCase_Factory(
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider,
      Provider<ApplicationUsageService> appUsageServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.pediatricMitigationStoreProvider = pediatricMitigationStoreProvider;
    this.appUsageServiceProvider = appUsageServiceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MultiDeviceInitialWarningUseCase get() {
    // Providers are called in constructor order. An exception from any of them stops construction
    // and propagates out of get().
    return newInstance(pediatricMitigationStoreProvider.get(), appUsageServiceProvider.get(), connectivityStateProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public static MultiDeviceInitialWarningUseCase_Factory create(
      Provider<PediatricMitigationStore> pediatricMitigationStoreProvider,
      Provider<ApplicationUsageService> appUsageServiceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MultiDeviceInitialWarningUseCase_Factory(pediatricMitigationStoreProvider, appUsageServiceProvider, connectivityStateProvider, userSessionProvider, dispatcherProvider);
  }

  /**
   * Lets callers skip the providers and pass the five instances directly, in the same order as the
   * use case's constructor.
   */
  public static MultiDeviceInitialWarningUseCase newInstance(
      PediatricMitigationStore pediatricMitigationStore, ApplicationUsageService appUsageService,
      ConnectivityStateProvider connectivityStateProvider, UserSessionProvider userSessionProvider,
      DispatcherProvider dispatcherProvider) {
    return new MultiDeviceInitialWarningUseCase(pediatricMitigationStore, appUsageService, connectivityStateProvider, userSessionProvider, dispatcherProvider);
  }
}
