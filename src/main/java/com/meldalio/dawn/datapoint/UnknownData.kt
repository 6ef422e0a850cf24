package com.meldalio.dawn.datapoint

import com.meldalio.dawn.InternalDawnApi
import com.meldalio.dawn.serialization.EncodedData

/**
 * The encoded form stays internal to this module.
 */
public data class UnknownData @InternalDawnApi constructor(internal val encodedData: EncodedData) : DataPointValue
