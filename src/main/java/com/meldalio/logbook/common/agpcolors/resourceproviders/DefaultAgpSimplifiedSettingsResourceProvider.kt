/*
 * Supplies the ranges section of simplified settings, where the AGP flag both swaps texts and
 * changes which parts are shown or interactive.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class DefaultAgpSimplifiedSettingsResourceProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase,
    private val resourceProvider: ResourceProvider
) : AgpResourceProvider.SimplifiedSettings {

    override val title: Int
        get() = if (isAgpEnabled()) R.string.simplifiedSettingsRangesTitle else R.string.simplifiedSettingsTargetRangeTitle

    /**
     * The same id is returned in both modes; whether it is shown is decided by
     * isRangeDescriptionVisible.
     */
    override val rangeDescription: Int
        get() = R.string.simplifiedSettingsRangesDescription

    /**
     * With AGP off this is an empty string rather than null, so callers always get a CharSequence.
     * The markdown is rendered through ResourceProvider on every read.
     */
    override val veryLowBgTargetRangeDescription: CharSequence
        get() = if (isAgpEnabled()) resourceProvider.getMarkdown(R.string.settingsBgVeryLowInfo) else ""

    /**
     * These two flags are always opposites: the description appears only under AGP, and the
     * very-low row is clickable only without it.
     */
    override val isRangeDescriptionVisible: Boolean
        get() = isAgpEnabled()

    override val isVeryLowBgTargetRangeClickable: Boolean
        get() = !isAgpEnabled()

    override val selectUnitsCardGlucoseTitle: CharSequence
        get() = if (isAgpEnabled()) resourceProvider.getString(R.string.glucoseLabel) else resourceProvider.getString(
            R.string.entriesItemNameBloodGlucuse
        )
}
