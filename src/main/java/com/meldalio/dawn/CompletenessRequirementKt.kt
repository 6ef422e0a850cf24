/*
 * Adds extension helpers that pick a sync scheduling mode for any completeness requirement and
 * rank two requirements by strictness.
 */
@file:JvmName("CompletenessRequirementKt")

package com.meldalio.dawn

import com.quanoto.rmf.dawn.CompletenessRequirement.AcceptIncompleteData
import com.quanoto.rmf.dawn.CompletenessRequirement.BestEffort
import com.quanoto.rmf.dawn.CompletenessRequirement.Require
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling.SERIAL

/**
 * Only BestEffort carries its own scheduling; Require and AcceptIncompleteData always fall back to
 * SERIAL.
 */
val CompletenessRequirement.syncScheduling: SyncScheduling
    get() = when (this) {
        is Require -> SERIAL
        is BestEffort -> syncScheduling
        AcceptIncompleteData -> SERIAL
    }

/**
 * Require beats BestEffort and AcceptIncompleteData, and BestEffort beats AcceptIncompleteData;
 * within one variant a smaller maxAge wins, e.g. Require(0 ms) beats Require(3 s), while equal
 * ages and any AcceptIncompleteData receiver return false.
 */
fun CompletenessRequirement.isStricterThan(other: CompletenessRequirement): Boolean {
    return when (this) {
        is Require -> when (other) {
            is Require -> maxAge < other.maxAge
            is BestEffort -> true
            AcceptIncompleteData -> true
        }
        is BestEffort -> when (other) {
            is Require -> false
            is BestEffort -> maxAge < other.maxAge
            AcceptIncompleteData -> true
        }
        AcceptIncompleteData -> when (other) {
            is Require -> false
            is BestEffort -> false
            AcceptIncompleteData -> false
        }
    }
}
