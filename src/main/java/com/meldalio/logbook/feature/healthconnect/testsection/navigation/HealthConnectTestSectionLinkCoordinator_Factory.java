/*
 * Dagger factory for HealthConnectTestSectionLinkCoordinator. It supplies an Android Context, the
 * Health Connect client factory, the link service and a permission-check use case. Each get()
 * reads four untyped providers, casts each value and calls the constructor in that fixed order.
 * create() defers all resolution until get() runs.
 */
package com.meldalio.logbook.feature.healthconnect.testsection.navigation;

import android.content.Context;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectTestSectionLinkCoordinator_Factory implements Factory<HealthConnectTestSectionLinkCoordinator> {
  /**
   * Yields the Android Context, passed as the first constructor argument.
   */
  private final Provider contextProvider;

  private final Provider healthConnectClientFactoryProvider;

  private final Provider linkHealthConnectServiceProvider;

  /**
   * Yields the CheckPermissionUseCase, passed last.
   */
  private final Provider checkPermissionProvider;

  private HealthConnectTestSectionLinkCoordinator_Factory(Provider contextProvider,
      Provider healthConnectClientFactoryProvider,
      Provider linkHealthConnectServiceProvider,
      Provider checkPermissionProvider) {
    this.contextProvider = contextProvider;
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.linkHealthConnectServiceProvider = linkHealthConnectServiceProvider;
    this.checkPermissionProvider = checkPermissionProvider;
  }

  @Override
  public HealthConnectTestSectionLinkCoordinator get() {
    // Each cast throws a ClassCastException if its provider yields another type. The order
    // Context, client factory, link service, permission check must match the constructor.
    return newInstance((Context) contextProvider.get(), (HealthConnectClientFactory) healthConnectClientFactoryProvider.get(), (LinkHealthConnectService) linkHealthConnectServiceProvider.get(), (CheckPermissionUseCase) checkPermissionProvider.get());
  }

  /**
   * Only stores the providers. No dependency is fetched or checked until get() runs.
   */
  public static HealthConnectTestSectionLinkCoordinator_Factory create(
      Provider contextProvider,
      Provider healthConnectClientFactoryProvider,
      Provider linkHealthConnectServiceProvider,
      Provider checkPermissionProvider) {
    return new HealthConnectTestSectionLinkCoordinator_Factory(contextProvider, healthConnectClientFactoryProvider, linkHealthConnectServiceProvider, checkPermissionProvider);
  }

  public static HealthConnectTestSectionLinkCoordinator newInstance(Context context,
      HealthConnectClientFactory healthConnectClientFactory,
      LinkHealthConnectService linkHealthConnectService, CheckPermissionUseCase checkPermission) {
    return new HealthConnectTestSectionLinkCoordinator(context, healthConnectClientFactory, linkHealthConnectService, checkPermission);
  }
}
