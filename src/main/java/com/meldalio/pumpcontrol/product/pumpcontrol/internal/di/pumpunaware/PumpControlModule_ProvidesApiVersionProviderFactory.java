/*
 * Supplies the ApiVersionProvider returned by a no-argument method of PumpControlModule. create()
 * wraps the module. Both get() and the static providesApiVersionProvider reach the module and
 * reject a null result with NullPointerException.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.pumpcontrol.common.appobserver.ApiVersionProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpControlModule_ProvidesApiVersionProviderFactory implements Factory {
  private final PumpControlModule module;

  private PumpControlModule_ProvidesApiVersionProviderFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public ApiVersionProvider get() {
    // The module is asked again on every call, because this factory holds no cached value.
    return providesApiVersionProvider(module);
  }

  public static PumpControlModule_ProvidesApiVersionProviderFactory create(
      PumpControlModule module) {
    return new PumpControlModule_ProvidesApiVersionProviderFactory(module);
  }

  public static ApiVersionProvider providesApiVersionProvider(PumpControlModule instance) {
    ApiVersionProvider apiVersionProvider = instance.providesApiVersionProvider();
    Preconditions.checkNotNullFromProvides(apiVersionProvider);
    return apiVersionProvider;
  }
}
