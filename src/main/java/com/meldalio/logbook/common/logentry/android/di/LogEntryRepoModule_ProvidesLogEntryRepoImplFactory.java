/*
 * Builds a LogEntryRepoImpl from the held LogEntryRepoModule and five dependencies that it draws
 * from injected providers. The constructor and create() only store the module and providers, so
 * nothing is resolved until get() runs. get() pulls one value from each provider and passes them
 * to the static providesLogEntryRepoImpl. Callers that already hold the values can call that
 * method directly and skip the providers.
 */
package com.meldalio.logbook.common.logentry.android.di;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.android.LogEntryRepoImpl;
import com.meldalio.logbook.common.logentry.android.LogEntryUpdateSource;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogEntryRepoModule_ProvidesLogEntryRepoImplFactory implements Factory<LogEntryRepoImpl> {
  private final LogEntryRepoModule module;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<LogEntryUpdateSource> logEntryUpdateSourceProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public LogEntryRepoModule_ProvidesLogEntryRepoImplFactory(LogEntryRepoModule module,
      Provider<DataService> dataServiceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogEntryUpdateSource> logEntryUpdateSourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.logEntryUpdateSourceProvider = logEntryUpdateSourceProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public LogEntryRepoImpl get() {
    // Each call asks all five providers again, left to right as Java evaluates arguments. Whether
    // two calls share a DataService or any other dependency is therefore decided by those
    // providers, not by this factory.
    return providesLogEntryRepoImpl(module, dataServiceProvider.get(), dispatcherProvider.get(), syncCoordinatorProvider.get(), logEntryUpdateSourceProvider.get(), enabledFeatureProvider.get());
  }

  public static LogEntryRepoModule_ProvidesLogEntryRepoImplFactory create(
      LogEntryRepoModule module, Provider<DataService> dataServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogEntryUpdateSource> logEntryUpdateSourceProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new LogEntryRepoModule_ProvidesLogEntryRepoImplFactory(module, dataServiceProvider, dispatcherProvider, syncCoordinatorProvider, logEntryUpdateSourceProvider, enabledFeatureProvider);
  }

  public static LogEntryRepoImpl providesLogEntryRepoImpl(LogEntryRepoModule instance,
      DataService dataService, DispatcherProvider dispatcherProvider,
      SyncCoordinator syncCoordinator, LogEntryUpdateSource logEntryUpdateSource,
      EnabledFeatureProvider enabledFeatureProvider) {
    // The module's repository goes through checkNotNullFromProvides, which throws a
    // NullPointerException instead of letting a null repository escape. The dependencies are
    // forwarded in the same order they arrived.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryRepoImpl(dataService, dispatcherProvider, syncCoordinator, logEntryUpdateSource, enabledFeatureProvider));
  }
}
