package data.source

import datamodel.DataPoint

/**
 * Source data, generated from [clientChanges] to [dataPoint]
 */
data class UnknownIntegrity(val dataPoint: DataPoint, val clientChanges: ClientChanges) : SourceHolder {
    /**
     * Exposes the data point directly, with no integral wrapper.
     */
    override val source: DataPoint
        get() = dataPoint

    override val sourceRef: ClientChanges
        get() = clientChanges
}
