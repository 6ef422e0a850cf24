/*
 * Sends an integrity error to monitoring as a service-delivery track event. It copies the error
 * type and data point id, and adds the data point type only when it is present.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object DawnIntegrityTrack : BaseTrack() {

    fun trackIntegrityError(error: DawnIntegrityError) = track("DAWN Integrity Error", TrackingBucket.SERVICE_DELIVERY) {
        this["errorType"] = error.errorType
        this["dataPointID"] = error.dataPointId
        error.dataPointType?.let { dataPointType ->
            this["dataPointType"] = dataPointType
        }
    }
}
