/*
 * Defines the closed set of blocks an explanation can list: four text kinds that hold string
 * resource IDs and one image kind that holds a drawable ID. Because the interface is sealed, a
 * when over these blocks needs no else branch.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface PossibleCausesExplanationPayload {
    data class HeaderPayload(@StringRes val text: Int): PossibleCausesExplanationPayload
    data class SubheaderPayload(@StringRes val text: Int): PossibleCausesExplanationPayload
    data class BodyPayload(@StringRes val text: Int): PossibleCausesExplanationPayload
    data class ReferencesPayload(@StringRes val text: Int): PossibleCausesExplanationPayload
    data class ImagePayload(@DrawableRes val imageRes: Int): PossibleCausesExplanationPayload
}
