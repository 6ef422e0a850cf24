/*
 * Routes BloodGlucose to and from EncodedData under type code 102. Decoding picks a serializer by
 * the stored version number and accepts only version 1, while encoding always goes through the V1
 * serializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.toInt

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

internal object BloodGlucoseEncodedDataSerializer : EncodedDataSerializer<BloodGlucose> {

    override val type = BloodGlucose::class
    override val code = EncodedTypeCode(102)

    /**
     * A stored version such as 2 falls to the else branch and throws with this code and the raw
     * version, so each new format needs its own branch here.
     */
    override fun deserialize(data: EncodedData): BloodGlucose = when (data.version.toInt()) {
        1 -> BloodGlucoseV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override fun serialize(o: BloodGlucose) = BloodGlucoseV1EncodedDataSerializer.serialize(o)
}
