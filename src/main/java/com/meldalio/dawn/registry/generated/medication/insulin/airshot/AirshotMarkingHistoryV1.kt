/*
 * Builds the version 1 EncodedDataSerializer for AirshotMarkingHistory by pairing type code 208
 * and version 1 with AirshotMarkingHistoryV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.airshot

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

public val AirshotMarkingHistoryV1EncodedDataSerializer: EncodedDataSerializer<AirshotMarkingHistory> = KotlinxJsonEncodedDataSerializer(
    type = AirshotMarkingHistory::class,
    code = EncodedTypeCode(208),
    version = EncodedTypeVersion(1u),
    serializer = AirshotMarkingHistoryV1KSerializer
)
