/*
 * Dagger factory for LoadActivitySessionLogEntriesUseCase. create wraps a provider of
 * LogEntryAdapterWrapperFactory. Each get call reads that provider and hands the result to
 * newInstance, which calls the use case constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail;

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadActivitySessionLogEntriesUseCase_Factory implements Factory<LoadActivitySessionLogEntriesUseCase> {
  private final Provider<LogEntryAdapterWrapperFactory> logEntryAdapterWrapperFactoryProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private LoadActivitySessionLogEntriesUseCase_Factory(
      Provider<LogEntryAdapterWrapperFactory> logEntryAdapterWrapperFactoryProvider) {
    this.logEntryAdapterWrapperFactoryProvider = logEntryAdapterWrapperFactoryProvider;
  }

  @Override
  public LoadActivitySessionLogEntriesUseCase get() {
    // The provider is read on every get call rather than at creation, so the provider passed to
    // create decides whether instances are shared.
    return newInstance(logEntryAdapterWrapperFactoryProvider.get());
  }

  public static LoadActivitySessionLogEntriesUseCase_Factory create(
      Provider<LogEntryAdapterWrapperFactory> logEntryAdapterWrapperFactoryProvider) {
    return new LoadActivitySessionLogEntriesUseCase_Factory(logEntryAdapterWrapperFactoryProvider);
  }

  public static LoadActivitySessionLogEntriesUseCase newInstance(
      LogEntryAdapterWrapperFactory logEntryAdapterWrapperFactory) {
    return new LoadActivitySessionLogEntriesUseCase(logEntryAdapterWrapperFactory);
  }
}
