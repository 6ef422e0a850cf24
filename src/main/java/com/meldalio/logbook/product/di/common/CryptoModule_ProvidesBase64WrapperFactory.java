/*
 * Supplies a Base64Wrapper by calling the held CryptoModule's no-argument method. get() delegates
 * to the static method, which throws on a null result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.crypto.android.Base64Wrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoModule_ProvidesBase64WrapperFactory implements Factory {
  private final CryptoModule module;

  private CryptoModule_ProvidesBase64WrapperFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public Base64Wrapper get() {
    return providesBase64Wrapper(module);
  }

  public static CryptoModule_ProvidesBase64WrapperFactory create(CryptoModule module) {
    return new CryptoModule_ProvidesBase64WrapperFactory(module);
  }

  public static Base64Wrapper providesBase64Wrapper(CryptoModule instance) {
    Base64Wrapper wrapper = instance.providesBase64Wrapper();
    // Rejects null with a NullPointerException, so injection sites always receive a wrapper.
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
