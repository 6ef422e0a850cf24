/*
 * Bundles unrelated roles into one class: a data-point store with conflict handling, a lazy
 * ViewModel holder, bidi-aware caret placement in a text Layout, an awaiter registry, an
 * annotation-argument forwarder, an image-loader builder and plain value holders. Each constructor
 * records a role code in state and fills the five untyped fields with that role's objects. Methods
 * cast those fields back to the types their role expects, so a method works only on an instance
 * from the matching constructor. Storage methods take the StorageGate, call the DAO, map entities
 * through EntityMapper with the JSON format and rewrap SQLException as InternalStorageException.
 */
package app.datapoint

import access.StorageGate
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteConstraintException
import android.graphics.drawable.Drawable
import android.os.StatFs
import android.text.Layout
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.motion.widget.i0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import bidi.BidiRun
import binary.AnnotationCollector
import com.meldalio.architecture.viewmodel.android.statesave.StateSaver
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException
import components.ComponentList
import components.InterceptorList
import conflict.Conflict
import conflict.ConflictPolicy
import constants.ClassLiteral
import constants.NestedAnnotation
import counters.Awaiter
import counters.VersionCounter
import buffers.ItemBuffer
import descriptors.AnnotationData
import device.DeviceRef
import disposables.LambdaDisposable
import download.HttpDownloader
import entity.EntityMapper
import events.ConnectionEvents
import fetch.FetcherFactory
import handles.Disposable
import handles.EmptyDisposable
import http.ClientInfo
import http2.Http2Session
import http2.PushHandler
import http2.StreamListener
import ids.DataPointId
import imaging.ImageLoader
import imaging.LoadDispatcher
import imaging.LoadStats
import imaging.LoaderExecutor
import imaging.MemoryCache
import imaging.RequestTransformer
import imaging.WorkerThreadFactory
import java.io.File
import java.text.Bidi
import java.util.LinkedHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kmetadata.VersionInfo
import kmetadata.VersionKind
import kmetadata.VersionLevel
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import locking.AccessMode
import logging.WarningLog
import mapping.Mapper
import metadata.VersionNumber
import naming.ClassIdentifier
import naming.Identifier
import net.ConnectionSocket
import network.DiskCache
import network.HttpClient
import network.HttpClientBuilder
import observer.StoreObserver
import pairs.ValuePair
import query.Grouping
import query.Ordering
import query.TimeWindow
import querybuilder.QueryBuilder
import registry.ComponentRegistry
import release.AwaiterRelease
import requirements.RequirementKind
import serialization.JsonFormat
import storage.ConflictRecord
import dto.DataPoint2
import app.datapoint3.DataPointInfoDao
import storage.DataPointStorage
import app.datapoint3.SyncState
import storage.UpsertConflictsTask
import tasks.TaskScheduler
import textlayout.LayoutLines
import types.DataType
import visitor.ArgumentVisitor
import visitor.ArrayArgumentVisitor

class DataPointStore : Lazy<ViewModel>, ArgumentVisitor, DataPointStorage {
    /**
     * Role code written by each constructor: 4 component lists, 9 version requirement, 2
     * saved-state map, the int constructor's own argument, 0 drawable assets, 5 text layout, 10
     * data-point store, 1 lazy ViewModel, 3 mutable registry copy, 6 annotation forwarder, 7 task
     * scheduler, 11 image-loader builder. Only toString reads it, for codes 9 and 12.
     */
    @JvmField
    val state: Int

    /**
     * Main object of the role, such as the awaiter lock, the Layout, the StorageGate, the Context,
     * the delegate collector or the ViewModel class; a method called on an instance of another
     * role fails at its cast.
     */
    @JvmField
    var writes: Any? = null

    /**
     * Holds the awaiter VersionCounter, the per-paragraph Bidi cache, the JSON format, the loader
     * executor or the ViewModel factory producer, depending on role.
     */
    @JvmField
    var activeSubscribers: Any? = null

    /**
     * Holds the pending-awaiter buffer, the per-paragraph computed flags, the extra argument
     * passed to EntityMapper, the memory cache or the fetcher-factory list, depending on role.
     */
    @JvmField
    var values: Any? = null

    /**
     * Holds the spare awaiter buffer, the reusable char buffer of the Layout role, the ViewModel
     * once value has created it, or the request transformer, depending on role; null means not yet
     * created for the lazy uses.
     */
    @JvmField
    var liveData: Any? = null

    /**
     * Holds the DAO, the paragraph-end list, the recorded awaiter failure, the HTTP downloader or
     * the ViewModelStore producer, depending on role; for awaiters a non-null value makes every
     * later registration fail, and none of these methods clears it.
     */
    @JvmField
    var subscribers: Any? = null

    /**
     * Stores the five lists directly, in the same slots the registry constructor fills with
     * copies.
     */
    constructor(
        interceptors: InterceptorList,
        mappers: ComponentList,
        keyers: ComponentList,
        fetcherFactories: ComponentList,
        decoderFactories: ComponentList
    ) {
        state = 4
        writes = interceptors
        subscribers = mappers
        activeSubscribers = keyers
        values = fetcherFactories
        liveData = decoderFactories
    }

    /**
     * Holds a version requirement printed by toString code 9; errorCode and message are optional
     * and left out of the text when null.
     */
    constructor(
        version: VersionNumber,
        kind: RequirementKind,
        level: DeprecationLevel,
        errorCode: Int?,
        message: String?
    ) {
        state = 9
        writes = version
        subscribers = kind
        activeSubscribers = level
        values = errorCode
        liveData = message
    }

