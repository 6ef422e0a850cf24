package app.sync.work

import relations.RelationMap
import sqlite.SqlConnection

/**
 * Hands the given map together with [connection] to [delegate]; [kind] picks which of its two loaders runs.
 */
class DelegatingMapInvoker(
    val delegate: WorkSpecDaoImpl,
    val connection: SqlConnection,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 must be a RelationMap. Kind 0 fills the primary map and any other value fills the
     * secondary one, and the call always returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        val _tmpMap: RelationMap = p1 as RelationMap
        return when (kind) {
            0 -> {
                delegate.fillPrimaryRelationMap(connection, _tmpMap)
                Unit
            }
            else -> {
                delegate.fillSecondaryRelationMap(connection, _tmpMap)
                Unit
            }
        }
    }
}
