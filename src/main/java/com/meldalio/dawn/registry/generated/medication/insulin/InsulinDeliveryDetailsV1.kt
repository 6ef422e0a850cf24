/*
 * Builds the polymorphic V1 serializer for InsulinDeliveryDetails, which tags each value with the
 * serial name of its subclass serializer's descriptor (IMMEDIATE, EXTENDED or MULTIWAVE) and hands
 * the body to that serializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
val InsulinDeliveryDetailsV1KSerializer: SealedClassSerializer<InsulinDeliveryDetails> = SealedClassSerializer(
    serialName = "InsulinDeliveryDetailsV1",
    baseClass = InsulinDeliveryDetails::class,
    subclasses = arrayOf(
        InsulinDeliveryDetails.Immediate::class,
        InsulinDeliveryDetails.Extended::class,
        InsulinDeliveryDetails.Multiwave::class,
    ),
    subclassSerializers = arrayOf(
        InsulinDeliveryDetailsV1ImmediateKSerializer,
        InsulinDeliveryDetailsV1ExtendedKSerializer,
        InsulinDeliveryDetailsV1MultiwaveKSerializer,
    )
)
