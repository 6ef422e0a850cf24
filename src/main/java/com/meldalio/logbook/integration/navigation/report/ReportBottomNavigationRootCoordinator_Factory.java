/*
 * Supplies ReportBottomNavigationRootCoordinator instances for dependency injection. create wraps
 * a Provider of ResourceProvider, and each get pulls a ResourceProvider from it and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.integration.navigation.report;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportBottomNavigationRootCoordinator_Factory implements Factory<ReportBottomNavigationRootCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private ReportBottomNavigationRootCoordinator_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReportBottomNavigationRootCoordinator get() {
    // Each call constructs a new coordinator around whatever ResourceProvider the Provider returns
    // at that moment.
    return newInstance(resourceProvider.get());
  }

  public static ReportBottomNavigationRootCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReportBottomNavigationRootCoordinator_Factory(resourceProvider);
  }

  public static ReportBottomNavigationRootCoordinator newInstance(
      ResourceProvider resourceProvider) {
    return new ReportBottomNavigationRootCoordinator(resourceProvider);
  }
}
