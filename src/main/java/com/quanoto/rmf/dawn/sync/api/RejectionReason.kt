/*
 * Lists the reasons a sync request can be rejected. It is serializable with kotlinx.serialization,
 * so the values travel by constant name, and toConflictReason either maps each one or throws.
 */
package com.quanoto.rmf.dawn.sync.api

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable

@Serializable
@InternalDawnApi
public enum class RejectionReason {
    INVALID_PRESENCE,
    OUTDATED,
    NOT_FOUND,
    ID_ALREADY_EXISTS,
    READ_ONLY,
    SOURCE_INFO_ALREADY_EXISTS,
    SOURCE_INFO_IS_IMMUTABLE,
    CREATED_IS_IMMUTABLE,
    TIMEZONE_MISMATCH,
    INVALID_TIME_RANGE,
    INTEGRITY_MISMATCH,
    FIELD_ORDER_MISMATCH,
    PAYLOAD_NOT_REGISTERED,
    PAYLOAD_SERIALIZATION_FAILED,
    PULLED_CONFLICTING_CHANGES,
    DELETED_SOURCE_INFO_NOT_FOUND,
    META_ORDER_MISMATCH,
    META_DUPLICATED,
    /**
     * Not a fallback conflict: toConflictReason throws for UNKNOWN as well.
     */
    UNKNOWN,
}
