/*
 * Exposes an optional list of meter definitions, which the type allows to be null.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy.card

import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.MeterDefinition

interface SimplifiedSettingsMeterDefinition {

    val meterDefinition: List<MeterDefinition>?
}
