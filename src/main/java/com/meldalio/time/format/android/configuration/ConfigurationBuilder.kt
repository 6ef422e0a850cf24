/*
 * Collects configuration entries for one predicate kind T in call order and turns them into a
 * FormatterConfiguration when build is called.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.ConfigurationEntry
import com.meldalio.time.format.api.FormatterConfiguration

@ConfigurationDsl
class ConfigurationBuilder<T : AppliesIfPredicate> {

    private val entries = mutableListOf<ConfigurationEntry<T>>()

    fun build(): FormatterConfiguration<T> {
        return FormatterConfiguration(entries)
    }

    /**
     * Each call runs the block on a fresh Entries and appends the result, so repeated calls add
     * to, rather than replace, what is already collected.
     */
    fun entries(block: Entries<T>.() -> Unit) {
        entries += Entries<T>().apply(block)
    }
}
