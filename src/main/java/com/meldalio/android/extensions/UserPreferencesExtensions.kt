/*
 * Adds UserPreferences helpers: a blood glucose unit check, and wrappers that apply edits and then
 * call save.
 */
package com.meldalio.android.extensions

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

/**
 * True whenever the stored unit is anything other than MMOL_L.
 */
fun UserPreferences.hasUserSetMgDlUnit() = getValue<UserPreferences.BloodGlucoseUnit>(UserPreferenceKey.THERAPY_BG_UNIT) != UserPreferences.BloodGlucoseUnit.MMOL_L

fun UserPreferences.saveToPrefs(block: UserPreferences.() -> Unit) {
    block()
    save()
}

inline fun <R> UserPreferences.saveWithResult(block: UserPreferences.() -> R): R {
    // save runs only after block returns, so an exception in block skips saving.
    return block().also { save() }
}
