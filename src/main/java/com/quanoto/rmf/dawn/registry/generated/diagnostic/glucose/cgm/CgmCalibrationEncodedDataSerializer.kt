/*
 * Reads encoded CgmCalibration data by choosing a serializer from the version number the data
 * carries, and always writes through the version 1 serializer. Type code 823 identifies the type.
 * Because writing always produces version 1, every value this object writes can be read back by
 * the version 1 branch of deserialize.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException

import kotlin.reflect.KClass

import com.quanoto.rmf.dawn.serialization.EncodedData

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

import serialization.TypeCode

public object CgmCalibrationEncodedDataSerializer : EncodedDataSerializer<CgmCalibration> {

    override public val type: KClass<CgmCalibration> = CgmCalibration::class

    /**
     * CgmCalibration is a final data class, so there are no subtypes to register.
     */
    override public val sealedTypes: List<KClass<out CgmCalibration>> = emptyList()

    override public val code: TypeCode = TypeCode(823)

    // Only version 1 of the encoding is known.
    @Throws(UnknownEncodedTypeVersionException::class)
    override public fun deserialize(data: EncodedData): CgmCalibration = when (data.version.toInt()) {
        // Any version other than 1 throws an exception that carries code 823 and that version.
        1 -> CgmCalibrationV1EncodedDataSerializer.deserialize(data)

        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }

    override public fun serialize(value: CgmCalibration): EncodedData =
        CgmCalibrationV1EncodedDataSerializer.serialize(value)

}
