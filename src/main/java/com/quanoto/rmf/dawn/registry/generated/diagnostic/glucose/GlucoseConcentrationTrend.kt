/*
 * Wraps a Float trend value, serialized by GlucoseConcentrationTrendV1KSerializer.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import kotlin.jvm.JvmInline

@JvmInline
public value class GlucoseConcentrationTrend(public val value: Float) {

    public companion object

}
