package app.data.repository

/** Suspend body that runs one of the repository's id-list operations, chosen by `taskKind`. */
internal class DataPointSuspendTask(
    private val taskKind: Int,
    private val repository: DataPointRepository,
    private val ids: ArrayList<Long>
) {
    /**
     * Any taskKind above 2, or a negative one, deletes conflicts by the given ids.
     */
    suspend operator fun invoke(): Any? = when (taskKind) {
        0 -> repository.deleteByIds(ids)
        1 -> repository.getInfos(ids)
        2 -> repository.getDataPointIdsByIds(ids)
        else -> repository.deleteConflictsByIds(ids)
    }
}
