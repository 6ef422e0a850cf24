/*
 * Carries the callback that runs once the user acknowledges the multi-device warning.
 */
package com.meldalio.logbook.common.multidevicedetection

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class MultiDeviceWarningArgs(
    val onMultiDeviceWarningResolved: () -> Unit,
) : DestinationArgs
