/*
 * Keeps one untyped dependency object and casts it back to whatever each member expects, so each
 * member works only when the constructor stored the matching type; otherwise it fails with
 * ClassCastException. The DAO methods fetch a host through a DawnDaoHostGetter on every call and
 * forward to it. The Int constructor builds a store, a SparseArray or a Stack, and pushBalanced
 * and concatenate use the Stack to build rope strings. The LongArray constructor backs addValue
 * and toLongArray. adapt, convert, responseType and get serve the adapter, converter and lookup
 * roles.
 */
package calladapter

import android.util.SparseArray
import androidx.lifecycle.l_2
import app.datapoint3.DawnDao
import app.datapoint3.DawnDaoHostGetter
import app.datapoint3.Key
import arrays.LongArrays
import bytes.ByteString
import bytes.RopeByteString
import charsets.DefaultCharsets
import collection.MutableLongVector
import com.google.gson.JsonIOException
import com.google.gson.j
import com.google.gson.z_2
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.IdConstraintViolationException
import com.quanoto.rmf.dawn.persistence.SourceConstraintViolationException
import errors.ErrorReporter
import kotlinx.coroutines.flow.Flow
import http.MediaType
import http.ResponseBody
import http.ResponseBodyReader
import indexed.IndexedLookup
import indexed.celEndTypePercent
import jsonstream.JsonTextReader
import preconditions.Preconditions
import query.QueryFilter
import query.QueryOption
import query.QueryOrder
import range.TimeRange
import status.DataPointStatus
import store.ValueStore
import java.lang.reflect.Type
import java.util.Stack

class DaoDelegate : CallAdapter<Any?, Any?>, ResponseConverter<Any?, Any?>, DawnDao, ValueStore, IndexedLookup {
    companion object {
        // Concatenates two strings through the balancing stack held by the given delegate.
        @JvmStatic
        fun concatenate(balancer: DaoDelegate, left: ByteString, right: ByteString): ByteString {
            balancer.pushBalanced(left)
            balancer.pushBalanced(right)
            // Folds the stack from the top down, making each popped tree the left child, so the
            // bottom tree ends up leftmost and left stays before right. Trees already on the stack
            // before the call are folded in ahead of left. The stack is left empty afterwards.
            val trees = balancer.dawnDaoDependencies as Stack<ByteString>
            var result: ByteString = trees.pop()
            while (!trees.isEmpty()) {
                val newLeft = trees.pop()
                result = RopeByteString(newLeft, result)
            }
            return result
        }
    }

    /**
     * Typed only as Any. Its real type depends on the constructor used: a Stack, a SparseArray,
     * the l_2 store, a MutableLongVector, the z_2 argument, or whatever the first constructor was
     * given.
     */
    @JvmField
    val dawnDaoDependencies: Any

    constructor(dependencies: Any) {
        dawnDaoDependencies = dependencies
    }

    /**
     * Only the z_2 argument is stored; convert later casts the field back to z_2 to read the JSON
     * body.
     */
    constructor(jsonNode: j, intArray: z_2<*>) {
        dawnDaoDependencies = intArray
    }

