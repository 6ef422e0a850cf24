/*
 * Supplies a blocking popup that tells the user their target range is invalid. It takes its title
 * and first body text from resources and leaves the second body and the positive label empty.
 */
package com.meldalio.logbook.common.glucometer.blockingpopup

import android.content.res.Resources
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.glucometer.R
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupData
import com.meldalio.logbook.ui.component.blockingpopup.BlockingPopupViewModelDelegate
import javax.inject.Inject

class InvalidTargetRangeViewModelDelegate @Inject constructor(
    private val resources: Resources,
    private val mainNavigator: MainNavigator,
) : BlockingPopupViewModelDelegate {

    override fun getBlockingPopupData(): BlockingPopupData {

        // The negative label reuses the string resource of the unit-mismatch popup's second
        // button.
        return BlockingPopupData(
            iconRes = R.drawable.illustration_connect_bg_fail,
            titleString = resources.getString(R.string.connections_invalid_target_range_blocking_popup_title),
            contentTextPart1String = resources.getString(R.string.connections_invalid_target_range_blocking_popup),
            contentTextPart2String = "",
            positiveString = "",
            negativeString = resources.getString(R.string.connections_unit_mismatch_blocking_popup_cta2),
        )
    }

    /**
     * Opens therapy settings through MainNavigator with the target range picker shown, even though
     * the popup gives this action an empty label.
     */
    override fun handlePositiveAction() {
        mainNavigator.goToTherapySettingsAndShowTargetRangePicker()
    }

    /**
     * Dismissing changes no state.
     */
    override fun handleNegativeAction() {
    }

    companion object {
        const val TYPE = "InvalidTargetRangeViewModelDelegate"
    }
}
