/*
 * Holds the mutable settings of a single configuration entry and checks them when turning them
 * into an immutable ConfigurationEntry.
 */
package com.meldalio.time.format.android.configuration

import com.meldalio.time.format.api.AppliesIfPredicate
import com.meldalio.time.format.api.ConfigurationEntry
import com.meldalio.time.format.api.Formatter
import java.time.Duration

@ConfigurationDsl
class ConfigurationEntryBuilder<T : AppliesIfPredicate> {

    var appliedFormatter: Formatter? = null
    var appliesIfPredicate: T? = null
    /**
     * Defaults to zero when the caller never sets an update frequency.
     */
    var updateFrequency: Duration = Duration.ZERO

    fun build(): ConfigurationEntry<T> {
        // Copying each property into a local val lets the non-null value be used, because a
        // mutable property cannot be smart-cast. requireNotNull throws IllegalArgumentException if
        // the formatter or predicate was never set.
        val appliedFormatter = requireNotNull(appliedFormatter)
        val appliesIfPredicate = requireNotNull(appliesIfPredicate)
        return ConfigurationEntry(
            appliesIfPredicate = appliesIfPredicate,
            appliedFormatter = appliedFormatter,
            updateFrequency = updateFrequency,
        )
    }
}
