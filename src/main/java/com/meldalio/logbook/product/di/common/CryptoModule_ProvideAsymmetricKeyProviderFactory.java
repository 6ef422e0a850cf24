/*
 * Supplies an AsymmetricKeyProvider by calling the held CryptoModule's no-argument method; there
 * are no dependencies to resolve. get() delegates to the static method, which also rejects a null
 * result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoModule_ProvideAsymmetricKeyProviderFactory implements Factory {
  private final CryptoModule module;

  private CryptoModule_ProvideAsymmetricKeyProviderFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public AsymmetricKeyProvider get() {
    return provideAsymmetricKeyProvider(module);
  }

  public static CryptoModule_ProvideAsymmetricKeyProviderFactory create(CryptoModule module) {
    return new CryptoModule_ProvideAsymmetricKeyProviderFactory(module);
  }

  public static AsymmetricKeyProvider provideAsymmetricKeyProvider(CryptoModule instance) {
    AsymmetricKeyProvider provider = instance.provideAsymmetricKeyProvider();
    // A null provider from the module ends in a NullPointerException rather than being injected.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
