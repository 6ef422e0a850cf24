/*
 * Pairs a string-resource title with the ordered payloads shown for one possible cause.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import androidx.annotation.StringRes

data class PossibleCauseExplanationContent(
    @StringRes val title: Int,
    val payloads: List<PossibleCausesExplanationPayload>
)
