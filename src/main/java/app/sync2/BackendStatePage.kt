/*
 * Holds one page of backend states, a flag saying whether more pages follow, and optional boundary
 * information. It also holds the serializer table that BackendStatePageSerializer reads by element
 * index.
 */
package app.sync2

import az.throwMissingFieldException
import core.Lazy
import core.LazyThreadSafetyMode
import sync.BackendState
import sync.BackendStateSerializer
import sync.BoundaryInformation
import v8.ListSerializer
import v8.lazy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class BackendStatePage(
    val states: List<BackendState>,
    val hasMore: Boolean,
    val boundaryInfo: BoundaryInformation?,
) {
    // Used by the serializer; fails when a required field was not read.
    public constructor(
        seen: Int,
        states: List<BackendState>?,
        hasMore: Boolean,
        boundaryInfo: BoundaryInformation?,
    ) : this(
        states.also {
            // The mask 7 covers bits 1, 2 and 4 for states, hasMore and boundaryInfo, so all three
            // must have been read. For example, seen of 3, with no boundaryInfo key, fails here
            // even though boundaryInfo itself may be null.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, BackendStatePageSerializer.descriptor)
            }
        }!!,
        hasMore,
        boundaryInfo,
    )

    public companion object {
        // Entries line up with element indices. PUBLICATION lets concurrent first reads each build
        // the list serializer while only one value is published.
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BackendStateSerializer) },
            null,
            null,
        )
    }
}
