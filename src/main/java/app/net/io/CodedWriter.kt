/*
 * Wraps one untyped target and reads it as whichever type a method needs: an output stream for the
 * byte and tag encoders, a crash context for report sending, or a data point store for sync
 * dispatch. The encoders emit an optional tag byte, a length in short or count-prefixed form, then
 * content, and the companion size functions return the byte counts those writers produce. For each
 * handled sync event kind, dispatch updates the store and hands one result event to the consumer.
 */
package app.net.io

import android.util.Log
import android.widget.TextView
import com.google.android.gms.tasks.Tasks
import app.datapoint.DataPointStore
import app.datasync.results.LeftRef
import app.datasync.results.PairRef
import app.datasync.results.PointRef
import app.datasync.results.RangePayload
import app.datasync.results.ResultEvent
import app.datasync.results.RightRef
import app.datasync.results.UsageEvent
import crash.CrashContext
import crash.CrashReporter
import encoding.BufferedProtoWriter
import encoding.HeaderField
import encoding.NestedField
import encoding.ProtoWriter
import geometry.Rect2
import lists.ArrayListFactory
import app.icons3.IconHelpers
import app.datapoint3.ClientDataPoint
import points.DataPointRecord
import settings.AppSettings
import sync.DataPointEvent
import sync.IdEvent
import sync.RemoveEvent
import sync.SyncEvent
import sync.SyncState
import sync.UnknownEvent
import sync.UpsertEvent
import tasks.ReportSource
import tasks.ReportTask
import java.io.OutputStream

/**
 * Every method casts target on use, so calling one whose type the wrapped object lacks throws
 * ClassCastException; the constructor chosen decides which methods can succeed.
 */
open class CodedWriter(private val target: Any) : ReportSource {

    /**
     * Builds one row of Rect2 values per consecutive pair of entries in values and points, and
     * wraps the resulting array.
     */
    constructor(kinds: IntArray, values: FloatArray, points: Array<FloatArray>) : this(
        buildRects(kinds, values, points)
    )
    constructor(view: TextView) : this(TextViewAdapter(view))
    constructor() : this(HashSet<Any>())
    constructor(ctx: CrashContext, tag: String) : this(ctx)

    /**
     * Each call wraps the target in a new writer; nothing is kept between calls.
     */
    fun out(): ProtoWriter = ProtoWriter(target as OutputStream)

    fun out2(): BufferedProtoWriter = BufferedProtoWriter(target as OutputStream)

