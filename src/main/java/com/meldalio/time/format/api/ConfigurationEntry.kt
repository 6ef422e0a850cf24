package com.meldalio.time.format.api

import java.time.Duration

/**
 * Pairs a predicate with the formatter to use when it holds.
 */
data class ConfigurationEntry<T : AppliesIfPredicate>(
    val appliesIfPredicate: T,
    val appliedFormatter: Formatter,
    /** A strategy for how often this entry needs the configuration for "appliesIfPredicate" being reevaluated. */
    val updateFrequency: Duration = Duration.ZERO,
)
