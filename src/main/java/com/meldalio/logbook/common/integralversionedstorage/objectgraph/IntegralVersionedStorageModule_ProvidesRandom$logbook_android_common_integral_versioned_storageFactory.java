/*
 * Supplies a kotlin Random to Dagger through the module's no-argument provides method. Because it
 * has no dependencies, the factory needs no state, and every create() returns the one instance
 * kept in InstanceHolder.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.random.Random;

public final class IntegralVersionedStorageModule_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory implements Factory<Random> {
  @Override
  public Random get() {
    return providesRandom$logbook_android_common_integral_versioned_storage();
  }

  public static IntegralVersionedStorageModule_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Random providesRandom$logbook_android_common_integral_versioned_storage() {
    // Each call asks the module again, so whether the same Random comes back is up to the module
    // method; a null result is rejected.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.providesRandom$logbook_android_common_integral_versioned_storage());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, and class
   * initialization builds INSTANCE once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final IntegralVersionedStorageModule_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory INSTANCE = new IntegralVersionedStorageModule_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory();
  }
}
