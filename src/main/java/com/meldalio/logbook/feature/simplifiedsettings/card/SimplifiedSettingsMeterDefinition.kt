/*
 * Lets an implementer expose its meter choices as a list of MeterDefinition.
 */
package com.meldalio.logbook.feature.simplifiedsettings.card

import com.meldalio.logbook.feature.simplifiedsettings.card.view.MeterDefinition

interface SimplifiedSettingsMeterDefinition {

    val meterDefinition: List<MeterDefinition>
}
