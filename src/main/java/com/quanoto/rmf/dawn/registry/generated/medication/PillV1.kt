/*
 * Builds the version 1 pill codec from type code 288 and the two-field PillV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.medication

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

public val PillV1EncodedDataSerializer: EncodedDataSerializer<Pill> = EncodedDataSerializer<Pill>(
    type = Pill::class,
    code = 288,
    serializer = PillV1KSerializer,
)
