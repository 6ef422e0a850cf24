/*
 * The two per-source-type strategies: keep the existing version, or take the incoming content from
 * the source.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

public sealed interface SourceBasedConflictResolution {
    public data object TakeIncomingFromSource : SourceBasedConflictResolution
    public data object TakeExisting : SourceBasedConflictResolution
}
