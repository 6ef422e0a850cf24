/*
 * Serves two unrelated roles, chosen by the constructor. One is a keyframe animation spec that
 * maps play time to value and velocity vectors; the other is a data point sync repository that
 * pulls backend pages, pushes local changes and stores the resolved results. Both roles share the
 * same untyped fields, and each method casts them to what its own constructor stored, so calling a
 * method of the other role throws ClassCastException. On the animation path, valueFromNanos and
 * velocityFromNanos clamp the time and call prepareSpline, then either evaluate arcs or
 * interpolate eased keyframes found by findKeyframeIndex and keyframeTime. On the sync path,
 * synchronize pulls, pushes, may pull again and finally writes the state under a PersistenceMutex
 * write lock.
 */
package sync

import access.AccessMode
import android.support.wearable.complications.f_2
import animation.AnimationVector
import animation.Arc
import animation.DurationBasedVectorSpec
import animation.Easing
import animation.KeyframeDefaults
import animation.KeyframeInfo
import com.meldalio.dawn.sync.api.BackendStatePage
import backend.BackendSyncService
import backend.PushRequest
import backend.PushResult
import blocks.RepositoryBlock
import collections.IntArrayList
import collections.IntObjectHashMap
import collections.IntObjectMap
import com.meldalio.logbook.common.dawn.network.DawnBackendSyncServiceAdapter
import com.meldalio.dawn.sync.api.BackendFaultException
import dao.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import errors.Preconditions
import datamodel.DataPointId
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import mapping.DataPointMapper
import math.MathHelpers
import mutex.PersistenceMutex
import processing.storeChangedDataPoints
import processing.storeConflictingDataPoints
import processing.storeCreatedDataPoints
import processing.storeDataPoints
import processing.storeUpdatedDataPoints
import processing.toPushPayload
import pull.PullSettings
import pull.PulledPageResolver
import reporting.SyncReporter
import resolve.ConflictResolver
import session.SyncSessionGate
import settings.SyncSettings
import spline.ArcSpline
import state.ChangesPulled
import state.ChangesPushed
import state.DataPointDeleted
import state.DataPointEvent
import state.SessionStarted
import state.SyncFailed
import state.SyncFinished
import state.SyncPhase
import state.SyncProcessor
import events.SyncStarted
import target.SyncTarget
import time.TimeProvider
import writes.StateWriteBlock

/**
 * Holds either the data point synchronization state or a keyframe animation state,
 * depending on the constructor used; each field serves the role of the active constructor.
 */
class ChangeSyncRepository : DurationBasedVectorSpec {

    /**
     * Sync mode: the ClientDataPointDao used for deletions and shared with the three resolvers.
     * Keyframe mode: the key times in milliseconds, which must be ascending because
     * findKeyframeIndex binary-searches them.
     */
    @JvmField
    val daoOrKeyTimes: Any?

    @JvmField
    val sourceOrKeyframes: Any?

    @JvmField
    val configOrEasing: Any?

    @JvmField
    var syncAdapterOrModes: Any? = null

    /**
     * Sync mode: the SyncReporter whose stateProcessor receives every phase event. Keyframe mode:
     * the key times in seconds built by prepareSpline, starting as the shared empty array.
     */
    @JvmField
    var eventsOrTimes: Any? = null

    /**
     * Sync mode: the PersistenceMutex that guards reads and writes of pages. Keyframe mode: the
     * output value vector, which stays null until prepareSpline first runs, so the !! in
     * valueFromNanos depends on that call coming first.
     */
    @JvmField
    var mutexOrValueVector: Any? = null

    /**
     * Keyframe mode: the total length in milliseconds, which bounds every play time. Sync mode:
     * holds the limit argument.
     */
    @JvmField
    val duration: Int

    /**
     * Sync mode: the PullSettings. Keyframe mode: the output velocity vector, allocated together
     * with the value vector; each call overwrites it and returns it again.
     */
    @JvmField
    var handlerOrVelocityVector: Any? = null

