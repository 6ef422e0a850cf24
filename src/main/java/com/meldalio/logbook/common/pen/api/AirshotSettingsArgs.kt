package com.meldalio.logbook.common.pen.api

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Unlike the onboarding args, this carries no screen mode or device model.
 */
data class AirshotSettingsArgs(
    val onConfirm: (DestinationResultContainer) -> Unit,
    val onBack: (DestinationResultContainer) -> Unit,
) : DestinationArgs
