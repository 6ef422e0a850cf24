/*
 * Holds the entries that each pair a predicate of the same kind T with a formatter.
 */
package com.meldalio.time.format.api

data class FormatterConfiguration<T : AppliesIfPredicate>(
    val entries: List<ConfigurationEntry<T>>,
)
