/*
 * Lets an implementer expose one card action through a read-only property.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.view

interface SimplifiedSettingsCardActionable {
    val action: SimplifiedSettingsCardAction
}
