/*
 * Carries the device model that triggered airshot onboarding into its navigation destinations.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceModel

data class AirshotOnboardingArgs(
    val deviceModelThatTriggeredOnboarding: DeviceModel
) : DestinationArgs
