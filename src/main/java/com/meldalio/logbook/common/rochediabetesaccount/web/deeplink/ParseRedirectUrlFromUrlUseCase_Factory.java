/*
 * Dagger factory for the redirect URL parser, which has no dependencies, so create hands out one
 * shared factory while get still builds a new parser each call.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink;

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
   * The JVM initializes this holder on first access to INSTANCE, making the shared factory lazy
   * and created only once.
   */
  private static final class InstanceHolder {
    private static final ParseRedirectUrlFromUrlUseCase_Factory INSTANCE = new ParseRedirectUrlFromUrlUseCase_Factory();
  }
}
