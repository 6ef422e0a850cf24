/*
 * Runs one repository write for a DataConflict and an optional id: taskKind 0 calls update, and
 * any other value calls updateChecked.
 */
package app.data.repository

import app.datapoint.model.DataConflict

internal class DataPointEntitySuspendTask(
    private val taskKind: Int,
    private val repository: DataPointRepository,
    private val entity: DataConflict,
    private val id: Long?
) {
    suspend operator fun invoke() {
        if (taskKind == 0) {
            repository.update(entity, id)
        } else {
            repository.updateChecked(entity, id)
        }
    }
}
