/*
 * Builds a debug test message data point with a random uppercase text for the given source,
 * stamped with the current time and the test section path.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.meldalio.time.core.CurrentTime
import kotlin.random.Random

internal fun newTestMessage(source: SourceReference): NewDataPoint<TestMessage> {
    return NewDataPoint(
        path = TestSectionComponentPath,
        timestamp = CurrentTime.nowZonedDateTime,
        source = source,
        value = TestMessage(
            message = (0..Random.nextInt(200)).map { ('A'..'Z').random() }.joinToString(""),
        ),
        meta = Meta.EMPTY,
    )
}
