/*
 * Joins a card's view model contract with the Android View that displays it.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card

import android.view.View

interface SimplifiedSettingsCard : SimplifiedSettingsCardViewModel {

    val view: View
}
