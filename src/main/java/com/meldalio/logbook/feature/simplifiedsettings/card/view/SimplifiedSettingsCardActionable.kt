/*
 * Gives a card one read-only action, visible only inside this module.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card.view

internal interface SimplifiedSettingsCardActionable {

    val action: SimplifiedSettingsCardAction

}
