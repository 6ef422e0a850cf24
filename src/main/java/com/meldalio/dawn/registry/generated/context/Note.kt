/*
 * Wraps note text as a DataPointValue, kept inline as its String where possible.
 */
package com.meldalio.dawn.registry.generated.context

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.jvm.JvmInline

@JvmInline
public value class Note(
    public val content: String,
) : DataPointValue {
    public companion object
}
