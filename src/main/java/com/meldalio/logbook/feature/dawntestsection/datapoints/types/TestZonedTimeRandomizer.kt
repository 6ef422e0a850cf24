/*
 * Supplies TestZonedTime values that are not random but the current zoned time read through
 * CurrentTime on each call, always with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.registry.generated.debug.TestZonedTime
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta

internal object TestZonedTimeRandomizer: DataPointValueRandomizer {
    
    override fun random(): DataPointValue {
        return TestZonedTime(CurrentTime.getNowZonedDateTime())
    }

    override fun randomMeta(): Meta = Meta.EMPTY
    
}
