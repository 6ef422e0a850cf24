/*
 * Builds a ChecksumStorage by passing a Context and a FileUtils to
 * RpcModule.Companion.provideChecksumStorage. Both providers are captured by create but read only
 * inside get(), so the inputs are resolved when the storage is requested. A null result from the
 * module is turned into an exception instead of being returned.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RpcModule_Companion_ProvideChecksumStorageFactory implements Factory<ChecksumStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private RpcModule_Companion_ProvideChecksumStorageFactory(Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ChecksumStorage get() {
    // Context is read before file utilities, matching the parameter order. No result is stored, so
    // every get() calls the module method again.
    return provideChecksumStorage(contextProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvideChecksumStorageFactory create(
      Provider<Context> contextProvider, Provider<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvideChecksumStorageFactory(contextProvider, fileUtilsProvider);
  }

  public static ChecksumStorage provideChecksumStorage(Context context, FileUtils fileUtils) {
    ChecksumStorage checksumStorage = RpcModule.Companion.provideChecksumStorage(context, fileUtils);
    // checks the provided value for null
    Preconditions.checkNotNullFromProvides(checksumStorage);
    return checksumStorage;
  }
}
