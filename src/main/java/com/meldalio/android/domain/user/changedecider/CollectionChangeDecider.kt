/*
 * Returns true when both values are null, or when both are collections holding the same distinct
 * elements; order and repeats are ignored, so [1, 2, 2] matches [2, 1].
 */
package com.meldalio.android.domain.user.changedecider

import androidx.annotation.Keep

@Keep
public class CollectionChangeDecider : UserPreferenceChangeDecider {
    override fun isChanged(
        oldValue: Any?,
        newValue: Any?,
    ): Boolean {
        if (oldValue == null && newValue == null) return true
        if (oldValue == null || newValue == null) return false
        if (oldValue !is Collection<*>) return false
        if (newValue !is Collection<*>) return false

        return oldValue.toSet() == newValue.toSet()
    }
}
