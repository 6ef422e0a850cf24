/*
 * Supplies a new, dependency-free GetSupportLanguageCodeUseCase on each get call, with create
 * returning one shared factory.
 */
package com.meldalio.logbook.feature.feedback;

import dagger.internal.Factory;

public final class GetSupportLanguageCodeUseCase_Factory implements Factory {
  @Override
  public GetSupportLanguageCodeUseCase get() {
    return newInstance();
  }

  public static GetSupportLanguageCodeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSupportLanguageCodeUseCase newInstance() {
    return new GetSupportLanguageCodeUseCase();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first accesses it.
   */
  public static final class InstanceHolder {
    static final GetSupportLanguageCodeUseCase_Factory INSTANCE = new GetSupportLanguageCodeUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