    /**
     * Copies the initial entries into a new mutable map, so putValue never changes the caller's
     * map, and starts with empty flow maps; StateSaver receives this instance.
     */
    constructor(initialState: Map<String, Any?>) {
        state = 2
        writes = initialState.toMutableMap()
        subscribers = LinkedHashMap<String, Any?>()
        activeSubscribers = LinkedHashMap<String, MutableStateFlow<Any?>>()
        values = LinkedHashMap<String, MutableStateFlow<Any?>>()
        liveData = StateSaver(this, 2)
    }

    /**
     * Kind 12 leaves all five fields null. Any other kind sets up the awaiter role: a lock object,
     * a counter at generation 0 with no awaiters, and two empty buffers that clearAll swaps.
     */
    constructor(kind: Int) {
        state = kind
        when (kind) {
            12 -> {
            }
            else -> {
                writes = Any()
                activeSubscribers = VersionCounter(0)
                values = ItemBuffer()
                liveData = ItemBuffer()
            }
        }
    }

    /**
     * Keeps the asset manager of the callback when it is a View; any other callback, null
     * included, logs a warning and leaves values null. liveData holds a font file extension.
     */
    constructor(callback: Drawable.Callback?) {
        state = 0
        writes = ValuePair()
        subscribers = HashMap<Any?, Any?>()
        activeSubscribers = HashMap<Any?, Any?>()
        liveData = ".ttf"
        if (callback !is View) {
            WarningLog.warn("LottieDrawable must be inside of a view for images to work.")
            values = null
        } else {
            values = callback.context.assets
        }
    }

    /**
     * Splits the layout text into paragraphs by recording each exclusive paragraph end, then
     * prepares one Bidi slot and one computed flag per paragraph, filled later by createLineBidi.
     */
    constructor(layout: Layout) {
        state = 5
        writes = layout
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        // every paragraph ends after its '\n', the last one at the end of the text
        do {
            end = (writes as Layout).text.indexOf('\n', end, false)
            // For "ab\ncd" this records 3 then 5; for "ab\n" only 3, since the loop stops once an
            // end reaches the text length; for empty text a single end of 0, so the list is never
            // empty.
            end = if (end < 0) {
                (writes as Layout).text.length
            } else {
                end + 1
            }
            paragraphEnds.add(end)
        } while (end < (writes as Layout).text.length)
        subscribers = paragraphEnds
        val size = paragraphEnds.size
        // A null slot is a valid cached result, so the separate BooleanArray, not the slot, tells
        // whether createLineBidi has already run for that paragraph.
        val paragraphBidis = ArrayList<Bidi?>(size)
        for (i in 0 until size) {
            paragraphBidis.add(null)
        }
        activeSubscribers = paragraphBidis
        values = BooleanArray((subscribers as ArrayList<Int>).size)
        (subscribers as ArrayList<Int>).size
    }

    /**
     * Data-point store role: the gate guards DAO access, json and extra go into every EntityMapper
     * conversion, and a StoreObserver is built on this instance.
     */
    constructor(gate: StorageGate, dataPointDao: DataPointInfoDao, json: JsonFormat, extra: i0_2) {
        state = 10
        writes = gate
        subscribers = dataPointDao
        activeSubscribers = json
        values = extra
        liveData = StoreObserver(this)
    }

