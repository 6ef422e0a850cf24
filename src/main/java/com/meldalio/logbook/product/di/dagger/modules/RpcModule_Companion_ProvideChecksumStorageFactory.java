/*
 * Supplies a ChecksumStorage by passing a Context and a FileUtils to
 * RpcModule.Companion.provideChecksumStorage. Both values are read from providers on each get(),
 * and the static method rejects a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RpcModule_Companion_ProvideChecksumStorageFactory implements Factory<ChecksumStorage> {
  private final Provider<Context> contextProvider;

  // Supplies the FileUtils argument, read afresh on every get().
  private final Provider<FileUtils> fileUtilsProvider;

  public RpcModule_Companion_ProvideChecksumStorageFactory(Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ChecksumStorage get() {
    // Calls the companion again on each call, and this class keeps nothing between calls.
    return provideChecksumStorage(contextProvider.get(), fileUtilsProvider.get());
  }

  public static RpcModule_Companion_ProvideChecksumStorageFactory create(
      Provider<Context> contextProvider, Provider<FileUtils> fileUtilsProvider) {
    return new RpcModule_Companion_ProvideChecksumStorageFactory(contextProvider, fileUtilsProvider);
  }

  public static ChecksumStorage provideChecksumStorage(Context context, FileUtils fileUtils) {
    // A null return from the companion method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RpcModule.Companion.provideChecksumStorage(context, fileUtils));
  }
}
