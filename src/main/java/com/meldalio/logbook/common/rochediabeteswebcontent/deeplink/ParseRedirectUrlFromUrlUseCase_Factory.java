/*
 * Supplies ParseRedirectUrlFromUrlUseCase objects, which need no dependencies, through one shared
 * factory.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink;

import dagger.internal.Factory;

public final class ParseRedirectUrlFromUrlUseCase_Factory implements Factory<ParseRedirectUrlFromUrlUseCase> {
  @Override
  public ParseRedirectUrlFromUrlUseCase get() {
    return newInstance();
  }

  public static ParseRedirectUrlFromUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseRedirectUrlFromUrlUseCase newInstance() {
    return new ParseRedirectUrlFromUrlUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, the first time create touches this holder,
   * so every create call returns that same factory.
   */
  private static final class InstanceHolder {
    private static final ParseRedirectUrlFromUrlUseCase_Factory INSTANCE = new ParseRedirectUrlFromUrlUseCase_Factory();
  }
}
