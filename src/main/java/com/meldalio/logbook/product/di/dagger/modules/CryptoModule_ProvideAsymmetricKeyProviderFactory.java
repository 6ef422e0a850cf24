/*
 * Supplies an AsymmetricKeyProvider by calling provideAsymmetricKeyProvider on the CryptoModule
 * given at construction, with no other dependencies.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoModule_ProvideAsymmetricKeyProviderFactory implements Factory<AsymmetricKeyProvider> {
  private final CryptoModule module;

  public CryptoModule_ProvideAsymmetricKeyProviderFactory(CryptoModule module) {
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
    // Each call goes back to the module, and a null result is turned into NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAsymmetricKeyProvider());
  }
}
