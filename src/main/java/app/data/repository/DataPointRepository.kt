package app.data.repository

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import binding.QueryBinder
import cache.DataPointDeletion
import cache.ThreadSafeCache
import com.meldalio.cgm.feature.nightlow.android.card.NightLowCardDataLookup
import com.meldalio.dawn.DataPointNotExistingException
import datamodel.DataPointId
import dbutil.DbUtil
import dto.SourceReferenceDTO
import lookup.MissingDataPoints
import app.datapoint.model.DataConflict
import model.DataPointIdAndSourceFilter
import model.DataPointIdFilter
import model.PersistedDataPointInfoRow
import rawquery.RawQuery
import sqlargs.ArgumentBinder
import sqlquery.SqlQuery
import sqlutil.SqlStrings
import statement.DaoStatement

/**
 * Database access that stores, deletes, selects and updates data point infos and their conflicts.
 */
class DataPointRepository(val database: RoomDatabase) {
    val rowCache = ThreadSafeCache(3)
    val sessionCache = ThreadSafeCache(4)
    val queryGate = Mutex(0)
    val conflictDeleteGate = Mutex(1)
    val dataPointGate = Mutex(2)
    val idGate = Mutex(3)

    /**
     * Writes the given rows in a single statement carrying this repository and the whole list;
     * replaceDataPoint calls it with a one-element list after its deletion has finished.
     */
    suspend fun replaceExistingDataPoints(list: List<PersistedDataPointInfoRow>) {
        DbUtil.performSuspending(database, false, true, DaoStatement(7, this, list))
    }

    suspend fun executeRawQuery(query: SqlQuery): Any? {
        // A null bindArgs counts as zero arguments, so a query without parameters still acquires a
        // RoomSQLiteQuery sized for no bindings.
        val argCount = query.bindArgs?.size ?: 0
        val roomQuery = RoomSQLiteQuery.acquire(query.sql, argCount)
        // The arguments are bound onto the acquired query before its SQL is read back, so the
        // RawQuery built below carries both the statement text and its bindings.
        ArgumentBinder.bind(androidx.room.e1_2(roomQuery), query.bindArgs)
        val sql = roomQuery.sql
        val rawQuery = RawQuery(sql, QueryBinder(roomQuery, 5))
        // The same sql string goes into both the RawQuery and the DaoStatement, and the result is
        // returned untyped for the caller to cast.
        return DbUtil.performSuspending(database, true, false, DaoStatement(8, sql, rawQuery))
    }

