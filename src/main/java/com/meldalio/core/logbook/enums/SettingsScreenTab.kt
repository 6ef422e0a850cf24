/*
 * Three lowercase tab constants in ordinal order profile, therapy, settings.
 */
package com.meldalio.core.logbook.enums

enum class SettingsScreenTab {
    profile,
    therapy,
    settings;
}
