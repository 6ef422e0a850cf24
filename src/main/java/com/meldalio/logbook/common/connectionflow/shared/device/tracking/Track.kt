/*
 * Defines the analytics events of the connection flow on top of BaseTrack. Each function sends a
 * named event in the SERVICE_DELIVERY bucket and fills its properties inside the track block.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    // 🔷 Connection Flow 🔷
    // ● Breadcrumb: Log a breadcrumb.
    // ● FlowView: One of the views of the flow is opened.
    object ConnectionFlow {
        private const val PROPERTY_DEVICE_NAME = "deviceName"
        private const val PROPERTY_SCREEN_NAME = "screenName"
        private const val PROPERTY_BREAD_CRUMBS = "breadcrumbs"

        fun trackFlowView(
            flowId: String,
            viewId: String
        ) = track("Connection Flow: View", TrackingBucket.SERVICE_DELIVERY) {
            // Both events store the flow id under the deviceName key.
            this[PROPERTY_DEVICE_NAME] = flowId
            this[PROPERTY_SCREEN_NAME] = viewId
        }

        fun trackBreadcrumbs(
            flowId: String,
            path: String
        ) = track("Connection Flow: Breadcrumbs", TrackingBucket.SERVICE_DELIVERY) {
            this[PROPERTY_DEVICE_NAME] = flowId
            // The path arrives as one string, not as a list of screens.
            this[PROPERTY_BREAD_CRUMBS] = path
        }
    }
}
