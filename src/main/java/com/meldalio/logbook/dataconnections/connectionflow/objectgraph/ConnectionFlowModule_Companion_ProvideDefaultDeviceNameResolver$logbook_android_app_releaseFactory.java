/*
 * Supplies a DeviceNameResolver that ConnectionFlowModule.Companion builds with no inputs. The
 * factory has no dependencies and no state, so one shared instance held in InstanceHolder serves
 * every create() call. get() calls the static provide method, which null-checks the module's
 * result.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectionFlowModule_Companion_ProvideDefaultDeviceNameResolver$logbook_android_app_releaseFactory implements Factory<DeviceNameResolver> {

    /**
     * The JVM initializes INSTANCE once, the first time InstanceHolder is touched, so the factory
     * object is created lazily and only once.
     */
    public static final class InstanceHolder {
        private static final ConnectionFlowModule_Companion_ProvideDefaultDeviceNameResolver$logbook_android_app_releaseFactory INSTANCE = new ConnectionFlowModule_Companion_ProvideDefaultDeviceNameResolver$logbook_android_app_releaseFactory();

        private InstanceHolder() {
        }

        public static ConnectionFlowModule_Companion_ProvideDefaultDeviceNameResolver$logbook_android_app_releaseFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override // Provider
    public DeviceNameResolver get() {
        return provideDefaultDeviceNameResolver$logbook_android_app_release();
    }

    public static ConnectionFlowModule_Companion_ProvideDefaultDeviceNameResolver$logbook_android_app_releaseFactory create() {
        // Returns that same object on every call instead of allocating a new factory.
        return InstanceHolder.getInstance();
    }

    public static DeviceNameResolver provideDefaultDeviceNameResolver$logbook_android_app_release() {
        DeviceNameResolver resolver = ConnectionFlowModule.Companion.provideDefaultDeviceNameResolver$logbook_android_app_release();
        Preconditions.checkNotNullFromProvides(resolver);
        return resolver;
    }
}
