/*
 * Checks and prepares one bolus calculation request before the calculator runs. process runs a
 * fixed chain of steps. Hard failures throw: a time zone offset that differs from the device,
 * settings that fail their CRC check, or a historic record later than the current record. Softer
 * checks return the first PreProcessResult that is not null, and that ends the chain. Between the
 * two, historic settings are rebuilt with each record's lag time, and historic records that are no
 * longer active are dropped, so later checks and the result see only the adjusted data.
 */
package com.meldalio.android.boluscalculator.engine.input

import com.meldalio.android.boluscalculator.common.settings.api.BolusCalculatorConstants
import com.meldalio.android.boluscalculator.common.settings.api.CrcVerifiable
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.CrcVerifiableHistoricSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.SettingsSource
import com.meldalio.android.boluscalculator.common.settings.api.model.toHistoricSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.areEqualToStored
import com.meldalio.android.boluscalculator.common.settings.core.extensions.hostSentIncompatibleSettings
import com.meldalio.android.boluscalculator.common.settings.core.extensions.isValid
import com.meldalio.android.boluscalculator.common.settings.core.extensions.olderThan90Days
import com.meldalio.android.boluscalculator.common.settings.core.extensions.timeZoneChanged
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs.CarbsFormatter
import com.meldalio.android.boluscalculator.common.settings.core.repository.BolusSettingsRepository
import com.meldalio.android.boluscalculator.engine.errors.CorruptSettingsException
import com.meldalio.android.boluscalculator.engine.errors.HistoricRecordInFuture
import com.meldalio.android.boluscalculator.engine.errors.RecordSystemTimeZoneMismatch
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncResult
import com.meldalio.time.core.CurrentTime
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class BolusCalculatorInputPreProcessor(
    private val settingsRepository: BolusSettingsRepository,
    private val bloodSugarFormatter: BloodSugarFormatter,
    private val carbsFormatter: CarbsFormatter,
    private val resetBolusAdviceHandler: ResetBolusAdviceHandler
) {
    @Throws(
        CorruptSettingsException::class,
        HistoricRecordInFuture::class,
        RecordSystemTimeZoneMismatch::class
    )
    /**
     * The order matters: each step returns or throws before the next step runs. Only an input that
     * passes every check reaches PreProcessOk. skipMissingBg only turns off the missing blood
     * glucose warning.
     */
    fun process(
        preProcessedInput: PreProcessedBolusCalculatorInput,
        skipMissingBg: Boolean = false
    ): PreProcessResult {
        // Validate that the record's time zone matches the system time zone
        throwIfTimeZoneDoesNotMatchSystemTimeZone(preProcessedInput)

        // When no stored settings exist, the method returns before the CRC and record checks. An
        // input with corrupt CRCs can therefore still yield SettingsFromExternalSource or
        // MissingStoredSettings.
        val settings = settingsRepository.getSavedSettings()
        if (settings == null) {
            return if (getAreSettingsFromExternalSource(preProcessedInput)) {
                PreProcessResult.SettingsFromExternalSource
            } else {
                PreProcessResult.MissingStoredSettings
            }
        }

        throwIfSettingsNotIntegral(preProcessedInput)

        throwIfAnyRecordIsInFuture(preProcessedInput)

        // This pairing check must run before the lag time and filter steps. Both of them use !! on
        // getSettings, so a historic record with no matching settings would make them throw a
        // NullPointerException.
        checkHistoricSettingsPairedWithHistoricEntries(preProcessedInput)?.run { return this }

        // Lag time is added first, so the activity filter measures each injection's active window
        // with its lag included.
        val adjustedInput = filterOutInactiveInjections(addLagTimeToHistoricSettings(preProcessedInput))

        checkForSettings(adjustedInput, settings)?.run { return this }

        checkResetBolusAdvice(adjustedInput)?.run { return this }

        checkForPumpSync(adjustedInput)?.run { return this }

        checkForWarnings(adjustedInput, settings, skipMissingBg)?.run { return this }

        // The current record comes from the original input; the copies change only the historic
        // fields. currentSettings is the stored settings object, not the settings sent in the
        // input.
        val processedInput = BolusCalculatorInput(
            currentRecord = preProcessedInput.currentRecordCrc.value,
            historicRecords = adjustedInput.historicRecordsCrc.map { it.value },
            currentSettings = settings,
            historicSettings = adjustedInput.historicSettingsCrc.toHistoricSettings()
        )
        return PreProcessResult.PreProcessOk(processedInput)
    }


    private fun checkResetBolusAdvice(adjustedInput: PreProcessedBolusCalculatorInput): PreProcessResult.BolusAdviceReset? {
        // Only DisabledUntil stops processing. Any other handler result lets the chain go on.
        return when (val result = resetBolusAdviceHandler.check(adjustedInput)) {
            is ResetBolusAdviceHandler.ResetBolusAdviceResult.DisabledUntil -> {
                PreProcessResult.BolusAdviceReset(result.time)
            }

            else -> null
        }
    }

    /**
     * Returns null when there is no sync result, or when neither the sync list nor the merge list
     * has a PUMP entry.
     */
    private fun checkForPumpSync(input: PreProcessedBolusCalculatorInput): PreProcessResult? {
        if (input.historySyncResult == null) {
            return null
        }
        val byPump = input.historySyncResult.syncResults.filter { it.type == SourceType.PUMP }
        val mergeByPump =
            input.historySyncResult.mergeResults.filter { it.type == SourceType.PUMP }

        if (byPump.isEmpty() && mergeByPump.isEmpty()) {
            return null
        }

        val isSuccessfulPumpByResult =
            byPump.isNotEmpty() && byPump.all { it is SyncResult.Success }
        val isSuccessfullyMergedPumpByResult =
            mergeByPump.isNotEmpty() && mergeByPump.all { it is MergeResult.Success }
        // Both pump lists must be non-empty and all successful. For example, one successful pump
        // sync with no pump merge entry gives PumpSyncNeeded.
        if (isSuccessfulPumpByResult && isSuccessfullyMergedPumpByResult) {
            // Pump sync and merge were successful, so all good within expire interval of 5 min
            val expiredTime = byPump
                .map { (it.lastSuccessfulSync ?: OffsetDateTime.MIN) }
                .minOrNull() ?: OffsetDateTime.MIN

            // The oldest lastSuccessfulSync sets the deadline, and a null sync time counts as MIN,
            // which always fails. For example, at 12:10 a sync at 12:04 is too old because 12:05
            // is later than 12:04. A sync at 12:06 passes.
            if (CurrentTime.nowZonedDateTime.toOffsetDateTime()
                    .minus(Duration.ofMinutes(5)) > expiredTime
            ) {
                return PreProcessResult.PumpSyncNeeded
            }
        } else {
            return PreProcessResult.PumpSyncNeeded
        }
        return null
    }

    /**
     * Only the first warning that matches is returned, in this order. Blood glucose checks come
     * before the carbs check and the missing blood glucose check.
     */
    private fun checkForWarnings(
        input: PreProcessedBolusCalculatorInput,
        settings: StoredBolusCalculatorSettings,
        skipMissingBg: Boolean
    ): PreProcessResult.Warning? {
        // This compares records with the device clock. throwIfAnyRecordIsInFuture compares them
        // with the current record instead.
        if (anyRecordsInFuture(input)) {
            return PreProcessResult.Warning(BolusCalculatorWarning.FutureLogEntries)
        }

        if (isBGExpired(input)) {
            return PreProcessResult.Warning(BolusCalculatorWarning.BloodGlucoseExpired)
        }

        // The bounds are always checked against the mg/dL constants. The unit in the settings only
        // picks which limit text is shown.
        if (isBGAboveHigh(input)) {
            return PreProcessResult.Warning(
                BolusCalculatorWarning.BloodGlucoseTooHigh(
                    maxErrorBGText(settings.bloodSugarUnit)
                )
            )
        }

        if (isBGBelowLow(input)) {
            return PreProcessResult.Warning(
                BolusCalculatorWarning.BloodGlucoseLo(
                    minErrorBGText(settings.bloodSugarUnit)
                )
            )
        }

        if (isCarbsValueHigh(input)) {
            return PreProcessResult.Warning(
                BolusCalculatorWarning.CarbsValueTooHigh(
                    maxErrorCarbsText(
                        settings.carbsUnit,
                        settings.gramsPerUnit
                    )
                )
            )
        }

        if (!skipMissingBg && isBgMissing(input)) {
            return PreProcessResult.Warning(BolusCalculatorWarning.BloodGlucoseMissing)
        }
        return null
    }

    /**
     * The bound is inclusive, so a value equal to CARBS_WARNING_MAX_GRAMS warns. A null carbs
     * value never warns.
     */
    private fun isCarbsValueHigh(input: PreProcessedBolusCalculatorInput) =
        input.currentRecordCrc.value.mealCarbohydrates?.let { carbsValue ->
            carbsValue >= BolusCalculatorConstants.CARBS_WARNING_MAX_GRAMS
        } ?: false

    private fun isBgMissing(input: PreProcessedBolusCalculatorInput) =
        input.currentRecordCrc.value.bloodGlucose == null

    /**
     * Checks run in this order: validity, then equality with the stored settings, then a time zone
     * change, then age. The first failure decides the result.
     */
    private fun checkForSettings(
        input: PreProcessedBolusCalculatorInput,
        settings: StoredBolusCalculatorSettings
    ): PreProcessResult? {
        val currentSettings = input.currentSettingsCrc.value

        val isValid = currentSettings.isValid()
        if (!isValid) {
            // Invalid settings are split in two. Incompatible settings sent by the host get their
            // own result; all other invalid settings get InvalidSettings.
            return if (currentSettings.hostSentIncompatibleSettings()) {
                PreProcessResult.IncompatibleSettings(currentSettings)
            } else {
                PreProcessResult.InvalidSettings(currentSettings)
            }
        }

        if (!currentSettings.areEqualToStored(settings)) {
            return PreProcessResult.SettingsNotMatchingStoredOne
        }

        if (settings.timeZoneChanged()) {
            return PreProcessResult.TimeZoneChanged
        }

        if (settings.olderThan90Days()) {
            return PreProcessResult.StoredSettingsOlderThan90Days
        }

        return null
    }

    @Throws(
        HistoricRecordInFuture::class
    )
    /**
     * isAfter is strict, so a historic record with exactly the current record's time is allowed.
     */
    private fun throwIfAnyRecordIsInFuture(input: PreProcessedBolusCalculatorInput) {
        val currentTime = input.currentRecordCrc.value.zonedDateTime

        if (input.historicRecordsCrc.isEmpty()) {
            return
        }
        input.historicRecordsCrc.forEach {
            val time = it.value.zonedDateTime
            if (time.isAfter(currentTime)) {
                throw HistoricRecordInFuture()
            }
        }
    }

    @Throws(CorruptSettingsException::class)
    private fun throwIfSettingsNotIntegral(input: PreProcessedBolusCalculatorInput) {
        // One failing CRC, on the current settings or on any historic settings, rejects the whole
        // input.
        if (!input.currentSettingsCrc.isIntegral || !input.historicSettingsCrc.areAllSettingsIntegral()) {
            throw CorruptSettingsException()
        }
    }

    @Throws(RecordSystemTimeZoneMismatch::class)
    private fun throwIfTimeZoneDoesNotMatchSystemTimeZone(
        input: PreProcessedBolusCalculatorInput
    ) {
        // Only offsets in seconds are compared, not zone IDs. Two zones with the same offset pass.
        // A record at +01:00 (3600) on a device at +02:00 (7200) throws.
        val systemOffsetTotalSeconds = CurrentTime.nowZonedDateTime.offset.totalSeconds
        val currentRecordOffsetTotalSeconds =
            input.currentRecordCrc.value.zonedDateTime.offset.totalSeconds
        if (currentRecordOffsetTotalSeconds != systemOffsetTotalSeconds) {
            throw RecordSystemTimeZoneMismatch()
        }
    }

    private fun getAreSettingsFromExternalSource(
        preProcessedInput: PreProcessedBolusCalculatorInput
    ): Boolean {
        // This is only read when there are no stored settings. It decides between the two missing
        // settings results.
        return (preProcessedInput.currentSettingsCrc.value).source == SettingsSource.EXTERNAL
    }

    private fun checkHistoricSettingsPairedWithHistoricEntries(
        preProcessedInput: PreProcessedBolusCalculatorInput
    ): PreProcessResult? {
        // Every historic record needs settings for its time. With no historic records this returns
        // null.
        val settingsAvailable = preProcessedInput.historicSettingsCrc.toHistoricSettings()

        preProcessedInput.historicRecordsCrc.map { it.value }.forEach {
            if (settingsAvailable.getSettings(it.zonedDateTime) == null) {
                return PreProcessResult.HistoricEntriesMissingHistoricSettings
            }
        }
        return null
    }

    private fun addLagTimeToHistoricSettings(
        preProcessedInput: PreProcessedBolusCalculatorInput
    ): PreProcessedBolusCalculatorInput {
        // The rebuilt container gets one entry per historic record, added under that record's
        // time. Historic settings that match no record are not carried over.
        val mutableSettings = CrcVerifiableHistoricSettings()

        preProcessedInput.historicRecordsCrc.forEach { crcVerifiableHistoricRecord ->
            val crcVerifiableHistoricSettings = preProcessedInput.historicSettingsCrc.getSettings(
                crcVerifiableHistoricRecord.value.zonedDateTime
            )!!

            // add additional settings to offset and active time
            val lagTimeMinutes =
                (crcVerifiableHistoricRecord.value.lagTimeMins ?: 0)
            // Lag time widens both the offset and the active duration. For example, offset 15 and
            // active 240 with a 10 minute lag become 25 and 250. A null lag adds 0. toShort keeps
            // only the low 16 bits if a sum goes beyond the Short range.
            mutableSettings.addSettings(
                forDate = crcVerifiableHistoricRecord.value.zonedDateTime,
                settings = crcVerifiableHistoricSettings.copy(
                    value = crcVerifiableHistoricSettings.value.copy(
                        offsetTimeMins = (crcVerifiableHistoricSettings.value.offsetTimeMins +
                                lagTimeMinutes).toShort(),
                        activeDurationMins = (crcVerifiableHistoricSettings.value.activeDurationMins +
                                lagTimeMinutes).toShort()
                    )
                )
            )
        }

        return preProcessedInput.copy(
            historicSettingsCrc = mutableSettings
        )
    }

    // If in last InjectionTime minutes we find another injection, we have to consider it
    private fun filterOutInactiveInjections(
        input: PreProcessedBolusCalculatorInput
    ): PreProcessedBolusCalculatorInput {
        // The reference time is the current record's time, not the device clock.
        val currentTime = input.currentRecordCrc.value.zonedDateTime

        val bolusRecordsConsidered =
            mutableListOf<CrcVerifiable<BolusCalculatorInputRecord>>()
        input.historicRecordsCrc.forEach { historicRecordCrc ->
            val settings = input.historicSettingsCrc.getSettings(
                historicRecordCrc.value.zonedDateTime
            )!!
            val bolusInstant = historicRecordCrc.value.zonedDateTime.toInstant()
            val actionTimeExpiredInstant = bolusInstant.plus(
                settings.value.activeDurationMins.toLong(),
                ChronoUnit.MINUTES
            )
            // The comparison is strict. For example, a bolus at 10:00 with 250 active minutes
            // expires at 14:10. A current record at 14:09 keeps it, and one at 14:10 drops it. The
            // result may be an empty list.
            if (currentTime.toInstant() < actionTimeExpiredInstant) {
                bolusRecordsConsidered.add(historicRecordCrc)
            }
        }
        return input.copy(historicRecordsCrc = bolusRecordsConsidered)
    }

    /**
     * Historic records are compared with the exact current instant. The current record is compared
     * in whole epoch seconds after being rounded down to its minute.
     */
    private fun anyRecordsInFuture(input: PreProcessedBolusCalculatorInput): Boolean {
        // Round down to whole minutes before comparing with the current time
        val currentTime = roundTimeToMinutes(input.currentRecordCrc.value.zonedDateTime.toInstant())
        if (input.historicRecordsCrc.isEmpty()) {
            // For example, a record at 12:00:45 with the clock at 12:00:10 rounds to 12:00:00,
            // which is not later, so there is no warning.
            return (currentTime > CurrentTime.nowInstant.epochSecond)
        }

        input.historicRecordsCrc.forEach {
            val time = it.value.zonedDateTime
            if (time.toInstant() > CurrentTime.nowInstant) {
                return true
            }
        }
        return (currentTime > CurrentTime.nowInstant.epochSecond)
    }

    /**
     * Integer division floors to the start of the minute. For example, epochSecond 125 becomes
     * 120.
     */
    private fun roundTimeToMinutes(instant: Instant): Long =
        ChronoUnit.MINUTES.duration.seconds.let { roundedSeconds ->
            (instant.epochSecond / roundedSeconds) * roundedSeconds
        }

    private fun isBGBelowLow(input: PreProcessedBolusCalculatorInput): Boolean {
        val bg = input.currentRecordCrc.value.bloodGlucose ?: return false
        return bg < BolusCalculatorConstants.MIN_INPUT_BG_VALUE_MGDL
    }

    private fun isBGAboveHigh(input: PreProcessedBolusCalculatorInput): Boolean {
        val bg = input.currentRecordCrc.value.bloodGlucose ?: return false
        return bg > BolusCalculatorConstants.MAX_INPUT_BG_VALUE_MGDL
    }

    /**
     * The reading is expired when blood glucose is present and the record is at least 15 minutes
     * old. With the clock at 12:30, a record at 12:15 is expired and one at 12:16 is not.
     */
    private fun isBGExpired(input: PreProcessedBolusCalculatorInput): Boolean =
        !isBgMissing(input) &&
                input.currentRecordCrc.value.zonedDateTime <=
                CurrentTime.nowZonedDateTime.minusMinutes(15)

    /**
     * The limit constant matches the settings unit and is passed as both source and target unit,
     * so the formatter shows the limit without converting it.
     */
    private fun maxErrorBGText(bloodSugarUnit: BloodSugarUnit): String {
        val bg = when (bloodSugarUnit) {
            BloodSugarUnit.MG_DL -> BolusCalculatorConstants.MAX_INPUT_BG_VALUE_MGDL
            BloodSugarUnit.MMOL_L -> BolusCalculatorConstants.MAX_INPUT_BG_VALUE_MMOL
        }
        return bloodSugarFormatter.formatValueWithUnit(bg, bloodSugarUnit, bloodSugarUnit)
    }

    private fun minErrorBGText(bloodSugarUnit: BloodSugarUnit): String {
        val bg = when (bloodSugarUnit) {
            BloodSugarUnit.MG_DL -> BolusCalculatorConstants.MIN_INPUT_BG_VALUE_MGDL
            BloodSugarUnit.MMOL_L -> BolusCalculatorConstants.MIN_INPUT_BG_VALUE_MMOL
        }
        return bloodSugarFormatter.formatValueWithUnit(bg, bloodSugarUnit, bloodSugarUnit)
    }

    /**
     * The formatter builds the carbs limit text from the unit and gramsPerUnit.
     */
    private fun maxErrorCarbsText(carbsUnit: CarbsUnit, gramsPerUnit: Int): String =
        carbsFormatter.formatMaxWarningCarbValue(carbsUnit, gramsPerUnit)

}
