package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.logbook.common.device.api.DeviceModel

/**
 * Show Airshot Onboarding screens and provide some other help methods.
 * How many times the onboarding was shown is kept track of.
 */
interface AirshotOnboardingHelper {
    /**
     * This raises the count that wasSeen compares against.
     */
    fun incrementSeenCount()

    /**
     * Check if onboarding was shown atMost times already.
     */
    fun wasSeen(atMost: Int): Boolean

    /**
     * Caching a threshold does not mean we know the user confirmed it.
     */
    fun cacheAutomaticMarkingThreshold(threshold: Int)

    /**
     * After clearing, retrieveCachedOrConfirmedAutomaticMarkingThreshold falls back to the
     * confirmed threshold.
     */
    fun clearCachedAutomaticMarkingThreshold()

    /**
     * To be called as soon as the user confirms an Airshot setting.
     */
    fun confirmAutomaticMarkingThreshold(threshold: Int)

    /**
     * Tries to return a cached threshold if available or the confirmed otherwise.
     */
    fun retrieveCachedOrConfirmedAutomaticMarkingThreshold(): Int

    /**
     * This makes sure to always return a value.
     */
    fun retrieveConfirmedAutomaticMarkingThreshold(): Int

    /**
     * Returns null when no paired pen model is available.
     */
    suspend fun getMostRecentPairedPenModel(): DeviceModel?
    fun confirmCachedAutomaticMarkingThreshold()

    /**
     * Each screen reports forward moves through onNextAfterLastScreen and back moves from its
     * first screen through onBackFromFirstScreen.
     */
    fun showAO1PleaseMarkYourAirshots(
        navigator: Navigator,
        onNextAfterLastScreen: (FutureLocation) -> Unit,
        onBackFromFirstScreen: (FutureLocation) -> Unit,
        animationType: Animation,
    )

    /**
     * Only this screen receives the device model that triggered onboarding.
     */
    fun showAO2WhyAirshotMarkingIsNeeded(
        navigator: Navigator,
        onNextAfterLastScreen: (FutureLocation) -> Unit,
        onBackFromFirstScreen: (FutureLocation) -> Unit,
        animationType: Animation,
        deviceModelThatTriggeredOnboarding: DeviceModel,
    )

    fun showAO3HowToSwitch(
        navigator: Navigator,
        onNextAfterLastScreen: (FutureLocation) -> Unit,
        onBackFromFirstScreen: (FutureLocation) -> Unit,
        animationType: Animation,
    )

    fun showAO4AirshotsCanAlwaysBeManuallyMarked(
        navigator: Navigator,
        onNextAfterLastScreen: (FutureLocation) -> Unit,
        onBackFromFirstScreen: (FutureLocation) -> Unit,
        animationType: Animation,
    )

    /**
     * Only the settings screen takes a mode, which decides whether changes reach the pen at once
     * or on confirm.
     */
    fun showAO5AirshotSettings(
        navigator: Navigator,
        airshotSettingScreenMode: AirshotSettingScreenMode,
        onConfirm: (FutureLocation) -> Unit,
        onBack: (FutureLocation) -> Unit,
        animationType: Animation,
    )
}
