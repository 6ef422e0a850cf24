/*
 * Picks the regulatory label text and CE mark icon for the logbook screen. The choice depends on
 * whether the PRODUCT_LABEL_MDD feature is enabled: enabled gives the plain CE mark and its
 * string, disabled gives the 0123 mark and the 2017/745 regulation string.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.regulatory.R
import com.meldalio.resources.tools.ResourceProvider

class LogbookProductLabelProvider(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Checked again on every call, not cached.
     */
    private fun showMddLabel() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRODUCT_LABEL_MDD)

    /**
     * getLabel and getIconResourceId each read the flag separately, so they match only if the flag
     * does not change between the two calls.
     */
    fun getLabel() = when {
        showMddLabel() -> resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.profileCEIcon)
        else -> resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.medicalDeviceRegulation_2017_745)
    }

    fun getIconResourceId() = when {
        showMddLabel() -> R.drawable.ic_ce_mark
        else -> R.drawable.ic_ce0123_mark
    }
}
