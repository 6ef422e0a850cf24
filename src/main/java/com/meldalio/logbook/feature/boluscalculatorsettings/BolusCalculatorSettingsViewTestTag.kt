/*
 * Test tag prefixes for text and toggle items; each ends in a hyphen.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

object BolusCalculatorSettingsViewTestTag {
    const val ITEM_TEXT = "test-tag-meldalio-bolus-calculator-settings-item-text-"
    const val ITEM_TOGGLE = "test-tag-meldalio-bolus-calculator-settings-item-toggle-"
}
