/*
 * Turns a Gender into display text. Female and male come from localized string resources.
 * Unspecified is shown as a fixed dash, which is the same in every locale.
 */
package com.meldalio.logbook.common.user.userprofile

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class AndroidGenderFormatter(
    private val resourceProvider: ResourceProvider
) : GenderFormatter {

    override fun format(gender: Gender): String {
        return when (gender) {
            Gender.FEMALE -> resourceProvider.getString(R.string.settingsProfileSexFemale)
            Gender.MALE -> resourceProvider.getString(R.string.settingsProfileSexMale)
            Gender.UNSPECIFIED -> "-"
        }
    }

}
