/*
 * Translates a server rejection into the client's ConflictReason: eight reasons map to the
 * conflict of the same name, and the other eleven throw UnexpectedRejectionReasonException. The
 * when is an expression covering every enum constant, so a newly added RejectionReason stops
 * compilation until it is placed in a branch.
 */
@file:JvmName("RejectionReasonKt")

package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.sync.ConflictReason

/**
 * For example, OUTDATED returns ConflictReason.OUTDATED, while TIMEZONE_MISMATCH throws.
 */
@Throws(UnexpectedRejectionReasonException::class)
public fun RejectionReason.toConflictReason(): ConflictReason = when (this) {
    RejectionReason.READ_ONLY -> ConflictReason.READ_ONLY

    RejectionReason.OUTDATED -> ConflictReason.OUTDATED

    RejectionReason.NOT_FOUND -> ConflictReason.NOT_FOUND

    RejectionReason.SOURCE_INFO_ALREADY_EXISTS -> ConflictReason.SOURCE_INFO_ALREADY_EXISTS

    // Unexpected cases
    RejectionReason.INVALID_PRESENCE,
    RejectionReason.ID_ALREADY_EXISTS,
    RejectionReason.SOURCE_INFO_IS_IMMUTABLE,
    RejectionReason.CREATED_IS_IMMUTABLE,
    RejectionReason.TIMEZONE_MISMATCH,
    RejectionReason.INVALID_TIME_RANGE,
    RejectionReason.FIELD_ORDER_MISMATCH,
    RejectionReason.PAYLOAD_NOT_REGISTERED,
    RejectionReason.UNKNOWN,
    RejectionReason.META_ORDER_MISMATCH,
    RejectionReason.META_DUPLICATED,
    -> {
        // The exception carries the rejected value, so callers can tell which reason had no
        // conflict mapping.
        throw UnexpectedRejectionReasonException(this)
    }

    RejectionReason.INTEGRITY_MISMATCH -> ConflictReason.INTEGRITY_MISMATCH
    RejectionReason.PAYLOAD_SERIALIZATION_FAILED -> ConflictReason.PAYLOAD_SERIALIZATION_FAILED

    RejectionReason.PULLED_CONFLICTING_CHANGES -> ConflictReason.PULLED_CONFLICTING_CHANGES
    RejectionReason.DELETED_SOURCE_INFO_NOT_FOUND -> ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND
}
