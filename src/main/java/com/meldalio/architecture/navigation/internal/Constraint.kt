package com.meldalio.architecture.navigation.internal

/**
 * Limits how often a ScopedCallback wrapper may run.
 */
enum class Constraint {
    /**
     * Do not apply any invocation restrictions.
     */
    UNLIMITED,

    /**
     * Accept a maximum of 1 invocation, additional calls trigger the penalty.
     *
     * @see Penalty
     */
    ONCE_MAX
}
