/*
 * Serializable set of eight conflict reasons; kotlinx encodes each constant by name, so renaming
 * one changes its stored form.
 */
package com.quanoto.rmf.dawn.sync

import kotlinx.serialization.Serializable

@Serializable
public enum class ConflictReason {
    OUTDATED, 
    NOT_FOUND, 
    READ_ONLY, 
    SOURCE_INFO_ALREADY_EXISTS,
    INTEGRITY_MISMATCH, 
    PAYLOAD_SERIALIZATION_FAILED, 
    PULLED_CONFLICTING_CHANGES,
    DELETED_SOURCE_INFO_NOT_FOUND
}
