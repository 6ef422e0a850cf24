/*
 * Implements the pattern-reminder check as permanently disabled.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.common.pattern.api.IsPatternReminderEnabledUseCase

class DefaultIsPatternReminderEnabledUseCase: IsPatternReminderEnabledUseCase {
    /**
     * Returns false on every call, whatever the state.
     */
    override fun invoke(): Boolean {
        return false
    }
}
