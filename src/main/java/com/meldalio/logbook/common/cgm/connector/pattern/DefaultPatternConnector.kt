/*
 * Wraps the pattern HTTP service so callers get Result values instead of exceptions. It lists
 * patterns modified since an instant and sets the reminder of one pattern by its uuid. Each
 * failure path is logged under a shared tag. Listing failures return the thrown error unchanged,
 * or a plain exception naming the HTTP code. Reminder failures are built from the status code, or
 * become Offline or UnknownPatternError when the call throws.
 */
package com.meldalio.logbook.common.cgm.connector.pattern

import com.meldalio.cgm.common.connector.pattern.api.PatternConnector
import com.meldalio.cgm.common.connector.pattern.api.PatternDto
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderException
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderRequestBody
import com.meldalio.cgm.common.connector.pattern.api.httpStatusCodeToPatternReminderException
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.monitoring.log.Log
import java.time.Instant
import java.time.temporal.ChronoUnit

class DefaultPatternConnector(
    private val patternHttpService: PatternHttpService,
) : PatternConnector {

    override suspend fun getPatterns(
        since: Instant,
    ): Result<List<PatternDto>> {
        try {
            // Sub-second precision is dropped before the instant goes into the query, so
            // 12:00:05.900 is sent as 12:00:05.
            val response = patternHttpService.getPatterns(
                modifiedSince = since.truncatedTo(ChronoUnit.SECONDS)
            )

            when {
                response.isSuccessful -> {
                    // A successful response without a body yields an empty list, not a failure.
                    return Result.success(
                        response.body()?.patterns ?: emptyList()
                    )
                }

                else -> {
                    // The status code survives only in the message, for example "Error: http code
                    // 500".
                    val error = Exception("Error: http code ${response.code()}")
                    Log.e(TAG, error.toString())
                    return Result.failure(error)
                }
            }

        } catch (throwable: Throwable) {
            // Connectivity errors are not singled out here: every throwable is returned as it was
            // caught.
            Log.e(TAG, throwable.toString())
            return Result.failure(throwable)
        }
    }

    override suspend fun setReminder(
        pattern: PatternDto,
        reminderActiveRequestBody: PatternReminderRequestBody,
    ): Result<Unit> {
        try {
            val response = patternHttpService.setReminder(
                patternUuid = pattern.uuid,
                requestBody = reminderActiveRequestBody
            )

            return when {
                response.isSuccessful -> {
                    Result.success(Unit)
                }
                else -> {
                    // The status code alone decides which reminder exception is returned.
                    val patternReminderException = response.code().httpStatusCodeToPatternReminderException()
                    Log.e(TAG, patternReminderException.toString())
                    Result.failure(patternReminderException)
                }
            }

        } catch (throwable: Throwable) {
            Log.e(TAG, throwable.toString())

            // A throwable with no message gives the exception an empty string.
            val error = throwable.message ?: ""
            // Only a connectivity loss maps to Offline, and any other thrown error maps to
            // UnknownPatternError.
            val patternReminderException = if (throwable is NoConnectivityException) {
                PatternReminderException.Offline(error)
            } else {
                PatternReminderException.UnknownPatternError(error)
            }
            return Result.failure(patternReminderException)
        }
    }

    companion object {

        private const val TAG = "Patterns network"
    }
}
