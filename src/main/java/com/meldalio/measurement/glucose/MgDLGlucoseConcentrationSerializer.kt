package com.meldalio.measurement.glucose

import tw.f_2
import uy.b_2
import wy.e_2
import wy.h_2
import xy.c_2
import xy.d_2

internal object MgDLGlucoseConcentrationSerializer : b_2<GlucoseConcentration> {
    override val descriptor: h_2 = f_2.a(
        "MgDLGlucoseConcentration", e_2.d
    )

    override fun serialize(encoder: d_2, value: GlucoseConcentration) {
        // The value is always written in mg/dL, whatever unit the instance was created with.
        encoder.d(value.toMgDL().value)
    }

    override fun deserialize(decoder: c_2): GlucoseConcentration {
        // Read back as mg/dL, so a value created in mmol/L returns with unit MG_DL.
        return GlucoseConcentration.fromMgDl(decoder.s())
    }
}
