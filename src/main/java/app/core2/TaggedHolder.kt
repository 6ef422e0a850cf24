/*
 * Wraps one mutable target object and offers many unrelated operations, each of which casts that
 * target to the single type it needs. The target's type is chosen by the constructors. These
 * operations include flushing a request queue, changing a device ID, giving consent and recording
 * events, all under the SDK object's lock. Others transform a canvas, read and parse cached
 * settings JSON, resolve Java classes, and resume or cancel waiting continuations. The holder also
 * counts down a latch and starts or stops a single scheduled executor. A method called on a holder
 * whose target has a different type throws ClassCastException, so callers must pair each holder
 * with the methods that match its target.
 */
package app.core2

import android.graphics.Region
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsetsController
import app.core.PlatformHelper
import app.crypto.keys.ActivityHost
import app.crypto.keys.ConsentManager
import app.crypto.keys.DeviceIdManager
import app.crypto.keys.EventManager
import app.crypto.keys.Logger2
import app.crypto.keys.Platforms
import app.crypto.keys.RequestQueue
import app.flow.ContinuationHolder
import app.heartbeat.DefaultSettingsTransform
import app.math.ArrayUtils
import app.ui.animation.ViewWrapper
import containers.WaiterList
import descriptors.ResolvedType
import errors.Checks
import ui.jello2.Bounds
import ui.draw.Assertions
import ui.draw.Buffer
import zenvolin.IoUtils
import javamodel.EnumFilterHolder
import jobs.Cancellable
import kinds.EnumKind
import lookup.LookupMode
import modules.ModuleResolver
import org.json.JSONObject
import packages.JavaPackagePart
import paths.PathSeparatorHelper
import render.EventStoreClient
import reply.Reply
import reply.ReplyCallback
import settings.Settings2
import androidx.compose.runtime.mutableStateOf
import storage.StorageConfig
import tasks.CompletionListener
import tasks.CompletionSource
import tasks.FailureListener
import tasks.RunnableScheduler
import tasks.SettingsTask
import tasks.SuccessListener
import util.CollectionUtils
import java.io.File
import java.io.FileInputStream
import java.util.AbstractMap
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * kind is fixed at construction and only onSuccess reads it later. target stays mutable because
 * startTimer and stopTimer swap it between an executor and null.
 */
class TaggedHolder(var target: Any?, val kind: Int) : SuccessListener, FailureListener, CompletionListener {
    // Creates the object that belongs to the given kind.
    constructor(kind: Int) : this(null as Any?, kind) {
        // Kind 16 leaves target null, and any unlisted kind gets an empty HashSet. Kind 26 nests a
        // second holder built with kind 29, so its target is a holder whose own target is a
        // CompletionSource.
        this.target = when (kind) {
            4 -> AtomicReference<Any?>(null)
            5 -> ReplyCallback(this)
            7 -> ConcurrentHashMap<Any, Any>(16)
            8 -> WaiterList(arrayOfNulls<ContinuationHolder>(16))
            9 -> mutableStateOf(false)
            11 -> Buffer()
            12 -> Region()
            14 -> LinkedList<Any?>()
            16 -> null
            26 -> TaggedHolder(29)
            28 -> CountDownLatch(1)
            29 -> CompletionSource()
            else -> HashSet<Any?>()
        }
    }

    fun onNotify(what: Int, obj: Reply?, arg1: String?, arg2: Bundle?) {
    }

    /**
     * Kind 27 makes onSuccess complete the scheduler task's completion instead of counting down a
     * latch. The outer argument is not stored.
     */
    constructor(outer: TaggedHolder, scheduler: RunnableScheduler?) : this(scheduler as Any?, 27)

    /**
     * Both view constructors use kind 2. This one fills the wrapper's view field, while the insets
     * constructor below leaves the view null and sets insetsController instead.
     */
    constructor(holder: View?) : this(run {
        val drview = ViewWrapper(holder)
        drview.view = holder
        drview
    } as Any, 2)

