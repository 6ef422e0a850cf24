/*
 * Bundles many unrelated helpers into one class that keeps a single untyped payload and an integer
 * kind, and every method first casts the payload to the type it needs. Depending on the
 * constructor, the payload is a map, a byte stream, an array of coefficient holders, a transaction
 * runner, a velocity tracker holder, a connection, a scroll view or a proto. Callers must only
 * invoke methods that match the payload the instance was built with; any other call fails on the
 * cast. The mutating methods change the payload in place, so the byte writers share one stream and
 * the polynomial methods share one coefficient array.
 */
package app.delegates

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.s3_2
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.v0_2
import androidx.recyclerview.widget.l3_2
import androidx.viewpager2.widget.ViewPager2
import apiclient.ApiConnectionCallbacks
import apiclient.CompositeConnection
import apiclient.ConnectionEvents
import apiclient.ConnectionFailureListener
import apiclient.ConnectionHost
import apiresult.ConnectionOutcome
import apiresult.ServiceHolder
import appbar.ToolbarMenuHost
import asn1.DefiniteWriter
import asn1.DerWriter
import asn1.Encodable
import asn1.Primitive
import cache.ContextProvider
import callbacks.IndexedCallback
import collectionutil.ArrayFill
import collectionutil.CollectionCopies
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.pririmex.digital.o0_2
import connection.Connection
import connection.ConnectionFinder
import connection.RoutePlanner
import dynamic.DynamicExpression
import dynamic.Int32ProtoSource
import dynamic.ResultListener
import dynamicproto.DynamicConverters
import encoding.EncodableValue
import encoding.Sizes
import geometry.VelocityBits
import geometry.VelocityPacker
import insets.InsetAwareLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.locks.Lock
import lattice.LatticeParams
import lattice.Reduction
import polynomial.IntArrayHolder
import protos.ComparisonFloatOpProto
import protos.ConditionalInt32OpProto
import protos.CubicBezierEasingProto
import protos.DynamicInt32Proto
import protos.FixedInt32Proto
import protos.Int32FormatOpProto
import protos.StateInt32SourceProto
import shape.AdjustedDimension
import shape.Dimension
import shape.InsetProvider
import shape.ProportionalDimension
import sync.InternalSyncInfo
import sync.InternalTimeRangeSyncInfo
import app.data.repository.SyncInfoDto
import app.data.repository.TransactionRunner
import syncstate.SyncMarker
import textinput.SeparatorPositions
import textlayout.TextLayoutResult
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import velocity.AxisVelocityTracker
import viewaction.ViewCommand
import viewsupport.FlingTarget
import viewsupport.Insets
import viewsupport.InsetsListener
import wearable.AddListenerRequest
import wearable.ListenerRegistration
import wearable.ResultCallbackBinder
import wearable.WearableServiceProxy

/**
 * The payload is fixed at construction and never reassigned. The kind only matters to toString,
 * which picks a description by kind and falls back to the default for every other value.
 */
