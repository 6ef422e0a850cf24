/*
 * Packs many unrelated one-argument callbacks into one function class. Each instance stores a case
 * number and two captured values, and invoke casts those values and its own argument to the types
 * that case expects before delegating. The cases cover Compose semantics setup, DAO adapter calls,
 * a raw query on an SQLiteConnection, a Parcel read, tracking calls, a job-and-channel handoff,
 * and several calls into z and h0. A case number paired with values of the wrong types fails only
 * when invoke runs, with ClassCastException. Any number outside 0 to 20 lands in the photo click
 * branch.
 */
package app.focus

import android.os.Parcel
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.Fragment
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.deeplink.DeepLinkTrack
import com.meldalio.logbook.feature.camera.photofile.PhotoId
import com.meldalio.logbook.feature.testsection.clinicaltrial.ClinicalTrialTestSection
import com.meldalio.logbook.features.editentry.image.EditEntryPhotoAdapter
import com.meldalio.ui.components.messageview.android.Track
import com.meldalio.ui.components.messageview.android.TrackingAction
import com.meldalio.ui.components.messageview.internal.MessageViewTracking
import dao.DataPointDaoImpl
import dao.DataPointEntryDaoImpl
import datapoint.DataPointData
import datapoint.DataPointDeletion
import datapoint.DataPointEntry
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfoPrimitiveProjection
import datapoint.DataPointIntegrity
import datapoint.DataPointSource
import datapoint.DataPointUpdate
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import semantics.SemanticsInfo
import semantics.SemanticsKeys
import semantics.SemanticsState

// Runs one of several small lambda bodies, chosen by caseIndex, on the two captured values.
public class DispatchingLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : (Any?) -> Any? {

    /**
     * Stores photoId first and the callback second under case 21, which no branch names, so invoke
     * reaches the else branch with the arguments swapped back; for example
     * DispatchingLambda(onClick, id).invoke(view) calls onPhotoClicked(onClick, id, view).
     */
    constructor(onPhotoClick: (PhotoId) -> Unit, photoId: PhotoId) : this(21, photoId, onPhotoClick)

