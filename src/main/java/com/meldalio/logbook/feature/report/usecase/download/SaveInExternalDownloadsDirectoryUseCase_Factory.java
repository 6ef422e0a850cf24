/*
 * Supplies SaveInExternalDownloadsDirectoryUseCase instances built from an Android Context and a
 * coroutine DispatcherProvider. A factory made by create resolves both providers on every get call
 * and passes the results to newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.report.usecase.download;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveInExternalDownloadsDirectoryUseCase_Factory implements Factory<SaveInExternalDownloadsDirectoryUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field holds a provider of DispatcherProvider, not a DispatcherProvider
   * itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private SaveInExternalDownloadsDirectoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveInExternalDownloadsDirectoryUseCase get() {
    // The Context provider is resolved before the dispatcher provider, because Java evaluates
    // arguments left to right.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static SaveInExternalDownloadsDirectoryUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SaveInExternalDownloadsDirectoryUseCase_Factory(contextProvider, dispatcherProvider);
  }

  public static SaveInExternalDownloadsDirectoryUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new SaveInExternalDownloadsDirectoryUseCase(context, dispatcherProvider);
  }
}
