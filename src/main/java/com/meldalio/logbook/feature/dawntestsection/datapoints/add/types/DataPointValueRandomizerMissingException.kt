package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.reflect.KClass

/**
 * A randomizer has not been implemented for a [DataPointValue] type.
 */
public class DataPointValueRandomizerMissingException(
    type: KClass<out DataPointValue>,
) : Exception("Ask a developer to implement a DataPointValueRandomizer for $type.")
