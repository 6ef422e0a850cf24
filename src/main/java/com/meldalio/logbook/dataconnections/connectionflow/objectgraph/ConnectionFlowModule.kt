/*
 * Wires up the connection-flow dependencies. The three abstract functions each take a concrete
 * class and return an interface type, so that class is exposed under the interface. The companion
 * functions build the rest of the objects directly. Two of them build DefaultConnectionFlowTracker
 * and both return ConnectionFlowTracker, so a consumer cannot tell them apart by return type
 * alone. Only the strategy resolver and the two trackers take inputs; the name resolver is built
 * with none.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultSyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectedDeviceTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowBreadcrumbTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.DefaultConnectionFlowTracker
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.BreadcrumbTracker
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector
import com.meldalio.logbook.dataconnections.connectionflow.DefaultFlowDeviceScannerFactory

/**
 * The abstract functions have no bodies, so each mapping is carried only by its parameter type and
 * return type. Changing either one changes what is exposed under that interface.
 */
interface ConnectionFlowModule {

    /**
     * Makes ConnectionFlowBreadcrumbTracker available wherever a BreadcrumbTracker is requested.
     */
    fun bindConnectionFlowBreadcrumbTracker(
        tracker: ConnectionFlowBreadcrumbTracker
    ): BreadcrumbTracker

    /**
     * Exposes DefaultFlowDeviceScannerFactory as the FlowDeviceScannerFactory used by the
     * connection flow.
     */
    fun bindFlowDeviceScannerFactory(
        factory: DefaultFlowDeviceScannerFactory
    ): FlowDeviceScannerFactory

    fun bindDataImportTimeFormatter(
        formatter: DefaultSyncTimeFormatter
    ): SyncTimeFormatter

    /**
     * Unlike the abstract functions above, these functions construct their instances themselves.
     */
    companion object {
        @JvmName("provideDefaultDeviceNameResolver\$logbook_android_app_release")
        internal fun provideDefaultDeviceNameResolver(): DeviceNameResolver =
            DefaultDeviceNameResolver()

        /**
         * The DeviceStore received here is handed straight to the resolver's constructor, and no
         * other wiring is done.
         */
        @JvmName("provideDefaultDeviceConnectionStrategyResolver\$logbook_android_app_release")
        internal fun provideDefaultDeviceConnectionStrategyResolver(
            deviceStore: DeviceStore
        ): DeviceConnectionStrategyResolver =
            DefaultDeviceConnectionStrategyResolver(deviceStore = deviceStore)

        /**
         * This and provideBackendServiceTracker both produce the same ConnectionFlowTracker class;
         * only the tracker passed as eventTracker differs.
         */
        @JvmName("providesBluetoothDeviceFlowTracker\$logbook_android_app_release")
        internal fun providesBluetoothDeviceFlowTracker(
            connectedDeviceTracker: ConnectedDeviceTracker,
            breadcrumbTracker: DefaultBreadcrumbCollector,
        ): ConnectionFlowTracker = DefaultConnectionFlowTracker(
            eventTracker = connectedDeviceTracker,
            breadcrumbTracker = breadcrumbTracker,
        )

        /**
         * The backend tracker takes the eventTracker slot, so service flows go through
         * the same tracking path as device flows, with the same breadcrumb collector type.
         */
        @JvmName("provideBackendServiceTracker\$logbook_android_app_release")
        internal fun provideBackendServiceTracker(
            backendTracker: BackendServiceTracker,
            breadcrumbCollector: DefaultBreadcrumbCollector
        ): ConnectionFlowTracker = DefaultConnectionFlowTracker(
            eventTracker = backendTracker,
            breadcrumbTracker = breadcrumbCollector
        )
    }
}
