/*
 * Shows the invalid target range popup when the helper reports the user's target range with
 * flipped bounds; the action holds no state of its own.
 */
package com.meldalio.logbook.common.glucometer.conditionalactions

import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper
import com.meldalio.logbook.ui.component.blockingpopup.PopupActionQueue

/*
 * Action which checks users target range for flipped bounds
 */
class FlippedBoundsTargetRangeAction(
    private val userTargetRangeHelper: UserTargetRangeHelper,
    private val popupQueue: PopupActionQueue
) : TargetRangeConditionalAction() {

    override fun isConditionFulfilled(): Boolean {
        return userTargetRangeHelper.hasUserTargetRangeFlippedBounds()
    }

    override fun doAction() {
        // Unlike the mismatch action, no feature flag gates this popup.
        popupQueue.enqueueAndShowPopup("InvalidTargetRangeViewModelDelegate")
    }
}
