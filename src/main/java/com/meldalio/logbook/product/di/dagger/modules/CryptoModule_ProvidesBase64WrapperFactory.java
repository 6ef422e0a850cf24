/*
 * Supplies a Base64Wrapper from the CryptoModule held since construction; get and the static
 * method both route through providesBase64Wrapper.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.crypto.android.Base64Wrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoModule_ProvidesBase64WrapperFactory implements Factory<Base64Wrapper> {
  private final CryptoModule module;

  public CryptoModule_ProvidesBase64WrapperFactory(CryptoModule module) {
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
    // A null from the module fails here with NullPointerException instead of reaching the code
    // that injects the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesBase64Wrapper());
  }
}
