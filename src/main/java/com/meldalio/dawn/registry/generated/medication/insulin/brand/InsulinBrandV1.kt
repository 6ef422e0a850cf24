/*
 * Builds the polymorphic serializer for InsulinBrand. Each subclass is paired by position with its
 * V1 serializer, so both arrays must keep the same order, and the serializers' descriptor names,
 * such as BASAL_BRAND, tag the variant that was written.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal val InsulinBrandV1KSerializer = SealedClassSerializer(
    serialName = "InsulinBrandV1",
    baseClass = InsulinBrand::class,
    subclasses = arrayOf(
        InsulinBrand.BolusBrand::class,
        InsulinBrand.BasalBrand::class,
        InsulinBrand.MixedBrand::class,
    ),
    subclassSerializers = arrayOf(
        InsulinBrandV1BolusBrandKSerializer,
        InsulinBrandV1BasalBrandKSerializer,
        InsulinBrandV1MixedBrandKSerializer,
    ),
)
