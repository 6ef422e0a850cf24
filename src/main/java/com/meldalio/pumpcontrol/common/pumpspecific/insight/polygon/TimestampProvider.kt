package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.Timestamp

/**
 * Provides a timestamp for SaTL messages.
 */
public interface TimestampProvider {
    public fun currentTimestamp(): Timestamp
}
