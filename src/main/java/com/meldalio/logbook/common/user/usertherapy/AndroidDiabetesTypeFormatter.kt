/*
 * Turns each DiabetesType into its localized display label by looking up one string resource per
 * enum value through the ResourceProvider.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.DiabetesType

class AndroidDiabetesTypeFormatter(
    private val resourceProvider: ResourceProvider,
) : DiabetesTypeFormatter {
    /**
     * This when has no else branch, so its branches must cover every DiabetesType, and a new value
     * will not compile until it is given a label here.
     */
    override fun format(type: DiabetesType): String = when (type) {

        DiabetesType.TYPE1 -> resourceProvider.getString(
            CommonStrings.settingsProfileDiabetesTypeDMT1,
        )

        DiabetesType.TYPE2 -> resourceProvider.getString(
            CommonStrings.settingsProfileDiabetesTypeDMT2,
        )

        DiabetesType.GEST -> resourceProvider.getString(
            CommonStrings.settingsProfileDiabetesTypeGEST,
        )

        DiabetesType.LADA -> resourceProvider.getString(
            CommonStrings.settingsProfileDiabetesTypeLADA,
        )

        DiabetesType.MODY -> resourceProvider.getString(
            CommonStrings.settingsProfileDiabetesTypeMODY,
        )

        DiabetesType.OTHER -> resourceProvider.getString(
            CommonStrings.settingsProfileDiabetesTypeOther,
        )

    }
}
