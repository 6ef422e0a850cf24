/*
 * Supplies the popup telling the user their target range is invalid, with a single labelled
 * dismiss action. When the positive action is handled, it sends the user to therapy settings with
 * the target range picker open.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.feature.glucometer.generic.integration.R
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupData
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import com.meldalio.resources.tools.ResourceProvider

class InvalidTargetRangeViewModelDelegate internal constructor(
    private val resourceProvider: ResourceProvider,
    private val mainNavigator: MainNavigator,
) : BlockingPopupViewModelDelegate {

    /**
     * Only negativeActionText is filled, and its label is reused from the unit mismatch popup's
     * second action.
     */
    override val blockingPopupData: BlockingPopupData get() {
        return BlockingPopupData(
            topImage = R.drawable.illustration_connect_bg_fail,
            titleText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_invalid_target_range_blocking_popup_title),
            explanationText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_invalid_target_range_blocking_popup),
            questionText = "",
            positiveActionText = "",
            negativeActionText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.connections_unit_mismatch_blocking_popup_cta2),
        )
    }

    override suspend fun handlePositiveAction() {
        // Navigation is delegated to MainNavigator; this delegate keeps no state of its own.
        mainNavigator.goToTherapySettingsAndShowTargetRangePicker()
    }

    /**
     * Leaves settings untouched; nothing is navigated to or stored.
     */
    override fun handleNegativeAction() {
        // Do nothing
    }

    companion object {
        const val TYPE = "InvalidTargetRangeViewModelDelegate"
    }
}
