/*
 * Creates CgmSettingsAdapter instances with its no-argument constructor; create() returns one
 * shared factory held in a lazily initialized holder class, while each get() builds a new adapter.
 */
package com.meldalio.cgm.common.settings.adapter;

import dagger.internal.Factory;

public final class CgmSettingsAdapter_Factory implements Factory<CgmSettingsAdapter> {
  @Override
  public CgmSettingsAdapter get() {
    return newInstance();
  }

  public static CgmSettingsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CgmSettingsAdapter newInstance() {
    return new CgmSettingsAdapter();
  }

  private static final class InstanceHolder {
    private static final CgmSettingsAdapter_Factory INSTANCE = new CgmSettingsAdapter_Factory();
  }
}
