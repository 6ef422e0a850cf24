/*
 * Routes BloodGlucose decoding by stored version to the version 1 serializer and encodes every
 * value with version 1, so any other version fails to decode.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import kotlin.reflect.KClass

/**
 * Encoded data serializer that handles all versions of [BloodGlucose].
 */
public object BloodGlucoseEncodedDataSerializer : EncodedDataSerializer<BloodGlucose> {

    override val type: KClass<BloodGlucose> = BloodGlucose::class

    /**
     * Matches the EncodedTypeCode(102) used by BloodGlucoseV1EncodedDataSerializer.
     */
    override val code: UShort = 102u

    override val sealedTypes: List<KClass<*>>
        get() = emptyList()

    @Suppress("UnsignedNumber")
    override fun deserialize(data: EncodedData): BloodGlucose {
        // The version is converted to Int to match the literal; a stored version 3, for example,
        // reaches the else branch and throws.
        when (data.version.toInt()) {
            1 -> return BloodGlucoseV1EncodedDataSerializer.deserialize(data)
            else -> throw UnknownEncodedTypeVersionException(code, data.version)
        }
    }

    override fun serialize(value: BloodGlucose): EncodedData {
        return BloodGlucoseV1EncodedDataSerializer.serialize(value)
    }

}
