/*
 * Declares suspending operations that write or delete debug pen-injection entries. Each named
 * variant stands for one combination: missing time, amount or type, zero insulin, airshot, bolus
 * or basal, or a legacy iOS bolus. Most parameters have defaults, namely the current time from
 * CurrentTime and a preset insulin type, so these calls can be made with no arguments. Variants
 * without a time take gapEndTime instead of injectionTime. saveEntry is the general form that the
 * fixed variants describe.
 */
package com.meldalio.logbook.common.pen.api

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.time.core.CurrentTime
import java.time.OffsetDateTime

interface PenDebugOperations {

    suspend fun deleteQATestEntries()

    /**
     * Default values are evaluated on every call, so each call gets a fresh current time.
     * Overrides cannot redeclare defaults, so these defaults apply to every implementation.
     */
    suspend fun saveBolusEntryWithoutAmount(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.LYUMJEV_U100
    )

    suspend fun saveEntryWithoutTypeAndAmount(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    )

    suspend fun saveEntryWithoutType(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    )

    /**
     * Has no defaults, so all six arguments must be supplied. Amount and type are nullable, and
     * missing time is passed as a flag instead of a null time.
     */
    suspend fun saveEntry(
        injectionTime: OffsetDateTime,
        insulinAmount: FixedPointNumber?,
        insulinType: InsulinType?,
        isTimeMarkedAsMissing: Boolean,
        isAirshot: Boolean,
        useBolusPenOverBolusCorrection: Boolean
    )

    /**
     * Names the end of a gap instead of an injection time, because this entry has no time of its
     * own.
     */
    suspend fun saveBolusEntryWithoutTime(
        gapEndTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.HUMALOGU_100
    )

    suspend fun saveBasalEntryWithoutTime(
        gapEndTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.BASAGLARU_100
    )

    suspend fun saveBolusEntryWithoutTimeAndAmount(
        gapEndTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.NOVORAPID
    )

    suspend fun saveEntryWithoutTimeAndType(
        gapEndTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    )

    suspend fun saveBasalEntryWithoutTimeAndAmount(
        gapEndTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.BASAGLARU_100
    )

    suspend fun saveBasalEntryWithoutAmount(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.INSULATARD
    )

    /**
     * Unlike the variants without an amount, this one takes an explicit zero amount, which the
     * signature keeps distinct from an absent amount.
     */
    suspend fun saveBolusEntryWithZeroInsulin(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.HUMALOGU_100
    )

    suspend fun saveBasalEntryWithZeroInsulin(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.BASAGLARU_100
    )

    suspend fun saveFullyIncompletePenInjection(
        gapEndTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime()
    )

    suspend fun saveBolusInjection(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.ACTRAPID
    )

    suspend fun saveBasalInjection(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.PROTAPHANE
    )

    suspend fun saveBolusAirshot(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.ACTRAPID
    )

    suspend fun saveBasalAirshot(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.PROTAPHANE
    )

    suspend fun saveLegacyIosPenBolusInjection(
        injectionTime: OffsetDateTime = CurrentTime.getNowZonedDateTime().toOffsetDateTime(),
        insulinType: InsulinType = InsulinType.NOVORAPID
    )
}
