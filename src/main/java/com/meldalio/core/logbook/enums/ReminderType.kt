/*
 * Kinds of reminder, with bg as the sole constant.
 */
package com.meldalio.core.logbook.enums

enum class ReminderType {
    bg
}
