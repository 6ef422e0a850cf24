/*
 * Assembles an ExactaGlanceConnectionFlowResourceProvider from eight separately held sources.
 * create() wraps the sources in a factory through the private constructor. Each later get() asks
 * every source for one value, casts it to the type newInstance declares and hands all eight, in
 * the same positions, to a fresh instance. newInstance can also be called on its own with ready
 * values, which skips the sources. The factory keeps no state besides the eight final references,
 * so calls to get() do not affect one another.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ExactaGlanceConnectionFlowResourceProvider from eight Provider sources. They are read only
 * when get() runs, not when the factory is created.
 */
public final class ExactaGlanceConnectionFlowResourceProvider_Factory implements Factory {
    /**
     * Fields are listed by name, not in constructor order, so edits must pair each field with its
     * parameter by name. The source named resourceProvider must yield a ResourceProvider here,
     * unlike the field of the same name in the flow factory.
     */
    private final Provider bluetoothDeviceRemoverProvider;
    private final Provider deviceConnectionStrategyResolverProvider;
    private final Provider deviceNameResolverProvider;
    private final Provider errorResourceIdProvider;
    private final Provider exactaGlanceFactoryProvider;
    private final Provider resourceProvider;
    private final Provider rpcConfigurationResolverProvider;
    private final Provider userPreferencesProvider;

    /**
     * All eight parameters share the type Provider, so two swapped arguments still compile. The swap
     * only shows up later as a ClassCastException in get(). Nothing here rejects null; a null
     * source fails only when get() calls it.
     */
    private ExactaGlanceConnectionFlowResourceProvider_Factory(Provider resourceProvider, Provider userPreferencesProvider, Provider deviceConnectionStrategyResolverProvider, Provider deviceNameResolverProvider, Provider exactaGlanceFactoryProvider, Provider bluetoothDeviceRemoverProvider, Provider errorResourceIdProvider, Provider rpcConfigurationResolverProvider) {
        this.resourceProvider = resourceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
        this.deviceNameResolverProvider = deviceNameResolverProvider;
        this.exactaGlanceFactoryProvider = exactaGlanceFactoryProvider;
        this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
        this.errorResourceIdProvider = errorResourceIdProvider;
        this.rpcConfigurationResolverProvider = rpcConfigurationResolverProvider;
    }

    /**
     * This is the only way to obtain this factory from outside, because the constructor is
     * private. It forwards all eight sources unchanged and in the same positions.
     */
    public static ExactaGlanceConnectionFlowResourceProvider_Factory create(Provider resourceProvider, Provider userPreferencesProvider, Provider deviceConnectionStrategyResolverProvider, Provider deviceNameResolverProvider, Provider exactaGlanceFactoryProvider, Provider bluetoothDeviceRemoverProvider, Provider errorResourceIdProvider, Provider rpcConfigurationResolverProvider) {
        return new ExactaGlanceConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, exactaGlanceFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, rpcConfigurationResolverProvider);
    }

    /**
     * Its parameter order is what get() and any direct caller must follow. The values go to the
     * constructor as given, with no checks here, and every call makes a new object.
     */
    public static ExactaGlanceConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider, UserPreferences userPreferences, DeviceConnectionStrategyResolver deviceConnectionStrategyResolver, DefaultDeviceNameResolver defaultDeviceNameResolver, ExactaGlanceFactory exactaGlanceFactory, DefaultBluetoothDeviceRemover defaultBluetoothDeviceRemover, ErrorResourceIdProvider errorResourceIdProvider, RPCConfigurationResolver rPCConfigurationResolver) {
        return new ExactaGlanceConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, defaultDeviceNameResolver, exactaGlanceFactory, defaultBluetoothDeviceRemover, errorResourceIdProvider, rPCConfigurationResolver);
    }

    @Override // dagger.internal.Factory
    public ExactaGlanceConnectionFlowResourceProvider get() {
        // Java evaluates these arguments left to right, so the sources are queried from
        // resourceProvider through to rpcConfigurationResolverProvider. If one throws or yields
        // the wrong type, the later ones are never asked and no instance is built. Whether the
        // eight values are shared between calls depends on each source, but the returned object is
        // always new.
        return newInstance((ResourceProvider) this.resourceProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (DeviceConnectionStrategyResolver) this.deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) this.deviceNameResolverProvider.get(), (ExactaGlanceFactory) this.exactaGlanceFactoryProvider.get(), (DefaultBluetoothDeviceRemover) this.bluetoothDeviceRemoverProvider.get(), (ErrorResourceIdProvider) this.errorResourceIdProvider.get(), (RPCConfigurationResolver) this.rpcConfigurationResolverProvider.get());
    }
}
