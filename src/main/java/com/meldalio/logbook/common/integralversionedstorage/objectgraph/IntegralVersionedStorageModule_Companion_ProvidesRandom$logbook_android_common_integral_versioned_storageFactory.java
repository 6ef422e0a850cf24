/*
 * Supplies a kotlin.random.Random from a companion method of IntegralVersionedStorageModule that
 * takes no arguments. The factory therefore has no fields, and create() hands out one shared
 * factory object.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.random.Random;

public final class IntegralVersionedStorageModule_Companion_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory implements Factory<Random> {
  @Override
  public Random get() {
    return providesRandom$logbook_android_common_integral_versioned_storage();
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory create(
      ) {
    // Returns the same holder instance on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static Random providesRandom$logbook_android_common_integral_versioned_storage() {
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.Companion.providesRandom$logbook_android_common_integral_versioned_storage());
  }

  /**
   * The JVM initialises this nested class only when INSTANCE is first read, so the single factory
   * is created lazily under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final IntegralVersionedStorageModule_Companion_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory INSTANCE = new IntegralVersionedStorageModule_Companion_ProvidesRandom$logbook_android_common_integral_versioned_storageFactory();
  }
}
