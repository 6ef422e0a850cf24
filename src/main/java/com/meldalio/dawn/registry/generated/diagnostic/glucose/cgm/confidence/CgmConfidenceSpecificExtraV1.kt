/*
 * Builds the version 1 serializer for CgmConfidenceSpecificExtra from
 * CgmConfidenceSpecificExtraV1KSerializer, code 101 and version 1.
 * CgmConfidenceSpecificExtraEncodedDataSerializer uses it for every write and for version 1 reads.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal val cgmConfidenceSpecificExtraV1EncodedDataSerializer: EncodedDataSerializer<CgmConfidenceSpecificExtra> = KotlinxJsonEncodedDataSerializer(
    type = CgmConfidenceSpecificExtra::class,
    code = EncodedTypeCode(101),
    version = EncodedTypeVersion(1u),
    serializer = CgmConfidenceSpecificExtraV1KSerializer,
)
