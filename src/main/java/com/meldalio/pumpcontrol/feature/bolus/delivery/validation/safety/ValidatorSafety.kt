/*
 * Records each validator attempt as a prefixed checkpoint in the validation safety section and
 * inspects the recorded sequence against a fixed validator order. The inspector walks the
 * checkpoints with a running index, takes each name's consecutive run, requires that run to be
 * non-empty, and signs an entry only if it is a non-Success before the last attempt or Success as
 * the last one.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety

import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.inspector
import com.meldalio.safety.freight.helpers.SafetySection

class ValidatorSafety : SafetySection("validation"), ValidatorCheckpoints {

    // Each validator must be recorded in order; only its last recorded result may be a success.
    override fun createInspector(): SectionInspector = inspector(sectionId) {
        VALIDATOR_NAMES.fold(0) { index, name ->
            val validatorSteps = checkpoints.subList(index, checkpoints.size).takeWhile {
                it.checkpoint.message == "$VALIDATOR_PREFIX$name"
            }
            if (validatorSteps.isEmpty()) {
                fail("The validator $name must be recorded.")
            }
            validatorSteps.forEachIndexed { i, checkpoint ->
                checkpoint.signIf {
                    if (i != validatorSteps.lastIndex) it.payload != ValidatorResult.Success else it.payload == ValidatorResult.Success
                }
            }
            // The next name's run starts right after this one; for example, two attempts for the
            // first name starting at index 0 move the index to 2.
            index + validatorSteps.size
        }
    }

    override fun validator(className: String, result: ValidatorResult) {
        // The message must use the same prefix the inspector compares against, or no run is found
        // for that validator.
        record(validatorCheckpoint, "$VALIDATOR_PREFIX$className", result)
    }

    companion object {
        private const val VALIDATOR_PREFIX = "validator="

        private val validatorCheckpoint = CheckpointTypeId(
            "validatorCheckpoint",
            "03405d4a-ba70-4afe-b4be-646a0f77edc0",
        )

        private val VALIDATOR_NAMES = listOf(
            "BluetoothEnabledValidator",
            "RecentSyncCompletedValidator",
            "InsulinAmountValidator",
            "OperatingStateValidator",
            "BolusCalculatorValidator",
            "RecentBolusValidator",
        )
    }
}
