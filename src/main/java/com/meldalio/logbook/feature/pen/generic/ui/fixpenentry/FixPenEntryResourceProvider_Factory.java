/*
 * Dagger factory for FixPenEntryResourceProvider, which takes no dependencies. create always
 * returns one shared factory, while get and newInstance build a new provider object on every call.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry;

import dagger.internal.Factory;

public final class FixPenEntryResourceProvider_Factory implements Factory<FixPenEntryResourceProvider> {
  @Override
  public FixPenEntryResourceProvider get() {
    return newInstance();
  }

  public static FixPenEntryResourceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FixPenEntryResourceProvider newInstance() {
    return new FixPenEntryResourceProvider();
  }

  /**
   * Java class initialisation creates INSTANCE only when create first touches this holder.
   */
  public static final class InstanceHolder {
    static final FixPenEntryResourceProvider_Factory INSTANCE = new FixPenEntryResourceProvider_Factory();

    private InstanceHolder() {
    }
  }
}
