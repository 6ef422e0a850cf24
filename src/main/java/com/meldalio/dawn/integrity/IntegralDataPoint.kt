package com.meldalio.dawn.integrity

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.DataPointEncoder
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO

/**
 * integrity holds the mode and data stored earlier; re-encoding must reproduce that data.
 */
data class IntegralDataPoint<T : DataPointValue>(
    val dataPoint: DataPoint<T>,
    // The encoder must be the same as the one used for storing the data point.
    internal val dataPointEncoder: DataPointEncoder,
    @InternalDawnApi val integrity: IntegrityDTO
)
