package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultSyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.service.tracking.BackendServiceTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectedDeviceTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowBreadcrumbTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.ConnectionFlowTracker
import com.meldalio.logbook.common.connectionflow.shared.tracking.DefaultConnectionFlowTracker
import com.meldalio.logbook.common.legacy.navigation.android.api.BreadcrumbTracker
import com.meldalio.logbook.common.legacy.navigation.android.api.DefaultBreadcrumbCollector

/**
 * Binds shared connection-flow formatting and breadcrumb tracking, and provides the flow trackers.
 */
interface ConnectionFlowSharedModule {

    fun bindDataImportTimeFormatter(
        formatter: DefaultSyncTimeFormatter,
    ): SyncTimeFormatter

    /**
     * ConnectionFlowBreadcrumbTracker is supplied wherever a BreadcrumbTracker is requested.
     */
    fun bindConnectionFlowBreadcrumbTracker(
        tracker: ConnectionFlowBreadcrumbTracker,
    ): BreadcrumbTracker

    companion object {

        /**
         * Both providers return ConnectionFlowTracker and differ only in the tracker passed in:
         * device tracking here, backend service tracking below.
         */
        @JvmName("providesBluetoothDeviceFlowTracker\$logbook_android_product_logbook_release")
        internal fun providesBluetoothDeviceFlowTracker(
            connectedDeviceTracker: ConnectedDeviceTracker,
            breadcrumbTracker: DefaultBreadcrumbCollector,
        ): ConnectionFlowTracker = DefaultConnectionFlowTracker(
            eventTracker = connectedDeviceTracker,
            breadcrumbTracker = breadcrumbTracker,
        )

        /**
         * Uses the same breadcrumb collector type as the device tracker, so both flows report
         * breadcrumbs the same way.
         */
        @JvmName("provideBackendServiceTracker\$logbook_android_product_logbook_release")
        internal fun provideBackendServiceTracker(
            backendTracker: BackendServiceTracker,
            breadcrumbCollector: DefaultBreadcrumbCollector,
        ): ConnectionFlowTracker = DefaultConnectionFlowTracker(
            eventTracker = backendTracker,
            breadcrumbTracker = breadcrumbCollector,
        )
    }
}
