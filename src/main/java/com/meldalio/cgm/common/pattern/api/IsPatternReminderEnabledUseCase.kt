/*
 * Contract that reports whether pattern reminders are enabled.
 */
package com.meldalio.cgm.common.pattern.api

interface IsPatternReminderEnabledUseCase {
    operator fun invoke(): Boolean
}
