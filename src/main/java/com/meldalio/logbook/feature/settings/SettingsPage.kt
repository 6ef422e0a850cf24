/*
 * Defines the closed set of settings tabs. Each tab carries a title string and a fixed ordinal,
 * which the tab row uses for selection and the pager uses for item ids.
 */
package com.meldalio.logbook.feature.settings

import androidx.annotation.StringRes
import com.meldalio.logbook.common.strings.R

sealed class SettingsPage(@StringRes internal val tabTitleResource: Int, internal val ordinal: Int) {

    data object Account : SettingsPage(R.string.account, 0)

    /**
     * Therapy is a data class, so pages with equal picker flags compare equal.
     */
    data class Therapy(
        val showTargetRangePicker: Boolean = false,
        val showBgUnitPicker: Boolean = false
    ) : SettingsPage(R.string.settingsSectionTherapy, 1)

    data object General : SettingsPage(R.string.settingsSectionGeneral, 2)

    companion object {
        /**
         * This is a getter, so each read builds a new list with a fresh default Therapy page.
         */
        internal val defaultPages: List<SettingsPage>
            get() = listOf(
                Account, Therapy(), General
            )
    }
}
