package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlinx.serialization.Serializable

/**
 * Constants are serialized by name, so renaming one changes the wire value. A new constant must
 * also be placed in toConflictReason, whose exhaustive when stops compiling until it is.
 */
@InternalDawnApi
@Serializable
public enum class RejectionReason {
    /** The value you passed to the field is not allowed. **/
    INVALID_PRESENCE,

    /** A change was pushed for an older version of a DataPoint.
     */
    OUTDATED,

    /** The object could not be found.
     */
    NOT_FOUND,

    /**
     * The id of the DataPoint you provided is already in use.
     */
    ID_ALREADY_EXISTS,

    /**
     * Can't write data of source info that is not yours
     */
    READ_ONLY,

    /**
     * A source info with the same identifier already exists.
     */
    SOURCE_INFO_ALREADY_EXISTS,

    /**
     * Modifying a Source Info is not allowed.
     */
    SOURCE_INFO_IS_IMMUTABLE,

    /**
     * The created field of a DataPoint cannot be changed on updates.
     */
    CREATED_IS_IMMUTABLE,

    /**
     * Timezone mismatch
     */
    TIMEZONE_MISMATCH,

    /**
     * The TimeRange is invalid.
     */
    INVALID_TIME_RANGE,

    /**
     * An integrity error.
     */
    INTEGRITY_MISMATCH,

    /**
     * Field(s) not ordered correctly.
     */
    FIELD_ORDER_MISMATCH,

    /**
     * The type of the payload is not registered.
     */
    PAYLOAD_NOT_REGISTERED,

    /**
     * An error occurred while serializing the payload.
     */
    PAYLOAD_SERIALIZATION_FAILED,

    /**
     * Conflicting changes were pulled, so the client request can't be applied anymore.
     */
    PULLED_CONFLICTING_CHANGES,

    /**
     * A DataPoint is pointing to a source info that does not exist.
     */
    DELETED_SOURCE_INFO_NOT_FOUND,

    /**
     * Meta fields are not ordered correctly
     */
    META_ORDER_MISMATCH,

    /**
     * Meta field id duplicated
     */
    META_DUPLICATED,

    /**
     * UNKNOWN has no ConflictReason counterpart, so converting it always throws.
     */
    UNKNOWN,
}
