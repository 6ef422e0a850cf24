package com.quanoto.rmf.dawn.registry.generated.setting.cgm.alarm

import app.serialization.EncodedDataSerializer
import app.serialization.TypeCodec

/**
 * This typeCode must stay equal to CgmSettingsGlucoseAlarmsEncodedDataSerializer.code.
 */
val CgmSettingsGlucoseAlarmsV1EncodedDataSerializer: EncodedDataSerializer<CgmSettingsGlucoseAlarms> = TypeCodec(
    oldestSupportedType = CgmSettingsGlucoseAlarms::class,
    typeCode = 681,
    serializer = CgmSettingsGlucoseAlarmsV1KSerializer,
)
