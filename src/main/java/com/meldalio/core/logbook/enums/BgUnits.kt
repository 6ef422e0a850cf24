package com.meldalio.core.logbook.enums

/**
 * Enumerated type for BG Units
 */
enum class BgUnits {
    /**
     * Lowercase constant names; valueOf accepts only these exact spellings.
     */
    mmol_l, mg_dl
}
