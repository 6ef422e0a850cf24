/*
 * A value holding one process's name, pid, importance and default flag.
 */
package app.continuation

data class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
)
