/*
 * Lets Dagger build IntegralVersionedStorageIntegration from a set of
 * IntegralVersionedStoragePlugin objects, held as a single Provider of the whole set. get()
 * resolves the set once per call and passes it unchanged to newInstance. The integration therefore
 * receives however many plugins the set holds, including none.
 */
package com.meldalio.logbook.common.integralversionedstorage;

import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntegralVersionedStorageIntegration_Factory implements Factory<IntegralVersionedStorageIntegration> {
  private final Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider;

  private IntegralVersionedStorageIntegration_Factory(
      Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public IntegralVersionedStorageIntegration get() {
    // A new integration is built on every call.
    return newInstance(pluginsProvider.get());
  }

  public static IntegralVersionedStorageIntegration_Factory create(
      Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    return new IntegralVersionedStorageIntegration_Factory(pluginsProvider);
  }

  public static IntegralVersionedStorageIntegration newInstance(
      Set<IntegralVersionedStoragePlugin> plugins) {
    return new IntegralVersionedStorageIntegration(plugins);
  }
}