class DispatchWrapper(@JvmField val payload: Any?, @JvmField val kind: Int) :
    TextLayoutResult,
    ConnectionFailureListener,
    FlingTarget,
    s3_2,
    ConnectionEvents,
    ViewCommand,
    DynamicExpression,
    Int32ProtoSource,
    ResultListener,
    InsetsListener,
    ConnectionFinder {

    /**
     * Kind 12 gives the HashMap that onBinderConnected walks, and kind 29 gives the tracker object
     * used by resetState and calculateVelocity. Every other kind gets a ByteArrayOutputStream for
     * the byte writers.
     */
    constructor(kind: Int) : this(
        when (kind) {
            12 -> HashMap<Any?, Any?>()
            29 -> o0_2()
            else -> ByteArrayOutputStream()
        },
        kind
    )

    /**
     * Fails with a ClassCastException at construction if the holder's service is not of the
     * expected type.
     */
    constructor(holder: ServiceHolder) : this(
        holder.service as com.google.android.gms.internal.play_billing.t_2,
        22
    )

    /**
     * Kind 14 holds one IntArrayHolder per vector slot, which the polynomial methods and toString
     * branch 14 rely on.
     */
    constructor(params: LatticeParams) : this(Array(params.vectorLength) { IntArrayHolder(params) }, 14)

    /**
     * The copy keeps later writes to the caller's array from reaching this payload.
     */
    constructor(bytes: ByteArray) : this(bytes.copyOf(), 4)

    constructor(syncInfoDao: TransactionRunner) : this(syncInfoDao, 3)

    constructor(callback: IndexedCallback) : this(CollectionCopies.copy(callback.items), 28)

    /**
     * The name is built with the temp flag set, so it becomes "lottie_cache_" plus the sanitized
     * name, then ".temp", then the extension. Callers can use this to tell an unfinished download
     * from a finished one.
     */
    @Throws(IOException::class)
    fun writeStreamToCache(name: String, source: InputStream, type: FileExtension): File {
        val temp = createLottieNetworkCacheFile(name, type, true)
        val output = getNetworkCacheDir()
        val target = File(output, temp)
        try {
            val out: OutputStream = FileOutputStream(target)
            try {
                // Only the count returned by each read is written, so short reads are copied
                // exactly; -1 marks the end of the stream.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = source.read(buffer)
                    if (read == -1) {
                        break
                    }
                    out.write(buffer, 0, read)
                }
                out.flush()
            } finally {
                // The output is closed even when a write fails. The outer finally always closes
                // the source, so callers must not read it again afterwards.
                out.close()
            }
        } finally {
            source.close()
        }
        return target
    }

    /**
     * The payload must be a ContextProvider. The directory sits under the app cache directory and
     * is created on demand; the results of delete and mkdirs are not checked.
     */
    fun getNetworkCacheDir(): File {
        val cacheDirName = "lottie_network_cache"
        val context = (payload as ContextProvider).context as Context
        val file = File(context.cacheDir, cacheDirName)
        // A plain file at this path would block mkdirs, so it is removed first.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    // Splits each coefficient into a rounded high part (shift by 13) kept here and the low remainder stored in other.
    fun splitDecomposed(other: DispatchWrapper) {
        val src = payload
        src as Array<IntArrayHolder>
        for (k in src.indices) {
            val high = src[k].values as IntArray
            val low = (other.payload as Array<IntArrayHolder>)[k].values as IntArray

            for (j in 0 until 256) {
                val value = high[j]
                val rounded = value + 4095
                high[j] = rounded shr 13
                low[j] = value - (rounded and 0x1fff.inv())
            }
        }
    }

    /**
     * Subtracts 8380417 times floor((a + 2^22) / 2^23), one rounded multiple per coefficient. For
     * example, 8380422 becomes 5 and 100 stays 100. The first 256 values of every holder are
     * updated in place.
     */
    fun reduceModQ() {
        val src = payload
        src as Array<IntArrayHolder>
        for (k in src.indices) {
            val coefficients = src[k].values as IntArray
            for (j in 0 until 256) {
                val a = coefficients[j]
                coefficients[j] = a - (((1 shl 22) + a) shr 23) * 8380417
            }
        }
    }

    /**
     * Clears the samples and resets the write index of both axis trackers, then zeroes the
     * payload's field a, so the next velocity starts from no history.
     */
    fun resetState() {
        val tracker = payload as o0_2
        val xTracker = tracker.b as AxisVelocityTracker
        ArrayFill.fill(null, xTracker.samples)
        xTracker.index = 0
        val yTracker = tracker.c as AxisVelocityTracker
        ArrayFill.fill(null, yTracker.samples)
        yTracker.index = 0
        tracker.a = 0L
    }

    /**
     * Each row's range runs from its own start to the next row's start, and the last row is
     * open-ended at Timestamp.MAX. Both ends are then clipped to the window. Example: window
     * 10..50 with rows starting at 5 and 20 yields 10..20 and 20..50.
     */
    suspend fun computeSplitRanges(window: TimeRange): List<InternalTimeRangeSyncInfo> {
        val list = (payload as TransactionRunner).runInTransaction(v0_2(window, 6, null)) as List<SyncInfoDto>

        val result = list.mapIndexed { index, item ->

            val lastSuccessfulSyncAt = item.from
            var syncInfo = item.info

            val effectiveFrom = maxOf(window.start, lastSuccessfulSyncAt)
            Timestamp.requireValid(effectiveFrom)
            val nextSyncInfo = list.getOrElse(index + 1) { SyncInfoDto(Timestamp.MAX, InternalSyncInfo.EMPTY) }

            val effectiveTo = minOf(window.end, nextSyncInfo.from)
            Timestamp.requireValid(effectiveTo)

            // Any row whose start differs from the window start gets the RESET marker; in the
            // example above, both rows do.
            if (!Timestamp.isSame(window.start, item.from)) {
                syncInfo = syncInfo.copy(marker = SyncMarker.RESET)
            }

            InternalTimeRangeSyncInfo(TimeRange(effectiveFrom, effectiveTo), syncInfo)
        }
        return result
    }

    /**
     * Most significant byte first, so 0x01020304 is written as 01 02 03 04. The payload must be a
     * ByteArrayOutputStream.
     */
    fun writeInt32BigEndian(value: Int) {
        payload as ByteArrayOutputStream
        payload.write((value ushr 24 and 0xFF).toByte().toInt())
        payload.write((value ushr 16 and 0xFF).toByte().toInt())
        payload.write((value ushr 8 and 0xFF).toByte().toInt())
        payload.write((value and 0xFF).toByte().toInt())
    }

    fun writeRawByte(value: Int) {
        (payload as OutputStream).write(value)
    }

    fun writeRawBytes(data: ByteArray, s: Int, length: Int) {
        return (payload as OutputStream).write(data, s, length)
    }

    // Definite length: a single byte below 128, otherwise 0x80 | byte count followed by the bytes.
    fun writeRawVarint32(value: Int) {
        if (value < 128) {
            writeRawByte(value)
            return
        }
        var remaining = value
        var pos = 5
        val buffer = ByteArray(5)
        while (true) {
            val next = pos - 1
            buffer[next] = remaining.toByte()
            remaining = remaining ushr 8
            if (remaining == 0) {
                pos -= 2
                buffer[pos] = (5 - next or 0x80).toByte()
                writeRawBytes(buffer, pos, 6 - next)
                return
            }
            pos = next
        }
    }

    /**
     * Each element is converted to its primitive form and encoded through this writer with the
     * flag set.
     */
    fun writeMessages(m: Array<out Encodable>) {
        for (mi in m) {
            mi.toPrimitive().encode(this, true)
        }
    }

    /**
     * The optional tag byte, the definite length and the raw bytes together add up to
     * lengthWithFlag(data.size, flag). For example, 200 bytes with a tag take 1 + 2 + 200 = 203
     * bytes.
     */
    fun writeBytesField(s: Int, flag: Boolean, data: ByteArray) {
        writeTagIfPresent(s, flag)
        writeRawVarint32(data.size)
        writeRawBytes(data, 0, data.size)
    }

    /**
     * Writes 0x80, the BER indefinite-length marker, before the contents, and the two zero bytes
     * after them form the end-of-contents octets.
     */
    fun writeGroupField(flag: Boolean, s: Int, m: Array<out Encodable>) {
        writeTagIfPresent(s, flag)
        writeRawByte(127 + 1)
        writeMessages(m)
        writeRawByte(0)
        writeRawByte(0)
    }

    // Tag numbers of 31 and above are written as 0x1f followed by base-128 digits.
    fun writeTagWithVarint(tag: Int, value: Int) {
        if (value < 31) {
            writeRawByte(tag or value)
            return
        }
        val buffer = ByteArray(6)
        var pos = 5
        buffer[5] = (value and 0x7f).toByte()
        var rest = value
        while (rest > 127) {
            rest = rest ushr 7
            pos--
            buffer[pos] = (rest and 0x7f or 0x80).toByte()
        }
        pos--
        buffer[pos] = (tag or 0x1f).toByte()

        writeRawBytes(buffer, pos, 6 - pos)
    }

    /**
     * With the flag false nothing is written, which lets callers emit contents without their tag.
     */
    fun writeTagIfPresent(s: Int, flag: Boolean) {
        if (flag) {
            writeRawByte(s)
        }
    }

    fun writeMessageField(s: Primitive) {
        s.encode(this, true)
    }

    fun writeMessageFields(items: Array<out Primitive>) {
        for (item in items) {
            item.encode(this, true)
        }
    }

    /**
     * Any failure from getEncoded or from the write is rethrown unchecked, keeping the message and
     * the cause.
     */
    fun writeEncodedKey(key: EncodableValue) {
        try {
            (payload as ByteArrayOutputStream).write(key.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    fun writeBytes(value: ByteArray) {
        try {
            (payload as ByteArrayOutputStream).write(value)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The payload must be an Int32FormatOpProto, the same type toString describes for kind 19; it
     * becomes the format op of the returned proto.
     */
    override fun buildProto(): DynamicInt32Proto {
        val builder = DynamicInt32Proto.newBuilder()
        val op = payload as Int32FormatOpProto
        builder.c()
        DynamicInt32Proto.setInt32FormatOp(builder.b as DynamicInt32Proto, op)
        return builder.a() as DynamicInt32Proto
    }

    /**
     * A status whose field a is 0 or 4001 completes the task successfully with null. Any other
     * status fails the task with an ApiException that wraps it.
     */
    override fun onResult(r: Any?) {
        val ts = payload as tasks.TaskCompletion
        val status = r as Status

        if (status.a == 0 || status.a == 4001) {
            ts.setResult(null)
        } else {
            val entity = ApiException(status)
            ts.setException(entity)
        }
    }

    /**
     * The outcome is stored and checked while holding the composite's lock, so this cannot
     * interleave with the other connection callbacks that take the same lock.
     */
    override fun setConnectionResult(s: ConnectionOutcome) {
        val ts = payload as CompositeConnection

        (ts.lock as Lock).lock()
        try {
            ts.primaryResult = s
            ts.checkConnected()
        } finally {
            (ts.lock as Lock).unlock()
        }
    }

    /**
     * The target is one before the given view's current page, and it is applied to the pager in
     * ts.e only when that pager's flag r is set. The click is reported as handled in both cases.
     */
    override fun onPreviousClick(view: View): Boolean {
        val viewPager: ViewPager2 = view as ViewPager2
        val ts = payload as l3_2

        val target = viewPager.currentItem - 1
        val pager = ts.e as ViewPager2
        if (pager.r) {
            pager.d(target, true)
        }
        return true
    }

    override fun onMenuItemClick(menuItem: MenuItem) = (payload as ToolbarMenuHost).callback.onMenuItemSelected(0, menuItem)

    /**
     * Calls alternate. The first call marks the connection suspended and notifies the callbacks. A
     * call made while it is already suspended clears the flag, passes the cause to the host and
     * drops both stored results.
     */
    override fun onConnectionSuspended2(i: Int) {
        val s = payload as CompositeConnection

        (s.lock as Lock).lock()
        try {
            if (s.suspended) {
                s.suspended = false
                (s.host as ConnectionHost).handleSuspended(i)
                s.primaryResult = null
                s.secondaryResult = null
            } else {
                s.suspended = true
                (s.callbacks as ApiConnectionCallbacks).onConnectionSuspended(i)
            }
        } finally {
            (s.lock as Lock).unlock()
        }
    }

    /**
     * Only the left, top and right insets are copied before the layout reapplies them. The insets
     * are returned unchanged rather than consumed.
     */
    override fun onApplyWindowInsets(insets: Insets, source: View): Insets {
        val layout = payload as InsetAwareLayout
        layout.insetLeft = insets.left()
        layout.insetTop = insets.top()
        layout.insetRight = insets.right()
        layout.applyInsets()
        return insets
    }

    /**
     * Maps a raw offset to the formatted text, which has a separator inserted at first and at
     * second. Example with first 3, second 6 and maxLength 10: 2 maps to 2, 4 to 5, 8 to 10, and
     * 15 is capped at 12.
     */
    override fun mapIndexAfter(i: Int): Int {
        val positions = payload as SeparatorPositions
        return when {
            i < positions.first -> i
            i < positions.second -> i + 1
            i <= positions.maxLength -> i + 2
            else -> positions.maxLength + 2
        }
    }

    /**
     * Reverses mapIndexAfter with the same positions: 2 maps to 2, 5 to 4, 10 to 8, and anything
     * above 11 is capped at 10. So mapIndexBefore(mapIndexAfter(4)) returns 4.
     */
    override fun mapIndexBefore(i: Int): Int {
        val positions = payload as SeparatorPositions
        return when {
            i <= positions.first - 1 -> i
            i <= positions.second - 1 -> i - 1
            i <= positions.maxLength + 1 -> i - 2
            else -> positions.maxLength
        }
    }

    /**
     * Both packed components of the limit must be greater than zero, otherwise the argument error
     * is raised. Each axis tracker then gets its own component, and the two results are packed
     * into one Long.
     */
    fun calculateVelocity(maxVelocity: Long): Long {
        val ts = payload as o0_2
        if (!(VelocityBits.x(maxVelocity) > 0f && VelocityBits.y(maxVelocity) > 0f)) {
            androidx.compose.ui.internal.throwIllegalArgumentException("maximumVelocity should be a positive value. You specified=" + VelocityBits.describe(maxVelocity))
        }
        return VelocityPacker.pack(
            (ts.b as AxisVelocityTracker).calculateVelocity(VelocityBits.x(maxVelocity)),
            (ts.c as AxisVelocityTracker).calculateVelocity(VelocityBits.y(maxVelocity))
        )
    }

    /**
     * A zero velocity leaves the scroll alone and reports false. Otherwise any running scroll
     * animation is aborted first, and the velocity is truncated toward zero before being passed
     * on.
     */
    override fun fling(velocityY: Float): Boolean {
        val b: Boolean

        if (velocityY == 0f) {
            b = false
        } else {
            stopScroll()
            payload as NestedScrollView
            payload.e(velocityY.toInt())
            b = true
        }

        return b
    }

    override fun stopScroll() {
        (payload as NestedScrollView).mScroller.abortAnimation()
    }

    override fun getVerticalScrollFactor(): Float = -(payload as NestedScrollView).getVerticalScrollFactorCompat()

    /**
     * Proportional sizes pass through unchanged. Any other size is wrapped with the provider's
     * inset length subtracted.
     */
    fun negateValue(size: Dimension): Dimension {
        return if (size is ProportionalDimension) {
            size
        } else {
            AdjustedDimension(-(payload as InsetProvider).insetLength(), size)
        }
    }

    /**
     * Marks the primary result as successful under the same lock as the other callbacks, then
     * checks whether the connection is complete.
     */
    override fun onCreateState(s: Bundle?) {
        val connection = payload as CompositeConnection
        (connection.lock as Lock).lock()
        try {
            connection.primaryResult = ConnectionOutcome.SUCCESS
            connection.checkConnected()
        } finally {
            (connection.lock as Lock).unlock()
        }
    }

    /**
     * Loops until the call is canceled. A plan that is not ready runs beginConnect, and runs
     * finishConnect only when that produced neither a follow-up plan nor a failure. A follow-up
     * plan is pushed to the front of the deferred queue so it is tried next, and a failure is
     * handled by the catch below.
     */
    override fun nextResponse(): Connection {
        var firstException: IOException? = null
        while (!(payload as RoutePlanner).call.canceled) {
            try {
                val plan = (payload as RoutePlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.beginConnect()
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.finishConnect()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (payload as RoutePlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.complete()
            } catch (e: IOException) {
                // Only the first IOException is rethrown; later ones are attached to it as
                // suppressed. It is thrown once the planner reports no further routes.
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (!(payload as RoutePlanner).hasNext(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun getWaiterDelegate() = payload as RoutePlanner

    /**
     * Both writers wrap the payload stream, so the payload must be an OutputStream.
     */
    fun newWriter() = DerWriter(payload as OutputStream, 2)

    fun newCodedWriter() = DefiniteWriter(payload as OutputStream, 2)

    /**
     * Holds the map's monitor during re-registration, so the listener map cannot change midway. An
     * in-process binder is used directly when its local interface is already a proxy; otherwise a
     * new proxy wraps the binder.
     */
    fun onBinderConnected(iBinder: IBinder?) {
        synchronized(payload as HashMap<*, *>) {
            val service: com.google.android.gms.internal.play_billing.d_2?

            if (iBinder == null) {
                service = null
            } else {
                val wearableServiceInterface = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService")

                if (wearableServiceInterface is WearableServiceProxy) {
                    service = wearableServiceInterface
                } else {
                    service = WearableServiceProxy(iBinder)
                }
            }

            // One callback binder is shared by every registration sent in this pass.
            val callback = ResultCallbackBinder()

            for ((key, value) in payload as HashMap<*, *>) {
                val registration = value as ListenerRegistration
                try {
                    val request = AddListenerRequest(registration)
                    val parcel = service!!.q()
                    com.google.android.gms.internal.wearable.t_2.a
                    parcel.writeStrongBinder(callback)
                    // The 1 tells the receiver that a non-null parcelable follows, after which the
                    // request is sent with transaction code 16.
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                    service.p(parcel, 16)

                    // 3 is Log.DEBUG, so the success line appears only when debug logging is
                    // enabled for the tag.
                    if (Log.isLoggable("WearableClient", 3)) {
                        Log.d("WearableClient", "onPostInitHandler: added: " + key + "/" + registration)
                    }
                } catch (remoteException: RemoteException) {
                    // A failed registration is logged and skipped, and the loop goes on with the
                    // remaining entries.
                    Log.w("WearableClient", "onPostInitHandler: Didn't add: " + key + "/" + registration)
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            20 -> {
                val op = payload as StateInt32SourceProto
                "StateInt32Source{sourceKey=" + op.getSourceKey() + ", sourceNamespace=" + op.getSourceNamespace() + "}"
            }

            19 -> {
                val op = payload as Int32FormatOpProto
                "Int32FormatOp{input=" + (if (op.hasInput()) DynamicConverters.int32FromProto(op.getInput()) else null) + ", minIntegerDigits=" + op.getMinIntegerDigits() + ", groupingUsed=" + op.getGroupingUsed() + "}"
            }

            18 -> {
                val op = payload as ConditionalInt32OpProto
                "ConditionalInt32Op{condition=" + (if (op.hasCondition()) DynamicConverters.boolFromProto(op.getCondition()) else null) + ", valueIfTrue=" + (if (op.hasValueIfTrue()) DynamicConverters.int32FromProto(op.getValueIfTrue()) else null) + ", valueIfFalse=" + (if (op.hasValueIfFalse()) DynamicConverters.int32FromProto(op.getValueIfFalse()) else null) + "}"
            }

            17 -> {
                val op = payload as ComparisonFloatOpProto
                "ComparisonFloatOp{inputLhs=" + (if (op.hasInputLhs()) DynamicConverters.floatFromProto(op.getInputLhs()) else null) + ", inputRhs=" + (if (op.hasInputRhs()) DynamicConverters.floatFromProto(op.getInputRhs()) else null) + ", operationType=" + op.getOperationType().getNumber() + "}"
            }

            16 -> {
                val op = payload as CubicBezierEasingProto
                "CubicBezierEasing{x1=" + op.getX1() + ", y1=" + op.getY1() + ", x2=" + op.getX2() + ", y2=" + op.getY2() + "}"
            }

            21 -> {
                "FixedInt32{value=" + (payload as FixedInt32Proto).getValue() + "}"
            }

            // Lists each holder with its index, one per line, inside a single pair of brackets.
            14 -> {
                val polys = payload as Array<IntArrayHolder>
                var s = "["
                for (i in polys.indices) {
                    s += "$i " + polys[i].toString()
                    if (i != polys.size - 1) s += ",\n"
                }
                s += "]"
                s
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * a[j] shr 31 is -1 for a negative coefficient and 0 otherwise, so only negative values get
     * 0x7fe001 (8380417) added. For example, -5 becomes 8380412 and 7 stays 7.
     */
    fun transformAll() {
        val src = payload
        src as Array<IntArrayHolder>
        for (holder in src) {
            val a = holder.values as IntArray
            for (j in 0 until 256) {
                a[j] += (a[j] shr 31) and 0x7fe001
            }
        }
    }

    // Inverse butterfly passes over each polynomial, followed by scaling every coefficient by 41978.
    fun inverseTransformAll() {
        val src = payload
        src as Array<IntArrayHolder>

        // The new array replaces the holder's values at the end, so references to the old array
        // keep the untransformed coefficients.
        for (k in src.indices) {
            val coefficients = src[k].values as IntArray
            val size = Sizes.sizeFor(0, coefficients.size)
            val l = IntArray(size)
            System.arraycopy(coefficients, 0, l, 0, minOf(coefficients.size, size))

            var m = 256
            var len = 1
            // len doubles from 1 to 128, giving 128 + 64 + ... + 1 = 255 blocks. Each block takes
            // one negated table entry, walking m from 255 down to 1.
            while (len < 256) {
                var start = 0
                while (start < 256) {
                    m--
                    val zeta = Reduction.ZETAS[m] * -1
                    var j = start
                    while (j < start + len) {
                        val t = l[j]
                        val partner = j + len

                        // The sum stays in place, while the difference is multiplied by the
                        // block's factor and reduced.
                        l[j] = l[partner] + t
                        l[partner] = t - l[partner]

                        l[partner] = Reduction.reduce(zeta.toLong() * l[partner])
                        j++
                    }
                    start = j + len
                }
                len = len shl 1
            }

            for (j in 0 until 256) {
                l[j] = Reduction.reduce(l[j] * 41978L)
            }

            src[k].values = l
        }
    }

    companion object {
        @JvmStatic
        fun varIntLength(value: Int): Int {
            if (value < 31) return 1
            var n = value
            var length = 2
            while (true) {
                n = n ushr 7
                if (n == 0) return length
                length++
            }
        }

        @JvmStatic
        fun createLottieNetworkCacheFile(name: String, type: FileExtension, tempFile: Boolean): String {
            val tempPrefix = if (tempFile) ".temp" else ""
            val ext = tempPrefix + type.extension
            val safe = name.replace(Regex("\\W+"), "")
            val filenameConstraint = 242 - ext.length
            val enc = try {
                if (safe.length > filenameConstraint) {
                    val md = MessageDigest.getInstance("MD5")
                    val digest = md.digest(safe.toByteArray())
                    val sb = StringBuilder()
                    for (b in digest) {
                        sb.append(String.format("%02x", b))
                    }
                    sb.toString()
                } else {
                    safe
                }
            } catch (e: NoSuchAlgorithmException) {
                safe.substring(0, filenameConstraint)
            }
            return "lottie_cache_$enc$ext"
        }

        @JvmStatic
        fun unsignedVarIntLength(value: Int): Int {
            if (value < 128) return 1
            var n = value
            var length = 2
            while (true) {
                n = n ushr 8
                if (n == 0) return length
                length++
            }
        }

        @JvmStatic
        fun lengthWithFlag(value: Int, flag: Boolean): Int {
            return (if (flag) 1 else 0) + unsignedVarIntLength(value) + value
        }
    }
}
