package com.meldalio.logbook.feature.simplifiedsettings.legacy.card

import yw.j

/**
 * State and callbacks that every settings card provides, apart from its view.
 */
interface SimplifiedSettingsCardViewModel {

    val type: SimplifiedSettingsCardType

    val title: String

    val backgroundColorResId: Int

    fun onModelInvalidated()

    fun isSelectionValid(): j
}