    /**
     * Sync mode: the TimeProvider. Keyframe mode: the initialValue the arc spline was last built
     * for; the rebuild check in prepareSpline compares against it.
     */
    @JvmField
    var timeProviderOrLastInitial: Any? = null

    /**
     * Sync mode: the SyncSessionGate that runSession goes through. Keyframe mode: the targetValue
     * the arc spline was last built for.
     */
    @JvmField
    var syncGateOrLastTarget: Any? = null

    /**
     * Sync mode: the PulledPageResolver for pulled pages. Keyframe mode: the scratch array of
     * spline positions, always of even length once prepareSpline has built it.
     */
    @JvmField
    var pullerOrPositions: Any? = null

    /**
     * Sync mode: the ConflictResolver used by applyResolvedChanges. Keyframe mode: the scratch
     * array of spline slopes used by velocityFromNanos.
     */
    @JvmField
    var resolverOrSlopes: Any? = null

    /**
     * Sync mode: the SyncProcessor that interprets push results. Keyframe mode: the ArcSpline. Its
     * identity against KeyframeDefaults.emptySpline selects between arc evaluation and eased
     * interpolation.
     */
    @JvmField
    var pusherOrArcSpline: Any? = null

    /**
     * Sync constructor: the gate and all three resolvers are created here over the same DAO, so
     * they work on one store.
     */
    constructor(
        clientDataPointDao: ClientDataPointDao,
        settings: SyncSettings,
        mapper: DataPointMapper,
        syncAdapter: DawnBackendSyncServiceAdapter,
        reporter: SyncReporter,
        persistenceMutex: PersistenceMutex,
        limit: Int,
        pullSettings: PullSettings,
        timeProvider: TimeProvider
    ) {
        daoOrKeyTimes = clientDataPointDao
        sourceOrKeyframes = settings
        configOrEasing = mapper
        syncAdapterOrModes = syncAdapter
        eventsOrTimes = reporter
        mutexOrValueVector = persistenceMutex
        duration = limit
        handlerOrVelocityVector = pullSettings
        timeProviderOrLastInitial = timeProvider
        syncGateOrLastTarget = SyncSessionGate(8, 0.toByte())
        pullerOrPositions = PulledPageResolver(clientDataPointDao)
        resolverOrSlopes = ConflictResolver(clientDataPointDao)
        pusherOrArcSpline = SyncProcessor(clientDataPointDao)
    }

