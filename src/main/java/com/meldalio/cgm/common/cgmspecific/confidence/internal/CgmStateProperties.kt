/*
 * Declares read-write CGM session state: one boolean flag plus a nullable start time, end time and
 * expected runtime.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import java.time.Duration
import java.time.Instant

interface CgmStateProperties {
    var firstValueAvailableNotificationDisplayed: Boolean
    var sessionStartTime: Instant?
    var sessionEndTime: Instant?
    var expectedSessionRuntime: Duration?
}
