/*
 * Converts CgmCalibration values to and from EncodedData under type code 823 and picks the
 * encoding version. Writing always goes through CgmCalibrationV1EncodedDataSerializer. Reading
 * converts the version number carried by the data to Int and dispatches on it, so a version 2
 * payload, for example, ends in UnknownEncodedTypeVersionException.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.UnknownEncodedTypeVersionException
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import kotlin.reflect.KClass

public object CgmCalibrationEncodedDataSerializer : EncodedDataSerializer<CgmCalibration> {
    override val type: KClass<CgmCalibration> = CgmCalibration::class

    override val code: EncodedTypeCode = EncodedTypeCode(823)

    public override fun serialize(value: CgmCalibration): EncodedData =
        CgmCalibrationV1EncodedDataSerializer.serialize(value)

    // Only version 1 of the encoding is known.
    public override fun deserialize(data: EncodedData): CgmCalibration = when (data.version.value.toInt()) {
        1 -> CgmCalibrationV1EncodedDataSerializer.deserialize(data)
        else -> throw UnknownEncodedTypeVersionException(code, data.version)
    }
}
