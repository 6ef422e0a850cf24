package com.meldalio.dawn.sync.api

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.ClientState
import com.quanoto.rmf.dawn.sync.Presence

/**
 * Transforms a [ClientDataPointInfo] to the equivalent [ClientState].
 *
 * This method takes a [ClientDataPointInfo] object and converts it to a [ClientState]
 * object, by mapping the contained state and data point.
 *
 * @param clientDataPointInfo The [ClientDataPointInfo] object to be transformed.
 * @return The resulting [ClientState] object containing the change index, presence status and data point.
 * @see ClientDataPointInfo.state to understand different states.
 * @see ClientState.presence for information about presence.
 */
public fun ClientState(clientDataPointInfo: ClientDataPointInfo): ClientState =
    ClientState(
        clientDataPointInfo.changeIndex,
        presenceFor(clientDataPointInfo.state),
        clientDataPointInfo.dataPoint,
    )

/**
 * Returns the corresponding [Presence] based on the provided [com.meldalio.dawn.persistence.ClientDataPointState].
 *
 * @return Returns the corresponding [Presence] to the given [ClientDataPointState].
 */
public fun presenceFor(clientDataPointState: ClientDataPointState): Presence =
    when (clientDataPointState) {
        // This when has no else branch, so a new client state must be given a presence here
        // explicitly; CONFLICT and DIRTY still count as existing.
        ClientDataPointState.CLIENT_DELETED -> Presence.DELETED
        ClientDataPointState.PRISTINE,
        ClientDataPointState.DIRTY,
        ClientDataPointState.CONFLICT -> Presence.EXISTING
    }

/**
 * Throws a [BackendFaultException] if the [BackendStatePage] contains non-sense.
 *
 * This function performs several checks on the [BackendStatePage] instance:
 * 1. Checks if the [BackendStatePage] is ordered by [ChangeIndex].
 * 2. Checks if the [BackendStatePage] contains duplicated [DataPointId].
 * 3. Checks if the [BackendStatePage] contains duplicated source references.
 *
 * @see BackendStatePage
 * @see ChangeIndex
 */
@Throws(BackendFaultException::class)
internal fun BackendStatePage.validate() {
    // Checks if the backend state page is ordered by changeIndex
    var previous = ChangeIndex.UNSYNCED
    // Order must be strictly increasing: starting from UNSYNCED, every changeIndex has to exceed
    // the previous one, so a repeated index fails as well. An empty page passes all three checks.
    states.forEach {
        if (previous < it.changeIndex) previous = it.changeIndex
        else throw BackendFaultException(
            "ChangeIndex sequence violation: BackendStatePage is not ordered by changeIndex. This can lead to inconsistencies on the client."
        )
    }

    // Checks if the backend state page contains duplicated ids
    val ids = states.map { it.dataPoint.id }.distinct()
    // Distinct ids are counted against all states; e.g. ids a, b, a give 2 against 3 and the page
    // is rejected.
    if (ids.size != states.size) {
        throw BackendFaultException(
            "DataPointId uniqueness violation: BackendStatePage contains duplicated ids. This can lead to inconsistencies on the client."
        )
    }

    // Checks if the backend state page contains duplicated source references
    val sourceReferences = states
        .mapNotNull(BackendState::dataPoint)
        .mapNotNull { it.source }
        .distinct()
    // Only non-null sources are compared, so any number of data points without a source is
    // allowed, while two sharing one source fail.
    if (sourceReferences.size != states
            .map(BackendState::dataPoint)
            .filter { it.source != null }.size
    ) {
        throw BackendFaultException(
            "SourceReference uniqueness violation: BackendStatePage contains duplicated source references. This can lead to inconsistencies on the client."
        )
    }
}
