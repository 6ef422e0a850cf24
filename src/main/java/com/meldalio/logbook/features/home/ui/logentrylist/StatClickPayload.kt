/*
 * Payload of a tapped stat; A1c wraps an estimated HbA1c result.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import com.meldalio.logbook.estimatedhba1c.EstimatedHbA1C

sealed class StatClickPayload {
    data class A1c(val result: EstimatedHbA1C.Result) : StatClickPayload()
}
