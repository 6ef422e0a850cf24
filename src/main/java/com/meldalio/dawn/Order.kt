package com.meldalio.dawn

/**
 * When observing data, this specifies the order in which the emitted values are required to be
 * sorted.
 */
enum class Order {
    /**
     * Order DataPoint parts by start ascending (so the oldest ones first).
     */
    START_ASCENDING,

    /**
     * Order DataPoint parts by start descending (so the latest ones first).
     */
    START_DESCENDING
}
