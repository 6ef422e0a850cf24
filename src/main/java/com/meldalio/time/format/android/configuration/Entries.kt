/*
 * Builds a list of configuration entries through a DSL, where each entry call runs a builder block
 * and appends the result.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.ConfigurationEntry

@ConfigurationDsl
public class Entries<T : AppliesIfPredicate> : ArrayList<ConfigurationEntry<T>>() {

    public fun entry(block: ConfigurationEntryBuilder<T>.() -> Unit) {
        // Entries stay in call order, which decides the result wherever the first matching entry
        // is picked.
        add(ConfigurationEntryBuilder<T>().apply(block).build())
    }

}
