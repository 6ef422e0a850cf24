package app.datapoint4

/**
 * Model object for a conflict that has occurred for a data point.
 *
 * @param id The conflict's ID.
 * @param backendState The serialised state of the data point that the backend has.
 * @param clientState The serialised state of the data point that the client has.
 * @param conflictReason The reason why the conflict occurred.
 */
data class Conflict(
    val id: Long,
    val backendState: String,
    val clientState: String,
    val conflictReason: String,
)