    /**
     * Keyframe constructor: the value, velocity and cached initial and target fields stay null,
     * and the spline stays the empty spline, until prepareSpline changes them.
     */
    constructor(keyTimes: IntArrayList, keyframes: IntObjectHashMap, durationMillis: Int, defaultEasing: Easing) {
        daoOrKeyTimes = keyTimes
        sourceOrKeyframes = keyframes
        duration = durationMillis
        configOrEasing = defaultEasing
        syncAdapterOrModes = KeyframeDefaults.emptyModes
        val emptyFloats = KeyframeDefaults.emptyTimes
        eventsOrTimes = emptyFloats
        pullerOrPositions = emptyFloats
        resolverOrSlopes = emptyFloats
        pusherOrArcSpline = KeyframeDefaults.emptySpline
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        val times = daoOrKeyTimes as IntArrayList
        // Converts nanoseconds to whole milliseconds and clamps the result to 0..duration. For
        // example, 2,500,000,000 ns with a duration of 2000 gives 2500, which becomes 2000.
        var clamped = playTimeNanos / 1000000L - 0
        val limit = duration.toLong()
        if (clamped < 0L) {
            clamped = 0L
        }
        val playTime = (if (clamped <= limit) clamped else limit).toInt()
        val keyframes: IntObjectMap = sourceOrKeyframes as IntObjectHashMap
        // A play time that equals a key time with stored info returns that keyframe's vector
        // directly, with no easing or spline work.
        val info = keyframes.get(playTime) as KeyframeInfo?
        if (info != null) {
            return info.vector
        }
        if (playTime >= duration) {
            return targetValue
        }
        if (playTime <= 0) {
            return initialValue
        }
        // Must run before the value vector is read, because the first call allocates it and later
        // calls may rebuild the spline.
        prepareSpline(initialValue, targetValue, initialVelocity)
        val valueVector = (mutexOrValueVector as AnimationVector?)!!
        if ((pusherOrArcSpline as ArcSpline) !== KeyframeDefaults.emptySpline) {
            // Here the time is the eased time in seconds (asFraction false), because arcs are
            // parameterised in seconds.
            val time = keyframeTime(findKeyframeIndex(playTime), playTime, false)
            val positions = pullerOrPositions as FloatArray
            @Suppress("UNCHECKED_CAST")
            val arcs = (pusherOrArcSpline as ArcSpline).arcs as Array<Array<Arc>>
            var arcIndex = arcs.size - 1
            var boundary = arcs[0][0].startTime
            val end = arcs[arcIndex][0].endTime
            val length = positions.size
            // Inside the spline range, segments are scanned in order. Within a segment each arc
            // fills one x/y pair of positions, and the scan stops after the first segment in which
            // any arc ends at or after the time.
            if (!(time < boundary) && !(time > end)) {
                var found = false
                for (segment in 0 until arcs.size) {
                    var position = 0
                    var dimension = 0
                    while (position < length - 1) {
                        val arc = arcs[segment][dimension]
                        if (time <= arc.endTime) {
                            if (arc.isLinear) {
                                val startTime = arc.startTime
                                val timeScale = arc.timeScale
                                val startX = arc.startX
                                positions[position] =
                                    MathHelpers.scaledDifferencePlus(arc.endX, startX, (time - startTime) * timeScale, startX)
                                val startY = arc.startY
                                positions[position + 1] =
                                    MathHelpers.scaledDifferencePlus(arc.endY, startY, (time - startTime) * timeScale, startY)
                            } else {
                                arc.setPoint(time)
                                val offsetX = arc.offsetX
                                positions[position] = arc.unitX * arc.radiusX + offsetX
                                val offsetY = arc.offsetY
                                positions[position + 1] = arc.unitY * arc.radiusY + offsetY
                            }
                            found = true
                        }
                        position += 2
                        dimension++
                    }
                    if (found) {
                        break
                    }
                }
            } else {
                // Extrapolate linearly from the nearest end of the spline
                if (time > end) {
                    boundary = end
                } else {
                    arcIndex = 0
                }
                // Outside the range, each pair is extrapolated by the offset in seconds from the
                // nearest end. Linear arcs use offsetX/offsetY as the slope; other arcs use their
                // velocity at the boundary.
                val offset = time - boundary
                var position = 0
                var dimension = 0
                while (position < length - 1) {
                    val arc = arcs[arcIndex][dimension]
                    val isLinear = arc.isLinear
                    val offsetY = arc.offsetY
                    val offsetX = arc.offsetX
                    if (isLinear) {
                        val startTime = arc.startTime
                        val timeScale = arc.timeScale
                        val startX = arc.startX
                        positions[position] = offsetX * offset +
                            MathHelpers.scaledDifferencePlus(arc.endX, startX, (boundary - startTime) * timeScale, startX)
                        val startY = arc.startY
                        positions[position + 1] = offsetY * offset +
                            MathHelpers.scaledDifferencePlus(arc.endY, startY, (boundary - startTime) * timeScale, startY)
                    } else {
                        arc.setPoint(boundary)
                        val x = arc.unitX * arc.radiusX + offsetX
                        positions[position] = arc.velocityX() * offset + x
                        val y = arc.unitY * arc.radiusY + offsetY
                        positions[position + 1] = arc.velocityY() * offset + y
                    }
                    position += 2
                    dimension++
                }
            }
            // Copies every scratch position, the padding slot included, into the shared value
            // vector.
            for (index in 0 until positions.size) {
                valueVector.set(positions[index], index)
            }
        } else {
            // Without arcs, interpolates between the surrounding keyframes by an eased fraction.
            // With times [0, 500, 1000] and 250 ms, the index is 0 and the fraction is
            // easing(0.5); with linear easing the value is the average of the two vectors. A key
            // time without info falls back to initialValue or targetValue.
            val keyframeIndex = findKeyframeIndex(playTime)
            val fraction = keyframeTime(keyframeIndex, playTime, true)
            val startValue = (keyframes.get(times.get(keyframeIndex)) as KeyframeInfo?)?.vector ?: initialValue
            val endValue = (keyframes.get(times.get(keyframeIndex + 1)) as KeyframeInfo?)?.vector ?: targetValue
            val size = valueVector.size()
            for (index in 0 until size) {
                val start = startValue.get(index)
                valueVector.set(endValue.get(index) * fraction + (1 - fraction) * start, index)
            }
        }
        return valueVector
    }

