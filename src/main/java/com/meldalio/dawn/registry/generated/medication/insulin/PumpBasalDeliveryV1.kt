/*
 * Builds the version 1 serializer for PumpBasalDelivery by wrapping PumpBasalDeliveryV1KSerializer
 * in the JSON-based EncodedDataSerializer, tagged with code 849 and version 1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDelivery
import com.quanoto.rmf.dawn.registry.generated.medication.insulin.PumpBasalDeliveryV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 849 here agrees with the code of PumpBasalDeliveryEncodedDataSerializer, which hands
 * version 1 data to this value.
 */
val pumpBasalDeliveryV1EncodedDataSerializer: EncodedDataSerializer<PumpBasalDelivery> =
    KotlinxJsonEncodedDataSerializer(
        type = PumpBasalDelivery::class,
        code = EncodedTypeCode(849),
        version = EncodedTypeVersion(1u),
        serializer = PumpBasalDeliveryV1KSerializer,
    )
