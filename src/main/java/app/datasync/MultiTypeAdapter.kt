/*
 * Wraps one target object and an integer kind, and the kind picks which of many unrelated roles
 * the instance plays: byte serializer, sync-candidate partitioner backed by DawnDao, cache-file
 * writer, polynomial transformer, callback bridge for binder, HTTP and billing results, menu
 * presenter hook, or window-insets listener. Most methods cast target to the type their role
 * needs, so calling a method on an instance built for another kind fails with ClassCastException.
 * Some roles chain: the listener-removal branch of accept builds a kind-13 instance whose z turns
 * the returned Status into a boolean. v posts a runnable tokened by the menu, which o cancels.
 * writeCacheFile depends on cacheFileName and cacheDirectory.
 */
package app.datasync

import app.view.r0_2
import app.view.u1_2
import app.coroutines.w2_2
import dto.DataPoint2
import app.datasync.b_2
import i.y_2
import i.z_2
import k0.n_2
import k0.u_2
import kotlin.jvm.internal.g0_2
import l8.h0_2
import l8.i0_2
import l8.q0_2
import l8.z0_2
import n.m_2
import reconcile.BackendState
import reconcile.BackendStatus
import reconcile.PartitionResult
import reconcile.RejectionReason
import reconcile.SyncCandidate
import reconcile.UnresolvedConflict
import app.datapoint3.DawnDao
import app.datapoint3.SyncState
import v1.r_2

import android.content.Context
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.f2_2
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.j
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.carbrecommendation.ItemPrefetchCallback
import com.meldalio.dawn.datapoint.DeletedData

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects

import retrofit2.HttpException

/**
 * The kind field is fixed at construction. when blocks check it to choose behaviour, and methods
 * with no check assume target already has their type.
 */
