/*
 * Builds a BackgroundLeScanner by resolving a BluetoothProvider and a PendingIntentFactory from
 * their providers and handing both to BlueCandyAndroidModule.providesBackgroundLeScanner. The
 * constructor and create only store the module and providers, and nothing is resolved until get()
 * runs. Each get() resolves both providers again and calls the module method again, because this
 * class keeps no instance of its own. The static helper turns a null result from the module into a
 * NullPointerException.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.android.PendingIntentFactory;
import com.meldalio.bluecandy.api.scanning.BackgroundLeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesBackgroundLeScannerFactory implements Factory<BackgroundLeScanner> {
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<PendingIntentFactory> pendingIntentFactoryProvider;

  public BlueCandyAndroidModule_ProvidesBackgroundLeScannerFactory(BlueCandyAndroidModule module,
                                                                   Provider<BluetoothProvider> bluetoothProvider,
                                                                   Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public BackgroundLeScanner get() {
    // Java evaluates arguments left to right, so the BluetoothProvider is resolved before the
    // PendingIntentFactory.
    return providesBackgroundLeScanner(module, bluetoothProvider.get(), pendingIntentFactoryProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesBackgroundLeScannerFactory create(
      BlueCandyAndroidModule module, Provider<BluetoothProvider> bluetoothProvider,
      Provider<PendingIntentFactory> pendingIntentFactoryProvider) {
    return new BlueCandyAndroidModule_ProvidesBackgroundLeScannerFactory(module, bluetoothProvider, pendingIntentFactoryProvider);
  }

  public static BackgroundLeScanner providesBackgroundLeScanner(BlueCandyAndroidModule module,
                                                                BluetoothProvider bluetoothProvider, PendingIntentFactory pendingIntentFactory) {
    return Preconditions.checkNotNullFromProvides(module.providesBackgroundLeScanner(bluetoothProvider, pendingIntentFactory));
  }
}
