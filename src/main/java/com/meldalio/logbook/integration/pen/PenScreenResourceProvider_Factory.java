/*
 * Supplies PenScreenResourceProvider, which takes no dependencies. create always returns one
 * shared factory held in InstanceHolder, while get builds a new provider on every call.
 */
package com.meldalio.logbook.integration.pen;

import dagger.internal.Factory;

public final class PenScreenResourceProvider_Factory implements Factory<PenScreenResourceProvider> {
  @Override
  public PenScreenResourceProvider get() {
    return newInstance();
  }

  public static PenScreenResourceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PenScreenResourceProvider newInstance() {
    return new PenScreenResourceProvider();
  }

  public static final class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is accessed, which happens through create.
     */
    static final PenScreenResourceProvider_Factory INSTANCE = new PenScreenResourceProvider_Factory();

    private InstanceHolder() {
    }
  }
}
