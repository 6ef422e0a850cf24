/*
 * Serializes a Valid SafeGlucoseConcentration by unwrapping safeValue and delegating to
 * SafeGlucoseConcentrationSerializer, reusing its descriptor so the encoded form matches a bare
 * concentration; decoding always wraps the result in Valid.
 */
package com.meldalio.cgm.common.serializer

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement.Valid
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SafeMeasurementSerializer : KSerializer<Valid<SafeGlucoseConcentration>> {
    private val delegatedSerializer = SafeGlucoseConcentrationSerializer

    override val descriptor = delegatedSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Valid<SafeGlucoseConcentration>) {
        delegatedSerializer.serialize(encoder, value.safeValue)
    }

    override fun deserialize(decoder: Decoder) = Valid(
        delegatedSerializer.deserialize(decoder)
    )
}
