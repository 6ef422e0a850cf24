/*
 * Builds a steps data point with a random count for the given source, stamped with the current
 * time and the test section path.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.time.core.CurrentTime
import kotlin.random.Random

internal fun newSteps(source: SourceReference): NewDataPoint<Steps> {
    return NewDataPoint(
        path = TestSectionComponentPath,
        timestamp = CurrentTime.nowZonedDateTime,
        source = source,
        value = Steps(
            count = Random.nextInt(5, 1000)
        ),
        meta = Meta.EMPTY
    )
}
