/*
 * Dagger factory for SimplifiedSettingsTracking, which takes no dependencies.
 */
package com.meldalio.logbook.feature.simplifiedsettings;

public final class SimplifiedSettingsTracking_Factory implements dagger.internal.Factory {
  @Override
  public SimplifiedSettingsTracking get() {
    return newInstance();
  }

  public static SimplifiedSettingsTracking_Factory create() {
    // The factory holds no state, so create hands back one shared instance, built when
    // InstanceHolder is first loaded; get still makes a new tracking object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SimplifiedSettingsTracking newInstance() {
    return new SimplifiedSettingsTracking();
  }

  public static final class InstanceHolder {
    static final SimplifiedSettingsTracking_Factory INSTANCE = new SimplifiedSettingsTracking_Factory();

    private InstanceHolder() {
    }
  }
}
