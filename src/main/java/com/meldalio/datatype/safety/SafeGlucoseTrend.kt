/*
 * Wraps a SafeFixedPointNumber as a glucose trend value that implements SafeValue.
 */
package com.meldalio.datatype.safety

@JvmInline
value class SafeGlucoseTrend(override val value: SafeFixedPointNumber): SafeValue