    /** Binary search for the keyframe at or before [playTime]. */
    fun findKeyframeIndex(playTime: Int): Int {
        val times = daoOrKeyTimes as IntArrayList
        var high = times.size
        // An empty key time list throws instead of searching.
        if (high <= 0 || high > times.size) {
            Preconditions.throwIndexOutOfBounds("")
            throw NullPointerException()
        }
        high--
        var low = 0
        var result: Int
        while (true) {
            // When there is no exact match, low is the insertion point, and result is set to the
            // negative of insertion point plus one.
            if (low > high) {
                low++
                result = -low
                break
            }
            result = (low + high) ushr 1
            val value = times.content[result]
            if (value < playTime) {
                low = result + 1
                continue
            }
            if (value <= playTime) {
                break
            }
            high = result - 1
        }
        // Converts the encoded insertion point to the index of the preceding key time. With times
        // [0, 500, 1000] and 700, low ends at 2, result is -3 and the method returns 1. A time
        // before the first key yields -1.
        if (result < -1) {
            result += 2
            return -result
        }
        return result
    }

    override fun delayMillis(): Int {
        return 0
    }

    /** Eased time in seconds, or the eased fraction within the keyframe when [asFraction] is set. */
    fun keyframeTime(index: Int, playTime: Int, asFraction: Boolean): Float {
        val times = daoOrKeyTimes as IntArrayList
        val millis: Float
        // At or past the last keyframe there is no span to ease over, so the raw play time is
        // used.
        if (index >= times.size - 1) {
            millis = playTime.toFloat()
        } else {
            val start = times.get(index)
            val end = times.get(index + 1)
            if (playTime != start) {
                val span = end - start
                val info = (sourceOrKeyframes as IntObjectHashMap).get(start) as KeyframeInfo?
                val easing = info?.easing ?: configOrEasing as Easing
                val spanLength = span.toFloat()
                val eased = easing.transform((playTime - start) / spanLength)
                if (asFraction) {
                    return eased
                }
                // With start 500, end 1000, 750 ms and linear easing, eased is 0.5, so this
                // returns (500 * 0.5 + 500) / 1000 = 0.75 s.
                return (spanLength * eased + start) / 1000L
            }
            millis = start.toFloat()
        }
        return millis / 1000L
    }

    suspend fun applyResolvedChanges(changes: List<Any?>, callback: ((DataPointEvent) -> Unit)?) {
        // An empty list returns before the resolver is called.
        if (changes.isEmpty()) {
            return
        }
        // The resolver splits the changes into upserts, deletions, updates and conflicts, which
        // are stored in that order.
        val resolution = (resolverOrSlopes as ConflictResolver).resolve(changes)
        storeDataPoints(resolution.upserts, callback)
        val deleted = resolution.deletions
        // Rows are deleted by id first. A DataPointDeleted event goes out per reference only when
        // a callback was given.
        if (deleted.isNotEmpty()) {
            (daoOrKeyTimes as ClientDataPointDao).deleteByIds(deleted.map { DataPointId(it.id) })
            if (callback != null) {
                for (reference in deleted) {
                    callback.invoke(DataPointEvent(DataPointDeleted(reference)))
                }
            }
        }
        // Updates and conflicts are stored after the deletions, so they apply to the store as it
        // is once those rows are gone.
        storeChangedDataPoints(resolution.updates, callback)
        storeConflictingDataPoints(resolution.conflicts, callback)
    }

