/*
 * A tagged multipurpose object: each constructor sets a numeric kind and fills up to three untyped
 * slots, and each method casts those slots to the types one particular kind stores, so a method
 * called on a Holder built by a different constructor fails at its cast. The groups that use the
 * slots are a timeline loader that pads and aligns load ranges, sync-state updates that write
 * through a DAO and then post events, an internet-connectivity monitor whose constructor registers
 * a callback that shutdown removes, list-layout index helpers, and a labelled linked-list printer
 * in toString. Slot contents are public and mutable, and some methods need a slot to be assigned
 * after construction.
 */
package app.reflect

import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.recyclerview.widget.l3_2
import backend.BackendReference
import calendar.alignedTo
import checksum.ChecksumMode
import checksum.ChecksumStrategy
import checksum.Crc32Strategy
import checksum.NoChecksumStrategy
import com.quanoto.rmf.dawn.BackendStateResolutionNotPossibleException
import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datapoint.LifecycleState
import datapoint.Modification
import dates.toInstant
import dates.toTimestamp
import entries.Entry
import entries.EntryDraft
import entries.EntryMetadata
import events.DataPointChange
import events.DataPointDeleted
import events.DataPointReference
import events.DataPointUpdate
import events.DataPointsDeleted
import events.DataPointsUpdated
import events.TimeProvider
import java.lang.reflect.Method
import java.time.Duration
import java.time.ZonedDateTime
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.zip.CRC32
import modification.originOf
import paging.DateTrigger
import paging.LatestTrigger
import paging.LoadTrigger
import paging.StartTrigger
import ranges.toTimeRange
import resolution.Resolution
import storage.ClientDataPointDao
import storage.DataPointStateUpdate
import storage.StoredDataPoint
import app.datapoint3.SyncState
import sync.SyncEnvironment
import time.LoadRange
import time.TimeRange
import time.Timestamp
import timeline.LoadFromStart
import timeline.LoadWithin
import timeline.NothingToLoad
import timeline.TimelineConfiguration
import timing.currentTime
import validation.merge
import validation.requireValid

// Holder whose three slots are interpreted according to the constructor that set [kind].
open class Holder : nw.q_2, p9.e_2, r30.n_2 {

    /**
     * Records which constructor built the object; in this class only toString branches on it, for
     * kind 12.
     */
    @JvmField val kind: Int
    /**
     * Meaning of each slot depends on kind; see the constructors.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /**
     * Kind 8, read by convert.
     */
    constructor(contentType: gz.c0_2, strategy: uy.b_2, format: ge.n_2) {
        this.kind = 8
        this.first = contentType
        this.second = strategy
        this.third = format
    }

    /**
     * Kind 13: third keeps the input list, while first and second become parallel lists of the
     * same size in item order, holding a y9.m_2 made from each item's b.b list and the result of
     * each item's c.a(). An empty input gives two empty lists.
     */
    constructor(items: List<*>) {
        this.kind = 13
        this.third = items
        this.first = ArrayList<Any?>(items.size)
        this.second = ArrayList<Any?>(items.size)
        for (index in 0 until items.size) {
            val shapes = this.first as ArrayList<Any?>
            val shape = (items[index] as da.f_2).b
            shapes.add(y9.m_2(shape.b as List<*>))
            val value = (items[index] as da.f_2).c
            (this.second as ArrayList<Any?>).add(value.a())
        }
    }

    /**
     * Kind 10, read by markDeleted, resolveFromBackend and markChanged.
     */
    constructor(clientDataPointDao: ClientDataPointDao, environment: SyncEnvironment, timeProvider: TimeProvider) {
        this.kind = 10
        this.first = clientDataPointDao
        this.second = environment
        this.third = timeProvider
    }

    /**
     * Kind 7, read by loadRangeFor, resolveLoad, paddedStart and paddedEnd.
     */
    constructor(
        loader: suspend (List<*>, LoadRange) -> Timestamp?,
        configuration: TimelineConfiguration,
        timeProvider: TimeProvider,
    ) {
        this.kind = 7
        this.first = loader
        this.second = configuration
        this.third = timeProvider
    }

    constructor(argumentRange: gv.l_2, methods: Array<Method>?, method: Method?) {
        this.kind = 0
        this.first = argumentRange
        this.second = methods
        this.third = method
    }

