package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceModel

/**
 * performOnViewId may be null; reverseOrder and handleSeenCountExternally are false when omitted.
 */
data class AirshotOnboardingArgs(
    val onNextAfterLastScreen: (FutureLocation) -> Unit,
    val onBackFromFirstScreen: (FutureLocation) -> Unit,
    /**
     * To provide context to the onboarding screens
     */
    val deviceModelThatTriggeredOnboarding: DeviceModel,
    val airshotSettingScreenMode: AirshotSettingScreenMode,

    /**
     * Takes a view id to perform the click on.
     */
    val performOnViewId: ((String) -> Unit)?,
    val reverseOrder: Boolean = false,
    val handleSeenCountExternally: Boolean = false
) : DestinationArgs
