/*
 * Returns true when both values are null, or when both are numbers whose Float forms differ by
 * under 0.001: 2.0 and 2.0005 give true, 2.0 and 2.002 give false.
 */
package com.meldalio.android.domain.user.changedecider

import androidx.annotation.Keep
import kotlin.math.abs

@Keep
public class FloatChangeDecider : UserPreferenceChangeDecider {
    override fun isChanged(
        oldValue: Any?,
        newValue: Any?,
    ): Boolean {
        if (oldValue == null && newValue == null) return true
        if (oldValue == null || newValue == null) return false
        if (oldValue !is Number) return false
        if (newValue !is Number) return false

        return abs(oldValue.toFloat() - newValue.toFloat()) < 0.001f
    }
}
