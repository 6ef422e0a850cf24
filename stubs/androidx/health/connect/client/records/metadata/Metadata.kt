// Stand-in for androidx.health.connect.client.records.metadata.Metadata (artifact androidx.health.connect:
// connect-client, not served here): the record's id, the app that wrote it, its last modification and the writer's
// own record id.
package androidx.health.connect.client.records.metadata

import java.time.Instant

class Metadata(
    val id: String = "",
    val dataOrigin: DataOrigin = DataOrigin(""),
    val lastModifiedTime: Instant = Instant.EPOCH,
    val clientRecordId: String? = null,
) {
    override fun toString(): String =
        "Metadata(id='$id', dataOrigin=$dataOrigin, lastModifiedTime=$lastModifiedTime, clientRecordId=$clientRecordId)"
}
