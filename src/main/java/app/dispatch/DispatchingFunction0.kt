/*
 * Implements a zero-argument function that picks its body by a fixed integer kind and applies it
 * to one captured argument, so one class can stand in for many small lambdas. Each call casts arg
 * to the type its kind expects. It then returns a value, performs side effects and returns true or
 * Unit, or forwards to a static helper. The kind-0 branch hands a DispatchingFunction1 of kind 0
 * to d1_2.A. The other branches share no state beyond what lives on arg itself.
 */
package app.dispatch

import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.lifecycle.i1_2
import androidx.lifecycle.u1_2
import androidx.wear.protolayout.protobuf.d1_2
import binding.PendingInvocation
import callbacks.CallbackHolder
import cells.LazyValueCell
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
import database.DatabaseRunner
import factories.IndexedFactory
import focus.FocusNode
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.jar.JarFile
import jobs.JobSchedulerUtils
import jobs.NamespacedJobScheduler
import layout.NodeInvalidator
import lifecycleaware.LifecycleAwareComponent
import lifecycleaware.LifecycleCallback
import observation.ComposeLambda
import observation.ScrollAnchorApi35
import paths.PathSeparatorHelper
import queries.QueryLambda
import scheduling.PackedSizeHolder
import scheduling.SchedulerRunner
import selection.SelectionNode
import sqlhelper.DatabaseOpenHelper
import sqlhelper.OpenHelperConfig
import state.DefaultStateSource
import typing.TypeReference

