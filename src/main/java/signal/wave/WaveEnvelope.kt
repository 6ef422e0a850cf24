/*
 * Holds one of three setups picked by constructor and recorded in kind, reusing the untyped fields
 * values, positions, offsets, cache and shape for each. Kind 0 is a piecewise-linear curve:
 * positions are sorted times, values the levels at them and offsets the running area, which
 * insertKeyframe rebuilds so interpolate and waveValue can integrate it. Kind 2 pages a
 * PagedSource with shape as page size. Kind 1 resolves type parameters through a lookup, falling
 * back to a delegate. Each method casts fields to its own mode's types, so it works only in that
 * mode.
 */
package signal.wave

import app.codec.MixedHolder
import app.dispatch4.RangePair
import checks.Preconditions
import collections.EmptyListHolder
import com.google.firebase.messaging.f0_2
import compiler.resolve.TypeParameterImpl
import java.util.Arrays
import javamodel.CoroutineScope
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import owners.TypeParameterOwner
import paging.Keyframe
import paging.MapperScope
import paging.MappedIndex
import paging.PageFactory
import paging.PagedSource
import resolution.TypeParamRegistry
import resolution.TypeParameterResolver
import storage.LazyFactory
import storage.TypeParameterLookup
import symbols.TypeParamContext
import symbols.TypeSymbol
import retrofit2.Retrofit

class WaveEnvelope : TypeParameterResolver {
    val kind: Int
    var shape: Int = 0
    var values: Any? = null
    var positions: Any? = null
    var offsets: Any? = null
    var cache: Any? = null

    constructor() { kind = 0 }

    constructor(source: PagedSource) {
        kind = 2
        values = source
        positions = arrayListOf(Keyframe(0, 0))
        offsets = ArrayList<Any>()
        cache = EmptyListHolder.EMPTY
    }

    constructor(type: Retrofit.Builder, symbol: TypeParamContext?, typeParameterOwner: TypeParameterOwner, length: Int) {
        kind = 1
        values = type
        positions = symbol
        shape = length
        val params = typeParameterOwner.typeParameters
        val map = LinkedHashMap<Any, Int>()
        var index = 0
        for (param in params) {
            // Numbers type parameters by declaration order; LinkedHashMap keeps that order when
            // iterated.
            map[param] = index++
        }
        offsets = map
        val factory = (type.b as TypeParamRegistry).factory
        cache = (factory as LazyFactory).create(RangePair(this, 7))
    }

    override fun resolveTypeParameter(javaTypeParameter: CoroutineScope): TypeSymbol {
        val resolved = (cache as TypeParameterLookup).invoke(javaTypeParameter) as TypeParameterImpl?
        if (resolved != null) return resolved
        // On a lookup miss, resolution is handed to the resolver held inside values.
        return ((values as f0_2).c as TypeParameterResolver).resolveTypeParameter(javaTypeParameter)
    }

    fun insertKeyframe(time: Double, value: Float) {
        val newSize = (values as FloatArray).size + 1
        val pos = Arrays.binarySearch(positions as DoubleArray, time)
        // A miss returns -(insertion point) - 1; with positions [0.0, 0.5, 1.0] and time 0.25, the
        // search gives -2, so insertAt is 1.
        val insertAt = if (pos < 0) -pos - 1 else pos
        positions = (positions as DoubleArray).copyOf(newSize)
        values = (values as FloatArray).copyOf(newSize)
        // A fresh zeroed array keeps the area before the first keyframe at 0, and the loop below
        // refills the rest.
        offsets = DoubleArray(newSize)
        val arr = positions as DoubleArray
        // Shifts the tail right by one slot to open insertAt; the final slot is the new one added
        // by copyOf.
        System.arraycopy(arr, insertAt, arr, insertAt + 1, newSize - insertAt - 1)
        val vals = values as FloatArray
        System.arraycopy(vals, insertAt, vals, insertAt + 1, newSize - insertAt - 1)
        (positions as DoubleArray)[insertAt] = time
        (values as FloatArray)[insertAt] = value
        // Each offset is the area before its keyframe: the previous one plus the trapezoid between.
        val areas = offsets as DoubleArray
        // For example, times 0 and 0.5 with values 1 and 3 give areas[1] = 0 + 0.5 * (1 + 3) / 2 =
        // 1.0.
        for (i in 1 until newSize) {
            areas[i] = areas[i - 1] + (arr[i] - arr[i - 1]) * (vals[i - 1] + vals[i]) / 2.0
        }
    }

