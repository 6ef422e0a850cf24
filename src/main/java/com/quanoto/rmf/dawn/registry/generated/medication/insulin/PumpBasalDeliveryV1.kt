/*
 * Registers the version 1 JSON encoded-data serializer for PumpBasalDelivery under type code 849,
 * the same code that PumpBasalDeliveryEncodedDataSerializer dispatches on, with
 * PumpBasalDeliveryV1KSerializer producing the content.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val PumpBasalDeliveryV1EncodedDataSerializer: EncodedDataSerializer<PumpBasalDelivery> = KotlinxJsonEncodedDataSerializer(
    PumpBasalDelivery::class,
    EncodedTypeCode(849),
    EncodedTypeVersion(1u),
    PumpBasalDeliveryV1KSerializer
)
