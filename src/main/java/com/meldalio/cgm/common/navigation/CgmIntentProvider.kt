/*
 * Declares the factories the CGM feature uses to build navigation targets, and inherits the
 * app-root and device-details PendingIntent factories from ExternalCgmIntentProvider. Methods that
 * return Intent give a target the caller can start at once. Methods that return PendingIntent give
 * a token that another component, such as a notification, can fire later.
 */
package com.meldalio.cgm.common.navigation

import android.app.PendingIntent
import android.content.Intent
import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.foreground.NotificationDestination
import com.meldalio.monitoring.track.BaseTrack

interface CgmIntentProvider : ExternalCgmIntentProvider {

    companion object {
        /**
         * Public path constants kept on the companion; no member of this interface reads them.
         */
        const val CGM_ROOT = "/cgmgc/root"
        const val CGM_DEVICE = "/cgmgc/device"
    }

    fun createCalibrationIntent(cgmId: CgmId): Intent
    fun createCalibrationPendingIntent(cgmId: CgmId): PendingIntent
    fun createUnrecognisedCalibrationsPendingIntent(
        cgmId: CgmId,
        calibrationIds: List<CgmCalibrationId>,
        comingFromNotification: Boolean
    ): PendingIntent

    fun createSensorInformationIntent(cgmId: CgmId): Intent
    /**
     * This is the only factory that also takes a callback, so callers must supply the
     * pairing-confirmation action together with the scenario.
     */
    fun createDisconnectIntent(cgmId: CgmId, scenario: DisconnectScenario, showConfirmPairingScreen: () -> Unit): Intent
    fun createFaqIntent() : Intent
    fun createEventLogIntent() : Intent
    fun createPatternsIntent() : Intent
    fun createPatternsPendingIntent(): PendingIntent
    fun createPatternDetailsPendingIntent(patternId: String): PendingIntent
    fun createOnboardingIntent(onboardingType: OnboardingType) : Intent
    fun createCgmModeOnboardingIntent(mode: Mode): PendingIntent
    fun createTimeInRangeIntent() : Intent
    fun createGmiIntent(cgmId: CgmId?) : Intent
    /**
     * trackingParams defaults to null, so callers without tracking data can omit it.
     */
    fun createNightLowResultPendingIntent(cgmId: CgmId, trackingParams: BaseTrack.Params? = null): PendingIntent
    fun createEnableNightLowIntent(): PendingIntent

    /**
     * This is the only factory with a nullable result, so callers must handle a destination that
     * yields no PendingIntent.
     */
    fun createPendingIntentFromDestination(destination: NotificationDestination, cgmId: CgmId?): PendingIntent?
}
