/*
 * Default status selector, a function object that maps a time offset and a status set to a status
 * set; the offset argument is ignored.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.status.Status

internal object CallbacksStatusSelector: (TimeOffset, Set<Status>) -> Set<Status> {
    // passes the status through unchanged
    override fun invoke(
        offset: TimeOffset,
        status: Set<Status>,
    ): Set<Status> {
        return status
    }
}
