/*
 * Builds the version 1 serializer for CgmSessionData by pairing CgmSessionDataV1KSerializer with
 * code 277 and version 1. CgmSessionDataEncodedDataSerializer uses it for every write and for
 * reads of version 1.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi

/**
 * The opt-in is needed because CgmSessionDataV1KSerializer carries both the experimental and the
 * internal serialization annotations.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal val cgmSessionDataV1EncodedDataSerializer: EncodedDataSerializer<CgmSessionData> = KotlinxJsonEncodedDataSerializer(
    type = CgmSessionData::class,
    code = EncodedTypeCode(277),
    version = EncodedTypeVersion(1u),
    serializer = CgmSessionDataV1KSerializer,
)
