/*
 * Builds the API-level BluetoothAdapter by forwarding Android-side collaborators to
 * BlueCandyAndroidModule. Each get resolves the five providers in argument order. It passes the
 * values through the static providesApiBluetoothAdapter, which calls the module and throws a
 * NullPointerException on a null return. The static method can be used directly when the
 * collaborators already exist.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.android.AndroidBluetoothDevice;
import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory;
import com.meldalio.bluecandy.api.BluetoothAdapter;

import com.meldalio.bluecandy.android.bonding.AndroidBondStateReceiver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesApiBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<AndroidBluetoothSocketConnectionFactory> socketFactoryProvider;

  /**
   * AndroidBluetoothDevice.Factory is itself produced by a module method in this package, so
   * getting the adapter requires that device factory to be resolvable in the graph.
   */
  private final Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Bond-state receiver provider; resolved on every get together with the others.
   */
  private final Provider<AndroidBondStateReceiver> bondStateReceiverProvider;

  public BlueCandyAndroidModule_ProvidesApiBluetoothAdapterFactory(BlueCandyAndroidModule module,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<AndroidBluetoothSocketConnectionFactory> socketFactoryProvider,
      Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AndroidBondStateReceiver> bondStateReceiverProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.androidBluetoothDeviceFactoryProvider = androidBluetoothDeviceFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bondStateReceiverProvider = bondStateReceiverProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // A fresh set of arguments is pulled from the providers on each call; the returned adapter is
    // shared across calls only if the module or the providers' scoping makes it so.
    return providesApiBluetoothAdapter(module, bluetoothProvider.get(), socketFactoryProvider.get(), androidBluetoothDeviceFactoryProvider.get(), dispatcherProvider.get(), bondStateReceiverProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesApiBluetoothAdapterFactory create(
      BlueCandyAndroidModule module, Provider<BluetoothProvider> bluetoothProvider,
      Provider<AndroidBluetoothSocketConnectionFactory> socketFactoryProvider,
      Provider<AndroidBluetoothDevice.Factory> androidBluetoothDeviceFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AndroidBondStateReceiver> bondStateReceiverProvider) {
    return new BlueCandyAndroidModule_ProvidesApiBluetoothAdapterFactory(module, bluetoothProvider, socketFactoryProvider, androidBluetoothDeviceFactoryProvider, dispatcherProvider, bondStateReceiverProvider);
  }

  public static BluetoothAdapter providesApiBluetoothAdapter(BlueCandyAndroidModule instance,
      BluetoothProvider bluetoothProvider,
      AndroidBluetoothSocketConnectionFactory socketFactory,
      AndroidBluetoothDevice.Factory androidBluetoothDeviceFactory,
      DispatcherProvider dispatcherProvider,
      AndroidBondStateReceiver bondStateReceiver) {
    // Argument order matches the module method's parameters; the types are all distinct, so a
    // wrong order fails to compile.
    return Preconditions.checkNotNullFromProvides(instance.providesApiBluetoothAdapter(bluetoothProvider, socketFactory, androidBluetoothDeviceFactory, dispatcherProvider, bondStateReceiver));
  }
}
