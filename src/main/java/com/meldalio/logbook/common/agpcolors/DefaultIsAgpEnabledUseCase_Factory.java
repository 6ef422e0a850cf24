/*
 * Dagger factory for DefaultIsAgpEnabledUseCase, which has no dependencies. create always returns
 * the one shared factory from InstanceHolder. get() builds a new use case on each call rather than
 * reusing one.
 */
package com.meldalio.logbook.common.agpcolors;

import dagger.internal.Factory;

public final class DefaultIsAgpEnabledUseCase_Factory implements Factory {
  @Override
  public DefaultIsAgpEnabledUseCase get() {
    return newInstance();
  }

  public static DefaultIsAgpEnabledUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultIsAgpEnabledUseCase newInstance() {
    return new DefaultIsAgpEnabledUseCase();
  }

  public static final class InstanceHolder {
    private static final DefaultIsAgpEnabledUseCase_Factory INSTANCE = new DefaultIsAgpEnabledUseCase_Factory();

    private InstanceHolder() {}

    public static DefaultIsAgpEnabledUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
