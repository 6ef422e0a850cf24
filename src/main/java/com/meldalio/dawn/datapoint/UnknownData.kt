/*
 * Carries a data point value only in its raw EncodedData form, which stays internal to this
 * module.
 */
package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.serialization.EncodedData

public data class UnknownData @InternalDawnApi constructor(internal val encodedData: EncodedData) : DataPointValue
