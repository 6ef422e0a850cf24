/*
 * Implements one zero-argument function that holds an untyped argument and an integer selector. On
 * each call it casts the argument to the type that selector expects and runs the matching action.
 * The actions include relaying out a node, firing a click, draining a listener batch, cancelling
 * and rescheduling jobs, building a database helper and scanning classpath roots. The class keeps
 * no state of its own beyond the two fields, so shared state lives in the argument objects, such
 * as the dispatcher's lock and pending queue. Both fields are fixed at construction, so an
 * instance takes the same branch every time.
 */
package app.text

import app.classpath.ClasspathScanRequest
import app.classpath.model.ClasspathEntry
import app.classpath.model.ClasspathKey
import app.classpath.model.ClasspathRoot
import app.compose.ClickHandler
import app.database.DatabaseHelper
import app.database.DatabaseOpenParams
import app.database.callback.RoomCallback
import app.datepicker.LambdaDispatcher
import app.layout.LayoutUtils
import app.lifecycle.support.LifecycleAwareOwner
import app.lifecycle.support.LifecycleObserverHelper
import app.room.flow.FlowQuery
import app.selection.Selection
import app.sessions.jobs.SessionJob
import app.sessions.jobs.SessionJobCallback
import app.state.StateHolder
import app.style.BrushStyleHolder
import app.sync.BatchDispatcher
import app.sync.PendingEntry
import app.ui.icons.IconSpec
import app.util.classpath.ClasspathTransforms
import app.util.io.FileClasspaths
import app.work.JobCleanupParams
import app.work.JobRescheduler
import app.work.jobs.Api34Helper
import app.work.jobs.JobSchedulerCompat
import androidx.lifecycle.i1_2
import androidx.lifecycle.u1_2
import androidx.room.util.performBlocking
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import com.meldalio.architecture.navigation.android.destination.ComposeFragment
import com.meldalio.architecture.navigation.android.location.AndroidLocationLifecycle
import com.meldalio.architecture.navigation.android.root.NavigationRootOnBackPressedCallback
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.internal.location.MutableLocationStack
import com.meldalio.connectivity.android.AndroidConnectivityStateProvider
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.feature.report.worker.ReportWorkerNotification
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStore
import com.meldalio.logbook.product.LogbookProductCoordinator
import com.meldalio.logbook.product.LogbookProductWorkerFactory
import com.meldalio.storage.jsonstore.JsonDatabase_Impl
import com.meldalio.ui.components.messageview.android.di.MessageViewComponent
import com.meldalio.ui.components.messageview.android.di.integration.MessageFragmentIntegration
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.UUID

/**
 * The selector picks the branch and the argument must match that branch's cast, or invoke throws
 * ClassCastException before doing any work.
 */
