/*
 * Supplies a LogEntryPersistenceServiceSuspending that ApiCoreModule builds on top of a
 * LogEntryPersistanceService. The factory holds a provider for that concrete service and resolves
 * it in get(). It then hands the service to the static
 * providesLogEntryPersistenceServiceSuspending, which calls the module method and rejects a null
 * result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.android.domain.LogEntryPersistenceServiceSuspending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiCoreModule_ProvidesLogEntryPersistenceServiceSuspendingFactory implements Factory<LogEntryPersistenceServiceSuspending> {
  private final ApiCoreModule module;

  /**
   * Resolving this provider can in turn pull in the dependencies of the LogEntryPersistanceService
   * binding before the module method here runs.
   */
  private final Provider<LogEntryPersistanceService> concreteServiceProvider;

  public ApiCoreModule_ProvidesLogEntryPersistenceServiceSuspendingFactory(ApiCoreModule module,
      Provider<LogEntryPersistanceService> concreteServiceProvider) {
    this.module = module;
    this.concreteServiceProvider = concreteServiceProvider;
  }

  @Override
  public LogEntryPersistenceServiceSuspending get() {
    return providesLogEntryPersistenceServiceSuspending(module, concreteServiceProvider.get());
  }

  public static ApiCoreModule_ProvidesLogEntryPersistenceServiceSuspendingFactory create(
      ApiCoreModule module,
      Provider<LogEntryPersistanceService> concreteServiceProvider) {
    return new ApiCoreModule_ProvidesLogEntryPersistenceServiceSuspendingFactory(module, concreteServiceProvider);
  }

  public static LogEntryPersistenceServiceSuspending providesLogEntryPersistenceServiceSuspending(
      ApiCoreModule instance, LogEntryPersistanceService concreteService) {
    // A null result from the module becomes a NullPointerException, so injected suspending
    // services are non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryPersistenceServiceSuspending(concreteService));
  }
}
