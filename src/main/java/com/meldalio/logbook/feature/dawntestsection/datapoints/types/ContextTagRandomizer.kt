package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.context.ContextTag
import datamodel.DataPoint
import datamodel.Meta

internal object ContextTagRandomizer : DataPointValueRandomizer {

    /**
     * Uniform pick over all entries; newly added tags are included automatically.
     */
    override fun random(): DataPoint.Value = ContextTag.entries.random()

    override fun randomMeta() = Meta.EMPTY
}
