/*
 * Outcomes of comparing caller settings with stored ones; VALID means every check passed.
 */
package com.meldalio.android.boluscalculator.settings

enum class SettingsState {
    NOT_SET, NOT_UPGRADED, EXPIRED, NEEDS_REVIEW, INVALID, VALID
}
