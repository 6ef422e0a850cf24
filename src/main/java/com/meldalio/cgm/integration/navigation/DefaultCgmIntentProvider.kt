/*
 * Builds Android navigation intents for CGM screens, routing each one either to CgmAwareActivity,
 * which receives a CgmId, or to CgmUnawareActivity, which does not, and wraps some of them in
 * activity PendingIntents for notifications. Members of ExternalCgmIntentProvider that are not
 * overridden here are forwarded to the injected provider. Every PendingIntent is built by
 * toPendingIntent. Its request code comes from a fixed constant, from a hash of the arguments, or
 * from the CGM's UUID. That choice decides whether a new PendingIntent sits alongside older ones
 * or replaces their extras.
 */
package com.meldalio.cgm.integration.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.meldalio.cgm.common.cgmdisconnect.DisconnectScenario
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.cgm.common.notification.setNotificationParams
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.foreground.NotificationDestination
import com.meldalio.monitoring.track.BaseTrack

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid

/**
 * Default implementation of the [CgmIntentProvider] that contains also pending intents.
 *
 * The [ExternalCgmIntentProvider] is responsible for the intent definitions for app external navigation
 * while the [CgmIntentProvider] knows how to wrap the intents so they can be used in a [PendingIntent].
 *
 * @see CgmIntentProvider
 * @see ExternalCgmIntentProvider
 */
