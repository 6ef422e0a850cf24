package com.meldalio.time.format.api

/**
 * All entries share one predicate kind T, so kinds never mix.
 */
internal data class FormatterConfiguration<T : AppliesIfPredicate>(
    val entries: List<ConfigurationEntry<T>>,
)
