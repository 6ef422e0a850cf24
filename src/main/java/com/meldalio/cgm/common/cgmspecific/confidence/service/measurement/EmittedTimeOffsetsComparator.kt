/*
 * Orders TimeOffset values by handing each pair to the imported compareTo extension, so sorted
 * sets or sorts use that ordering unchanged.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo

internal object EmittedTimeOffsetsComparator :
    Comparator<TimeOffset> {
    override fun compare(
        a: TimeOffset,
        b: TimeOffset,
    ): Int = a.compareTo(b)
}