    /**
     * Lazily sets up the arc state that both evaluation methods read.
     */
    fun prepareSpline(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) {
        val keyframes: IntObjectMap = sourceOrKeyframes as IntObjectHashMap
        val times = daoOrKeyTimes as IntArrayList
        val usesArcs = (pusherOrArcSpline as ArcSpline) !== KeyframeDefaults.emptySpline
        // First call only: allocates the value and velocity vectors, and converts key times to
        // seconds, e.g. 500 ms becomes 0.5.
        if (mutexOrValueVector as AnimationVector? == null) {
            mutexOrValueVector = initialValue.newVector()
            handlerOrVelocityVector = initialVelocity.newVector()
            val timeCount = times.size
            val keyTimes = FloatArray(timeCount)
            for (index in 0 until timeCount) {
                keyTimes[index] = times.get(index).toFloat() / 1000L
            }
            eventsOrTimes = keyTimes
            val modeCount = times.size
            val modes = IntArray(modeCount)
            for (index in 0 until modeCount) {
                keyframes.get(times.get(index)) as KeyframeInfo?
                modes[index] = 0
            }
            syncAdapterOrModes = modes
        }
        // Returns early when no arc spline is in use, or when the spline was already built for
        // equal initial and target vectors.
        if (!usesArcs || (pusherOrArcSpline as ArcSpline) !== KeyframeDefaults.emptySpline &&
            timeProviderOrLastInitial as AnimationVector? == initialValue &&
            syncGateOrLastTarget as AnimationVector? == targetValue
        ) {
            return
        }
        timeProviderOrLastInitial = initialValue
        syncGateOrLastTarget = targetValue
        // The spline works on pairs of dimensions, so pad to an even count
        val padding = initialValue.size() % 2
        // A vector of size 3 gets padding 1, so every spline array has length 4.
        val dimensionCount = initialValue.size() + padding
        pullerOrPositions = FloatArray(dimensionCount)
        resolverOrSlopes = FloatArray(dimensionCount)
        val timeCount = times.size
        // Each key time becomes one row of the spline's value table.
        val values = Array(timeCount) { index ->
            val time = times.get(index)
            val info = keyframes.get(time) as KeyframeInfo?
            val row: FloatArray
            // Key times at 0 or at the full duration may lack stored info and take initialValue or
            // targetValue. Every other key time must have info, or the !! below throws.
            if (time == 0 && info == null) {
                row = FloatArray(dimensionCount)
                for (dimension in 0 until dimensionCount) {
                    row[dimension] = initialValue.get(dimension)
                }
            } else if (time == duration && info == null) {
                row = FloatArray(dimensionCount)
                for (dimension in 0 until dimensionCount) {
                    row[dimension] = targetValue.get(dimension)
                }
            } else {
                val vector = info!!.vector
                row = FloatArray(dimensionCount)
                for (dimension in 0 until dimensionCount) {
                    row[dimension] = vector.get(dimension)
                }
            }
            row
        }
        pusherOrArcSpline = ArcSpline(syncAdapterOrModes as IntArray, eventsOrTimes as FloatArray, values)
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Clamps the play time to 0..duration exactly as valueFromNanos does.
        var clamped = playTimeNanos / 1000000L - 0
        var playTime = duration.toLong()
        if (clamped < 0L) {
            clamped = 0L
        }
        if (clamped <= playTime) {
            playTime = clamped
        }
        if (playTime < 0L) {
            return initialVelocity
        }
        prepareSpline(initialValue, targetValue, initialVelocity)
        val velocityVector = (handlerOrVelocityVector as AnimationVector?)!!
        // With arcs, the velocity comes from the arc slopes rather than from differences of
        // values.
        if ((pusherOrArcSpline as ArcSpline) !== KeyframeDefaults.emptySpline) {
            val millis = playTime.toInt()
            var time = keyframeTime(findKeyframeIndex(millis), millis, false)
            val slopes = resolverOrSlopes as FloatArray
            @Suppress("UNCHECKED_CAST")
            val arcs = (pusherOrArcSpline as ArcSpline).arcs as Array<Array<Arc>>
            // Clamps the time into the spline's first start and last end and keeps it in end. A
            // time past the end stays at the end.
            val start = arcs[0][0].startTime
            var end = arcs[arcs.size - 1][0].endTime
            if (time < start) {
                time = start
            }
            if (!(time > end)) {
                end = time
            }
            val length = slopes.size
            var found = false
            for (segment in 0 until arcs.size) {
                var position = 0
                var dimension = 0
                while (position < length - 1) {
                    val arc = arcs[segment][dimension]
                    // Linear arcs report their constant offsets as slope; other arcs report their
                    // velocity at the clamped time.
                    if (end <= arc.endTime) {
                        if (arc.isLinear) {
                            slopes[position] = arc.offsetX
                            slopes[position + 1] = arc.offsetY
                        } else {
                            arc.setPoint(end)
                            slopes[position] = arc.velocityX()
                            slopes[position + 1] = arc.velocityY()
                        }
                        found = true
                    }
                    position += 2
                    dimension++
                }
                if (found) {
                    break
                }
            }
            for (index in 0 until slopes.size) {
                velocityVector.set(slopes[index], index)
            }
            return velocityVector
        }
        val previous = valueFromNanos((playTime - 1L) * 1000000L, initialValue, targetValue, initialVelocity)
        val current = valueFromNanos(playTime * 1000000L, initialValue, targetValue, initialVelocity)
        val size = previous.size()
        for (index in 0 until size) {
            velocityVector.set((current.get(index) - previous.get(index)) * 1000.0f, index)
        }
        return velocityVector
    }

