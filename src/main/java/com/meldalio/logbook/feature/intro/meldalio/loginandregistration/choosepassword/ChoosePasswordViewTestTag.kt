/*
 * Holds the fixed test-tag strings that ChoosePasswordView attaches to its controls, so UI tests
 * can find each one. Every value is distinct, and a value changed here must also change in any
 * test that looks it up.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

object ChoosePasswordViewTestTag {
    const val BUTTON_BACK = "test-tag-meldalio-choose-password-button-back"
    const val BUTTON_DATA_STORAGE = "test-tag-meldalio-choose-password-button-datastorage"
    const val BUTTON_DEFAULT_PASSWORD = "test-tag-meldalio-choose-password-button-default"
    const val BUTTON_CREATE = "test-tag-meldalio-choose-password-button-create"
    const val INPUT_PASSWORD = "test-tag-meldalio-choose-password-input-password"
    const val LAYOUT_CONSENTS = "test-tag-meldalio-choose-password-layout-consents"
    const val TEXT_BACKEND_NAME = "test-tag-meldalio-choose-password-text-backendname"
}
