/*
 * Builds SaveInExternalDownloadsDirectoryUseCase for Dagger from three Providers that the
 * constructor stores. Each get() call pulls a Context, a DispatcherProvider and a FileUriProvider
 * from them and hands them to newInstance, which calls the use case constructor in that order.
 */
package com.meldalio.logbook.feature.report.usecase;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SaveInExternalDownloadsDirectoryUseCase_Factory implements Factory<SaveInExternalDownloadsDirectoryUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FileUriProvider> fileUriProvider;

  @Override
  public SaveInExternalDownloadsDirectoryUseCase get() {
    // Every call resolves all three providers anew and constructs a fresh use case. The arguments
    // are resolved left to right in the constructor's parameter order.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), fileUriProvider.get());
  }

  public SaveInExternalDownloadsDirectoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FileUriProvider> fileUriProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileUriProvider = fileUriProvider;
  }

  public static SaveInExternalDownloadsDirectoryUseCase_Factory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<FileUriProvider> fileUriProvider) {
    return new SaveInExternalDownloadsDirectoryUseCase_Factory(contextProvider, dispatcherProvider, fileUriProvider);
  }

  /**
   * Lets other code build the use case from instances it already holds, without going through any
   * Provider.
   */
  public static SaveInExternalDownloadsDirectoryUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider, FileUriProvider fileUriProvider) {
    return new SaveInExternalDownloadsDirectoryUseCase(context, dispatcherProvider, fileUriProvider);
  }
}
