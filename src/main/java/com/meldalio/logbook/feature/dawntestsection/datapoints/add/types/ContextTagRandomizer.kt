/*
 * Picks one ContextTag entry at random and returns it directly as the value, since the enum itself
 * is a DataPointValue; metadata is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.meldalio.dawn.registry.generated.context.ContextTag

internal object ContextTagRandomizer : DataPointValueRandomizer {
    override fun random(): DataPointValue = ContextTag.entries.random()

    override fun randomMeta(): Meta = Meta.EMPTY
}
