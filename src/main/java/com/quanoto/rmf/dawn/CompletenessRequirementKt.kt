/*
 * Adds two extensions to CompletenessRequirement. syncScheduling returns the BestEffort setting
 * and SERIAL for the other variants. isStricterThan ranks Require above BestEffort above
 * AcceptIncompleteData and breaks ties within one variant by smaller maxAge.
 */
@file:JvmName("CompletenessRequirementKt")

package com.quanoto.rmf.dawn

/**
 * The when is exhaustive over the sealed interface, so a new variant fails to compile here until
 * it is handled.
 */
val CompletenessRequirement.syncScheduling: CompletenessRequirement.SyncScheduling
    get() = when (this) {
        is CompletenessRequirement.AcceptIncompleteData -> CompletenessRequirement.SyncScheduling.SERIAL
        is CompletenessRequirement.BestEffort -> this.syncScheduling
        is CompletenessRequirement.Require -> CompletenessRequirement.SyncScheduling.SERIAL
    }

/**
 * compares the data freshness requirement of two [CompletenessRequirement]
 * the receiver is considered stricter if it requires newer data
 */
infix fun CompletenessRequirement.isStricterThan(other: CompletenessRequirement): Boolean =
    when (this) {
        is CompletenessRequirement.Require -> {
            // Between two Require values the smaller maxAge wins: 0 ms against 5 minutes gives
            // true, and equal ages give false.
            when (other) {
                is CompletenessRequirement.AcceptIncompleteData -> true
                is CompletenessRequirement.BestEffort -> true
                is CompletenessRequirement.Require -> this.maxAge < other.maxAge
            }
        }

        is CompletenessRequirement.AcceptIncompleteData -> {
            // Never stricter, even against another AcceptIncompleteData, so that pair is false
            // both ways.
            false
        }

        is CompletenessRequirement.BestEffort -> {
            when (other) {
                is CompletenessRequirement.AcceptIncompleteData -> true
                is CompletenessRequirement.BestEffort -> this.maxAge < other.maxAge
                is CompletenessRequirement.Require -> false
            }
        }
    }
