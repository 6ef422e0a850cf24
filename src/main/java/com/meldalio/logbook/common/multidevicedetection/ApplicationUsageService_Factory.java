/*
 * Builds ApplicationUsageService objects for Dagger's Factory contract by pulling a ClientInfo, an
 * AppUsageHttpService and an InstallationId from three providers and passing them to the service
 * constructor. It stores the providers rather than their values, so each dependency is resolved
 * only when get() runs.
 */
package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationId;
import com.meldalio.logbook.common.multidevicedetection.network.AppUsageHttpService;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationUsageService_Factory implements Factory<ApplicationUsageService> {
  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<AppUsageHttpService> applicationUsageHttpServiceProvider;

  private final Provider<InstallationId> installationIdProvider;

  public ApplicationUsageService_Factory(Provider<ClientInfo> clientInfoProvider,
      Provider<AppUsageHttpService> applicationUsageHttpServiceProvider,
      Provider<InstallationId> installationIdProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.applicationUsageHttpServiceProvider = applicationUsageHttpServiceProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public ApplicationUsageService get() {
    // Each call asks every provider again and constructs a new service. Java evaluates the
    // arguments left to right, so the providers are queried in constructor-argument order, and a
    // provider with side effects sees that order.
    return newInstance(clientInfoProvider.get(), applicationUsageHttpServiceProvider.get(), installationIdProvider.get());
  }

  public static ApplicationUsageService_Factory create(Provider<ClientInfo> clientInfoProvider,
      Provider<AppUsageHttpService> applicationUsageHttpServiceProvider,
      Provider<InstallationId> installationIdProvider) {
    return new ApplicationUsageService_Factory(clientInfoProvider, applicationUsageHttpServiceProvider, installationIdProvider);
  }

  /**
   * Constructs the service directly without the providers, for callers that already hold all three
   * dependencies.
   */
  public static ApplicationUsageService newInstance(ClientInfo clientInfo,
      AppUsageHttpService applicationUsageHttpService, InstallationId installationId) {
    return new ApplicationUsageService(clientInfo, applicationUsageHttpService, installationId);
  }
}
