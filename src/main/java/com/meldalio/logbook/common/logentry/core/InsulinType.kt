/*
 * Gives an insulin a bolus or basal category and an integer API code.
 */
package com.meldalio.logbook.common.logentry.core

interface InsulinType {

    val insulinCategory: InsulinCategory

    enum class InsulinCategory {
        BOLUS,
        BASAL
    }

    val apiInt: Int
}
