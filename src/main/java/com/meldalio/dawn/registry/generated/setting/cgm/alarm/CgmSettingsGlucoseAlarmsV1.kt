/*
 * Registers CgmSettingsGlucoseAlarms with a KotlinxJsonEncodedDataSerializer under type code 681
 * and version 1. The value's body is handled by CgmSettingsGlucoseAlarmsV1KSerializer, so any
 * change to that shape needs matching code and version.
 */
package com.meldalio.dawn.registry.generated.setting.cgm.alarm

import com.quanoto.rmf.dawn.serialization.EncodedDataSerializer
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.KotlinxJsonEncodedDataSerializer

val CgmSettingsGlucoseAlarmsV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsGlucoseAlarms> =
    KotlinxJsonEncodedDataSerializer(
        CgmSettingsGlucoseAlarms::class,
        EncodedTypeCode(681),
        EncodedTypeVersion(1u),
        CgmSettingsGlucoseAlarmsV1KSerializer,
    )
