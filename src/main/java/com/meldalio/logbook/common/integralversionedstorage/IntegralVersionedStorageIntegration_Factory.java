package com.meldalio.logbook.common.integralversionedstorage;

import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin;

import java.util.Set;

import zt.d_2;
import zt.g_2;

/**
 * Receives the plugin set as a whole; an empty set passes straight through, and the set is fetched
 * again on every get().
 */
public final class IntegralVersionedStorageIntegration_Factory implements d_2<IntegralVersionedStorageIntegration> {
  private final g_2<Set<IntegralVersionedStoragePlugin>> pluginsProvider;

  private IntegralVersionedStorageIntegration_Factory(
      g_2<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public IntegralVersionedStorageIntegration get() {
    return newInstance(pluginsProvider.get());
  }

  public static IntegralVersionedStorageIntegration_Factory create(
      g_2<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    return new IntegralVersionedStorageIntegration_Factory(pluginsProvider);
  }

  public static IntegralVersionedStorageIntegration newInstance(
      Set<IntegralVersionedStoragePlugin> plugins) {
    // This method neither copies nor checks the set; it reaches the constructor as given.
    return new IntegralVersionedStorageIntegration(plugins);
  }
}