    override fun prepareReports(p: Any?): ReportTask<Void?> {
        val settings = p as AppSettings?
        val ctx = target as CrashContext
        val reporter = ctx.reporter
        // The target is cast to CrashContext before this check, so that cast applies even when
        // null settings end the call with an already completed task.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult<Void?>(null)
        }
        val sendOnCurrentThread = CrashReporter.buildReport(reporter)
        val sendOnExecutor = reporter.sender.send(null, reporter.backgroundWorker.executor)
        // Tasks.whenAll yields a task that completes only after both the current-thread task and
        // the executor task have completed.
        return Tasks.whenAll(listOf(sendOnCurrentThread, sendOnExecutor))
    }

    fun writeByte(b: Int): Unit = (target as OutputStream).write(b)

    fun writeBytes(b: ByteArray, offset: Int, length: Int): Unit =
        (target as OutputStream).write(b, offset, length)

    // Short form below 128, otherwise a count byte (high bit set) followed by the big-endian bytes
    fun writeRawVarint32(i: Int) {
        var value = i
        // Negative inputs also take this branch, and OutputStream.write keeps only their low eight
        // bits.
        if (value < 128) {
            writeByte(value)
            return
        }
        // Bytes fill data from the end backwards. Example: 300 (0x012C) puts 0x2C in data[4], then
        // 0x01 in data[3], value reaches zero, data[2] becomes 0x82 (two value bytes plus the high
        // bit), and 0x82 0x01 0x2C are written.
        var index = 5
        val data = ByteArray(5)
        while (true) {
            val next = index - 1
            data[next] = value.toByte()
            value = value ushr 8
            if (value == 0) {
                // Stepping back two from index lands one slot before the first value byte, where
                // the count 5-next goes; 6-next then covers the count byte and every value byte.
                index -= 2
                data[index] = ((5 - next) or 0x80).toByte()
                writeBytes(data, index, 6 - next)
                return
            }
            index = next
        }
    }

    fun writeAll(src: Array<HeaderField>) {
        for (headerField in src) {
            headerField.encoder().writeTo(this, true)
        }
    }

    /**
     * Writes the tag when skipTag is true, then the size as a length, then the data;
     * computeLengthPrefixedSize(data.size, skipTag) gives the total bytes.
     */
    fun writeBytesField(tag: Int, skipTag: Boolean, data: ByteArray) {
        writeOptionalTag(tag, skipTag)
        writeRawVarint32(data.size)
        writeBytes(data, 0, data.size)
    }

    /**
     * Instead of a byte count, 0x80 marks the length as open and the two zero bytes close it after
     * the fields, so the fields' total size never has to be known first.
     */
    fun writeHeadersFrame(flag: Boolean, _tag: Int, field: Array<HeaderField>) {
        writeOptionalTag(_tag, flag)
        writeByte(128)
        writeAll(field)
        for (i in 0..1) {
            writeByte(0)
        }
    }

    /**
     * Numbers below 31 share one byte with tag; larger ones write tag|31 and then the number in
     * 7-bit groups, high group first, with the top bit set on every group but the last.
     */
    fun writeSizedTag(tag: Int, level: Int) {
        var level = level
        if (level < 31) {
            writeByte(tag or level)
        } else {
            // Example: level 200 puts 72 in data[5], then level 1 puts 0x81 in data[4], then
            // tag|31 goes in data[3], so three bytes are written, matching computeVarintSize(200).
            val data = ByteArray(6)
            var index = 5
            data[5] = (level and 127).toByte()
            while (level > 127) {
                level = level ushr 7
                index--
                data[index] = ((level and 127) or 128).toByte()
            }
            data[index - 1] = (tag or 31).toByte()
            writeBytes(data, index - 1, 6 - (index - 1))
        }
    }

    /**
     * The tag is one byte, written only when skipTag is true.
     */
    fun writeOptionalTag(tag: Int, skipTag: Boolean) {
        if (skipTag) {
            writeByte(tag)
        }
    }

    fun writeNested(part: NestedField) {
        part.writeTo(this, true)
    }

    fun writeNestedAll(src: Array<NestedField>) {
        for (nestedField in src) {
            nestedField.writeTo(this, true)
        }
    }

    suspend fun dispatch(
        clientId: SyncState,
        dataType: SyncEvent,
        consumer: Function1<ResultEvent, Unit>
    ) {
        // Each handled branch invokes consumer once, keyed on the incoming point's id and the
        // event's class.
        val pool = target as DataPointStore
        when (dataType) {
            is DataPointEvent -> {
                val dataPoint = dataType.dataPoint
                // A matching id marks the event's point synchronized; a different id stores it
                // under the existing point's id and reports the existing/event pair.
                val mergedId = clientId.existing.point.id
                val clientInfo = dataPoint.point.id
                val sameId = if (mergedId == clientInfo) {
                    handleSameId(pool, dataPoint)
                } else {
                    handleDifferentId(pool, dataPoint, clientId)
                }
                consumer.invoke(ResultEvent(clientId.incoming.point.id, dataType::class, sameId))
            }

            is IdEvent -> {
                val record = dataType.record
                pool.getDataPointCount(record)
                emitUsage(consumer, clientId, dataType, record)
            }

            is RemoveEvent -> {
                val record = dataType.record
                pool.removeConflicting(record)
                emitUsage(consumer, clientId, dataType, record)
            }

            is UnknownEvent -> {
                consumer.invoke(ResultEvent(clientId.incoming.point.id, dataType::class, null))
            }

            is UpsertEvent -> {
                // The incoming point is stored under the existing point's id before the
                // existing/incoming pair is reported.
                pool.upsertSource(clientId.existing.point.id, clientId.incoming)
                val paired = PairRef(
                    LeftRef(PointRef(clientId.existing.point)),
                    RightRef(PointRef(clientId.incoming.point))
                )
                consumer.invoke(ResultEvent(clientId.incoming.point.id, dataType::class, paired))
            }
        }
    }

    private suspend fun handleSameId(
        pool: DataPointStore,
        dataPoint: ClientDataPoint
    ): RangePayload {
        pool.markSynchronized(ArrayListFactory.listOf(dataPoint))
        val point = dataPoint.point
        val clientId = point.id
        val remoteId = point.remote.id
        // Both ends of the range are computed from the same point.
        val from = IconHelpers.toBounds(point)
        val to = IconHelpers.toBounds(point)
        return RangePayload(clientId, remoteId, from, to)
    }

    private suspend fun handleDifferentId(
        pool: DataPointStore,
        dataPoint: ClientDataPoint,
        clientId: SyncState
    ): PairRef {
        pool.upsertSource(clientId.existing.point.id, dataPoint)
        return PairRef(
            LeftRef(PointRef(clientId.existing.point)),
            RightRef(PointRef(dataPoint.point))
        )
    }

    /**
     * The payload carries the record's entry point, its rejection point (null when there is no
     * rejection) and its reason.
     */
    private fun emitUsage(
        consumer: Function1<ResultEvent, Unit>,
        clientId: SyncState,
        dataType: SyncEvent,
        record: DataPointRecord
    ): Unit = consumer.invoke(
        ResultEvent(
            clientId.incoming.point.id,
            dataType::class,
            UsageEvent(
                record.entry.point,
                record.rejection?.point,
                record.reason
            )
        )
    )

    companion object {
        // Bytes needed for the length bytes: one below 128, else a count byte plus the value bytes
        @JvmStatic
        fun computeRawVarint32Size(value: Int): Int {
            // Mirrors writeRawVarint32: for 300 the first shift leaves 1 and raises size to 3, the
            // second leaves 0 and returns 3.
            if (value < 128) {
                return 1
            }
            var remaining = value
            var size = 2
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }

        // Total bytes writeBytesField writes for value content bytes: the length bytes, one tag
        // byte when hasTag is true, and the content.
        @JvmStatic
        fun computeLengthPrefixedSize(value: Int, hasTag: Boolean): Int =
            computeRawVarint32Size(value) + (if (hasTag) 1 else 0) + value

        // Bytes needed for a tag: one below 31, else one more per 7-bit group
        @JvmStatic
        fun computeVarintSize(value: Int): Int {
            // Mirrors writeSizedTag: for 100 one shift gives 0 and returns 2; for 200 the first
            // shift leaves 1, so it returns 3.
            if (value < 31) {
                return 1
            }
            var remaining = value
            var size = 2
            while (true) {
                remaining = remaining ushr 7
                if (remaining == 0) {
                    return size
                }
                size++
            }
        }

        private fun buildRects(
            kinds: IntArray,
            values: FloatArray,
            points: Array<FloatArray>
        ): Array<Array<Rect2?>?> {
            // Row i spans values[i] to values[i+1] and points[i] to points[i+1], so n values give
            // n-1 rows; kinds needs n-1 entries and points n, and an empty values array makes the
            // size negative and throws.
            val count = values.size - 1
            val result = arrayOfNulls<Array<Rect2?>>(count)
            // Last of the two alternating modes, toggled by kind 3
            var lastArc = 1
            var type = 1
            for (i4 in 0 until count) {
                when (kinds[i4]) {
                    0 -> type = 3
                    1 -> {
                        lastArc = 1
                        type = lastArc
                    }
                    2 -> {
                        lastArc = 2
                        type = lastArc
                    }
                    3 -> {
                        lastArc = if (lastArc == 1) 2 else 1
                        type = lastArc
                    }
                    4 -> type = 4
                    5 -> type = 5
                }
                val current = points[i4]
                val upcoming = points[i4 + 1]
                val bottom = values[i4]
                val top = values[i4 + 1]
                // Each points row holds coordinate pairs at even and odd indexes; upcoming must be
                // at least as long as current.
                val size = current.size / 2
                val result2 = arrayOfNulls<Rect2>(size)
                for (i6 in 0 until size) {
                    val index = i6 * 2
                    val i8 = index + 1
                    val left = current[index]
                    val top2 = current[i8]
                    val right = upcoming[index]
                    // Each Rect2 takes the row's two values, pair i6 from current, the same pair
                    // from upcoming, and the row's type.
                    result2[i6] = Rect2(bottom, top, left, top2, right, upcoming[i8], type)
                }
                result[i4] = result2
            }
            return result
        }
    }
}
