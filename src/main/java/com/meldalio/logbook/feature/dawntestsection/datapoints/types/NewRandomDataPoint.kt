/*
 * Builds a randomized DAWN data point for the receiver value type, tied to the shared test section
 * component path.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * Defaults are evaluated on every call, so unless arguments are passed, each call gets the current
 * time and a new random source.
 */
fun KClass<out DataPointValue>.newRandomDataPoint(
    start: ZonedDateTime = CurrentTime.nowZonedDateTime,
    source: SourceReference = newRandomSource(),
): NewDataPoint<out DataPointValue> {
    // Both the value and the meta come from this one randomizer.
    val dataPointRandomizer = randomizer()
    return NewDataPoint(
        component = testSectionComponentPath,
        start = start,
        source = source,
        value = dataPointRandomizer.random(),
        meta = dataPointRandomizer.randomMeta()
    )
}
