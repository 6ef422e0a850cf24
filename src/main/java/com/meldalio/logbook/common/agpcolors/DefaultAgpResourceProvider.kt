/*
 * Picks the hypo and hyper labels shown in graphs and filters. Each getter checks the AGP_COLORS
 * feature flag through isAGPEnabled. When the flag is on, it returns a shared lows or highs
 * string. When it is off, it returns a separate graph or settings-range string.
 */
package com.meldalio.logbook.common.agpcolors

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class DefaultAgpResourceProvider @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
) : AgpResourceProvider {

    /**
     * Read on every access rather than cached, so a flag change shows on the next label lookup.
     */
    private val isAGPEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.AGP_COLORS)

    override fun getGraphHyposLabel(): String {
        return if (isAGPEnabled) {
            resourceProvider.getString(R.string.labelLows)
        } else {
            resourceProvider.getString(R.string.graphLabelsHypo)
        }
    }

    override fun getGraphHypersLabel(): String {
        return if (isAGPEnabled) {
            resourceProvider.getString(R.string.labelHighs)
        } else {
            resourceProvider.getString(R.string.graphLabelsHyper)
        }
    }

    /**
     * With the flag on, filter and graph labels return the same string; only the flag-off labels
     * differ between them.
     */
    override fun getFilterHypoLabel(): String {
        return if (isAGPEnabled) {
            resourceProvider.getString(R.string.labelLows)
        } else {
            resourceProvider.getString(R.string.settingsBGRangeHypo)
        }
    }

    override fun getFilterHyperLabel(): String {
        return if (isAGPEnabled) {
            resourceProvider.getString(R.string.labelHighs)
        } else {
            resourceProvider.getString(R.string.settingsBGRangeHyper)
        }
    }
}
