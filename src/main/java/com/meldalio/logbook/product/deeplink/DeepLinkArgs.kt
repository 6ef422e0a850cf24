/*
 * Bundles a deep link for its destination with callbacks that route onward to the initial screen,
 * main, or intro.
 */
package com.meldalio.logbook.product.deeplink

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.deeplink.DeepLink
import com.meldalio.logbook.feature.intro.IntroArgs

data class DeepLinkArgs(
    val deepLink: DeepLink,
    val onGoToInitialAppScreen: () -> Unit,
    val onGoToMain: (DeepLink) -> Unit,
    val onGoToIntro: (IntroArgs.DeepLink) -> Unit,
): DestinationArgs
