/*
 * Holds the fixed test tags for the backend selection screen; radio items use RADIO_BUTTON_BACKEND
 * with the item index appended.
 */
package com.meldalio.logbook.feature.intro.backendselection

internal object BackendSelectionViewTestTag {
    const val TEXT_TITLE = "test-tag-meldalio-backend-selection-title"
    const val TEXT_LABEL = "test-tag-meldalio-backend-selection-label"
    const val RADIO_BUTTON_BACKEND = "test-tag-meldalio-backend-selection-radio-button-"
    const val BUTTON_SAVE = "test-tag-meldalio-backend-selection-save"
    const val BUTTON_BACK = "test-tag-meldalio-backend-selection-button-back"
}
