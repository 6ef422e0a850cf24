/*
 * Contract for comparing a preference's old and new value to a Boolean.
 */
package com.meldalio.android.domain.user.changedecider

public interface UserPreferenceChangeDecider {
    public fun isChanged(
        oldValue: Any?,
        newValue: Any?,
    ): Boolean
}
