/*
 * Suspending API that fetches patterns for an instant and sets reminders, returning Result values.
 */
package com.meldalio.cgm.common.connector.pattern.api

import java.time.Instant

interface PatternConnector {
  suspend fun getPatterns(instant: Instant): Result<Patterns>
  suspend fun setReminder(
    detectedPattern: PatternDto,
    body: PatternReminderRequestBody
  ): Result<Unit>
}
