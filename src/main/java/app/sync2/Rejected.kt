/*
 * Models a rejected sync change as a SyncChange subtype that carries a rejection reason and, when
 * present, the backend state. Its companion holds the lazy reason serializer that
 * RejectedSerializer reads.
 */
package app.sync2

import az.throwMissingFieldException
import core.Lazy
import core.LazyThreadSafetyMode
import sync.BackendState
import v8.lazy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class Rejected(
    val reason: RejectionReason,
    val backendState: BackendState?,
) : SyncChange() {
    // Used by the serializer; fails when a required field was not read.
    public constructor(
        seen: Int,
        reason: RejectionReason?,
        backendState: BackendState?,
    ) : this(
        reason.also {
            // The mask 3 requires both reason (bit 1) and backendState (bit 2) to have been read.
            // backendState may be an explicit null but may not be absent.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, RejectedSerializer.descriptor)
            }
        }!!,
        backendState,
    )

    public companion object {
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { RejectionReason.serializer() },
            null,
        )
    }
}
