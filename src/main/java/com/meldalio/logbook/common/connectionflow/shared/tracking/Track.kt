/*
 * Groups the shared connection-flow analytics under Track.ConnectionFlow, sending view and
 * breadcrumb events through BaseTrack's track in the SERVICE_DELIVERY bucket. Both events store
 * the caller's flow identifier under the deviceName property.
 */
package com.meldalio.logbook.common.connectionflow.shared.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track : BaseTrack() {

    // ================================ ConnectionFlow =============================== //

    object ConnectionFlow {

        private const val PROPERTY_DEVICE_NAME = "deviceName"
        private const val PROPERTY_SCREEN_NAME = "screenName"
        private const val PROPERTY_BREAD_CRUMBS = "breadcrumbs"

        /**
         * Called by both event trackers for each view; viewId is stored under screenName.
         */
        fun trackFlowView(flowId: String, viewId: String) {
            track("Connection Flow: View", TrackingBucket.SERVICE_DELIVERY) {
                put(PROPERTY_DEVICE_NAME, flowId)
                put(PROPERTY_SCREEN_NAME, viewId)
            }
        }

        /**
         * path is the breadcrumb string passed in by the caller and is sent unchanged under
         * breadcrumbs.
         */
        fun trackBreadcrumbs(flowId: String, path: String) {
            track("Connection Flow: Breadcrumbs", TrackingBucket.SERVICE_DELIVERY) {
                put(PROPERTY_DEVICE_NAME, flowId)
                put(PROPERTY_BREAD_CRUMBS, path)
            }
        }

    }
}
