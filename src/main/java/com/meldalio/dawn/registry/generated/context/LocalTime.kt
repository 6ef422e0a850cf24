/*
 * Time of day held as hour, minute, second and nanoOfSecond, with no range checks.
 */
package com.meldalio.dawn.registry.generated.context

public data class LocalTime(
    val hour: UByte,
    val minute: UByte,
    val second: UByte,
    val nanoOfSecond: Int,
) {
    public companion object
}
