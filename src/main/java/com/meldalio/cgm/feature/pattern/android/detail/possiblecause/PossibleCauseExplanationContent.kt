/*
 * Bundles the string resource IDs for a title and toolbar title and a drawable icon ID with the
 * ordered payload blocks of one explanation.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PossibleCauseExplanationContent(
    @StringRes val title: Int,
    @StringRes val toolbarTitle: Int,
    @DrawableRes val icon: Int,
    val payloads: List<PossibleCausesExplanationPayload>,
)
