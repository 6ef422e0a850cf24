/*
 * Builds the LogEntryRepo for Dagger from four dependencies: a DataService, a DispatcherProvider,
 * a SyncCoordinator and a LogEntryUpdateSource. The factory stores the module and one provider per
 * dependency. Each get call resolves all four in that order and passes them, with the module, to
 * providesLogEntryRepo, which calls the module method and null-checks its result.
 */
package com.meldalio.logbook.common.logentry.android.di;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.android.LogEntryUpdateSource;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogEntryRepoModule_ProvidesLogEntryRepoFactory implements Factory<LogEntryRepo> {
  private final LogEntryRepoModule module;

  private final Provider<DataService> dataServiceProvider;

  /**
   * Despite its name, this holds a Provider of DispatcherProvider; the unwrapped value is what
   * reaches the module.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<LogEntryUpdateSource> logEntryUpdateSourceProvider;

  public LogEntryRepoModule_ProvidesLogEntryRepoFactory(LogEntryRepoModule module,
      Provider<DataService> dataServiceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogEntryUpdateSource> logEntryUpdateSourceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.logEntryUpdateSourceProvider = logEntryUpdateSourceProvider;
  }

  @Override
  public LogEntryRepo get() {
    // Every call resolves all four providers before calling the module, so repeated get calls
    // rebuild the repository unless the module method itself returns a shared one.
    return providesLogEntryRepo(module, dataServiceProvider.get(), dispatcherProvider.get(), syncCoordinatorProvider.get(), logEntryUpdateSourceProvider.get());
  }

  public static LogEntryRepoModule_ProvidesLogEntryRepoFactory create(LogEntryRepoModule module,
      Provider<DataService> dataServiceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<LogEntryUpdateSource> logEntryUpdateSourceProvider) {
    return new LogEntryRepoModule_ProvidesLogEntryRepoFactory(module, dataServiceProvider, dispatcherProvider, syncCoordinatorProvider, logEntryUpdateSourceProvider);
  }

  /**
   * Static so that a caller holding resolved values can invoke the module method without this
   * factory object.
   */
  public static LogEntryRepo providesLogEntryRepo(LogEntryRepoModule instance,
      DataService dataService, DispatcherProvider dispatcherProvider,
      SyncCoordinator syncCoordinator, LogEntryUpdateSource logEntryUpdateSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing repository fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryRepo(dataService, dispatcherProvider, syncCoordinator, logEntryUpdateSource));
  }
}
