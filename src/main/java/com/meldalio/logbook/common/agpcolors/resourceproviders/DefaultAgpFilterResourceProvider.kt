/*
 * Supplies the filter labels for highs and lows, switching string sets on the AGP flag. Both are
 * computed getters, so the flag is checked and the string resolved through ResourceProvider on
 * every read; nothing is cached, which lets a flag change take effect on the next access.
 */
package com.meldalio.logbook.common.agpcolors.resourceproviders

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider
import com.meldalio.logbook.common.agpcolors.IsAgpEnabledUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class DefaultAgpFilterResourceProvider(
    private val isAgpEnabled: IsAgpEnabledUseCase,
    private val resourceProvider: ResourceProvider,
) : AgpResourceProvider.Filters {

    override val filterHyperLabel: String
        get() =
            if (isAgpEnabled()) resourceProvider.getString(R.string.labelHighs)
            else resourceProvider.getString(R.string.settingsBGRangeHyper)

    override val filterHypoLabel: String
        get() =
            if (isAgpEnabled()) resourceProvider.getString(R.string.labelLows)
            else resourceProvider.getString(R.string.settingsBGRangeHypo)
}
