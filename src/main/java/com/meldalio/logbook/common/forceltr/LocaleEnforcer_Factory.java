/*
 * Supplies LocaleEnforcer objects for Dagger: create() returns the one factory kept in
 * InstanceHolder, and get() or newInstance() builds a new LocaleEnforcer on each call.
 */
package com.meldalio.logbook.common.forceltr;

import dagger.internal.Factory;

public final class LocaleEnforcer_Factory implements Factory<LocaleEnforcer> {
  @Override
  public LocaleEnforcer get() {
    return newInstance();
  }

  public static LocaleEnforcer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocaleEnforcer newInstance() {
    return new LocaleEnforcer();
  }

  public static final class InstanceHolder {
    static final LocaleEnforcer_Factory INSTANCE = new LocaleEnforcer_Factory();

    private InstanceHolder() {
    }
  }
}
