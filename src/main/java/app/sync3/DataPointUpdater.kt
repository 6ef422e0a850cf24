/*
 * Applies a set of UpdateDataPoint requests to locally stored data points. Requests are first
 * matched against the client store. Any request without a client record aborts the whole call with
 * an exception before anything is written, and so does any request whose base modification no
 * longer matches the stored record. Accepted requests become new DataPoint2 values marked DIRTY
 * and are saved in one DAO update. They are then announced as a DataPointsUpdated event, and a
 * sync is requested last.
 */
package app.sync3

import android.support.wearable.complications.f_2
import androidx.health.platform.client.proto.k2_2
import androidx.recyclerview.widget.l3_2
import app.concurrent.toRange
import com.meldalio.dawn.persistence.ClientDataPointInfo
import app.data.repository.SyncStatus2
import app.support.toModel
import app.util2.ErrorFormatter
import app.util2.UiUtils
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.quanoto.rmf.dawn.UpdateDataPoint
import datamodel.DataPoint2
import datamodel.DataPointId
import events.DataPointsUpdated
import events.Update
import rs.ConversionCallback

internal suspend fun updateDataPoints(repository: DataPointRepository, ids: Iterable<*>) {
    val converter = repository.mapper
    val clientDataPointDao = repository.clientDataPointDao
    // MappingFunction(0) supplies each request's dataPointId as the key that pairs requests with
    // client records.
    val ids = UiUtils.partitionItemsSuspend(
        clientDataPointDao,
        ids,
        MappingFunction(0)
    )
    val onDawn = UiUtils.extractItemNames(ids)
    // Entries returned by extractItemNames have no client record; all their ids are reported
    // together, so a partly matched batch is never applied.
    if (onDawn.isNotEmpty()) {
        val missingIds = UiUtils.extractItemNames(ids).map { item ->
            (item as UpdateDataPoint).dataPointId
        }
        throw DataPointNotExistingException(missingIds)
    }
    val onClient = ids.onClient
    // Optimistic check: a stored modifiedAt that differs from the request's basedOnModification
    // means the record changed after the request was built. For example, a request based on
    // modification T1 against a record last modified at T2 throws.
    val matchingDataPointInfo = onClient.firstOrNull { info ->
        info.clientState.dataPoint.modification.modifiedAt != f_2.G(
            (info.toMatch as UpdateDataPoint).basedOnModification
        )
    }
    if (matchingDataPointInfo != null) {
        val existingDataPoint = converter.y(matchingDataPointInfo.clientState.dataPoint, ConversionCallback(0)).component1()
        throw DataPointUpdateOutdatedException(
            "The DataPoint has been updated since the UpdateDataPoint was created." +
                " Applying the update would overwrite the changed data.\n" +
                "id: " +
                DataPointId.describe((matchingDataPointInfo.toMatch as UpdateDataPoint).dataPointId),
            null
        )
    }
    // Component resolution and validation run inside this map, so an invalid component throws
    // before any record is stored.
    val clientUpdatedInfos = onClient.map { entity ->
        val updateDataPoint = entity.toMatch as UpdateDataPoint
        val clientState = entity.clientState
        val dataPoint = clientState.dataPoint
        val created = k2_2.S(dataPoint.created)
        val modifiedAt = repository.timeProvider.now()
        val modifyingComponent =
            ErrorFormatter.resolveComponent(repository.baseComponentPath, updateDataPoint.modifyingComponent)
        ErrorFormatter.validateComponent(modifyingComponent)
        // Keeps id, creation time and source from the stored point; start, end, value and meta
        // come from the request, and the modification time is the current time.
        val dataPoint2 = DataPoint2(
            dataPoint.id,
            updateDataPoint.start,
            updateDataPoint.end,
            created,
            datamodel.ModificationMeta(
                modifiedAt,
                modifyingComponent
            ),
            dataPoint.source?.toModel(),
            updateDataPoint.value,
            updateDataPoint.meta
        )
        val newState = ClientDataPointInfo(
            clientState.changeIndex,
            SyncStatus2.DIRTY,
            l3_2.D(converter, dataPoint2)
        )
        Pair(clientState, newState)
    }
    val entitiesToStore = clientUpdatedInfos.map { it.second }
    repository.clientDataPointDao.update(entitiesToStore)
    val sink = repository.eventSink
    // Each Update takes the kind from the stored point and both the old and new time ranges from
    // the before/after pair.
    val updateSet = clientUpdatedInfos.map { (before, after) ->
        Update(
            before.dataPoint.id,
            before.dataPoint.data.kind,
            before.dataPoint.toRange(),
            after.dataPoint.toRange()
        )
    }
    sink.target.publish(DataPointsUpdated(updateSet))
    // Sync is requested only after the store write and the event, and only if no exception was
    // thrown above.
    val synchronizationCoordinator = repository.syncCoordinator
    synchronizationCoordinator.requestSync()
}
