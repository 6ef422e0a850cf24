/*
 * Builds new or upsert data points with random values, tagged with the test section as creator
 * component. Both functions take the value class as receiver and use an explicit randomizer when
 * one is given, otherwise the class's default from randomizer(). The value and the meta both come
 * from that same randomizer.
 */
@file:JvmName("GenerateRandomDataPointKt")

package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.SourceReference
import java.time.ZonedDateTime
import kotlin.reflect.KClass

/**
 * The start defaults to the current time, evaluated on each call. An unsupported receiver with no
 * randomizer passed throws DataPointValueRandomizerMissingException.
 */
internal fun KClass<*>.randomNewDataPoint(
    start: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
    randomizer: DataPointValueRandomizer? = null
) = (randomizer ?: this.randomizer()).let {
    NewDataPoint(
        creatorComponent = testSectionComponentPath,
        start = start,
        value = it.random(),
        meta = it.randomMeta()
    )
}

/**
 * Unlike randomNewDataPoint, this point carries a source reference. By default each call gets a
 * freshly generated random one.
 */
internal fun KClass<*>.randomUpsertDataPoint(
    start: ZonedDateTime = CurrentTime.getNowZonedDateTime(),
    source: SourceReference = newRandomSource(),
    randomizer: DataPointValueRandomizer? = null
) = (randomizer ?: this.randomizer()).let {
    UpsertDataPoint(
        creatorComponent = testSectionComponentPath,
        start = start,
        source = source,
        value = it.random(),
        meta = it.randomMeta()
    )
}
