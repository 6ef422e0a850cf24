/*
 * Navigation arguments naming the injection whose bolus the cancellation coordinator cancels.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.entity.insulin.InjectionId

internal data class BolusCancellationArgs(
    val injectionId: InjectionId,
) : DestinationArgs
