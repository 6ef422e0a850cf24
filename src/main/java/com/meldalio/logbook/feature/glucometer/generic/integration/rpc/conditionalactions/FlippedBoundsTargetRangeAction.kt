/*
 * Shows the invalid-target-range popup when the user's target range has its bounds flipped. It
 * takes its TARGET_RANGE trigger from TargetRangeConditionalAction.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions

import com.meldalio.logbook.feature.glucometer.generic.integration.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue

class FlippedBoundsTargetRangeAction(
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val popupQueue: PopupActionQueue
) : TargetRangeConditionalAction() {
    override fun isConditionFulfilled(): Boolean = userTargetRangeHelper.hasUserTargetRangeFlippedBounds()

    override fun doAction() {
        popupQueue.enqueueAndShowPopup("InvalidTargetRangeViewModelDelegate")
    }

}
