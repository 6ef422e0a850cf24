package com.meldalio.dawn.datapoint

import com.meldalio.dawn.InternalDawnApi
import com.meldalio.dawn.serialization.EncodedData
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.Payload

/**
 * Placeholder [DataPointValue] indicating that a [DataPoint] has been deleted.
 *
 */
@InternalDawnApi
public object DeletedData : DataPointValue {
    /**
     * Code -1, version 1 and an empty JSON object payload, shared by every deletion.
     */
    public val encodedData: EncodedData = EncodedData(
        code = EncodedTypeCode((-1).toShort()),
        version = EncodedTypeVersion(1),
        payload = Payload("{}"),
    )
}
