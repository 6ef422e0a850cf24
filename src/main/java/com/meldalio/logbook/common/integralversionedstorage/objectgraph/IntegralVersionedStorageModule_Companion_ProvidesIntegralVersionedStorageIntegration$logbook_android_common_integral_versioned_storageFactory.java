/*
 * Supplies an IntegralVersionedStorageIntegration to the Dagger graph by passing a set of
 * IntegralVersionedStoragePlugin values to the companion method of IntegralVersionedStorageModule.
 * The graph obtains the factory through create. Each get call resolves the plugin set from the
 * stored provider and hands it to the static providing method, which rejects a null result.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import com.meldalio.logbook.common.integralversionedstorage.IntegralVersionedStorageIntegration;
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory implements Factory<IntegralVersionedStorageIntegration> {
  /**
   * The factory keeps no copy of the plugin set; it asks this provider again on every get call.
   */
  private final Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider;

  public IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory(
      Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public IntegralVersionedStorageIntegration get() {
    // Each call resolves the provider and invokes the companion method again, so this factory
    // itself does not cache the integration it returns.
    return providesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storage(pluginsProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory(pluginsProvider);
  }

  public static IntegralVersionedStorageIntegration providesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storage(Set<IntegralVersionedStoragePlugin> plugins) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so every caller receives a non-null integration.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.Companion.providesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storage(plugins));
  }
}
