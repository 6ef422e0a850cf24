package com.quanoto.rmf.dawn.integrity

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.serialization.DataPointEncoder
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO

/**
 * A class that wraps a [DataPoint] and couples it with the necessary support data to manage and verify its integrity.
 *
 * Use [verifyIntegrity] to safely check the integrity of the wrapped [dataPoint].
 *
 * Use [requireIntegrity] to eagerly check the integrity of the wrapped [dataPoint] and throw an exception if the integrity is false.
 *
 * @property dataPoint the [DataPoint] being wrapped
 * @property integrity the [IntegrityDTO] representing the value's integrity
 */
data class IntegralDataPoint<out T : DataPointValue>(val dataPoint: DataPoint<T>,
                                                     internal val dataPointEncoder: DataPointEncoder,
                                                     @InternalDawnApi val integrity: IntegrityDTO)