    /**
     * Only the producers are stored; value calls them on first access.
     */
    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory,
        extrasProducer: () -> Extras
    ) {
        state = 1
        writes = viewModelClass
        subscribers = storeProducer
        activeSubscribers = factoryProducer
        values = extrasProducer
    }

    /**
     * Copies every registry list into a new mutable list, so addSubscriber and addRegistration
     * extend the copies and leave the registry's own lists unchanged.
     */
    constructor(registry: ComponentRegistry) {
        state = 3
        writes = registry.interceptors.toMutableList()
        subscribers = registry.mappers.toMutableList()
        activeSubscribers = registry.keyers.toMutableList()
        values = registry.fetcherFactories.toMutableList()
        liveData = registry.decoderFactories.toMutableList()
    }

    /**
     * Plain visit calls go to the delegate held in writes, while visitEnd also reads the target,
     * name and elements from the other fields.
     */
    constructor(
        delegate: AnnotationCollector,
        target: AnnotationCollector,
        name: Identifier?,
        elements: ArrayList<AnnotationData>
    ) {
        state = 6
        subscribers = delegate
        activeSubscribers = target
        values = name
        liveData = elements
        writes = delegate
    }

    /**
     * Starts with StreamListener.REFUSING and PushHandler.CANCEL; setDispatcher and setListener
     * replace them, and setClientInfo adds the socket and a client name.
     */
    constructor(taskRunner: TaskScheduler) {
        state = 7
        writes = taskRunner
        activeSubscribers = StreamListener.REFUSING
        values = PushHandler.CANCEL
    }

    /**
     * Only the application context is kept; createCache later builds every part that was not set
     * beforehand.
     */
    constructor(context: Context?) {
        state = 11
        requireNotNull(context) { "Context must not be null." }
        writes = context.applicationContext
    }

    /**
     * Makes one getByIds call for all incoming ids and throws when any row comes back, listing the
     * ids already stored.
     */
    @Throws(IdConstraintViolationException::class)
    suspend fun assertNoPersistedIds(incoming: Iterable<DataPoint2>) {
        val dao = subscribers as DataPointInfoDao
        val exists = dao.getByIds(incoming.map { it.data.id })
        if (exists.isNotEmpty()) {
            throw IdConstraintViolationException("Attempt to insert data with already persisted ids: ${exists.map { it.id }}")
        }
    }

    /**
     * Looks up each point that has a source by origin, type and key, one DAO call per point;
     * points without a source are skipped, so a batch with no sources never throws.
     */
    @Throws(SourceConstraintViolationException::class)
    suspend fun assertNoPersistedSources(incoming: Iterable<DataPoint2>) {
        val dao = subscribers as DataPointInfoDao
        val exists = incoming.mapNotNull { dataPoint ->
            val source = dataPoint.data.source
            if (source == null) null else dao.findBySource(source.origin, source.type, source.key)
        }
        if (exists.isNotEmpty()) {
            throw SourceConstraintViolationException("Attempt to insert data with already persisted source: ${exists.map { it.source }}")
        }
    }

    /**
     * Works once per instance: a second call, or a call after createCache built its own
     * downloader, throws IllegalStateException.
     */
    fun setDownloader(localDataDownloader: HttpDownloader) {
        check(subscribers as HttpDownloader? == null) { "Downloader already set." }
        subscribers = localDataDownloader
    }

    /**
     * Replaces the CANCEL push handler from the task-scheduler constructor; unlike setDownloader
     * it can be called again.
     */
    fun setListener(dataUpdateListener: PushHandler) {
        values = dataUpdateListener
    }

    /**
     * Runs under the same lock as registerAwaiter. The full buffer is swapped with the spare,
     * which is empty because the previous call cleared it, so each awaiter is handed to block once
     * and later registrations land in an empty buffer. The counter then moves to the next
     * generation with zero awaiters.
     */
    fun clearAll(block: (Any?) -> Unit) {
        synchronized(writes!!) {
            val squats = values as ItemBuffer
            values = liveData as ItemBuffer
            liveData = squats
            // the upper bits of the counter hold a 4-bit generation, the lower 27 bits the awaiter count
            val counter = activeSubscribers as VersionCounter
            var current: Int
            // From generation 15 with 4 awaiters, (15 + 1) and 0xf is 0, so the new value is 0;
            // from generation 2 it becomes 3 shl 27.
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
            // Block runs while the lock is held, so a registerAwaiter call from another thread
            // waits until every awaiter has been handed over.
            val size = squats.size
            for (index in 0 until size) {
                block.invoke(squats.get(index))
            }
            squats.clear()
        }
    }

    /**
     * Clamps the offset to the end of its own line before asking the Layout, so an offset past the
     * text end is measured at the last line's end.
     */
    fun getOffsetHorizontal(offset: Int, primary: Boolean): Float {
        val layout = writes as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        val value = if (offset > lineEnd) lineEnd else offset
        return if (primary) layout.getPrimaryHorizontal(value)
        else layout.getSecondaryHorizontal(value)
    }

    /**
     * Checks each point by id first and by source only when the id has no row, so each point
     * yields at most one conflict; the result keeps input order and is empty when nothing matches.
     */
    suspend fun findConflicts(dataPoints: Iterable<DataPoint2>, policy: ConflictPolicy): List<Conflict> {
        val result = ArrayList<Conflict>()
        for (dataPoint in dataPoints) {
            val conflict = findConflictById(dataPoint, policy) ?: findConflictBySource(dataPoint, policy)
            if (conflict != null) {
                result.add(conflict)
            }
        }
        return result
    }

    /**
     * True while the low 27 bits, the awaiter count, are above zero; the generation bits are
     * masked off, so 3 shl 27, generation 3 with no awaiters, gives false.
     */
    fun isInUse(): Boolean = ((activeSubscribers as VersionCounter).get() and 0x7ffffff) > 0

    /**
     * Gives the x position of an offset on a line boundary where bidi runs can change direction;
     * downstream offsets, offsets inside a line and the very start and end of the text go straight
     * to getOffsetHorizontal. At a boundary it orders the line's runs visually and picks a line
     * edge or the edge of the neighbouring run.
     */
    fun getHorizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = writes as Layout
        if (!upstream) {
            return getOffsetHorizontal(offset, primary)
        }
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetHorizontal(offset, primary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getOffsetHorizontal(offset, primary)
        }
        // Upstream is true here, so an offset that ends one paragraph is assigned to that
        // paragraph rather than the next.
        val paragraph = findParagraphIndex(offset, upstream)
        // Layout reports -1 for a right-to-left paragraph; isRtl starts as the paragraph direction
        // and may be flipped below.
        var isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1
        // Trailing whitespace is left out of the line handed to Bidi, so runs end at the last
        // visible character.
        val visibleEnd = sumOf(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraph)
        // Bidi line offsets are relative to the paragraph start; a null paragraph Bidi, meaning
        // one direction throughout, leads to the single-run branch at the end.
        val lineBidi = createLineBidi(paragraph)?.createLineBidi(lineStart - paragraphStart, visibleEnd - paragraphStart)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            // Run bounds are made absolute by adding lineStart; an odd level marks a right-to-left
            // run.
            val runs = Array(runCount) { i ->
                BidiRun(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1
                )
            }
            val levels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
            // Reorders the runs array in place into visual order, so index 0 is the leftmost run.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            // At a line start the run beginning at the offset is found, and for the primary
            // position, or when the run's direction equals isRtl, the direction flips. Then the
            // leftmost run with isRtl gives the line's left edge, the rightmost without it the
            // right edge, and otherwise the start of the visually preceding or following run is
            // used.
            if (offset == lineStart) {
                val index = runs.indexOfFirst { it.start == offset }
                val run = runs[index]
                if (primary || isRtl == run.isRtl) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].start)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].start)
            }
            // Here the offset equals lineEnd, so an offset inside trailing whitespace is pulled
            // back to the visible end: for a line "ab  " from 0 to 4 the run end searched is 2.
            val end = if (offset > visibleEnd) sumOf(offset, lineStart) else offset
            val index = runs.indexOfFirst { it.end == end }
            val run = runs[index]
            // The flip test is the exact negation of the line-start case, and run ends replace run
            // starts.
            if (!primary && isRtl != run.isRtl) {
                isRtl = !isRtl
            }
            if (index == 0 && isRtl) {
                return layout.getLineLeft(line)
            }
            if (index == runCount - 1 && !isRtl) {
                return layout.getLineRight(line)
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(runs[index - 1].end)
            }
            return layout.getPrimaryHorizontal(runs[index + 1].end)
        }
        // With one direction on the line, its first character decides: in a left-to-right
        // paragraph starting with a left-to-right character and primary set, isRtl flips to true,
        // so a line start returns the left edge and a line end the right edge.
        val rtlCharAt = layout.isRtlCharAt(lineStart)
        if (primary || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        if (if (offset == lineStart) isRtl else !isRtl) {
            return layout.getLineLeft(line)
        }
        return layout.getLineRight(line)
    }

    /**
     * Returns null when no row has this id; otherwise pairs the incoming point with the stored one
     * and its stored conflict record, which may be null, under the policy's strategy.
     */
    suspend fun findConflictById(dataPoint: DataPoint2, policy: ConflictPolicy): Conflict? {
        val json = activeSubscribers as JsonFormat
        val dao = subscribers as DataPointInfoDao
        val entity = dao.findById(dataPoint.data.id) ?: return null
        val existing = EntityMapper.toDataPoint(entity, json, values as i0_2)
        val info = dao.findConflictInfo(entity.id)
        val existingInfo = if (info != null) EntityMapper.toConflictRecord(info, json) else null
        return Conflict(dataPoint, existing, existingInfo, policy.strategy)
    }

    /**
     * Takes a line number and returns its end with trailing whitespace trimmed, never before the
     * line start.
     */
    fun getLineVisibleEnd(trim: Int): Int {
        val layout = writes as Layout
        return sumOf(layout.getLineEnd(trim), layout.getLineStart(trim))
    }

    /**
     * Binary search over the sorted exclusive paragraph ends. An offset equal to an end belongs to
     * the next paragraph unless isStartHyphenEdit is set, which moves it back to the paragraph it
     * ends. With ends [3, 5]: offset 4 gives 1, offset 0 gives 0, and offset 3 gives 1, or 0 with
     * the flag set.
     */
    fun findParagraphIndex(paragraphStartIndex: Int, isStartHyphenEdit: Boolean): Int {
        var index = (subscribers as ArrayList<Int>).binarySearch(paragraphStartIndex)
        index = if (index < 0) {
            -(index + 1)
        } else {
            index + 1
        }
        val r = if (isStartHyphenEdit && index > 0) {
            if (paragraphStartIndex == (subscribers as ArrayList<Int>)[index-1]) {
                index - 1
            } else index
        } else index
        return r
    }

    /**
     * Paragraph 0 starts at 0; any other starts where the previous one ended, so paragraph 1 of
     * ends [3, 5] starts at 3.
     */
    fun getParagraphStart(paragraphIndex: Int) = if (paragraphIndex == 0) 0 else (subscribers as ArrayList<Int>)[paragraphIndex - 1]

    /**
     * Points without a source give null at once; otherwise the lookup by origin, type and key
     * builds the conflict the same way as the id lookup.
     */
    suspend fun findConflictBySource(dataPoint: DataPoint2, policy: ConflictPolicy): Conflict? {
        val json = activeSubscribers as JsonFormat
        val dao = subscribers as DataPointInfoDao
        val source = dataPoint.data.source ?: return null
        val entity = dao.findBySource(source.origin, source.type, source.key) ?: return null
        val existing = EntityMapper.toDataPoint(entity, json, values as i0_2)
        val info = dao.findConflictInfo(entity.id)
        val existingInfo = if (info != null) EntityMapper.toConflictRecord(info, json) else null
        return Conflict(dataPoint, existing, existingInfo, policy.strategy)
    }

    /**
     * Walks back from min while above start, skipping line feeds, spaces and the listed Unicode
     * spaces, and returns the index just after the last other character, never below start; U+2007
     * stops the scan like a visible character. For "ab  \n" with min 5 and start 0 the result is
     * 2.
     */
    fun sumOf(min: Int, start: Int): Int {
        var value = min
        while (value > start) {
            when (val it = (writes as Layout).text[value - 1]) {
                '\n', ' ',
                '\u205F', '\u3000',
                '\u1680' -> value--
                in '\u2000'..'\u200A' -> if (it == '\u2007') return value else value--
                else -> return value
            }
        }
        return value
    }

    /**
     * Replaces the REFUSING stream listener from the task-scheduler constructor; can be called any
     * number of times.
     */
    fun setDispatcher(dataUpdateDispatcher: ConnectionEvents) {
        activeSubscribers = dataUpdateDispatcher
    }

    /**
     * Null throws IllegalArgumentException and a second call throws IllegalStateException;
     * createCache builds its own memory cache only when none was set here.
     */
    fun setMemoryCache(memoryDataCache: MemoryCache?) {
        requireNotNull(memoryDataCache) { "Memory cache must not be null." }
        check(values as MemoryCache? == null) { "Memory cache already set." }
        values = memoryDataCache
    }

    /**
     * Overwrites the row with the given id with the mapped data point under the write gate.
     */
    suspend fun upsertSource(id: Long, dataPoint: DataPoint2) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val dao = subscribers as DataPointInfoDao
            val entity = EntityMapper.toEntity(dataPoint, activeSubscribers as JsonFormat)
            dao.replaceById(id, entity)
        }
        catch(e : SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Stores the value even when no flow is registered for the key; when a flow exists in either
     * map, its value is set too, so collectors see the change.
     */
    fun putValue(obj: Any?, str: String) {
        (writes as MutableMap<String, Any?>)[str] = obj
        (activeSubscribers as MutableMap<String, MutableStateFlow<Any?>>)[str]?.value = obj
        (values as MutableMap<String, MutableStateFlow<Any?>>)[str]?.value = obj
    }

    /**
     * The stored name is ClientInfo.name, a space, then the given client name.
     */
    fun setClientInfo(socket: ConnectionSocket, clientName: String) {
        subscribers = socket
        liveData = "${ClientInfo.name} $clientName"
    }

    /**
     * Saves the conflict record together with a data point marked CONFLICT carrying the remote
     * data; it keeps the local point's id when there is a local point and takes the remote id
     * otherwise.
     */
    suspend fun removeConflicting(updates: ConflictRecord) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val json = activeSubscribers as JsonFormat
            val localPoint = updates.localPoint
            val remotePoint = updates.remotePoint
            val id = if (localPoint != null) localPoint.id else remotePoint.id
            val dataPoint = DataPoint2(id, SyncState.CONFLICT, remotePoint.data)
            val dao = subscribers as DataPointInfoDao
            val info = EntityMapper.toConflictEntity(updates, json)
            val entity = EntityMapper.toEntity(dataPoint, json)
            dao.saveConflict(info, entity)
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Reads up to batchSize rows whose status is DIRTY or CLIENT_DELETED under the read gate and
     * maps each to a DataPoint2; the argument is a row count.
     */
    @Throws(InternalStorageException::class)
    override suspend fun loadById(batchSize: Int): List<DataPoint2> {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val entities = dao.findByStatus(batchSize, listOf("DIRTY", "CLIENT_DELETED"))
            return entities.map { EntityMapper.toDataPoint(it, activeSubscribers as JsonFormat, values as i0_2) }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Replaces the stored conflict for this record; the local id passed to the DAO is null when
     * the record has no local point.
     */
    override suspend fun findByKey(conflict: ConflictRecord) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val dao = subscribers as DataPointInfoDao
            val info = EntityMapper.toConflictEntity(conflict, activeSubscribers as JsonFormat)
            val localPoint = conflict.localPoint
            val localId = if (localPoint != null) localPoint.id else null
            dao.replaceConflict(info, localId)
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Builds one query from device, time window, types, validity, ordering, count and grouping,
     * then converts the returned rows under the read gate.
     */
    override suspend fun queryDataPoints(
        types: Set<DataType>,
        isValid: Boolean,
        device: DeviceRef,
        window: TimeWindow,
        ordering: Ordering,
        grouping: Grouping,
        count: Int?
    ): List<DataPoint2> {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val query = QueryBuilder.forTypes(device, window, types, isValid, ordering, count, grouping)
            val rows = dao.query(query)
            // Rows are drained front to back, so the result keeps DAO order and is sized to the
            // row count up front.
            val pending = ArrayDeque(rows)
            val result = ArrayList<DataPoint2>(pending.size)
            while (!pending.isEmpty()) {
                result.add(EntityMapper.rowToDataPoint(pending.removeFirst(), activeSubscribers as JsonFormat, values as i0_2))
            }
            return result
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Only reads: returns the stored conflict record for the id, or null when there is none.
     */
    override suspend fun removeById(id: Long): ConflictRecord? {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val info = dao.findConflictInfo(id)
            if (info != null) {
                return EntityMapper.toConflictRecord(info, activeSubscribers as JsonFormat)
            }
            return null
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Tries one batch insert first. On a constraint failure it checks the batch for repeated ids
     * and sources, which throw their own exceptions, then looks for stored conflicts; with none it
     * throws InternalStorageException naming the ids, otherwise UpsertConflictsTask runs in a DAO
     * transaction with the policy, the points, the conflicts and this store.
     */
    override suspend fun updateStatuses(dataPoints: Iterable<DataPoint2>, policy: ConflictPolicy) {
        val dao = subscribers as DataPointInfoDao
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            try {
                dao.insertAll(dataPoints.map { EntityMapper.toEntity(it, activeSubscribers as JsonFormat) })
            } catch (e: SQLiteConstraintException) {
                // fall back to resolving the conflicting data points one by one
                checkDuplicateIds(dataPoints)
                checkDuplicateSources(dataPoints)
                val conflicts = findConflicts(dataPoints, policy)
                if (conflicts.isEmpty()) {
                    throw InternalStorageException(
                        "during upsert; sources attempted to add: ${dataPoints.map { DataPointId(it.data.id) }}",
                        e
                    )
                }
                dao.runInTransaction(UpsertConflictsTask(policy, dataPoints, conflicts, this))
            }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Only reads: maps the rows found for the given ids under the read gate.
     */
    override suspend fun deleteByIds(ids: Iterable<DataPointId>): List<DataPoint2> {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val entities = dao.getByIds(ids.map { it.value })
            return entities.map { EntityMapper.toDataPoint(it, activeSubscribers as JsonFormat, values as i0_2) }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Passes the type codes as shorts and returns the value of the row findLatest gives for the
     * device; null when no row matches or the row's data is null.
     */
    @Throws(InternalStorageException::class)
    override suspend fun queryIds(types: Set<DataType>, isValid: Boolean, device: DeviceRef): Any? {
        try {
            val codes = types.map { it.code.toShort() }
            val dao = subscribers as DataPointInfoDao
            val row = dao.findLatest(device.id, codes, isValid)
            if (row != null) {
                val data = EntityMapper.rowToDataPoint(row, activeSubscribers as JsonFormat, values as i0_2).data
                if (data != null) {
                    return data.value
                }
            }
            return null
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Creates the ViewModel on first access from the store, factory and extras producers and
     * caches it in liveData; later calls return the cached one without calling the producers. The
     * class's qualified name forms the lookup key, so a class without one throws
     * IllegalArgumentException.
     */
    override val value: ViewModel
        get() {
            val cached = liveData as ViewModel?
            if (cached == null) {
                val store = (subscribers as () -> ViewModelStore).invoke()
                val factory = (activeSubscribers as () -> ViewModelProvider.Factory).invoke()
                val extras = (values as () -> Extras).invoke()
                val provider = com.google.firebase.messaging.f0_2(store, factory, extras)
                val modelClass = writes as KClass<*>
                val name = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                val created = provider.l(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(name))
                liveData = created
                return created
            }
            return cached
        }

    /**
     * Updates the rows of the given points under the write gate; a constraint failure becomes
     * DataPointSourceDuplicatedException listing their sources, other SQL errors
     * InternalStorageException.
     */
    override suspend fun markSynchronized(dataPoints: Iterable<DataPoint2>) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            try {
                val dao = subscribers as DataPointInfoDao
                dao.update(dataPoints.map { EntityMapper.toEntity(it, activeSubscribers as JsonFormat) })
            } catch (e: SQLiteConstraintException) {
                throw DataPointSourceDuplicatedException("during update; sources: ${dataPoints.map { it.data.source }}", e)
            }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Inserts a new conflict record, where findByKey replaces one; the local id is null when the
     * record has no local point.
     */
    override suspend fun getDataPointCount(conflict: ConflictRecord) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val dao = subscribers as DataPointInfoDao
            val info = EntityMapper.toConflictEntity(conflict, activeSubscribers as JsonFormat)
            val localPoint = conflict.localPoint
            val localId = if (localPoint != null) localPoint.id else null
            dao.insertConflict(info, localId)
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    @Throws(
        InternalStorageException::class,
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class
    )
    /**
     * Tries one batch insert. On a constraint failure the cause is sought in a fixed order, each
     * with its own exception: repeated ids in the batch, repeated sources in the batch, ids
     * already stored, sources already stored. The in-batch checks need no DAO call. If none
     * applies, an InternalStorageException lists the sources.
     */
    override suspend fun insert(list: Iterable<DataPoint2>) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            try {
                val dao = subscribers as DataPointInfoDao
                dao.insertAll(list.map { EntityMapper.toEntity(it, activeSubscribers as JsonFormat) })
                return
            } catch (e: SQLiteConstraintException) {
                checkDuplicateIds(list)
                checkDuplicateSources(list)
                assertNoPersistedIds(list)
                assertNoPersistedSources(list)
                throw InternalStorageException("during insert; sources attempted to add: ${list.map { it.data.source }}", e)
            }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * True once value has created and cached the ViewModel.
     */
    override fun isInitialized(): Boolean = liveData as ViewModel? != null

    /**
     * Deletes the rows only if every id exists; sets are compared, so order and repeats do not
     * matter. With ids 1, 2, 5 and stored rows 1 and 2, it throws DataPointNotExistingException
     * for 5 and deletes nothing.
     */
    override suspend fun updateAll(ids: ArrayList<DataPointId>) {
        val dao = subscribers as DataPointInfoDao
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val idValues = ArrayList<Long>(ids.size)
            for (id in ids) {
                idValues.add(id.value)
            }
            val existing = dao.getExistingIds(idValues).toSet()
            if (existing != idValues.toSet()) {
                val found = existing.map { DataPointId(it.toLong()) }
                throw DataPointNotExistingException(ids - found.toSet())
            }
            dao.deleteByIds(idValues)
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Only reads: maps the rows found for the given keys under the read gate.
     */
    @Throws(InternalStorageException::class)
    override suspend fun insertAll(keys: ArrayList<Any?>): List<DataPoint2> {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val entities = dao.getByKeys(keys)
            return entities.map { EntityMapper.toDataPoint(it, activeSubscribers as JsonFormat, values as i0_2) }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * The DAO returns how many rows it deleted; zero means the id had no row and becomes
     * DataPointNotExistingException.
     */
    @Throws(DataPointNotExistingException::class, InternalStorageException::class)
    override suspend fun deleteDataPoint(id: Long) {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val dao = subscribers as DataPointInfoDao
            val deleted = dao.deleteById(id)
            if (deleted == 0) {
                throw DataPointNotExistingException(listOf(DataPointId(id)))
            }
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Returns the mapped point for the id, or null when no row exists.
     */
    override suspend fun getDataPoint(id: Long): DataPoint2? {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val entity = dao.findById(id)
            if (entity != null) {
                return EntityMapper.toDataPoint(entity, activeSubscribers as JsonFormat, values as i0_2)
            }
            return null
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Ends the delegate first, then stores the one collected element as a NestedAnnotation under
     * name in the target's arguments, replacing any earlier value for that name; single() throws
     * when the list holds zero or several elements.
     */
    override fun visitEnd() {
        (subscribers as AnnotationCollector).visitEnd()
        val target = activeSubscribers as AnnotationCollector
        val name = values as Identifier?
        val nested = NestedAnnotation((liveData as ArrayList<AnnotationData>).single())
        (target.arguments as HashMap<Identifier?, Any>)[name] = nested
    }

    /**
     * Re-emits each count from the DAO flow as an Int.
     */
    override fun numberOfUnsynchronizedDataPoints(): Flow<Int> {
        val dao = subscribers as DataPointInfoDao
        return dao.observeUnsynchronizedCount().map { count -> count.toInt() }
    }

    /**
     * Same row conversion as queryDataPoints, for one type code between from and to in the given
     * ordering.
     */
    override suspend fun queryByType(type: Short, from: Long, to: Long, ordering: Ordering): List<DataPoint2> {
        try {
            (writes as StorageGate).acquire(AccessMode.READ)
            val dao = subscribers as DataPointInfoDao
            val query = QueryBuilder.forType(type, from, to, ordering)
            val rows = dao.query(query)
            val pending = ArrayDeque(rows)
            val result = ArrayList<DataPoint2>(pending.size)
            while (!pending.isEmpty()) {
                result.add(EntityMapper.rowToDataPoint(pending.removeFirst(), activeSubscribers as JsonFormat, values as i0_2))
            }
            return result
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    /**
     * Appends a factory and type pair to the fetcher-factory list; values must be the mutable list
     * made by the registry constructor.
     */
    fun addRegistration(fetcherFactory: FetcherFactory, type: Class<*>) {
        (values as MutableList<Any>).add(fetcherFactory to type)
    }

    /**
     * Array, enum, class-literal, annotation and plain visits go straight to the delegate in
     * writes; only visitEnd adds work.
     */
    override fun visitArray(name: Identifier?): ArrayArgumentVisitor =
        (writes as AnnotationCollector).visitArray(name)

    override fun visitEnum(name: Identifier?, enumClass: ClassIdentifier, entry: Identifier) {
        (writes as AnnotationCollector).visitEnum(name, enumClass, entry)
    }

    /**
     * Deletes every data point row under the write gate.
     */
    @Throws(InternalStorageException::class)
    override suspend fun reset() {
        try {
            (writes as StorageGate).acquire(AccessMode.WRITE)
            val dao = subscribers as DataPointInfoDao
            dao.deleteAll()
        } catch (e: SQLException) {
            throw InternalStorageException(e)
        }
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral) {
        (writes as AnnotationCollector).visitClassLiteral(name, value)
    }

    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier?): ArgumentVisitor =
        (writes as AnnotationCollector).visitAnnotation(classId, name)

    /**
     * Code 9 prints "since", the version, a space and the level, adding " error N" and ": message"
     * only when they are non-null. Code 12 prints each part by name and throws
     * UninitializedPropertyAccessException at the first of kind, level or version that is null.
     * Other codes use the default text.
     */
    override fun toString(): String {
        when (state) {
            9 -> {
                val message = liveData as String?
                val builder = StringBuilder("since ").append(writes as VersionNumber).append(' ')
                    .append(activeSubscribers as DeprecationLevel)
                val errorCode = values as Int?
                return builder.append(if (errorCode != null) " error $errorCode" else "")
                    .append(if (message != null) ": $message" else "").toString()
            }
            12 -> {
                val builder = StringBuilder("KmVersionRequirement(kind=")
                val kind = writes as VersionKind?
                    ?: throw UninitializedPropertyAccessException("lateinit property kind has not been initialized")
                val builder1 = builder.append(kind).append(", level=")
                val level = subscribers as VersionLevel?
                    ?: throw UninitializedPropertyAccessException("lateinit property level has not been initialized")
                val builder2 = builder1.append(level).append(", version=")
                val version = values as VersionInfo?
                    ?: throw UninitializedPropertyAccessException("lateinit property version has not been initialized")
                return builder2.append(version).append(", errorCode=").append(activeSubscribers as Int?)
                    .append(", message=").append(liveData as String?).append(')').toString()
            }
            else -> return super.toString()
        }
    }

    override fun visit(name: Identifier?, value: Any?) {
        (writes as AnnotationCollector).visit(name, value)
    }

    /**
     * Appends a mapper and type pair to the mapper list copied by the registry constructor.
     */
    fun addSubscriber(mapper: Mapper, type: Class<*>) {
        (subscribers as MutableList<Any>).add(mapper to type)
    }

    /**
     * Under the lock, an awaiter arriving after a recorded failure fails at once and gets an empty
     * disposable. Otherwise the count rises, the awaiter is queued, and the generation in effect
     * is kept for AwaiterRelease. From generation 3 with 2 awaiters, the next value has count 3,
     * so it is not the first, and generation 3.
     */
    fun registerAwaiter(awaiter: Awaiter, onFirstAwaiter: (() -> Any?)?): Disposable {
        val generation = Ref.IntRef()
        generation.element = -1
        val isFirst: Boolean
        synchronized(writes!!) {
            val failure = subscribers as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return EmptyDisposable.INSTANCE
            }
            val counter = activeSubscribers as VersionCounter
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            isFirst = (0x7ffffff and next) == 1
            generation.element = (next ushr 27) and 0xf
            (values as ItemBuffer).add(awaiter)
        }
        // onFirstAwaiter runs outside the lock, so other threads can register meanwhile. If it
        // throws, the first failure is recorded, every queued awaiter is failed and removed, and
        // the counter moves to the next generation with zero awaiters; later registrations then
        // fail at once.
        if (isFirst && onFirstAwaiter != null) {
            try {
                onFirstAwaiter.invoke()
            } catch (e: Throwable) {
                synchronized(writes!!) {
                    if (subscribers as Throwable? == null) {
                        subscribers = e
                        val pending = values as ItemBuffer
                        val items = pending.items
                        val size = pending.size
                        for (index in 0 until size) {
                            (items[index] as Awaiter).fail(e)
                        }
                        (values as ItemBuffer).clear()
                        val counter = activeSubscribers as VersionCounter
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return LambdaDisposable(AwaiterRelease(awaiter, this, generation))
    }

    /**
     * Computes a paragraph's Bidi once and caches it, including a null result for text that needs
     * no reordering or forms a single run. The characters are copied into the reusable buffer from
     * liveData when it is large enough, otherwise into a new array.
     */
    fun createLineBidi(paragraphIndex: Int): Bidi? {
        val layout = writes as Layout
        val paragraphEnds = subscribers as ArrayList<Int>
        val paragraphBidis = activeSubscribers as ArrayList<Bidi?>
        val computed = values as BooleanArray
        if (computed[paragraphIndex]) {
            return paragraphBidis[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]
        val end = paragraphEnds[paragraphIndex]
        val length = end - start
        val buffer = liveData as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Maps the Layout direction -1 to Bidi flag 1, right-to-left base direction; any other
            // direction uses 0, left to right.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        paragraphBidis[paragraphIndex] = bidi
        computed[paragraphIndex] = true
        // The array a kept Bidi was built from is never offered again as the buffer: if it was the
        // shared buffer, the buffer is dropped; if it was new, the old buffer stays. With a null
        // result the array just used, possibly the larger new one, becomes the buffer.
        var reusable: CharArray? = chars
        if (bidi != null) {
            val current = liveData as CharArray?
            reusable = if (chars === current) null else current
        }
        liveData = reusable
        return bidi
    }

    fun newDispatcher(): Http2Session = Http2Session(this)

    /**
     * Fills each missing part with a default, keeping any downloader or memory cache set
     * beforehand, then wires them; one LoadStats built on the memory cache is shared by the
     * dispatcher and the loader.
     */
    fun createCache(): ImageLoader {
        val context = writes as Context
        if (subscribers as HttpDownloader? == null) {
            val cacheDir = context.applicationContext.cacheDir
            val file = File(cacheDir, "picasso-cache")
            if (!file.exists()) {
                file.mkdirs()
            }
            // about 2% of the file system, kept between 5 MB and 50 MB
            var size = 5242880L
            try {
                val statFs = StatFs(file.absolutePath)
                // On a 16 GB file system one fiftieth is about 320 MB and is capped at 50 MB; on
                // 100 MB it is 2 MB and is raised to 5 MB. If StatFs rejects the path, the 5 MB
                // start value is kept.
                size = statFs.blockCountLong * statFs.blockSizeLong / 50L
            } catch (ignored: IllegalArgumentException) {
            }
            val max = maxOf(minOf(size, 52428800L), 5242880L)
            val builder = HttpClientBuilder()
            builder.cache = DiskCache(file, max)
            subscribers = HttpDownloader(HttpClient(builder))
        }
        if (values as MemoryCache? == null) {
            values = MemoryCache(context)
        }
        if (activeSubscribers as LoaderExecutor? == null) {
            // Three core and three maximum threads with zero keep-alive, taking tasks from a
            // priority queue.
            activeSubscribers = LoaderExecutor(
                3,
                3,
                0L,
                TimeUnit.MILLISECONDS,
                PriorityBlockingQueue<Runnable>(),
                WorkerThreadFactory()
            )
        }
        if (liveData as RequestTransformer? == null) {
            liveData = RequestTransformer.IDENTITY
        }
        val stats = LoadStats(values as MemoryCache)
        val dispatcher = LoadDispatcher(
            context,
            activeSubscribers as LoaderExecutor,
            ImageLoader.HANDLER,
            subscribers as HttpDownloader,
            values as MemoryCache,
            stats
        )
        return ImageLoader(context, dispatcher, values as MemoryCache, liveData as RequestTransformer, stats)
    }

    companion object {
        /**
         * Throws IdConstraintViolationException listing every id that appears more than once in
         * the input, without touching storage.
         */
        @JvmStatic
        @Throws(IdConstraintViolationException::class)
        fun checkDuplicateIds(incoming: Iterable<DataPoint2>) {
            val duplicates = findDuplicateKeys(incoming) { it.data.id }
            if (duplicates.isNotEmpty()) {
                throw IdConstraintViolationException("Duplicate id in the incoming dataset: $duplicates")
            }
        }

        @JvmStatic
        @Throws(SourceConstraintViolationException::class)
        fun checkDuplicateSources(incoming: Iterable<DataPoint2>) {
            // Points without a source are dropped first, so several null sources never count as
            // duplicates.
            val sourceBased = incoming.filter { it.data.source != null }
            val duplicates = findDuplicateKeys(sourceBased) { it.data.source }
            if (duplicates.isNotEmpty()) {
                throw SourceConstraintViolationException("Duplicate source in the incoming dataset: $duplicates")
            }
        }

        /**
         * Counts each key and keeps those seen more than once; for ids 1, 2, 1, 3, 3, 3 the result
         * is {1, 3}.
         */
        @JvmStatic
        fun findDuplicateKeys(incoming: Iterable<DataPoint2>, key: (DataPoint2) -> Any?): Set<Any?> =
            incoming.groupingBy(key).eachCount().filter { it.value > 1 }.keys
    }
}
