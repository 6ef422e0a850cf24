package com.meldalio.cgm.common.cards

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import java.time.ZonedDateTime

/**
 * Used for globally providing different states of calibration cards to the Home and Stream screens.
 */
interface CalibrationStateCardContentProvider {

    /**
     * State when the app is waiting for the first calibration that can be entered, typically at start
     * of life.
     */
    fun inUseCalibrationRequired(
        cgmId: CgmId,
        durationToUnlockMinutes: Int,
        onPress: () -> Unit,
    ): Card

    /**
     * State when the app is waiting for the next calibration to be available to the user to be entered for tracking
     */
    fun inUseCalibrationAvailableAt(
        durationToUnlockMinutes: Int,
        nextTrackingCalibrationTimestamp: ZonedDateTime,
        onPress: () -> Unit,
    ): Card

    /**
     * State when the app is waiting for the final calibration that we want from a user at end of sensor
     * lifecycle
     */
    fun inUseFinalCalibrationRecommended(
        cgmId: CgmId,
        calibrationRecommendationExpiresAt: ZonedDateTime,
        onPress: () -> Unit,
    ): Card

    /**
     * State when the app is waiting for the final calibration for end of sensor lifecycle that it cannot
     * take until a specific timestamp based on previous calibrations and the required delays
     */
    fun inUseFinalCalibrationAvailableAt(
        finalCalibrationStart: ZonedDateTime,
        availableAt: ZonedDateTime,
        onPress: () -> Unit,
    ): Card

    /**
     * State when a user has entered calibration values that they cannot enter for the current
     * sensor and these need to be cleared.
     */
    fun unrecognisedCalibrations(
        cgmId: CgmId,
        calibrations: List<CgmCalibrationId>,
    ): Card

    /**
     * State when the calibration cannot be taken because there is something physically wrong with the sensor
     */
    fun inUseCalibrationTemporarilyUnavailable(
        onPress: () -> Unit,
    ): Card
}
