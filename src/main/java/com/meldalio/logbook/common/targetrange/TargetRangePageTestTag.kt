/*
 * Holds constant tags that UI tests use to find parts of the target range page.
 */
package com.meldalio.logbook.common.targetrange

object TargetRangePageTestTag {

    const val TITLE = "TargetRangePage_Title"
    const val DESCRIPTION = "TargetRangePage_Description"

    /**
     * One tag per range button, listed from very high down to very low.
     */
    const val RANGE_VERY_HIGH_BUTTON = "TargetRangePage_Range_VeryHigh_Button"
    const val RANGE_TARGET_RANGE_BUTTON = "TargetRangePage_Range_TargetRange_Button"
    const val RANGE_VERY_LOW_BUTTON = "TargetRangePage_Range_VeryLow_Button"

    const val LEARN_MORE_BUTTON = "TargetRangePage_learnMoreButton"
}
