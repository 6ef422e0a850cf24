// Stand-in for androidx.health.connect.client.response.ReadRecordsResponse (artifact androidx.health.connect:
// connect-client, not served here): one page of records and the token of the next page, if any.
package androidx.health.connect.client.response

import androidx.health.connect.client.records.Record

class ReadRecordsResponse<T : Record>(
    val records: List<T>,
    val pageToken: String?,
)
