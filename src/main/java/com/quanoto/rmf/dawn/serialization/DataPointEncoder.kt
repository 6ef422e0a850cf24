/*
 * Declares encoding of a DataPoint into a DataPointDTO under an integrity context.
 */
package com.quanoto.rmf.dawn.serialization



import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

/**
 * Class that converts the [DataPoint] to its serializable form ([DataPointDTO]).
 */
interface DataPointEncoder {
    val defaultIntegrityMode: IntegrityMode

    fun encode(
        dataPoint: DataPoint<out DataPointValue>,
        integrityContext: IntegrityContext = IntegrityContext.createFor(defaultIntegrityMode)
    ): DataPointDTO
}
