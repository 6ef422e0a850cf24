package datapoint.storage

import access.AccessMode
import android.content.Context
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
import annotations.ArgumentCollector
import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayArgumentVisitor
import blocks.DaoBlock
import callbacks.RemoveAwaiter
import clock.FrameAwaiter
import clock.PendingCounter
import collection.AwaiterList
import com.google.firebase.messaging.f0_2
import com.meldalio.architecture.viewmodel.android.statesave.StateSnapshotProvider
import com.meldalio.cgm.feature.nightlow.android.card.SourceLookupQuery
import com.meldalio.cgm.feature.pattern.android.card.StateQuery
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException
import conflicts.ConflictBlock
import constants.AnnotationConstant
import constants.ClassLiteral
import core.LazyValue
import core.RequirementLevel
import counting.CountFlow
import dbutil.DatabaseCalls
import descriptors.AnnotationDescriptor
import disposal.DisposableWrapper
import downloader.Downloader
import entity.DataPointEntity
import entity.DataPointInfoRow
import entity.EntityMappers
import entity.RemoteDataPointEntity
import extras.ModelExtras
import factories.ComponentFactory
import flows.FlowQueries
import fonts.NamePair
import gate.AccessGate
import handle.Disposable
import handle.EmptyHandle
import hooks.RepositoryHook
import http2.Connection
import http2.ConnectionListener
import http2.PushObserver
import httpclient.Client
import httpclient.ClientBuilder
import httpclient.DiskCache
import datamodel.DataPointId
import imageloader.Dispatcher
import imageloader.ImageExecutor
import imageloader.ImageLoader
import imageloader.ImageThreadFactory
import imageloader.MemoryCache
import imageloader.RequestTransformer
import imageloader.Stats
import java.io.File
import java.text.Bidi
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kmversion.VersionKind
import kmversion.VersionLevel
import kmversion.VersionNumber
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import mapping.Mapper
import names.ClassId
import names.Name
import naming.ClientNames
import pooling.PooledConnection
import queries.IdQuery
import query.SortOrder
import query.SourceFilter
import query.TimeRangeFilter
import rawsql.RawSqlQuery
import reflection.ModelClass
import registry.ComponentSet
import requirements.RequirementKind
import selection.Selector
import serialization.JsonCodec
import shapes.Outline
import shapes.Segment
import sockets.BufferedSocket
import sqlclauses.SourceFilterClauses
import storage.ConflictTransaction
import storage.DataPoint
import storage.DataPointDao
import storage.DataPointIdsTransaction
import storage.DataPointStorage
import storage.LatestDataPointQuery
import storage.RemoteDataPoint
import storage.RemoteDataPointTransaction
import storage.SyncState
import storage.UpsertConflictsBlock
import sync.ConflictCandidate
import sync.SyncContext
import tasks.TaskRunner
import textruns.BidiRun
import textutil.LayoutLines
import textutil.SqlPlaceholders
import com.quanoto.rmf.dawn.time.TimeRange
import types.DataType
import versions.Version

/**
 * getValue serves LazyValue, the visit methods serve AnnotationArgumentVisitor, and the suspend
 * overrides serve DataPointStorage; each group works only on an instance built by the matching
 * constructor.
 */
public class DataPointRepository : LazyValue, AnnotationArgumentVisitor, DataPointStorage {
    // Tells which role this instance plays; the meaning of the fields below depends on it.
    @JvmField
    public val kind: Int

    /**
     * Main dependency of the role: the AccessGate for storage, the Layout for text, the lock
     * object for awaiters, the Context for image loading, the ViewModel class, or the collector
     * that visit calls forward to.
     */
    @JvmField
    public var first: Any? = null

    /**
     * The JsonCodec for storage, the per-paragraph Bidi cache for text, the PendingCounter for
     * awaiters, the ImageExecutor for image loading, the factory producer for the ViewModel role,
     * or the target collector for annotations.
     */
    @JvmField
    public var third: Any? = null

    /**
     * Passed to the entity mappers in the storage role; in the other roles it holds the
     * computed-paragraph flags, the pending AwaiterList, the MemoryCache, the extras producer, the
     * argument name, or the push observer.
     */
    @JvmField
    public var fourth: Any? = null

    /**
     * The RepositoryHook for storage, the reusable char buffer for text, the spare AwaiterList for
     * awaiters, the RequestTransformer for image loading, the cached ViewModel, or the collected
     * annotation elements.
     */
    @JvmField
    public var fifth: Any? = null

    /**
     * The DataPointDao for storage, the list of paragraph ends for text, the first stored failure
     * for awaiters, the Downloader for image loading, the store producer, the delegate collector,
     * or the socket set by setSocket.
     */
    @JvmField
    public var second: Any? = null

    public constructor(
        outline: Outline?,
        firstSegment: Segment?,
        secondSegment: Segment?,
        thirdSegment: Segment?,
        fourthSegment: Segment?
    ) {
        kind = 5
        first = outline
        second = firstSegment
        third = secondSegment
        fourth = thirdSegment
        fifth = fourthSegment
    }

    /**
     * Kind 10 values feed toString, which prints them as the word since, then the version and
     * level, followed by the error code and message only when they are non-null.
     */
    public constructor(
        version: Version?,
        requirementKind: RequirementKind,
        level: RequirementLevel?,
        errorCode: Int?,
        message: String?
    ) {
        kind = 10
        first = version
        second = requirementKind
        third = level
        fourth = errorCode
        fifth = message
    }

    public constructor(initialState: Map<String, Any?>) {
        kind = 3
        // toMutableMap makes a new LinkedHashMap, so putValue can write to it without changing the
        // caller's map. The three maps below start empty, and putValue reads the second and third
        // of them as key-to-flow maps.
        first = initialState.toMutableMap()
        second = LinkedHashMap<String, Any?>()
        third = LinkedHashMap<String, Any?>()
        fourth = LinkedHashMap<String, Any?>()
        fifth = StateSnapshotProvider(this, 2)
    }

