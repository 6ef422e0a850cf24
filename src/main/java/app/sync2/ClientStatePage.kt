/*
 * Carries one page of SyncChange updates for client state. It has a constructor that checks the
 * updates field was decoded, and a lazily built list serializer that ClientStatePageSerializer
 * reads.
 */
package app.sync2

import az.throwMissingFieldException
import core.Lazy
import core.LazyThreadSafetyMode
import v8.ListSerializer
import v8.lazy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class ClientStatePage(
    val updates: List<SyncChange>
) {
    // Used by the serializer; fails when a required field was not read.
    public constructor(
        seen: Int,
        updates: List<SyncChange>?,
    ) : this(
        updates.also {
            // seen must have bit 1 set. Input that lacks updates yields 0 and throws here, so the
            // !! is never reached for a missing field.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, ClientStatePageSerializer.descriptor)
            }
        }!!
    )

    public companion object {
        @JvmField
        public val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(SyncChange.serializer()) },
        )
    }
}
