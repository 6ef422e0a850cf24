/*
 * Builds the version 1 serializer for CgmSettingsGlucoseAlarms once, pairing the class, type code
 * 681 and version 1 with CgmSettingsGlucoseAlarmsV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion

import com.quanoto.rmf.dawn.serialization.EncodedTypeCode

import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer

val CgmSettingsGlucoseAlarmsV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsGlucoseAlarms> = KotlinxJsonEncodedDataSerializer(
    CgmSettingsGlucoseAlarms::class,
    EncodedTypeCode(681),
    EncodedTypeVersion(1u),
    CgmSettingsGlucoseAlarmsV1KSerializer
)
