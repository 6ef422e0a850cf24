package app.data.repository

import adapter.DaoInsertAdapter
import entity.SyncInfoFactory
import statement.StatementBlock
import transaction.DaoTransactionBlock

class SyncInfoUpdater(val database: androidx.room.v0_2) {

    val insertAdapter = DaoInsertAdapter(5)

    /**
     * The new SyncInfo is built from SyncDefaults.defaultConfig only after the first block has
     * completed.
     */
    suspend fun refreshSyncInfo() {
        androidx.room.util.performSuspending(database, false, true, StatementBlock(29))
        val syncInfo = SyncInfoFactory.create(SyncDefaults.defaultConfig)
        androidx.room.util.performSuspending(database, false, true, DaoTransactionBlock(9, this, syncInfo))
    }

}
