/*
 * Builds GetPriceUseCase objects for Dagger; the use case takes no dependencies, so one shared
 * factory serves every request.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay;

import dagger.internal.Factory;

public final class GetPriceUseCase_Factory implements Factory {
  @Override
  public GetPriceUseCase get() {
    return newInstance();
  }

  public static GetPriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceUseCase newInstance() {
    return new GetPriceUseCase();
  }

  /**
   * The JVM initializes this holder only on first access, so INSTANCE is created lazily and once.
   */
  public static final class InstanceHolder {
    static final GetPriceUseCase_Factory INSTANCE = new GetPriceUseCase_Factory();

    private InstanceHolder() {}
  }
}
