package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink;

import dagger.internal.Factory;

/**
 * The holder defers building the shared factory until create() first runs, and class
 * initialisation guarantees one instance even across threads.
 */
public final class ParseBackendFromUrlUseCase_Factory implements Factory<ParseBackendFromUrlUseCase> {
  @Override
  public ParseBackendFromUrlUseCase get() {
    return newInstance();
  }

  public static ParseBackendFromUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseBackendFromUrlUseCase newInstance() {
    return new ParseBackendFromUrlUseCase();
  }

  private static final class InstanceHolder {
    private static final ParseBackendFromUrlUseCase_Factory INSTANCE = new ParseBackendFromUrlUseCase_Factory();
  }
}
