package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink;

import dagger.internal.Factory;

public final class ParseBackendFromUrlUseCase_Factory implements Factory<ParseBackendFromUrlUseCase> {
  @Override
  public ParseBackendFromUrlUseCase get() {
    // A new use case is returned on each call, even though the factory itself is shared.
    return newInstance();
  }

  public static ParseBackendFromUrlUseCase_Factory create() {
    // The use case has no dependencies, so one factory instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ParseBackendFromUrlUseCase newInstance() {
    return new ParseBackendFromUrlUseCase();
  }

  /**
   * The holder class defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final ParseBackendFromUrlUseCase_Factory INSTANCE = new ParseBackendFromUrlUseCase_Factory();
  }
}
