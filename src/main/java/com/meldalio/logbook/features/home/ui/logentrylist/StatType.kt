/*
 * Kinds of stats; A1C is the constant declared here.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

enum class StatType {
    A1C,
}
