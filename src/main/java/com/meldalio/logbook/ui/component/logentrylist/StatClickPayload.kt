package com.meldalio.logbook.ui.component.logentrylist

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C

/**
 * Sealed, so a `when` over payloads must cover every subtype.
 */
sealed class StatClickPayload {
    /** Payload of a click on the A1c stat, carrying the estimated HbA1c result. */
    data class A1c(val result: EstimatedHbA1C.Result) : StatClickPayload()
}
