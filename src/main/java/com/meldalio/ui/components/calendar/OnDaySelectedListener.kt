package com.meldalio.ui.components.calendar

import java.time.LocalDate

/**
 * Declared as a fun interface, so a lambda can serve as the listener.
 */
fun interface OnDaySelectedListener {

    /**
     * Called when a day gets selected.
     */
    fun onDaySelected(@Suppress("UNUSED_PARAMETER") date: LocalDate)
}
