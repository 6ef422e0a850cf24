/*
 * Chooses colours, icons and titles for the picker's hypo, hyper and target range rows according
 * to the AGP flag. Colours come from the shared colour resources, icons from this module's
 * drawables and titles from the shared strings. Most members are getters that re-check the flag on
 * each read; the target range icon and title are fixed.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.strings.R

class DefaultAgpPickerResourceProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase,
) : AgpResourceProvider.Picker {

    /**
     * With AGP on, the target range row and the hyper row share mymidnight. With it off, the hypo
     * and hyper rows share myhyposhade, so those rows are told apart only by icon and title.
     */
    override val pickerTargetRangeColor: Int
        get() = if (isAgpEnabled()) com.meldalio.resources.colors.R.color.mymidnight
        else com.meldalio.resources.colors.R.color.mybrandnight

    override val pickerHypoColor: Int
        get() = if (isAgpEnabled()) com.meldalio.resources.colors.R.color.mygraytint
        else com.meldalio.resources.colors.R.color.myhyposhade

    override val pickerHypoIcon: Int
        get() = if (isAgpEnabled()) com.meldalio.logbook.common.agpcolors.R.drawable.settings_therapy_ic_hypo
        else com.meldalio.logbook.common.agpcolors.R.drawable.msctd_ic_bghypo

    override val pickerHypoTitle: Int
        get() = if (isAgpEnabled()) R.string.tirVeryLow else R.string.settingsBGRangeHypo

    override val pickerHyperColor: Int
        get() = if (isAgpEnabled()) com.meldalio.resources.colors.R.color.mymidnight
        else com.meldalio.resources.colors.R.color.myhyposhade

    override val pickerHyperIcon: Int
        get() = if (isAgpEnabled()) com.meldalio.logbook.common.agpcolors.R.drawable.settings_therapy_ic_hyper
        else com.meldalio.logbook.common.agpcolors.R.drawable.msctd_ic_bghyper

    override val pickerHyperTitle: Int
        get() = if (isAgpEnabled()) R.string.tirVeryHigh else R.string.settingsBGRangeHyper

    /**
     * Stored once at construction and independent of the flag, unlike the getters above.
     */
    override val pickerTargetRangeIcon: Int = com.meldalio.logbook.common.agpcolors.R.drawable.msctd_ic_bgtarget

    override val pickerTargetRangeTitle: Int = R.string.settingsBGRangeTarget
}
