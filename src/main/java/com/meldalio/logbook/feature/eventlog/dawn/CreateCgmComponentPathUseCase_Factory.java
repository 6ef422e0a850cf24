/*
 * Supplies CreateCgmComponentPathUseCase objects that need no dependencies; get builds a new one
 * on every call, while create hands back one shared factory.
 */
package com.meldalio.logbook.feature.eventlog.dawn;

import dagger.internal.Factory;

public final class CreateCgmComponentPathUseCase_Factory implements Factory {
  @Override
  public CreateCgmComponentPathUseCase get() {
    return newInstance();
  }

  public static CreateCgmComponentPathUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateCgmComponentPathUseCase newInstance() {
    return new CreateCgmComponentPathUseCase();
  }

  /**
   * This holder delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final CreateCgmComponentPathUseCase_Factory INSTANCE = new CreateCgmComponentPathUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
