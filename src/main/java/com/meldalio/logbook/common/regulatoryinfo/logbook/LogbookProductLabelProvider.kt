/*
 * Chooses the regulatory mark icon and its label text. Both come from the same switch: whether the
 * PRODUCT_LABEL_MDD feature is enabled.
 */
package com.meldalio.logbook.common.regulatoryinfo.logbook

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.regulatoryinfo.R
import com.meldalio.logbook.common.strings.R.string as commonStrings
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class LogbookProductLabelProvider @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider
) {

    /**
     * This is a getter, so the flag is read again each time iconResourceId or label is accessed.
     * If the flag changes between two reads, the icon and the label can belong to different
     * variants.
     */
    private val showMddLabel
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PRODUCT_LABEL_MDD)

    val iconResourceId: Int
        get() = if (showMddLabel) {
            R.drawable.ic_ce_mark
        } else {
            R.drawable.ic_ce0123_mark
        }

    /**
     * The string is resolved through ResourceProvider on every access and is never cached.
     */
    val label: String
        get() = if (showMddLabel) {
            resourceProvider.getString(commonStrings.profileCEIcon)
        } else {
            resourceProvider.getString(commonStrings.medicalDeviceRegulation_2017_745)
        }
}
