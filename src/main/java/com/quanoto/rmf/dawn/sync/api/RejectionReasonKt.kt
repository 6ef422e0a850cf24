/*
 * Translates a sync rejection reason into the matching ConflictReason. Eight reasons map to the
 * ConflictReason constant of the same name: OUTDATED, NOT_FOUND, READ_ONLY,
 * SOURCE_INFO_ALREADY_EXISTS, INTEGRITY_MISMATCH, PAYLOAD_SERIALIZATION_FAILED,
 * PULLED_CONFLICTING_CHANGES and DELETED_SOURCE_INFO_NOT_FOUND. The other eleven throw
 * UnexpectedRejectionReasonException, which carries the reason. The when has no else branch, so
 * adding a RejectionReason constant fails compilation until it is given a branch here.
 */
@file:JvmName("RejectionReasonKt")

package com.quanoto.rmf.dawn.sync.api

import com.meldalio.dawn.sync.api.UnexpectedRejectionReasonException

import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.api.RejectionReason.*

public fun RejectionReason.toConflictReason(): ConflictReason = when (this) {
    // Qualified and bare names reach the same constants through the star import.
    RejectionReason.INVALID_PRESENCE -> throw UnexpectedRejectionReasonException(this)
    RejectionReason.OUTDATED -> ConflictReason.OUTDATED
    RejectionReason.NOT_FOUND -> ConflictReason.NOT_FOUND
    ID_ALREADY_EXISTS -> throw UnexpectedRejectionReasonException(this)
    READ_ONLY -> ConflictReason.READ_ONLY
    SOURCE_INFO_ALREADY_EXISTS -> ConflictReason.SOURCE_INFO_ALREADY_EXISTS
    SOURCE_INFO_IS_IMMUTABLE -> throw UnexpectedRejectionReasonException(this)
    CREATED_IS_IMMUTABLE -> throw UnexpectedRejectionReasonException(this)
    TIMEZONE_MISMATCH -> throw UnexpectedRejectionReasonException(this)
    INVALID_TIME_RANGE -> throw UnexpectedRejectionReasonException(this)
    FIELD_ORDER_MISMATCH -> throw UnexpectedRejectionReasonException(this)
    INTEGRITY_MISMATCH -> ConflictReason.INTEGRITY_MISMATCH
    PAYLOAD_NOT_REGISTERED -> throw UnexpectedRejectionReasonException(this)
    PAYLOAD_SERIALIZATION_FAILED -> ConflictReason.PAYLOAD_SERIALIZATION_FAILED
    // UNKNOWN is treated like the other unmapped reasons and throws.
    UNKNOWN -> throw UnexpectedRejectionReasonException(this)
    PULLED_CONFLICTING_CHANGES -> ConflictReason.PULLED_CONFLICTING_CHANGES
    DELETED_SOURCE_INFO_NOT_FOUND -> ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND
    META_ORDER_MISMATCH -> throw UnexpectedRejectionReasonException(this)
    META_DUPLICATED -> throw UnexpectedRejectionReasonException(this)
}