    constructor(holder: WindowInsetsController?) : this(run {
        val hiddenapi = ViewWrapper(null)
        hiddenapi.insetsController = holder
        hiddenapi
    } as Any, 2)

    /**
     * The target is a fixed settings JSON file name inside the storage root directory, which
     * readCachedSettings later opens.
     */
    constructor(arg1: StorageConfig) : this(File(arg1.rootDir as File?, "com.crashlytics.settings.json") as Any, 23)

    fun handleCommand(what: Int, arg1: Int, arg2: Bundle?): Boolean {
        return false
    }

    fun lookupDefault(what: Int): Reply? = null

    fun lookupFallback(what: Int): Reply? = null

    /**
     * Holding the monitor of the queue's sdk object keeps other code that synchronizes on it from
     * interleaving. The steps run in order: flush the queue, tick the connection queue, then send
     * stored requests.
     */
    fun sendStoredRequests() {
        val holder = target as RequestQueue
        synchronized (holder.sdk) {
            holder.logger.javaClass
            Logger2.verbose("[RequestQueue] Calling 'attemptToSendStoredRequestsInternal'")
            holder.logger.javaClass
            Logger2.info("[ModuleRequestQueue] Calling attemptToSendStoredRequests")
            holder.flushQueue(true)
            holder.sdk.connectionQueue.tick()
            holder.requestStore.sendAll()
        }
    }

    /**
     * A null ID is logged as an error and nothing else happens. A non-null ID is applied and the
     * method returns before the error line.
     */
    fun changeDeviceIdWithoutMerge(deviceId: String?) {
        val holder = target as DeviceIdManager
        synchronized (holder.sdk) {
            Logger2.debug("[DeviceId] Calling 'changeDeviceIdWithoutMerge'")
            if (deviceId != null) {
                holder.applyDeviceId(deviceId)
                return
            }
            holder.logger.error(
                "[DeviceId] changeDeviceIdWithoutMerge, provided device ID value was 'null'. Request will be ignored",
                null
            )
        }
    }

    fun translate(arg1: Float, what: Float) {
        (target as EventStoreClient).canvas().translate(arg1, what)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as EventStoreClient).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * This is a two-level lookup, where the outer map keyed by descriptor yields an inner map
     * keyed by the transform. It returns null when either level has no entry.
     */
    fun lookupEntry(descriptor: yy.h_2, arg1: DefaultSettingsTransform?): Any? {
        val holder = (target as ConcurrentHashMap<*, *>).get(descriptor) as Map<*, *>?
        if (holder != null) {
            return holder.get(arg1) as Any?
        }
        return null
    }

    /**
     * The info log happens outside the lock, and only setConsent runs while holding the sdk
     * monitor.
     */
    fun giveConsent(what: Array<String?>?) {
        val holder = target as ConsentManager
        holder.logger.javaClass
        Logger2.info("[Countly] giveConsent")
        synchronized (holder.sdk) {
            holder.setConsent(what, true, 1)
        }
    }

