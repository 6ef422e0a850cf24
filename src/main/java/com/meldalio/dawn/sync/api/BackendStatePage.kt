package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.BoundaryInformation
import kotlinx.serialization.Serializable

/**
 * Represents a page of backend states, including the state list, a flag indicating if there are more states, and the boundary information.
 */
@Serializable
public data class BackendStatePage(
    /**
     * The data point states on a specific time range.
     */
    val states: List<BackendState>,

    /**
     * Represents the next page for a specific time range.
     */
    val hasMore: Boolean,

    /**
     * The currently known [BoundaryInformation]
     */
    val boundaryInfo: BoundaryInformation?
)