    constructor(longArray: LongArray?) {
        val vector: MutableLongVector
        if (longArray != null) {
            // The input is copied, so later changes to the caller's array do not reach the vector.
            // A null array gives an empty vector.
            val elements = longArray.copyOf()
            vector = MutableLongVector(elements.size)
            // New elements go in at index, the vector's current size, so they are appended.
            val index = vector.size
            if (index < 0) {
                Preconditions.fail("")
            }
            if (elements.size != 0) {
                val newSize = elements.size + index
                val content = vector.content
                if (content.size < newSize) {
                    // Grows to at least newSize and to at least half again the old capacity. For
                    // example, capacity 4 with newSize 5 gives max(5, 6) = 6.
                    vector.content = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val grown = vector.content
                val size = vector.size
                if (index != size) {
                    LongArrays.copyRange(elements.size + index, index, size, grown, grown)
                }
                LongArrays.copyRange(index, 0, elements.size, elements, grown)
                // size is raised only after the copy, so toLongArray, which reads up to size, sees
                // only filled slots.
                vector.size += elements.size
            }
        } else {
            vector = MutableLongVector()
        }
        dawnDaoDependencies = vector
    }

    // 6 holds a managed values store, 7 a sparse array, anything else a balancing stack.
    constructor(initStoreType: Int) {
        when (initStoreType) {
            6 -> {
                val store = l_2(1)
                dawnDaoDependencies = store
                // Setup runs at most once here. While b is false, c already being true is reported
                // through ErrorReporter, and then b() runs and c is set.
                if (!store.b) {
                    if (store.c) {
                        ErrorReporter.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.b()
                    store.c = true
                }
            }
            7 -> dawnDaoDependencies = SparseArray<Any?>()
            else -> dawnDaoDependencies = Stack<Any?>()
        }
    }

    // Pushes a string onto the balancing stack, merging smaller trees so the depth stays bounded.
    fun pushBalanced(node: ByteString) {
        if (node.isBalanced()) {
            val numNode = node.size()
            val impactNodeStep = RopeByteString.minLengthByDepth
            // binarySearch returns -(insertionPoint + 1) when the size is not an exact entry. The
            // adjustment turns that into the index of the largest entry below the size: for
            // example, -4 means insertion point 3, which gives depth 2. An exact hit keeps its own
            // index.
            var newTreeDepth = impactNodeStep.binarySearch(numNode)
            if (newTreeDepth < 0) {
                newTreeDepth = -(newTreeDepth + 1) - 1
            }
            val lastDepthStep = impactNodeStep[newTreeDepth + 1]
            val trees = dawnDaoDependencies as Stack<ByteString>
            // A balanced node is pushed as it is when the stack is empty or when the top tree is
            // at least the next depth's minimum length.
            if (trees.isEmpty() || trees.peek().size() >= lastDepthStep) {
                trees.push(node)
            } else {
                val firstDepthStep = impactNodeStep[newTreeDepth]
                var middle = trees.pop()
                // Otherwise, trees on top that are shorter than this node's depth minimum are
                // merged with each other first, in left-to-right order. The node is then attached
                // on the right.
                while (!trees.isEmpty() && trees.peek().size() < firstDepthStep) {
                    val left = trees.pop()
                    middle = RopeByteString(left, middle)
                }
                var newTree = RopeByteString(middle, node)
                // The merged tree's depth is recomputed from its totalLength on each round. It
                // keeps absorbing lower stack entries as left children until the top entry reaches
                // the next depth's minimum length.
                while (!trees.isEmpty()) {
                    val divideNodeStep = RopeByteString.minLengthByDepth
                    var newDepth = divideNodeStep.binarySearch(newTree.totalLength)
                    if (newDepth < 0) {
                        newDepth = -(newDepth + 1) - 1
                    }
                    val efficientArrayStep = divideNodeStep[newDepth + 1];
                    if (trees.peek().size() >= efficientArrayStep) {
                        break;
                    }
                    val left = trees.pop()
                    newTree = RopeByteString(left, newTree)
                }
                trees.push(newTree)
            }
        } else if (node is RopeByteString) {
            pushBalanced(node.left)
            pushBalanced(node.right)
        } else {
            val n_type = node.javaClass.toString()
            throw IllegalArgumentException("Has a new type of ByteString been created? Found $n_type".toString())
        }
    }

    fun getHost(): DawnDao {
        // Called afresh on every DAO call. A null from the getter throws IllegalStateException
        // through error, so DawnDaoHost.setUp must have run and teardown must not have happened
        // yet.
        val host = (dawnDaoDependencies as DawnDaoHostGetter).invoke()
            ?: error(
                "DawnDaoHost is not set up or already torn down! " +
                        "Call DawnDaoHost.setUp before using this instance!"
            )
        return host as DawnDao
    }

    fun toLongArray(): LongArray? {
        val stack = dawnDaoDependencies as MutableLongVector
        val int = stack.size
        // An empty vector yields null rather than an empty array. Otherwise only the first size
        // entries are copied, because content may hold spare capacity.
        if (int == 0) {
            return null
        } else {
            val res = LongArray(int)
            val double = stack.content
            for (i in 0 until int) {
                res[i] = double[i]
            }
            return res
        }
    }

    /**
     * Needs the LongArray constructor, because the field is cast to MutableLongVector.
     */
    fun addValue(value: Long) {
        (this.dawnDaoDependencies as MutableLongVector).add(value)
    }

    @Throws(InternalStorageException::class)
    override suspend fun loadById(id: Int): Any? {
        // From here on, each DAO member passes its arguments unchanged to the current host and
        // returns what the host returns. The @Throws lists declare what may pass through from that
        // call.
        return this.getHost().loadById(id)
    }

    override suspend fun findByKey(key: Key) {
        this.getHost().findByKey(key)
    }

    override suspend fun queryDataPoints(
        sources: Set<Any?>, isAscTime: Boolean,
        range: TimeRange, order: QueryOrder,
        filter: QueryFilter, option: QueryOption, limit: Int?
    ): Any? {
        return this.getHost().queryDataPoints(sources, isAscTime, range, order, filter, option, limit)
    }

    override suspend fun removeById(id: Long): Any? {
        return this.getHost().removeById(id)
    }

    override suspend fun updateStatuses(ids: Iterable<Any?>, status: DataPointStatus) {
        this.getHost().updateStatuses(ids, status)
    }

    override suspend fun deleteByIds(ids: Iterable<Any?>): Any? {
        return this.getHost().deleteByIds(ids)
    }

    @Throws(InternalStorageException::class)
    override suspend fun queryIds(sources: Set<Any?>, isAscTime: Boolean, range: TimeRange): Any? {
        return this.getHost().queryIds(sources, isAscTime, range)
    }

    override suspend fun markSynchronized(ids: Iterable<Any?>) {
        this.getHost().markSynchronized(ids)
    }

    override suspend fun getDataPointCount(key: Key) {
        this.getHost().getDataPointCount(key)
    }

    override suspend fun updateAll(items: ArrayList<Any?>) {
        this.getHost().updateAll(items)
    }

    @Throws(InternalStorageException::class)
    override suspend fun insertAll(items: ArrayList<Any?>): Any? {
        return this.getHost().insertAll(items)
    }

    @Throws(DataPointNotExistingException::class, InternalStorageException::class)
    override suspend fun getDataPoint(id: Long) {
        this.getHost().getDataPoint(id)
    }

    override suspend fun deleteDataPoint(id: Long): Any? {
        return this.getHost().deleteDataPoint(id)
    }

    @Throws(
        InternalStorageException::class,
        IdConstraintViolationException::class,
        SourceConstraintViolationException::class
    )
    override suspend fun insert(items: Iterable<Any?>) {
        this.getHost().insert(items)
    }

    override suspend fun queryByRange(type: Short, from: Long, to: Long, filter: QueryFilter): Any? {
        return this.getHost().queryByRange(type, from, to, filter)
    }

    @Throws(InternalStorageException::class)
    override suspend fun reset() {
        this.getHost().reset()
    }

    override fun numberOfUnsynchronizedDataPoints(): Flow<Int?> {
        return this.getHost().numberOfUnsynchronizedDataPoints()
    }

    /**
     * responseType and get return the stored object itself, so the first constructor must have
     * been given a Type or a celEndTypePercent. get ignores index.
     */
    override fun responseType(): Type {
        return this.dawnDaoDependencies as Type
    }

    override fun get(index: Int): celEndTypePercent {
        return this.dawnDaoDependencies as celEndTypePercent
    }

    override fun adapt(call: Call<Any?>): Any {
        // The call is enqueued as soon as it is adapted, with a CrossCallback feeding the same
        // Cross that is returned. The request therefore starts before the caller uses the result.
        val adapted = Cross(call)
        call.enqueue(CrossCallback(adapted))
        return adapted
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        var reader = body.reader
        // A reader is created once per body and cached on it. It decodes with the content type's
        // charset, or with DefaultCharsets.DEFAULT when there is no content type or charsetOf
        // gives null.
        if (reader == null) {
            var contentLength = body.source()
            val charset = body.contentType()?.let { this_let ->
                MediaType.charsetOf(this_let) } ?: DefaultCharsets.DEFAULT
            reader = ResponseBodyReader(contentLength, charset)
            body.reader = reader
        }
        val instance = JsonTextReader(reader).apply { mode = 2 }
        val result: Any?
        try {
            result = (dawnDaoDependencies as z_2<*>).read(instance)
            // Even after a value is read, any next token other than 10 makes the read fail with
            // JsonIOException.
            if (instance.peekToken() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            body.close()
        }
        return result
    }
}
