/*
 * Supplies EnterTimeBlockBindingDelegate objects, which need no dependencies; create returns one
 * shared factory, while get() builds a new delegate on every call.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.onboarding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Holder-class idiom: INSTANCE is created the first time the holder is touched, and JVM class
  // initialization makes that creation run once, even under concurrent calls.
  public static final class InstanceHolder {
    static final EnterTimeBlockBindingDelegate_Factory INSTANCE = new EnterTimeBlockBindingDelegate_Factory();

    private InstanceHolder() {}
  }
}
