/*
 * Builds SaveInExternalDownloadsDirectoryUseCase instances for Dagger from an Android Context, a
 * DispatcherProvider and a FileUriProvider. The three providers are stored at construction. Each
 * get call pulls one value from each provider and passes them to newInstance, which calls the use
 * case constructor directly.
 */
package com.meldalio.logbook.common.io.android;

import android.content.Context;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.fileprovider.FileUriProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveInExternalDownloadsDirectoryUseCase_Factory implements Factory<SaveInExternalDownloadsDirectoryUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is the Provider that wraps the DispatcherProvider; get unwraps it
   * before construction.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FileUriProvider> fileUriProvider;

  public SaveInExternalDownloadsDirectoryUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<FileUriProvider> fileUriProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileUriProvider = fileUriProvider;
  }

  @Override
  public SaveInExternalDownloadsDirectoryUseCase get() {
    // Values are taken in constructor order: context, then dispatcher provider, then file URI
    // provider. Each call yields a new use case.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), fileUriProvider.get());
  }

  public static SaveInExternalDownloadsDirectoryUseCase_Factory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<FileUriProvider> fileUriProvider) {
    return new SaveInExternalDownloadsDirectoryUseCase_Factory(contextProvider, dispatcherProvider, fileUriProvider);
  }

  /**
   * Lets a caller that already holds the three values build the use case without Provider
   * wrappers.
   */
  public static SaveInExternalDownloadsDirectoryUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider, FileUriProvider fileUriProvider) {
    return new SaveInExternalDownloadsDirectoryUseCase(context, dispatcherProvider, fileUriProvider);
  }
}
