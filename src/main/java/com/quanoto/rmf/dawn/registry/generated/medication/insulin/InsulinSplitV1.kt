/*
 * Serializes InsulinSplit through SealedClassSerializer, which pairs each subclass with the
 * serializer at the same array position and tags each variant by that serializer's descriptor
 * name.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal val InsulinSplitV1KSerializer =
    SealedClassSerializer(
        "InsulinSplitV1", InsulinSplit::class,
        arrayOf(
            InsulinSplit.Single::class,
            InsulinSplit.Split::class,
        ),
        arrayOf(
            InsulinSplitV1SingleKSerializer,
            InsulinSplitV1SplitKSerializer,
        )
    )
