/*
 * Builds HealthConnectInstallCoordinator objects for Dagger from two providers: one for
 * QueryHealthConnectSdkStatusUseCase and one for the flow resource provider. create keeps both
 * providers. Each get() resolves them, SDK status query first, and constructs a new coordinator
 * through newInstance.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import com.meldalio.logbook.feature.healthconnect.device.QueryHealthConnectSdkStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectInstallCoordinator_Factory implements Factory<HealthConnectInstallCoordinator> {
  private final Provider<QueryHealthConnectSdkStatusUseCase> queryHealthConnectSdkStatusProvider;

  private final Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider;

  // Private constructor, so create is the only way to get a factory, and it stores the providers
  // without calling them.
  private HealthConnectInstallCoordinator_Factory(
      Provider<QueryHealthConnectSdkStatusUseCase> queryHealthConnectSdkStatusProvider,
      Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider) {
    this.queryHealthConnectSdkStatusProvider = queryHealthConnectSdkStatusProvider;
    this.flowResourceProvider = flowResourceProvider;
  }

  @Override
  public HealthConnectInstallCoordinator get() {
    return newInstance(queryHealthConnectSdkStatusProvider.get(), flowResourceProvider.get());
  }

  public static HealthConnectInstallCoordinator_Factory create(
      Provider<QueryHealthConnectSdkStatusUseCase> queryHealthConnectSdkStatusProvider,
      Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider) {
    return new HealthConnectInstallCoordinator_Factory(queryHealthConnectSdkStatusProvider, flowResourceProvider);
  }

  // Static entry point that skips the providers entirely. It takes the same two dependencies, in
  // the same order, as get() supplies.
  public static HealthConnectInstallCoordinator newInstance(
      QueryHealthConnectSdkStatusUseCase queryHealthConnectSdkStatus,
      HealthConnectConnectionFlowResourceProvider flowResourceProvider) {
    return new HealthConnectInstallCoordinator(queryHealthConnectSdkStatus, flowResourceProvider);
  }
}
