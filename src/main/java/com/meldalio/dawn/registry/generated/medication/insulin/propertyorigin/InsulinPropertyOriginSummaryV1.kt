package com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin

import com.meldalio.dawn.serialization.EncodedDataSerializer
import com.meldalio.dawn.serialization.EncodedTypeCode
import com.meldalio.dawn.serialization.EncodedTypeVersion
import com.meldalio.dawn.serialization.KotlinxJsonEncodedDataSerializer

/**
 * Version 1 reads and writes through InsulinPropertyOriginSummaryV1KSerializer, with the same type
 * code as the outer serializer.
 */
val InsulinPropertyOriginSummaryV1EncodedDataSerializer: EncodedDataSerializer<InsulinPropertyOriginSummary> = KotlinxJsonEncodedDataSerializer<InsulinPropertyOriginSummary>(
    InsulinPropertyOriginSummary::class,
    EncodedTypeCode(0xe8u),
    EncodedTypeVersion(1u),
    InsulinPropertyOriginSummaryV1KSerializer
)
