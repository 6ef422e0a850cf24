/*
 * Fixed tag strings that let UI tests find the title, the hint box and its text, each setting item
 * and its radio button, and the call-to-action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

object AirshotSettingsViewTestTag {
    const val TITLE = "test-tag-meldalio-airshot-settings-title"
    const val HINT_BOX = "test-tag-meldalio-airshot-settings-hint-box"
    const val HINT_TEXT = "test-tag-meldalio-airshot-settings-hint-text"
    const val AIRSHOT_SETTING_ITEM = "test-tag-meldalio-airshot-settings-item"
    const val AIRSHOT_SETTING_RADIO_ITEM = "test-tag-meldalio-airshot-settings-radio-item"
    const val CTA = "test-tag-meldalio-airshot-settings-cta"
}
