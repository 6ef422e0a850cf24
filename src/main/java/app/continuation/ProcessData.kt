/*
 * A serializable pair of a process id and its UUID string.
 */
package app.continuation

import kotlinx.serialization.Serializable

@Serializable
data class ProcessData(
    val pid: Int,
    val uuid: String
)
