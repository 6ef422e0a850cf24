/*
 * Builds the log-entry persistence service on demand. Each get() first obtains a log-entry
 * MergeResolutionService and the DataService from their providers, then calls the module's
 * non-static providesLogEntryPersistanceService. Because that method is non-static, this factory
 * keeps a CoreModule reference, unlike the factories for static methods. The factory holds no
 * instance of its own, so calling get() twice builds two services.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryPersistanceService;
import com.meldalio.android.domain.MergeResolutionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvidesLogEntryPersistanceServiceFactory implements Factory<LogEntryPersistanceService> {
  private final CoreModule module;
  private final Provider<MergeResolutionService<LogEntry>> logEntryMergeResolutionServiceProvider;
  private final Provider<DataService> dataServiceProvider;

  public CoreModule_ProvidesLogEntryPersistanceServiceFactory(CoreModule module, Provider<MergeResolutionService<LogEntry>> logEntryMergeResolutionServiceProvider, Provider<DataService> dataServiceProvider) {  
    assert module != null;
    this.module = module;
    assert logEntryMergeResolutionServiceProvider != null;
    this.logEntryMergeResolutionServiceProvider = logEntryMergeResolutionServiceProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public LogEntryPersistanceService get() {  
    // Java evaluates arguments left to right, so the resolution service, with any chain behind it,
    // is requested before the DataService.
    LogEntryPersistanceService result = module.providesLogEntryPersistanceService(logEntryMergeResolutionServiceProvider.get(), dataServiceProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<LogEntryPersistanceService> create(CoreModule module, Provider<MergeResolutionService<LogEntry>> logEntryMergeResolutionServiceProvider, Provider<DataService> dataServiceProvider) {  
    return new CoreModule_ProvidesLogEntryPersistanceServiceFactory(module, logEntryMergeResolutionServiceProvider, dataServiceProvider);
  }
}