    /**
     * Each branch returns its delegate's result, or Unit where the case only has side effects.
     * Casts to generic types such as Iterable, List, Map or function types are unchecked, so only
     * the outer type is verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Cases 0 and 1 write their captured value under a semantics key first and then run
            // the optional extra block, so the block may read or overwrite that key; a null block
            // is skipped.
            0 -> {
                val info = firstArg as SemanticsInfo
                val extraSemantics = secondArg as (SemanticsPropertyReceiver.() -> Unit)?
                val receiver = p1 as SemanticsPropertyReceiver
                receiver[SemanticsKeys.InfoKey] = info
                if (extraSemantics != null) {
                    extraSemantics.invoke(receiver)
                }
                Unit
            }
            1 -> {
                val state = firstArg as SemanticsState
                val extraSemantics = secondArg as (SemanticsPropertyReceiver.() -> Unit)?
                val receiver = p1 as SemanticsPropertyReceiver
                receiver[SemanticsKeys.StateKey] = state
                if (extraSemantics != null) {
                    extraSemantics.invoke(receiver)
                }
                Unit
            }
            // Cases 2 and 3 pass the captured String and value plus the BrazeUser argument
            // straight through and return whatever those calls return.
            2 -> UserJavascriptInterfaceBase.F(firstArg as String, secondArg as Int, p1 as BrazeUser)
            3 -> UserJavascriptInterfaceBase.v(firstArg as String, secondArg as Array<String>, p1 as BrazeUser)
            4 -> {
                val dao = firstArg as DataPointDaoImpl
                val entity = secondArg as DataPointUpdate
                val connection = p1 as SQLiteConnection
                // Whatever handle returns becomes the lambda's result, unlike cases 7 and 9, which
                // return Unit after inserting.
                dao.updateAdapter.handle(connection, entity)
            }
            5 -> {
                val dao = firstArg as DataPointDaoImpl
                val entity = secondArg as DataPointDeletion
                val connection = p1 as SQLiteConnection
                dao.deleteAdapter.handle(connection, entity)
            }
            6 -> {
                val dao = firstArg as DataPointDaoImpl
                val entities = secondArg as Iterable<Nothing>
                val connection = p1 as SQLiteConnection
                dao.multipleAdapter.handleMultiple(connection, entities)
            }
            7 -> {
                val dao = firstArg as DataPointDaoImpl
                val entities = secondArg as List<Nothing>
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, entities)
                Unit
            }
            // Case 8 runs sql with the raw query's bindings and maps each row to a
            // DataPointInfoPrimitiveProjection, returning them in row order as an ArrayList; an
            // empty result gives an empty list.
            8 -> {
                val sql = firstArg as String
                val rawQuery = secondArg as RoomRawQuery
                val connection = p1 as SQLiteConnection
                // The statement is prepared before the try, so a failing prepare leaves nothing to
                // close.
                val statement = connection.prepare(sql)
                try {
                    rawQuery.getBindingFunction().invoke(statement)
                    // id must exist or getColumnIndexOrThrow fails before any row is read; every
                    // other lookup returns -1 when the column is absent.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val startTimestampColumn = getColumnIndex(statement, "start_timestampMilliseconds")
                    val startTimezoneColumn = getColumnIndex(statement, "start_timezone")
                    val endTimestampColumn = getColumnIndex(statement, "end_timestampMilliseconds")
                    val endTimezoneColumn = getColumnIndex(statement, "end_timezone")
                    val createdAtTimestampColumn = getColumnIndex(statement, "createdAt_timestampMilliseconds")
                    val createdAtTimezoneColumn = getColumnIndex(statement, "createdAt_timezone")
                    val createdByColumn = getColumnIndex(statement, "createdBy")
                    val modifiedAtTimestampColumn = getColumnIndex(statement, "modifiedAt_timestampMilliseconds")
                    val modifiedAtTimezoneColumn = getColumnIndex(statement, "modifiedAt_timezone")
                    val modifiedByColumn = getColumnIndex(statement, "modifiedBy")
                    val metaColumn = getColumnIndex(statement, "meta")
                    val changeIndexColumn = getColumnIndex(statement, "changeIndex")
                    val stateColumn = getColumnIndex(statement, "state")
                    val sourceTypeColumn = getColumnIndex(statement, "source_sourceType")
                    val sourceInstanceColumn = getColumnIndex(statement, "source_instance")
                    val sourceReferenceColumn = getColumnIndex(statement, "source_reference")
                    val dataCodeColumn = getColumnIndex(statement, "data_code")
                    val dataVersionColumn = getColumnIndex(statement, "data_version")
                    val dataPayloadColumn = getColumnIndex(statement, "data_payload")
                    val integrityModeColumn = getColumnIndex(statement, "integrity_mode")
                    val integrityDataColumn = getColumnIndex(statement, "integrity_integrityData")
                    val list = ArrayList<DataPointInfoPrimitiveProjection>()
                    while (statement.step()) {
                        // changeIndex stays 0 when its column is absent, like the other numeric
                        // columns.
                        var changeIndex = 0L
                        val id = if (idColumn == -1) 0L else statement.getLong(idColumn)
                        val startTimestamp = if (startTimestampColumn == -1) 0L else statement.getLong(startTimestampColumn)
                        // A missing numeric column defaults to 0, but a missing column for a
                        // non-null text field throws IllegalStateException. These checks sit
                        // inside the row loop, so a result with no rows never throws for a missing
                        // column.
                        if (startTimezoneColumn == -1) {
                            throw IllegalStateException("Missing column 'start_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val startTimezone = statement.getText(startTimezoneColumn)
                        val endTimestamp = if (endTimestampColumn == -1) 0L else statement.getLong(endTimestampColumn)
                        if (endTimezoneColumn == -1) {
                            throw IllegalStateException("Missing column 'end_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val endTimezone = statement.getText(endTimezoneColumn)
                        val createdAtTimestamp = if (createdAtTimestampColumn == -1) 0L else statement.getLong(createdAtTimestampColumn)
                        if (createdAtTimezoneColumn == -1) {
                            throw IllegalStateException("Missing column 'createdAt_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val createdAtTimezone = statement.getText(createdAtTimezoneColumn)
                        if (createdByColumn == -1) {
                            throw IllegalStateException("Missing column 'createdBy' for a NON-NULL value, column not found in result.")
                        }
                        val createdBy = statement.getText(createdByColumn)
                        val modifiedAtTimestamp = if (modifiedAtTimestampColumn == -1) 0L else statement.getLong(modifiedAtTimestampColumn)
                        if (modifiedAtTimezoneColumn == -1) {
                            throw IllegalStateException("Missing column 'modifiedAt_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val modifiedAtTimezone = statement.getText(modifiedAtTimezoneColumn)
                        if (modifiedByColumn == -1) {
                            throw IllegalStateException("Missing column 'modifiedBy' for a NON-NULL value, column not found in result.")
                        }
                        val modifiedBy = statement.getText(modifiedByColumn)
                        if (metaColumn == -1) {
                            throw IllegalStateException("Missing column 'meta' for a NON-NULL value, column not found in result.")
                        }
                        val meta = statement.getText(metaColumn)
                        if (changeIndexColumn != -1) {
                            changeIndex = statement.getLong(changeIndexColumn)
                        }
                        if (stateColumn == -1) {
                            throw IllegalStateException("Missing column 'state' for a NON-NULL value, column not found in result.")
                        }
                        val state = statement.getText(stateColumn)
                        // source becomes null only when each of its three columns is absent or
                        // NULL in this row. If any one holds a value, sourceType falls back to 0
                        // when absent, while the instance and reference columns must both exist.
                        val source: DataPointSource?
                        if ((sourceTypeColumn == -1 || statement.isNull(sourceTypeColumn)) &&
                            (sourceInstanceColumn == -1 || statement.isNull(sourceInstanceColumn)) &&
                            (sourceReferenceColumn == -1 || statement.isNull(sourceReferenceColumn))
                        ) {
                            source = null
                        } else {
                            // The Long is narrowed with toInt, so values beyond the Int range wrap
                            // instead of failing.
                            val sourceType = if (sourceTypeColumn == -1) 0 else statement.getLong(sourceTypeColumn).toInt()
                            if (sourceInstanceColumn == -1) {
                                throw IllegalStateException("Missing column 'source_instance' for a NON-NULL value, column not found in result.")
                            }
                            val sourceInstance = statement.getText(sourceInstanceColumn)
                            if (sourceReferenceColumn == -1) {
                                throw IllegalStateException("Missing column 'source_reference' for a NON-NULL value, column not found in result.")
                            }
                            val sourceReference = statement.getText(sourceReferenceColumn)
                            source = DataPointSource(sourceType, sourceInstance, sourceReference)
                        }
                        // Narrowing keeps only the low bits: a stored data_code of 70000 becomes
                        // 70000 - 65536 = 4464, and a data_version of 300 becomes 44;
                        // integrity_mode is narrowed to Byte the same way.
                        val dataCode: Short = if (dataCodeColumn == -1) 0 else statement.getLong(dataCodeColumn).toInt().toShort()
                        val dataVersion: Byte = if (dataVersionColumn == -1) 0 else statement.getLong(dataVersionColumn).toInt().toByte()
                        if (dataPayloadColumn == -1) {
                            throw IllegalStateException("Missing column 'data_payload' for a NON-NULL value, column not found in result.")
                        }
                        val dataPayload = statement.getText(dataPayloadColumn)
                        val data = DataPointData(dataCode, dataVersion, dataPayload)
                        val integrityMode: Byte = if (integrityModeColumn == -1) 0 else statement.getLong(integrityModeColumn).toInt().toByte()
                        if (integrityDataColumn == -1) {
                            throw IllegalStateException("Missing column 'integrity_integrityData' for a NON-NULL value, column not found in result.")
                        }
                        val integrityData = statement.getText(integrityDataColumn)
                        val integrity = DataPointIntegrity(integrityMode, integrityData)
                        list.add(
                            DataPointInfoPrimitiveProjection(
                                id, startTimestamp, startTimezone, endTimestamp, endTimezone,
                                createdAtTimestamp, createdAtTimezone, createdBy, modifiedAtTimestamp,
                                modifiedAtTimezone, modifiedBy, source, data, meta, integrity, changeIndex, state,
                            ),
                        )
                    }
                    list
                } finally {
                    // Closing in finally releases the statement even when binding, a column lookup
                    // or a missing-column check throws.
                    statement.close()
                }
            }
            9 -> {
                val dao = firstArg as DataPointEntryDaoImpl
                val entry = secondArg as DataPointEntry
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, entry)
                Unit
            }
            // Case 10 reads the next value at the Parcel's current position and advances that
            // position; the cast also accepts a null ClassLoader.
            10 -> (firstArg as Parcel).readValue(secondArg as ClassLoader?)
            // Cases 11, 12, 13 and 15 forward their captured values and argument unchanged and
            // return what the callee returns.
            11 -> SetCustomUserAttributeStep.a(firstArg as StepData, secondArg, p1 as BrazeUser)
            12 -> ClinicalTrialTestSection.handleClinicalTrialEntry(
                firstArg as IsClinicalTrialBuildUseCase,
                secondArg as ClinicalTrialTestSection,
                p1 as Fragment,
            )
            13 -> Track.trackAction(firstArg as MessageViewTracking.Track, secondArg as TrackingAction, p1 as Map<String, Any?>)
            // Case 14 cancels the captured job without a cause and then offers the argument to the
            // channel with trySend, which never suspends. Its result is ignored, so a full or
            // closed channel drops the value and the lambda still returns Unit.
            14 -> {
                val job = firstArg as Job
                val channel = secondArg as SendChannel<Any?>
                job.cancel(null)
                channel.trySend(p1)
                Unit
            }
            15 -> DeepLinkTrack.trackDeepLink(firstArg as String, secondArg as URI, p1 as Map<String, Any?>)
            // Cases 16 and 18 to 20 each end by calling h0.j3_2 with their two captured values and
            // a distinct leading number from 4 to 7, and return its result.
            16 -> {
                val transition = firstArg as z.g0_2
                val animation = secondArg as z.e0_2
                transition.a.b(animation)
                transition.b.setValue(true)
                h0.j3_2(4, transition, animation)
            }
            17 -> {
                val scope = firstArg as CoroutineScope
                val transition = secondArg as z.i1_2
                // CoroutineStart.UNDISPATCHED runs the block on the calling thread up to its first
                // suspension before launch returns, so that part finishes before z.h1_2() is built
                // and returned.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = c1.h_2(transition, null) as suspend CoroutineScope.() -> Unit,
                )
                z.h1_2()
            }
            18 -> {
                val parent = firstArg as z.i1_2
                val child = secondArg as z.i1_2
                parent.j.add(child)
                h0.j3_2(5, parent, child)
            }
            19 -> {
                val transition = firstArg as z.i1_2
                val animation = secondArg as z.d1_2
                h0.j3_2(6, transition, animation)
            }
            20 -> {
                val transition = firstArg as z.i1_2
                val animation = secondArg as z.g1_2
                transition.i.add(animation)
                h0.j3_2(7, transition, animation)
            }
            else -> EditEntryPhotoAdapter.PhotoViewHolder.onPhotoClicked(
                secondArg as (PhotoId) -> Unit,
                firstArg as PhotoId,
                p1 as View,
            )
        }
}
