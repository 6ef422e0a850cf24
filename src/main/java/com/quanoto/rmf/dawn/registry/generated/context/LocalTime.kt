/*
 * Holds a time of day as three unsigned byte fields plus an Int nanosecond count.
 */
package com.quanoto.rmf.dawn.registry.generated.context

data class LocalTime(
  val hour: UByte,
  val minute: UByte,
  val second: UByte,
  val nanoOfSecond: Int,
) {
  companion object
}
