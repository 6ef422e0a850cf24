/*
 * Keeps two untyped slots, fst and snd, whose contents are fixed by an integer tag that each
 * constructor sets, and implements many unrelated callback interfaces on top of them. Every method
 * casts fst and snd to the types its own constructor stored, so a method called on a holder built
 * by a different constructor fails with ClassCastException. Some methods (computeScrollOffset,
 * computeSnapOffset, toString and the four text-navigation methods) branch on tag to pick which
 * layout to read. The coroutine methods share a Mutex in fst that guards the mutable state in snd,
 * and every change to that state happens while the lock is held. Some holders need a set order of
 * calls: add before toString, and filling the buffer from getBuffer before toByteString.
 */
package app.util6

import access.DatabaseOpenLock
import action.ActionModeHandle
import action.ModeCallback
import analytics.ContentWebView
import analytics.SdkCore
import analytics.SdkHolder
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.v0_2
import androidx.room.h0_2
import androidx.room.n0_2
import androidx.room.y0_2
import api.ApiClient
import app.view.InsetsCompat
import app.view.MessageCallback
import app.view.ViewCompatHelper
import app.view.ViewInsetsApi
import appcompat.CompatActivity
import appcompat.CompatDelegate
import appcompat.FadeOutListener
import appcompat.SheetInsetsHandler
import atomic.AtomicFlag
import base.Checks
import buffers.ResizableArray
import bytes.ByteSequence
import bytes.SegmentBuffer
import callbacks.CancelAction
import com.google.android.gms.common.a_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.crypto.tink.shaded.protobuf.h_2
import com.google.crypto.tink.shaded.protobuf.n_2
import com.meldalio.ui.base.component.SnapOffsetSelector
import coroutines.CoroutineBuilders
import coroutines.DeferredJob
import coroutines.FailedState
import coroutines.IncompleteState
import coroutines.JobBase
import coroutines.NonCancellableContext
import coroutines.suspendCancellableCoroutine
import flags.FlagField
import gestures.MutationPriority
import graphics.InsetValues
import ui.icons.IconHelpers
import helpers.PropertyRef
import interaction.InputMutex
import io.realm.internal.OsObjectStore
import io.realm.internal.d_2
import io.realm.internal.v_2
import items.MeasuredListItem
import json.Utf8JsonWriter
import kotlin.jvm.internal.t_2
import lazylist.ListItemInfo
import lazylist.ListLayoutInfo
import lazylist.ListState
import ly.count.android.sdk.TransparentActivity
import material.MessageVisuals
import material.VelocityPoint
import app.feature.support.ViewEventSource
import app.feature.support.ViewIdentity
import padding.InitialPadding
import pager.PagerLayout
import pages.PageInfo
import pages.PageLayoutResult
import pages.PageState
import pages.SnapDistance
import paging.PagerSnapping
import realm.RealmBase
import realm.RealmCacheCallback
import realm.RealmInstance
import requests.RequestKey
import rpc.DirectExecutor
import rpc.ResponseUnwrapper
import rpc.RpcClient
import runner.ExistingRun
import runner.NewRun
import runner.PendingEntry
import scrolling.UserInputTarget
import snapping.SnapAnchor
import snapping.SnapDefaults
import snapping.SnapInfoProvider
import solver.GoalRow
import solver.SolverVar
import sqlite.DatabaseConnection
import sqlite.DatabaseDriver
import state.Cancellable
import state.MutableValue
import state.StateFactory
import structures.ObjectArray
import sync.Mutex
import sync.MutexFactory
import tasks.PendingTask
import tasks.TaskContinuation
import text.WordBoundaries
import util.CommonExtensions
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.sign

