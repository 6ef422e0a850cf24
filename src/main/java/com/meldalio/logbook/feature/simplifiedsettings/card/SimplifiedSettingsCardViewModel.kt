/*
 * The contract each settings card's logic meets: identity and styling, a Flow of selection
 * validity and a hook for model invalidation.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card

import androidx.annotation.ColorRes
import kotlinx.coroutines.flow.Flow

interface SimplifiedSettingsCardViewModel {

    val type: SimplifiedSettingsCardType

    val isSelectionValid: Flow<Boolean>

    val title: String

    @get:ColorRes
    val backgroundColorResId: Int

    fun onModelInvalidated()
}
