/*
 * Wraps the list of SyncChange results for a page of client changes. It has a constructor that
 * checks the results field was read, and a lazily built list serializer used by
 * ClientChangesPageResultSerializer.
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
public data class ClientChangesPageResult(
    val results: List<SyncChange>
) {
    // Used by the serializer; fails when a required field was not read.
    public constructor(
        seen: Int,
        results: List<SyncChange>?,
    ) : this(
        results.also {
            // Bit 1 marks results as read. When seen is 0, this throws before the !! could fail on
            // a null list.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, ClientChangesPageResultSerializer.descriptor)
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
