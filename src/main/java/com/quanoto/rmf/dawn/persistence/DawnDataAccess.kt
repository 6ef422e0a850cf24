/*
 * Wraps a Room database's conflict DAO in suspending data operations. Each call first awaits READ
 * or WRITE access from the transaction runner, then calls the DAO and converts rows to or from
 * MeasurementItem. runInTransaction runs a caller's block inside a Room transaction, with this
 * instance as the receiver. Every method passes through translateExceptions, which turns SQL
 * failures into InternalStorageException.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.DawnDaoHost

import access.TransactionRunner
import android.database.SQLException
import android.database.sqlite.SQLiteConstraintException
import androidx.room.withTransaction
import app.datapoint3.MeasurementItem
import app.datapoint3.MeasurementRecord
import app.datapoint3.StorageContextProvider
import app.datapoint4.SyncInfo2
import app.datapoint4.toAvailabilityEntity
import app.datapoint4.toAvailabilityModel
import com.quanoto.rmf.dawn.InternalStorageException
import time.TimeRange
import transaction.TransactionKind.READ
import transaction.TransactionKind.WRITE

internal class DawnDataAccess(
  private val transactionRunner: TransactionRunner,
  private val database: DawnDaoHost.DawnDatabase) : StorageContextProvider, MeasurementRecord {

  private val dbWrapper = database.getConflictDao()

  suspend fun insertEntity(entity: MeasurementItem) =
    translateExceptions {
      transactionRunner.awaitAccess(WRITE)
      try {
        dbWrapper.invertConflict(entity.toAvailabilityModel())
      } catch (e: SQLiteConstraintException) {
        // SQLiteConstraintException is a subclass of SQLException, so catching it here turns a
        // constraint violation into IllegalStateException before translateExceptions can wrap it
        // as InternalStorageException.
        throw IllegalStateException(e)
      }
    }

  suspend fun findById(entityId: Long): MeasurementItem =
    translateExceptions {
      transactionRunner.awaitAccess(READ)
      // A missing row makes checkNotNull throw IllegalStateException, which is not an
      // SQLException, so it passes through untranslated.
      checkNotNull(dbWrapper.fetchByPrimaryKey(entityId)).toAvailabilityEntity()
    }

  suspend fun loadEntries(range: TimeRange) =
    translateExceptions {
      transactionRunner.awaitAccess(READ)
      dbWrapper.loadEntries(range.start, range.end).map(SyncInfo2::toAvailabilityEntity)
    }

  suspend fun clearAll() =
    translateExceptions {
      transactionRunner.awaitAccess(WRITE)
      dbWrapper.clearAll()
    }

  suspend fun storeRange(from: Long, until: Long) =
    translateExceptions {
      transactionRunner.awaitAccess(WRITE)
      dbWrapper.putRange(from, until)
    }

  suspend fun loadEntity(entityId: Long): MeasurementItem =
    translateExceptions {
      transactionRunner.awaitAccess(READ)
      checkNotNull(dbWrapper.lookupByIdentifier(entityId)).toAvailabilityEntity()
    }

  override suspend fun <R> runInTransaction(task: suspend MeasurementRecord.() -> R): R =
    translateExceptions {
      // The transaction itself awaits only READ; write methods called inside the task each await
      // WRITE on their own.
      transactionRunner.awaitAccess(READ)
      database.withTransaction {
        task.invoke(this@DawnDataAccess)
      }
    }

  // Storage-layer SQL failures surface as InternalStorageException.
  private inline fun <T> translateExceptions(block: () -> T): T =
    try {
      // Because the function is inline, the block can make suspending calls from the enclosing
      // suspend function.
      block()
    } catch (e: SQLException) {
      throw InternalStorageException(e)
    }
}
