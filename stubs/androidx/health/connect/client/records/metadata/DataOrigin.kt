// Stand-in for androidx.health.connect.client.records.metadata.DataOrigin (artifact androidx.health.connect:
// connect-client, not served here): the package name of the app that wrote a record.
package androidx.health.connect.client.records.metadata

data class DataOrigin(val packageName: String)
