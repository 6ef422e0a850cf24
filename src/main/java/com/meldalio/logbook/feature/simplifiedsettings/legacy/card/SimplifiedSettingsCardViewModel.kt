/*
 * Declares what each settings card exposes: its kind, title, background colour resource, an
 * invalidation hook and a flow of selection validity.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.card

import kotlinx.coroutines.flow.Flow

interface SimplifiedSettingsCardViewModel {

    val type: SimplifiedSettingsCardType

    val title: String

    val backgroundColorResId: Int

    fun onModelInvalidated()

    val isSelectionValid: Flow<Boolean>
}
