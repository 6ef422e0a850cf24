/*
 * Dagger factory for GetPriceUseCase, which takes no dependencies, so one shared factory instance
 * serves every caller of create.
 */
package com.meldalio.logbook.feature.subscription.googleplay;

import dagger.internal.Factory;

public final class GetPriceUseCase_Factory implements Factory<GetPriceUseCase> {
  @Override
  public GetPriceUseCase get() {
    // The factory is shared, but each get() still builds a new GetPriceUseCase.
    return newInstance();
  }

  public static GetPriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceUseCase newInstance() {
    return new GetPriceUseCase();
  }

  /**
   * Holder class that delays creating the single factory until create first touches INSTANCE.
   */
  public static final class InstanceHolder {
    private static final GetPriceUseCase_Factory INSTANCE = new GetPriceUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