class DispatchingFunction(
    val argument: Any?,
    val selector: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (selector) {
        0 -> {
            val node = argument as Color2
            // The substitution value is cleared before measuring, so measure, place and invalidate
            // run without it.
            node.substitutionValue = null
            LayoutUtils.of(node).measure()
            LayoutUtils.of(node).place()
            LayoutUtils.invalidate(node)
            true
        }
        1 -> {
            // The cast makes a wrong argument type fail, but the returned value is a fresh random
            // UUID string that does not depend on the job.
            argument as SessionJob
            UUID.randomUUID().toString()
        }
        2 -> {
            i1_2.e(argument as u1_2)
        }
        3 -> {
            val handler = argument as ClickHandler
            // A null onClick is skipped, yet the branch still returns true.
            handler.onClick?.invoke()
            true
        }
        4 -> {
            NavigationRootOnBackPressedCallback.initBlock(argument as NavigationRootOnBackPressedCallback)
        }
        5 -> {
            MutableLocationStack.Controller.updateLocationStack(argument as MutableLocationStack)
        }
        6 -> {
            AndroidConnectivityStateProvider.invokeBlock(argument as AndroidConnectivityStateProvider)
        }
        7 -> {
            HttpServiceFactory.createHttpCache(argument as HttpServiceFactory)
        }
        8 -> {
            MonitoringLogsStore.getLogs(argument as MonitoringLogsStore)
        }
        9 -> {
            LogbookProductCoordinator.goToHomeAfterIntro(argument as LogbookProductCoordinator)
        }
        10 -> {
            LogbookProductWorkerFactory.createWorkerBlock(argument as ReportWorkerNotification)
        }
        11 -> {
            JsonDatabase_Impl._openHelper(argument as JsonDatabase_Impl)
        }
        12 -> {
            // This is a cast only: the same list object comes back, or ClassCastException is
            // thrown.
            argument as List<*>
        }
        13 -> {
            ComposeFragment.createView(argument as ComposeFragment)
        }
        14 -> {
            AndroidLocationLifecycle.Companion.onLocationChangedBlock(argument as MutableLocation)
        }
        15 -> {
            (argument as Iterable<*>).iterator()
        }
        16 -> {
            val forward = argument as FlowQuery
            forward.source.fetch(forward.key)
        }
        17 -> {
            (argument as Selection<*>).selection
        }
        18 -> {
            val obj = argument as LifecycleAwareOwner
            // Registers a new observer built from the owner with mode 0, and returns Unit rather
            // than the call's result.
            obj.lifecycle.a(LifecycleObserverHelper(obj, 0))
            Unit
        }
        19 -> {
            (argument as BrushStyleHolder).alpha
        }
        20 -> {
            val holder = argument as StateHolder<Any?>
            val reader = holder.reader
            // A null value throws before the reader is called, so the reader never sees null.
            val value = holder.value
                ?: throw IllegalArgumentException("Value should be initialized")
            reader.read(holder, value)
        }
        21 -> {
            ((argument as ArrayList<*>)[0] as IconSpec).resolve()
        }
        22 -> {
            val dispatcher = argument as BatchDispatcher
            // Repeats while hasMore reports further work, so entries queued during a pass are
            // handled in a later pass.
            do {
                synchronized(dispatcher.lock) {
                    // Java monitors are reentrant, so a listener that re-enters this branch on the
                    // same thread finds dispatching set and skips the inner pass instead of
                    // recursing.
                    if (!dispatcher.dispatching) {
                        dispatcher.dispatching = true
                        try {
                            val entries = dispatcher.pending.content
                            val count = dispatcher.pending.size
                            var index = 0
                            while (index < count) {
                                val entry = entries[index] as PendingEntry
                                val map = entry.map
                                val listener = entry.listener
                                val elements = map.elements
                                val metadata = map.metadata
                                // Each metadata word describes eight slots; a byte below 0x80 marks an occupied slot.
                                val lastGroup = metadata.size - 2
                                // With fewer than two metadata words, lastGroup is negative and no
                                // slot is scanned. With three words, lastGroup is 1 and groups 0
                                // and 1 are scanned.
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        // A group whose metadata word fails this mask comparison
                                        // is skipped without checking its slots.
                                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                            // Gives 8 for every group before lastGroup and 7 for
                                            // lastGroup itself. With lastGroup 2 and group 0, the
                                            // difference is -2, whose inverse is 1, and 1 ushr 31
                                            // is 0, giving 8. At group 2, the inverse of 0 is -1,
                                            // and -1 ushr 31 is 1, giving 7.
                                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                if ((slots and 0xffL) < 128L) {
                                                    // The element index is group times eight plus the
                                                    // slot, so group 1, slot 3 reads element 11.
                                                    listener.invoke(elements[(group shl 3) + slot])
                                                }
                                                slots = slots shr 8
                                            }
                                            // Only the final group has fewer than eight slots, so
                                            // this ends the scan after the last group has been
                                            // read.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        // Also ends the loop when the last group was skipped by
                                        // the mask test.
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Trim runs for every entry, whether or not any listener fired.
                                map.trim()
                                index++
                            }
                        } finally {
                            // Reset in finally so a throwing listener does not leave dispatching
                            // stuck on and block later passes.
                            dispatcher.dispatching = false
                        }
                    }
                }
            } while (dispatcher.hasMore())
            Unit
        }
        23 -> {
            val params = argument as JobCleanupParams
            val database = params.database
            val context = params.context
            // On API 34 and above, all jobs from that scheduler are cancelled first. Then the
            // pending jobs reported by the compat helper are cancelled one by one.
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Helper.getJobScheduler(context).cancelAll()
            }
            val systemService = context.getSystemService("jobscheduler") as JobScheduler
            val list = JobSchedulerCompat.getPendingJobs(context, systemService)
            // A null or empty pending list skips the cancel loop.
            if (list != null && !list.isEmpty()) {
                for (info in list) {
                    JobSchedulerCompat.cancelJob(systemService, info.id)
                }
            }
            (performBlocking(database.g().a, false, true, SessionJobCallback(14)) as Number).toInt()
            // Rescheduling comes after every cancellation, so the newly scheduled jobs are not
            // cancelled by the steps above.
            JobRescheduler.schedule(params.configuration, database, params.schedulers)
            Unit
        }
        24 -> {
            val params = argument as DatabaseOpenParams
            val databaseName = params.name
            // Only a non-null name with useFile set is placed under noBackupFilesDir. Otherwise
            // the name is passed unchanged, and a null name gives SQLiteOpenHelper an in-memory
            // database.
            val helper: SQLiteOpenHelper = if (databaseName != null && params.useFile) {
                val noBackupFilesDir = params.context.noBackupFilesDir
                val file = File(noBackupFilesDir, databaseName)
                val context = params.context
                val absolutePath = file.absolutePath
                val callback = RoomCallback(29)
                val cfg = params.config
                val allowDataLoss = params.allowDataLoss
                DatabaseHelper(context, absolutePath, callback, cfg, allowDataLoss)
            } else {
                val context = params.context
                val name = params.name
                val callback = RoomCallback(29)
                val cfg = params.config
                val allowDataLoss = params.allowDataLoss
                DatabaseHelper(context, name, callback, cfg, allowDataLoss)
            }
            // Write-ahead logging is set on the helper before it is returned, in both branches.
            helper.setWriteAheadLoggingEnabled(params.walEnabled)
            helper
        }
        25 -> {
            MessageFragmentIntegration.create(argument as MessageViewComponent)
        }
        else -> {
            // Collects directory roots and jar roots visible to the class loader.
            val request = argument as ClasspathScanRequest
            val classLoader = request.classLoader
            val sourceKey = request.key
            // Resources under the empty name are kept only when their protocol is file. Each one
            // is paired with the request key.
            val jdk6Resources = classLoader.getResources("")
            val elements = Collections.list(jdk6Resources)
            buildList {
                for (elem in elements) {
                    val parsed: Pair<ClasspathKey, ClasspathEntry>?
                    if (elem.protocol == "file") {
                        parsed = Pair(sourceKey, FileClasspaths.fromFile(File(elem.toURI())))
                    } else {
                        parsed = null
                    }
                    if (parsed != null) {
                        add(parsed)
                    }
                }
            }.let { variant1 ->
                val jdk6Resources = classLoader.getResources("META-INF/MANIFEST.MF")
                val elements = Collections.list(jdk6Resources)
                buildList {
                    for (elem in elements) {
                        val parsed: Pair<ClasspathRoot, ClasspathEntry>?
                        val candidate = elem.toString()
                        // A URL counts only if it starts with jar:file: and contains a "!". The
                        // first "!" marks the end of the jar path.
                        val separator = if (candidate.startsWith("jar:file:")) candidate.indexOf("!") else -1
                        if (separator != -1) {
                            // Dropping the first four characters removes "jar:". So
                            // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" gives the URI
                            // "file:/libs/a.jar".
                            val jarUri = URI.create(candidate.substring(4, separator))
                            val root = ClasspathTransforms.resolveRoot(
                                FileClasspaths.fromFile(File(jarUri)),
                                sourceKey,
                                LambdaDispatcher(13),
                            )
                            // Every jar root is paired with the same shared rootEntry from the
                            // request class.
                            parsed = Pair(root, ClasspathScanRequest.rootEntry)
                        } else {
                            parsed = null
                        }
                        if (parsed != null) {
                            add(parsed)
                        }
                    }
                }.let { variant2 ->
                    variant1 + variant2
                }
            }
        }
    }
}