internal class DefaultCgmIntentProvider(
    private val context: Context,
    externalCgmIntentProvider: ExternalCgmIntentProvider,
) : CgmIntentProvider,
    ExternalCgmIntentProvider by externalCgmIntentProvider {

    override fun createSensorInformationIntent(cgmId: CgmId) =
        CgmAwareActivity.newSensorInformationIntent(context, cgmId)

    override fun createCalibrationIntent(cgmId: CgmId) =
        CgmAwareActivity.newCalibrationIntent(context, cgmId)

    /**
     * Each args object gets a request code from its own hashCode(), so calls whose args hash
     * differently keep separate PendingIntents instead of overwriting each other's extras.
     */
    override fun createUnrecognisedCalibrationsPendingIntent(
        cgmId: CgmId,
        calibrationIds: List<CgmCalibrationId>,
        comingFromNotification: Boolean
    ): PendingIntent {
        val unrecognizedCalibrationIdsArgs =
            CalibrationIdsArgs(calibrationIds, cgmId, comingFromNotification)
        return createUnrecognisedCalibrationsIntent(unrecognizedCalibrationIdsArgs).toPendingIntent(
            unrecognizedCalibrationIdsArgs.hashCode()
        )
    }

    /**
     * The onFinished callback travels inside DisconnectLinkArgs together with the scenario, and
     * the result is a plain Intent rather than a PendingIntent.
     */
    override fun createDisconnectIntent(
        cgmId: CgmId,
        scenario: DisconnectScenario,
        onFinished: () -> Unit,
    ): Intent {
        val disconnectLinkArgs = DisconnectLinkArgs(
            scenario = scenario,
            onFinished = onFinished
        )
        return CgmAwareActivity.newDisconnectIntent(context, cgmId, disconnectLinkArgs)
    }

    // The GMI screen is a CGM-aware screen, so it needs the CGM's id.
    override fun createGmiIntent(cgmId: CgmId?) = CgmAwareActivity.newGmiIntent(context, requireNotNull(cgmId))

    /**
     * The request code is fixed, so every mode onboarding PendingIntent shares one slot, and a
     * later call replaces the earlier one's extras whenever Android considers the two intents
     * equal.
     */
    override fun createCgmModeOnboardingIntent(mode: Mode): PendingIntent =
        CgmUnawareActivity.newCgmModeOnboardingIntent(context, mode)
            .toPendingIntent(MODE_REQUEST_CODE)

    override fun createEnableNightLowIntent(): PendingIntent =
        CgmUnawareActivity.newEnableNightLowIntent(context)
            .toPendingIntent(NIGHT_LOW_ONBOARDING_REQUEST_CODE)

    override fun createEventLogIntent(): Intent = CgmUnawareActivity.newEventLogIntent(context)

    override fun createTimeInRangeIntent(): Intent =
        CgmUnawareActivity.newTimeInRangeGraphIntent(context)

    override fun createFaqIntent(): Intent = CgmUnawareActivity.newFaqIntent(context)

    override fun createPatternsIntent(): Intent = CgmUnawareActivity.newPatternsIntent(context)
    override fun createOnboardingIntent(onboardingType: OnboardingType): Intent =
        CgmUnawareActivity.newTutorialIntent(context, onboardingType)

    /**
     * The per-CGM request code keeps only the low 32 bits of the UUID's 128-bit value, which are
     * its last eight hex digits. For example, a UUID ending in 0000000a gives 10, and one ending
     * in ffffffff gives -1.
     */
    override fun createCalibrationPendingIntent(cgmId: CgmId): PendingIntent =
        createCalibrationIntent(cgmId).toPendingIntent(cgmId.toRequestCode())

    override fun createPatternsPendingIntent(): PendingIntent =
        createPatternsIntent().toPendingIntent(PATTERNS_REQUEST_CODE)

    /**
     * String.hashCode() depends only on the characters, so the same patternId always maps to the
     * same request code and refreshes its existing PendingIntent instead of adding another.
     */
    override fun createPatternDetailsPendingIntent(patternId: String): PendingIntent {
        val intent = CgmUnawareActivity.newPatternDetailsIntent(context, patternId)
        return intent.toPendingIntent(patternId.hashCode())
    }

    override fun createPendingIntentFromDestination(
        destination: NotificationDestination,
        cgmId: CgmId?
    ): PendingIntent? {
        // A destination opens in the CGM-aware activity, so without a CGM there is no intent.
        if (cgmId == null) return null
        val destinationPath = destination.path
        val args = destination.args
        val intent =
            CgmAwareActivity.newIntentForPath(context, cgmId, destinationPath, args)
        // This uses the same per-CGM request code as the calibration and night low result
        // PendingIntents. Android treats two of them as one only when the intents also match in
        // action, data, component and categories, because extras are not compared.
        return intent.toPendingIntent(cgmId.toRequestCode())
    }

    override fun createNightLowResultPendingIntent(
        cgmId: CgmId,
        trackingParams: BaseTrack.Params?
    ): PendingIntent {
        // setNotificationParams attaches the optional tracking params to the intent before it is
        // wrapped.
        val intent = CgmAwareActivity.newNightLowResultIntent(context, cgmId)
            .setNotificationParams(trackingParams)
        return intent.toPendingIntent(cgmId.toRequestCode())
    }

    /**
     * FLAG_IMMUTABLE stops receivers from filling in the intent. FLAG_UPDATE_CURRENT keeps an
     * existing matching PendingIntent but replaces its extras with this intent's, so the latest
     * arguments win for a given request code.
     */
    private fun Intent.toPendingIntent(requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            this,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    // Derives a request code from the hex form of the CGM's UUID.
    @OptIn(ExperimentalUuidApi::class)
    private fun CgmId.toRequestCode() = uuid.toKotlinUuid().toHexString().toBigInteger(radix = 16)
        .toInt()

    /**
     * Only createUnrecognisedCalibrationsPendingIntent calls this, and it wraps the result in a
     * PendingIntent.
     */
    private fun createUnrecognisedCalibrationsIntent(unrecognizedCalibrationIdsArgs: CalibrationIdsArgs) =
        CgmAwareActivity.newUnrecognisedCalibrationsIntent(
            context,
            unrecognizedCalibrationIdsArgs,
        )

    /**
     * The three fixed codes differ from each other, so the mode onboarding, night low onboarding
     * and patterns PendingIntents never replace one another. Per-CGM and hashed codes are not
     * checked against these values.
     */
    companion object {
        private const val MODE_REQUEST_CODE = 62564
        private const val NIGHT_LOW_ONBOARDING_REQUEST_CODE = 62565
        private const val PATTERNS_REQUEST_CODE = 62566
    }
}
