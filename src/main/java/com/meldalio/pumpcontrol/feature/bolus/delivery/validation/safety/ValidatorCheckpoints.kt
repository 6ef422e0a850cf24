package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety

import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult

/**
 * Narrow seam for reporting a single validator step's outcome to the delivery-validation safety checkpoints.
 *
 * Each validation attempt is emitted once:
 *   validator(<ValidatorClassName>, result)
 */
interface ValidatorCheckpoints {
    /**
     * className is prefixed and compared exactly against ValidatorSafety's expected names.
     */
    fun validator(className: String, result: ValidatorResult)
}
