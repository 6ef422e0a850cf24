/*
 * Wraps one Float carbohydrate amount as an inline value type.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.nutrition

import kotlin.jvm.JvmInline
import markers.ValueType

@ValueType
@JvmInline
public value class CarbohydrateAmount public constructor(public val `value`: Float) {
    public companion object
}
