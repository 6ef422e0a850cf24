/*
 * Decides whether bolus advice may be given for a pre-processed input, returning Ok or the time
 * until which advice stays disabled. check runs a fixed chain of checks and stops at the first one
 * that gives a result. Each check that finds a reset time, too many historic records, a failed
 * integrity check or a record not usable for advice stores an end time nine hours after a chosen
 * instant in SharedPreferences. That stored time is kept under the reset's privateId or a default
 * key, and checkIsResetActive reads it first on later calls, so advice stays disabled until that
 * time passes.
 */
package com.meldalio.android.boluscalculator.engine.input

import android.content.SharedPreferences
import com.meldalio.android.boluscalculator.engine.input.ResetBolusAdviceHandler.ResetBolusAdviceResult.DisabledUntil
import com.meldalio.android.boluscalculator.engine.input.ResetBolusAdviceHandler.ResetBolusAdviceResult.Ok
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.time.core.CurrentTime
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class ResetBolusAdviceHandler(
    private val sharedPreferences: SharedPreferences,
) {
    companion object {
        /**
         * Length of every disable window, added to the chosen start instant.
         */
        private const val DISABLE_DURATION_HOURS = 9L

        // More historic input records than this reset the bolus advice
        private const val MAX_INPUT_RECORD_COUNT = 150
        /**
         * Fallback preference key, used when the input carries no bolusAdviceReset privateId.
         */
        private const val RESET_BOLUS_EXPIRED_KEY = "RESET_BOLUS_EXPIRED_KEY"
    }

    /**
     * Order matters: an active stored disable is reported before any later check can write a new
     * end time, and each later check runs only when all earlier ones returned null.
     */
    fun check(preProcessedBolusCalculatorInput: PreProcessedBolusCalculatorInput): ResetBolusAdviceResult = checkIsResetActive(preProcessedBolusCalculatorInput.bolusAdviceReset?.privateId)
        ?: checkBolusAdviceWasReset(preProcessedBolusCalculatorInput)
        ?: checkRecordCount(preProcessedBolusCalculatorInput)
        ?: checkRecordIntegrity(preProcessedBolusCalculatorInput)
        ?: checkUsableForAdviceFlag(preProcessedBolusCalculatorInput)
        ?: Ok

    /**
     * A key that was never written reads as 0, the epoch, which lies in the past, so the result is
     * null.
     */
    private fun checkIsResetActive(privateId: String?): ResetBolusAdviceResult? = Instant.ofEpochMilli(
        // Reads the key disableBolusAdvice writes to: the privateId when one is given.
        sharedPreferences.getLong(privateId ?: RESET_BOLUS_EXPIRED_KEY, 0L)
    ).let { disabledUntil ->
        if (CurrentTime.getNowInstant().isBefore(disabledUntil)) {
            DisabledUntil(
                time = ZonedDateTime.ofInstant(disabledUntil, ZoneId.systemDefault())
            )
        } else {
            null
        }
    }

    /**
     * Only a reset that carries a time disables advice, and the window counts from that time
     * rather than from now.
     */
    private fun checkBolusAdviceWasReset(preProcessedBolusCalculatorInput: PreProcessedBolusCalculatorInput): ResetBolusAdviceResult? =
        preProcessedBolusCalculatorInput.bolusAdviceReset?.let { bolusAdviceReset: BolusAdviceReset ->
            bolusAdviceReset.bolusAdviceResetTime?.let { time ->
                createDisableUntilResult(
                    from = time,
                    privateId = bolusAdviceReset.privateId
                )
            }
        }

    /**
     * For example, 151 historic records trigger a disable, while exactly 150 do not.
     */
    private fun checkRecordCount(preProcessedBolusCalculatorInput: PreProcessedBolusCalculatorInput): ResetBolusAdviceResult? =
        if (preProcessedBolusCalculatorInput.historicRecordsCrc.size > MAX_INPUT_RECORD_COUNT) {
            Track.Errors.resetBolusAdviceRecordCount()
            createDisableUntilResult(
                from = preProcessedBolusCalculatorInput.currentRecordCrc.value.zonedDateTime.toInstant(),
                privateId = preProcessedBolusCalculatorInput.bolusAdviceReset?.privateId
            )
        } else {
            null
        }

    private fun checkRecordIntegrity(preProcessedBolusCalculatorInput: PreProcessedBolusCalculatorInput): ResetBolusAdviceResult? {
        return if (preProcessedBolusCalculatorInput.currentRecordCrc.isIntegral) {
            // The first non-integral historic record in list order supplies the start instant.
            preProcessedBolusCalculatorInput.historicRecordsCrc.find { !it.isIntegral }?.let {
                Track.Errors.resetBolusAdviceCorruptData()
                createDisableUntilResult(
                    from = it.value.zonedDateTime.toInstant(),
                    privateId = preProcessedBolusCalculatorInput.bolusAdviceReset?.privateId
                )
            }
        } else {
            // A corrupt current record is handled first, so the historic records are not searched
            // in that case.
            Track.Errors.resetBolusAdviceCorruptData()
            createDisableUntilResult(
                from = preProcessedBolusCalculatorInput.currentRecordCrc.value.zonedDateTime.toInstant(),
                privateId = preProcessedBolusCalculatorInput.bolusAdviceReset?.privateId
            )
        }
    }

    /**
     * Only historic records are checked here; the current record's usableForAdvice flag is not
     * read.
     */
    private fun checkUsableForAdviceFlag(input: PreProcessedBolusCalculatorInput): ResetBolusAdviceResult? =
        input.historicRecordsCrc.find { !it.value.usableForAdvice }?.let { record ->
            createDisableUntilResult(
                from = record.value.zonedDateTime.toInstant(),
                privateId = input.bolusAdviceReset?.privateId
            )
        }

    /**
     * Stores the end time and converts it to the device's default zone for the caller.
     */
    private fun createDisableUntilResult(from: Instant, privateId: String?): DisabledUntil = DisabledUntil(
        time = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(disableBolusAdvice(from, privateId)),
            ZoneId.systemDefault()
        )
    )

    private fun disableBolusAdvice(from: Instant, resetBolusExpiredKey: String?): Long {
        // For example, a start of 08:00 UTC gives an end of 17:00 UTC.
        val time = from.plus(DISABLE_DURATION_HOURS, ChronoUnit.HOURS)
        val timeInMilli = time.toEpochMilli()
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next checkIsResetActive call sees the new value.
        sharedPreferences.edit().putLong(resetBolusExpiredKey ?: RESET_BOLUS_EXPIRED_KEY, timeInMilli).apply()
        return timeInMilli
    }

    /**
     * Ok means that no check fired; DisabledUntil carries the end of the disable window, which is
     * either found in storage or newly stored.
     */
    sealed class ResetBolusAdviceResult {
        data object Ok : ResetBolusAdviceResult()
        data class DisabledUntil(val time: ZonedDateTime) : ResetBolusAdviceResult()
    }
}