class TaggedHolder : TaskContinuation, MessageCallback, DatabaseDriver, RealmCacheCallback, SnapInfoProvider,
    UserInputTarget, Cancellable, ModeCallback {

    /**
     * Set once by the constructor; the tag-switching methods use it to decide how fst and snd are
     * read, so a tag must match the constructor layout that produced it.
     */
    @JvmField
    val tag: Int
    @JvmField
    var fst: Any? = null
    @JvmField
    var snd: Any? = null

    // the marker only selects this overload
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    /**
     * Stores both slots as given, so the caller picks the tag that matches what it passes.
     */
    constructor(tag: Int, fst: Any?, snd: Any?) {
        this.tag = tag
        this.fst = fst
        this.snd = snd
    }

    /**
     * Same result as the three-value constructor with the arguments in a different order; flag is
     * not read.
     */
    constructor(snd: Any?, flag: Boolean, fst: Any?, tag: Int) {
        this.tag = tag
        this.snd = snd
        this.fst = fst
    }

    /**
     * Tag 19 builds a "Name{a=1, b=2}" style string: snd is the object whose simple class name
     * leads the output, and fst collects the "name=value" entries that add appends.
     */
    constructor(owner: Any?) {
        this.tag = 19
        this.snd = owner
        this.fst = ArrayList<String>()
    }

    /**
     * Tag 20 caches getClientAvailability results per minimum version in the SparseIntArray in
     * fst; snd is the object that computes a value on a cache miss.
     */
    constructor(availability: a_2) {
        this.tag = 20
        this.fst = SparseIntArray()
        Checks.checkNotNull(availability)
        this.snd = availability
    }

    // the marker only selects this overload
    constructor(tag: Int, marker: Byte) {
        this.tag = tag

        // Each listed tag gets fresh containers; any other tag falls through to the Mutex and
        // PendingEntry list that runOnce expects.
        when (tag) {
            10 -> {
                fst = LinkedHashMap<Any?, Any?>()
                snd = LinkedHashMap<Any?, Any?>()
            }
            13 -> {
                fst = ObjectArray(0)
                snd = ObjectArray(0)
            }
            // Tag 14 starts with five NaN time slots; addPoint grows the array once more points
            // arrive than there are slots.
            14 -> {
                fst = ArrayList<VelocityPoint>()
                snd = FloatArray(5).apply {
                    fill(Float.NaN)
                }
            }
            // Tag 15 pairs the Mutex that serializes showSnackbar with the observable state
            // holding the message currently shown.
            15 -> {
                fst = MutexFactory.create()
                snd = StateFactory.mutableStateOf(null)
            }
            22 -> {
                fst = ResizableArray(128, 0)
                snd = ResizableArray(256)
            }
            else -> {
                fst = MutexFactory.create()
                snd = ArrayList<PendingEntry>()
            }
        }
    }

    /**
     * Tag 7 reads one boolean flag; the check makes getFlag compare a single masked bit against 1,
     * and any wider field throws IllegalArgumentException here instead of at read time.
     */
    constructor(flagProperty: t_2, field: FlagField) {
        this.tag = 7
        this.fst = flagProperty
        this.snd = field
        require(field.bitWidth == 1 && field.value == 1) {
            "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but $field was passed"
        }
    }

    /**
     * Tag 17 keeps the pager state and the selector that computeSnapOffset calls to choose between
     * the two candidate offsets.
     */
    constructor(state: PageState, offsetSelector: SnapOffsetSelector, snapDistance: SnapDistance) {
        this.tag = 17
        this.fst = state
        this.snd = offsetSelector
    }

    constructor(row: GoalRow) {
        this.tag = 8
        this.snd = row
    }

    /**
     * Tag 21 runs the action at most once, however many times cancel is called or from which
     * threads.
     */
    constructor(action: CancelAction) {
        this.tag = 21
        this.fst = action
        // cancel sets this flag from 0 to 1 on its first call.
        this.snd = AtomicFlag(0)
    }

    /**
     * Tag 0 resolves the InputMethodManager from the view context on the first
     * getInputMethodManager call; LazyThreadSafetyMode.NONE adds no locking, so that first call
     * should come from a single thread.
     */
    constructor(conduit: View) {
        this.tag = 0
        this.fst = conduit
        this.snd = lazy(LazyThreadSafetyMode.NONE) {
            (fst as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Tag 4 wraps another driver: openDatabase delegates the real open to fst and runs the lock
     * and initialization steps around it.
     */
    constructor(manager: h0_2, actual: DatabaseDriver) {
        this.tag = 4
        this.snd = manager
        this.fst = actual
    }

    /**
     * Tag 1 converts both platform bounds right away; toBounds converts them back and toString
     * prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.tag = 1
        this.fst = InsetValues.from(bounds.lowerBound)
        this.snd = InsetValues.from(bounds.upperBound)
    }

    /**
     * Tag 18 keeps the mutex in snd and an event source bound to the same mutex in fst, so
     * sendUserInput hands its block a target tied to that mutex.
     */
    constructor(mutex: InputMutex) {
        this.tag = 18
        this.snd = mutex
        this.fst = ViewEventSource(mutex, 1)
    }

    /**
     * Tag 11 allocates the whole array up front; toByteString wraps that same array and first
     * checks that the writer in fst has filled it.
     */
    constructor(capacity: Int) {
        this.tag = 11
        val bytes = ByteArray(capacity)
        this.snd = bytes
        this.fst = n_2(capacity, bytes)
    }

    companion object {

        @JvmStatic
        fun fromBounds(bounds: WindowInsetsAnimation.Bounds): TaggedHolder {
            return TaggedHolder(bounds)
        }

        /**
         * Builds tag 23 with a copy of the names in fst and, in snd, one encoded byte form per
         * name: the name between double quotes, with characters escaped through the writer table
         * and the two line separators U+2028 and U+2029 escaped.
         */
        @JvmStatic
        fun of(vararg names: String): TaggedHolder {
            try {
                val encoded = arrayOfNulls<ByteSequence>(names.size)
                val buffer = SegmentBuffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = Utf8JsonWriter.replacementChars
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    // Unchanged runs are copied in one go from last up to the character that needs
                    // a replacement; characters at or above U+0080, other than the two separators,
                    // are kept as they are.
                    for (index in 0 until length) {
                        val ch = name[index]
                        val replacement: String
                        // A null table entry means the ASCII character needs no escaping, so the
                        // loop moves on without flushing.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    encoded[i] = buffer.readByteString(buffer.size)
                }
                return TaggedHolder(23, names.clone(), y0_2.M(encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }

    fun resetToDefault() {
        fst = d_2.INSTANCE
    }

    /**
     * Holds the mutex for the whole time a message is shown, so concurrent callers suspend at lock
     * and their messages appear one after another. The state carries the continuation, and the
     * side that shows the message resumes it with the result this method returns.
     */
    suspend fun showSnackbar(visuals: MessageVisuals): Any? {
        val current = snd as MutableValue
        val mutex = fst as Mutex
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine<Any?> { continuation ->
                    current.value = ViewIdentity(visuals, continuation)
                }
            } finally {
                current.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }

    fun toBounds(): WindowInsetsAnimation.Bounds {
        return WindowInsetsAnimation.Bounds((fst as InsetValues).toPlatform(), (snd as InsetValues).toPlatform())
    }

    /**
     * Tag 16 (list): subtracts the average visible item size from the distance and keeps the sign.
     * With visible items of 100, 200 and 300 (integer average 200) and distance -500, the result
     * is -(500-200) = -300. If the distance is smaller than the average, the result is 0.
     */
    override fun computeScrollOffset(velocity: Float, distance: Float): Float {
        when (tag) {
            16 -> {
                val absDistance = abs(distance)
                val layoutInfo = (fst as ListState).layoutInfo()
                var averageSize = 0
                if (!(layoutInfo.visibleItems as List<*>).isEmpty()) {
                    val items = layoutInfo.visibleItems as List<*>
                    val count = items.size
                    var total = 0
                    for (i in 0 until items.size) {
                        total += (items[i] as ListItemInfo).size
                    }
                    // Integer division, so the average is rounded down; with no visible items the
                    // average stays 0 and the full distance is returned.
                    averageSize = total / count
                }
                val remaining = absDistance - averageSize
                val clamped = if (remaining < 0f) 0f else remaining
                return sign(distance) * clamped
            }
            else -> {
                // Pager branch: turns the fling distance into a target page, limits it to the page
                // range and then to one page either side of the current page, and returns the
                // remaining distance signed by velocity.
                val state = fst as PageState
                val pageSize = state.pageSize()
                val layoutResultState = state.layoutResultState
                val pageSizeWithSpacing = (layoutResultState.value as PageLayoutResult).pageSpacing + pageSize
                var offset = 0f
                if (pageSizeWithSpacing != 0) {
                    // A backward fling counts from the page after the first visible one, because
                    // that partly shown page is where a backward move starts.
                    val currentPage = if (velocity < 0f) {
                        state.firstVisiblePage + 1
                    } else {
                        state.firstVisiblePage
                    }
                    // Truncates toward zero. With page size plus spacing 1000, first visible page
                    // 3, velocity 2000 and distance 2500: current 3, target 5, coerced into
                    // 0..pageCount then into 2..4 gives 4, and |(4-3)*1000| - 1000 = 0, so the
                    // offset is 0.
                    val targetPage = (distance / pageSizeWithSpacing).toInt() + currentPage
                    val pageCount = state.pageCount()
                    var pixels = 0
                    val coercedTarget = CommonExtensions.coerceIn(targetPage, 0, pageCount)
                    // page size and spacing are read again but not used
                    state.pageSize()
                    val pageSpacing = (layoutResultState.value as PageLayoutResult).pageSpacing
                    // Long arithmetic keeps current+1 from overflowing when the page index is
                    // Int.MAX_VALUE, and the lower limit is clamped at 0.
                    val start = currentPage.toLong()
                    val lower = start - 1L
                    val upper = start + 1L
                    // the target may move at most one page away from the current one
                    val boundedTarget = CommonExtensions.coerceIn(
                        coercedTarget,
                        (if (lower < 0L) 0L else lower).toInt(),
                        (if (upper > 2147483647L) 2147483647L else upper).toInt()
                    )
                    val pageDistance = abs(
                        (CommonExtensions.coerceIn(boundedTarget, 0, state.pageCount()) - currentPage) * pageSizeWithSpacing
                    ) - pageSizeWithSpacing
                    if (pageDistance >= 0) {
                        pixels = pageDistance
                    }
                    // A zero distance returns 0 with no sign applied; otherwise the sign of
                    // velocity sets the direction.
                    offset = if (pixels == 0) pixels.toFloat() else sign(velocity) * pixels
                }
                return offset
            }
        }
    }

    /**
     * Returns 0 when the client does not need the services. Otherwise it returns the cached value
     * for the client minimum version, with -1 meaning no entry yet.
     */
    fun getClientAvailability(context: Context, client: ApiClient): Int {
        Checks.checkNotNull(context)
        Checks.checkNotNull(client)
        var result = 0
        if (!client.requiresGooglePlayServices()) {
            return 0
        }
        val minApkVersion = client.getMinApkVersion()
        val cache = fst as SparseIntArray
        val cached = synchronized(cache) {
            cache.get(minApkVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        val availability = fst as SparseIntArray
        // Scans the cache under its lock. If some larger version is already cached as 0, result
        // stays 0 and no lookup is made; otherwise result is set to -1 and snd computes the value.
        // Either way the value is stored for this version and returned.
        synchronized(availability) {
            var index = 0
            while (true) {
                if (index >= availability.size()) {
                    result = -1
                    break
                }
                val key = availability.keyAt(index)
                if (key > minApkVersion && availability.get(key) == 0) {
                    break
                }
                index++
            }
            if (result == -1) {
                result = (snd as a_2).b(context, minApkVersion)
            }
            availability.put(minApkVersion, result)
            return result
        }
    }

    /**
     * Runs the block under the shared mutex at user-input priority, so it waits for or preempts
     * other mutations according to that priority, and passes it the event source from fst.
     */
    override suspend fun sendUserInput(block: v0_2) {
        val priority = MutationPriority.UserInput
        (snd as InputMutex).mutate(priority) {
            block.invoke(fst)
        }
    }

    /**
     * A failed task is passed through unchanged. A successful result whose bundle has the
     * "google.messenger" key causes the stored data to be sent again through the client, with the
     * response unwrapped on a direct executor. Any other result returns the original task.
     */
    override fun then(task: PendingTask): Any? {
        val client = fst as RpcClient
        val data = snd as Bundle
        if (!task.isSuccessful()) {
            return task
        }
        val bundle = task.getResult() as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return client.sendRequest(data).onSuccessTask(DirectExecutor.instance, ResponseUnwrapper.instance)
        }
        return task
    }

    override fun openDatabase(fileName: String): DatabaseConnection {
        val manager = snd as h0_2
        // The special name ":memory:" is never turned into a file path; any other name is resolved
        // through the context held by the manager.
        val databasePath = if (fileName != ":memory:") {
            manager.c.a.getDatabasePath(fileName).absolutePath
        } else {
            fileName
        }
        // The cross-process file lock is requested only when neither manager flag is set and the
        // database is file-backed; the thread lock is always taken.
        val openLock = DatabaseOpenLock(databasePath, !manager.a && !manager.b && databasePath != ":memory:")
        val threadLock = openLock.threadLock
        // Locks are taken thread first, then process, and released in reverse order in the finally
        // blocks, so a failure at any step still frees what was acquired.
        threadLock.lock()
        try {
            val processLock = openLock.processLock
            if (processLock != null) {
                try {
                    processLock.lock()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + databasePath +
                            "'. Was a proper path / name used in Room's database builder?",
                        e
                    )
                }
            }
            try {
                // manager.b is true only while h0_2.a runs below. An open that reaches here during
                // that call (for example from an initialization callback) throws instead of
                // re-entering.
                if (manager.b) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?"
                    )
                }
                val connection = (fst as DatabaseDriver).openDatabase(databasePath)
                if (!manager.a) {
                    try {
                        // The flag is reset in finally, so a failed initialization does not leave
                        // later opens rejected.
                        manager.b = true
                        h0_2.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    if (manager.c.g == n0_2.WRITE_AHEAD_LOGGING) {
                        CommonExtensions.execSql("PRAGMA synchronous = NORMAL", connection)
                    } else {
                        CommonExtensions.execSql("PRAGMA synchronous = FULL", connection)
                    }
                    h0_2.b(connection)
                    manager.d.onOpen(connection)
                }
                return connection
            } finally {
                if (processLock != null) {
                    // Closing the channel releases the cross-process lock; the field is set to
                    // null even if close throws, so the lock object never keeps a closed channel.
                    val channel = processLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            processLock.channel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun cancel() {
        // compareAndSet(0, 1) succeeds only on the first call, so the action runs once.
        if ((snd as AtomicFlag).compareAndSet(0, 1)) {
            (fst as CancelAction).invoke()
        }
    }

    /**
     * Forwards to the wrapped callback first, then undoes the delegate state: a pending popup show
     * is removed, and any running fade is cancelled and replaced by a fade to alpha 0 with its own
     * listener.
     */
    override fun onDestroyActionMode(mode: ActionModeHandle) {
        (fst as ModeCallback).onDestroyActionMode(mode)
        val delegate = snd as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            delegate.fadeAnim?.cancel()
            val animator = ViewCompatHelper.animate(delegate.actionModeView)
            animator.alpha(0f)
            delegate.fadeAnim = animator
            animator.setListener(FadeOutListener(this, 2))
        }
        (delegate.appCompatCallback as CompatActivity).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        val animators = ViewCompatHelper.animatorMap
        // Insets are requested again because the mode bar going away can change them, and the back
        // callback is updated once no action mode is active.
        ViewInsetsApi.requestApplyInsets(subDecor)
        delegate.updateBackCallbackState()
    }

    override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        // Requests insets before the wrapped callback prepares the menu, then returns its answer
        // unchanged.
        val subDecor = (snd as CompatDelegate).subDecor
        val animators = ViewCompatHelper.animatorMap
        ViewInsetsApi.requestApplyInsets(subDecor)
        return (fst as ModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * Acts only when count is zero or negative, and only when the store query returns -1.
     */
    override fun onResult(count: Int) {
        val realm: RealmBase = snd as RealmInstance
        if (count <= 0) {
            if (OsObjectStore.d(realm.sharedRealm) == -1L) {
                // The query is repeated inside the write transaction, so OsObjectStore.f runs only
                // if the value is still -1 once the transaction has begun; the transaction is
                // committed either way.
                realm.sharedRealm.beginTransaction()
                if (OsObjectStore.d(realm.sharedRealm) == -1L) {
                    OsObjectStore.f(realm.sharedRealm)
                }
                realm.sharedRealm.commitTransaction()
            }
        }
    }

    override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
        return (fst as ModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
        return (fst as ModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * Recomputes sheet padding and margins from the initial padding plus the current insets, and
     * returns the insets unchanged in every case, so views further down still see them.
     */
    override fun onApplyWindowInsets(input: InsetsCompat, view: View): InsetsCompat {
        val insetsHandler = fst as SheetInsetsHandler
        val initialPadding = snd as InitialPadding
        val start = initialPadding.start
        val end = initialPadding.end
        val bottom = initialPadding.bottom
        val impl = input.impl
        val typeInsets = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val bottomSheetBehavior = insetsHandler.behavior as BottomSheetBehavior<*>
        val top = typeInsets.top
        val right = typeInsets.right
        val left = typeInsets.left
        // The top inset is always stored on the behavior, whatever the other flags say.
        bottomSheetBehavior.w = top
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val paddingBottomInsets = bottomSheetBehavior.o
        if (paddingBottomInsets) {
            bottomSheetBehavior.v = input.getSystemWindowInsetBottom()
            paddingBottom = bottomSheetBehavior.v + bottom
        }
        if (bottomSheetBehavior.p) {
            // Start and end padding swap sides in right-to-left layouts. With start 16, end 8 and
            // left inset 24: left-to-right gives 40, right-to-left gives 32.
            paddingLeft = (if (isRtl) end else start) + left
        }
        val finalRight = if (bottomSheetBehavior.q) (if (!isRtl) end else start) + right else paddingRight

        var needsUpdate = false
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (bottomSheetBehavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            needsUpdate = true
        }
        if (bottomSheetBehavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            needsUpdate = true
        }
        if (bottomSheetBehavior.u && layoutParams.topMargin != typeInsets.top) {
            layoutParams.topMargin = typeInsets.top
            needsUpdate = true
        }
        // Layout params are assigned back only when a margin really changed, which avoids an extra
        // layout pass.
        if (needsUpdate) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, finalRight, paddingBottom)

        val handleGestureInsets = insetsHandler.handleGestureInsets
        if (handleGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom
        }
        // The behavior recomputes through x() only when the bottom padding or the gesture insets
        // were handled.
        if (!paddingBottomInsets && !handleGestureInsets) {
            return input
        }
        bottomSheetBehavior.x()
        return input
    }

    override fun isBlocking(): Boolean {
        return (fst as DatabaseDriver).isBlocking()
    }

    /**
     * Calls with the same key share one run, and calls with a new key wait for every run that was
     * pending when they arrived. If A is pending and B arrives, B waits for A; a second A while
     * the first is pending joins the first instead of running again.
     */
    suspend fun runOnce(key: RequestKey, block: suspend () -> Unit) {
        val entries = snd as ArrayList<PendingEntry>
        val mutex = fst as Mutex
        mutex.lock()
        val outcome: Any
        try {
            val existing = entries.firstOrNull { it.key == key }
            outcome = if (existing == null) {
                // The predecessors are the jobs pending at the moment of entry, taken while the
                // lock is held, so the order of runs follows the order in which calls took the
                // mutex.
                val predecessors = entries.map { it.job }
                val entry = PendingEntry(key, block)
                entries.add(entry)
                NewRun(predecessors, entry)
            } else {
                ExistingRun(existing)
            }
        } finally {
            mutex.unlock(null)
        }
        when (outcome) {
            is NewRun -> {
                // Both waiting and the block are wrapped, so a failure or cancellation is recorded
                // instead of skipping the cleanup below.
                val result = runCatching {
                    CoroutineBuilders.awaitAll(outcome.predecessors)
                    outcome.entry.block.invoke()
                }
                // Cleanup runs non-cancellable: the entry is always removed and its job always
                // completed, so later callers joining it never hang. The stored failure is then
                // rethrown to this caller.
                CoroutineBuilders.withContext(NonCancellableContext.instance) {
                    val lock = fst as Mutex
                    lock.lock()
                    try {
                        (snd as ArrayList<PendingEntry>).remove(outcome.entry)
                    } finally {
                        lock.unlock(null)
                    }
                    outcome.entry.job.completeWith(result)
                }
                result.getOrThrow()
            }
            is ExistingRun -> {
                val job = outcome.entry.job
                (job as JobBase).join()
                // After join the job must be complete; its state is read directly to tell a
                // cancellation apart from other failures.
                val jobState = JobBase.stateUpdater.get(job)
                if (jobState is IncompleteState) {
                    throw IllegalStateException("This job has not completed yet")
                }
                val failure = jobState as? FailedState
                if (failure?.cause is CancellationException) {
                    // the earlier run was cancelled, so try again
                    runOnce(key, block)
                } else {
                    (job as DeferredJob).await()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Entries keep insertion order and appear that way in toString. add(3, "x") then add(null,
     * "y") on an owner of class Foo gives "Foo{x=3, y=null}".
     */
    fun add(value: Any?, name: String) {
        (fst as ArrayList<String>).add(name + "=" + value.toString())
    }

    /**
     * The time for point n goes into slot n-1. When the points outnumber the slots the array is
     * copied two larger; the sixth point makes it size 8, with the new slots zero-filled.
     */
    fun addPoint(point: VelocityPoint, eventTime: Float) {
        val points = fst as ArrayList<VelocityPoint>
        points.add(point)
        if ((snd as FloatArray).size < points.size) {
            snd = (snd as FloatArray).copyOf(points.size + 2)
        }
        (snd as FloatArray)[points.size - 1] = eventTime
    }

    /**
     * Tag 16 (list): finds the closest snap position at or before zero and at or after zero among
     * scrollable items, then chooses one by fling speed and direction.
     */
    override fun computeSnapOffset(velocity: Float): Float {
        when (tag) {
            16 -> {
                val state = fst as ListState
                val items = state.layoutInfo().visibleItems
                val snapAnchor = snd as SnapAnchor
                val size = (items as Collection<*>).size
                var direction = 0
                var largestLower = Float.NEGATIVE_INFINITY
                var smallestUpper = Float.POSITIVE_INFINITY
                for (i in 0 until size) {
                    val item = (items as List<*>)[i] as ListItemInfo
                    val measured = item as? MeasuredListItem
                    // Items reporting isNonScrollable are skipped, so they never become a snap
                    // target.
                    if (measured == null || !measured.isNonScrollable()) {
                        val viewportSize = IconHelpers.singleAxisViewportSize(state.layoutInfo())
                        val beforePadding = -state.layoutInfo().viewportStartOffset
                        val afterPadding = state.layoutInfo().afterContentPadding
                        val itemSize = item.size
                        val itemOffset = item.offset
                        val itemCount = state.layoutInfo().totalItemsCount
                        val layoutPosition =
                            itemOffset.toFloat() - snapAnchor.position(viewportSize, itemSize, beforePadding, afterPadding)
                        if (layoutPosition <= 0f && layoutPosition > largestLower) {
                            largestLower = layoutPosition
                        }
                        if (layoutPosition >= 0f && layoutPosition < smallestUpper) {
                            smallestUpper = layoutPosition
                        }
                    }
                }
                val density = (state.layoutInfoState.value as ListLayoutInfo).density
                // Below the minimum fling velocity (converted to pixels with the layout density)
                // direction stays 0 and the nearer bound wins. With positions -120 and 80, a slow
                // fling picks 80, a fast positive fling picks 80 and a fast negative fling picks
                // -120.
                if (!(abs(velocity) < density.toPx(SnapDefaults.minFlingVelocity))) {
                    direction = if (velocity > 0f) 1 else 2
                }
                val result = when (direction) {
                    0 -> if (abs(smallestUpper) <= abs(largestLower)) smallestUpper else largestLower
                    1 -> smallestUpper
                    2 -> largestLower
                    else -> 0f
                }
                // A side with no candidate stays infinite, and an infinite result becomes 0 so no
                // scroll happens.
                return if (result != Float.POSITIVE_INFINITY && result != Float.NEGATIVE_INFINITY) result else 0f
            }
            else -> {
                // Pager branch: collects the same two bounds from visible pages, then the selector
                // in snd chooses the result, which must be one of the bounds or 0.
                val state = fst as PageState
                val snapAnchor = state.layoutInfo().snapPosition
                val pages = state.layoutInfo().visiblePagesInfo
                val size = pages.size
                var smallestUpper = Float.POSITIVE_INFINITY
                var largestLower = Float.NEGATIVE_INFINITY
                for (i in 0 until size) {
                    val page = pages[i] as PageInfo
                    val viewportSize = PagerLayout.viewportSize(state.layoutInfo())
                    val beforePadding = -state.layoutInfo().viewportStartOffset
                    val afterPadding = state.layoutInfo().afterContentPadding
                    val pageSize = state.layoutInfo().pageSize
                    val pageOffset = page.offset
                    state.pageCount()
                    val layoutPosition =
                        pageOffset.toFloat() - snapAnchor.position(viewportSize, pageSize, beforePadding, afterPadding)
                    if (layoutPosition <= 0f && layoutPosition > largestLower) {
                        largestLower = layoutPosition
                    }
                    if (layoutPosition >= 0f && layoutPosition < smallestUpper) {
                        smallestUpper = layoutPosition
                    }
                }
                // When only one side has a candidate, both bounds take that value, so the selector
                // never receives an infinity from one side only.
                if (largestLower == Float.NEGATIVE_INFINITY) {
                    largestLower = smallestUpper
                }
                if (smallestUpper == Float.POSITIVE_INFINITY) {
                    smallestUpper = largestLower
                }
                // At the end of the content a forward fling is pinned to 0 on both sides;
                // otherwise only the forward bound is zeroed.
                if (!state.canScrollForward()) {
                    if (PagerSnapping.isScrollingForward(state, velocity)) {
                        largestLower = 0f
                        smallestUpper = 0f
                    } else {
                        smallestUpper = 0f
                    }
                }
                // At the start the backward bound is always zeroed, and the forward bound too
                // unless the fling moves forward.
                if (!state.canScrollBackward()) {
                    val forward = PagerSnapping.isScrollingForward(state, velocity)
                    largestLower = 0f
                    if (!forward) {
                        smallestUpper = 0f
                    }
                }
                val (lowerBound, upperBound) = Pair(largestLower, smallestUpper)
                val finalOffset =
                    ((snd as SnapOffsetSelector).invoke(velocity, lowerBound, upperBound) as Number).toFloat()
                // Any other selector answer throws IllegalStateException with the message below.
                if (finalOffset != lowerBound && finalOffset != upperBound && finalOffset != 0f) {
                    androidx.compose.foundation.internal.throwIllegalStateException("Final Snapping Offset Should Be one of $lowerBound, $upperBound or 0.0")
                }
                return if (finalOffset != Float.POSITIVE_INFINITY && finalOffset != Float.NEGATIVE_INFINITY) finalOffset else 0f
            }
        }
    }

    /**
     * Throws unless output.c equals output.d, and only then wraps the array allocated by the
     * capacity constructor.
     */
    fun toByteString(): h_2 {
        val output = fst as n_2
        val remaining = output.c - output.d
        if (remaining != 0) {
            throw IllegalStateException("Did not write as much data as expected.")
        }
        return h_2(snd as ByteArray)
    }

    fun getBuffer(): n_2 {
        return fst as n_2
    }

    fun getInputMethodManager(): InputMethodManager {
        return (snd as Lazy<*>).value as InputMethodManager
    }

    fun getConnection(): RealmBase {
        return snd as RealmBase
    }

    fun getObjectHandle(): v_2 {
        return fst as v_2
    }

    /**
     * Shifts the stored int right by the field offset and masks bitWidth bits. With value 10,
     * offset 1 and width 1: 10 >>> 1 is 5, 5 and 1 is 1, which equals value 1, so the result is
     * true.
     */
    fun getFlag(instance: Any?, property: PropertyRef): Boolean {
        val field = snd as FlagField
        val value = ((fst as t_2).get(instance) as Number).toInt()
        return ((value ushr field.offset) and ((1 shl field.bitWidth) - 1)) == field.value
    }

    /**
     * Tags 1, 8 and 19 have their own format; every other tag uses the default Any form.
     */
    override fun toString(): String {
        when (tag) {
            1 -> return "Bounds{lower=" + (fst as InsetValues?) + " upper=" + (snd as InsetValues?) + "}"
            8 -> {
                val variable = fst as SolverVar?
                var result = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        result = result + (fst as SolverVar).strengths[i] + " "
                    }
                }
                return result + "] " + (fst as SolverVar?)
            }
            19 -> {
                val builder = StringBuilder(100)
                builder.append(snd!!.javaClass.simpleName)
                builder.append('{')
                val fields = fst as ArrayList<*>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i] as String)
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Tag 26 returns the first cursor position after offset (option 0, CURSOR_AFTER). Otherwise it
     * steps forward through boundaries until the character before the position is not whitespace.
     * With "ab  cd" and boundaries at 0, 2, 4 and 6, nextEnd(2) skips 4 and returns 6.
     */
    fun nextEnd(offset: Int): Int {
        when (tag) {
            26 -> {
                val paint: Paint = snd as TextPaint
                val text = fst as CharSequence
                return paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
            }
            else -> {
                var position = offset
                do {
                    position = (snd as WordBoundaries).following(position)
                    if (position == -1) {
                        return -1
                    }
                } while (Character.isWhitespace((fst as CharSequence)[position - 1]))
                return position
            }
        }
    }

    /**
     * Tag 26 also returns -1 when no cursor position follows the one found. The word branch steps
     * forward until the character at the position is not whitespace and returns -1 at the end of
     * the text. With "ab  cd", nextStart(0) skips 2 and returns 4.
     */
    fun nextStart(offset: Int): Int {
        when (tag) {
            26 -> {
                val paint: Paint = snd as TextPaint
                val text = fst as CharSequence
                val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 0)
                return if (cursor == -1 ||
                    (snd as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 0) == -1
                ) -1 else cursor
            }
            else -> {
                val text = fst as CharSequence
                var position = offset
                do {
                    position = (snd as WordBoundaries).following(position)
                    if (position == -1 || position == text.length) {
                        return -1
                    }
                } while (Character.isWhitespace(text[position]))
                return position
            }
        }
    }

    /**
     * On close it calls activity.a() and tells the content module, when the SDK core is
     * initialized; it returns before any window change. Otherwise it adjusts the window flags and
     * shows the web view.
     */
    fun onLoadFinished(shouldClose: Boolean) {
        val activity = snd as TransparentActivity
        if (shouldClose) {
            HashMap<Any?, Any?>()
            val openActivities = TransparentActivity.g
            activity.a()
            val initCount = SdkCore.initCount
            val core = SdkHolder.instance
            if (core.isInitialized) {
                core.contentModule.onContentClosed()
            }
            return
        }
        activity.window.clearFlags(24)
        activity.window.addFlags(262176)
        // The config is c when activity.a equals 2, otherwise d; when the chosen config is null or
        // keeps the system UI, the system UI and bar colors are left unchanged.
        val config = if (activity.a == 2) {
            activity.c
        } else {
            activity.d
        }
        if (config != null && !config.keepSystemUi) {
            activity.window.decorView.systemUiVisibility = 5894
            activity.window.navigationBarColor = 0
            activity.window.statusBarColor = 0
            activity.window.addFlags(Int.MIN_VALUE)
            activity.window.clearFlags(134217728)
            activity.window.clearFlags(67108864)
        }
        (fst as ContentWebView).visibility = 0
    }

    /**
     * Tag 26 moves to the cursor position before offset (option 2, CURSOR_BEFORE) and returns -1
     * when none exists or none precedes it. The word branch steps back until the character before
     * is not whitespace and returns -1 at position 0. With "ab  cd", previousEnd(6) skips 4 and
     * returns 2.
     */
    fun previousEnd(offset: Int): Int {
        when (tag) {
            26 -> {
                val paint: Paint = snd as TextPaint
                val text = fst as CharSequence
                val cursor = paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
                return if (cursor == -1 ||
                    (snd as TextPaint).getTextRunCursor(text, 0, text.length, false, cursor, 2) == -1
                ) -1 else cursor
            }
            else -> {
                var position = offset
                do {
                    position = (snd as WordBoundaries).preceding(position)
                    if (position == -1 || position == 0) {
                        return -1
                    }
                } while (Character.isWhitespace((fst as CharSequence)[position - 1]))
                return position
            }
        }
    }

    /**
     * Tag 26 returns the cursor position before offset. The word branch steps back until the
     * character at the position is not whitespace. With "ab  cd", previousStart(6) returns 4,
     * since "c" sits there.
     */
    fun previousStart(offset: Int): Int {
        when (tag) {
            26 -> {
                val paint: Paint = snd as TextPaint
                val text = fst as CharSequence
                return paint.getTextRunCursor(text, 0, text.length, false, offset, 2)
            }
            else -> {
                var position = offset
                do {
                    position = (snd as WordBoundaries).preceding(position)
                    if (position == -1) {
                        return -1
                    }
                } while (Character.isWhitespace((fst as CharSequence)[position]))
                return position
            }
        }
    }
}
