/*
 * Exposes the storage-integration binding to Dagger, built from a Set of
 * IntegralVersionedStoragePlugin values. get() pulls the whole set from one Provider and passes it
 * to the module's static method, then checks that the result is not null. The set holds whatever
 * contributions the component has collected. This class does no filtering or size check, so an
 * empty set is passed on as it is.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import com.meldalio.logbook.common.integralversionedstorage.IntegralVersionedStorageIntegration;
import com.meldalio.logbook.common.integralversionedstorage.internal.IntegralVersionedStoragePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory implements Factory<IntegralVersionedStorageIntegration> {
  /**
   * The Provider yields the full plugin set rather than single plugins, so the integration
   * receives every contribution in one call.
   */
  private final Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider;

  public IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory(
      Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public IntegralVersionedStorageIntegration get() {
    return providesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storage(pluginsProvider.get());
  }

  public static IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Set<IntegralVersionedStoragePlugin>> pluginsProvider) {
    return new IntegralVersionedStorageModule_ProvidesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storageFactory(pluginsProvider);
  }

  public static IntegralVersionedStorageIntegration providesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storage(
      Set<IntegralVersionedStoragePlugin> plugins) {
    // A null integration from the module fails here with a NullPointerException during injection.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.providesIntegralVersionedStorageIntegration$logbook_android_common_integral_versioned_storage(plugins));
  }
}
