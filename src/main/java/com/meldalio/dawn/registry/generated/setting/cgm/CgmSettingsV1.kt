/*
 * Builds the version-1 serializer by pairing the field layout in CgmSettingsV1KSerializer with
 * type code 685 and version 1. The code must equal the one the dispatcher uses.
 */
package com.meldalio.dawn.registry.generated.setting.cgm

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val CgmSettingsV1EncodedDataSerializer: EncodedDataSerializer<CgmSettings> =
    KotlinxJsonEncodedDataSerializer(
        type = CgmSettings::class,
        code = EncodedTypeCode(685),
        version = EncodedTypeVersion(1u),
        serializer = CgmSettingsV1KSerializer,
    )
