/*
 * Registers the three InsulinDeliveryDetails cases with their serializers, so the sealed type can
 * be encoded polymorphically under the name InsulinDeliveryDetailsV1.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import kotlinx.serialization.SealedClassSerializer

/**
 * The class and serializer arrays pair by index, so a new case must be appended to both.
 */
val InsulinDeliveryDetailsV1KSerializer: SealedClassSerializer<InsulinDeliveryDetails> =
    SealedClassSerializer(
        "InsulinDeliveryDetailsV1",
        InsulinDeliveryDetails::class,
        arrayOf(
            InsulinDeliveryDetails.Immediate::class,
            InsulinDeliveryDetails.Extended::class,
            InsulinDeliveryDetails.Multiwave::class,
        ),
        arrayOf(
            InsulinDeliveryDetailsV1ImmediateKSerializer,
            InsulinDeliveryDetailsV1ExtendedKSerializer,
            InsulinDeliveryDetailsV1MultiwaveKSerializer,
        ),
    )
