/*
 * Graph types keyed by integer id.
 */
package com.meldalio.logbook.common.graph

enum class MeldaLioGraphType(val id: Int) {
    THERAPY(0),
    STATISTICS_BGM(1),
    CUSTOM(2);

    companion object {
        /**
         * Unknown ids fall back to CUSTOM, so 7 yields CUSTOM.
         */
        fun fromAttribute(id: Int): MeldaLioGraphType {
            return values()
                .firstOrNull { it.id == id } ?: CUSTOM
        }
    }
}
