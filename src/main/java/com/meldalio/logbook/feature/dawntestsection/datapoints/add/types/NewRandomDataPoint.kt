/*
 * Builds a new test data point for any value class by asking that class's randomizer for a value
 * and metadata.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.meldalio.time.core.CurrentTime
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * Default arguments are evaluated on every call, so each call without arguments gets the current
 * time and a new random source.
 */
fun KClass<out DataPointValue>.newRandomDataPoint(
    start: ZonedDateTime = CurrentTime.nowZonedDateTime,
    source: SourceReference = newRandomSource(),
): NewDataPoint<out DataPointValue> {
    val randomizer = randomizer(this)
    val value = randomizer.random()
    val meta = randomizer.randomMeta()
    return NewDataPoint(
        ownerId = testSectionComponentPath,
        start = start,
        source = source,
        value = value,
        meta = meta
    )
}
