/*
 * Lists the actions the target range view reports: opening either picker, or learning more.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

sealed interface TargetRangeAction {
    data object OnTargetRangePickerClick : TargetRangeAction
    data object OnVeryHighTargetPickerClick : TargetRangeAction
    data object OnLearnMore : TargetRangeAction
}