    /**
     * Kind 11: buildDataPoint uses the builder in first, and third is computed from the builder
     * once, at construction.
     */
    constructor(builder: l3_2, sourceTypeResolutions: Map<*, *>) {
        this.kind = 11
        this.first = builder
        this.second = sourceTypeResolutions
        this.third = r30.j(builder)
    }

    /**
     * Kind 1: only first is set, and the layout helpers read second, so second must be assigned
     * before any of them is called.
     */
    constructor(itemCount: m0.c_2) {
        this.kind = 1
        this.first = itemCount
    }

    /**
     * Parameters are stored out of declaration order: thirdMethod goes to third, firstMethod to
     * first, secondMethod to second.
     */
    constructor(thirdMethod: Method?, firstMethod: Method?, secondMethod: Method?) {
        this.kind = 5
        this.third = thirdMethod
        this.first = firstMethod
        this.second = secondMethod
    }

    /**
     * Kind 6: getClassifier, getItems and getParent read these slots, and the parent slot links
     * holders into a chain.
     */
    constructor(classifierDescriptor: qv.i_2, arguments: List<*>, parent: Holder?) {
        this.kind = 6
        this.first = classifierDescriptor
        this.second = arguments
        this.third = parent
    }

    /**
     * Kind 4: monitoring starts as soon as the object exists, because the callback is registered
     * here, for networks with the INTERNET capability.
     */
    constructor(connectivityManager: ConnectivityManager, listener: u9.g_2) {
        this.kind = 4
        this.first = connectivityManager
        this.second = listener
        // The callback receives this holder, and third must keep this exact instance so that
        // shutdown can unregister it.
        val callback = p9.f_2(this)
        this.third = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback,
        )
    }

    /**
     * Kind 2: second starts as an empty list that is later passed to the registry in a() and
     * registerCallbacks.
     */
    constructor(registry: ka.u_2, key: nw.s_2) {
        this.kind = 2
        this.third = registry
        this.first = key
        this.second = ArrayList<Any?>()
    }

    /**
     * Kind 12: second and third both point to the same head node; toString starts from that head.
     */
    constructor(name: String?) {
        this.kind = 12
        val head = sf.c_2(0, 0)
        this.second = head
        this.third = head
        this.first = name
    }

    constructor(state: l3.e0_2, previous: Holder?) {
        this.kind = 3
        this.first = state
        this.second = previous
        // Captures the state's value at construction time, not a live view of it.
        this.third = state.value
    }

    /**
     * Kind 9: both slots share one immutable empty list.
     */
    constructor() {
        this.kind = 9
        this.first = Collections.EMPTY_LIST
        this.second = this.first
    }

    companion object {
        /**
         * Recomputes whether any network has internet. For the network being reported it trusts
         * hasInternet instead of querying the manager. Example: reported network A with
         * hasInternet false plus network B with the INTERNET capability gives true.
         */
        @JvmStatic
        fun updateNetworkCapability(holder: Holder, network: Network, hasInternet: Boolean) {
            val connectivityManager = holder.first as ConnectivityManager
            var hasNetwork = false

            for (net in connectivityManager.allNetworks) {
                // Networks whose capabilities come back null count as having no internet.
                val nc = if (net == network) hasInternet else {
                    connectivityManager.getNetworkCapabilities(net)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
                if (nc) {
                    hasNetwork = true
                    break
                }
            }

            val observable = holder.second as u9.g_2
            // Locks the listener itself, so the check of a and the following write of e or call to
            // b happen together with respect to other code locking the same object.
            synchronized(observable) {
                if (observable.a.get() != null) {
                    observable.e = hasNetwork
                } else {
                    observable.b()
                }
            }
        }
    }

    /**
     * Kind 2: passes the accumulated callback list along with the arguments.
     */
    override fun a(target: uw.b_2, source: vv.a_2): nw.o_2? {
        val registry = third as ka.u_2
        return (registry.a as com.google.crypto.tink.internal.t_2).D(target, source, second as ArrayList<*>)
    }

    /**
     * Pads the visible range on both sides. A visible range equal to the single point at the
     * configured initial timestamp instead loads from that padded timestamp to Timestamp.MAX.
     */
    fun loadRangeFor(forVisibleTimeRange: TimeRange): LoadRange {
        val configuration = second as TimelineConfiguration
        val initial = configuration.initialTimestamp
        val padding = configuration.padding
        // A single-point visible range loads everything after the padded initial timestamp.
        if (TimeRange(initial, initial) == forVisibleTimeRange) {
            val start = paddedStart(padding, configuration.initialTimestamp)
            return LoadRange(start, Timestamp.MAX)
        }
        val start = paddedStart(padding, forVisibleTimeRange.start)
        val end = paddedEnd(padding, forVisibleTimeRange.end)
        return LoadRange(start, end)
    }

    /**
     * Kind 8: encodes the value through the format with the stored strategy, then wraps the result
     * with the content type.
     */
    override fun convert(value: Any?): Any? {
        val format = third as ge.n_2
        val contentType = first as gz.c0_2
        val strategy = second as uy.b_2
        val encoded = (format.b as zy.c_2).b(strategy, value)
        return gd.b_2.B(encoded, contentType)
    }

    /**
     * LatestTrigger asks the loader for a timestamp and loads from that padded timestamp to the
     * padded visible end. If the loader returns none, it loads from MIN unless the loaded range
     * already starts at MIN, in which case nothing is loaded. DateTrigger loads from the padded
     * date. StartTrigger loads from MIN unless the loaded range already starts there.
     */
    suspend fun resolveLoad(trigger: LoadTrigger, loadedRange: LoadRange, visibleRange: TimeRange): Any {
        val configuration = second as TimelineConfiguration
        when (trigger) {
            is LatestTrigger -> {
                val loader = first as suspend (List<*>, LoadRange) -> Timestamp?
                val latest = loader(configuration.dataTypes, loadedRange)
                if (latest != null) {
                    val start = paddedStart(configuration.padding, latest)
                    val end = paddedEnd(configuration.padding, visibleRange.end)
                    return LoadWithin(LoadRange(start, end))
                }
                if (loadedRange.start != Timestamp.MIN) {
                    val end = paddedEnd(configuration.padding, visibleRange.end)
                    return LoadFromStart(LoadRange(Timestamp.MIN, end))
                }
                return NothingToLoad
            }
            is DateTrigger -> {
                val start = paddedStart(configuration.padding, trigger.date.toTimestamp())
                val end = paddedEnd(configuration.padding, visibleRange.end)
                return LoadWithin(LoadRange(start, end))
            }
            is StartTrigger -> {
                if (loadedRange.start == Timestamp.MIN) {
                    return NothingToLoad
                }
                val end = paddedEnd(configuration.padding, visibleRange.end)
                return LoadFromStart(LoadRange(Timestamp.MIN, end))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Timestamp.MAX is returned unchanged instead of being shifted. Other values are moved later
     * by the padding, placed in the time provider's clock zone and aligned with endAlignment.
     * Example: 10000 ms plus 1 s of padding gives 11000 ms before alignment.
     */
    fun paddedEnd(duration: Duration, timestamp: Timestamp): Timestamp {
        if (timestamp == Timestamp.MAX) {
            return Timestamp.MAX
        }
        val shifted = Timestamp(duration.toMillis() + timestamp.epochMillis)
        val time: ZonedDateTime = shifted.toInstant().atZone((third as TimeProvider).clock.zone)
        return time.alignedTo((second as TimelineConfiguration).endAlignment)
    }

    /**
     * Mirror of paddedEnd: MIN stays MIN, and other values move earlier by the padding and are
     * aligned with startAlignment.
     */
    fun paddedStart(duration: Duration, timestamp: Timestamp): Timestamp {
        if (timestamp == Timestamp.MIN) {
            return Timestamp.MIN
        }
        val shifted = Timestamp(timestamp.epochMillis - duration.toMillis())
        val time: ZonedDateTime = shifted.toInstant().atZone((third as TimeProvider).clock.zone)
        return time.alignedTo((second as TimelineConfiguration).startAlignment)
    }

    /**
     * Kind 4: true if any current network reports the INTERNET capability, and false when there
     * are no networks.
     */
    override fun i(): Boolean {
        val mgr = first as ConnectivityManager
        return mgr.allNetworks.any { network ->
            mgr.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    /**
     * Takes field a of the element that ku.s_2.D0 picks from the layout items and subtracts layout
     * h, computing in Long, then clamps negatives to 0. Example: 5 and 2 give 3, while 1 and 3
     * give 0. Returns -1 when there are no items.
     */
    fun getFirstVisibleIndex(): Int {
        val items = getLayoutInfo().a
        if (items.isEmpty()) return -1
        val startIndex = (ku.s_2.D0(getLayoutInfo().a) as m0.f_2).a.toLong() - getLayoutInfo().h
        return if (startIndex < 0) 0 else startIndex.toInt()
    }

    fun hasItems(): Boolean = !getLayoutInfo().a.isEmpty()

    /**
     * Adds layout h to field a of the element chosen by ku.s_2.N0 and caps the sum at itemCount
     * minus 1. Example: 8 plus 3 with 10 items gives 9. Returns -1 when there are no items.
     */
    fun getLastVisibleIndex(): Int {
        val items = getLayoutInfo().a
        if (items.isEmpty()) return -1
        val endIndex = (ku.s_2.N0(getLayoutInfo().a) as m0.f_2).a.toLong() + getLayoutInfo().h
        val maxIndex = getItemCount().toLong() - 1L
        return (if (endIndex > maxIndex) maxIndex else endIndex).toInt()
    }

    /**
     * Kind 1: invokes the stored function on every call, so the count is never cached.
     */
    fun getItemCount(): Int = ((first as m0.c_2).invoke() as Number).toInt()

    /**
     * Throws UninitializedPropertyAccessException while second is still null, for example right
     * after the kind 1 constructor.
     */
    fun getLayoutInfo(): m0.q_2 =
        second as m0.q_2? ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * Absolute value of j plus layout b plus layout c minus layout g, or 0 when there are no
     * items.
     */
    fun getRemainingDistance(): Int {
        val items = getLayoutInfo().a
        if (items.isEmpty()) return 0
        val remaining = (ku.s_2.N0(getLayoutInfo().a) as m0.f_2).j + getLayoutInfo().b + getLayoutInfo().c - getLayoutInfo().g
        return Math.abs(remaining)
    }

    /**
     * Computes j minus layout f, returns 0 if that is positive and its magnitude otherwise.
     * Example: j 10 and f 30 give 20, while j 40 and f 30 give 0.
     */
    fun getStartOffset(): Int {
        val items = getLayoutInfo().a
        if (items.isEmpty()) return 0
        val firstOffset = (ku.s_2.D0(getLayoutInfo().a) as m0.f_2).j + -getLayoutInfo().f
        return Math.abs(if (firstOffset > 0) 0 else firstOffset)
    }

    /**
     * These accessors follow the kind 6 layout: parent in third, arguments in second and
     * classifier in first.
     */
    fun getParent(): Holder? = third as Holder?

    fun getItems(): List<*>? = second as List<*>?

    fun getClassifier(): qv.i_2? = first as qv.i_2?

    fun getTypeface(): Typeface = third as Typeface

    /**
     * Walks the parent chain recursively. A holder whose first.value is identical (===) to third
     * needs a non-null parent that is itself complete. Any holder whose value differs ends the
     * walk with true.
     */
    fun isRootChainComplete(): Boolean {
        val nav = first as h1.z2
        if (nav.value === third) {
            val parent = second as Holder?
            if (parent == null || !parent.isRootChainComplete()) return false
        }
        return true
    }

    /**
     * Kind 4: removes the callback that the constructor registered.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as p9.f_2)
    }

    /**
     * Merges the entry with the resolution's entry and validates the result before anything is
     * written. It then stores a copy marked DELETED, stamped with the current clock time and the
     * merged origin, as CLIENT_DELETED, and only after that write posts the deletion event.
     */
    suspend fun markDeleted(entry: Entry, id: Long, stored: StoredDataPoint, resolution: Resolution) {
        val merged = merge(entry, resolution.entry)
        requireValid(merged)
        val modification = Modification(currentTime((third as TimeProvider).clock), originOf(merged))
        val deleted = stored.clientState.dataPoint.copy(modification = modification, lifecycle = LifecycleState.DELETED)
        val dao = first as ClientDataPointDao
        dao.updateStates(rz.g_2.J(DataPointStateUpdate(id, SyncState.CLIENT_DELETED, deleted)))
        val environment = second as SyncEnvironment
        val deletion = DataPointsDeleted(
            ku.r_2.X0(arrayOf(DataPointChange(DataPointReference(stored.clientState.dataPoint))))
        )
        environment.eventSink.post(deletion)
    }

    /**
     * Kind 12 example: label Foo with node values 1 and an IntArray of 2 and 3 prints Foo{1, [2,
     * 3]}. Each array is wrapped in a one-element array so that contentDeepToString formats
     * primitive arrays too, and the outer brackets are then cut off.
     */
    override fun toString(): String {
        return when (kind) {
            12 -> {
                val s = first as String?
                val context = second as sf.c_2
                val builder = StringBuilder(32)
                builder.append(s)
                builder.append('{')
                // Starts from the head's successor, so the head node itself is never printed.
                var node = context.b as sf.c_2?
                var sep = ""
                while (node != null) {
                    val `val` = node.a
                    builder.append(sep)
                    if (`val` != null && (`val`.javaClass).isArray) {
                        val arr = arrayOf(`val`)
                        val repr = arr.contentDeepToString()
                        builder.append(repr, 1, repr.length - 1)
                    } else {
                        builder.append(`val`)
                    }
                    node = node.b as sf.c_2?
                    sep = ", "
                }
                builder.append('}')
                builder.toString()
            }
            else -> super.toString()
        }
    }

    @Throws(
        BackendStateResolutionNotPossibleException::class,
        DataPointNotExistingException::class,
        InternalStorageException::class,
    )
    /**
     * Fails with BackendStateResolutionNotPossibleException if no backend state exists. Ordinal 0
     * stores the backend data point as PRISTINE and reports the change from the old client range
     * to the backend range. Ordinal 1 deletes by reference.id and posts a deletion event.
     */
    suspend fun resolveFromBackend(id: Long, stored: StoredDataPoint, reference: BackendReference) {
        val events = (second as SyncEnvironment).eventSink
        val dao = first as ClientDataPointDao
        val clientRange = stored.clientState.dataPoint.toTimeRange()
        val backendState = stored.backendState ?: throw BackendStateResolutionNotPossibleException()
        when (backendState.operation.ordinal) {
            0 -> {
                dao.updateStates(rz.g_2.J(DataPointStateUpdate(id, SyncState.PRISTINE, backendState.dataPoint)))
                events.post(
                    DataPointsUpdated(
                        DataPointUpdate(
                            reference.id,
                            stored.clientState.dataPoint.series.id,
                            clientRange,
                            backendState.dataPoint.toTimeRange(),
                        )
                    )
                )
            }
            1 -> {
                dao.deleteById(reference.id)
                events.post(DataPointDeleted(DataPointChange(DataPointReference(stored.clientState.dataPoint))))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Ordinal 0 marks the point DIRTY and ordinal 1 marks it CLIENT_DELETED. The posted update
     * uses the same range as both the old and the new range.
     */
    suspend fun markChanged(id: Long, stored: StoredDataPoint) {
        val clientState = stored.clientState
        val range = clientState.dataPoint.toTimeRange()
        val state = when (clientState.operation.ordinal) {
            0 -> SyncState.DIRTY
            1 -> SyncState.CLIENT_DELETED
            else -> throw NoWhenBranchMatchedException()
        }
        val dao = first as ClientDataPointDao
        dao.updateStates(rz.g_2.J(DataPointStateUpdate(id, state, clientState.dataPoint)))
        val environment = second as SyncEnvironment
        val dataPoint = stored.clientState.dataPoint
        environment.eventSink.post(DataPointsUpdated(DataPointUpdate(dataPoint.id, dataPoint.series.id, range, range)))
    }

    /**
     * Kind 11: mode ordinal 0 uses no checksum and ordinal 1 uses a fresh CRC32 for each call, so
     * no checksum state is shared between calls.
     */
    fun buildDataPoint(draft: EntryDraft, timestamp: Long, metadata: EntryMetadata, checksumMode: ChecksumMode): DataPoint {
        val updated = draft.copy(timestamp = timestamp, metadata = metadata)
        val builder = first as l3_2
        val checksum: ChecksumStrategy = when (checksumMode.ordinal) {
            0 -> NoChecksumStrategy
            1 -> Crc32Strategy(CRC32())
            else -> throw NoWhenBranchMatchedException()
        }
        return builder.D(updated, checksum)
    }

    /**
     * Kind 2: an empty list registers nothing. Otherwise the list object itself is stored under
     * key first, replacing any earlier entry, so later additions to second are visible in the map.
     */
    fun registerCallbacks() {
        val callbacks = second as ArrayList<*>
        if (!callbacks.isEmpty()) {
            val registry = third as ka.u_2
            (registry.b as HashMap<Any?, Any?>).put(first as nw.s_2, callbacks)
        }
    }
}