    /**
     * Returns the duration given to the keyframe constructor.
     */
    override fun durationMillis(): Int {
        return duration
    }

    suspend fun runSession(target: SyncTarget) {
        val reporter = eventsOrTimes as SyncReporter
        // runCatching also catches CancellationException, so the check below must rethrow it
        // without reporting it.
        val result = runCatching {
            reporter.stateProcessor.emit(SessionStarted(target))
            (syncGateOrLastTarget as SyncSessionGate).runExclusive(target, SessionBlock(this, target, null, 1))
            Unit
        }
        // On success this returns; every failure is rethrown after any reporting.
        val error = result.exceptionOrNull() ?: return
        // Cancellation propagates silently; every other failure is reported as SyncFailed first.
        if (error !is CancellationException) {
            reporter.reportError(SyncFailed(error))
        }
        throw error
    }

    suspend fun pullChanges(target: SyncTarget, state: SyncState): Any? {
        val processor = (eventsOrTimes as SyncReporter).stateProcessor
        processor.emit(SyncPhase.PULL_STARTED)
        // The change index and the outcome are held in Ref holders that are passed to the write
        // block. The outcome holder's element is what this method returns.
        val changeIndex = Ref.LongRef()
        changeIndex.element = state.syncInfo.changeIndex
        val outcome = Ref.ObjectRef<Any?>()
        var hasMore = true
        while (hasMore) {
            // Before each page request, runningOperation must be null.
            if (state.runningOperation != null) {
                throw IllegalStateException("Another operation is running")
            }
            state.runningOperation = f_2.G(state.timeSource.now())
            val service: BackendSyncService = syncAdapterOrModes as DawnBackendSyncServiceAdapter
            val page = service.pullChanges(target, ChangeIndex(changeIndex.element)) as BackendStatePage
            val changes = page.changes
            var previous = 0L
            // Change indices must rise strictly. For example, 3, 5, 5 fails on the third entry,
            // and because previous starts at 0, a first index of 0 fails too.
            for (change in changes) {
                if (previous >= change.changeIndex) {
                    throw BackendFaultException("ChangeIndex sequence violation: BackendStatePage is not ordered by changeIndex. This can lead to inconsistencies on the client.")
                }
                previous = change.changeIndex
            }
            // Two entries with the same data point id in one page are rejected before anything is
            // stored.
            if (changes.distinctBy { DataPointId(it.dataPoint.id) }.size != changes.size) {
                throw BackendFaultException("DataPointId uniqueness violation: BackendStatePage contains duplicated ids. This can lead to inconsistencies on the client.")
            }
            // Only non-null source references must be unique; any number of entries may have none.
            val withSource = changes.filter { it.dataPoint.sourceReference != null }
            if (withSource.distinctBy { it.dataPoint.sourceReference }.size != withSource.size) {
                throw BackendFaultException("SourceReference uniqueness violation: BackendStatePage contains duplicated source references. This can lead to inconsistencies on the client.")
            }
            // The page is written under the write lock, and the pulled list is then emitted as one
            // ChangesPulled event per page.
            val pulled = ArrayList<Any?>()
            (mutexOrValueVector as PersistenceMutex).withLock(
                AccessMode.WRITE,
                PageWriteBlock(outcome, page, this, pulled, state, changeIndex, null)
            )
            // The loop requests pages until the backend reports no more.
            hasMore = page.hasMore
            processor.emit(ChangesPulled(pulled))
        }
        processor.emit(SyncPhase.PULL_FINISHED)
        return outcome.element
    }

