/*
 * Two lowercase constants, button and exit, whose names equal their string forms.
 */
package com.meldalio.core.logbook.enums

enum class SettingsSavedSource {
    button,
    exit;
}
