/*
 * Supplies ReliOnPlatinumConnectionFlowResourceProvider instances to Dagger from eight dependency
 * Providers. create stores the Providers without resolving them. Each get call resolves all eight
 * and passes them to newInstance, which calls the constructor directly. The same positional
 * argument order therefore runs from create through get to the constructor, and a change to the
 * constructor signature has to be reflected in all three.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliOnPlatinumConnectionFlowResourceProvider_Factory implements Factory<ReliOnPlatinumConnectionFlowResourceProvider> {
    /**
     * Fields are declared in alphabetical order by name; that order plays no part in construction.
     */
    private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;
    private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;
    private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;
    private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;
    private final Provider<ReliOnPlatinumFactory> reliOnPlatinumFactoryProvider;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider;
    private final Provider<UserPreferences> userPreferencesProvider;

    /**
     * Parameter position decides which field each Provider fills. provider through provider8 go,
     * in that order, to the resource, user preferences, connection strategy, device name, ReliOn
     * Platinum factory, Bluetooth remover, error resource id and RPC configuration fields. This
     * differs from the field declaration order above.
     */
    private ReliOnPlatinumConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> provider, Provider<UserPreferences> provider2, Provider<DeviceConnectionStrategyResolver> provider3, Provider<DefaultDeviceNameResolver> provider4, Provider<ReliOnPlatinumFactory> provider5, Provider<DefaultBluetoothDeviceRemover> provider6, Provider<ErrorResourceIdProvider> provider7, Provider<RPCConfigurationResolver> provider8) {
        this.resourceProvider = provider;
        this.userPreferencesProvider = provider2;
        this.deviceConnectionStrategyResolverProvider = provider3;
        this.deviceNameResolverProvider = provider4;
        this.reliOnPlatinumFactoryProvider = provider5;
        this.bluetoothDeviceRemoverProvider = provider6;
        this.errorResourceIdProvider = provider7;
        this.rpcConfigurationResolverProvider = provider8;
    }

    @Override
    public ReliOnPlatinumConnectionFlowResourceProvider get() {
        // Providers are resolved in constructor-parameter order on every call, so a new resource
        // provider is built each time. Whether its dependencies are shared objects depends on how
        // their Providers are bound.
        return newInstance(this.resourceProvider.get(), this.userPreferencesProvider.get(), this.deviceConnectionStrategyResolverProvider.get(), this.deviceNameResolverProvider.get(), this.reliOnPlatinumFactoryProvider.get(), this.bluetoothDeviceRemoverProvider.get(), this.errorResourceIdProvider.get(), this.rpcConfigurationResolverProvider.get());
    }

    /**
     * Public entry point in place of the private constructor. The Providers stay unresolved, so
     * nothing is constructed until get is called.
     */
    public static ReliOnPlatinumConnectionFlowResourceProvider_Factory create(Provider<ResourceProvider> provider, Provider<UserPreferences> provider2, Provider<DeviceConnectionStrategyResolver> provider3, Provider<DefaultDeviceNameResolver> provider4, Provider<ReliOnPlatinumFactory> provider5, Provider<DefaultBluetoothDeviceRemover> provider6, Provider<ErrorResourceIdProvider> provider7, Provider<RPCConfigurationResolver> provider8) {
        return new ReliOnPlatinumConnectionFlowResourceProvider_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Lets callers that already hold the eight dependencies build the resource provider without
     * any Providers. get delegates here, so both routes share one construction path.
     */
    public static ReliOnPlatinumConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider, UserPreferences userPreferences, DeviceConnectionStrategyResolver deviceConnectionStrategyResolver, DefaultDeviceNameResolver defaultDeviceNameResolver, ReliOnPlatinumFactory reliOnPlatinumFactory, DefaultBluetoothDeviceRemover defaultBluetoothDeviceRemover, ErrorResourceIdProvider errorResourceIdProvider, RPCConfigurationResolver rPCConfigurationResolver) {
        return new ReliOnPlatinumConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, defaultDeviceNameResolver, reliOnPlatinumFactory, defaultBluetoothDeviceRemover, errorResourceIdProvider, rPCConfigurationResolver);
    }
}