    suspend fun pushChanges(state: SyncState): Boolean {
        val mutex = mutexOrValueVector as PersistenceMutex
        val processor = (eventsOrTimes as SyncReporter).stateProcessor
        var pushed = true
        processor.emit(SyncPhase.PUSH_STARTED)
        val pushedCount = Ref.IntRef()
        val lastIndex = Ref.ObjectRef<Any?>()
        if (state.runningOperation != null) {
            throw IllegalStateException("Another operation is running")
        }
        state.runningOperation = f_2.G(state.timeSource.now())
        var accumulated = ArrayList<Any?>()
        // Pending local rows are read under a read lock; the same block is run again after every
        // push round.
        var pending = mutex.withLock(AccessMode.READ, RepositoryBlock(this, 3, null)) as List<*>
        while (true) {
            // An empty pending list ends the loop. If any round set lastIndex, a summary is built
            // from it and the pushed count.
            if (pending.isEmpty()) {
                val index = lastIndex.element
                val summary = if (index != null) PushSummary(pushedCount.element, index as ChangeIndex) else null
                val current = state.syncInfo.changeIndex
                if (summary != null) {
                    // With a stored index of 10 and 3 pushed changes, 13 is expected. A pulled
                    // index of 13 clears pushed; 15 keeps pushed true; 12 throws.
                    val pulledIndex = summary.changeIndex.value
                    val expected = current + summary.pushedCount
                    if (pulledIndex != expected) {
                        if (pulledIndex <= expected) {
                            throw BackendFaultException("ChangeIndex sequence violation: Expected change index is greater than pulled change index.")
                        }
                    } else {
                        pushed = false
                    }
                } else {
                    pushed = false
                }
                // When the backend index matches, the summary is written to state, which ends the
                // push without a second pull.
                if (summary != null && !pushed) {
                    mutex.withLock(AccessMode.WRITE, StateWriteBlock(state, summary, null, 2))
                    break
                }
                // Otherwise the running operation must still be set; it is cleared before leaving.
                if (state.runningOperation == null) {
                    throw IllegalStateException("Operation was never started")
                }
                state.runningOperation = null
                break
            }
            // Each pending row becomes a ClientChange carrying its id, the push payload of its
            // data and its version.
            @Suppress("UNCHECKED_CAST")
            val changes = (pending as List<ClientDataPointInfo>).map { clientDataPointInfo ->
                ClientChange(clientDataPointInfo.id, toPushPayload(clientDataPointInfo.data), clientDataPointInfo.version)
            }
            val service: BackendSyncService = syncAdapterOrModes as DawnBackendSyncServiceAdapter
            val result = service.pushChanges(PushRequest(changes)) as PushResult
            val pushedIds = accumulated
            // The result is written under the write lock, and pushedIds is emitted as one
            // ChangesPushed event afterwards.
            mutex.withLock(
                AccessMode.WRITE,
                PageWriteBlock(pushedIds, this, pending, result, pushedCount, lastIndex, null)
            )
            processor.emit(ChangesPushed(pushedIds))
            pushed = true
            accumulated = ArrayList()
            // The loop re-reads pending rows and ends only when that read comes back empty.
            pending = mutex.withLock(AccessMode.READ, RepositoryBlock(this, 3, null)) as List<*>
        }
        processor.emit(SyncPhase.PUSH_FINISHED)
        return pushed
    }

