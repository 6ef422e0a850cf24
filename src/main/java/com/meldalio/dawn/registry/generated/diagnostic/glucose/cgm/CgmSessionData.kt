/*
 * Records a session's start and end Timestamps and a Long expected run time, typed as a MetaValue
 * rather than a DataPointValue.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm

import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.quanoto.rmf.dawn.time.Timestamp

public data class CgmSessionData(
    public val sessionStartTime: Timestamp,
    public val expectedRunTime: Long,
    public val sessionEndTime: Timestamp,
) : MetaValue {
    public companion object;
}