// Function0 that runs the body selected by [kind] on the captured [arg].
class DispatchingFunction0(
    val arg: Any?,
    val kind: Int,
) : () -> Any? {
    /**
     * The kind is fixed at construction, so an instance always runs the same branch. A kind
     * outside 0..25 falls to the else branch, and an arg of the wrong type fails with
     * ClassCastException at its cast.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val d = arg as ClassLoaderSource
            val cl = d.classLoader
            val p = d.fileSystem
            // Returns one list. It first holds a pair of the file system and a path for each
            // class-path root reached by a file URL, then one pair for each jar that carries a
            // manifest. mapNotNull drops URLs of other kinds, and with no such resources the list
            // is empty.
            Collections.list(cl.getResources("")).mapNotNull { url ->
                if (url.protocol == "file") p to PathSeparatorHelper.toPath(File(url.toURI())) else null
            } + Collections.list(cl.getResources(JarFile.MANIFEST_NAME)).mapNotNull { url ->
                val s = url.toString()
                // Only manifests inside local jars are used; a jar URL over another scheme is
                // skipped.
                if (!s.startsWith("jar:file:")) return@mapNotNull null
                // The last '!' separates the jar location from the entry inside it; without one
                // there is no jar path to take.
                val end = s.lastIndexOf("!")
                if (end == -1) return@mapNotNull null
                // For jar:file:/x/app.jar!/META-INF/MANIFEST.MF, substring(4, end) drops the
                // leading jar: and the entry, leaving file:/x/app.jar for URI.create. The
                // resulting path goes to d1_2.A with the file system and a DispatchingFunction1 of
                // kind 0, whose body applies EntryFilter.accepts to an argument's path.
                d1_2.A(PathSeparatorHelper.toPath(File(URI.create(s.substring(4, end)))), p, DispatchingFunction1(0)) to
                    ClassLoaderSource.root
            }
        }
        1 -> {
            val owner = arg as FocusNode
            // Pending is cleared first, then the owner's cache is cleared and an update scheduled,
            // and only then is the node invalidated. The branch returns true whatever these calls
            // do.
            owner.pending = null
            NodeInvalidator.requireOwner(owner).clearCache()
            NodeInvalidator.requireOwner(owner).scheduleUpdate()
            NodeInvalidator.invalidate(owner)
            true
        }
        // A new random UUID string is produced on each call.
        2 -> UUID.randomUUID().toString()
        3 -> i1_2.e(arg as u1_2)
        // A null callback is skipped, yet true is still returned.
        4 -> {
            (arg as CallbackHolder).callback?.invoke()
            true
        }
        5 -> NavigationRootOnBackPressedCallback.onStackAttributesChanged(arg as NavigationRootOnBackPressedCallback)
        6 -> MutableLocationStack.Controller.notifyStackChanged(arg as MutableLocationStack)
        7 -> AndroidConnectivityStateProvider.systemConnectivityManager(arg as AndroidConnectivityStateProvider)
        8 -> HttpServiceFactory.createHttpCache(arg as HttpServiceFactory)
        9 -> MonitoringLogsStore.logsDirectoryOf(arg as MonitoringLogsStore)
        10 -> LogbookProductCoordinator.start(arg as LogbookProductCoordinator)
        11 -> LogbookProductWorkerFactory.identityReportWorkerNotification(arg as ReportWorkerNotification)
        12 -> JsonDatabase_Impl.createOpenHelper(arg as JsonDatabase_Impl)
        13 -> ComposeFragment.createScreenFor(arg as ComposeFragment)
        // Returns the same list object after the cast; no copy is made.
        14 -> (arg as List<*>)
        15 -> AndroidLocationLifecycle.create(arg as MutableLocation)
        // Each call takes a new iterator that starts again from the first element.
        16 -> (arg as Iterable<*>).iterator()
        // Feeds the invocation's stored input to its own handler and returns the handler's result.
        17 -> (arg as PendingInvocation).let { it.handler.handle(it.input) }
        18 -> (arg as SelectionNode).value()
        19 -> (arg as LifecycleAwareComponent).let {
            // Registers a LifecycleCallback of kind 0 built from the component with its lifecycle,
            // then yields Unit rather than whatever a returns.
            it.lifecycle.a(LifecycleCallback(it, 0)); Unit
        }

        20 -> (arg as DefaultStateSource).value
        21 -> (arg as LazyValueCell).let {
            // A null value fails here with IllegalArgumentException before the transformer runs;
            // otherwise the cell and its value go to the transformer.
            it.transformer.transform(it, requireNotNull(it.value) { "Value should be initialized" })
        }

        // Delivers each observer's pending values to that observer's onChanged, then repeats while
        // hasPendingChanges reports more, so values added during a pass are handled by a later
        // pass.
        22 -> (arg as ComposeLambda).let { lambda ->
            do {
                synchronized(lambda.lock) {
                    // The lock is held for the whole pass. isDispatching stops a nested pass on
                    // the same thread, because a JVM monitor lets that thread re-enter; a stopped
                    // call still returns Unit.
                    if (!lambda.isDispatching) {
                        lambda.isDispatching = true
                        try {
                            val s = lambda.observers
                            val items = s.content
                            for (idx in 0 until s.size) {
                                val v = items[idx] as ScrollAnchorApi35
                                val vArr = v.pendingValues
                                val vAnch = v.onChanged
                                val gKeys = vArr.elements
                                val arr = vArr.metadata
                                // lim is the last word index scanned; with fewer than two words it
                                // is negative and the set is not walked.
                                val lim = arr.size - 2
                                // Walks the set's metadata words; a byte below 0x80 marks an occupied slot.
                                if (lim >= 0) {
                                    var ixG = 0
                                    while (true) {
                                        var slot = arr[ixG]
                                        // A word in which the test finds no occupied byte is
                                        // skipped whole.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                            // Scans 8 slots in each earlier word and 7 in the word
                                            // at lim. With lim = 3 and ixG = 3, (0).inv() is -1,
                                            // ushr 31 gives 1, and bitCount is 7. With ixG = 1,
                                            // (-2).inv() is 1, ushr 31 gives 0, and bitCount is 8.
                                            val bitCount = 8 - ((ixG - lim).inv() ushr 31)
                                            for (ixA in 0 until bitCount) {
                                                if ((slot and 0xFFL) < 128L) {
                                                    // The element index is the word index times 8 plus
                                                    // the byte position; for example, word 2, byte 5
                                                    // gives element 21.
                                                    vAnch(gKeys[(ixG shl 3) + ixA])
                                                }
                                                // Shifting right by 8 brings the next slot's byte
                                                // into the low position.
                                                slot = slot shr 8
                                            }
                                            // A short count means the word at lim was just
                                            // scanned, so the walk ends.
                                            if (bitCount != 8) break
                                        }
                                        if (ixG == lim) break
                                        ixG += 1
                                    }
                                }
                                // Clearing after the walk means each pending value reaches
                                // onChanged once per pass.
                                vArr.clear()
                            }
                        } finally {
                            // Reset in finally so a throwing onChanged does not leave later passes
                            // blocked.
                            lambda.isDispatching = false
                        }
                    }
                    Unit
                }
            } while (lambda.hasPendingChanges())
            Unit
        }

        // Cancels known jobs, runs a blocking database step, then schedules work again from the
        // stored configuration and returns Unit.
        23 -> (arg as PackedSizeHolder).let {
            val db = it.workDatabase
            val ctx = it.context
            // The namespaced scheduler is only cancelled on API 34 and above.
            if (Build.VERSION.SDK_INT >= 34) {
                NamespacedJobScheduler.of(ctx).cancelAll()
            }
            val jobScheduler = ctx.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val jobs = JobSchedulerUtils.getPendingJobs(ctx, jobScheduler)
            // A null or empty pending list skips cancellation; otherwise each job is cancelled by
            // its id.
            if (!jobs.isNullOrEmpty()) {
                for (ji2 in jobs) {
                    JobSchedulerUtils.cancelJob(jobScheduler, ji2.id)
                }
            }

            (DatabaseRunner.performBlocking(db.g().a, false, true, QueryLambda(14)) as Number).toInt()
            // Scheduling is requested only after the cancellations and the database step have run.
            SchedulerRunner.schedule(it.configuration, db, it.schedulers)
            Unit
        }

        // Resolves only the first element. An empty list fails with IndexOutOfBoundsException, and
        // a first element that is not a TypeReference fails with ClassCastException.
        24 -> (arg as ArrayList<*>).let {
            (it[0] as TypeReference).resolve()
        }

        25 -> (arg as OpenHelperConfig).let {
            val cfg = it.name
            // The no-backup directory is used only when a name is given and the flag is set. For
            // example, the name app.db yields the absolute path of app.db inside noBackupFilesDir,
            // while a null name always takes the else branch unchanged.
            val helper: SQLiteOpenHelper = if (cfg != null && it.useNoBackupDirectory) {
                val destination = File(it.context.noBackupFilesDir, cfg)
                DatabaseOpenHelper(it.context, destination.absolutePath, IndexedFactory(28), it.callback, it.allowDataLossOnRecovery)
            } else {
                DatabaseOpenHelper(it.context, it.name, IndexedFactory(28), it.callback, it.allowDataLossOnRecovery)
            }
            // Write-ahead logging is set on the local helper right after construction, before the
            // helper is returned.
            helper.setWriteAheadLoggingEnabled(it.writeAheadLoggingEnabled)
            helper
        }

        else -> MessageFragmentIntegration.createFragmentInjector(arg as MessageViewComponent)
    }
}
