/*
 * Supplies an ActivityLifeCycleComplianceWatcher through the
 * provideActivityLifeCycleComplianceWatcher method of a given AppModule instance rather than
 * through the watcher's constructor. The factory keeps that module and three providers. Its get
 * resolves the providers and forwards them, together with the module, to the static method, which
 * null-checks what the module returns. This class stores no watcher, so whether repeated calls
 * share one depends on the module method.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.braze.api.BrazeWrapper;
import com.meldalio.logbook.monitoring.compliance.ActivityLifeCycleComplianceWatcher;
import com.meldalio.monitoring.compliance.ComplianceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideActivityLifeCycleComplianceWatcherFactory implements Factory<ActivityLifeCycleComplianceWatcher> {
  /**
   * Held as a plain reference rather than a Provider, because the provides method is an instance
   * method and every call must go through this same module object.
   */
  private final AppModule module;

  private final Provider<ComplianceService> complianceServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BrazeWrapper> brazeWrapperProvider;

  public AppModule_ProvideActivityLifeCycleComplianceWatcherFactory(AppModule module,
      Provider<ComplianceService> complianceServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    this.module = module;
    this.complianceServiceProvider = complianceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.brazeWrapperProvider = brazeWrapperProvider;
  }

  @Override
  public ActivityLifeCycleComplianceWatcher get() {
    // Resolves the compliance service, dispatcher provider and Braze wrapper in that order on
    // every call, then delegates.
    return provideActivityLifeCycleComplianceWatcher(module, complianceServiceProvider.get(), dispatcherProvider.get(), brazeWrapperProvider.get());
  }

  public static AppModule_ProvideActivityLifeCycleComplianceWatcherFactory create(
      AppModule module, Provider<ComplianceService> complianceServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BrazeWrapper> brazeWrapperProvider) {
    return new AppModule_ProvideActivityLifeCycleComplianceWatcherFactory(module, complianceServiceProvider, dispatcherProvider, brazeWrapperProvider);
  }

  public static ActivityLifeCycleComplianceWatcher provideActivityLifeCycleComplianceWatcher(
      AppModule instance, ComplianceService complianceService,
      DispatcherProvider dispatcherProvider, BrazeWrapper brazeWrapper) {
    // A null returned by the module method is turned into a NullPointerException by
    // checkNotNullFromProvides. A null instance would fail earlier, on the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLifeCycleComplianceWatcher(complianceService, dispatcherProvider, brazeWrapper));
  }
}
