/*
 * Builds the version 1 EncodedDataSerializer for InsulinPropertyOriginSummary. It combines the
 * class, type code 232, version 1 and the V1 KSerializer into a kotlinx JSON-based serializer. The
 * versioned entry point delegates to this value for both encoding and decoding.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.propertyorigin

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummaryV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val insulinPropertyOriginSummaryV1EncodedDataSerializer: EncodedDataSerializer<InsulinPropertyOriginSummary> = KotlinxJsonEncodedDataSerializer(
    InsulinPropertyOriginSummary::class,
    EncodedTypeCode(232),
    EncodedTypeVersion(1u),
    InsulinPropertyOriginSummaryV1KSerializer
)
