/*
 * Names the kinds of stat; A1C is its only constant.
 */
package com.meldalio.logbook.ui.component.logentrylist

enum class StatType {
    A1C
}
