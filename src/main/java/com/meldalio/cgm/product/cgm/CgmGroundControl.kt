/*
 * Defines the entry point other modules use to reach the CGM product. It hands out shared
 * collaborators: the push notification handler, graph integrator, night-low service, and the
 * pattern and prediction features. It also looks up or deletes paired sensors and opens CGM
 * screens. Calls that take a CgmId declare NoSuchCgmException for an id with no paired sensor, and
 * deInit ends the instance's use.
 */
package com.meldalio.cgm.product.cgm

import android.content.Context
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.cgm.common.cgmrepository.CouldNotDeleteCgmException
import com.meldalio.cgm.common.cgmrepository.NoSuchCgmException
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.onboarding.OnboardingType
import com.meldalio.cgm.common.service.nightlow.NightLowService
import com.meldalio.cgm.feature.pattern.api.PatternFeature
import com.meldalio.cgm.feature.prediction.android.api.PredictionFeature
import com.meldalio.cgm.feature.settings.regulatoryinfo.CgmManualCoordinator
import com.meldalio.cgm.integration.graph.core.CgmGraphIntegrator
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler

interface CgmGroundControl {
    val pushNotificationHandler: PushNotificationHandler
    val graphIntegrator: CgmGraphIntegrator
    val nightLowService: NightLowService

    val destinationProvider: DestinationProvider

    val patternFeature: PatternFeature

    val predictionFeature: PredictionFeature

    fun deInit()

    /**
     * Suspending call whose callers must handle two failures: NoSuchCgmException for an unknown id
     * and CouldNotDeleteCgmException.
     */
    @Throws(NoSuchCgmException::class, CouldNotDeleteCgmException::class)
    suspend fun deletePairedCgm(id: CgmId)

    @Throws(NoSuchCgmException::class)
    fun getPairedCgm(id: CgmId): PairedCgm

    /**
     * Unlike launchDisconnect, this returns a navigation destination instead of starting an
     * activity, so the caller supplies the CgmId and callback through DisconnectDestinationArgs.
     */
    fun provideDisconnectDestination(): Destination<DisconnectDestinationArgs>

    fun provideUserManualDestination(): Destination<CgmManualCoordinator.Args>

    @Throws(NoSuchCgmException::class)
    fun launchCalibration(context: Context, id: CgmId)

    @Throws(NoSuchCgmException::class)
    fun launchDisconnect(id: CgmId, onFinished: () -> Unit)

    fun launchOnboarding(context: Context, onboardingType: OnboardingType)

    fun launchPatterns()

    fun showEventLog(context: Context)

    fun showFaq(context: Context)

    @Throws(NoSuchCgmException::class)
    fun showSensorInformation(context: Context, id: CgmId)
}
