/*
 * Holds writable session state: a notification flag, session start and end times, expected runtime
 * and ACS state. Every member except the flag is nullable.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import com.meldalio.bluecandy.service.acs.state.AcsState
import java.time.Duration
import java.time.Instant

internal interface CgmStateProperties {
    var firstValueAvailableNotificationDisplayed: Boolean
    var sessionStartTime: Instant?
    var sessionEndTime: Instant?
    var expectedSessionRuntime: Duration?
    var acsState: AcsState?
}
