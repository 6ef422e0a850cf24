/*
 * Holds one object whose kind is fixed by a numeric type code at construction, and exposes many
 * unrelated operations that each cast that object to the kind they need. Calling a method on a
 * holder built for another kind fails with a ClassCastException. Some constructors build the
 * object themselves: a row array of CacheStore for type 10, a parsed feed list for type 22, a
 * decoded Parcel for type 9, and a map or weak set otherwise. The rest store what they are given.
 * The Parcel readers consume the parcel in call order. sampleFromSeed fills the polynomials in the
 * row array that multiplyVector later reads. The callback and visitor methods mutate or complete
 * the stored object as results arrive.
 */
package app.datasync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.widget.Magnifier

import androidx.appcompat.widget.s3_2
import androidx.lifecycle.v0_2

import app.coroutines.ValueUpdateEvent

import annotations.ArgumentVisitor
import annotations.ArrayVisitor

import app.compat.ButtonLayout

import appbar.ScrollState

import async.SuspendSource

import callbacks.CompletionListener

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.x_2

import common.FloatMath

import composition.CompositionLoader
import composition.LoadResult

import constants.ClassLiteral

import decay.DecaySpecs
import decay.ValueAnimation

import digest.DigestHolder

import feed.FeedItem

import fling.FlingAnimator
import fling.FlingContinuation
import fling.FlingResult
import fling.FlingRunner

import headers.ArrayCollector
import headers.HeaderData

import holder.IntBox

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.WeakHashMap
import java.util.zip.ZipInputStream

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import lattice.LatticeParams
import lattice.ModularReduce

import logging.DebugLog

import names.ClassRef
import names.SymbolName

import nodes.DynamicValueNode
import nodes.ValueNodeBase

import org.json.JSONArray

import poly.Polynomial

import proto.AnimationParametersMessage
import proto.ArithmeticInt32OpMessage
import proto.ConditionalDurationOpMessage
import proto.FixedDurationMessage
import proto.FloatToInt32OpMessage
import proto.PlatformInt32SourceMessage
import proto.RoundModeValue
import proto.SourceTypeValue

import reflection.LazyMemberTable

import result.ActivityOutcome
import result.OutcomeCallback

import sponge.ShakeDigest

import styling.MarkerStyle

import app.datapoint3.MeasurementItem
import app.datapoint3.StorageContextProvider

import tasks.TaskSource

import textlayout.TextParcelFormat

import time.TimeRange
import time.Timestamp

import timeline.TimelineSegment
import timeline.TimelineStyle

import transform.FixedTransformable
import transform.OffsetTransformable
import transform.Offsettable
import transform.Transformable

import units.UnitType
import units.UnitValue

import vectors.PolyVector

import wearable.ListenerEntry
import wearable.ListenerRequest
import wearable.WearableCallbacks
import wearable.WearableServiceProxy

import messaging.wrapper.TypedWrapper

/**
 * Holds one value whose role depends on [type]; each member expects [obj] to hold the matching
 * kind of object.
 */
