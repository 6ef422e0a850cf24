package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider;

import og.b_2;

import zt.d_2;

/**
 * Takes no provider inputs. The result depends only on the CryptoModule given to create().
 */
public final class CryptoModule_ProvideAsymmetricKeyProviderFactory implements d_2 {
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
    b_2.j(provider);
    return provider;
  }
}
