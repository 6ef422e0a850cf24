/*
 * Assembles InstantConnectionFlowResourceProvider objects from eight dependency providers:
 * resources, user preferences, a connection strategy resolver, a device name resolver, an
 * AccuChekInstantFactory, a Bluetooth device remover, an error resource id source and an RPC
 * configuration resolver. create captures the providers, and get resolves them and forwards them
 * to newInstance, which runs the constructor. Nothing is cached between calls, so each get yields
 * a new object. InstantConnectionFlow_Factory's resourceProvider slot expects this type.
 */
package com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The raw Factory type means a mis-wired provider is not caught at compile time, only by the casts
 * in get.
 */
public final class InstantConnectionFlowResourceProvider_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider userPreferencesProvider;

  private final Provider deviceConnectionStrategyResolverProvider;

  private final Provider deviceNameResolverProvider;

  private final Provider accuChekInstantFactoryProvider;

  private final Provider bluetoothDeviceRemoverProvider;

  /**
   * This field holds a Provider whose get returns an ErrorResourceIdProvider. It is one level up
   * from the object itself, despite the name ending in Provider. In the same way, resourceProvider
   * yields a ResourceProvider.
   */
  private final Provider errorResourceIdProvider;

  private final Provider rpcConfigurationResolverProvider;

  /**
   * The constructor is private, so create is the only entry point. It stores references without
   * null checks, so a missing provider shows up as NullPointerException on the first get.
   */
  private InstantConnectionFlowResourceProvider_Factory(
      Provider resourceProvider,
      Provider userPreferencesProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider accuChekInstantFactoryProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider errorResourceIdProvider,
      Provider rpcConfigurationResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.accuChekInstantFactoryProvider = accuChekInstantFactoryProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.rpcConfigurationResolverProvider = rpcConfigurationResolverProvider;
  }

  @Override
  public InstantConnectionFlowResourceProvider get() {
    // Each provider's result is cast before it is passed on. The device name resolver slot must
    // yield a DefaultDeviceNameResolver and the remover slot a DefaultBluetoothDeviceRemover, or a
    // subtype, or this line throws ClassCastException. The providers are called left to right, and
    // a failure stops construction before later providers run.
    return newInstance((ResourceProvider) resourceProvider.get(), (UserPreferences) userPreferencesProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (AccuChekInstantFactory) accuChekInstantFactoryProvider.get(), (DefaultBluetoothDeviceRemover) bluetoothDeviceRemoverProvider.get(), (ErrorResourceIdProvider) errorResourceIdProvider.get(), (RPCConfigurationResolver) rpcConfigurationResolverProvider.get());
  }

  public static InstantConnectionFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider userPreferencesProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider accuChekInstantFactoryProvider,
      Provider bluetoothDeviceRemoverProvider,
      Provider errorResourceIdProvider,
      Provider rpcConfigurationResolverProvider) {
    return new InstantConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, accuChekInstantFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, rpcConfigurationResolverProvider);
  }

  /**
   * Parameters follow the same positional order as the fields. Swapping two parameters of the same
   * type would compile and silently mis-wire the object.
   */
  public static InstantConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AccuChekInstantFactory accuChekInstantFactory,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider,
      RPCConfigurationResolver rpcConfigurationResolver) {
    return new InstantConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, accuChekInstantFactory, bluetoothDeviceRemover, errorResourceIdProvider, rpcConfigurationResolver);
  }
}
