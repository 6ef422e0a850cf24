/*
 * Wraps one Float in an inline value class with an empty companion object.
 */
package com.quanoto.rmf.dawn.registry.generated.arithmetic.ratio

@JvmInline
value class Percentage(val value: Float) {

    companion object
}
