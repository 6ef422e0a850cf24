/*
 * Wraps the preferences with change notification: reads pass straight through, a write stores the
 * flag and then fires the signal, and clear sends no signal.
 */
package com.meldalio.warning.expandeddarkmode.store

class ExpandedDarkModeWarningStore(
    private val sharedPrefs: ExpandedDarkModeWarningSharedPrefs,
    private val expandedDarkModeWarningConfirmedStateChanged: ExpandedDarkModeWarningConfirmedStateChangedUseCase
) {
    fun clear() {
        sharedPrefs.clear()
    }

    var hasUserConfirmedExpandedDarkModeWarning: Boolean
        get() = sharedPrefs.warningConfirmed
        set(value) {
            sharedPrefs.warningConfirmed = value
            expandedDarkModeWarningConfirmedStateChanged.trigger()
        }
}
