/*
 * User actions on the target-range screen: opening either picker or the learn-more content.
 */
package com.meldalio.logbook.common.targetrange

sealed interface TargetRangeAction {
    data object OnVeryHighTargetPickerClick : TargetRangeAction
    data object OnTargetRangePickerClick : TargetRangeAction
    data object OnLearnMore : TargetRangeAction
}
