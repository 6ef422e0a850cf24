package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import kotlinx.serialization.internal.SealedClassSerializer

/**
 * KSerializer for Insulin Brands
 */
val InsulinBrandV1KSerializer = SealedClassSerializer<InsulinBrand>(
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
