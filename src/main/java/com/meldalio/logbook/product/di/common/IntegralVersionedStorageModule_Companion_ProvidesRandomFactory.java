/*
 * Supplies a kotlin.random.Random from the module companion, which needs no inputs, and throws if
 * the companion returns null.
 */
package com.meldalio.logbook.product.di.common;

import kotlin.random.Random;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegralVersionedStorageModule_Companion_ProvidesRandomFactory implements Factory<Random> {
  @Override
  public Random get() {
    return providesRandom();
  }

  /**
   * Returns the same factory object on every call; because the factory has no fields, one instance
   * serves every caller.
   */
  public static IntegralVersionedStorageModule_Companion_ProvidesRandomFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Random providesRandom() {
    Random random = IntegralVersionedStorageModule.Companion.providesRandom();
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(random);
    return random;
  }

  /**
   * INSTANCE is created when the holder is first used, and JVM class initialization runs that
   * creation once, even across threads.
   */
  public static final class InstanceHolder {
    static final IntegralVersionedStorageModule_Companion_ProvidesRandomFactory INSTANCE = new IntegralVersionedStorageModule_Companion_ProvidesRandomFactory();

    private InstanceHolder() {}
  }
}
