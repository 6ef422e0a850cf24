/*
 * Packs two captured values and a case number into one single-argument function. invoke casts the
 * captured values and the argument to the types its case expects, then runs that case's work.
 * Cases cover writing semantics entries, forwarding to user-attribute helpers, DAO writes, a
 * row-by-row query read inside a transaction, reading a Parcel value, tracking helpers, cancelling
 * a job before offering a payload, and registering animations with transitions. invoke keeps no
 * state of its own between calls. A value that does not match its case fails at the cast.
 */
package app.focusring

import android.os.Parcel
import android.view.View
import androidx.fragment.app.Fragment
import animation.LoopingAnimationState
import animation.LoopingTransition
import animation.NoOpDisposeResult
import animation.PendingAnimation
import animation.StateTransition
import animation.TransitionAnimation
import app.adapters.SwitchFunction
import channels.BufferedSender
import channels.Sender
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
import coroutines.BuildersKt
import coroutines.Cancellable
import coroutines.CoroutineScope
import coroutines.CoroutineStartMode
import coroutines.Job
import app.datapoint3.DataPointInfoDao
import dao.SyncInfoDao
import database.ArrayListFactory
import disposal.DisposeAction
import com.quanoto.rmf.dawn.persistence.entity.DataPointInfoPrimitiveProjection
import com.quanoto.rmf.dawn.persistence.entity.DataPointStateUpdate
import com.quanoto.rmf.dawn.persistence.entity.DataPointSyncUpdate
import com.quanoto.rmf.dawn.persistence.entity.EncodedData
import com.quanoto.rmf.dawn.persistence.entity.Integrity
import com.quanoto.rmf.dawn.persistence.entity.SourceReference
import app.datapoint4.SyncInfo2
import payload.Payload
import query.PreparedQuery
import semantickeys.OneSemanticsKeys
import semantickeys.SemanticsAttribute
import semantickeys.SemanticsValue
import semantics.ContentScope
import sqlite.DaoTransaction
import transitions.TransitionUpdateBlock
import java.net.URI

