/*
 * Dagger factory for a use case with no dependencies. create returns one shared factory, while
 * every get builds a new use case through newInstance.
 */
package com.meldalio.warning.expandeddarkmode;

import dagger.internal.Factory;

public final class AndroidVersionSupportsExpandedDarkModeUseCase_Factory implements Factory {
  @Override
  public AndroidVersionSupportsExpandedDarkModeUseCase get() {
    return newInstance();
  }

  public static AndroidVersionSupportsExpandedDarkModeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidVersionSupportsExpandedDarkModeUseCase newInstance() {
    return new AndroidVersionSupportsExpandedDarkModeUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which the JVM's class initialization makes
     * thread-safe without locking.
     */
    static final AndroidVersionSupportsExpandedDarkModeUseCase_Factory INSTANCE = new AndroidVersionSupportsExpandedDarkModeUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
