package com.quanoto.rmf.dawn.registry.generated.debug

import datamodel.DataPoint3
import java.time.ZonedDateTime

/**
 * Implementing DataPoint3 means the value is boxed whenever it is handled as that interface.
 */
@JvmInline
value class TestZonedTime(val zonedTime: ZonedDateTime) : DataPoint3 {
    companion object
}
