/*
 * Dagger factory for DefaultEntityLogEntryConverter. The converter needs no dependencies, so one
 * shared factory object serves all callers, while each get() builds a new converter.
 */
package com.meldalio.logbook.common.logentry.android;

import dagger.internal.Factory;

public final class DefaultEntityLogEntryConverter_Factory implements Factory<DefaultEntityLogEntryConverter> {
  @Override
  public DefaultEntityLogEntryConverter get() {
    return newInstance();
  }

  public static DefaultEntityLogEntryConverter_Factory create() {
    // The holder class is set up on first access, so INSTANCE is created lazily and only once per
    // class loader.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultEntityLogEntryConverter newInstance() {
    return new DefaultEntityLogEntryConverter();
  }

  public static final class InstanceHolder {
    static final DefaultEntityLogEntryConverter_Factory INSTANCE = new DefaultEntityLogEntryConverter_Factory();

    private InstanceHolder() {
    }
  }
}
