/*
 * Dagger factory for GetCgmDisplayModeUseCase, which takes no dependencies; create returns one
 * shared factory, while get still builds a new use case on every call.
 */
package com.meldalio.logbook.feature.home.ui.header;

import dagger.internal.Factory;

public final class GetCgmDisplayModeUseCase_Factory implements Factory<GetCgmDisplayModeUseCase> {
  @Override
  public GetCgmDisplayModeUseCase get() {
    return newInstance();
  }

  public static GetCgmDisplayModeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCgmDisplayModeUseCase newInstance() {
    return new GetCgmDisplayModeUseCase();
  }

  /**
   * The holder defers creating the shared factory until create first touches it, relying on the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final GetCgmDisplayModeUseCase_Factory INSTANCE = new GetCgmDisplayModeUseCase_Factory();
  }
}
