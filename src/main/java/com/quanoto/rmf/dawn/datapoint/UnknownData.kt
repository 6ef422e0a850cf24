package com.quanoto.rmf.dawn.datapoint

import codec.EncodedData

import datapoint.DataPointContent

/**
 * Used for every uninterpretable [DataPointContent]
 * @param encodedData the data that could not be interpreted
 *
 * @see EncodedData
 * @see DataPointContent
 */
data class UnknownData(val encodedData: EncodedData) : DataPointContent
