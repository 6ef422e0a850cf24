package com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern

import app.serialization.EncodedSerializer
import app.serialization.TypeCodec

/**
 * Code 926 must match CgmSettingsPatternsWeeklySummaryEncodedDataSerializer.code.
 */
public val CgmSettingsPatternsWeeklySummaryV1EncodedDataSerializer: EncodedSerializer<CgmSettingsPatternsWeeklySummary> =
    TypeCodec(
        code = 926,
        kSerializer = CgmSettingsPatternsWeeklySummaryV1KSerializer,
        type = CgmSettingsPatternsWeeklySummary::class,
    )