    fun pageAt(index: Int): MixedHolder {
        val len = shape
        val start = index * len
        val remaining = getTotalCount() - start
        // The last page is cut to what remains; with shape 10 and 25 items, page 2 starts at 20
        // and holds 5, while page 3 would get -5, clamped to 0.
        val size = if (len <= remaining) len else remaining
        val safeSize = if (size >= 0) size else 0
        val cachedList = cache as List<*>
        // The placeholder list is rebuilt only when the page size changes; otherwise the cached
        // list is returned again.
        val list: List<MappedIndex> = if (safeSize != cachedList.size) {
            val newList = ArrayList<MappedIndex>(safeSize)
            for (i in 0 until safeSize) newList.add(MappedIndex(1))
            cache = newList
            newList
        } else {
            cachedList as List<MappedIndex>
        }
        return MixedHolder(start, list as List<*>)
    }

    fun pageIndexOf(index: Int): Int {
        if (getTotalCount() <= 0) return 0
        if (index >= getTotalCount()) Preconditions.fail("ItemIndex > total count")
        // With shape 10, item 25 is on page 2.
        return index / shape
    }

    // Area under the piecewise-linear curve from 0 up to x
    fun interpolate(x: Double): Double {
        if (x <= 0.0) return 0.0
        if (x >= 1.0) return 1.0
        var idx = Arrays.binarySearch(positions as DoubleArray, x)
        // A miss becomes the index of the first keyframe after x, so i0 and i1 bracket x.
        if (idx < 0) idx = -idx - 1
        var i0 = idx - 1
        var i1 = idx
        val v0 = (values as FloatArray)[i0]
        val v1 = (values as FloatArray)[i1]
        val t0 = (positions as DoubleArray)[i0]
        val t1 = (positions as DoubleArray)[i1]
        val slope = (v1 - v0) / (t1 - t0)
        val intercept = v0 - slope * t0
        val offset = (offsets as DoubleArray)[i0]
        // Integrates slope * t + intercept from t0 to x and adds the area up to t0; with levels 1
        // and 1 at 0 and 1, x = 0.25 gives 0 + 0.25 * 1 + 0 = 0.25.
        return (x * x - t0 * t0) * slope / 2.0 + ((x - t0) * intercept + offset)
    }

    fun getTotalCount(): Int {
        return (values as PagedSource).pages.count
    }

    // Evaluates the waveform selected by shape at the integrated position plus phase
    fun waveValue(time: Double, phase: Double): Double {
        val t = interpolate(time) + phase
        // Shapes 1 to 6 repeat with period 1 in t: for example, shape 1 gives +1 at t = 0.25 and
        // -1 at t = 0.75, and shape 2 gives 0 at t = 0 and 1 at t = 0.25.
        return when (shape) {
            1 -> Math.signum(0.5 - t % 1.0)
            2 -> 1.0 - abs((t * 4.0 + 1.0) % 4.0 - 2.0)
            3 -> (t * 2.0 + 1.0) % 2.0 - 1.0
            4 -> 1.0 - (t * 2.0 + 1.0) % 2.0
            5 -> cos(t * (2.0 * PI))
            6 -> {
                val tri = 1.0 - abs(t * 4.0 % 4.0 - 2.0)
                1.0 - tri * tri
            }
            // Shape 7 hands the fractional part of t to the SignalShape held in cache.
            7 -> (cache as SignalShape).evaluate(t % 1.0)
            else -> sin(2.0 * PI * t)
        }
    }

    fun mapToSourceIndex(index: Int): Int {
        val page = (values as PagedSource).pages.getPage(index)
        // Converts the global index into an offset within its page before the page's mapper turns
        // it into a source index.
        val relative = index - page.start
        val factory = page.factory as PageFactory
        val mapped = factory.mapper.invoke(MapperScope.Default, relative) as MappedIndex
        return mapped.index.toInt()
    }

    override fun toString(): String = when (kind) {
        // Only kind 0 prints its keyframe arrays; every other kind uses the default text.
        0 -> "pos =" + Arrays.toString(positions as DoubleArray) + " period=" + Arrays.toString(values as FloatArray)
        else -> super.toString()
    }
}
