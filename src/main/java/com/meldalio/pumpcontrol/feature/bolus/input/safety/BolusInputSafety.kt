/*
 * Records bolus input steps as typed checkpoints in the "bolusInput" safety section and later
 * inspects the recorded sequence. Each amount is stored as an "amount=..." message, and the
 * authentication message extends that same text with the authentication type, so the inspector can
 * compare amounts as text. The inspector picks the starting amount, either a leading prefilled
 * checkpoint or the last of a run of confirmed ones after leading resets. It then requires the
 * very next checkpoint to authorize that same amount.
 */
package com.meldalio.pumpcontrol.feature.bolus.input.safety

import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.safety.freight.CheckpointTypeId
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.helpers.SafetySection
import com.meldalio.safety.freight.inspector

class BolusInputSafety() : SafetySection("bolusInput"), BolusInputCheckpoints {

    companion object {

        /**
         * The inspector tells steps apart only by these type ids, so each step needs its own.
         */
        private val bolusInputConfirmedCheckpoint =
            CheckpointTypeId("bolusInputConfirmedCheckpoint", "dc3ab637-d878-4967-b042-742f8d25c5b0")
        private val prefilledBolusCheckpoint =
            CheckpointTypeId("prefilledBolusCheckpoint", "bc5a4061-b757-4a11-8cba-4f72b9221a79")
        private val bolusAuthorizedCheckpoint =
            CheckpointTypeId("bolusAuthorizedCheckpoint", "407fa902-ab6d-4b5c-ac30-fb05e91a8e5d")
        private val recordResetCheckpoint = CheckpointTypeId("reset", "436aec80-81a3-422d-9203-9659ea0bf98c")
    }

    override fun prefilled(prefilledBolusAmount: SafeFixedPointNumber) {
        record(prefilledBolusCheckpoint, "amount=${prefilledBolusAmount}")
    }

    override fun confirmed(confirmedBolusAmount: SafeFixedPointNumber) {
        record(bolusInputConfirmedCheckpoint, "amount=${confirmedBolusAmount.toString()}")
    }

    override fun authenticated(authorizedBolusAmount: SafeFixedPointNumber, type: String) {
        record(bolusAuthorizedCheckpoint,
            "amount=${authorizedBolusAmount.toString()}, authenticationType=$type")

    }

    override fun reset(resetReason: String) {
        record(recordResetCheckpoint, resetReason)
    }

    override fun createInspector(): SectionInspector = inspector(sectionId) {
        val firstCheckpoint = checkpoint(0)

        // A prefilled first checkpoint is itself the amount to authorize, and no confirmations are
        // looked at.
        val currentAmount: RecordedCheckpoint = if (firstCheckpoint.checkpoint.typeId == prefilledBolusCheckpoint) {
            firstCheckpoint.also { it.sign() }
        } else {
            firstCheckpoint.signIf { it.typeId == recordResetCheckpoint }
            // skip leading resets
            val filtered = checkpoints.dropWhile { it.checkpoint.typeId == recordResetCheckpoint }

            // Only consecutive confirmations count: for reset, confirmed, confirmed, the second
            // confirmation becomes the amount to match.
            val lastConfirmedBolus = filtered.takeWhile { it.checkpoint.typeId == bolusInputConfirmedCheckpoint }
            lastConfirmedBolus.forEach {
                it.sign()
            }

            // With no confirmation directly after the resets, inspection fails.
            lastConfirmedBolus.lastOrNull() ?: fail("no $bolusInputConfirmedCheckpoint")
        }

        // The checkpoint right after the chosen amount must start with the same message, followed
        // by the authentication type, compared case-sensitively.
        val nextCheckPoint = checkpoint(checkpoints.indexOf(currentAmount) + 1)
        // For "amount=2.5" the next message must begin "amount=2.5, authenticationType=", so an
        // authorization of a different amount fails here.
        if (!nextCheckPoint.checkpoint.message!!.startsWith(
                currentAmount.checkpoint.message!! + ", authenticationType=", ignoreCase = false)) {
            fail("last confirmed amount and authorized amount are different")
        }

        nextCheckPoint.sign()
    }
}
