/*
 * Supplies RxBleClient instances for dependency injection by calling the module's
 * provideRxBleClient with a Context taken from the injected provider. get() fetches a fresh
 * Context from the provider on every call and caches nothing itself. proxyProvideRxBleClient does
 * the same work for a caller that already holds a module and a Context. Both paths reject a null
 * client through Preconditions.checkNotNull.
 */
package com.priveren.ddcs.lillydevice.common;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LillyDeviceModule_ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final LillyDeviceModule module;

  private final Provider<Context> contextProvider;

  public LillyDeviceModule_ProvideRxBleClientFactory(LillyDeviceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    return Preconditions.checkNotNull(module.provideRxBleClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LillyDeviceModule_ProvideRxBleClientFactory create(LillyDeviceModule module,
      Provider<Context> contextProvider) {
    return new LillyDeviceModule_ProvideRxBleClientFactory(module, contextProvider);
  }

  public static RxBleClient proxyProvideRxBleClient(LillyDeviceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRxBleClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
