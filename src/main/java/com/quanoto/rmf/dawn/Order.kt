package com.quanoto.rmf.dawn

/**
 * Ordering of data points by their start time.
 */
public enum class Order {
    /**
     * Ascending order (e.g. 1 to 9, A to Z).
     */
    START_ASCENDING,

    /**
     * Descending order (e.g. 9 to 1, Z to A).
     */
    START_DESCENDING,
}
