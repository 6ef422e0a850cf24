/*
 * Builds the polymorphic serializer for InsulinSplit, with each subclass handled by its own V1
 * serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.meldalio.dawn.registry.generated.medication.insulin

import kotlinx.serialization.SealedClassSerializer

/**
 * The two arrays pair up by position, so a new subclass must be added to both in the same order.
 */
val InsulinSplitV1KSerializer = SealedClassSerializer(
    serialName = "InsulinSplitV1",
    baseClass = InsulinSplit::class,
    subclasses = arrayOf(
        InsulinSplit.Single::class,
        InsulinSplit.Split::class,
    ),
    subclassSerializers = arrayOf(
        InsulinSplitV1SingleKSerializer,
        InsulinSplitV1SplitKSerializer,
    )
)
