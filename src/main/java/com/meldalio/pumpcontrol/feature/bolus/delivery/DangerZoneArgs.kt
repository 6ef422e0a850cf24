package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.pumpcontrol.common.bolusinput.BolusDeliveryInput
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusInspection
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety.ValidatorCheckpoints

/**
 * These are the inputs for the danger-zone step. onRestart receives the reason to start over for,
 * while onSuccess and onAbort end the step.
 */
internal data class DangerZoneArgs(
    val bolusInput: BolusDeliveryInput,
    val deliverBolusInspection: DeliverBolusInspection,
    val validatorCheckpoints: ValidatorCheckpoints,
    val onSuccess: () -> Unit,
    val onRestart: (String) -> Unit,
    val onAbort: () -> Unit,
) : DestinationArgs
