/*
 * Creates ActivityLifeCycleComplianceWatcher objects by calling the watcher's constructor with a
 * ComplianceService, a DispatcherProvider and a BrazeWrapper taken from providers. Each get
 * resolves the three providers again and passes them to newInstance, so every call yields a new
 * watcher object.
 */
package com.meldalio.logbook.monitoring.compliance;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.braze.api.BrazeWrapper;
import com.meldalio.monitoring.compliance.ComplianceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifeCycleComplianceWatcher_Factory implements Factory<ActivityLifeCycleComplianceWatcher> {
  /**
   * Held as a Provider so the compliance service is looked up only when get runs, once per call.
   */
  private final Provider<ComplianceService> complianceServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BrazeWrapper> brazeWrapperProvider;

  public ActivityLifeCycleComplianceWatcher_Factory(
      Provider<ComplianceService> complianceServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    this.complianceServiceProvider = complianceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  @Override
  public ActivityLifeCycleComplianceWatcher get() {
    // Providers are asked in argument order, with the compliance service first, and no result is
    // kept between calls.
    return newInstance(complianceServiceProvider.get(), dispatcherProvider.get(), brazeWrapperProvider.get());
  }

  public static ActivityLifeCycleComplianceWatcher_Factory create(
      Provider<ComplianceService> complianceServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    return new ActivityLifeCycleComplianceWatcher_Factory(complianceServiceProvider, dispatcherProvider, brazeWrapperProvider);
  }

  public static ActivityLifeCycleComplianceWatcher newInstance(ComplianceService complianceService,
      DispatcherProvider dispatcherProvider, BrazeWrapper brazeWrapper) {
    // A constructor call cannot yield null, so unlike the module-based factories this path applies
    // no null check.
    return new ActivityLifeCycleComplianceWatcher(complianceService, dispatcherProvider, brazeWrapper);
  }
}
