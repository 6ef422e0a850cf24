/*
 * Returns a uniformly chosen ContextTag entry as the value itself, with empty metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.context.ContextTag
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta

internal object ContextTagRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue = ContextTag.entries.random()

    override fun randomMeta() = Meta.EMPTY
}