// Bundles several single-argument callbacks; `type` selects which one runs.
class SwitchingFunction1(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Watch the argument order. The Function1 comes first here but is stored in second, and the
     * PhotoId is stored in first. The else branch casts them back the same way.
     */
    constructor(second: Function1<Any?, Any?>, first: PhotoId) : this(21, first, second)

    /**
     * The casts to generic types such as Function1, Iterable and List check only the raw type at
     * runtime. A wrong element or parameter type shows up later, inside the called code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Cases 0 through 20 each have a branch. Any other number, including the 21 set by the
        // secondary constructor, goes to the else branch.
        return when (type) {
            // Stores the captured value under valueKey in the receiver, then runs the optional
            // extra block on that same receiver. A null extra is skipped. The result is Unit
            // either way.
            0 -> {
                val state = first as SemanticsValue
                val extra = second as Function1<Any?, Any?>?
                val receiver = argument as ContentScope
                receiver.put(OneSemanticsKeys.valueKey, state)
                extra?.invoke(receiver)
                Unit
            }
            // Same steps as case 0, but the value is stored under attributeKey.
            1 -> {
                val attribute = first as SemanticsAttribute
                val extra = second as Function1<Any?, Any?>?
                val receiver = argument as ContentScope
                receiver.put(OneSemanticsKeys.attributeKey, attribute)
                extra?.invoke(receiver)
                Unit
            }
            // Cases 2 and 3 pass the captured values with the user argument to F and v, and return
            // whatever those calls return.
            2 -> UserJavascriptInterfaceBase.F(first as String, second as Int?, argument as BrazeUser)
            3 -> UserJavascriptInterfaceBase.v(first as String, second as Array<String>, argument as BrazeUser)
            // Cases 4 to 7 and case 9 make one DAO adapter call against the transaction passed as
            // the argument. Cases 4, 5 and 6 return the adapter's result, while 7 and 9 drop it
            // and return Unit.
            4 -> {
                val dao = first as DataPointInfoDao
                val update = second as DataPointStateUpdate
                val connection = argument as DaoTransaction
                dao.stateUpdateAdapter.handle(connection, update)
            }
            5 -> {
                val dao = first as DataPointInfoDao
                val update = second as DataPointSyncUpdate
                val connection = argument as DaoTransaction
                dao.syncUpdateAdapter.handle(connection, update)
            }
            6 -> {
                val dao = first as DataPointInfoDao
                val entities = second as Iterable<Nothing>
                val connection = argument as DaoTransaction
                dao.updateAdapter.handleMultiple(connection, entities)
            }
            7 -> {
                val dao = first as DataPointInfoDao
                val entities = second as List<Nothing>
                val connection = argument as DaoTransaction
                dao.insertAdapter.insert(connection, entities)
                Unit
            }
            // Prepares sql on the transaction and lets the query's binder act on the statement
            // before the first step. It then turns each row into a
            // DataPointInfoPrimitiveProjection. finally closes the statement whether the loop ends
            // normally or a missing-column exception escapes.
            8 -> {
                val sql = first as String
                val query = second as PreparedQuery
                val connection = argument as DaoTransaction
                val statement = connection.prepare(sql)
                try {
                    (query.binder as SwitchFunction).invoke(statement)
                    // id is looked up with getColumnIndexOrThrow and every other column with
                    // getColumnIndex. Each resulting index is compared with -1 inside the loop, so
                    // indices are resolved once and reused for every row.
                    val idIndex = ArrayListFactory.getColumnIndexOrThrow(statement, "id")
                    val startTimestampIndex = ArrayListFactory.getColumnIndex(statement, "start_timestampMilliseconds")
                    val startTimezoneIndex = ArrayListFactory.getColumnIndex(statement, "start_timezone")
                    val endTimestampIndex = ArrayListFactory.getColumnIndex(statement, "end_timestampMilliseconds")
                    val endTimezoneIndex = ArrayListFactory.getColumnIndex(statement, "end_timezone")
                    val createdAtTimestampIndex = ArrayListFactory.getColumnIndex(statement, "createdAt_timestampMilliseconds")
                    val createdAtTimezoneIndex = ArrayListFactory.getColumnIndex(statement, "createdAt_timezone")
                    val createdByIndex = ArrayListFactory.getColumnIndex(statement, "createdBy")
                    val modifiedAtTimestampIndex = ArrayListFactory.getColumnIndex(statement, "modifiedAt_timestampMilliseconds")
                    val modifiedAtTimezoneIndex = ArrayListFactory.getColumnIndex(statement, "modifiedAt_timezone")
                    val modifiedByIndex = ArrayListFactory.getColumnIndex(statement, "modifiedBy")
                    val metaIndex = ArrayListFactory.getColumnIndex(statement, "meta")
                    val changeIndexIndex = ArrayListFactory.getColumnIndex(statement, "changeIndex")
                    val stateIndex = ArrayListFactory.getColumnIndex(statement, "state")
                    val sourceTypeIndex = ArrayListFactory.getColumnIndex(statement, "source_sourceType")
                    val sourceInstanceIndex = ArrayListFactory.getColumnIndex(statement, "source_instance")
                    val sourceReferenceIndex = ArrayListFactory.getColumnIndex(statement, "source_reference")
                    val dataCodeIndex = ArrayListFactory.getColumnIndex(statement, "data_code")
                    val dataVersionIndex = ArrayListFactory.getColumnIndex(statement, "data_version")
                    val dataPayloadIndex = ArrayListFactory.getColumnIndex(statement, "data_payload")
                    val integrityModeIndex = ArrayListFactory.getColumnIndex(statement, "integrity_mode")
                    val integrityDataIndex = ArrayListFactory.getColumnIndex(statement, "integrity_integrityData")
                    // The list starts empty, so a query that yields no rows returns an empty list.
                    // With no rows, none of the missing-column checks below ever runs.
                    val list = ArrayList<DataPointInfoPrimitiveProjection>()
                    while (statement.step()) {
                        // A missing numeric column reads as 0, while a missing text column throws
                        // IllegalStateException. So a result without start_timezone fails on its
                        // first row even when every other column is present.
                        val id = if (idIndex == -1) 0L else statement.getLong(idIndex)
                        val startTimestamp = if (startTimestampIndex == -1) 0L else statement.getLong(startTimestampIndex)
                        if (startTimezoneIndex == -1) {
                            throw IllegalStateException("Missing column 'start_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val startTimezone = statement.getText(startTimezoneIndex)
                        val endTimestamp = if (endTimestampIndex == -1) 0L else statement.getLong(endTimestampIndex)
                        if (endTimezoneIndex == -1) {
                            throw IllegalStateException("Missing column 'end_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val endTimezone = statement.getText(endTimezoneIndex)
                        val createdAtTimestamp = if (createdAtTimestampIndex == -1) 0L else statement.getLong(createdAtTimestampIndex)
                        if (createdAtTimezoneIndex == -1) {
                            throw IllegalStateException("Missing column 'createdAt_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val createdAtTimezone = statement.getText(createdAtTimezoneIndex)
                        if (createdByIndex == -1) {
                            throw IllegalStateException("Missing column 'createdBy' for a NON-NULL value, column not found in result.")
                        }
                        val createdBy = statement.getText(createdByIndex)
                        val modifiedAtTimestamp = if (modifiedAtTimestampIndex == -1) 0L else statement.getLong(modifiedAtTimestampIndex)
                        if (modifiedAtTimezoneIndex == -1) {
                            throw IllegalStateException("Missing column 'modifiedAt_timezone' for a NON-NULL value, column not found in result.")
                        }
                        val modifiedAtTimezone = statement.getText(modifiedAtTimezoneIndex)
                        if (modifiedByIndex == -1) {
                            throw IllegalStateException("Missing column 'modifiedBy' for a NON-NULL value, column not found in result.")
                        }
                        val modifiedBy = statement.getText(modifiedByIndex)
                        if (metaIndex == -1) {
                            throw IllegalStateException("Missing column 'meta' for a NON-NULL value, column not found in result.")
                        }
                        val meta = statement.getText(metaIndex)
                        val changeIndex = if (changeIndexIndex == -1) 0L else statement.getLong(changeIndexIndex)
                        if (stateIndex == -1) {
                            throw IllegalStateException("Missing column 'state' for a NON-NULL value, column not found in result.")
                        }
                        val state = statement.getText(stateIndex)
                        // source stays null only when each of the three source columns is either
                        // absent or SQL NULL. If any one of them holds a value, the else branch
                        // needs the instance and reference columns to exist.
                        val source: SourceReference?
                        if ((sourceTypeIndex == -1 || statement.isNull(sourceTypeIndex))
                            && ((sourceInstanceIndex == -1 || statement.isNull(sourceInstanceIndex))
                                    && (sourceReferenceIndex == -1 || statement.isNull(sourceReferenceIndex)))
                        ) {
                            source = null
                        } else {
                            // sourceType falls back to 0 when its column is absent. The instance
                            // and reference columns get no such fallback.
                            val sourceType = if (sourceTypeIndex == -1) 0 else statement.getLong(sourceTypeIndex).toInt()
                            if (sourceInstanceIndex == -1) {
                                throw IllegalStateException("Missing column 'source_instance' for a NON-NULL value, column not found in result.")
                            }
                            val sourceInstance = statement.getText(sourceInstanceIndex)
                            if (sourceReferenceIndex == -1) {
                                throw IllegalStateException("Missing column 'source_reference' for a NON-NULL value, column not found in result.")
                            }
                            val sourceReference = statement.getText(sourceReferenceIndex)
                            source = SourceReference(sourceType, sourceInstance, sourceReference)
                        }
                        // The long is narrowed twice. For example, 70000 stays 70000 as an Int and
                        // becomes 4464 as a Short. A data_version of 300 becomes the Byte 44.
                        val dataCode: Short = if (dataCodeIndex == -1) 0 else statement.getLong(dataCodeIndex).toInt().toShort()
                        val dataVersion: Byte = if (dataVersionIndex == -1) 0 else statement.getLong(dataVersionIndex).toInt().toByte()
                        if (dataPayloadIndex == -1) {
                            throw IllegalStateException("Missing column 'data_payload' for a NON-NULL value, column not found in result.")
                        }
                        val dataPayload = statement.getText(dataPayloadIndex)
                        // Data and integrity are grouped into their own objects per row before the
                        // projection is built.
                        val data = EncodedData(dataCode, dataVersion, dataPayload)
                        val integrityMode: Byte = if (integrityModeIndex == -1) 0 else statement.getLong(integrityModeIndex).toInt().toByte()
                        if (integrityDataIndex == -1) {
                            throw IllegalStateException("Missing column 'integrity_integrityData' for a NON-NULL value, column not found in result.")
                        }
                        val integrityData = statement.getText(integrityDataIndex)
                        val integrity = Integrity(integrityMode, integrityData)
                        // The constructor order differs from the read order. source, data and meta
                        // follow modifiedBy, and changeIndex and state come last.
                        list.add(
                            DataPointInfoPrimitiveProjection(
                                id, startTimestamp, startTimezone, endTimestamp, endTimezone,
                                createdAtTimestamp, createdAtTimezone, createdBy, modifiedAtTimestamp,
                                modifiedAtTimezone, modifiedBy, source, data, meta, integrity, changeIndex, state
                            )
                        )
                    }
                    // The filled list is the value of case 8 and is returned before finally closes
                    // the statement.
                    list
                } finally {
                    statement.close()
                }
            }
            9 -> {
                val dao = first as SyncInfoDao
                val syncInfo = second as SyncInfo2
                val connection = argument as DaoTransaction
                dao.insertAdapter.insert(connection, syncInfo)
                Unit
            }
            // Ignores the argument. Reads the parcel's next value using the captured class loader
            // and returns it, which moves the parcel's read position forward.
            10 -> {
                val parcel = first as Parcel
                val classLoader = second as ClassLoader?
                parcel.readValue(classLoader)
            }
            // Passes the step data, the raw second value and the user argument to a, and returns
            // its result.
            11 -> SetCustomUserAttributeStep.a(first as StepData, second, argument as BrazeUser)
            // Cases 12, 13 and 15 forward their captured values and the argument to a static
            // helper and return its result.
            12 -> ClinicalTrialTestSection.handleActivity(
                first as IsClinicalTrialBuildUseCase,
                second as ClinicalTrialTestSection,
                argument as Fragment
            )
            13 -> Track.putAttributes(
                first as MessageViewTracking.Track,
                second as TrackingAction,
                argument as Map<String, Any>
            )
            // Cancels the captured job first, then offers the argument payload to the sender. The
            // sender must be a BufferedSender or the cast fails. The case returns Unit.
            14 -> {
                val job: Cancellable = first as Job
                val sender = second as Sender
                val payload = argument as Payload
                job.cancel(null)
                (sender as BufferedSender).offer(payload)
                Unit
            }
            15 -> DeepLinkTrack.putAttributes(first as String, second as URI, argument as Map<String, Any>)
            // Adds the state to the transition's animations and sets isRunning to true. It returns
            // a DisposeAction that holds both objects.
            16 -> {
                val transition = first as LoopingTransition
                val animationState = second as LoopingAnimationState
                transition.animations.add(animationState)
                transition.isRunning.value = true
                DisposeAction(4, transition, animationState)
            }
            // Launches TransitionUpdateBlock for the transition in the captured scope with the
            // UNDISPATCHED start mode. The case's result is a NoOpDisposeResult, not the launched
            // Job.
            17 -> {
                val scope = first as CoroutineScope
                val transition = second as StateTransition
                BuildersKt.launch(
                    scope,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    TransitionUpdateBlock(transition, null),
                    1
                )
                NoOpDisposeResult()
            }
            // Adds the child to the transition's transitions, then returns a DisposeAction holding
            // both.
            18 -> {
                val transition = first as StateTransition
                val child = second as StateTransition
                transition.transitions.add(child)
                DisposeAction(5, transition, child)
            }
            // Unlike cases 16, 18 and 20, this adds nothing to the transition. It only wraps the
            // transition and the pending animation in a DisposeAction.
            19 -> {
                val transition = first as StateTransition
                val pending = second as PendingAnimation
                DisposeAction(6, transition, pending)
            }
            // Adds the animation to animationStates, then returns a DisposeAction holding the
            // transition and the animation.
            20 -> {
                val transition = first as StateTransition
                val animation = second as TransitionAnimation
                transition.animationStates.add(animation)
                DisposeAction(7, transition, animation)
            }
            else -> EditEntryPhotoAdapter.PhotoViewHolder.onPhotoClick(
                second as Function1<Any?, Any?>,
                first as PhotoId,
                argument as View
            )
        }
    }
}
