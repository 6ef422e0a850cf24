/*
 * Builds HealthConnectLinkCoordinator for Dagger from four dependencies: an Android Context, a
 * HealthConnectClientFactory, a LinkHealthConnectService and a CheckPermissionUseCase. The factory
 * holds one provider for each and resolves all four on every get(), passing them positionally
 * through newInstance to the coordinator constructor. create is the static way to wire the
 * providers, and newInstance serves callers whose dependencies already exist.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.navigation;

import dagger.internal.Factory;

import android.content.Context;

import dagger.internal.Provider;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService;

public final class HealthConnectLinkCoordinator_Factory implements Factory<HealthConnectLinkCoordinator> {
  /**
   * The Context is handed over as it comes from this provider, so the binding alone decides which
   * Context the coordinator keeps.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider;

  private final Provider<LinkHealthConnectService> linkHealthConnectServiceProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionProvider;

  public HealthConnectLinkCoordinator_Factory(Provider<Context> contextProvider,
      Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      Provider<LinkHealthConnectService> linkHealthConnectServiceProvider,
      Provider<CheckPermissionUseCase> checkPermissionProvider) {
    this.contextProvider = contextProvider;
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.linkHealthConnectServiceProvider = linkHealthConnectServiceProvider;
    this.checkPermissionProvider = checkPermissionProvider;
  }

  @Override
  public HealthConnectLinkCoordinator get() {
    // All four dependency types differ from one another. If this call, newInstance and the
    // constructor drift out of step in their argument order, the build fails to compile rather
    // than passing a wrong object.
    return newInstance(contextProvider.get(), healthConnectClientFactoryProvider.get(), linkHealthConnectServiceProvider.get(), checkPermissionProvider.get());
  }

  public static HealthConnectLinkCoordinator_Factory create(
      Provider<Context> contextProvider,
      Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      Provider<LinkHealthConnectService> linkHealthConnectServiceProvider,
      Provider<CheckPermissionUseCase> checkPermissionProvider) {
    return new HealthConnectLinkCoordinator_Factory(contextProvider, healthConnectClientFactoryProvider, linkHealthConnectServiceProvider, checkPermissionProvider);
  }

  public static HealthConnectLinkCoordinator newInstance(Context context,
      HealthConnectClientFactory healthConnectClientFactory,
      LinkHealthConnectService linkHealthConnectService,
      CheckPermissionUseCase checkPermission) {
    return new HealthConnectLinkCoordinator(context, healthConnectClientFactory, linkHealthConnectService, checkPermission);
  }
}
