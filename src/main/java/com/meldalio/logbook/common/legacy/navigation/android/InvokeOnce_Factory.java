/*
 * Builds InvokeOnce with no dependencies through a stateless factory shared via InstanceHolder;
 * each get() returns a newly constructed InvokeOnce, never a reused one.
 */
package com.meldalio.logbook.common.legacy.navigation.android;

import dagger.internal.Factory;

public final class InvokeOnce_Factory implements Factory {
  @Override
  public InvokeOnce get() {
    return newInstance();
  }

  public static InvokeOnce_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvokeOnce newInstance() {
    return new InvokeOnce();
  }

  public static final class InstanceHolder {
    static final InvokeOnce_Factory INSTANCE = new InvokeOnce_Factory();

    private InstanceHolder() {
    }
  }
}
