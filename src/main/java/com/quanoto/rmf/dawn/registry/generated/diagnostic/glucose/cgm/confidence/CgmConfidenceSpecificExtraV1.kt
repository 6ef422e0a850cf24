package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import app.serialization.SerializedType
import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

// Binds CgmConfidenceSpecificExtra to its V1 serializer under type id 101.
internal val CgmConfidenceSpecificExtraV1EncodedDataSerializer: SerializedType<CgmConfidenceSpecificExtra> =
    EncodedDataSerializer(
        type = CgmConfidenceSpecificExtra::class,
        codecId = 101u,
        codec = CgmConfidenceSpecificExtraV1KSerializer,
    )
