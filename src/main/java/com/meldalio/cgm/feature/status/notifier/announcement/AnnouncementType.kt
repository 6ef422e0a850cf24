/*
 * Models each kind of announcement the status notifier can raise as a closed set of subtypes, so a
 * `when` over AnnouncementType can be exhaustive without an else branch. Kinds without a payload
 * are data objects. The rest are data classes whose fields hold the values that announcement
 * needs, and many of them also hold an onUserDismiss callback. The three glucose alarms check
 * their reading in init, so an alarm holding CurrentValue.NoValue cannot be constructed.
 */
package com.meldalio.cgm.feature.status.notifier.announcement

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.notification.WarmUpProgress
import com.meldalio.notification.api.NotificationData
import java.time.Duration
import java.time.ZonedDateTime

sealed class AnnouncementType {

    data class FirstValueAvailable(
        val factoryCalibrated: Boolean,
    ) : AnnouncementType()

    data class WarmUp(
        val warmUpProgress: WarmUpProgress,
    ) : AnnouncementType()

    /**
     * setCustomView runs with a NotificationData receiver. equals and hashCode include this lambda,
     * which compares by identity, so two otherwise equal instances built with separate lambdas are
     * not equal.
     */
    data class ValueAndTrend(
        val subText: String?,
        val setCustomView: NotificationData.() -> Unit,
    ) : AnnouncementType()

    /**
     * As with ValueAndTrend, onUserDismiss takes part in equals, so two alarms with the same
     * reading but different callback instances compare unequal.
     */
    data class VeryLowGlucoseAlarm(
        val glucoseConcentration: CurrentValue,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType() {
        init {
            // check throws IllegalStateException when the reading is CurrentValue.NoValue, and the
            // message names the rejected runtime class via simpleName.
            check(glucoseConcentration !is CurrentValue.NoValue) {
                "Instances of ${glucoseConcentration::class.simpleName} are not allowed"
            }
        }
    }

    data class LowGlucoseAlarm(
        val glucoseConcentration: CurrentValue,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType() {
        init {
            // This is the same guard as in VeryLowGlucoseAlarm: a NoValue reading throws
            // IllegalStateException here.
            check(glucoseConcentration !is CurrentValue.NoValue) {
                "Instances of ${glucoseConcentration::class.simpleName} are not allowed"
            }
        }
    }

    data class HighGlucoseAlarm(
        val glucoseConcentration: CurrentValue,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType() {
        init {
            // This is the same guard again, so any CurrentValue except NoValue is accepted.
            check(glucoseConcentration !is CurrentValue.NoValue) {
                "Instances of ${glucoseConcentration::class.simpleName} are not allowed"
            }
        }
    }

    data object ConnectionLoss : AnnouncementType()

    /**
     * type is a String that is never validated. Equality includes it and timeUntilSessionEnd, so
     * two announcements with different remaining durations are distinct values.
     */
    data class SensorExpiry2Hours(
        val timeUntilSessionEnd: Duration,
        val onUserDismiss: () -> Unit,
        val type: String
    ) : AnnouncementType()

    data class SensorExpiry24Hours(
        val timeUntilSessionEnd: Duration,
        val onUserDismiss: () -> Unit,
        val type: String
    ) : AnnouncementType()

    data object EndOfLifeRegular : AnnouncementType()

    data object EndOfLifeFault : AnnouncementType()

    data class InUseCalibrationRequired(
        val upcomingCalibrationIndex: Int,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType()

    data class InUseCalibrationAvailableAt(
        val upcomingCalibrationIndex: Int,
        val recommendedAt: ZonedDateTime,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType()

    data class InUseCalibrationTemporarilyUnavailable(
        val onUserDismiss: () -> Unit
    ) : AnnouncementType()

    data class InUseFinalCalibrationRecommended(
        val requiredAt: ZonedDateTime,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType()

    data class InUseFinalCalibrationAvailableAt(
        val recommendedAt: ZonedDateTime,
        val requiredAt: ZonedDateTime,
        val onUserDismiss: () -> Unit
    ) : AnnouncementType()

    data object InUseWarningBatteryLow : AnnouncementType()
    data object InUseErrorTooHot : AnnouncementType()
    data object InUseErrorTooCold : AnnouncementType()
    data object InUseErrorUnknown : AnnouncementType()

    /**
     * equals compares calibrationIds element by element, so the same IDs in a different order make
     * unequal instances.
     */
    data class UnrecognisedCalibrations(
        val cgmId: CgmId,
        val calibrationIds: List<CgmCalibrationId>
    ) : AnnouncementType()

}