    companion object {

        @JvmStatic
        suspend fun applyPulledChanges(
            repository: ChangeSyncRepository,
            changes: List<Any?>,
            callback: ((DataPointEvent) -> Unit)?
        ) {
            // Pulled entries are split into direct upserts, deletions and pending entries. The
            // pending entries then go through conflict resolution.
            val resolution = (repository.pullerOrPositions as PulledPageResolver).resolve(changes)
            repository.storeDataPoints(resolution.upserts, callback)
            val deleted = resolution.deletions
            if (deleted.isNotEmpty()) {
                (repository.daoOrKeyTimes as ClientDataPointDao).deleteByIds(deleted.map { DataPointId(it.id) })
                if (callback != null) {
                    for (reference in deleted) {
                        callback.invoke(DataPointEvent(DataPointDeleted(reference)))
                    }
                }
            }
            // Entries the page resolver could not settle directly are resolved against local
            // state.
            repository.applyResolvedChanges(resolution.pending, callback)
        }

        @JvmStatic
        suspend fun applyPushedChanges(
            repository: ChangeSyncRepository,
            changes: List<Any?>,
            result: PushResult,
            callback: ((DataPointEvent) -> Unit)?
        ) {
            // The push result is matched against the pushed changes to find created, updated,
            // deleted and still pending rows.
            val outcome = (repository.pusherOrArcSpline as SyncProcessor).resolvePushResult(changes, result)
            repository.storeCreatedDataPoints(outcome.created, callback)
            repository.storeUpdatedDataPoints(outcome.updated, callback)
            val deleted = outcome.deletions
            // Deletions here are applied without DataPointDeleted callbacks, unlike on the pull
            // path.
            if (deleted.isNotEmpty()) {
                (repository.daoOrKeyTimes as ClientDataPointDao).deleteByIds(deleted.map { DataPointId(it.id) })
            }
            repository.applyResolvedChanges(outcome.pending, callback)
        }

        @JvmStatic
        suspend fun synchronize(repository: ChangeSyncRepository, target: SyncTarget, state: SyncState) {
            // Runs the pull, then the push, then an optional second pull, and finally the state
            // write, strictly in that order, because each step reads the state the previous one
            // left.
            val processor = (repository.eventsOrTimes as SyncReporter).stateProcessor
            processor.emit(SyncStarted(target))
            // The first pull brings the local change index up to date before local changes are
            // pushed.
            var outcome = repository.pullChanges(target, state) as PullOutcome?
            val pushed = repository.pushChanges(state)
            // Pull again so the changes accepted by the backend are reflected locally
            if (pushed) {
                outcome = repository.pullChanges(target, state) as PullOutcome?
            }
            (repository.mutexOrValueVector as PersistenceMutex).withLock(
                AccessMode.WRITE,
                StateWriteBlock(state, outcome, null, 3)
            )
            // This is emitted only after the final state write; an exception from any earlier step
            // skips it.
            processor.emit(SyncFinished(target))
        }
    }
}
