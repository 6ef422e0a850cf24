package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.serialization.EncodedData

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Used for every uninterpretable [DataPointValue]
 * @param encodedData the data that could not be interpreted
 *
 * @see EncodedData
 * @see DataPointValue
 */
data class UnknownData(val encodedData: EncodedData) : DataPointValue
