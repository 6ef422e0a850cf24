/*
 * A Dagger factory for a use case that needs no dependencies. One shared factory sits in a nested
 * holder class, and each get() call builds a fresh use case through newInstance.
 */
package com.meldalio.warning.expandeddarkmode.store;

import dagger.internal.Factory;

public final class ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory implements Factory<ExpandedDarkModeWarningConfirmedStateChangedUseCase> {
  @Override
  public ExpandedDarkModeWarningConfirmedStateChangedUseCase get() {
    return newInstance();
  }

  public static ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory create() {
    // Every call returns the same factory. The JVM builds INSTANCE when InstanceHolder is first
    // touched, which makes it lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ExpandedDarkModeWarningConfirmedStateChangedUseCase newInstance() {
    return new ExpandedDarkModeWarningConfirmedStateChangedUseCase();
  }

  public static final class InstanceHolder {
    static final ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory INSTANCE = new ExpandedDarkModeWarningConfirmedStateChangedUseCase_Factory();

    private InstanceHolder() {}
  }
}
