package com.meldalio.android.boluscalculator.ui.settings

/**
 * Expired and needs-review are mutually exclusive. Setting either one to true clears the other,
 * while setting one to false leaves the other unchanged.
 */
class SettingsConfig {

    var areSettingsExpired: Boolean
        get() = _areSettingsExpired
        set(settingsExpired) {
            this._areSettingsExpired = settingsExpired

            if (settingsExpired) {
                _doSettingsNeedReview =
                    false  // if already expired settings cannot be reviewed anymore
            }
        }

    private var _areSettingsExpired: Boolean = false

    var doSettingsNeedReview: Boolean
        get() = _doSettingsNeedReview
        set(review) {
            this._doSettingsNeedReview = review

            if (review) {
                _areSettingsExpired =
                    false // if settings need review they must not be expired
            }
        }

    private var _doSettingsNeedReview: Boolean = false

    var showNewAlgorithmHint: Boolean = false

}
