/*
 * Produces the ChecksumStorage by passing an Android Context and a FileUtils, both fetched from
 * providers, to the held RpcKeyModule's provide method. The providers are stored at construction
 * and only queried inside get(), so nothing is resolved until the storage is requested.
 */
package com.meldalio.rpc.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.io.android.FileUtils;
import com.meldalio.rpc.api.key.ChecksumStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RpcKeyModule_ProvideChecksumStorage$logbook_android_rpcFactory implements Factory<ChecksumStorage> {
  private final RpcKeyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public RpcKeyModule_ProvideChecksumStorage$logbook_android_rpcFactory(RpcKeyModule module,
      Provider<Context> contextProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ChecksumStorage get() {
    // Context is resolved before FileUtils, and both are resolved again on each call, before the
    // module is reached.
    return provideChecksumStorage$logbook_android_rpc(module, contextProvider.get(), fileUtilsProvider.get());
  }

  public static RpcKeyModule_ProvideChecksumStorage$logbook_android_rpcFactory create(
      RpcKeyModule module, Provider<Context> contextProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new RpcKeyModule_ProvideChecksumStorage$logbook_android_rpcFactory(module, contextProvider, fileUtilsProvider);
  }

  public static ChecksumStorage provideChecksumStorage$logbook_android_rpc(RpcKeyModule instance,
      Context context, FileUtils fileUtils) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than passed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideChecksumStorage$logbook_android_rpc(context, fileUtils));
  }
}
