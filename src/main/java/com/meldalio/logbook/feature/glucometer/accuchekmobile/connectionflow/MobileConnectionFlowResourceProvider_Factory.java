/*
 * Supplies the connection-flow resource provider to Dagger from seven dependency providers.
 * create() keeps the providers without calling them. Each get() pulls one value from each provider
 * in declaration order and forwards them to newInstance, which invokes the resource provider's
 * constructor. One input is the device factory type from the parent package, the same type that
 * AccuChekMobileFactory_Factory constructs from a CurrentTimeProvider. This ties the two factories
 * together through the injection graph.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobileConnectionFlowResourceProvider_Factory implements Factory<MobileConnectionFlowResourceProvider> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

    private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;

    /**
     * Yields the device factory object whose constructor takes a CurrentTimeProvider. It is
     * supplied through a provider like every other input, so the resource provider receives
     * whatever instance this provider returns at get() time.
     */
    private final Provider<AccuChekMobileFactory> accuChekMobileFactoryProvider;

    private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

    private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

    private MobileConnectionFlowResourceProvider_Factory(
            Provider<ResourceProvider> resourceProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
            Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
            Provider<AccuChekMobileFactory> accuChekMobileFactoryProvider,
            Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
            Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
        this.resourceProvider = resourceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
        this.deviceNameResolverProvider = deviceNameResolverProvider;
        this.accuChekMobileFactoryProvider = accuChekMobileFactoryProvider;
        this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
        this.errorResourceIdProvider = errorResourceIdProvider;
    }

    @Override
    public MobileConnectionFlowResourceProvider get() {
        // Calls all seven providers on each invocation, left to right. An exception thrown by any
        // of them stops construction and propagates to the caller, and the providers later in the
        // list are then not called.
        return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), accuChekMobileFactoryProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
    }

    public static MobileConnectionFlowResourceProvider_Factory create(
            Provider<ResourceProvider> resourceProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
            Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
            Provider<AccuChekMobileFactory> accuChekMobileFactoryProvider,
            Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
            Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
        return new MobileConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, accuChekMobileFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
    }

    /**
     * This is a direct construction path that skips providers. The parameter types are all
     * distinct, so the compiler rejects arguments passed in the wrong order. The name resolver and
     * Bluetooth remover parameters take the concrete DefaultDeviceNameResolver and
     * DefaultBluetoothDeviceRemover classes, so callers must supply those exact types.
     */
    public static MobileConnectionFlowResourceProvider newInstance(
            ResourceProvider resourceProvider, UserPreferences userPreferences,
            DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
            DefaultDeviceNameResolver deviceNameResolver,
            AccuChekMobileFactory accuChekMobileFactory,
            DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
            ErrorResourceIdProvider errorResourceIdProvider) {
        return new MobileConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, accuChekMobileFactory, bluetoothDeviceRemover, errorResourceIdProvider);
    }
}