    companion object {
        // Id lists are processed in chunks of at most 999 ids per statement.

        @JvmStatic
        suspend fun deleteConflicts(dao: DataPointRepository, ids: ArrayList<Long>) {
            // Splitting by 999 keeps each DELETE at no more than 999 placeholders; for example,
            // 2500 ids run as three statements of 999, 999 and 502 ids, and an empty list runs
            // none.
            for (chunk in ids.chunked(999)) {
                val builder = StringBuilder()
                builder.append("DELETE FROM `Conflict` WHERE id IN (")
                // The placeholder count comes from chunk.size, so it matches the ids handed to
                // IdListStatement with the same chunk.
                SqlStrings.appendPlaceholders(builder, chunk.size)
                val sql = builder.append(")").toString()
                DbUtil.performSuspending(dao.database, false, true, IdListStatement(2, sql, chunk))
            }
        }

        @JvmStatic
        suspend fun deleteDataPointsInfos(dao: DataPointRepository, ids: List<Long>): Int {
            // Deletion counts from all chunks are summed, so an empty list returns 0.
            var deleted = 0
            for (chunk in ids.chunked(999)) {
                val builder = StringBuilder()
                builder.append("DELETE FROM DataPointInfo WHERE id IN (")
                SqlStrings.appendPlaceholders(builder, chunk.size)
                val sql = builder.append(")").toString()
                val result = DbUtil.performSuspending(dao.database, false, true, IdListStatement(0, sql, chunk))
                // Each chunk's result must be a Number or the cast throws; chunks removing 999 and
                // 3 rows give a total of 1002.
                deleted += (result as Number).toInt()
            }
            return deleted
        }

        /**
         * Updates the conflict and then the data points of the conflict's id, limited to the
         * given source key if there is one.
         */
        @JvmStatic
        suspend fun updateDataPoint(
            dao: DataPointRepository,
            dataConflict: DataConflict,
            sourceKey: Long?
        ) {
            // The conflict statement runs first, and its result is not used; the data point write
            // for the conflict id follows either way.
            DbUtil.performSuspending(dao.database, false, true, ConflictStatement(dao, dataConflict, 1))

            // A null sourceKey selects the filter on the conflict id alone; otherwise both the id
            // and the source key narrow the rows.
            if (sourceKey == null) {
                DbUtil.performSuspending(
                    dao.database, false, true,
                    DaoStatement(5, dao, DataPointIdFilter(dataConflict.conflictId))
                )
            } else {
                DbUtil.performSuspending(
                    dao.database, false, true,
                    DaoStatement(
                        4, dao,
                        DataPointIdAndSourceFilter(
                            dataConflict.conflictId,
                            sourceKey
                        )
                    )
                )
            }
        }

        @JvmStatic
        suspend fun selectDataPointInfos(
            dao: DataPointRepository,
            ids: ArrayList<Long>
        ): List<PersistedDataPointInfoRow> {
            val result = ArrayList<PersistedDataPointInfoRow>()
            for (chunk in ids.chunked(999)) {
                val builder = StringBuilder()
                builder.append("SELECT * FROM DataPointInfo WHERE id IN (")
                SqlStrings.appendPlaceholders(builder, chunk.size)
                val sql = builder.append(")").toString()
                @Suppress("UNCHECKED_CAST")
                val rows = DbUtil.performSuspending(dao.database, true, false, IdListStatement(3, sql, chunk))
                    as Iterable<PersistedDataPointInfoRow>
                // Rows are appended chunk by chunk, so the result follows chunk order.
                result.addAll(rows)
            }
            return result
        }

        @JvmStatic
        suspend fun selectSourceReferenceDataPointInfos(
            dao: DataPointRepository,
            references: Iterable<SourceReferenceDTO>
        ): List<PersistedDataPointInfoRow> {
            val result = ArrayList<PersistedDataPointInfoRow>()
            // References are looked up one statement each with no chunking, and a reference with
            // no matching row is skipped, so the result can be shorter than the input.
            for (reference in references) {
                val row = DbUtil.performSuspending(
                    dao.database, true, false,
                    NightLowCardDataLookup(reference.reference, reference.kind, reference.source, 2)
                ) as PersistedDataPointInfoRow?
                if (row != null) {
                    result.add(row)
                }
            }
            return result
        }

        @JvmStatic
        suspend fun selectDataPointIds(dao: DataPointRepository, ids: ArrayList<Long>): List<Long> {
            val result = ArrayList<Long>()
            for (chunk in ids.chunked(999)) {
                val builder = StringBuilder()
                builder.append("SELECT id FROM DataPointInfo WHERE id IN (")
                SqlStrings.appendPlaceholders(builder, chunk.size)
                val sql = builder.append(")").toString()
                @Suppress("UNCHECKED_CAST")
                val found = DbUtil.performSuspending(dao.database, true, false, IdListStatement(1, sql, chunk))
                    as Iterable<Long>
                // Only ids that the query returns are added, so a missing id is absent from the
                // result rather than reported.
                result.addAll(found)
            }
            return result
        }

        @JvmStatic
        suspend fun replaceDataPoint(
            dao: DataPointRepository,
            id: Long,
            dataPointInfo: PersistedDataPointInfoRow
        ) {
            // These are two separate calls: the deletion of id completes before dataPointInfo is
            // written through replaceExistingDataPoints.
            DbUtil.performSuspending(dao.database, false, true, DataPointDeletion(id, 19))
            dao.replaceExistingDataPoints(listOf(dataPointInfo))
        }

        @JvmStatic
        suspend fun updateDataPointChecked(
            dao: DataPointRepository,
            dataConflict: DataConflict,
            sourceKey: Long?
        ) {
            // check that there are data points that could be overwritten
            val counted = DbUtil.performSuspending(dao.database, false, true, ConflictStatement(dao, dataConflict, 0))
            // The conflict statement's result is used here as a guard; a count of 0 throws before
            // any data point is written, naming the conflict id as the missing data point.
            if ((counted as Number).toInt() == 0) {
                throw DataPointNotExistingException(listOf(DataPointId(dataConflict.conflictId)))
            }
            // The branch on sourceKey matches updateDataPoint's: null means filter by conflict id
            // only.
            if (sourceKey == null) {
                DbUtil.performSuspending(
                    dao.database, false, true,
                    DaoStatement(5, dao, DataPointIdFilter(dataConflict.conflictId))
                )
            } else {
                DbUtil.performSuspending(
                    dao.database, false, true,
                    DaoStatement(4, dao, DataPointIdAndSourceFilter(dataConflict.conflictId, sourceKey))
                )
            }
        }

        @JvmStatic
        @Throws(DataPointNotExistingException::class)
        suspend fun replaceExistingDataPoint(
            dao: DataPointRepository,
            dataConflict: DataConflict,
            dataPointInfo: PersistedDataPointInfoRow
        ) {
            // The same zero-count guard as in updateDataPointChecked; a nonzero count lets the
            // one-element write below proceed.
            val counted = DbUtil.performSuspending(dao.database, false, true, ConflictStatement(dao, dataConflict, 0))
            if ((counted as Number).toInt() == 0) {
                throw DataPointNotExistingException(listOf(DataPointId(dataConflict.conflictId)))
            }
            DbUtil.performSuspending(dao.database, false, true, DaoStatement(6, dao, listOf(dataPointInfo)))
        }

        @JvmStatic
        suspend fun deleteDataPointsChecked(dao: DataPointRepository, list: ArrayList<PersistedDataPointInfoRow>) {
            // The affected count must match the number of rows passed in; for five rows, a result
            // of 5 continues to the conflict deletion and 4 throws.
            val affected = DbUtil.performSuspending(dao.database, false, true, DaoStatement(6, dao, list))
            // The ids come from each row's dataPointId in list order, with the capacity set to the
            // row count up front.
            val ids = list.mapTo(ArrayList(list.size)) { it.dataPointId }
            if ((affected as Number).toInt() == ids.size) {
                // Conflict deletion for all ids, chunked by deleteConflicts, runs inside one
                // transaction; an empty list with 0 affected runs no DELETE at all.
                DbUtil.performInTransaction(dao.database) {
                    deleteConflicts(dao, ids)
                }
                return
            }
            // On a mismatch, MissingDataPoints.find works out which of the ids are absent, and
            // those go into the exception.
            throw DataPointNotExistingException(MissingDataPoints.find(dao, ids))
        }
    }
}
