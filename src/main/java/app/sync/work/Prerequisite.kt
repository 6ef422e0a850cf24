package app.sync.work

/**
 * Pairs an optional target id with the id of its prerequisite.
 */
class Prerequisite(
    val targetId: String?,
    val prerequisiteId: String,
)
