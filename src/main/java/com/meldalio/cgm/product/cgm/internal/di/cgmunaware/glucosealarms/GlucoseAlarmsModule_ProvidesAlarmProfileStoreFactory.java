/*
 * Builds a GlucoseAlarmProfileStore for Dagger from two inputs: the GlucoseAlarmsModule passed to
 * create() and a Provider of CgmSettingsProvider. Each get() first resolves the settings provider,
 * then hands both to the static providesAlarmProfileStore, which asks the module for the store and
 * null-checks it.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.glucosealarms;

import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore;
import com.meldalio.cgm.common.settings.CgmSettingsProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory implements Factory<GlucoseAlarmProfileStore> {
  private final GlucoseAlarmsModule module;

  /**
   * Held as a Provider rather than a value, so the settings dependency is resolved at each get()
   * instead of when the factory is built.
   */
  private final Provider<CgmSettingsProvider> cgmSettingsProvider;

  private GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory(GlucoseAlarmsModule module,
      Provider<CgmSettingsProvider> cgmSettingsProvider) {
    this.module = module;
    this.cgmSettingsProvider = cgmSettingsProvider;
  }

  @Override
  public GlucoseAlarmProfileStore get() {
    return providesAlarmProfileStore(module, cgmSettingsProvider.get());
  }

  public static GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory create(
      GlucoseAlarmsModule module, Provider<CgmSettingsProvider> cgmSettingsProvider) {
    return new GlucoseAlarmsModule_ProvidesAlarmProfileStoreFactory(module, cgmSettingsProvider);
  }

  public static GlucoseAlarmProfileStore providesAlarmProfileStore(GlucoseAlarmsModule instance,
      CgmSettingsProvider cgmSettingsProvider) {
    GlucoseAlarmProfileStore store = instance.providesAlarmProfileStore(cgmSettingsProvider);
    Preconditions.checkNotNull(store);
    return store;
  }
}
