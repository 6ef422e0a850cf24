/*
 * Wraps a Float concentration value; not itself a data point value.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose

import kotlin.jvm.JvmInline

@JvmInline
public value class GlucoseConcentration(public val value: Float) {

    public companion object

}
