/*
 * Data class of read-only start and end Timestamps plus a Long expected run time, typed as
 * OriginProperty.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm

import datamodel.OriginProperty
import com.quanoto.rmf.dawn.time.Timestamp

public data class CgmSessionData(
    val sessionStartTime: Timestamp,
    val expectedRunTime: Long,
    val sessionEndTime: Timestamp,
) : OriginProperty {
  public companion object
}