class TypedHolder : com.google.android.material.button.c_2, FlingAnimator, s3_2, CompletionListener, ValueNodeBase,
    DynamicValueNode, OutcomeCallback, SuspendSource, ArgumentVisitor {
    /**
     * Selects which toString branch runs; the constructors that build obj themselves also set it,
     * for example 10, 22, 9 and 3.
     */
    val type: Int

    /**
     * Shared target of every method; its runtime class must match what the called method casts it
     * to.
     */
    var obj: Any? = null

    /**
     * The third argument is not stored, so only type and obj are kept.
     */
    constructor(type: Int, obj: Any?, extra: Any?) {
        this.type = type
        this.obj = obj
    }

    /**
     * obj stays null here until something assigns it, such as setValue.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Builds params.rows CacheStore instances up front, so sampleFromSeed and multiplyVector can
     * index every row without null checks.
     */
    constructor(params: LatticeParams) {
        this.type = 10
        val count = params.rows
        val rows = arrayOfNulls<CacheStore>(count)
        this.obj = rows
        for (i in 0 until count) {
            rows[i] = CacheStore(params)
        }
    }

    constructor(obj: Any?, type: Int) {
        this.type = type
        this.obj = obj
    }

    /**
     * Code 13 gets a plain HashMap, which registerListeners later locks and iterates. Every other
     * code gets a set backed by a WeakHashMap, so its members do not keep their elements alive.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            13 -> this.obj = HashMap<Any?, Any?>()
            else -> this.obj = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        }
    }

    /**
     * A null array yields an empty list, and entries that are not JSON objects are skipped. For
     * example, [{...}, 5, {...}] gives two FeedItems.
     */
    constructor(array: JSONArray?) {
        this.type = 22
        val list = ArrayList<FeedItem>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i)
                if (item != null) {
                    list.add(FeedItem(item))
                }
            }
        }
        this.obj = list
    }

    constructor(syncInfoDao: StorageContextProvider) {
        this.type = 3
        this.obj = syncInfoDao
    }

    /**
     * Decodes the Base64 text (flag 0 is the default alphabet) into a fresh Parcel. The position
     * is then rewound to 0 so the first read starts at the first decoded byte.
     */
    constructor(encoded: String) {
        this.type = 9
        val parcel = Parcel.obtain()
        this.obj = parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
    }

    /**
     * Starts a decay fling whose initial velocity has the magnitude of downLegsValue but the sign
     * of upLegsValue. For example, down -3 and up 2 give 3.0. A suspension marker is passed
     * straight back to the coroutine machinery; any other result must be a FlingResult.
     */
    override fun animate(
        originalValue: ValueUpdateEvent,
        downLegsValue: Float,
        upLegsValue: Float,
        animationJob: Function1<Any?, Any?>,
        continuation: FlingContinuation
    ): Any? {
        val spec = DecaySpecs.build(0.0f, 28, upLegsValue)
        val result = FlingRunner.run(
            originalValue,
            Math.signum(upLegsValue) * Math.abs(downLegsValue),
            downLegsValue,
            spec,
            this.obj as ValueAnimation,
            animationJob,
            continuation
        )
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    /**
     * Fixed transformables are returned untouched. Any other one is wrapped so the stored
     * Offsettable's offset is subtracted from it.
     */
    fun applyOffset(interm: Transformable): Transformable {
        return if (interm is FixedTransformable) {
            interm
        } else {
            OffsetTransformable(
                -(this.obj as Offsettable).offset(),
                interm
            )
        }
    }

    fun wrapValue(): IntBox {
        return IntBox(this.obj as Int?)
    }

    /**
     * Reacts to the finished external offer flow. Any result code other than -1
     * (Activity.RESULT_OK) guarantees a non-null bundle carrying error reason 134 and a detail
     * message. On a -1 result the bundle may still be null when it is sent. The activity is
     * finished in every case, whether or not a receiver was present.
     */
    override fun onOutcome(result: Any?) {
        val activity = this.obj as ProxyBillingActivityV2
        val outcome = result as ActivityOutcome

        val data: Intent? = outcome.data
        val resultCode: Int = outcome.resultCode
        var bundle: Bundle? = if (data == null) null else data.extras

        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }

            x_2.h(
                "ProxyBillingActivityV2",
                "External offer flow finished with resultCode: " + resultCode
            )

            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: " + resultCode
            )
        }

        // The response code is derived from the returned Intent alone, independently of
        // resultCode, and is logged whenever it is non-zero.
        val responseCode = x_2.e(data, "ProxyBillingActivityV2").a
        val g = activity.g
        if (g != null) {
            g.send(responseCode, bundle)
        } else {
            x_2.h("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        if (responseCode != 0) {
            x_2.h(
                "ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    /**
     * Reads the next long from the parcel and works only on its low six bits. Values under 16 pass
     * through unchanged. Otherwise those six bits are cleared and replaced. For example, low bits
     * 20 (0x14) become 21 (0x15) while the upper bits are kept.
     */
    fun readAdjustedLong(): Long {
        val format = TextParcelFormat.revision
        val j = (this.obj as Parcel).readLong()
        val j2 = 0x3fL and j
        // Low six bits of 16 and above are stored one lower than they are used.
        if (j2 < 16L) {
            return j
        }
        return j and 0x3fL.inv() or (j2 + 1L)
    }

    /**
     * Reads one unit byte. Code 1 or 2 becomes that code shifted into the upper 32 bits, and any
     * other code means unspecified. The float that follows is read only when the unit is known, so
     * in the unspecified case the parcel advances by just one byte.
     */
    fun readUnitValue(): Long {
        val parcel = this.obj as Parcel
        val b3: Byte = parcel.readByte()
        val unit = when (b3.toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        if (UnitType.same(unit, 0L)) {
            return UnitValue.UNSPECIFIED
        }
        return FloatMath.pack(parcel.readFloat(), unit)
    }

    /**
     * Fills every polynomial of the stored matrix from one seed by rejection sampling. Each
     * polynomial absorbs the seed and a two-byte nonce, then squeezes until all 256 coefficients
     * are accepted.
     */
    fun sampleFromSeed(bArr: ByteArray) {
        val rows = this.obj as Array<CacheStore>
        for (i in rows.indices) {
            val row = rows[i]
            // The nonce packs the row index into the high byte and the column into the low byte.
            // Row 1, column 2 gives 0x0102, which is written low byte first as [2, 1].
            val i2 = i shl 8
            val polys = row.items as Array<Polynomial>
            for (i3 in polys.indices) {
                val poly = polys[i3]
                val s: Short = (i2 + i3).toShort()
                val holder = poly.xof as DigestHolder
                val digest = holder.digest as ShakeDigest
                val buf = ByteArray(842)
                digest.reset()
                val nonce = byteArrayOf(
                    s.toByte(),
                    (s.toInt() shr 8).toByte()
                )
                digest.absorb(0, bArr, bArr.size)
                digest.absorb(0, nonce, 2)
                // The first squeeze yields 840 bytes. With 840 % 3 = 0 nothing is carried over, so
                // later 168-byte blocks start at offset 0.
                var len = 840
                digest.squeeze(0, buf, 840)
                // rejectSample returns how many coefficients it accepted, so filled counts toward
                // 256. Each later call starts at filled and asks only for the remainder.
                var filled = Polynomial.rejectSample(poly, 0, 256, buf, 840)
                while (filled < 256) {
                    // Carry the unused tail bytes over before squeezing the next block.
                    val rest = len % 3
                    for (i7 in 0 until rest) {
                        buf[i7] = buf[len - rest + i7]
                    }
                    digest.squeeze(rest, buf, 168)
                    len = 168 + rest
                    filled += Polynomial.rejectSample(poly, filled, 256 - filled, buf, len)
                }
            }
        }
    }

    /**
     * Parses an animation composition from the stream. With a non-null entryName, the stream is
     * first written to a temp cache file and parsed from that file. The temp file is renamed only
     * when parsing produced a value. With a null entryName, the stream is parsed directly and
     * nothing is cached.
     */
    @Throws(IOException::class)
    fun loadFromStream(
        context: Context,
        sourceName: String,
        stream: InputStream,
        contentType: String?,
        entryName: String?
    ): LoadResult {
        val cache: CacheStore = this.obj as CacheStore
        // A missing content type is treated as JSON.
        val contentType2: String = contentType ?: "application/json"
        val result: LoadResult
        val fileType: CacheFileType
        // The zip path is also chosen by file extension after dropping any query string. For
        // example, "a/b.lottie?x=1" is checked as "a/b.lottie".
        if (contentType2.contains("application/zip") || contentType2.contains("application/x-zip") || contentType2.contains(
                "application/x-zip-compressed"
            ) || sourceName.split(Regex("\\?"))[0].endsWith(".lottie")
        ) {
            DebugLog.mark()
            fileType = CacheFileType.ZIP
            if (entryName != null) { //cache
                val tempFile = cache.writeTempFile(sourceName, stream, fileType)
                result = CompositionLoader.fromZip(context, ZipInputStream(FileInputStream(tempFile)), sourceName)
            } else { //no cache
                result = CompositionLoader.fromZip(context, ZipInputStream(stream), null)
            }
        } else {
            DebugLog.mark()
            fileType = CacheFileType.JSON
            if (entryName != null) { //cache
                val tempFile = cache.writeTempFile(sourceName, stream, fileType)
                result = CompositionLoader.fromJson(FileInputStream(tempFile.absolutePath), sourceName)
            } else { //no cache
                result = CompositionLoader.fromJson(stream, null)
            }
        }
        if ((entryName != null) && result.value != null) {
            val fileName = CacheStore.filenameFor(sourceName, fileType, true)
            val cacheFile = File(
                cache.cacheDir(),
                fileName
            )
            // Every ".temp" occurrence in the absolute path is removed, not only the suffix.
            val filenameWithoutTempExtension = cacheFile.absolutePath.replace(".temp", "")
            val renamedCacheFile = File(filenameWithoutTempExtension)
            val renamed = cacheFile.renameTo(renamedCacheFile)
            renamedCacheFile.toString()
            DebugLog.mark()
            // A failed rename is only logged, and the already parsed result is still returned.
            if (!renamed) {
                DebugLog.warning("Unable to rename cache file " + cacheFile.absolutePath + " to " + renamedCacheFile.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * Packs the magnifier width into the upper 32 bits and the height into the lower 32. For
     * example, 100 by 50 gives (100 shl 32) or 50.
     */
    fun packedSize(): Long {
        return ((this.obj as Magnifier).getWidth().toLong() shl 32) or ((this.obj as Magnifier).getHeight().toLong() and 4294967295L)
    }

    /**
     * For each row, the target polynomial becomes the sum over columns of coefficient-wise
     * products of the row's polynomials with mod's polynomials. Each product is reduced, but the
     * running sum is not reduced again.
     */
    fun multiplyVector(e_: PolyVector, mod: CacheStore) {
        val channels = mod.items as Array<Polynomial>
        val rows = this.obj as Array<CacheStore>

        for (ch in rows.indices) {
            val target = (e_.polys as Array<Polynomial>)[ch]
            val row = rows[ch]
            val params = target.params as LatticeParams
            // The scratch array is reused for each column's products before they are added into
            // the target.
            val tmp = IntArray(256)
            params.xofHolder as DigestHolder

            // The first column assigns rather than adds, which overwrites whatever the target held
            // before the later columns accumulate.
            val rowFirst = (row.items as Array<Polynomial>)[0]
            val vecFirst = channels[0]
            for (i2 in 0 until 256) {
                val product = ModularReduce.reduce((rowFirst.coeffs as IntArray)[i2].toLong() * (vecFirst.coeffs as IntArray)[i2])
                (target.coeffs as IntArray)[i2] = product
            }
            for (i2 in 1 until params.columns) {
                val rowPoly = (row.items as Array<Polynomial>)[i2]
                val vecPoly = channels[i2]
                for (i3 in 0 until 256) {
                    tmp[i3] = ModularReduce.reduce((rowPoly.coeffs as IntArray)[i3].toLong() * (vecPoly.coeffs as IntArray)[i3])
                }
                for (i3 in 0 until 256) {
                    (target.coeffs as IntArray)[i3] += tmp[i3]
                }
            }
        }
    }

    fun setValue(value: Int?) {
        this.obj = value
    }

    /**
     * Turns stored measurements into consecutive segments inside the interval. For example,
     * interval [10, 50] with items at 5 and 30 gives [10, 30] and [30, 50]. The last item pairs
     * with a latest-time placeholder, so its segment always ends at interval.end.
     */
    suspend fun segmentsIn(interval: TimeRange): List<TimelineSegment> {
        val provider = this.obj as StorageContextProvider
        val items = provider.query(v0_2(interval, 6, null)) as List<*>

        // Each item spans up to the next item's time, clipped to the interval.
        return items.mapIndexed { index, element ->
            val item = element as MeasurementItem
            var style = item.style
            val start = Math.max(item.time, interval.start)
            Timestamp.of(start)

            val next = items.getOrElse(index + 1) {
                MeasurementItem(Timestamp.LATEST, TimelineStyle.DEFAULT)
            } as MeasurementItem
            val end = Math.min(next.time, interval.end)
            Timestamp.of(end)

            // The style is rewritten for every item whose time differs from the interval start,
            // including the first item when it began earlier.
            if (!Timestamp.same(interval.start, item.time)) {
                style = TimelineStyle.copyWith(style, null, null, 0L, MarkerStyle.DEFAULT, 7)
            }

            TimelineSegment(TimeRange(start, end), style)
        }
    }

    override fun visitEnd() {
    }

    /**
     * Connects to the wearable service and re-sends one request per stored listener entry. The map
     * lock keeps the iteration consistent with other code that synchronizes on the same map.
     */
    fun registerListeners(iBinder: IBinder?) {
        synchronized((this.obj as HashMap<*, *>)) {
            val service: com.google.android.gms.internal.play_billing.d_2?
            if (iBinder == null) {
                service = null
            } else {
                // A binder from the same process returns its local proxy; otherwise the raw binder
                // is wrapped.
                val queryLocalInterface =
                    iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService")
                service = if (queryLocalInterface is WearableServiceProxy) {
                    queryLocalInterface
                } else {
                    WearableServiceProxy(iBinder)
                }
            }
            // One callbacks object is created and shared by every request sent in this pass.
            val callbacks = WearableCallbacks()
            val iterator = (this.obj as HashMap<*, *>).iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val value = entry.value as ListenerEntry?
                try {
                    val request = ListenerRequest(value)
                    val q = service!!.q()
                    val marker = com.google.android.gms.internal.wearable.t_2.a
                    q.writeStrongBinder(callbacks)
                    q.writeInt(1)
                    request.writeToParcel(q, 0)
                    service.p(q, 16)
                    if (Log.isLoggable("WearableClient", 3)) {
                        Log.d(
                            "WearableClient",
                            "onPostInitHandler: added: " + entry.key + "/" + value
                        )
                    }
                } catch (e: RemoteException) {
                    Log.w("WearableClient", "onPostInitHandler: Didn't add: " + entry.key + "/" + value)
                }
            }
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Forwards the click to the window callback with feature id 0 and returns its handled
        // flag.
        return (this.obj as ScrollState).windowCallback.onMenuItemSelected(0, menuItem)
    }

    /**
     * Arrays named data or filePartClassNames are collected in mode 0 and strings in mode 1.
     * Returning null for any other name tells the caller to skip that array.
     */
    override fun visitArray(name: SymbolName): ArrayVisitor? {
        val text = name.asString()
        return if ("data" == text || "filePartClassNames" == text) {
            ArrayCollector(
                this,
                0
            )
        } else if ("strings" == text) {
            ArrayCollector(
                this,
                1
            )
        } else {
            null
        }
    }

    override fun visitEnum(name: SymbolName, classRef: ClassRef, entryName: SymbolName) {
    }

    override fun visitClassLiteral(name: SymbolName, value: ClassLiteral) {
    }

    override fun visitAnnotation(classRef: ClassRef, name: SymbolName): ArgumentVisitor? {
        return null
    }

    /**
     * Renders the stored message for type codes 16 to 21 and 28, and uses the default Object text
     * for any other code. An easing without a curve, or an unrecognised enum value, throws instead
     * of printing.
     */
    public override fun toString(): String {
        when (type) {
            16 -> {
                val sb = StringBuilder("AnimationParameters{durationMillis=")
                val params = this.obj as AnimationParametersMessage
                sb.append(params.durationMillis())
                sb.append(", easing=")
                var easing: TypedWrapper? = null
                if (params.hasEasing()) {
                    val easing3 = params.easing()
                    if (!easing3.hasCurve()) {
                        throw IllegalStateException("Proto was not a recognised instance of Easing")
                    }
                    easing = TypedWrapper(easing3.curve(), 15)
                }
                sb.append(easing)
                sb.append(", delayMillis=")
                sb.append(params.delayMillis())
                sb.append('}')
                return sb.toString()
            }
            17 -> {
                val sb = StringBuilder("ArithmeticInt32Op{inputLhs=")
                val op = this.obj as ArithmeticInt32OpMessage
                sb.append(if (op.hasInputLhs()) ButtonLayout.describeInt32(op.inputLhs()) else null)
                sb.append(", inputRhs=")
                sb.append(if (op.hasInputRhs()) ButtonLayout.describeInt32(op.inputRhs()) else null)
                sb.append(", operationType=")
                sb.append(op.operationType().number())
                sb.append('}')
                return sb.toString()
            }
            18 -> {
                val sb = StringBuilder("ConditionalDurationOp{condition=")
                val op = this.obj as ConditionalDurationOpMessage
                sb.append(if (op.hasCondition()) ButtonLayout.describeBool(op.condition()) else null)
                sb.append(", valueIfTrue=")
                sb.append(if (op.hasValueIfTrue()) ButtonLayout.describeDuration(op.valueIfTrue()) else null)
                sb.append(", valueIfFalse=")
                sb.append(if (op.hasValueIfFalse()) ButtonLayout.describeDuration(op.valueIfFalse()) else null)
                sb.append('}')
                return sb.toString()
            }
            19 -> {
                val sb = StringBuilder("FloatToInt32Op{input=")
                val op = this.obj as FloatToInt32OpMessage
                sb.append(if (op.hasInput()) ButtonLayout.describeFloat(op.input()) else null)
                sb.append(", roundMode=")
                val mode = op.roundMode()
                if (mode == RoundModeValue.UNRECOGNIZED) {
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
                sb.append(mode.number)
                sb.append('}')
                return sb.toString()
            }
            20 -> {
                val sb = StringBuilder("PlatformInt32Source{sourceType=")
                val source = (this.obj as PlatformInt32SourceMessage).sourceType()
                if (source == SourceTypeValue.UNRECOGNIZED) {
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
                sb.append(source.number)
                sb.append('}')
                return sb.toString()
            }
            21 -> {
                return "FixedDuration{" + "seconds=" + (this.obj as FixedDurationMessage).seconds() + "}"
            }
            28 -> {
                val table = this.obj as LazyMemberTable
                // Reads the lazily delegated member map through its first delegated property,
                // which may trigger its initialisation, and prints only its keys.
                val members = FloatMath.getValue(table.membersDelegate, LazyMemberTable.delegatedProperties[0])
                return table.toString() + ": " + (members as Map<*, *>).keys
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Copies annotation arguments into the header. version is taken only when it arrives as an
     * IntArray; any other type leaves the old value. multifileClassName is cleared when the value
     * is not a String. Other names are ignored.
     */
    override fun visit(name: SymbolName, obj: Any?) {
        val status = this.obj as HeaderData
        val b2 = name.asString()
        if ("version" == b2) {
            if (obj is IntArray) {
                status.version = obj
                return
            }
            return
        }
        if ("multifileClassName" == b2) {
            status.multifileClassName = if (obj is String) obj else null
        }
    }

    /**
     * Status codes 0 and 4001 both complete the task successfully with a null result. Every other
     * code fails it with an ApiException wrapping the status.
     */
    override fun onComplete(obj: Any) {
        val source = this.obj as TaskSource
        val status = obj as Status
        val statusCode = status.a
        if (statusCode == 0 || statusCode == 4001) {
            source.setSuccess(null)
        } else {
            source.setFailure(ApiException(status))
        }
    }
}