    /**
     * Only kind 9 gets initial values: a lock object, a counter at zero and two awaiter lists,
     * which resumeAwaiters swaps. For any other kind every slot stays null until something assigns
     * it through the public fields or setters.
     */
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                first = Any()
                third = PendingCounter(0)
                fourth = AwaiterList()
                fifth = AwaiterList()
            }
            else -> {
            }
        }
    }

    public constructor(callback: Drawable.Callback?) {
        kind = 0
        first = NamePair()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        // The asset manager comes from the view's context. Without a View there is no context to
        // take it from, so fourth stays null after the warning is logged.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            fourth = null
        } else {
            fourth = callback.context.assets
        }
    }

    public constructor(layout: Layout) {
        kind = 6
        first = layout
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        // Records the exclusive end of each paragraph, counting the newline in the paragraph it
        // closes. For "ab\ncd" the ends are [3, 5]; for "ab\n" they are [3]; for empty text they
        // are [0], so the list always has at least one entry.
        do {
            end = layout.text.indexOf('\n', end)
            if (end < 0) {
                end = layout.text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < layout.text.length)
        second = paragraphEnds
        val size = paragraphEnds.size
        // The Bidi slots start null and the flags start false, one per paragraph; paragraphBidi
        // fills both lazily.
        val bidis = ArrayList<Bidi?>(size)
        for (index in 0 until size) {
            bidis.add(null)
        }
        third = bidis
        fourth = BooleanArray((second as ArrayList<*>).size)
    }

    public constructor(database: AccessGate?, dataPointDao: DataPointDao, json: JsonCodec, serializers: i0_2?) {
        kind = 11
        first = database
        second = dataPointDao
        third = json
        fourth = serializers
        // The hook receives this instance.
        fifth = RepositoryHook(this)
    }

    public constructor(
        viewModelClass: ModelClass,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        // The three producers are stored, not called; getValue calls them once, on first access.
        kind = 1
        first = viewModelClass
        second = storeProducer
        third = factoryProducer
        fourth = extrasProducer
    }

    public constructor(components: ComponentSet) {
        kind = 4
        // Copies the lists so that addMapper and addFactory can append to them without changing
        // the ComponentSet.
        first = components.primary.toMutableList()
        second = components.secondary.toMutableList()
        third = components.tertiary.toMutableList()
        fourth = components.quaternary.toMutableList()
        fifth = components.quinary.toMutableList()
    }

    public constructor(delegate: ArgumentCollector, target: ArgumentCollector, name: Name?, elements: ArrayList<*>) {
        // The delegate goes in both first and second. The visit methods forward through first, and
        // visitEnd uses second before it writes the result into the target.
        kind = 7
        second = delegate
        third = target
        fourth = name
        fifth = elements
        first = delegate
    }

    public constructor(taskRunner: TaskRunner) {
        kind = 8
        first = taskRunner
        // Starts with the default listener and push observer; setListener and setPushObserver
        // replace them before buildConnection passes this instance on.
        third = ConnectionListener.DEFAULT
        fourth = PushObserver.DEFAULT
    }

    public constructor(context: Context?) {
        kind = 12
        if (context == null) {
            throw IllegalArgumentException("Context must not be null.")
        }
        // Keeps the application context rather than the given one, so the built loader holds no
        // reference to a shorter-lived context.
        first = context.applicationContext
    }

    @Throws(IdConstraintViolationException::class)
    public suspend fun checkIdsNotPersisted(dataPoints: Iterable<DataPoint>) {
        val dataPointDao = second as DataPointDao
        val ids = dataPoints.map { it.content.id }
        val persisted = DatabaseCalls.withTransaction(
            dataPointDao.database,
            DataPointIdsTransaction(dataPointDao, ids, null, 1)
        ) as List<DataPointEntity>
        if (persisted.isNotEmpty()) {
            throw IdConstraintViolationException(
                "Attempt to insert data with already persisted ids: ${persisted.map { it.id }}"
            )
        }
    }

    @Throws(SourceConstraintViolationException::class)
    public suspend fun checkSourcesNotPersisted(dataPoints: Iterable<DataPoint>) {
        val persisted = ArrayList<DataPointEntity>()
        for (dataPoint in dataPoints) {
            val source = dataPoint.content.source
            val entity = if (source == null) {
                null
            } else {
                val dataPointDao = second as DataPointDao
                DatabaseCalls.perform(
                    dataPointDao.database,
                    true,
                    false,
                    SourceLookupQuery(source.reference, source.code, source.origin, 2)
                ) as DataPointEntity?
            }
            if (entity != null) {
                persisted.add(entity)
            }
        }
        if (persisted.isNotEmpty()) {
            throw SourceConstraintViolationException(
                "Attempt to insert data with already persisted source: ${persisted.map { it.source }}"
            )
        }
    }

    public fun setDownloader(downloader: Downloader?) {
        // The downloader can be set only once. Passing null while none is set leaves the slot
        // empty, and buildImageLoader then creates its default.
        if (second as Downloader? != null) {
            throw IllegalStateException("Downloader already set.")
        }
        second = downloader
    }

    public fun setPushObserver(pushObserver: PushObserver?) {
        fourth = pushObserver
    }

    public fun resumeAwaiters(action: (Any?) -> Any?) {
        synchronized(first!!) {
            // Swaps the pending and spare lists under the lock. Awaiters added while the action
            // runs go into the fresh list, and the drained list is cleared and kept as the next
            // spare.
            val current = fourth as AwaiterList
            fourth = fifth as AwaiterList
            fifth = current
            val counter = third as PendingCounter
            var value: Int
            // Clears the pending count and moves the generation on by one.
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((((value ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val size = current.size
            for (index in 0 until size) {
                // The action runs while the lock is held, so it must not call back into addAwaiter
                // on another thread and wait for that call.
                action(current.get(index))
            }
            current.clear()
        }
    }

    public fun horizontalPosition(offset: Int, primary: Boolean): Float {
        val layout = first as Layout
        var position = offset
        // An offset past the end of its line, such as one beyond the text length, is clamped to
        // that line's end before the Layout is queried.
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(position))
        if (position > lineEnd) {
            position = lineEnd
        }
        if (primary) {
            return layout.getPrimaryHorizontal(position)
        }
        return layout.getSecondaryHorizontal(position)
    }

    public suspend fun findConflicts(dataPoints: Iterable<DataPoint>, context: SyncContext): List<ConflictCandidate> {
        // Checks for an id match first and for a source match only when there is none, so each
        // data point gives at most one candidate. Points that match nothing are skipped, and input
        // order is kept.
        val conflicts = ArrayList<ConflictCandidate>()
        for (dataPoint in dataPoints) {
            val candidate = findConflictById(dataPoint, context) ?: findConflictBySource(dataPoint, context)
            if (candidate != null) {
                conflicts.add(candidate)
            }
        }
        return conflicts
    }

    public fun hasAwaiters(): Boolean {
        // Masks off the generation bits; a nonzero count means addAwaiter has added awaiters since
        // the last reset.
        return ((third as PendingCounter).get() and 0x7ffffff) > 0
    }

    public fun horizontalPosition(offset: Int, primary: Boolean, upstream: Boolean): Float {
        // Differs from the two-argument form only when upstream is set and the offset lies on a
        // line boundary that is neither the text start nor the text end. Every other case
        // delegates to that form.
        val layout = first as Layout
        if (!upstream) {
            return horizontalPosition(offset, primary)
        }
        val line = LayoutLines.lineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, primary)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphForOffset(offset, upstream)
            // rtl starts as the base direction of the paragraph; getParagraphDirection returns -1
            // for right-to-left.
            var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            // Trailing whitespace is left out, so the line Bidi covers only the visible text up to
            // visibleEnd.
            val visibleEnd = lastVisibleOffset(lineEnd, lineStart)
            val paragraphStart = paragraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStart
            val visibleEndInParagraph = visibleEnd - paragraphStart
            val paragraphBidi = paragraphBidi(paragraph)
            // createLineBidi takes offsets relative to the paragraph, hence the subtraction.
            // paragraphBidi returns null for single-direction paragraphs, and that case falls
            // through to the branch that checks only the first character.
            val lineBidi = paragraphBidi?.createLineBidi(lineStartInParagraph, visibleEndInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Run bounds are shifted back to text offsets, and a run counts as right-to-left
                // when its embedding level is odd.
                val runs = Array(runCount) { index ->
                    BidiRun(
                        lineBidi.getRunStart(index) + lineStart,
                        lineBidi.getRunLimit(index) + lineStart,
                        lineBidi.getRunLevel(index) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount) { index -> lineBidi.getRunLevel(index).toByte() }
                // Puts the runs array in visual order, left to right, by their levels, so
                // neighbouring indices are visual neighbours.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    // Finds the visual slot of the run that begins at the line start.
                    var index = 0
                    while (true) {
                        if (index >= runCount) {
                            index = -1
                            break
                        }
                        if (runs[index].start == offset) {
                            break
                        }
                        index++
                    }
                    val run = runs[index]
                    // Here rtl is flipped for the primary caret or when the run's direction
                    // matches the paragraph. After that, true means the caret attaches to the left
                    // neighbour, and false to the right.
                    if (primary || rtl == run.isRtl) {
                        rtl = !rtl
                    }
                    // A run at the visual edge in the chosen direction has no neighbour, so the
                    // line's own left or right bound is used.
                    if (index == 0 && rtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runCount - 1 && !rtl) {
                        return layout.getLineRight(line)
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].start)
                }
                // The runs stop at visibleEnd, so a line end that includes trailing whitespace is
                // matched against the last visible offset.
                val target = if (offset > visibleEnd) lastVisibleOffset(offset, lineStart) else offset
                var index = 0
                while (true) {
                    if (index >= runCount) {
                        index = -1
                        break
                    }
                    if (runs[index].end == target) {
                        break
                    }
                    index++
                }
                val run = runs[index]
                // At a line end the rule differs from the start case: the direction flips only for
                // the secondary caret when the run's direction differs from the paragraph.
                if (!primary && rtl != run.isRtl) {
                    rtl = !rtl
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].end)
            }
            // No usable multi-run Bidi: the line is treated as one direction, taken from its first
            // character.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || rtl == rtlCharAt) {
                rtl = !rtl
            }
            // At the line start, rtl selects the left bound; at the line end, the choice is
            // reversed.
            if (if (offset == lineStart) rtl else !rtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return horizontalPosition(offset, primary)
    }

    public suspend fun findConflictById(dataPoint: DataPoint, context: SyncContext): ConflictCandidate? {
        val json = third as JsonCodec
        val dataPointDao = second as DataPointDao
        // Looks up the stored row with the same id, using the query that getDataPointById uses; no
        // row means no conflict.
        val entity = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            IdQuery(dataPoint.content.id, 17)
        ) as DataPointEntity?
            ?: return null
        val existing = EntityMappers.toDataPoint(entity, json, fourth as i0_2)
        // Also loads the remote copy stored under that id, the one getRemoteDataPoint reads. The
        // candidate's remote part is null when no remote copy exists.
        val remoteEntity = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            IdQuery(entity.id, 18)
        ) as RemoteDataPointEntity?
        val remote = if (remoteEntity != null) EntityMappers.toRemoteDataPoint(remoteEntity, json) else null
        // The candidate pairs the incoming point with the stored one and carries the origin of the
        // sync context.
        return ConflictCandidate(dataPoint, existing, remote, context.origin)
    }

    public fun visibleLineEnd(line: Int): Int {
        val layout = first as Layout
        // Gives the offset just past the last non-whitespace character of the line, or the line
        // start if the line is all whitespace.
        return lastVisibleOffset(layout.getLineEnd(line), layout.getLineStart(line))
    }

    public fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = second as ArrayList<Int>
        // The ends are ascending. A hit means the offset equals an end, which is the start of the
        // next paragraph, hence the increment. A miss gives the insertion point, which is the
        // first paragraph whose end is greater.
        var paragraph = paragraphEnds.binarySearch(offset)
        if (paragraph < 0) {
            paragraph = -(paragraph + 1)
        } else {
            paragraph++
        }
        // Upstream attaches an offset sitting exactly on a paragraph end to the paragraph before
        // it. With ends [3, 5], offset 3 gives paragraph 1, or paragraph 0 when upstream; offset 5
        // gives 2, or 1 when upstream.
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return paragraph
    }

    public fun paragraphStart(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        // A paragraph starts where the previous one ends.
        return (second as ArrayList<Int>)[paragraph - 1]
    }

    public suspend fun findConflictBySource(dataPoint: DataPoint, context: SyncContext): ConflictCandidate? {
        val json = third as JsonCodec
        val dataPointDao = second as DataPointDao
        // A point without a source cannot match by source, so it yields no candidate.
        val source = dataPoint.content.source ?: return null
        val entity = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            SourceLookupQuery(source.reference, source.code, source.origin, 2)
        ) as DataPointEntity?
            ?: return null
        val existing = EntityMappers.toDataPoint(entity, json, fourth as i0_2)
        val remoteEntity = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            IdQuery(entity.id, 18)
        ) as RemoteDataPointEntity?
        val remote = if (remoteEntity != null) EntityMappers.toRemoteDataPoint(remoteEntity, json) else null
        return ConflictCandidate(dataPoint, existing, remote, context.origin)
    }

    // Walks back from end while the preceding character is whitespace.
    public fun lastVisibleOffset(end: Int, start: Int): Int {
        var offset = end
        while (offset > start) {
            val character = (first as Layout).text[offset - 1]
            // Whitespace here means space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F
            // and U+3000. For "ab  \n" with start 0 and end 5 the result is 2, and the result is
            // never below start.
            if (character != ' ' && character != '\n' && character != '\u1680' &&
                (character.code < 8192 || character.code > 8202 || character == '\u2007') &&
                character != '\u205f' && character != '\u3000'
            ) {
                return offset
            }
            offset--
        }
        return offset
    }

    public fun setListener(listener: PooledConnection?) {
        third = listener
    }

    fun setMemoryCache(memoryCache: MemoryCache?) {
        requireNotNull(memoryCache) { "Memory cache must not be null." }
        // The memory cache is mandatory and can be set only once; buildImageLoader creates one
        // itself when none is set.
        check(fourth as MemoryCache? == null) { "Memory cache already set." }
        fourth = memoryCache
    }

    public suspend fun storeConflict(id: Long, dataPoint: DataPoint) {
        (first as AccessGate).acquire(AccessMode.WRITE)
        val dataPointDao = second as DataPointDao
        // The point is mapped to an entity and written with the given id in one transaction, after
        // the write gate is taken.
        val entity = EntityMappers.toEntity(dataPoint, third as JsonCodec)
        DatabaseCalls.withTransaction(dataPointDao.database, ConflictTransaction(dataPointDao, id, entity, null))
    }

    public fun putValue(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>)[key] = value
        // The stored value is always updated. A flow in either flow map is updated only when one
        // already exists for that key.
        val flow = (third as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
        if (flow != null) {
            flow.value = value
        }
        val otherFlow = (fourth as LinkedHashMap<String, MutableStateFlow<Any?>>)[key]
        if (otherFlow != null) {
            otherFlow.value = value
        }
    }

    public fun setSocket(socket: BufferedSocket, peerName: String) {
        second = socket
        // The stored name is ClientNames.NAME followed by a space and the peer name.
        fifth = ClientNames.NAME + " " + peerName
    }

    public suspend fun markConflict(remoteDataPoint: RemoteDataPoint) {
        val json = third as JsonCodec
        (first as AccessGate).acquire(AccessMode.WRITE)
        val reference = remoteDataPoint.reference
        val record = remoteDataPoint.record
        // The local row takes the reference's id when there is a reference, otherwise the record's
        // own id, and is stored in the CONFLICT state.
        val id = if (reference != null) reference.id else record.id
        val dataPoint = DataPoint(id, SyncState.CONFLICT, record.content)
        val dataPointDao = second as DataPointDao
        val remoteEntity = EntityMappers.toRemoteEntity(remoteDataPoint, json)
        val entity = EntityMappers.toEntity(dataPoint, json)
        // The remote entity and the local conflict entity are written in one transaction.
        DatabaseCalls.withTransaction(dataPointDao.database, ConflictBlock(dataPointDao, remoteEntity, entity, null, 7))
    }

    override suspend fun getModifiedSince(
        code: Short,
        modifiedAfter: Long,
        changeIndex: Long,
        sourceFilter: SourceFilter
    ): List<DataPoint> {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        val sourceClause = SourceFilterClauses.clause(sourceFilter)
        // Selects rows of the given data code that are not client-deleted and were changed after
        // either the timestamp or the change index. The numbers are written into the SQL text, and
        // trimIndent removes the shared indentation.
        val sql = ("\n    SELECT * FROM DataPointInfo WHERE\n    data_code = $code" +
            "\n    AND state != 'CLIENT_DELETED'\n    AND (modifiedAt_timestampMilliseconds > $modifiedAfter" +
            " OR changeIndex > $changeIndex)\n    $sourceClause" +
            "\n    ORDER BY modifiedAt_timestampMilliseconds ASC, id ASC\n    ").trimIndent()
        val rows = ArrayDeque(dataPointDao.rawQuery(RawSqlQuery(sql)) as List<DataPointInfoRow>)
        val dataPoints = ArrayList<DataPoint>(rows.size)
        // The rows are drained from the front, so the output keeps the SQL order.
        while (rows.isNotEmpty()) {
            dataPoints.add(EntityMappers.rowToDataPoint(rows.removeFirst(), third as JsonCodec, fourth as i0_2))
        }
        return dataPoints
    }

    override suspend fun getByKeys(keys: ArrayList<*>): List<DataPoint> {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        val entities = DatabaseCalls.withTransaction(
            dataPointDao.database,
            DaoBlock(dataPointDao, keys, null, 12)
        ) as Iterable<DataPointEntity>
        return entities.map { EntityMappers.toDataPoint(it, third as JsonCodec, fourth as i0_2) }
    }

    public fun addFactory(factory: ComponentFactory?, type: Class<*>?) {
        (fourth as ArrayList<Any?>).add(Pair(factory, type))
    }

    override suspend fun saveRemoteDataPoint(remoteDataPoint: RemoteDataPoint) {
        (first as AccessGate).acquire(AccessMode.WRITE)
        val dataPointDao = second as DataPointDao
        val entity = EntityMappers.toRemoteEntity(remoteDataPoint, third as JsonCodec)
        val reference = remoteDataPoint.reference
        val referenceId: Long? = if (reference != null) reference.id else null
        // Differs from replaceRemoteDataPoint only in the last argument of the transaction, 0 here
        // and 1 there. The reference id is passed only when the remote point has a reference.
        DatabaseCalls.withTransaction(
            dataPointDao.database,
            RemoteDataPointTransaction(dataPointDao, entity, referenceId, null, 0)
        )
    }

    override suspend fun query(
        excludedTypeCodes: Set<*>,
        excludeDeleted: Boolean,
        timeRange: TimeRange,
        timeRangeFilter: TimeRangeFilter,
        sourceFilter: SourceFilter,
        order: SortOrder,
        limit: Int?
    ): List<DataPoint> {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        val start = timeRange.start
        val end = timeRange.end
        // Mode 0 matches intervals that overlap the range, plus zero-length points inside it. With
        // range 100 to 200, a point at 100 matches, but 50 to 100 does not, because its end is not
        // greater than 100. Mode 1 matches only starts in [start, end).
        val rangeClause = when (timeRangeFilter.ordinal) {
            0 -> ("\n        (\n        start_timestampMilliseconds < $end" +
                "\n        AND end_timestampMilliseconds > $start" +
                "\n        OR (\n        start_timestampMilliseconds == end_timestampMilliseconds" +
                "\n        AND (\n        start_timestampMilliseconds >= $start" +
                "\n        AND start_timestampMilliseconds < $end" +
                "\n        )\n        )\n        )\n        ").trimIndent()
            1 -> ("\n        start_timestampMilliseconds < $end" +
                "\n        AND start_timestampMilliseconds >= $start\n        ").trimIndent()
            else -> throw NoWhenBranchMatchedException()
        }
        val codeText = Selector(23)
        // The excluded codes are rendered through the selector and joined with ", " inside NOT IN.
        val excludedCodes = excludedTypeCodes.joinToString { codeText(it) as CharSequence }
        val sourceClause = SourceFilterClauses.clause(sourceFilter)
        val direction = when (order.ordinal) {
            0 -> "ASC"
            1 -> "DESC"
            else -> throw NoWhenBranchMatchedException()
        }
        // A null limit leaves out the LIMIT clause, so every matching row is returned.
        val limitClause = if (limit == null) "" else "LIMIT $limit"
        val sql = ("\n    SELECT * FROM DataPointInfo WHERE\n    $rangeClause" +
            "\n    AND data_code NOT IN ($excludedCodes)" +
            "\n    AND (NOT $excludeDeleted OR state != 'CLIENT_DELETED')\n    $sourceClause" +
            "\n    ORDER BY start_timestampMilliseconds $direction\n    $limitClause\n    ").trimIndent()
        val rows = ArrayDeque(dataPointDao.rawQuery(RawSqlQuery(sql)) as List<DataPointInfoRow>)
        val dataPoints = ArrayList<DataPoint>(rows.size)
        while (rows.isNotEmpty()) {
            dataPoints.add(EntityMappers.rowToDataPoint(rows.removeFirst(), third as JsonCodec, fourth as i0_2))
        }
        return dataPoints
    }

    override suspend fun updateDataPoints(dataPoints: Iterable<DataPoint>) {
        (first as AccessGate).acquire(AccessMode.WRITE)
        try {
            val dataPointDao = second as DataPointDao
            // All entities are written in one transaction.
            val entities = dataPoints.map { EntityMappers.toEntity(it, third as JsonCodec) }
            DatabaseCalls.withTransaction(
                dataPointDao.database,
                DataPointIdsTransaction(dataPointDao, entities, null, 3)
            )
        } catch (e: SQLiteConstraintException) {
            // Any constraint failure during the update is reported as a source duplicate listing
            // every source in the batch, with the SQLite exception kept as the cause.
            val sources = dataPoints.map { it.content.source }
            throw DataPointSourceDuplicatedException("during update; sources: $sources", e)
        }
    }

    override suspend fun getRemoteDataPoint(id: Long): RemoteDataPoint? {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        val entity = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            IdQuery(id, 18)
        ) as RemoteDataPointEntity?
        if (entity != null) {
            return EntityMappers.toRemoteDataPoint(entity, third as JsonCodec)
        }
        return null
    }

    override fun getValue(): Any? {
        // The ViewModel is created on first access and cached in fifth. Later calls return it
        // without calling the producers again.
        val cached = fifth as ViewModel?
        if (cached == null) {
            val store = (second as () -> Any?)() as ViewModelStore
            val factory = (third as () -> Any?)() as ViewModelProvider.Factory
            val extras = (fourth as () -> Any?)() as ModelExtras
            val provider = f0_2(store, factory, extras)
            val modelClass = first as ModelClass
            val qualifiedName = modelClass.qualifiedName()
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key joins a fixed prefix with the qualified class name, so lookups of the same
            // class use the same key.
            val model = provider.l("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass)
            fifth = model
            return model
        }
        return cached
    }

    override suspend fun replaceRemoteDataPoint(remoteDataPoint: RemoteDataPoint) {
        (first as AccessGate).acquire(AccessMode.WRITE)
        val dataPointDao = second as DataPointDao
        val entity = EntityMappers.toRemoteEntity(remoteDataPoint, third as JsonCodec)
        val reference = remoteDataPoint.reference
        val referenceId: Long? = if (reference != null) reference.id else null
        DatabaseCalls.withTransaction(
            dataPointDao.database,
            RemoteDataPointTransaction(dataPointDao, entity, referenceId, null, 1)
        )
    }

    override suspend fun deleteAll(ids: ArrayList<DataPointId>) {
        val dataPointDao = second as DataPointDao
        (first as AccessGate).acquire(AccessMode.WRITE)
        val rawIds = ids.map { it.value }
        // First loads which of the ids exist. If any id is missing, nothing is deleted and the
        // exception lists the missing ids. For ids [1, 2, 3] with {1, 3} stored, the exception
        // carries [2].
        val existing = DatabaseCalls.withTransaction(
            dataPointDao.database,
            DataPointIdsTransaction(dataPointDao, rawIds, null, 2)
        ) as Iterable<*>
        val existingIds = existing.toSet()
        if (existingIds != rawIds.toSet()) {
            val found = existingIds.map { DataPointId((it as Number).toLong()) }
            throw DataPointNotExistingException(ids - found.toSet())
        }
        // Runs only after every id has been confirmed to exist.
        DatabaseCalls.withTransaction(dataPointDao.database, DaoBlock(dataPointDao, rawIds, null, 11))
    }

    @Throws(
        InternalStorageException::class,
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class
    )
    override suspend fun insert(dataPoints: Iterable<DataPoint>) {
        (first as AccessGate).acquire(AccessMode.WRITE)
        // Tries the bulk insert first; on success the method returns and none of the checks below
        // run.
        val failure = try {
            val dataPointDao = second as DataPointDao
            val entities = dataPoints.map { EntityMappers.toEntity(it, third as JsonCodec) }
            dataPointDao.insertAll(entities)
            return
        } catch (e: SQLiteConstraintException) {
            e
        }
        // Runs after a constraint failure. The checks go in order: duplicate ids in the batch,
        // duplicate sources in the batch, ids already stored, sources already stored. The first
        // that finds a problem throws its own exception.
        checkNoDuplicateIds(dataPoints)
        checkNoDuplicateSources(dataPoints)
        checkIdsNotPersisted(dataPoints)
        checkSourcesNotPersisted(dataPoints)
        val sources = dataPoints.map { it.content.source }
        // No check explained the failure, so it is reported as an internal error that wraps the
        // original SQLite exception.
        throw InternalStorageException("during insert; sources attempted to add: $sources", failure)
    }

    override suspend fun upsertAll(dataPoints: Iterable<DataPoint>, context: SyncContext) {
        val dataPointDao = second as DataPointDao
        (first as AccessGate).acquire(AccessMode.WRITE)
        // As in insert, a bulk insert is tried first, and the conflict handling below runs only if
        // it hits a constraint.
        val failure = try {
            val entities = dataPoints.map { EntityMappers.toEntity(it, third as JsonCodec) }
            dataPointDao.insertAll(entities)
            return
        } catch (e: SQLiteConstraintException) {
            e
        }
        checkNoDuplicateIds(dataPoints)
        checkNoDuplicateSources(dataPoints)
        // Each incoming point is matched against the stored rows by id or by source. With no
        // match, the failure has no known cause and an internal error listing the incoming ids is
        // thrown.
        val conflicts = findConflicts(dataPoints, context)
        if (conflicts.isEmpty()) {
            val ids = dataPoints.map { DataPointId(it.content.id) }
            throw InternalStorageException("during upsert; sources attempted to add: $ids", failure)
        }
        // The candidates, the sync context and this storage go to the block, which the DAO runs as
        // one transaction.
        val block = UpsertConflictsBlock(context, dataPoints, conflicts, this, null)
        DatabaseCalls.withTransaction(dataPointDao.database, DaoBlock(dataPointDao, block, null, 13))
    }

    override suspend fun getDataPointById(id: Long): DataPoint? {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        val entity = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            IdQuery(id, 17)
        ) as DataPointEntity?
        if (entity != null) {
            return EntityMappers.toDataPoint(entity, third as JsonCodec, fourth as i0_2)
        }
        return null
    }

    override suspend fun loadDataPointsByIds(ids: Iterable<DataPointId>): List<DataPoint> {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        val rawIds = ids.map { it.value }
        val entities = DatabaseCalls.withTransaction(
            dataPointDao.database,
            DataPointIdsTransaction(dataPointDao, rawIds, null, 1)
        ) as Iterable<DataPointEntity>
        return entities.map { EntityMappers.toDataPoint(it, third as JsonCodec, fourth as i0_2) }
    }

    override suspend fun getUnsynchronized(limit: Int): List<DataPoint> {
        (first as AccessGate).acquire(AccessMode.READ)
        val dataPointDao = second as DataPointDao
        // Selects rows in either state, oldest modification first. The states and the limit are
        // bound as parameters, with one placeholder per state written by SqlPlaceholders.
        val states = listOf("DIRTY", "CLIENT_DELETED")
        val builder = StringBuilder()
        builder.append("SELECT * FROM DataPointInfo WHERE state IN (")
        val size = states.size
        SqlPlaceholders.append(builder, size)
        val sql = builder.append(") ORDER BY modifiedAt_timestampMilliseconds ASC LIMIT ").append("?").toString()
        val entities = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            StateQuery(sql, states, size, limit)
        ) as Iterable<DataPointEntity>
        return entities.map { EntityMappers.toDataPoint(it, third as JsonCodec, fourth as i0_2) }
    }

    @Throws(DataPointNotExistingException::class)
    override suspend fun deleteDataPoint(dataPointId: Long) {
        (first as AccessGate).acquire(AccessMode.WRITE)
        val dataPointDao = second as DataPointDao
        // The result is read as a count of affected rows; zero means no row had that id.
        val deleted = DatabaseCalls.perform(
            dataPointDao.database,
            false,
            true,
            IdQuery(dataPointId, 19)
        ) as Number
        if (deleted.toInt() == 0) {
            throw DataPointNotExistingException(listOf(DataPointId(dataPointId)))
        }
    }

    override fun numberOfUnsynchronizedDataPoints(): CountFlow {
        // Returns a flow bound to the DataPointInfo table, so the count is queried again when that
        // table changes.
        return FlowQueries.create((second as DataPointDao).database, false, arrayOf("DataPointInfo"), Selector(27))
    }

    /**
     * Passes the end to the delegate, then stores the collected element under the name in the
     * target's arguments. single() throws unless the list holds exactly one element.
     */
    override fun visitEnd() {
        (second as ArgumentCollector).visitEnd()
        val target = third as ArgumentCollector
        val name = fourth as Name?
        val value = AnnotationConstant((fifth as ArrayList<*>).single() as AnnotationDescriptor)
        (target.arguments as HashMap<Any?, Any?>)[name] = value
    }

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        return (first as ArgumentCollector).visitArray(name)
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId?, enumEntryName: Name?) {
        (first as ArgumentCollector).visitEnum(name, enumClassId, enumEntryName)
    }

    override fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor? {
        return (first as ArgumentCollector).visitAnnotation(classId, name)
    }

    override suspend fun reset() {
        (first as AccessGate).acquire(AccessMode.WRITE)
        val dataPointDao = second as DataPointDao
        DatabaseCalls.perform(dataPointDao.database, false, true, Selector(26))
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteral?) {
        (first as ArgumentCollector).visitClassLiteral(name, value)
    }

    override fun visit(name: Name?, value: Any?) {
        (first as ArgumentCollector).visit(name, value)
    }

    override fun toString(): String {
        // Kind 2 needs first, second and fourth set, and throws naming the missing property; the
        // error code and message may be null.
        when (kind) {
            2 -> {
                val requirementKind = first as VersionKind?
                if (requirementKind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("kind")
                    throw NullPointerException()
                }
                val level = second as VersionLevel?
                if (level == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("level")
                    throw NullPointerException()
                }
                val version = fourth as VersionNumber?
                if (version == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("version")
                    throw NullPointerException()
                }
                return "KmVersionRequirement(kind=$requirementKind, level=$level, version=$version, " +
                    "errorCode=${third as Int?}, message=${fifth as String?})"
            }
            10 -> {
                // For version V, level L, error code 5 and message m, the result is "since V L
                // error 5: m"; with neither code nor message it is "since V L".
                val message = fifth as String?
                val builder = StringBuilder("since ").append(first as Version?).append(' ')
                    .append(third as RequirementLevel?)
                val errorCode = fourth as Int?
                return builder.append(if (errorCode != null) " error $errorCode" else "")
                    .append(if (message != null) ": $message" else "")
                    .toString()
            }
            else -> return super.toString()
        }
    }

    override suspend fun latestValueBefore(types: Set<DataType>, excludeDeleted: Boolean, timeRange: TimeRange): Any? {
        val codes = types.map { it.code.toShort() }
        val dataPointDao = second as DataPointDao
        val start = timeRange.start
        val builder = StringBuilder()
        // Selects the single latest row that starts before the range start and whose data code is
        // not among the given ones. The placeholders for the start, the codes and the
        // deleted-state test are bound by LatestDataPointQuery.
        builder.append("SELECT * FROM DataPointInfo WHERE start_timestampMilliseconds < ? AND data_code NOT IN (")
        val size = codes.size
        SqlPlaceholders.append(builder, size)
        val sql = builder.append(") AND (NOT ").append("?").append(" OR state != ").append("?")
            .append(") ORDER BY start_timestampMilliseconds DESC LIMIT 1").toString()
        val row = DatabaseCalls.perform(
            dataPointDao.database,
            true,
            false,
            LatestDataPointQuery(sql, start, codes, size, excludeDeleted)
        ) as DataPointInfoRow?
        if (row != null) {
            // Gives the content's value of that row, or null when there is no such row or it has
            // no content.
            val content = EntityMappers.rowToDataPoint(row, third as JsonCodec, fourth as i0_2).content
            if (content != null) {
                return content.value
            }
        }
        return null
    }

    public fun addMapper(mapper: Mapper?, type: Class<*>?) {
        (second as ArrayList<Any?>).add(Pair(mapper, type))
    }

    public fun addAwaiter(awaiter: FrameAwaiter, onFirstAwaiter: (() -> Any?)?): Disposable {
        // The generation starts at -1 and is set under the lock; the returned handle receives it
        // together with the awaiter.
        val generation = Ref.IntRef()
        generation.element = -1
        var firstAwaiter = false
        synchronized(first!!) {
            // After an onFirstAwaiter failure has been stored, every new awaiter fails at once and
            // gets an empty handle.
            val failure = second as Throwable?
            if (failure != null) {
                awaiter.fail(failure)
                return EmptyHandle.EMPTY
            }
            val counter = third as PendingCounter
            var current: Int
            var next: Int
            // Adds one to the count. For a counter with generation 5 and 2 pending, next has count
            // 3 and generation 5; for a counter at 0, the count becomes 1 and the awaiter is the
            // first.
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            firstAwaiter = (0x7ffffff and next) == 1
            generation.element = (next ushr 27) and 0xf
            (fourth as AwaiterList).add(awaiter)
        }
        // onFirstAwaiter runs outside the lock, only for the awaiter that took the count from zero
        // to one.
        if (firstAwaiter && onFirstAwaiter != null) {
            try {
                onFirstAwaiter()
            } catch (e: Throwable) {
                synchronized(first!!) {
                    // Only the first failure is kept. It fails every pending awaiter, empties the
                    // list and resets the counter to the next generation with zero pending.
                    if (second as Throwable? == null) {
                        second = e
                        val awaiters = fourth as AwaiterList
                        val content = awaiters.content
                        val size = awaiters.size
                        for (index in 0 until size) {
                            (content[index] as FrameAwaiter).fail(e)
                        }
                        (fourth as AwaiterList).clear()
                        val counter = third as PendingCounter
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return DisposableWrapper(RemoveAwaiter(9, awaiter, this, generation))
    }

    public fun paragraphBidi(paragraph: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = second as ArrayList<Int>
        val bidis = third as ArrayList<Bidi?>
        val computed = fourth as BooleanArray
        // Results are cached per paragraph, including null ones, so each paragraph is analysed at
        // most once.
        if (computed[paragraph]) {
            return bidis[paragraph]
        }
        val start = if (paragraph == 0) 0 else paragraphEnds[paragraph - 1]
        val end = paragraphEnds[paragraph]
        val length = end - start
        val buffer = fifth as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // The Bidi base direction follows the Layout's direction for the paragraph: flag 1
            // asks for right-to-left, 0 for left-to-right.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A paragraph with one run needs no reordering, so it is cached as null, the same as
            // text that needs no bidi analysis.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraph] = bidi
        computed[paragraph] = true
        // A Bidi keeps the array it was built from, so that array cannot be reused as the buffer.
        var retained: CharArray? = chars
        // When a Bidi keeps chars, the buffer is dropped if chars was the buffer, and the older
        // buffer is kept otherwise. When no Bidi is kept, chars becomes the buffer.
        if (bidi != null) {
            val current = fifth as CharArray?
            retained = if (chars === current) null else current
        }
        fifth = retained
        return bidi
    }

    public fun buildConnection(): Connection {
        return Connection(this)
    }

    public fun buildImageLoader(): ImageLoader {
        // Each missing part is created with a default and stored back in its slot, so a second
        // call reuses them.
        val context = first as Context
        if (second as Downloader? == null) {
            val cacheDir = context.applicationContext.cacheDir
            val file = File(cacheDir, "picasso-cache")
            if (!file.exists()) {
                file.mkdirs()
            }
            // The disk cache size is 1/50 of the file system holding the cache directory, clamped
            // between 5 MiB and 50 MiB. For 1 GiB this gives about 20.5 MiB; for 16 GiB it gives
            // 50 MiB.
            var size = 5242880L
            try {
                val absolutePath = file.absolutePath
                val stat = StatFs(absolutePath)
                size = stat.blockCountLong * stat.blockSizeLong / 50L
            } catch (e: IllegalArgumentException) {
                // Keeps the minimum cache size.
            }
            val max = Math.max(Math.min(size, 52428800L), 5242880L)
            val clientBuilder = ClientBuilder()
            clientBuilder.cache = DiskCache(file, max)
            val client = Client(clientBuilder)
            second = Downloader(client)
        }
        if (fourth as MemoryCache? == null) {
            fourth = MemoryCache(context)
        }
        if (third as ImageExecutor? == null) {
            val unit = TimeUnit.MILLISECONDS
            val queue = PriorityBlockingQueue<Runnable>()
            val threadFactory = ImageThreadFactory()
            // Uses three core and three maximum threads, with tasks taken from a priority queue.
            third = ImageExecutor(3, 3, 0L, unit, queue, threadFactory)
        }
        if (fifth as RequestTransformer? == null) {
            fifth = RequestTransformer.IDENTITY
        }
        // The same memory cache goes to the stats, the dispatcher and the loader.
        val memoryCache = fourth as MemoryCache
        val stats = Stats(memoryCache)
        val executor = third as ImageExecutor
        val handler = ImageLoader.HANDLER
        val downloader = second as Downloader
        val dispatcherCache = fourth as MemoryCache
        val dispatcher = Dispatcher(context, executor, handler, downloader, dispatcherCache, stats)
        val loaderCache = fourth as MemoryCache
        val transformer = fifth as RequestTransformer
        return ImageLoader(context, dispatcher, loaderCache, transformer, stats)
    }

    public companion object {
        @JvmStatic
        @Throws(IdConstraintViolationException::class)
        public fun checkNoDuplicateIds(dataPoints: Iterable<DataPoint>) {
            // Groups the incoming points by the selector's key and throws if any key occurs more
            // than once, listing every such key.
            val duplicates = findDuplicateKeys(dataPoints, Selector(24))
            if (duplicates.isNotEmpty()) {
                throw IdConstraintViolationException("Duplicate id in the incoming dataset: $duplicates")
            }
        }

        @JvmStatic
        @Throws(SourceConstraintViolationException::class)
        public fun checkNoDuplicateSources(dataPoints: Iterable<DataPoint>) {
            // Points without a source are left out, so several sourceless points are not counted
            // as duplicates.
            val withSource = dataPoints.filter { it.content.source != null }
            val duplicates = findDuplicateKeys(withSource, Selector(25))
            if (duplicates.isNotEmpty()) {
                throw SourceConstraintViolationException("Duplicate source in the incoming dataset: $duplicates")
            }
        }

        @JvmStatic
        public fun findDuplicateKeys(items: Iterable<*>, keySelector: (Any?) -> Any?): Set<Any?> {
            // Counts items per key and keeps keys seen more than once. For keys a, b, a, c, a the
            // result is {a}; empty input gives an empty set.
            return items.groupingBy { keySelector(it) }.eachCount().filter { it.value > 1 }.keys
        }
    }
}
