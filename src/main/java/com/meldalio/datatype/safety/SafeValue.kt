/*
 * Common contract for safe domain values, each exposing its underlying SafeFixedPointNumber.
 */
package com.meldalio.datatype.safety

interface SafeValue {
    val value: SafeFixedPointNumber
}
