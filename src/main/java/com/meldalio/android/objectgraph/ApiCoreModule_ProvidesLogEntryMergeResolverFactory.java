/*
 * Exposes the module's MergeResolver for LogEntry objects as a Dagger Factory. get() and the
 * static method share one path: they ask ApiCoreModule each time and keep no instance between
 * calls.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.MergeResolver;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApiCoreModule_ProvidesLogEntryMergeResolverFactory implements Factory {
  private final ApiCoreModule module;

  private ApiCoreModule_ProvidesLogEntryMergeResolverFactory(ApiCoreModule module) {
    this.module = module;
  }

  @Override
  public MergeResolver<LogEntry> get() {
    return providesLogEntryMergeResolver(module);
  }

  public static ApiCoreModule_ProvidesLogEntryMergeResolverFactory create(ApiCoreModule module) {
    return new ApiCoreModule_ProvidesLogEntryMergeResolverFactory(module);
  }

  /**
   * A null from the module stops here with an exception from
   * Preconditions.checkNotNullFromProvides, so callers never receive null.
   */
  public static MergeResolver<LogEntry> providesLogEntryMergeResolver(ApiCoreModule instance) {
    MergeResolver<LogEntry> returnedObject = instance.providesLogEntryMergeResolver();
    Preconditions.checkNotNullFromProvides(returnedObject);
    return returnedObject;
  }
}
