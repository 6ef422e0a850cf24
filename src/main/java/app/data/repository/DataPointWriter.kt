package app.data.repository

import androidx.sqlite.SQLiteConnection
import app.datapoint.model.DataConflict

/** Writes [entity] on a connection: 0 = update through the repository's adapter, else insert. */
internal class DataPointWriter(
    private val writeKind: Int,
    private val repository: DataPointRepository,
    private val entity: DataConflict
) : (SQLiteConnection) -> Any? {
    /**
     * Any writeKind other than 0 inserts. The result is whatever the chosen call returns.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (writeKind) {
        0 -> repository.idGate.handle(connection, entity)
        else -> repository.sessionCache.insert(connection, entity)
    }
}
