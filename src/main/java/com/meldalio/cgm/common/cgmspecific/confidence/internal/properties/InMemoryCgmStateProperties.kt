/*
 * Implements CgmStateProperties as a plain data class whose defaults mean no session: the flag is
 * false and every other value is null. Equality, hashCode and copy cover all five properties.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import com.meldalio.bluecandy.service.acs.state.AcsState
import java.time.Duration
import java.time.Instant

internal data class InMemoryCgmStateProperties(
    override var firstValueAvailableNotificationDisplayed: Boolean = false,
    override var sessionStartTime: Instant? = null,
    override var sessionEndTime: Instant? = null,
    override var expectedSessionRuntime: Duration? = null,
    override var acsState: AcsState? = null,
) : CgmStateProperties {
    /**
     * Builds a snapshot from any CgmStateProperties by reading each property once. Afterwards the
     * two objects hold separate fields, so assigning a property on one leaves the other unchanged,
     * though both refer to the same value objects.
     */
    constructor(cgmStateProperties: CgmStateProperties): this(
        firstValueAvailableNotificationDisplayed = cgmStateProperties.firstValueAvailableNotificationDisplayed,
        sessionStartTime = cgmStateProperties.sessionStartTime,
        sessionEndTime = cgmStateProperties.sessionEndTime,
        expectedSessionRuntime = cgmStateProperties.expectedSessionRuntime,
        acsState = cgmStateProperties.acsState,
    )
}
