/*
 * Enumerates the kinds of statistic; A1C is the only constant.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

enum class StatType {
    A1C,
}
