/*
 * Dispatches on an integer kind to one of many unrelated actions, each casting the single payload
 * to the type its branch expects and running a call on it. Both payload and kind are fixed at
 * construction, so every call to invoke on one instance takes the same branch. A payload of the
 * wrong type for its kind fails with a ClassCastException at the cast. Some branches return a
 * value built from the payload, others run for their effect and return Unit, and kinds 17 and 22
 * can return null.
 */
package app.room.flow

import activity.ActivityOptionsSupport
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.pm.ResolveInfo
import android.os.Build
import android.util.Log
import androidx.work.Worker
import builders.DescriptorBuilder
import capture.CapturedValue
import com.braze.storage.h1_2
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.meldalio.logbook.common.os.permissions.location.LocationPermissionCoordinator
import com.meldalio.logbook.feature.editentry.reminder.EditEntryReminderSetListener
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlowResourceProvider
import common.CommonFunctions
import descriptors.ContextualDescriptor
import descriptors.Descriptor
import descriptors.PolymorphicKinds
import enqueue.ChainEnqueuer
import enqueue.EnqueueChecks
import geometry.PackedSize
import http2.ErrorKind
import http2.Http2Session
import insets.InsetsSource
import java.io.File
import java.io.IOException
import json.LibraryData
import lambdas.IndexedLambda
import libraries.LibrariesConfig
import nodes.AttachableNode
import nodes.NodeLookup
import org.json.JSONArray
import painting.SizedPainter
import resources.ManagedResource
import resources.ResourceDefaults
import saving.SaveableHolder
import scroll.OffsetModel
import scroll.ScrollModel
import serialization.PolymorphicTypeSerializer
import snapshots.SnapshotHolder
import sqlite.DatabaseFactory
import state.DerivedState
import timing.Clock
import timing.Timestamp
import toggle.ToggleState
import viewmodel.LibrariesViewModelFactory
import work.WorkChain
import work.WorkScheduling

/**
 * Runs one of several captured actions on [payload], chosen by [kind].
 */
