/*
 * Supplies ParseUriForRocheAuthorizationCodeUseCase to Dagger; the use case has no dependencies,
 * so one shared factory is held lazily and every get builds a new use case.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase;

import dagger.internal.Factory;

public final class ParseUriForRocheAuthorizationCodeUseCase_Factory implements Factory<ParseUriForRocheAuthorizationCodeUseCase> {
  @Override
  public ParseUriForRocheAuthorizationCodeUseCase get() {
    return newInstance();
  }

  public static ParseUriForRocheAuthorizationCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParseUriForRocheAuthorizationCodeUseCase newInstance() {
    return new ParseUriForRocheAuthorizationCodeUseCase();
  }

  /**
   * The JVM initializes INSTANCE on first access through create, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ParseUriForRocheAuthorizationCodeUseCase_Factory INSTANCE = new ParseUriForRocheAuthorizationCodeUseCase_Factory();
  }
}
