/*
 * Small helpers on UserPreferences that read the glucose unit or run edits and then call save().
 */
package com.meldalio.logbook.common.legacy.userpreferences

/**
 * True also when no unit is stored, since only MMOL_L counts as not mg/dL.
 */
fun UserPreferences.hasUserSetMgDlUnit() = getValue<UserPreferences.BloodGlucoseUnit?>(UserPreferenceKey.THERAPY_BG_UNIT) != UserPreferences.BloodGlucoseUnit.MMOL_L

fun UserPreferences.saveToPrefs(block: UserPreferences.() -> Unit) {
    block()
    save()
}

fun <R> UserPreferences.saveWithResult(block: UserPreferences.() -> R): R {
    val result = block()
    save()
    return result
}
