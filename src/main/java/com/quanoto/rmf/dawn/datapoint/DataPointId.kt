/*
 * Wraps a Long as a comparable data point identifier that only code inside this module can
 * construct.
 */
package com.quanoto.rmf.dawn.datapoint

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Identifier of a [DataPoint].
 */
@Serializable
@JvmInline
value class DataPointId @InternalDawnApi internal constructor(
  @InternalDawnApi
  val value: Long
) : Comparable<DataPointId> {
  /**
   * Ordering follows the raw Long, so id 2 sorts before id 10.
   */
  override operator fun compareTo(other: DataPointId): Int {
    return value.compareTo(other.value)
  }
}
