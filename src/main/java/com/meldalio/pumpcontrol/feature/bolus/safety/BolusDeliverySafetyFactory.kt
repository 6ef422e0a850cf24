/*
 * Builds a new BolusDeliverySafety around the injected BolusService on each create() call, so all
 * instances share that service.
 */
package com.meldalio.pumpcontrol.feature.bolus.safety

import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.feature.bolus.delivery.safety.BolusDeliverySafety

class BolusDeliverySafetyFactory(
    private val bolusService: BolusService,
) {

    fun create(): BolusDeliverySafety =
        BolusDeliverySafety(bolusService)
}
