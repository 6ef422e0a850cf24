package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory;
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GattConnectionFactory from an Arbiter. Provider<Arbiter> is resolved on each get(), so
 * whether the Arbiter is shared depends on that provider, not on this class.
 */
public final class BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory implements Factory<GattConnectionFactory> {
  private final BlueCandyAndroidModule module;

  private final Provider<Arbiter> arbiterProvider;

  public BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory(
      BlueCandyAndroidModule module, Provider<Arbiter> arbiterProvider) {
    this.module = module;
    this.arbiterProvider = arbiterProvider;
  }

  @Override
  public GattConnectionFactory get() {
    return providesGattConnectionFactory(module, arbiterProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory create(
      BlueCandyAndroidModule module, Provider<Arbiter> arbiterProvider) {
    return new BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory(module, arbiterProvider);
  }

  public static GattConnectionFactory providesGattConnectionFactory(BlueCandyAndroidModule module,
                                                                    Arbiter arbiter) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesGattConnectionFactory(arbiter));
  }
}
