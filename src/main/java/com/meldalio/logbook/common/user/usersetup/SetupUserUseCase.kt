/*
 * Finishes setting up a user after login or sign-up, returning any failure as a Result instead of
 * throwing. Both paths register a device token when one is available, fetch the user profile, save
 * it and create the per-user component, then send tracking events and sync. Login awaits a
 * preferences sync, then calls syncAllExcept for every subject but preferences and the user store.
 * Sign-up awaits preferences and user store syncs, marks AGP onboarding complete, writes default
 * glucose ranges, and awaits one more preferences sync after those writes.
 */
package com.meldalio.logbook.common.user.usersetup

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.notification.devicetoken.DeviceToken
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.userscope.autoswitch.UserComponentSwitchingAppService
import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance
import com.meldalio.measurement.MeasurementRange

class SetupUserUseCase(
    private val agpOnboardingStore: AgpOnboardingStore,
    private val deviceToken: DeviceToken,
    private val registerDeviceToken: RegisterDeviceTokenUseCase,
    private val requestUser: RequestUserUseCase,
    private val syncCoordinatorBridge: BridgeInstance<SyncCoordinator>,
    private val userStore: UserStore,
    private val userComponentSwitchingAppService: UserComponentSwitchingAppService,
    private val glucoseConcentrationMeasurementStoreBridge: BridgeInstance<GlucoseConcentrationMeasurementStore>,
    private val agpProvider: AgpResourceGlucoseProvider,
) {

    enum class Type { LOGIN, SIGNUP }

    /**
     * Each branch wraps its whole body in runCatching, so any throw inside, including a failed
     * profile request, comes back as a failed Result.
     */
    suspend operator fun invoke(type: Type): Result<Unit> =
        when (type) {
            Type.LOGIN -> setupForLogin()
            Type.SIGNUP -> setupForSignUp()
        }

    private suspend fun setupForLogin(): Result<Unit> = runCatching {
        val user = requestAndPersistUserProfile()

        UserSetupTrack.identify(user.trackingToken)
        UserSetupTrack.giveAllConsents()
        UserSetupTrack.loginSucceeded()

        // The preferences sync is awaited before the broader call starts. The user store is left
        // out of the second call, as the profile was already fetched and saved above.
        syncCoordinatorBridge.waitForInstance().syncAndAwait(UserPrefsSyncSubject::class.java)
        syncCoordinatorBridge.waitForInstance().syncAllExcept(UserPrefsSyncSubject::class.java, UserStoreSyncSubject::class.java)
    }

    private suspend fun setupForSignUp(): Result<Unit> = runCatching {
        requestAndPersistUserProfile()
        // identify gets no argument here, unlike login, which passes the fetched user's tracking
        // token.
        UserSetupTrack.identify()
        UserSetupTrack.giveAllConsents()
        UserSetupTrack.registrationSucceeded()

        syncCoordinatorBridge.waitForInstance().syncAndAwait(UserPrefsSyncSubject::class.java)
        syncCoordinatorBridge.waitForInstance().syncAndAwait(UserStoreSyncSubject::class.java)

        // Onboarding and the default ranges are written only after both awaited syncs, and the
        // final preferences sync runs after those writes.
        agpOnboardingStore.markAgpOnboardingAsCompleted()
        initializeDefaultGlucoseValues()
        syncCoordinatorBridge.waitForInstance().syncAndAwait(UserPrefsSyncSubject::class.java)
    }

    /**
     * Token registration comes first, then the profile request. getOrThrow turns a failed request
     * into an exception that ends the calling block before saveUser runs, and createUserIfPresent
     * runs only after saveUser returns.
     */
    private suspend fun requestAndPersistUserProfile(): User {
        registerDeviceToken()
        val user = requestUser().getOrThrow()
        userStore.saveUser(user)

        userComponentSwitchingAppService.createUserIfPresent()
        return user
    }

    // Registers the device token only when one could be obtained
    private suspend fun registerDeviceToken() {
        // A failed token lookup is skipped silently, but a failed registration throws through
        // getOrThrow and aborts setup.
        deviceToken.get().onSuccess {
            registerDeviceToken.invoke(it, false).getOrThrow()
        }
    }

    /**
     * requireInstance is used rather than waitForInstance, so the glucose store bridge must
     * already hold an instance when this runs.
     */
    private fun initializeDefaultGlucoseValues() {
        glucoseConcentrationMeasurementStoreBridge.requireInstance().therapyRange =
            MeasurementRange(
                agpProvider.defaultBloodGlucoseMgdlLow,
                agpProvider.defaultBloodGlucoseMgdlHigh
            )
        glucoseConcentrationMeasurementStoreBridge.requireInstance().therapyTargetRange =
            MeasurementRange(
                agpProvider.defaultBloodGlucoseMgdlTargetLow,
                agpProvider.defaultBloodGlucoseMgdlTargetHigh
            )
    }
}
