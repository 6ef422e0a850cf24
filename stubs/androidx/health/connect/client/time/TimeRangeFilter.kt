// Stand-in for androidx.health.connect.client.time.TimeRangeFilter (artifact androidx.health.connect:
// connect-client, not served here): an instant range, open at either end when that end is null.
package androidx.health.connect.client.time

import java.time.Instant

class TimeRangeFilter(
    val startTime: Instant? = null,
    val endTime: Instant? = null,
)
