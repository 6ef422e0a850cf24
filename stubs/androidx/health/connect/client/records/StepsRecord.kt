// Stand-in for androidx.health.connect.client.records.StepsRecord (artifact androidx.health.connect:connect-client,
// not served here): a step count over an interval, with the zone offsets of its start and end.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneOffset

class StepsRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val count: Long,
    override val metadata: Metadata = Metadata(),
) : Record {

    override fun toString(): String =
        "StepsRecord(startTime=$startTime, startZoneOffset=$startZoneOffset, endTime=$endTime, " +
            "endZoneOffset=$endZoneOffset, count=$count, metadata=$metadata)"
}
