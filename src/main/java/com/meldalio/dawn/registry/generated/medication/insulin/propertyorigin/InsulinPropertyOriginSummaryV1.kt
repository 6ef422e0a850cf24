/*
 * Builds the version 1 EncodedDataSerializer for InsulinPropertyOriginSummary by wrapping
 * InsulinPropertyOriginSummaryV1KSerializer in a KotlinxJsonEncodedDataSerializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummaryV1KSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Code 0xe8 and version 1 match the values that InsulinPropertyOriginSummaryEncodedDataSerializer
 * declares and checks.
 */
val InsulinPropertyOriginSummaryV1EncodedDataSerializer: EncodedDataSerializer<InsulinPropertyOriginSummary> = KotlinxJsonEncodedDataSerializer<InsulinPropertyOriginSummary>(
    InsulinPropertyOriginSummary::class,
    EncodedTypeCode(0xe8),
    EncodedTypeVersion(1u),
    InsulinPropertyOriginSummaryV1KSerializer
)
