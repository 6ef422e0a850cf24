/*
 * Sealed set of stat click payloads whose one case, A1c, wraps an estimated HbA1c result.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C

sealed class StatClickPayload {
    data class A1c(val result: EstimatedHbA1C.Result) : StatClickPayload()
}