class SwitchInvoker(val payload: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind outside 0 to 28, negative values included, falls through to the else branch and
        // is treated as an AttachableNode.
        return when (kind) {
            0 -> {
                val factory = payload as DatabaseFactory
                // The name ":memory:" is the SQLite name for a database held in memory rather than
                // in a file.
                factory.open(":memory:")
            }
            1 -> {
                val session = payload as Http2Session
                // A write failure is not rethrown; it closes the whole session with PROTOCOL_ERROR
                // as both error codes and passes the IOException on as the cause.
                try {
                    session.writer.ping(2, 0, false)
                } catch (ioe: IOException) {
                    val errorCode = ErrorKind.PROTOCOL_ERROR
                    session.close(errorCode, errorCode, ioe)
                }
                Unit
            }
            2 -> {
                val toggle = payload as ToggleState
                // The callback receives the negation of the current checked value; this branch
                // does not change checked itself.
                toggle.onToggle.invoke(!toggle.checked)
                Unit
            }
            // Kinds 3 to 5 each pass the cast payload to one static helper and return whatever
            // that helper returns.
            3 -> com.braze.triggers.actions.f_2.a(payload as com.braze.triggers.actions.f_2)
            4 -> EditEntryReminderSetListener.reminderSetResult(payload as EditEntryReminderSetListener)
            5 -> RocheDiabetesCarePlatformFlowResourceProvider.loadResources(
                payload as RocheDiabetesCarePlatformFlowResourceProvider
            )
            6 -> {
                val fragment = payload as LibsSupportFragment
                val applicationContext = fragment.requireContext().applicationContext

                // A missing arguments bundle, a missing "data" entry or an entry of another type
                // all give null through the safe cast, which leads to the default configuration
                // below.
                var libraryConfiguration = fragment.arguments?.getSerializable("data") as? LibrariesConfig
                if (libraryConfiguration == null) {
                    Log.i("AboutLibraries", "Fallback to default configuration, due to missing argument")
                    libraryConfiguration = LibrariesConfig()
                }

                val libraryParser = LibraryData()
                val context = fragment.requireContext()
                // getIdentifier returns 0 when the package has no raw resource with this name;
                // openRawResource then throws, and the catch below only logs it.
                val resourceId = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
                try {
                    // use closes the reader whether reading succeeds or throws.
                    libraryParser.jsonSource =
                        context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
                } catch (t: Throwable) {
                    // The factory is still built after this failure, with jsonSource left at
                    // whatever value LibraryData starts with.
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ")
                    println("Could not retrieve libraries")
                }

                // The factory receives the application context read at the start of the branch,
                // not the fragment's own context.
                LibrariesViewModelFactory(applicationContext, libraryConfiguration, libraryParser)
            }
            7 -> {
                val state = payload as DerivedState
                state.currentValue()
            }
            // Returns the payload itself, so this kind only checks its type.
            8 -> payload as CapturedValue
            9 -> {
                val scrollModel = payload as ScrollModel
                scrollModel.snapshot()
            }
            10 -> {
                val progress = payload as InsetsSource
                // The new offset model starts at 0.0f over the given insets source.
                OffsetModel(progress, 0.0f)
            }
            11 -> {
                val clock = payload as Clock
                // The clock is read once and that single reading is wrapped.
                val now = clock.now()
                Timestamp(now)
            }
            // Like kinds 3 to 5, kinds 12 to 16 and 18 to 21 each hand the cast payload to one
            // static helper.
            12 -> com.braze.dispatch.g_2.a(payload as h1_2)
            13 -> com.braze.triggers.managers.a_2.a(payload as Array<File>)
            14 -> com.braze.triggers.managers.f_2.e(payload as com.braze.triggers.actions.h_2)
            15 -> com.braze.triggers.managers.f_2.a(payload as com.braze.triggers.actions.g_2)
            16 -> LocationPermissionCoordinator.permissionRequest(payload as LocationPermissionCoordinator)
            17 -> {
                val painter = payload as SizedPainter
                val sizeState = painter.sizeState
                // 9205357640488583168 packs two NaN floats and marks an unspecified size
                if ((sizeState.value as PackedSize).packedValue != 9205357640488583168L &&
                    !PackedSize.isEmpty((sizeState.value as PackedSize).packedValue)
                ) {
                    // Drawing happens only for a size that is both specified and not empty; every
                    // other size makes the branch return null without drawing.
                    painter.painter.drawAt((sizeState.value as PackedSize).packedValue)
                } else {
                    null
                }
            }
            18 -> com.braze.triggers.utils.c_2.b(payload as JSONArray)
            19 -> com.braze.events.a_2.a(payload as com.braze.events.e_2)
            20 -> BrazeWebViewClient.e(payload as BrazeWebViewClient)
            21 -> UriAction.d(payload as ResolveInfo)
            22 -> {
                // A holder without a saveCallback yields null.
                val saver = (payload as SaveableHolder).saveCallback
                if (saver != null) {
                    val bundle = CommonFunctions.bundleOf()
                    saver.saveTo(bundle)
                    // An empty bundle after saving becomes null, so callers get null both when no
                    // callback is set and when the callback wrote nothing.
                    if (!bundle.isEmpty()) bundle else null
                } else {
                    null
                }
            }
            23 -> {
                val worker = payload as Worker
                worker.a()
            }
            24 -> {
                val serializer = payload as PolymorphicTypeSerializer
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no type-parameter descriptors, passing an IndexedLambda that wraps the
                // serializer.
                val descriptor = DescriptorBuilder.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOf<Descriptor>(),
                    IndexedLambda(serializer, 18),
                )
                // The wrapper pairs the built descriptor with the serializer's baseClass.
                ContextualDescriptor(descriptor, serializer.baseClass)
            }
            25 -> {
                val holder = payload as SnapshotHolder
                holder.takeSnapshot()
            }
            26 -> {
                val resource = payload as ManagedResource
                // Returns Unit whatever close returns.
                resource.close()
                Unit
            }
            27 -> {
                val actionIntent = (payload as RemoteAction).actionIntent
                // From API 34 the intent is sent with options from ActivityOptionsSupport, and a
                // CanceledException is only logged. Below 34 it is sent without options, and a
                // CanceledException is likewise only logged.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        // The options bundle is ActivityOptions.makeBasic() after passing through
                        // ActivityOptionsSupport.configure.
                        actionIntent.send(ActivityOptionsSupport.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    try {
                        actionIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                }
                Unit
            }
            28 -> {
                val chain = payload as WorkChain
                val manager = chain.manager
                // The cycle check runs before any transaction is opened, so a cyclic chain throws
                // without touching the database.
                if (WorkChain.hasCycles(chain, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val database = manager.database
                val configuration = manager.configuration
                // verify and processChain share one transaction; setTransactionSuccessful is
                // reached only when both return without throwing, and endTransaction in finally
                // closes the transaction on every path.
                database.beginTransaction()
                val needsScheduling: Boolean
                try {
                    EnqueueChecks.verify(database, configuration, chain)
                    needsScheduling = ChainEnqueuer.processChain(chain)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended and only when processChain
                // returned true; it reads manager.database again instead of the local.
                if (needsScheduling) {
                    WorkScheduling.schedule(configuration, manager.database, manager.schedulers)
                }
                Unit
            }
            else -> {
                val node = payload as AttachableNode
                // A node that is not attached gets ResourceDefaults.DEFAULT instead of being
                // resolved.
                if (node.isAttached) NodeLookup.resolve(node) else ResourceDefaults.DEFAULT
            }
        }
    }
}
