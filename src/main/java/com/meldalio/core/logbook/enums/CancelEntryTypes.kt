package com.meldalio.core.logbook.enums

/**
 * Auxiliary enumerated type for entry canceling modes
 */
enum class CancelEntryTypes {
    /**
     * Lowercase constant names; valueOf accepts only these exact spellings.
     */
    newEntry, edit
}
