/*
 * Bundles a client data point, an optional backend state, a conflict reason and a change-index
 * callback into one value.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.ConflictReason

import com.meldalio.dawn.persistence.ClientDataPointInfo

/**
 * Generated equality includes the callback lambda, which compares by reference, so equal fields
 * alone don't make two inputs equal.
 */
internal data class ConflictInput(
    val clientDataPointInfo: ClientDataPointInfo,
    val backendState: BackendState?,
    val conflictReason: ConflictReason,
    val onAppliedChange: (ChangeIndex) -> Unit,
)
