package com.quanoto.rmf.dawn.integrity.mode

/**
 * Mode of the integrity check of a data point, identified by its [value].
 */
enum class IntegrityMode(val value: UByte) {
    /**
     * Values must stay unique because of() returns the first match. An unknown value gives null.
     */
    OFF(0u),
    CRC_V1(1u);

    companion object {
        /**
         * Factory for [IntegrityMode] by [value], or null if no mode matches.
         */
        fun of(value: UByte): IntegrityMode? = IntegrityMode.entries.firstOrNull { mode ->
            mode.value == value
        }
    }
}
