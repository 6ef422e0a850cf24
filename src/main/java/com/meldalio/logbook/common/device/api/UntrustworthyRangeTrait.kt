package com.meldalio.logbook.common.device.api

import java.time.OffsetDateTime

/**
 * A trait that marks a potentially unreliable time range for device data.
 *
 * This trait is used to identify time periods when device data might be inaccurate or unreliable.
 */
public interface UntrustworthyRangeTrait : DeviceTrait {

    /**
     * Start time of the potentially untrustworthy range.
     */
    public var untrustworthyRangeStart: OffsetDateTime

    /**
     * End time of the potentially untrustworthy range.
     */
    public var untrustworthyRangeEnd: OffsetDateTime
}
