/*
 * Suspend body that passes its id and DataPointInfo to the repository's updateDataPoint.
 */
package app.data.repository

import com.quanoto.rmf.dawn.persistence.entity.DataPointInfo

internal class DataPointIdSuspendTask(
    private val repository: DataPointRepository,
    private val id: Long,
    private val entity: DataPointInfo
) {
    suspend operator fun invoke() {
        repository.updateDataPoint(id, entity)
    }
}
