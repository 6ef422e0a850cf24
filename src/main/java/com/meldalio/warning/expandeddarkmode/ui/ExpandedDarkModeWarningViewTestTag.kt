/*
 * Holds constant test-tag strings for UI tests, one each for the warning screen's title, notice
 * image and description and for its two buttons.
 */
package com.meldalio.warning.expandeddarkmode.ui

object ExpandedDarkModeWarningViewTestTag {
    const val TEXT_TITLE = "test-tag-meldalio-expanded-dark-mode-warning-text-title"
    const val IMAGE_NOTICE = "test-tag-meldalio-expanded-dark-mode-warning-image-notice"
    const val TEXT_DESCRIPTION = "test-tag-meldalio-expanded-dark-mode-warning-text-description"
    const val BUTTON_NOT_IN_USE = "test-tag-meldalio-expanded-dark-mode-warning-button-not-in-use"
    const val BUTTON_OPEN_SETTINGS =
        "test-tag-meldalio-expanded-dark-mode-warning-button-open-settings"
}
