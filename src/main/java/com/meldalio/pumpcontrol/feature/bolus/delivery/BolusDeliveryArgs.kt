/*
 * Navigation arguments for bolus delivery: an optional outside input that defaults to null, plus
 * success and error callbacks.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput

data class BolusDeliveryArgs(
    val externalInput: BolusDeliveryInput? = null,
    val onSuccess: () -> Unit,
    val onError: () -> Unit,
) : DestinationArgs
