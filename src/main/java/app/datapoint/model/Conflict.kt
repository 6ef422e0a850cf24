/*
 * Pairs an id with conflicting backend and client states and a reason.
 */
package app.datapoint.model

data class Conflict(
    val id: Long,
    val backendState: String,
    val clientState: String,
    val conflictReason: String,
)
