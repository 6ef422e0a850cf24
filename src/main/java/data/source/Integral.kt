/*
 * Source holder that wraps an integral data point together with the client changes it was
 * generated from.
 */
package data.source

import app.datapoint.IntegralDataPoint
import datamodel.DataPoint

/**
 * Source data, generated from [clientChanges] to [integralDataPoint]
 */
data class Integral(val integralDataPoint: IntegralDataPoint, val clientChanges: ClientChanges) : SourceHolder {
    /**
     * Returns the inner data point rather than the integral wrapper.
     */
    override val source: DataPoint
        get() = integralDataPoint.dataPoint

    override val sourceRef: ClientChanges
        get() = clientChanges
}
