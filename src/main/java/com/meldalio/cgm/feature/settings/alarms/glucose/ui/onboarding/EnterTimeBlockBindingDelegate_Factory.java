/*
 * Dagger factory for EnterTimeBlockBindingDelegate, which needs no dependencies. create always
 * returns the single shared factory, while get and newInstance build a new delegate on every call.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import dagger.internal.Factory;

public final class EnterTimeBlockBindingDelegate_Factory implements Factory<EnterTimeBlockBindingDelegate> {
  @Override
  public EnterTimeBlockBindingDelegate get() {
    return newInstance();
  }

  public static EnterTimeBlockBindingDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterTimeBlockBindingDelegate newInstance() {
    return new EnterTimeBlockBindingDelegate();
  }

  /**
   * The holder class defers building the shared factory until create first reads INSTANCE,
   * following the JVM's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final EnterTimeBlockBindingDelegate_Factory INSTANCE = new EnterTimeBlockBindingDelegate_Factory();

    private InstanceHolder() {}
  }
}
