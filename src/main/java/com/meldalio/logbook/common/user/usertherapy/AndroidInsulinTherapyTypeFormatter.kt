/*
 * Maps an InsulinTherapyType to the label shown in profile settings, reading localized strings
 * through the ResourceProvider.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.InsulinTherapyType

class AndroidInsulinTherapyTypeFormatter(
    private val resourceProvider: ResourceProvider,
) : InsulinTherapyTypeFormatter {
    override fun format(typeInsulin: InsulinTherapyType): String = when (typeInsulin) {
        InsulinTherapyType.PEN ->
            resourceProvider.getString(CommonStrings.settingsProfileTherapyTypePen)

        InsulinTherapyType.PUMP ->
            resourceProvider.getString(CommonStrings.settingsProfileTherapyTypePump)

        InsulinTherapyType.NO_INSULIN ->
            resourceProvider.getString(CommonStrings.settingsProfileTherapyTypeOff)

        // UNKNOWN gets a fixed dash instead of a resource, so it shows the same placeholder in
        // every locale.
        InsulinTherapyType.UNKNOWN ->
            "-"
    }
}
