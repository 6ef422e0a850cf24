/*
 * Marks one client data point deleted by id, passing true and a fresh SyncContext(0).
 */
package app.sync3

import app.data.repository.SyncStatus2
import app.sync3.support.SyncContext

class ClientDeleteJob(
    private val repository: DataPointRepository,
    id: Long,
) {

    private val id: Long

    suspend fun run(): Any? {
        val dataPointInfo = repository.clientDataPointDao.getById(id)
        // An unknown id, or one already CLIENT_DELETED, returns null without writing, so reruns do
        // nothing.
        if (dataPointInfo == null) return null
        if (dataPointInfo.state == SyncStatus2.CLIENT_DELETED) return null
        return repository.markClientDeleted(dataPointInfo, true, SyncContext(0))
    }

    init {
        this.id = id
    }
}