    // Shrinks the packed size by the given insets and moves the origin to the left/top inset.
    fun resizeBounds(
        what1: Float,
        what2: Float,
        arg1: Float,
        arg2: Float
    ) {
        val ptr_ptr = target as EventStoreClient
        val ptr_ptr_ptr = ptr_ptr.canvas()
        // size() packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits. For example, a 100×50 size with insets left 10, top 5, right 20 and bottom 15
        // gives 100−(10+20)=70 by 50−(5+15)=30.
        val fVar1 = (ptr_ptr.size() shr 32).toInt()
        val width_f = Float.fromBits(fVar1)
        val fVar2 = ptr_ptr.size()
        val height_f = Float.fromBits(fVar2.toInt())
        val i_arg1 = what1 + arg1
        val f_i_arg1 = width_f - i_arg1
        val i_arg2 = what2 + arg2
        val f_i_arg2 = height_f - i_arg2
        val raw_f_i_arg1 = f_i_arg1.toRawBits()
        val long_raw_f_i_arg1 = raw_f_i_arg1.toLong()
        val raw_f_i_arg2 = f_i_arg2.toRawBits()
        val long_raw_f_i_arg2 = raw_f_i_arg2.toLong()
        // Int.toLong sign-extends, so a negative height would set the high bits. Masking keeps the
        // height confined to the low half so it cannot overwrite the width.
        val masked_f_i_arg2 = long_raw_f_i_arg2 and 4294967295L
        val bits = long_raw_f_i_arg1 shl 32
        val bits_final = bits or masked_f_i_arg2
        var cond = true
        val bits_shifted = (bits_final shr 32).toInt()
        val f_bits_shifted = Float.fromBits(bits_shifted)
        // Writing the test as !(x >= 0) also catches NaN, because every comparison with NaN is
        // false.
        if (!(f_bits_shifted >= 0.0f)) {
            cond = false
        } else {
            val bits_masked_final = (bits_final and 4294967295L)
            val bits_masked = bits_masked_final.toInt()
            val f_bits_masked = Float.fromBits(bits_masked)
            if (!(f_bits_masked >= 0.0f)) {
                cond = false
            }
        }
        if (!cond) {
            // This is reached when either new dimension is negative or NaN, for example insets
            // that add up to more than the current size.
            Assertions.fail("Width and height must be greater than or equal to zero")
        }
        // The canvas is translated after the size is stored, so later drawing starts at the left
        // and top inset.
        ptr_ptr.setSize(bits_final)
        ptr_ptr_ptr.translate(what1, what2)
    }

    /**
     * getInt throws JSONException when "settings_version" is absent. Only version 3 gets
     * PlatformHelper(13), and every other value is logged and falls back to
     * DefaultSettingsTransform(12).
     */
    fun parseSettings(arg1: JSONObject): Settings2 {
        val match_opt = arg1.getInt("settings_version")
        val v5: fh.f_2 = if (match_opt == 3) {
            PlatformHelper(13)
        } else {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $match_opt. Using default settings values.", null)
            DefaultSettingsTransform(12)
        }
        val holder = target as PathSeparatorHelper
        return v5.c(holder, arg1)
    }

    /**
     * The argument is ignored. Any kind other than 27 assumes the target is a CountDownLatch, as
     * kind 28 creates.
     */
    override fun onSuccess(arg1: Any?) {
        when (this.kind) {
            27 -> {
                (((target as RunnableScheduler).task) as SettingsTask).completion.complete()
            }
            else -> {
                (target as CountDownLatch).countDown()
            }
        }
    }

    /**
     * The result does not depend on target. The cast only makes a holder of the wrong type throw
     * before the STARTED check.
     */
    fun isLifecycleStarted(): Boolean {
        (target as ActivityHost).javaClass
        return androidx.lifecycle.y0_2.h.f.d.a(androidx.lifecycle.w_2.STARTED)
    }

    /**
     * signal, signalFailure and onSuccess's default branch all count down the same latch. With a
     * count of 1, whichever arrives first releases waiters, and later count-downs have no effect
     * once the count is zero.
     */
    override fun signal() {
        (target as CountDownLatch).countDown()
    }

    override fun signalFailure(arg1: Exception?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. The outer catch also
     * covers a failing cast or an open that fails after exists() returned true.
     */
    fun readCachedSettings(): JSONObject? {
        var fileReader: FileInputStream? = null
        return try {
            // The check stops the debug message from being written unless logging is enabled at
            // that level for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
            }
            try {
                val file = target as File
                if (file.exists()) {
                    fileReader = FileInputStream(file)
                    try {
                        val jsonString = IoUtils.readFully(fileReader)
                        JSONObject(jsonString)
                    } catch (e: Exception) {
                        Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
                        null
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                    }
                    null
                }
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
                null
            }
        } finally {
            // This runs on every path, including when the stream was never opened and fileReader
            // is still null.
            IoUtils.closeOrLog(fileReader, "Error while closing settings cache file.")
        }
    }

    fun setRegionBounds(arg1: Bounds) {
        (target as Region).set(arg1.left, arg1.top, arg1.right, arg1.bottom)
    }

