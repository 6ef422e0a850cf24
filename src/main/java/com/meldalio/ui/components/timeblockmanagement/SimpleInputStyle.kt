/*
 * Holds the display settings for a numeric input field: placeholder, unit, colors and digit
 * counts. Warning and error looks are optional.
 */
package com.meldalio.ui.components.timeblockmanagement

import unit.InputUnit

/**
 * Only placeholder, unit, hintColor and numberFormat must be given; color and both state styles
 * default to null.
 */
data class SimpleInputStyle(val placeholder : CharSequence,
                            val unit : InputUnit,
                            val color : Int? = null,
                            val hintColor : Int,
                            val numberFormat: NumberFormat,
                            val warningStyle: WarningStyle? = null,
                            val errorStyle: ErrorStyle? = null) {

    data class WarningStyle(val primaryColor : Int,
                            val secondaryColor : Int,
                            val textColor : Int? = null,
                            val icon: Int? = null)

    data class ErrorStyle(val primaryColor : Int,
                          val secondaryColor : Int,
                          val textColor : Int? = null,
                          val icon: Int? = null)

    /**
     * Digit counts before and after the separator; nothing here checks their range.
     */
    data class NumberFormat(val digitsBeforeSeparator : Int, val digitsAfterSeparator : Int)
}
