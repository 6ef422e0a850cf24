/*
 * Assembles a Gl50ConnectionFlowResourceProvider from seven collaborators: resources, user
 * preferences, a connection strategy resolver, a device name resolver, a Gl50EvoFactory, a
 * Bluetooth device remover and an error resource ID lookup. The constructor and create only store
 * providers for these. get() resolves all seven in declaration order and passes them by position
 * to newInstance, which calls the target constructor. newInstance can be used directly when the
 * seven objects already exist.
 */
package com.meldalio.logbook.feature.glucometer.beurergl50evo.connectionflow;

import dagger.internal.Provider;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

public final class Gl50ConnectionFlowResourceProvider_Factory implements Factory<Gl50ConnectionFlowResourceProvider> {
    /**
     * Named resourceProvider but typed Provider<ResourceProvider>: its get() yields the
     * ResourceProvider passed as the first constructor argument.
     */
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

    /**
     * Typed to the concrete DefaultDeviceNameResolver class rather than an interface, so the
     * Dagger graph must be able to supply that exact class. The same holds for
     * DefaultBluetoothDeviceRemover below.
     */
    private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;

    private final Provider<Gl50EvoFactory> gl50EvoFactoryProvider;

    private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

    /**
     * The word "provider" appears at both levels here: the field is the Dagger provider, and its
     * get() returns an ErrorResourceIdProvider object.
     */
    private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

    public Gl50ConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
            Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
            Provider<Gl50EvoFactory> gl50EvoFactoryProvider,
            Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
            Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
        this.resourceProvider = resourceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
        this.deviceNameResolverProvider = deviceNameResolverProvider;
        this.gl50EvoFactoryProvider = gl50EvoFactoryProvider;
        this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
        this.errorResourceIdProvider = errorResourceIdProvider;
    }

    @Override
    public Gl50ConnectionFlowResourceProvider get() {
        // Java evaluates these arguments left to right, so each provider is asked once per call in
        // that order. If one throws, the later ones are not resolved and no instance is returned.
        return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), gl50EvoFactoryProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
    }

    public static Gl50ConnectionFlowResourceProvider_Factory create(
            Provider<ResourceProvider> resourceProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
            Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
            Provider<Gl50EvoFactory> gl50EvoFactoryProvider,
            Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
            Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
        return new Gl50ConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, gl50EvoFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
    }

    public static Gl50ConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
            UserPreferences userPreferences,
            DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
            DefaultDeviceNameResolver deviceNameResolver, Gl50EvoFactory gl50EvoFactory,
            DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
            ErrorResourceIdProvider errorResourceIdProvider) {
        // Arguments are matched by position, so this call must follow the constructor's parameter
        // order.
        return new Gl50ConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, gl50EvoFactory, bluetoothDeviceRemover, errorResourceIdProvider);
    }
}
