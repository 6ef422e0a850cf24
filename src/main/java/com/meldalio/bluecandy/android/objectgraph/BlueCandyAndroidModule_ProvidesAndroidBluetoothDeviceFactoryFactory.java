/*
 * Produces the AndroidBluetoothDevice.Factory for the dependency graph, delegating construction to
 * BlueCandyAndroidModule. The constructor stores the module and seven providers: the Bluetooth
 * provider, the bonder, the feature checker, the socket and GATT connection factories, the
 * dispatchers and the Bluetooth state publisher. On each get the providers are resolved in that
 * order. The values are passed through the static providesAndroidBluetoothDeviceFactory, which
 * calls the module method and fails with a NullPointerException on a null return.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.android.AndroidBluetoothDevice;
import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.android.bonding.BluetoothDeviceBonder;
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory;
import com.meldalio.bluecandy.android.system.SystemFeatureChecker;

import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesAndroidBluetoothDeviceFactoryFactory implements Factory<AndroidBluetoothDevice.Factory> {
  /**
   * Owns the actual construction logic; this class only gathers the arguments for it.
   */
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<BluetoothDeviceBonder> bluetoothDeviceBonderProvider;

  private final Provider<SystemFeatureChecker> systemFeatureCheckerProvider;

  /**
   * The API BluetoothAdapter factory also requests this socket factory type, so both receive the
   * same instance if its provider is scoped that way.
   */
  private final Provider<AndroidBluetoothSocketConnectionFactory> socketFactoryProvider;

  private final Provider<GattConnectionFactory> gattConnectionFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  public BlueCandyAndroidModule_ProvidesAndroidBluetoothDeviceFactoryFactory(
      BlueCandyAndroidModule module,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<BluetoothDeviceBonder> bluetoothDeviceBonderProvider,
      Provider<SystemFeatureChecker> systemFeatureCheckerProvider,
      Provider<AndroidBluetoothSocketConnectionFactory> socketFactoryProvider,
      Provider<GattConnectionFactory> gattConnectionFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.bluetoothDeviceBonderProvider = bluetoothDeviceBonderProvider;
    this.systemFeatureCheckerProvider = systemFeatureCheckerProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.gattConnectionFactoryProvider = gattConnectionFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
  }

  @Override
  public AndroidBluetoothDevice.Factory get() {
    // All seven providers are resolved on every get, in argument order, so any cost or side effect
    // of a provider recurs on each call and nothing is cached here.
    return providesAndroidBluetoothDeviceFactory(module, bluetoothProvider.get(), bluetoothDeviceBonderProvider.get(), systemFeatureCheckerProvider.get(), socketFactoryProvider.get(), gattConnectionFactoryProvider.get(), dispatcherProvider.get(), bluetoothStateChangedPublisherProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesAndroidBluetoothDeviceFactoryFactory create(
      BlueCandyAndroidModule module,
      Provider<BluetoothProvider> bluetoothProvider,
      Provider<BluetoothDeviceBonder> bluetoothDeviceBonderProvider,
      Provider<SystemFeatureChecker> systemFeatureCheckerProvider,
      Provider<AndroidBluetoothSocketConnectionFactory> socketFactoryProvider,
      Provider<GattConnectionFactory> gattConnectionFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider) {
    // Static creation path used by generated component code; identical to calling the constructor.
    return new BlueCandyAndroidModule_ProvidesAndroidBluetoothDeviceFactoryFactory(module, bluetoothProvider, bluetoothDeviceBonderProvider, systemFeatureCheckerProvider, socketFactoryProvider, gattConnectionFactoryProvider, dispatcherProvider, bluetoothStateChangedPublisherProvider);
  }

  public static AndroidBluetoothDevice.Factory providesAndroidBluetoothDeviceFactory(
      BlueCandyAndroidModule instance, BluetoothProvider bluetoothProvider,
      BluetoothDeviceBonder bluetoothDeviceBonder, SystemFeatureChecker systemFeatureChecker,
      AndroidBluetoothSocketConnectionFactory socketFactory,
      GattConnectionFactory gattConnectionFactory,
      DispatcherProvider dispatcherProvider,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher) {
    // Arguments reach the module method in parameter order. The parameter types are all distinct,
    // so a mismatch in argument order fails to compile rather than silently swapping dependencies.
    // checkNotNullFromProvides guarantees a non-null result.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidBluetoothDeviceFactory(bluetoothProvider, bluetoothDeviceBonder, systemFeatureChecker, socketFactory, gattConnectionFactory, dispatcherProvider, bluetoothStateChangedPublisher));
  }
}
