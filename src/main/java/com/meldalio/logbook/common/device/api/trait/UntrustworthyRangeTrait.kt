/*
 * Trait holding mutable start and end timestamps, each of which may be null, that bound an
 * untrustworthy range.
 */
package com.meldalio.logbook.common.device.api.trait

import java.time.OffsetDateTime

interface UntrustworthyRangeTrait: DeviceTrait {
    var untrustworthyRangeStart: OffsetDateTime?
    var untrustworthyRangeEnd: OffsetDateTime?
}
