/*
 * Carries an event's session id, a numeric timestamp and arbitrary extra keyed values.
 */
package app.event

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any>,
)
