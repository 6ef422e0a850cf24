package com.meldalio.core.logbook.enums

/**
 * Differentiates between editing a new reminder and an existing one.
 */
enum class ReminderEditMode {
    /**
     * valueOf accepts only these lowercase spellings, so case matters.
     */
    add,
    edit
}
