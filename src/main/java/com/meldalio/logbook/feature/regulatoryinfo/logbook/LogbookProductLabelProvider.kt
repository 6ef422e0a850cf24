/*
 * Chooses the regulatory mark icon and label text from one feature flag: with PRODUCT_LABEL_MDD
 * enabled the plain CE mark and the profile string are used, otherwise the CE 0123 mark and the
 * 2017/745 regulation string are used.
 */
package com.meldalio.logbook.feature.regulatoryinfo.logbook

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.regulatoryinfo.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.strings.R as StringRes

internal class LogbookProductLabelProvider(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
) {
    val iconResourceId: Int get() {
        // Both properties read the flag again on each access rather than caching it.
        return if (showMddLabel()) R.drawable.ic_ce_mark
        else R.drawable.ic_ce0123_mark
    }

    val label: String get() {
        return if (showMddLabel()) resourceProvider.getString(StringRes.string.profileCEIcon)
        else resourceProvider.getString(StringRes.string.medicalDeviceRegulation_2017_745)
    }

    private fun showMddLabel() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRODUCT_LABEL_MDD)
}
