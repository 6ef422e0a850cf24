package com.quanoto.rmf.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.ZonedDateTime

/**
 * Implementing DataPointValue means the value is boxed whenever it is handled as that interface.
 */
@JvmInline
value class TestZonedTime(val zonedTime: ZonedDateTime) : DataPointValue {
    companion object
}