class MultiTypeAdapter(
    val target: Any?,
    val kind: Int,
) : com.google.gson.s_2, com.google.gson.m_2, e0.b_2, dd.k<Any?, Any?>, n.x_2, dd.e_2<Any?>, k8.g_2, k8.h_2,
    k8.c_2, f.b_2<Any?>, a5.t_2, f2_2, nw.o_2, r30.h_2<Any?> {

    /**
     * Kind 21 gets a sixteen-slot array and every other kind gets an empty ByteArrayOutputStream,
     * so writeInt, writeBytes and writeEncoded only work on instances made through this
     * constructor with a kind other than 21.
     */
    constructor(kind: Int) : this(
        when (kind) {
            21 -> i1.e_2(arrayOfNulls<l0.o_2>(16))
            else -> ByteArrayOutputStream()
        },
        kind
    )

    /**
     * Fills an array of writer.c elements, each built from the same writer, and tags it kind 9,
     * the layout that toString and transformCoefficients cast target to.
     */
    constructor(writer: h20.a_2) : this(Array(writer.c) { eq.k(writer) }, 9)

    /**
     * Kind 3 stores the DAO that classifyDataPoint reads conflicts from.
     */
    constructor(clientDataPointDao: DawnDao) : this(clientDataPointDao, 3)

    /**
     * Writes the four bytes most significant first; for example 0x01020304 yields 01, 02, 03, 04.
     * ByteArrayOutputStream.write keeps only the low eight bits of each argument.
     */
    fun writeInt(v: Int) {
        val baos = target as ByteArrayOutputStream
        baos.write((v ushr 24).toByte().toInt())
        baos.write((v ushr 16).toByte().toInt())
        baos.write((v ushr 8).toByte().toInt())
        baos.write(v.toByte().toInt())
    }

    fun writeBytes(b: ByteArray) {
        try {
            (target as ByteArrayOutputStream).write(b)
        } catch (e: Exception) {
            // Rewraps any failure as an unchecked exception and keeps the original message and
            // cause.
            throw RuntimeException(e.message, e)
        }
    }

    fun writeEncoded(key: m30.c_2) {
        try {
            (target as ByteArrayOutputStream).write(key.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The value returned by t0 goes to u0 and then to r0, always in that order. Declared protobuf
     * and security exceptions propagate unchanged.
     */
    @Throws(InvalidProtocolBufferException::class, GeneralSecurityException::class)
    fun decryptKeyset(protoKeysetEncrypted: j): com.google.crypto.tink.shaded.protobuf.a_2 {
        val keyManager = target as com.google.crypto.tink.internal.g_2
        val aead = keyManager.t0(protoKeysetEncrypted)
        keyManager.u0(aead)
        return keyManager.r0(aead)
    }

    /**
     * Kind 10 sends a request over a binder, and every other kind removes a registered listener.
     * In both branches responseObserver is the result sink.
     */
    override fun accept(t: Any?, `val`: Any?) {
        when (kind) {
            10 -> {
                val responseObserver = `val` as ge.h_2<Any?>
                val wearableStub = (t as hd.e_2).m() as hd.c_2
                val request = target as fd.l_2?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(wearableStub.f)
                val parcelMarker = vd.a_2.a
                // A leading 0 or 1 tells the receiver whether a request object follows.
                if (request == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    request.writeToParcel(parcel, 0)
                }
                // No reply parcel is passed. The parcel is recycled even if transact throws, and
                // in that case the exception skips the completion below.
                try {
                    wearableStub.e.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                // Completes with null as soon as transact returns, without waiting for any result
                // from the remote side.
                responseObserver.b(null)
            }

            else -> {
                val wearableStub = t as ie.z1_2
                val responseObserver = `val` as ge.h_2<Any?>
                // The result sink is wrapped in a kind-13 adapter so that z maps the Status: 4002
                // becomes b(false), 0 becomes b(true), and any other code fails with ApiException.
                val isNewApiCall = MultiTypeAdapter(responseObserver, 13)
                val listenerKey = target as ie.d_2<*>
                val remoteCaller = wearableStub.O
                val listenerMap = remoteCaller.b as HashMap<Any?, Any?>
                // The map is locked so the removal and the follow-up call cannot interleave with
                // another change to the same map.
                synchronized(listenerMap) {
                    val listenerHolder = (remoteCaller.b as HashMap<Any?, Any?>).remove(listenerKey) as ie.a2_2?
                    if (listenerHolder == null) {
                        if (Log.isLoggable("WearableClient", 2)) {
                            Log.v("WearableClient", "remove Listener unknown: $listenerKey")
                        }
                        // If the key was never registered, or was already removed, the caller gets
                        // b(false) rather than an error.
                        isNewApiCall.z(Status(4002, null, null, null))
                    } else {
                        listenerHolder.p()
                        if (Log.isLoggable("WearableClient", 2)) {
                            Log.v("WearableClient", "service.removeListener: $listenerKey")
                        }
                        val clientImpl = wearableStub.m() as ie.v0_2
                        // The death listener receives the same map, key and kind-13 sink.
                        val deathListener =
                            ie.x0_2(remoteCaller.b as HashMap<Any?, Any?>, listenerKey, isNewApiCall)
                        // The parcel carries the death listener binder first and then the holder's
                        // binder, and it is passed to clientImpl.p with 17.
                        val parcel = clientImpl.q()
                        val creatorImpl = com.google.android.gms.internal.wearable.t_2.a
                        parcel.writeStrongBinder(deathListener)
                        parcel.writeInt(1)
                        val start = gd.c_2.e0(parcel, 20293)
                        gd.c_2.d0(parcel, 1, 4)
                        parcel.writeInt(1)
                        gd.c_2.U(parcel, 2, listenerHolder.asBinder())
                        gd.c_2.f0(parcel, start)
                        clientImpl.p(parcel, 17)
                    }
                }
            }
        }
    }

    /**
     * Routes one candidate into at most one of the four output lists according to its sync state.
     * It throws on PRISTINE and whenever the DAO's conflict record disagrees with the state.
     */
    suspend fun classifyDataPoint(
        dataPoint: SyncCandidate,
        populatedDataPoints: MutableList<BackendState>,
        leakedDataPoints: MutableList<DataPoint2>,
        pendingData: MutableList<SyncCandidate>,
        conflicts: MutableList<UnresolvedConflict>,
    ) {
        val dao = target as DawnDao
        // The conflict lookup runs for every candidate, including states that only use it to
        // assert that no conflict exists.
        val existingConflict = dao.findConflict(dataPoint.clientDataPoint.dataPoint.id)
        val clientDataPoint = dataPoint.clientDataPoint
        val conflictReason = dataPoint.reason
        val backendState = dataPoint.backendState
        val dp = clientDataPoint.dataPoint
        when (clientDataPoint.syncState) {
            SyncState.CLIENT_DELETED -> {
                check(existingConflict == null) { "There must not be an existing conflict when DataPoint is CLIENT_DELETED" }
                // Only DeletedData entries are routed by rejection reason. Any other
                // client-deleted point goes to pending unchanged.
                if (dp.type.id == DeletedData.TYPE.id) {
                    when (conflictReason) {
                        RejectionReason.DELETED_SOURCE_INFO_NOT_FOUND -> leakedDataPoints.add(dp)
                        // This reason requires a backend state, and a null one throws before
                        // anything is added.
                        RejectionReason.SOURCE_INFO_ALREADY_EXISTS -> populatedDataPoints.add(
                            checkNotNull(backendState) { "There must be a backendState if the conflictReason == SOURCE_INFO_ALREADY_EXISTS" })

                        else -> pendingData.add(SyncCandidate(clientDataPoint, backendState, conflictReason))
                    }
                } else {
                    pendingData.add(dataPoint)
                }
            }

            SyncState.DIRTY -> {
                check(existingConflict == null) { "There must not be an existing conflict when DataPoint is DIRTY" }
                pendingData.add(dataPoint)
            }

            SyncState.CONFLICT -> {
                val conflictingReason = checkNotNull(existingConflict) {
                    "There must be an existing conflict if the DataPoint is marked with conflict"
                }
                // The point is treated as leaked only when both the stored conflict and the
                // incoming backend state report DELETED. A null incoming state, or any other
                // status, leaves it as an unresolved conflict.
                if (conflictingReason.backendState.status == BackendStatus.DELETED && backendState?.status == BackendStatus.DELETED) {
                    leakedDataPoints.add(dp)
                } else {
                    conflicts.add(UnresolvedConflict(dataPoint, conflictingReason))
                }
            }

            SyncState.PRISTINE -> {
                throw IllegalStateException("Conflict handling is not allowed when DataPoint is marked as PRISTINE")
            }
        }
    }

    /**
     * Keeps input order within each list. An exception from any candidate aborts the whole
     * partition, and no partial result is returned. An empty input yields four empty lists.
     */
    suspend fun partitionDataPoints(dataPoints: List<SyncCandidate>): PartitionResult {
        val populatedDataPoints = ArrayList<BackendState>()
        val leakedDataPoints = ArrayList<DataPoint2>()
        val pendingData = ArrayList<SyncCandidate>()
        val conflicts = ArrayList<UnresolvedConflict>()
        for (dataPoint in dataPoints) {
            classifyDataPoint(dataPoint, populatedDataPoints, leakedDataPoints, pendingData, conflicts)
        }

        return PartitionResult(populatedDataPoints, leakedDataPoints, pendingData, conflicts)
    }

    override fun q(key: uw.e_2): nw.p_2? {
        // Returns a handler only for the key "b". Every other key gets null.
        return if ("b" == key.b()) ow.d_2(this, 2) else null
    }

    /**
     * Kind 16 wraps target as a concatenation operand, and every other kind wraps it as a
     * float-format operand. builder.c() runs before the static setter writes into builder.b.
     */
    override fun j(): h0_2 {
        when (kind) {
            16 -> {
                val builder = h0_2.G()
                val lhs = target as l8.t_2
                builder.c()
                h0_2.r(builder.b as h0_2, lhs)
                return builder.a() as h0_2
            }

            else -> {
                val builder = h0_2.G()
                val floatFormat = target as i0_2
                builder.c()
                h0_2.s(builder.b as h0_2, floatFormat)
                return builder.a() as h0_2
            }
        }
    }

    override suspend fun b(
        scrollScope: w2_2,
        initialValue: Float,
        initialVelocity: Float,
        onStep: Function1<Any?, Any?>
    ): e0.a_2 {
        // The decay spec is built from the initial velocity, and the rest of the fling is handed
        // to e0.k.a with target as the decay parameter.
        return e0.k.a(
            scrollScope,
            initialValue,
            z.d_2.b(
                0.0f,
                28,
                initialVelocity
            ),
            target as z.u_2,
            onStep
        ) as e0.a_2
    }

    override fun toString(): String {
        when (kind) {
            9 -> {
                val str =
                    target as Array<eq.k>
                // Output starts with a newline and bracket, and entries are separated by ",\n".
                // For two matrices the result is "\n[Inner Matrix 0 …,\nInner Matrix 1 …]", and an
                // empty array gives "\n[]".
                var s = "\n["
                var i = 0
                while (i < str.size) {
                    s += "Inner Matrix $i " + str[i].toString()
                    if (i != str.size - 1) {
                        s += ",\n"
                    }
                    i++
                }
                return s + "]"
            }

            // In this case and the ones below, an optional field prints as null when its presence
            // check returns false.
            15 -> {
                return "AnimatableFixedInt32{" + "fromValue=" + (target as l8.l_2).p() + ", toValue=" + (target as l8.l_2).q() + ", animationSpec=" + (if ((target as l8.l_2).r()) os.p0_2(
                    (target as l8.l_2).n(),
                    16
                ) else null) + "}"
            }

            16 -> {
                return "ConcatStringOp{" + "inputLhs=" + (if ((target as l8.t_2).q()) gs.h_2.n(
                    (target as l8.t_2).o()
                ) else null) + ", inputRhs=" + (if ((target as l8.t_2).r()) gs.h_2.n(
                    (target as l8.t_2).p()
                ) else null) + "}"
            }

            17 -> {
                return "FloatFormatOp{" + "input=" + (if ((target as i0_2).t()) gs.h_2.k(
                    (target as i0_2).p()
                ) else null) + ", maxFractionDigits=" + (target as i0_2).q() + ", minFractionDigits=" + (target as i0_2).r() + ", minIntegerDigits=" + (target as i0_2).s() + ", groupingUsed=" + (target as i0_2).o() + "}"
            }

            18 -> {
                return "NotBoolOp{" + "input=" + (if ((target as q0_2).p()) gs.h_2.i(
                    (target as q0_2).o()
                ) else null) + "}"
            }

            19 -> {
                return "FixedBool{" + "value=" + (target as z0_2).o() + "}"
            }

            else -> {
                return super.toString()
            }
        }
    }

    // Forward number-theoretic transform of every polynomial's coefficients.
    fun transformCoefficients() {
        // The target array is read again on each pass, and the loop ends when i passes the last
        // polynomial. Every polynomial is replaced in place.
        var i = 0
        while (true) {
            val s =
                target as Array<eq.k>
            if (i >= s.size) {
                return
            }
            val poly = s[i]
            val coefficients = poly.b as IntArray
            val length = m30.d_2.h(0, coefficients.size)
            // Later indexing reaches positions 0 to 255, so the copy must hold at least 256
            // entries.
            val copy = IntArray(length)
            System.arraycopy(coefficients, 0, copy, 0, Math.min(coefficients.size, length))
            var t0 = 0
            // The span k halves from 128 down to 1, which gives seven layers. Each layer splits
            // the 256 positions into blocks of 2k, so twiddle indices 1 through 127 are each used
            // once in total.
            var k = 128
            while (k > 0) {
                var j = 0
                while (j < 256) {
                    t0++
                    val twiddleFactor = h20.e_2.a[t0]
                    var l = j
                    while (l < j + k) {
                        val m = l + k
                        // Butterfly step: the scaled upper element is subtracted from the lower
                        // slot for the upper result and added to it for the lower result. The
                        // upper slot must be written first, because the lower slot's old value is
                        // still needed.
                        val leftCoefficientDelta = h20.e_2.a(twiddleFactor.toLong() * copy[m])
                        copy[m] = copy[l] - leftCoefficientDelta
                        copy[l] += leftCoefficientDelta
                        l++
                    }
                    // l equals j + k here, so j skips to the start of the next 2k block.
                    j = l + k
                }
                k = k ushr 1
            }
            // The transformed copy replaces the coefficient array. The original array is not
            // modified.
            poly.b = copy
            i++
        }
    }

    fun hideView(view: View) {
        // Only a view that is attached is hidden. target.a(0) runs either way.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as lf.h_2).a(0)
    }

    fun cacheDirectory(): File {
        val context = (target as u6.a_2).b as Context
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file occupying the directory's path is deleted so that mkdirs can create the
        // directory there.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Returns one prefetch result per (index, constraints) pair that the column produces for
     * position, in list order. If no column is available it returns an empty list.
     */
    fun collectColumnItems(position: Int): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        val table = target as u_2
        // The current state and its observer are captured before work starts and restored in the
        // finally block, even if a prefetch throws.
        val previous = r_2.e()
        val observer =
            previous?.e()
        val previousGlobal =
            r_2.h(previous)
        try {
            // When table.b is set, the column comes from table.c; otherwise it comes from the
            // observable value in table.e.
            val column = if (table.b) table.c else table.e.value as n_2
            if (column != null) {
                // All callbacks created in this call share one scope object, whose a field starts
                // at 1.
                val scope = g0_2()
                scope.a = 1
                val list = column.k.invoke(position) as List<*>
                val size =
                    list.size
                var j = 0
                while (j < size) {
                    val calculator = list[j] as Pair<*, *>
                    val prefetcher = table.o
                    val index = (calculator.first as Number).toInt()
                    val constraints = (calculator.second as u3.a_2).a
                    val placeholderSpec = u_2.w
                    items.add(
                        prefetcher.a(
                            index,
                            constraints,
                            false,
                            ItemPrefetchCallback(null, scope, list, position, column)
                        )
                    )
                    j++
                }
            }
        } finally {
            r_2.k(
                previous,
                previousGlobal,
                observer
            )
        }
        return items
    }

    @Throws(IOException::class)
    fun writeCacheFile(
        fileName: String,
        input: InputStream,
        fileExtension: b_2
    ): File {
        // Always requests the temporary name, so the written file carries ".temp" before its
        // extension.
        val flatFileName =
            cacheFileName(
                fileName,
                fileExtension,
                true
            )
        val parent =
            File(
                cacheDirectory(),
                flatFileName
            )
        // The input stream is closed in the outer finally. That also happens if the output file
        // cannot be opened, and the output stream is closed in its own finally before that.
        try {
            val output: OutputStream = FileOutputStream(parent)
            try {
                // Copies in 1024-byte chunks until read returns -1. A zero-length input produces
                // an empty file.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            input.close()
        }
        return parent
    }

    companion object {
        // Long names are replaced by their MD5 hex digest so the file name stays within the length limit.
        @JvmStatic
        fun cacheFileName(
            fileName: String,
            format: b_2,
            isTemp: Boolean
        ): String {
            val extension =
                format.a
            val tempPrefix = if (isTemp) ".temp" else ""
            var fileNameOrHashed =
                fileName.replace("\\W+".toRegex(), "")
            // The limit leaves room for the fixed 13-character "lottie_cache_" prefix. With isTemp
            // and a five-character extension, the limit is 242-5-5=232 and the longest name is
            // 13+232+5+5=255.
            val maxFileNameLength = 242 - tempPrefix.length - extension.length
            if (fileNameOrHashed.length > maxFileNameLength) {
                fileNameOrHashed = try {
                    val dig =
                        MessageDigest.getInstance("MD5")
                    val bytes = dig.digest(fileNameOrHashed.toByteArray())
                    val sb = StringBuilder()
                    for (b in bytes) {
                        sb.append(String.format("%02x", b))
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // If no digest is available, the cleaned name is cut to the limit instead.
                    fileNameOrHashed.substring(0, maxFileNameLength)
                }
            }
            return "lottie_cache_$fileNameOrHashed$tempPrefix$extension"
        }
    }

    /**
     * These overrides of the shared interfaces do nothing, and t always returns null.
     */
    override fun n() {}

    override fun s(rootService: uw.e_2, converter: zw.f_2) {}

    override fun r(
        childModel: uw.e_2,
        rootTableRef: uw.b_2,
        heading: uw.e_2
    ) {
    }

    override fun t(name: uw.b_2, build: uw.e_2): nw.o_2? {
        return null
    }

    override fun u(name: uw.e_2, value: Any?) {}

    /**
     * Kind 28 fails the future, and every other kind resumes the continuation with the throwable
     * as a failure.
     */
    override fun onFailure(call: r30.e_2<Any?>, t: Throwable) {
        when (kind) {
            28 -> {
                (target as r30.i_2<Any?>).completeExceptionally(t)
            }

            else -> {
                (target as hy.n_2<Any?>).resumeWith(Result.failure(t))
            }
        }
    }

    override fun onResponse(call: r30.e_2<Any?>, response: r30.t0_2<Any?>) {
        when (kind) {
            28 -> {
                val future = target as r30.i_2<Any?>
                // Kind 28 completes with the body only when response.a.q is true. Otherwise it
                // fails with HttpException. Other kinds resume with the whole response, whether it
                // succeeded or not.
                if (response.a.q) {
                    future.complete(response.b)
                } else {
                    future.completeExceptionally(HttpException(response))
                }
            }

            else -> {
                (target as hy.n_2<Any?>).resumeWith(Result.success(response))
            }
        }
    }

    /**
     * Cancels only the runnables posted by v with this menu as their token.
     */
    override fun o(menu: m_2, lastCh: MenuItem) {
        (target as n.g_2).f.removeCallbacksAndMessages(menu)
    }

    /**
     * The billing response code from the intent is forwarded to the stored ResultReceiver when one
     * exists. A log entry is written when resultCode is not -1 or the response code is not 0. The
     * activity finishes in every case.
     */
    override fun e(o: Any?) {
        val availableLocation = target as ProxyBillingActivityV2
        val retainedOfferResult = o as f.a_2
        val intent = retainedOfferResult.b
        val secEcho =
            com.google.android.gms.internal.play_billing.x_2.e(intent, "ProxyBillingActivityV2").a
        val resultCallbackCorrelationId: ResultReceiver? =
            availableLocation.f
        if (resultCallbackCorrelationId != null) {
            resultCallbackCorrelationId.send(secEcho, intent?.extras)
        }
        val resultCode = retainedOfferResult.a
        if (resultCode != -1 || secEcho != 0) {
            com.google.android.gms.internal.play_billing.x_2.h(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + secEcho
            )
        }
        availableLocation.finish()
    }

    /**
     * Status 0 reports true, 4002 reports false, and every other code goes to the error path as
     * ApiException.
     */
    override fun z(o: Any?) {
        val firstDecodable = target as ge.h_2<Any?>
        val result =
            o as Status
        val statusCode = result.a
        if (statusCode != 0) {
            if (statusCode == 4002) {
                firstDecodable.b(false)
                return
            }
            val error = ApiException(result)
            firstDecodable.a(error)
            return
        }
        firstDecodable.b(true)
    }

    override fun v(menu: m_2, item: n.o_2) {
        val menuItemVisibility = target as n.g_2
        val handler: Handler = menuItemVisibility.f
        // Clears every pending message on the handler, not just those for this menu, before
        // scheduling a new one.
        handler.removeCallbacksAndMessages(null)
        val viewHeight =
            menuItemVisibility.h
        val state =
            viewHeight.size
        var i = 0
        // Linear search for the entry whose b is this exact menu instance. If none matches, i
        // becomes -1 and nothing is posted.
        while (true) {
            if (i >= state) {
                i = -1
                break
            }
            if (menu === (viewHeight[i] as n.f_2).b) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }
        val requestedAction = i + 1
        // The entry after the match, or null when the match is last, is passed to the delayed
        // runnable.
        val minHeight: n.f_2? = if (requestedAction < viewHeight.size) {
            viewHeight[requestedAction] as n.f_2
        } else {
            null
        }
        // Runs 200 ms later, tokened with menu so that o can cancel it.
        handler.postAtTime(
            n.e_2(
                this,
                minHeight,
                item,
                menu
            ),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    override fun k(subMenu: m_2): Boolean {
        val menu = target as z_2
        // Only acts when the menu is its own root, menu.F is set and menu.Y is clear. It returns
        // true whether or not the callback ran.
        if (subMenu === subMenu.l() && menu.F) {
            val window =
                menu.l.callback
            if (window != null && !menu.Y) {
                window.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    override fun a(menu: m_2, event: Boolean) {
        val binding =
            target as z_2
        val invokedItem =
            menu.l()
        val isSubMenu = invokedItem !== menu
        // A submenu is looked up by its root menu.
        val itemToSelect =
            if (isSubMenu) invokedItem else menu
        val numItems =
            binding.M
        val totalItems = numItems?.size ?: 0
        var par: y_2? = null
        // Finds the first non-null panel whose h is that exact menu instance. A null array counts
        // as empty.
        for (i in 0 until totalItems) {
            val x = numItems!![i]
            if (x != null && x.h === itemToSelect) {
                par = x
                break
            }
        }
        if (par != null) {
            // For a submenu, q runs first and then s with true, whatever event says. A root menu
            // passes event through to s.
            if (isSubMenu) {
                binding.q(
                    par.a,
                    par,
                    invokedItem
                )
                binding.s(par, true)
                return
            }
            binding.s(par, event)
        }
    }

    override fun i(
        insets: u1_2,
        v: View
    ): u1_2 {
        var current = insets
        val layout = target as CoordinatorLayout
        // Nothing happens, and no relayout is requested, when the insets equal the stored ones.
        if (!Objects.equals(layout.o, current)) {
            layout.o = current
            val previousHeader =
                current.d() > 0
            layout.p = previousHeader
            // The layout skips drawing only when current.d() is not positive and there is no
            // background.
            val quit = !(previousHeader || layout.background != null)
            layout.setWillNotDraw(quit)
            // Children are offered the insets only while current.a.o() is false. Each behavior may
            // replace them, and the loop stops as soon as a replacement makes o() true.
            if (!current.a.o()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val childView = layout.getChildAt(index)
                    val viewProperties = r0_2.a
                    if (childView.fitsSystemWindows) {
                        val behavior = (childView.layoutParams as m4.e_2).a
                        if (behavior != null) {
                            current = behavior.onApplyWindowInsets(layout, childView, current)
                            if (current.a.o()) {
                                break
                            }
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        // Returns the insets as the last behavior left them, or the input unchanged when no child
        // took part.
        return current
    }
}
