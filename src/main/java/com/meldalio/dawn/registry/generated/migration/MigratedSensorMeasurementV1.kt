/*
 * Builds the version 1 serializer for MigratedSensorMeasurement by combining type code 0x141 and
 * version 0x01 with MigratedSensorMeasurementV1KSerializer in a KotlinxJsonEncodedDataSerializer,
 * which the top-level serializer delegates to.
 */
package com.meldalio.dawn.registry.generated.migration

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val MigratedSensorMeasurementV1EncodedDataSerializer: EncodedDataSerializer<MigratedSensorMeasurement> =
    KotlinxJsonEncodedDataSerializer(
        type = MigratedSensorMeasurement::class,
        code = EncodedTypeCode(0x141),
        version = EncodedTypeVersion(0x01u),
        serializer = MigratedSensorMeasurementV1KSerializer,
    )
