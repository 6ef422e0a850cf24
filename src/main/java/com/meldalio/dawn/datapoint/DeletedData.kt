/*
 * Defines the one shared value that marks a data point as deleted, together with the fixed
 * encoding it is stored under.
 */
package com.meldalio.dawn.datapoint

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.Payload

/**
 * Placeholder [DataPointValue] indicating that a [DataPoint] has been deleted.
 *
 */
@InternalDawnApi
public object DeletedData : DataPointValue {
    /**
     * Fixed encoding: type code -1, version 1 and an empty JSON object as payload, because a
     * deletion carries no data.
     */
    public val encodedData: EncodedData = EncodedData(
        code = EncodedTypeCode((-1).toShort()),
        version = EncodedTypeVersion(1u),
        payload = Payload("{}"),
    )
}
