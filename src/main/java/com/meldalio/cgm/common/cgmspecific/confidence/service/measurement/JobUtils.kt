package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.Job

// Cancels the job and reports whether it was still active before cancelling.
internal fun Job?.cancelIfActive(): Boolean {
    if (this == null)
        return false

    // Read before cancel(), because cancelling makes isActive false at once.
    val wasActive = isActive
    cancel(null)

    return wasActive
}
