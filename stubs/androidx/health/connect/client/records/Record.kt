// Stand-in for androidx.health.connect.client.records.Record (artifact androidx.health.connect:connect-client, not
// served here): every record carries its metadata.
package androidx.health.connect.client.records

import androidx.health.connect.client.records.metadata.Metadata

interface Record {
    val metadata: Metadata
}