    /**
     * A nested class is resolved by first resolving its outer class recursively, then looking its
     * name up in that class's inner scope. A top-level class is found through its package's scope.
     * When there is neither an outer class nor a qualified name, the result is null.
     */
    fun resolveClass(arg1: EnumFilterHolder): ResolvedType? {
        val holder_result = arg1.qualifiedName()
        if (holder_result != null) {
            EnumKind.values()
        }
        val fbg_opt = arg1.outerClass()

        val fbg = fbg_opt as EnumFilterHolder?

        return if (fbg != null) {
            /* Nested class: resolve the outer class, then look the name up in its scope. */
            (if (fbg == null) null else resolveClass(fbg))
                ?.let { containing ->
                    val w = containing.innerScope()
                    w?.findClassifier(
                        arg1.name(),
                        LookupMode.FROM_JAVA_LOADER,
                    )
                }
                as? ResolvedType
        } else if (holder_result != null) {
            /* Top-level class: find its package and look the class up there. */
            val holder_container = (target as ModuleResolver)
            // Only the first package fragment for the name is searched. A null fragment makes the
            // whole result null.
            val fragment = CollectionUtils.firstElement(
                ArrayUtils.asCollection(holder_container.packageFragments(holder_result.b()))
            ) as JavaPackagePart?
            if (fragment != null) {
                val d1 = fragment.scope.javaScope
                d1.findClass(arg1.name(), arg1)
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * limitSegmentation is handed the map before record receives it, using the configured maximum
     * number of segmentation values.
     */
    fun recordEvent(arg1: String?, arg2: AbstractMap<*, *>?) {
        val holder = target as EventManager
        synchronized (holder.sdk) {
            holder.logger.javaClass
            val string = "[Events] Calling recordEvent: [$arg1]"
            Logger2.info(string)
            ArrayUtils.limitSegmentation(
                arg2,
                holder.sdk.config.limits.maxSegmentationValues,
                "[Events] recordEvent,",
                holder.logger,
            )
            holder.eventRecorder.record(arg1, arg2, 0.0, null)
        }
    }

    /**
     * The loop runs inclusively from range.a to range.b and is skipped entirely when a exceeds b.
     * Each continuation resumes with Unit.
     */
    fun resumeAll() {
        val variable_holder = target as WaiterList
        val range = bv.a_2.j0(0, variable_holder.size)
        var i = range.a
        val resume_val = Unit
        val f = range.b
        if (i <= f) {
            do {
                val target_holder = variable_holder.content[i] as ContinuationHolder
                target_holder.continuation.resumeWith(Result.success(resume_val))
                if (i == f) break
                i++
            } while (true)
        }
        // Clearing after resuming means a second call does not resume the same waiters again.
        variable_holder.clear()
    }

    /**
     * The method translates to the pivot packed in arg1 (x in the high 32 bits, y in the low),
     * rotates by what, then translates back. This rotates about that point, so a pivot of (10, 20)
     * gives translate(10, 20), rotate, translate(−10, −20).
     */
    fun scaleAbout(what: Float, arg1: Long) {
        val ptr_ptr = target as EventStoreClient
        val ptr_ptr_ptr = ptr_ptr.canvas()
        val scale = (arg1 shr 32).toInt()
        val f_scale = Float.fromBits(scale)
        val arg_masked = arg1 and 4294967295L
        val arg_truncated = arg_masked.toInt()
        val f_arg_truncated = Float.fromBits(arg_truncated)
        ptr_ptr_ptr.translate(f_scale, f_arg_truncated)
        ptr_ptr_ptr.rotate(what)
        ptr_ptr_ptr.translate(-f_scale, -f_arg_truncated)
    }

    /**
     * Scaling by (what, arg1) is wrapped between translations to and from the packed pivot in
     * arg2. This makes the scale happen about that point rather than the origin.
     */
    fun translateAbout(what: Float, arg1: Float, arg2: Long) {
        val ptr_ptr = target as EventStoreClient
        val ptr_ptr_ptr = ptr_ptr.canvas()
        val arg2_shr = (arg2 shr 32).toInt()
        val arg2_shr_f = Float.fromBits(arg2_shr)
        val arg2_masked = arg2 and 4294967295L
        val truncated = arg2_masked.toInt()
        val truncated_f = Float.fromBits(truncated)
        ptr_ptr_ptr.translate(arg2_shr_f, truncated_f)
        ptr_ptr_ptr.scale(what, arg1)
        ptr_ptr_ptr.translate(-arg2_shr_f, -truncated_f)
    }

    fun cancelAll(setCancelled: CancellationException?) {
        val holder = target as WaiterList
        // Continuations are copied into an array sized to the current list before any cancel runs,
        // so changes that cancellation makes to the list do not disturb the iteration.
        val new_array = arrayOfNulls<Cancellable?>(holder.size)
        var index = 0
        for (elem in new_array) {
            new_array[index] = (holder.content[index] as ContinuationHolder).continuation
            index++
        }
        for (elem in new_array) {
            elem!!.cancel(setCancelled)
        }
        // After every cancel, any entry still in the list is reported as a failure.
        if (holder.size != 0) {
            Checks.fail("uncancelled requests present")
        }
    }

    /**
     * The method first tries a graceful shutdown for up to one second, then shutdownNow with
     * another one-second wait. If the executor is still not finished, it logs an error. Exceptions
     * such as an interrupted wait are logged, and target is cleared on every path where it was
     * set.
     */
    fun stopTimer(arg1: Logger2) {
        if (target != null) {
            arg1.javaClass
            Logger2.info("[CountlyTimer] stopTimer, Stopping timer")
            try {
                (target as ScheduledExecutorService).shutdown()
                if (!(target as ScheduledExecutorService).awaitTermination(1L, TimeUnit.SECONDS)) {
                    (target as ScheduledExecutorService).shutdownNow()
                    if (!(target as ScheduledExecutorService).awaitTermination(1L, TimeUnit.SECONDS)) {
                        arg1.error("[CountlyTimer] stopTimer, Global timer must be locked", null)
                    }
                }
            } catch (e: Exception) {
                arg1.error("[CountlyTimer] stopTimer, Error while stopping global timer $e", null)
            }
            target = null
        } else {
            arg1.javaClass
            Logger2.debug("[CountlyTimer] stopTimer, Timer already stopped")
        }
    }

    // The delay is given in seconds and is never shorter than one second.
    fun startTimer(
        arg1: Long,
        arg2: Long,
        arg3: Runnable?,
        arg4: Logger2
    ) {
        // Seconds are converted to milliseconds, and anything under 1000 ms is raised to 1000. For
        // example, 0 becomes 1000 and 5 becomes 5000, and a product that overflows to a negative
        // value is also raised to 1000.
        val mul_result = arg1 * 1000
        val platform = Platforms.current
        val default_tracking_period = 1000L
        val timer_delay = if (mul_result < default_tracking_period)  {
            default_tracking_period
        } else {
            mul_result
        }
        val sb = StringBuilder("[CountlyTimer] startTimer, Starting timer timerDelay: [")
        sb.append(timer_delay)
        sb.append(" ms], initialDelay: [")
        sb.append(arg2)
        sb.append(" ms]")
        val string = sb.toString()
        arg4.javaClass
        Logger2.info(string)
        // Stopping any running executor first ensures the holder drives at most one schedule at a
        // time.
        if (target != null) {
            Logger2.debug("[CountlyTimer] startTimer, timer was running, stopping it")
            stopTimer(arg4)
        }
        val executor = Executors.newSingleThreadScheduledExecutor()
        target = executor
        // Each run starts timer_delay ms after the previous one finishes, and the first run waits
        // arg2 ms. A null runnable makes scheduleWithFixedDelay throw NullPointerException.
        executor.scheduleWithFixedDelay(arg3, arg2, timer_delay, TimeUnit.MILLISECONDS)
    }

    companion object {
        /**
         * Volatile makes a holder assigned on one thread visible to readers on other threads
         * without locking.
         */
        @Volatile
        var instance: TaggedHolder? = null
    }
}
