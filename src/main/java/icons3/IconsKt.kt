/*
 * Builds vector icons on first use and keeps each one in a public nullable field. Persists sync
 * results through a DataPointSyncer's dao and reports each stored item to a caller-supplied event
 * callback. Also offers standalone helpers for callable checks, job run-time calculation,
 * empty-array creation, canvas Z toggling, string scanning and display cutouts. Each icon getter
 * reads its own field, returns it when set, and otherwise builds a fresh ImageVector, stores it
 * and returns it, so each field and getter form a pair with no state shared beyond that pair. The
 * sync helpers write first and emit events afterwards; resolveBackendDataPoints wraps backend
 * points and hands them to resolveWithBackend, insertConflicts maps client states through
 * toPresence, and isAnnotationConstructor builds on isConstructor.
 */
package icons3

import android.graphics.Canvas
import android.graphics.Path
import android.view.DisplayCutout
import com.meldalio.android.companion.R
import icon.DrawableIcon
import drawables.DrawablePropertyBuilder
import events.ConflictInsertedUpdated
import events.ConflictResolution
import events.RecordItem
import events.UpdateState
import events.Upsert
import kotlin.jvm.internal.CallableReference
import save.SaveRequest
import save.StorageKind
import storage.ClientDataPoint
import app.data.repository.ClientDataPointConflictInfo
import storage.ClientDataPointState
import sync.BackendDataPoint
import sync.ClientChange
import sync.DataPointSyncer
import sync.PendingChange
import sync.PendingConflict
import sync.Presence
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color

@JvmField
public var addHcpProfileIcon: ImageVector? = null

/**
 * Has no backing field, so every read calls d1.x1_2.d again with the receiver, the literal
 * "<this>", the ic_jello_add drawable id and false. Nothing is cached here, unlike the ImageVector
 * getters below.
 */
public val DrawablePropertyBuilder.addIcon: DrawableIcon
    get() = d1.x1_2.d(this, "<this>", R.drawable.ic_jello_add, false)

/**
 * Cache for arrowBidirectional; null until its getter builds the icon, and reset to rebuild by
 * assigning null.
 */
@JvmField
public var arrowBidirectionalIcon: ImageVector? = null

/**
 * Cache for awake, written once by the getter after the icon has been built.
 */
@JvmField
public var awakeIcon: ImageVector? = null

/**
 * Cache for biometrics; a non-null value here short-circuits all path construction in the getter.
 */
@JvmField
public var biometricsIcon: ImageVector? = null

/**
 * Cache for building, holding the icon made from its two filled paths after first read.
 */
@JvmField
public var buildingIcon: ImageVector? = null

/**
 * Cache for caretDown, whose getter builds from a PathNode list rather than a path builder.
 */
@JvmField
public var caretDownIcon: ImageVector? = null

/**
 * Cache for chatbot; null until the first read of chatbot.
 */
@JvmField
public var chatbotIcon: ImageVector? = null

/**
 * Cache for circlePlay, set by its getter on first access.
 */
@JvmField
public var circlePlayIcon: ImageVector? = null

/**
 * Cache for cobasB101, written only after builder.build() returns.
 */
@JvmField
public var cobasB101Icon: ImageVector? = null

/**
 * Cache for compare, whose icon combines two separately filled paths.
 */
@JvmField
public var compareIcon: ImageVector? = null

/**
 * Cache for dataOk; its getter does the longest build in this group, so reuse after the first read
 * saves the most work here.
 */
@JvmField
public var dataOkIcon: ImageVector? = null

/**
 * Cache for download, filled on first read of the getter.
 */
@JvmField
public var downloadIcon: ImageVector? = null

/**
 * Cache for facebook; null until that getter has run once.
 */
@JvmField
public var facebookIcon: ImageVector? = null

/**
 * Cache for fire, set once the single path has been passed to the builder and built.
 */
@JvmField
public var fireIcon: ImageVector? = null

/**
 * Cache for fullScreen, written by its getter on first access.
 */
@JvmField
public var fullScreenIcon: ImageVector? = null

/**
 * Cache for heart, filled on the first read of heart.
 */
@JvmField
public var heartIcon: ImageVector? = null

/**
 * Cache for installOff, whose getter combines a path builder with a hand-built PathNode list.
 */
@JvmField
public var installOffIcon: ImageVector? = null

/**
 * Cache for layers; the getter stores its two-path icon here.
 */
@JvmField
public var layersIcon: ImageVector? = null

/**
 * Cache for liver, written after the first successful build.
 */
@JvmField
public var liverIcon: ImageVector? = null

/**
 * Records each pending change as a new conflict and announces it. It handles the changes one at a
 * time in list order: save the conflict, then emit an Upsert. An empty list does nothing. If a
 * save throws, the loop stops there. Earlier changes stay saved and reported, and the failing
 * change and every change after it get neither a save nor an event.
 */
public suspend fun insertConflicts(syncer: DataPointSyncer, changes: List<PendingChange>, onEvent: (Any) -> Unit) {
    for (change in changes) {
        val clientDataPoint = change.clientDataPoint
        val data = clientDataPoint.data
        val backendDataPoint = change.backendDataPoint
        val origin = change.origin
        // The conflict is keyed by the data's own id, while ClientChange carries the client
        // point's id. The client's state is reduced to a presence, so a CLIENT_DELETED point is
        // recorded as DELETED and any other state as EXISTING.
        val conflict = ClientDataPointConflictInfo(
            data.id,
            backendDataPoint,
            ClientChange(clientDataPoint.id, toPresence(clientDataPoint.state), data),
            origin
        )
        // The conflict is persisted before the event is sent, so a listener reacting to the Upsert
        // can already read the stored conflict.
        syncer.dao.saveConflict(conflict)
        // When the change has no backend point, the ?. call passes null as the backend data. The
        // event still carries the client data and origin.
        onEvent(Upsert(clientDataPoint.data, backendDataPoint?.data, origin))
    }
}

/**
 * Uses && so u().k() is evaluated only for callables named "<init>". Any other callable returns
 * false without touching its class. A constructor of a non-annotation class also gives false.
 */
public fun isAnnotationConstructor(callable: mv.j3_2): Boolean =
    isConstructor(callable) && callable.u().k().isAnnotation

/**
 * Compares the reference's receiver from B() with Kotlin's NO_RECEIVER sentinel. Any other
 * receiver value, including null, counts as bound.
 */
public fun isBound(callable: mv.j3_2): Boolean = callable.B() != CallableReference.NO_RECEIVER

/**
 * "<init>" is the JVM's method name for constructors. This is an exact string match, so "<clinit>"
 * and every ordinary method name give false.
 */
public fun isConstructor(callable: mv.j3_2): Boolean = callable.name == "<init>"

/**
 * Exhaustive when over the enum with no else branch, so adding a ClientDataPointState constant
 * breaks compilation until it is mapped here. Only CLIENT_DELETED maps to DELETED. DIRTY and
 * CONFLICT points still count as EXISTING, like PRISTINE ones.
 */
public fun toPresence(clientDataPointState: ClientDataPointState): Presence =
    when (clientDataPointState) {
        ClientDataPointState.CLIENT_DELETED -> Presence.DELETED
        ClientDataPointState.PRISTINE, ClientDataPointState.DIRTY, ClientDataPointState.CONFLICT -> Presence.EXISTING
    }

/**
 * Refreshes conflicts that are already stored. For each pending conflict in order, it replaces the
 * stored record and then emits an Upsert. An empty list does nothing, and an exception from
 * replaceConflict stops the loop before that conflict's event.
 */
public suspend fun updateConflicts(syncer: DataPointSyncer, conflicts: List<PendingConflict>, onEvent: (Any) -> Unit) {
    for (pendingConflict in conflicts) {
        val change = pendingConflict.change
        val conflict = pendingConflict.conflict
        // Keeps the stored conflict's id and its recorded client side, and takes only the backend
        // point and origin from the new change. For example, a conflict with id C and client side
        // K, updated by a change with backend point B2 and origin O2, becomes (C, B2, K, O2).
        syncer.dao.replaceConflict(
            ClientDataPointConflictInfo(conflict.id, change.backendDataPoint, conflict.client, change.origin)
        )
        // The event uses the new change's client data rather than the stored client side. Backend
        // data is null when the change has no backend point.
        onEvent(Upsert(change.clientDataPoint.data, change.backendDataPoint?.data, change.origin))
    }
}

/**
 * Stores the given client points in one batch and then reports each one as an UpdateState. The
 * points are saved as passed in; no state is changed here.
 */
public suspend fun savePristine(syncer: DataPointSyncer, dataPoints: ArrayList<ClientDataPoint>, onEvent: (Any) -> Unit) {
    // An empty list returns at once, so the dao is never called with an empty batch and no events
    // are sent.
    if (dataPoints.isEmpty()) {
        return
    }
    // The whole batch is written before any event, so if saveAll throws, no UpdateState is emitted
    // for any point.
    syncer.dao.saveAll(dataPoints)
    for (dataPoint in dataPoints) {
        // Events follow the list's order, one per point, each wrapping the point's data in a
        // RecordItem.
        onEvent(UpdateState(RecordItem(dataPoint.data)))
    }
}

/**
 * Resolves the given points against stored data through the dao and reports every point with its
 * resolution, if any. resolveAll gets a SaveRequest of kind BACKEND that carries the syncer's
 * resolver config and dependencies, plus a callback that collects resolutions. Events go out only
 * after resolveAll returns, one per input point in list order.
 */
public suspend fun resolveWithBackend(syncer: DataPointSyncer, dataPoints: ArrayList<ClientDataPoint>, onEvent: (Any) -> Unit) {
    // An empty list skips the dao call and emits nothing.
    if (dataPoints.isEmpty()) {
        return
    }
    // Filled only through the callback passed in the SaveRequest. The list is read after
    // resolveAll returns, so a resolution delivered after that return does not appear in any
    // event.
    val resolutions = ArrayList<ConflictResolution>()
    // resolutions::add is a bound reference, so every resolution handed to the callback is
    // appended here in delivery order.
    syncer.dao.resolveAll(
        dataPoints,
        SaveRequest(StorageKind.BACKEND, syncer.resolverConfig, syncer.resolverDependencies, resolutions::add)
    )
    // Each data point is reported together with the first resolution for its id, if there is one
    for (dataPoint in dataPoints) {
        val item = RecordItem(dataPoint.data)
        // Linear scan per point, so the cost grows with points times resolutions. For example,
        // with points A and B and resolutions [A1, A2] for A, A is reported with A1 and B with
        // null.
        val resolution = resolutions.firstOrNull { it.dataPointId == dataPoint.data.id }
        // A point with no matching resolution is still reported, with null as its resolution.
        onEvent(ConflictInsertedUpdated(item, resolution))
    }
}

/**
 * Treats backend points as fresh client copies and resolves them. Each backend point becomes a
 * PRISTINE ClientDataPoint with the same id and data. The list then goes to resolveWithBackend, so
 * an empty input makes no dao call and emits nothing.
 */
public suspend fun resolveBackendDataPoints(syncer: DataPointSyncer, backendDataPoints: List<BackendDataPoint>, onEvent: (Any) -> Unit) {
    // Presized to the input count, since exactly one client point is made per backend point.
    val dataPoints = ArrayList<ClientDataPoint>(backendDataPoints.size)
    for (backendDataPoint in backendDataPoints) {
        // The backend id is reused as the client point's id, and PRISTINE is set regardless of
        // anything else known about that id.
        dataPoints.add(ClientDataPoint(backendDataPoint.id, ClientDataPointState.PRISTINE, backendDataPoint.data))
    }
    resolveWithBackend(syncer, dataPoints, onEvent)
}

/**
 * Returns true as soon as any character is at or above U+0080 or is a letter by
 * Character.isLetter. ASCII letters count, so "a1" is true at index 0. "123-_" and the empty
 * string return false.
 */
public fun containsNonAsciiOrLetter(s: String): Boolean {
    for (i in 0 until s.length) {
        val c = s[i]
        // Works on UTF-16 chars, so each half of a surrogate pair is at least U+0080 and any
        // supplementary character makes the result true.
        if (c >= '\u0080' || Character.isLetter(c)) {
            return true
        }
    }
    return false
}

/**
 * Computes the next run time in milliseconds. The checks run in a fixed order: a periodic override
 * first, then backoff, then periodic scheduling, then a one-off start. The first case that applies
 * decides the result, so a periodic job with an override ignores backoff, and a non-periodic job
 * never uses overrideTime.
 */
public fun nextRunTime(
    inBackoff: Boolean,
    attempt: Int,
    backoffPolicy: u8.a_2,
    backoffDelayMillis: Long,
    baseTime: Long,
    periodCount: Int,
    periodic: Boolean,
    initialDelayMillis: Long,
    flexMillis: Long,
    intervalMillis: Long,
    overrideTime: Long
): Long {
    // Long.MAX_VALUE in overrideTime means no override. A non-periodic job with an override skips
    // this branch and is scheduled as if none were set.
    if (overrideTime != Long.MAX_VALUE && periodic) {
        if (periodCount != 0) {
            // After the first period, an override never runs earlier than 15 minutes after the base time
            val earliest = baseTime + 900000L
            // For example, baseTime 1,000,000, periodCount 2 and overrideTime 1,500,000 give an
            // earliest of 1,900,000, which is returned. An override of 2,000,000 would be returned
            // as is.
            if (overrideTime < earliest) {
                return earliest
            }
        }
        // In the first period (periodCount 0), the override is used unchanged, even if it lies
        // before baseTime.
        return overrideTime
    }
    if (inBackoff) {
        // backoffPolicy is compared with the LINEAR constant. Any other value takes the
        // exponential form.
        val delay = if (backoffPolicy == u8.a_2.LINEAR) {
            // Linear growth: backoffDelayMillis 30,000 at attempt 3 gives 90,000. Attempt 0 gives
            // no delay, so the job is due at baseTime.
            backoffDelayMillis * attempt
        } else {
            // Doubles per attempt, computed in float: 30,000 at attempt 3 is 30,000 × 2² =
            // 120,000. Attempt 1 gives the plain delay and attempt 0 gives half of it. A very
            // large attempt overflows to float infinity, which toLong turns into Long.MAX_VALUE,
            // and the cap below then brings that down.
            Math.scalb(backoffDelayMillis.toFloat(), attempt - 1).toLong()
        }
        // The backoff delay is capped at five hours
        return baseTime + (if (delay > 18000000L) 18000000L else delay)
    }
    // Periodic scheduling without backoff or override. The first period counts from the initial
    // delay and every later one from the interval.
    if (periodic) {
        val start = if (periodCount == 0) {
            baseTime + initialDelayMillis
        } else {
            baseTime + intervalMillis
        }
        // Only the first period is shifted, to the start of the flex window. For example, baseTime
        // 0, initialDelayMillis 0, intervalMillis 3,600,000 and flexMillis 900,000 give 2,700,000.
        // With periodCount 1, the same inputs return 3,600,000.
        if (flexMillis != intervalMillis && periodCount == 0) {
            return intervalMillis - flexMillis + start
        }
        return start
    }
    // For a one-off job, a baseTime of -1 yields Long.MAX_VALUE, meaning no run time is scheduled.
    if (baseTime == -1L) {
        return Long.MAX_VALUE
    }
    // Otherwise a one-off job runs its initial delay after baseTime; 0 and 5,000 give 5,000.
    return baseTime + initialDelayMillis
}

/**
 * Returns a new zero-length array whose component type matches the given type. The type is first
 * turned into a class by gs.j.N and bv.a_2.D. Non-array types are rejected with bv.c_2. A fresh
 * array is returned on every call, never a shared instance.
 */
public fun defaultEmptyArray(type: jv.a0_2): Any {
    val javaClass = bv.a_2.D(gs.j.N(type))
    // The exception message names the class's simple name, so a plain String type fails with text
    // mentioning "String".
    if (!javaClass.isArray) {
        throw bv.c_2(
            "Cannot instantiate the default empty array of type " + javaClass.simpleName +
                ", because it is not an array type"
        )
    }
    // Array.newInstance keeps primitive component types, so an int array type yields a new int[0]
    // and a String array type yields a new String[0].
    return java.lang.reflect.Array.newInstance(javaClass.componentType, 0)
}

/**
 * Calls exactly one of the Canvas Z methods per invocation, chosen by the flag. Nothing is tracked
 * between calls, so the caller decides when to switch it on and back off.
 */
public fun setZEnabled(canvas: Canvas, enabled: Boolean) {
    if (enabled) {
        canvas.enableZ()
        return
    }
    canvas.disableZ()
}

/**
 * Returns the bound receiver from B(), sometimes passed through a conversion. There are three
 * outcomes: the raw receiver for an mv.p3_2 callable accepted by gs.b_2.I; the converted value
 * when a unique non-VALUE parameter's type yields a class from gs.b_2.P; and the raw receiver in
 * every other case.
 */
public fun unboxedBoundReceiver(callable: mv.j3_2): Any? {
    val receiver = callable.B()
    // Both conditions must hold; for any other callable the check falls through to the parameter
    // lookup below.
    if (callable is mv.p3_2 && gs.b_2.I(callable)) {
        return receiver
    }
    // singleOrNull gives null when there is no parameter, or more than one, whose a() differs from
    // jv.p_2.VALUE. Either way the receiver is returned unconverted.
    val receiverParameter = callable.b().singleOrNull { it.a() != jv.p_2.VALUE }
    val type = receiverParameter?.type
    if (type != null) {
        val unboxedClass = gs.b_2.P(type)
        // A null result from gs.b_2.P means the receiver needs no conversion, so it is returned as
        // is.
        if (unboxedClass != null) {
            // The function from gs.b_2.x is built from the class and this callable and applied to
            // the receiver. Its result replaces the receiver, and any exception it throws
            // propagates to the caller.
            return gs.b_2.x(unboxedClass, callable).invoke(receiver)
        }
    }
    return receiver
}

/**
 * Returns the cached icon when addHcpProfileIcon is set; otherwise it builds, stores and returns a
 * new one. Later reads get the same instance until the field is reassigned. The field is written
 * only after build() succeeds, so an exception during construction leaves it null and the next
 * read tries again.
 */
public val addHcpProfile: ImageVector
    get() {
        val current = addHcpProfileIcon
        if (current != null) {
            return current
        }
        // A new j2.e_2 is made for each build, named "Filled.AddHcpProfile" and given the same
        // 24-unit size values used by every icon here.
        val builder = j2.e_2("Filled.AddHcpProfile", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val black = Color.Black
        // Each path gets its own SolidColor, though both share the one black taken here.
        val fill = SolidColor(black)
        val pathBuilder = d1.x1_2.a(19.079f, 11.183f)
        pathBuilder.v(6.0f, 6.0f, false, false, 1.496f, -1.27f)
        pathBuilder.X(22.0f, 8.25f, 22.0f, 6.0f)
        pathBuilder.f0(4.0f)
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        d1.x1_2.v(pathBuilder, -3.0f, 2.0f, 3.0f, 2.0f)
        pathBuilder.Y(0.0f, 1.65f, -1.175f, 2.825f)
        pathBuilder.b0(16.0f, 10.0f)
        pathBuilder.c0(-2.825f, -1.175f)
        pathBuilder.b0(12.0f, 6.0f)
        pathBuilder.f0(4.0f)
        pathBuilder.O(3.0f)
        pathBuilder.f0(2.0f)
        pathBuilder.O(-3.0f)
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        pathBuilder.g0(2.0f)
        pathBuilder.Y(0.0f, 2.25f, 1.425f, 3.912f)
        pathBuilder.Y(1.21f, 1.412f, 2.942f, 1.877f)
        pathBuilder.y(0.94f, -0.522f, 1.995f, -0.789f, 3.133f, -0.789f)
        pathBuilder.Y(0.821f, 0.0f, 1.578f, 0.183f)
        pathBuilder.S(12.53f, 21.697f)
        pathBuilder.v(6.3f, 6.3f, false, true, -1.083f, -1.788f)
        pathBuilder.Y(-0.454f, 0.09f, -0.947f, 0.091f)
        pathBuilder.Y(-1.875f, 0.0f, -3.187f, -1.312f)
        pathBuilder.X(6.0f, 17.375f, 6.0f, 15.5f)
        pathBuilder.g0(-1.675f)
        pathBuilder.v(2.9f, 2.9f, false, false, 1.438f, -1.075f)
        pathBuilder.X(8.0f, 11.975f, 8.0f, 11.0f)
        pathBuilder.Y(0.0f, -1.25f, -0.875f, -2.125f)
        pathBuilder.t(2.9f, 2.9f, false, false, 5.0f, 8.0f)
        pathBuilder.Y(-1.25f, 0.0f, -2.125f, 0.875f)
        pathBuilder.t(2.9f, 2.9f, false, false, 2.0f, 11.0f)
        pathBuilder.Y(0.0f, 0.975f, 0.563f, 1.75f)
        pathBuilder.t(2.9f, 2.9f, false, false, 4.0f, 13.825f)
        pathBuilder.f0(15.5f)
        pathBuilder.Y(0.0f, 2.7f, 1.9f, 4.6f)
        pathBuilder.c0(4.6f, 1.9f)
        pathBuilder.Y(1.08f, 0.0f, 2.03f, -0.303f)
        // The first path is handed to builder before the second path is started. The second path
        // is passed with 1 instead of 0 in the third argument slot.
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val secondPathBuilder = d1.x1_2.a(14.316f, 20.684f)
        secondPathBuilder.X(15.633f, 22.0f, 17.5f, 22.0f)
        secondPathBuilder.c0(3.184f, -1.316f)
        secondPathBuilder.X(22.0f, 19.367f, 22.0f, 17.5f)
        secondPathBuilder.c0(-1.316f, -3.184f)
        secondPathBuilder.b0(17.5f, 13.0f)
        secondPathBuilder.c0(-3.184f, 1.316f)
        secondPathBuilder.X(13.0f, 15.633f, 13.0f, 17.5f)
        secondPathBuilder.c0(1.316f, 3.184f)
        d1.x1_2.u(secondPathBuilder, 3.634f, -0.484f, -0.9f, -2.25f)
        secondPathBuilder.N(14.8f)
        secondPathBuilder.g0(-0.9f)
        secondPathBuilder.O(2.25f)
        secondPathBuilder.f0(14.8f)
        d1.x1_2.v(secondPathBuilder, 0.9f, 2.25f, 2.25f, 0.9f)
        secondPathBuilder.O(-2.25f)
        secondPathBuilder.w()
        j2.e_2.b(builder, secondPathBuilder.b, 1, secondFill, null, 0.0f, 0, 4.0f)
        // build() yields the ImageVector that is cached and returned; the local is returned rather
        // than re-reading the public field.
        val newIcon = builder.build()

        addHcpProfileIcon = newIcon

        return newIcon
    }

/**
 * Same cache-or-build pattern, reading arrowBidirectionalIcon. The icon has one black path,
 * started from a fresh bd.e_2 instead of a d1.x1_2 helper.
 */
public val arrowBidirectional: ImageVector
    get() {
        val current = arrowBidirectionalIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.ArrowBidirectional", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = bd.e_2()
        pathBuilder.T(22.0f, 12.0f)
        pathBuilder.R(-4.0f, 4.0f)
        pathBuilder.g0(-3.0f)
        pathBuilder.N(6.0f)
        pathBuilder.g0(3.0f)
        pathBuilder.R(-4.0f, -4.0f)
        d1.x1_2.s(pathBuilder, 4.0f, -4.0f, 3.0f, 12.0f)
        pathBuilder.f0(8.0f)
        pathBuilder.w()
        // The single path is passed with 0 in the third argument slot before building.
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        arrowBidirectionalIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for awakeIcon. Its one path is assembled through helper calls from es.a_2,
 * d1.x1_2 and com.meldalio.android.domain.d_2 mixed with direct calls on pathBuilder.
 */
public val awake: ImageVector
    get() {
        val current = awakeIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Awake", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = es.a_2.g(13.0f, 2.0f, -2.0f, 3.798f, 2.0f)
        pathBuilder.S(8.266f, 6.913f)
        pathBuilder.Q(5.97f, 4.522f)
        es.a_2.x(pathBuilder, 4.547f, 5.995f, 2.417f, 2.32f)
        pathBuilder.S(19.479f, 5.97f)
        pathBuilder.R(-1.473f, -1.423f)
        com.meldalio.android.domain.d_2.A(pathBuilder, -2.322f, 2.417f, 1.403f, 1.302f)
        pathBuilder.S(12.0f, 7.94f)
        pathBuilder.Y(-1.684f, 0.0f, -2.872f, 1.188f)
        pathBuilder.X(7.942f, 10.315f, 7.941f, 12.0f)
        pathBuilder.Y(0.0f, 1.684f, 1.187f, 2.872f)
        pathBuilder.Y(1.187f, 1.186f, 2.872f, 1.187f)
        pathBuilder.Y(1.684f, 0.0f, 2.872f, -1.187f)
        pathBuilder.y(0.79f, -0.79f, 1.187f, -1.75f, 1.187f, -2.872f)
        pathBuilder.Y(0.0f, -1.684f, -1.187f, -2.872f)
        pathBuilder.y(-0.79f, -0.79f, -1.75f, -1.187f, -2.872f, -1.187f)
        d1.x1_2.p(pathBuilder, 5.798f, 11.0f, 2.0f, 2.0f)
        d1.x1_2.x(pathBuilder, 3.798f, 22.0f, 11.0f, -3.798f)
        pathBuilder.g0(2.0f)
        pathBuilder.N(22.0f)
        pathBuilder.w()
        pathBuilder.S(19.453f, 18.006f)
        pathBuilder.R(-2.415f, -2.32f)
        com.meldalio.android.domain.d_2.A(pathBuilder, -1.328f, 1.377f, 2.32f, 2.416f)
        pathBuilder.S(8.314f, 17.038f)
        pathBuilder.Q(6.937f, 15.71f)
        com.meldalio.android.domain.d_2.A(pathBuilder, -2.415f, 2.32f, 1.473f, 1.423f)
        es.a_2.z(pathBuilder, 13.0f, 22.0f, -3.798f, -2.0f)
        pathBuilder.f0(22.0f)
        pathBuilder.w()
        // The whole shape goes in as one path; the field is set only after build() returns.
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        awakeIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for biometricsIcon. One path is made through a long run of calls on a
 * single builder and passed once.
 */
public val biometrics: ImageVector
    get() {
        val current = biometricsIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Biometrics", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.a(11.998f, 4.38f)
        pathBuilder.Y(2.635f, 0.0f, 4.965f, 1.125f)
        pathBuilder.v(10.16f, 10.16f, false, true, 3.868f, 3.252f)
        pathBuilder.Y(0.23f, 0.304f, 0.147f, 0.553f)
        pathBuilder.v(0.87f, 0.87f, false, true, -0.289f, 0.413f)
        pathBuilder.v(0.68f, 0.68f, false, true, -0.467f, 0.131f)
        pathBuilder.Y(-0.263f, -0.019f, -0.44f, -0.285f)
        pathBuilder.v(8.5f, 8.5f, false, false, -3.384f, -2.86f)
        pathBuilder.v(10.3f, 10.3f, false, false, -4.4f, -0.999f)
        pathBuilder.v(9.7f, 9.7f, false, false, -4.378f, 0.985f)
        pathBuilder.v(8.5f, 8.5f, false, false, -3.343f, 2.888f)
        pathBuilder.Y(-0.206f, 0.305f, -0.482f, 0.33f)
        pathBuilder.v(0.73f, 0.73f, false, true, -0.482f, -0.113f)
        pathBuilder.v(0.67f, 0.67f, false, true, -0.295f, -0.398f)
        pathBuilder.Y(-0.066f, -0.246f, 0.111f, -0.485f)
        pathBuilder.t(10.4f, 10.4f, false, true, 6.99f, 5.57f)
        pathBuilder.v(10.9f, 10.9f, false, true, 5.009f, -1.19f)
        pathBuilder.T(0.0f, 2.338f)
        pathBuilder.Y(3.37f, 0.0f, 5.753f, 2.26f)
        pathBuilder.c0(2.384f, 5.542f)
        pathBuilder.Y(0.0f, 1.298f, -0.911f, 2.197f)
        pathBuilder.Y(-0.91f, 0.9f, -2.22f, 0.9f)
        pathBuilder.c0(-2.246f, -0.865f)
        pathBuilder.Y(-0.936f, -0.865f, -0.936f, -2.149f)
        pathBuilder.Y(0.0f, -0.755f, -0.525f, -1.28f)
        pathBuilder.v(1.75f, 1.75f, false, false, -1.285f, -0.526f)
        pathBuilder.Y(-0.761f, 0.0f, -1.286f, 0.526f)
        pathBuilder.Y(-0.525f, 0.525f, -0.525f, 1.28f)
        pathBuilder.Y(0.0f, 2.341f, 1.345f, 3.94f)
        pathBuilder.Y(1.345f, 1.596f, 3.819f, 2.166f)
        pathBuilder.Y(0.294f, 0.06f, 0.396f, 0.287f)
        pathBuilder.v(0.7f, 0.7f, false, true, 0.04f, 0.48f)
        pathBuilder.v(0.8f, 0.8f, false, true, -0.263f, 0.399f)
        pathBuilder.Y(-0.198f, 0.171f, -0.548f, 0.108f)
        pathBuilder.Y(-2.868f, -0.597f, -4.5f, -2.592f)
        pathBuilder.Y(-1.635f, -1.994f, -1.635f, -4.788f)
        pathBuilder.Y(0.0f, -1.312f, 0.923f, -2.224f)
        pathBuilder.v(3.06f, 3.06f, false, true, 2.234f, -0.912f)
        pathBuilder.Y(1.31f, 0.0f, 2.233f, 0.884f)
        pathBuilder.Y(0.923f, 0.885f, 0.923f, 2.169f)
        pathBuilder.Y(0.0f, 0.741f, 0.537f, 1.266f)
        pathBuilder.c0(1.298f, 0.525f)
        pathBuilder.v(1.73f, 1.73f, false, false, 1.28f, -0.525f)
        pathBuilder.Y(0.52f, -0.525f, 0.52f, -1.266f)
        pathBuilder.Y(0.0f, -2.74f, -1.994f, -4.618f)
        pathBuilder.Y(-1.994f, -1.88f, -4.8f, -1.879f)
        pathBuilder.Y(-2.808f, 0.0f, -4.78f, 1.914f)
        pathBuilder.Y(-1.973f, 1.912f, -1.973f, 4.656f)
        pathBuilder.Y(0.0f, 0.84f, 0.119f, 1.668f)
        pathBuilder.Y(0.119f, 0.829f, 0.443f, 1.745f)
        pathBuilder.Y(0.102f, 0.304f, -0.005f, 0.539f)
        pathBuilder.v(0.65f, 0.65f, false, true, -0.364f, 0.336f)
        pathBuilder.v(0.67f, 0.67f, false, true, -0.526f, -0.013f)
        pathBuilder.Y(-0.242f, -0.113f, -0.373f, -0.421f)
        pathBuilder.v(9.0f, 9.0f, false, true, -0.478f, -1.765f)
        pathBuilder.v(12.5f, 12.5f, false, true, -0.162f, -2.079f)
        pathBuilder.Y(0.0f, -3.324f, 2.364f, -5.605f)
        pathBuilder.Y(2.364f, -2.28f, 5.724f, -2.28f)
        pathBuilder.S(12.012f, 2.0f)
        pathBuilder.Y(1.62f, 0.0f, 3.15f, 0.38f)
        pathBuilder.Y(1.53f, 0.382f, 2.961f, 1.108f)
        pathBuilder.Y(0.308f, 0.164f, 0.366f, 0.413f)
        pathBuilder.v(0.72f, 0.72f, false, true, -0.044f, 0.476f)
        pathBuilder.v(0.77f, 0.77f, false, true, -0.36f, 0.347f)
        pathBuilder.Y(-0.246f, 0.119f, -0.55f, -0.046f)
        pathBuilder.v(11.872f, 11.872f, false, false, -5.523f, -1.362f)
        pathBuilder.Y(-1.443f, 0.0f, -2.842f, 0.332f)
        pathBuilder.Y(-1.4f, 0.33f, -2.667f, 1.03f)
        pathBuilder.v(0.73f, 0.73f, false, true, -0.56f, 0.096f)
        pathBuilder.v(0.64f, 0.64f, false, true, -0.417f, -0.32f)
        pathBuilder.v(0.63f, 0.63f, false, true, -0.036f, -0.481f)
        pathBuilder.v(0.7f, 0.7f, false, true, 0.333f, -0.408f)
        pathBuilder.v(11.5f, 11.5f, false, true, 2.993f, -1.186f)
        pathBuilder.t(13.6f, 13.6f, false, true, 12.012f, 2.0f)
        pathBuilder.T(0.0f, 7.087f)
        pathBuilder.Y(2.325f, 0.0f, 3.991f, 1.578f)
        pathBuilder.Y(1.666f, 1.576f, 1.666f, 3.855f)
        pathBuilder.v(0.8f, 0.8f, false, true, -0.172f, 0.523f)
        pathBuilder.Y(-0.171f, 0.204f, -0.494f, 0.204f)
        pathBuilder.v(0.63f, 0.63f, false, true, -0.495f, -0.204f)
        pathBuilder.v(0.75f, 0.75f, false, true, -0.185f, -0.523f)
        pathBuilder.Y(0.0f, -1.733f, -1.267f, -2.924f)
        pathBuilder.Y(-1.268f, -1.193f, -3.044f, -1.193f)
        pathBuilder.Y(-1.791f, 0.0f, -3.041f, 1.22f)
        pathBuilder.c0(-1.25f, 2.98f)
        pathBuilder.Y(0.0f, 1.88f, 0.612f, 3.26f)
        pathBuilder.Y(0.612f, 1.382f, 1.94f, 2.769f)
        pathBuilder.v(0.66f, 0.66f, false, true, 0.057f, 0.91f)
        pathBuilder.v(0.6f, 0.6f, false, true, -0.517f, 0.21f)
        pathBuilder.v(0.78f, 0.78f, false, true, -0.517f, -0.224f)
        pathBuilder.Y(-1.466f, -1.495f, -2.186f, -3.15f)
        pathBuilder.c0(-0.72f, -3.775f)
        pathBuilder.Y(0.0f, -2.305f, 1.64f, -3.91f)
        pathBuilder.Y(1.642f, -1.606f, 3.982f, -1.606f)
        pathBuilder.S(12.0f, 13.862f)
        pathBuilder.Y(0.307f, 0.0f, 0.487f, 0.203f)
        pathBuilder.Y(0.178f, 0.203f, 0.178f, 0.482f)
        pathBuilder.Y(0.0f, 1.954f, 1.301f, 3.016f)
        pathBuilder.Y(1.3f, 1.06f, 3.132f, 1.061f)
        pathBuilder.Y(0.206f, 0.0f, 0.5f, -0.038f)
        pathBuilder.Y(0.295f, -0.039f, 0.58f, -0.06f)
        pathBuilder.v(0.7f, 0.7f, false, true, 0.483f, 0.13f)
        pathBuilder.Y(0.203f, 0.153f, 0.225f, 0.43f)
        pathBuilder.Y(0.022f, 0.28f, -0.13f, 0.448f)
        pathBuilder.v(0.9f, 0.9f, false, true, -0.38f, 0.245f)
        pathBuilder.v(3.3f, 3.3f, false, true, -0.74f, 0.15f)
        pathBuilder.v(8.0f, 8.0f, false, true, -0.538f, 0.025f)
        pathBuilder.Y(-2.367f, 0.0f, -4.065f, -1.44f)
        pathBuilder.Y(-1.7f, -1.438f, -1.699f, -3.966f)
        pathBuilder.Y(0.0f, -0.28f, 0.179f, -0.483f)
        pathBuilder.v(0.62f, 0.62f, false, true, 0.487f, -0.203f)
        // Only after every call above has run is the path passed to builder, so an exception
        // part-way leaves biometricsIcon null.
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        biometricsIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for buildingIcon, made from two paths, each with its own SolidColor of the
 * shared black.
 */
public val building: ImageVector
    get() {
        val current = buildingIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Building", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val black = Color.Black
        val fill = SolidColor(black)
        val pathBuilder = bd.e_2()
        pathBuilder.T(8.0f, 5.6f)
        pathBuilder.R(4.0f, 3.33f)
        pathBuilder.g0(10.06f)
        pathBuilder.Q(4.0f, 18.99f)
        es.a_2.x(pathBuilder, 4.0f, 8.94f, 4.0f, -3.33f)
        pathBuilder.S(8.0f, 3.01f)
        es.a_2.C(pathBuilder, 2.0f, 8.0f, 13.0f, 12.0f)
        d1.x1_2.i(pathBuilder, 14.0f, 8.0f, 8.0f, 3.0f)
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        // The second path's builder comes from com.meldalio.android.domain.d_2.j rather than a
        // fresh instance.
        val secondPathBuilder = com.meldalio.android.domain.d_2.j(9.0f, 10.0f, 7.0f, 10.0f, 2.0f)
        d1.x1_2.t(secondPathBuilder, 2.0f, 9.0f, 15.0f)
        es.a_2.e(secondPathBuilder, 7.0f, 15.0f, 2.0f, 2.0f)
        secondPathBuilder.S(22.0f, 13.0f)
        secondPathBuilder.Q(17.0f, 9.0f)
        es.a_2.e(secondPathBuilder, 12.0f, 13.0f, 8.0f, 10.0f)
        j2.e_2.b(builder, secondPathBuilder.b, 0, secondFill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        buildingIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for caretDownIcon. It fills a raw PathNode list instead of using a path
 * builder.
 */
public val caretDown: ImageVector
    get() {
        val current = caretDownIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.CaretDown", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        // The 32 is only the starting capacity of the ArrayList, not a limit on node count.
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.MoveTo(17.0f, 9.5f))
        // Starting from the MoveTo point (17, 9.5), this relative line ends at (12, 14.5).
        nodes.add(PathNode.RelativeLineTo(-5.0f, 5.0f))
        d1.x1_2.f(-5.0f, -5.0f, nodes)
        nodes.add(PathNode.Close)
        // The node list goes into the same argument slot that other icons fill with a builder's b,
        // here with 1 as the third argument.
        j2.e_2.b(builder, nodes, 1, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        caretDownIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for chatbotIcon, from one path started by d1.x1_2.q.
 */
public val chatbot: ImageVector
    get() {
        val current = chatbotIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Chatbot", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.q(19.59f, 6.436f, -6.62f, -0.71f)
        pathBuilder.v(2.0f, 2.0f, true, false, -2.0f, 0.0f)
        pathBuilder.g0(0.71f)
        pathBuilder.N(4.36f)
        pathBuilder.v(1.9f, 1.9f, false, false, -1.91f, 1.9f)
        pathBuilder.g0(7.0f)
        pathBuilder.v(1.91f, 1.91f, false, false, 1.91f, 1.91f)
        d1.x1_2.m(pathBuilder, 1.0f, 4.76f, 6.38f, -4.76f)
        pathBuilder.O(7.9f)
        pathBuilder.v(1.92f, 1.92f, false, false, 1.91f, -1.91f)
        pathBuilder.g0(-7.0f)
        pathBuilder.v(1.91f, 1.91f, false, false, -1.96f, -1.9f)
        pathBuilder.T(-11.73f, 6.9f)
        pathBuilder.v(1.5f, 1.5f, true, true, 0.0f, -3.0f)
        pathBuilder.v(1.5f, 1.5f, false, true, 0.0f, 3.0f)
        pathBuilder.T(8.23f, 0.0f)
        pathBuilder.v(1.5f, 1.5f, true, true, 0.0f, -3.0f)
        pathBuilder.v(1.5f, 1.5f, false, true, 0.0f, 3.0f)
        // One path with 0 in the third slot; build and cache follow.
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        chatbotIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for circlePlayIcon. It is a single path passed with 1 in the third
 * argument slot.
 */
public val circlePlay: ImageVector
    get() {
        val current = circlePlayIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.CirclePlay", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.a(12.0f, 2.0f)
        pathBuilder.x(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
        pathBuilder.a0(4.477f, 10.0f, 10.0f, 10.0f)
        pathBuilder.a0(10.0f, -4.477f, 10.0f, -10.0f)
        pathBuilder.Z(17.523f, 2.0f, 12.0f, 2.0f)
        pathBuilder.T(-2.0f, 14.0f)
        pathBuilder.f0(8.0f)
        pathBuilder.R(6.0f, 4.0f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 1, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        circlePlayIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for cobasB101Icon, from one path started by d1.x1_2.c.
 */
public val cobasB101: ImageVector
    get() {
        val current = cobasB101Icon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.CobasB101", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.c(17.0f, 2.0f, 7.0f, 2.0f)
        pathBuilder.a0(-1.0f, 8.0f, -1.0f, 13.0f)
        pathBuilder.a0(1.0f, 7.0f, 1.0f, 7.0f)
        pathBuilder.O(10.0f)
        pathBuilder.v(24.4f, 24.4f, false, false, 1.0f, -7.0f)
        pathBuilder.y(0.0f, -4.0f, -1.0f, -13.0f, -1.0f, -13.0f)
        pathBuilder.T(-1.8f, 2.0f)
        pathBuilder.y(0.15f, 1.51f, 0.38f, 3.79f, 0.55f, 6.0f)
        pathBuilder.Q(8.22f, 10.0f)
        pathBuilder.y(0.17f, -2.28f, 0.4f, -4.52f, 0.56f, -6.0f)
        es.a_2.A(pathBuilder, 9.0f, 12.0f, 6.0f, 4.0f)
        d1.x1_2.y(pathBuilder, 9.0f, 16.0f, 8.47f, 20.0f)
        pathBuilder.v(18.0f, 18.0f, false, true, -0.32f, -2.0f)
        pathBuilder.O(7.65f)
        pathBuilder.y(-0.1f, 0.78f, -0.23f, 1.46f, -0.34f, 2.0f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        cobasB101Icon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for compareIcon. Two paths each get their own SolidColor; the first is
 * passed with 0 and the second with 1.
 */
public val compare: ImageVector
    get() {
        val current = compareIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Compare", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val black = Color.Black
        val fill = SolidColor(black)
        val pathBuilder = d1.x1_2.a(18.223f, 3.818f)
        pathBuilder.Y(0.732f, 0.0f, 1.255f, 0.535f)
        pathBuilder.Y(0.522f, 0.534f, 0.522f, 1.284f)
        pathBuilder.g0(12.726f)
        pathBuilder.Y(0.0f, 0.75f, -0.523f, 1.284f)
        pathBuilder.v(1.7f, 1.7f, false, true, -1.254f, 0.535f)
        d1.x1_2.v(pathBuilder, -4.446f, -7.273f, 2.667f, -1.818f)
        pathBuilder.O(-2.667f)
        pathBuilder.f0(9.272f)
        pathBuilder.O(2.667f)
        pathBuilder.f0(7.454f)
        pathBuilder.O(-2.667f)
        pathBuilder.f0(3.818f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        // The second path starts from d1.x1_2.q and is built only after the first path has been
        // passed to builder.
        val secondPathBuilder = d1.x1_2.q(12.0f, 22.0f, -1.777f, -1.818f)
        secondPathBuilder.Q(5.777f, 20.182f)
        secondPathBuilder.Y(-0.732f, 0.0f, -1.255f, -0.534f)
        secondPathBuilder.t(1.77f, 1.77f, false, true, 4.0f, 18.363f)
        secondPathBuilder.Q(4.0f, 5.637f)
        secondPathBuilder.Y(0.0f, -0.75f, 0.522f, -1.284f)
        secondPathBuilder.v(1.7f, 1.7f, false, true, 1.255f, -0.535f)
        secondPathBuilder.O(4.446f)
        d1.x1_2.i(secondPathBuilder, 10.223f, 2.0f, 12.0f, 2.0f)
        es.a_2.z(secondPathBuilder, 7.556f, 14.727f, 1.819f, 2.667f)
        secondPathBuilder.g0(-1.819f)
        secondPathBuilder.w()
        secondPathBuilder.S(7.556f, 11.091f)
        secondPathBuilder.g0(1.818f)
        com.meldalio.android.domain.d_2.C(secondPathBuilder, 2.667f, -1.818f, 7.556f, 7.454f)
        secondPathBuilder.g0(1.818f)
        secondPathBuilder.O(2.667f)
        secondPathBuilder.Q(10.223f, 7.454f)
        secondPathBuilder.w()
        j2.e_2.b(builder, secondPathBuilder.b, 1, secondFill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        compareIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for dataOkIcon. Two paths: the first is passed with 1 in the third slot
 * and the second with 0.
 */
public val dataOk: ImageVector
    get() {
        val current = dataOkIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.DataOk", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val black = Color.Black
        val fill = SolidColor(black)
        val pathBuilder = d1.x1_2.n(16.237f, 11.505f, 0.09f, 0.005f)
        pathBuilder.Y(0.06f, 0.002f, 0.12f, 0.008f)
        pathBuilder.Y(0.072f, 0.006f, 0.144f, 0.014f)
        pathBuilder.R(0.07f, 0.008f)
        pathBuilder.R(0.153f, 0.02f)
        pathBuilder.R(0.01f, 0.002f)
        pathBuilder.R(0.176f, 0.03f)
        pathBuilder.R(0.037f, 0.008f)
        pathBuilder.R(0.066f, 0.013f)
        pathBuilder.O(0.002f)
        pathBuilder.R(0.132f, 0.03f)
        pathBuilder.R(0.036f, 0.008f)
        pathBuilder.R(0.08f, 0.023f)
        pathBuilder.v(5.0f, 5.0f, false, true, 0.403f, 0.128f)
        pathBuilder.R(0.076f, 0.03f)
        pathBuilder.Y(0.1f, 0.038f, 0.2f, 0.082f)
        pathBuilder.R(0.03f, 0.014f)
        pathBuilder.Y(0.097f, 0.044f, 0.19f, 0.091f)
        pathBuilder.R(0.063f, 0.033f)
        pathBuilder.Y(0.13f, 0.07f, 0.255f, 0.147f)
        pathBuilder.Y(0.059f, 0.035f, 0.116f, 0.072f)
        pathBuilder.Y(0.102f, 0.066f, 0.203f, 0.14f)
        pathBuilder.Y(0.338f, 0.243f, 0.648f, 0.552f)
        pathBuilder.X(21.0f, 14.426f, 21.0f, 16.5f)
        pathBuilder.Y(0.0f, 2.075f, -1.463f, 3.537f)
        pathBuilder.X(18.074f, 21.5f, 16.0f, 21.5f)
        pathBuilder.Y(-1.912f, 0.0f, -3.303f, -1.243f)
        pathBuilder.R(-0.029f, -0.027f)
        pathBuilder.v(5.606f, 5.606f, false, true, -0.889f, -1.031f)
        pathBuilder.R(-0.043f, -0.065f)
        pathBuilder.v(5.0f, 5.0f, false, true, -0.301f, -0.556f)
        pathBuilder.R(-0.045f, -0.102f)
        pathBuilder.v(4.7f, 4.7f, false, true, -0.296f, -0.967f)
        pathBuilder.Y(0.0f, -0.006f, -0.003f, -0.011f)
        pathBuilder.v(5.3f, 5.3f, false, true, -0.078f, -1.37f)
        pathBuilder.v(5.0f, 5.0f, false, true, 0.122f, -0.828f)
        pathBuilder.R(0.011f, -0.054f)
        pathBuilder.Y(0.08f, -0.325f, 0.205f, -0.63f)
        pathBuilder.R(0.023f, -0.06f)
        pathBuilder.R(0.026f, -0.063f)
        pathBuilder.O(0.002f)
        pathBuilder.v(5.0f, 5.0f, false, true, 1.216f, -1.68f)
        pathBuilder.Y(0.236f, -0.219f, 0.486f, -0.4f)
        pathBuilder.R(0.002f, -0.002f)
        pathBuilder.R(0.025f, -0.016f)
        pathBuilder.Y(0.29f, -0.208f, 0.598f, -0.368f)
        pathBuilder.R(0.029f, -0.013f)
        pathBuilder.R(0.101f, -0.051f)
        pathBuilder.R(0.06f, -0.027f)
        pathBuilder.R(0.03f, -0.014f)
        pathBuilder.v(5.0f, 5.0f, false, true, 0.543f, -0.204f)
        pathBuilder.R(0.038f, -0.012f)
        pathBuilder.R(0.11f, -0.031f)
        pathBuilder.R(0.066f, -0.018f)
        pathBuilder.R(0.085f, -0.021f)
        pathBuilder.v(5.0f, 5.0f, false, true, 0.784f, -0.12f)
        pathBuilder.Y(0.025f, 0.0f, 0.05f, -0.003f)
        pathBuilder.v(6.0f, 6.0f, false, true, 0.612f, -0.008f)
        pathBuilder.T(-0.962f, 5.12f)
        pathBuilder.R(-0.975f, -0.975f)
        pathBuilder.R(-1.05f, 1.075f)
        pathBuilder.R(2.025f, 2.025f)
        pathBuilder.R(1.25f, -1.241f)
        pathBuilder.R(0.001f, -0.002f)
        pathBuilder.R(1.133f, -1.125f)
        pathBuilder.R(0.001f, -0.001f)
        com.meldalio.android.domain.d_2.A(pathBuilder, 1.09f, -1.081f, -1.05f, -1.05f)
        // Passed before the second path is started, so the call order on builder matches the order
        // of the code.
        j2.e_2.b(builder, pathBuilder.b, 1, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val secondPathBuilder = d1.x1_2.a(3.0f, 15.58f)
        secondPathBuilder.y(0.0f, -0.1f, 0.12f, -0.14f, 0.17f, -0.06f)
        secondPathBuilder.y(0.636f, 0.934f, 2.937f, 1.674f, 5.888f, 1.904f)
        secondPathBuilder.y(0.139f, 1.12f, 0.536f, 2.15f, 1.18f, 3.063f)
        secondPathBuilder.x(6.176f, 20.367f, 3.0f, 19.3f, 3.0f, 18.0f)
        secondPathBuilder.w()
        secondPathBuilder.S(3.0f, 10.58f)
        secondPathBuilder.y(0.0f, -0.1f, 0.12f, -0.14f, 0.17f, -0.06f)
        secondPathBuilder.y(0.72f, 1.057f, 3.573f, 1.867f, 7.088f, 1.968f)
        secondPathBuilder.Y(-0.175f, 0.245f, -0.33f, 0.504f)
        secondPathBuilder.R(-0.36f, 0.7f)
        secondPathBuilder.y(-0.015f, 0.033f, -0.026f, 0.062f, -0.032f, 0.076f)
        secondPathBuilder.R(-0.004f, 0.01f)
        secondPathBuilder.R(-0.003f, 0.005f)
        secondPathBuilder.R(-0.027f, 0.07f)
        secondPathBuilder.R(-0.004f, 0.008f)
        secondPathBuilder.R(-0.002f, 0.006f)
        secondPathBuilder.g0(0.001f)
        secondPathBuilder.v(7.0f, 7.0f, false, false, -0.292f, 0.9f)
        secondPathBuilder.R(-0.015f, 0.065f)
        secondPathBuilder.Y(0.0f, 0.006f, -0.002f, 0.012f)
        secondPathBuilder.R(-0.004f, 0.022f)
        secondPathBuilder.R(-0.001f, 0.004f)
        secondPathBuilder.Y(-0.062f, 0.266f, -0.105f, 0.553f)
        secondPathBuilder.x(5.587f, 15.154f, 3.0f, 14.173f, 3.0f, 13.0f)
        secondPathBuilder.w()
        secondPathBuilder.S(11.0f, 2.5f)
        secondPathBuilder.y(4.42f, 0.0f, 8.0f, 1.12f, 8.0f, 2.5f)
        secondPathBuilder.g0(3.0f)
        secondPathBuilder.y(0.0f, 0.605f, -0.688f, 1.16f, -1.833f, 1.592f)
        secondPathBuilder.R(-0.052f, -0.009f)
        secondPathBuilder.y(-0.08f, -0.012f, -0.156f, -0.02f, -0.213f, -0.027f)
        secondPathBuilder.R(0.001f, -0.001f)
        secondPathBuilder.R(-0.095f, -0.011f)
        secondPathBuilder.O(-0.004f)
        secondPathBuilder.y(-0.021f, -0.002f, -0.115f, -0.013f, -0.2f, -0.02f)
        secondPathBuilder.R(-0.159f, -0.01f)
        secondPathBuilder.R(-0.005f, -0.001f)
        secondPathBuilder.R(-0.118f, -0.005f)
        secondPathBuilder.R(0.001f, -0.001f)
        secondPathBuilder.v(8.0f, 8.0f, false, false, -0.886f, 0.014f)
        secondPathBuilder.O(-0.007f)
        secondPathBuilder.R(-0.006f, 0.001f)
        secondPathBuilder.R(-0.234f, 0.022f)
        secondPathBuilder.R(-0.245f, 0.03f)
        secondPathBuilder.v(7.0f, 7.0f, false, false, -0.735f, 0.146f)
        secondPathBuilder.R(-0.095f, 0.025f)
        secondPathBuilder.R(-0.013f, 0.003f)
        secondPathBuilder.R(-0.012f, 0.004f)
        secondPathBuilder.R(-0.11f, 0.031f)
        secondPathBuilder.R(-0.02f, 0.006f)
        secondPathBuilder.R(-0.042f, 0.013f)
        secondPathBuilder.R(-0.006f, 0.002f)
        secondPathBuilder.O(-0.004f)
        secondPathBuilder.R(-0.003f, 0.002f)
        secondPathBuilder.R(-0.166f, 0.053f)
        secondPathBuilder.v(7.0f, 7.0f, false, false, -0.611f, 0.239f)
        secondPathBuilder.y(-0.003f, 0.0f, -0.024f, 0.01f, -0.042f, 0.02f)
        secondPathBuilder.R(-0.026f, 0.01f)
        secondPathBuilder.R(-0.059f, 0.028f)
        secondPathBuilder.R(-0.019f, 0.009f)
        secondPathBuilder.R(-0.167f, 0.084f)
        secondPathBuilder.v(7.0f, 7.0f, false, false, -0.374f, 0.208f)
        secondPathBuilder.Y(-0.702f, 0.042f, -1.441f, 0.043f)
        secondPathBuilder.y(-4.42f, 0.0f, -8.0f, -1.12f, -8.0f, -2.5f)
        secondPathBuilder.f0(5.0f)
        secondPathBuilder.y(0.0f, -1.38f, 3.58f, -2.5f, 8.0f, -2.5f)
        j2.e_2.b(builder, secondPathBuilder.b, 0, secondFill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        dataOkIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for downloadIcon. It has one path from d1.x1_2.k, passed with 1 in the
 * third slot.
 */
public val download: ImageVector
    get() {
        val current = downloadIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Download", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.k(13.0f, 3.0f, 8.0f, 3.0f)
        pathBuilder.R(-4.0f, 4.0f)
        pathBuilder.R(-4.0f, -4.0f)
        pathBuilder.O(3.0f)
        pathBuilder.f0(3.0f)
        pathBuilder.w()
        pathBuilder.S(3.0f, 19.0f)
        pathBuilder.y(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        pathBuilder.O(14.0f)
        pathBuilder.y(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        es.a_2.v(pathBuilder, -5.0f, -2.0f, 5.0f, 5.0f)
        pathBuilder.g0(-5.0f)
        pathBuilder.N(3.0f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 1, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        downloadIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for facebookIcon, with one path from a fresh bd.e_2.
 */
public val facebook: ImageVector
    get() {
        val current = facebookIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Facebook", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = bd.e_2()
        pathBuilder.T(16.09f, 13.059f)
        pathBuilder.R(0.48f, -3.24f)
        pathBuilder.O(-3.0f)
        pathBuilder.g0(-2.09f)
        pathBuilder.v(1.56f, 1.56f, false, true, 0.05f, -0.73f)
        pathBuilder.y(0.09f, -0.224f, 0.222f, -0.428f, 0.39f, -0.6f)
        pathBuilder.v(1.61f, 1.61f, false, true, 1.32f, -0.4f)
        pathBuilder.O(1.33f)
        pathBuilder.g0(-2.77f)
        pathBuilder.v(16.0f, 16.0f, false, false, -2.4f, -0.23f)
        pathBuilder.y(-2.51f, 0.0f, -4.14f, 1.54f, -4.14f, 4.34f)
        pathBuilder.g0(2.47f)
        pathBuilder.N(7.34f)
        pathBuilder.g0(3.24f)
        pathBuilder.O(2.78f)
        pathBuilder.g0(7.81f)
        pathBuilder.y(1.115f, 0.19f, 2.255f, 0.19f, 3.37f, 0.0f)
        pathBuilder.g0(-7.8f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        facebookIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for fireIcon; its single path starts from d1.x1_2.a.
 */
public val fire: ImageVector
    get() {
        val current = fireIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Fire", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.a(4.0f, 14.0f)
        pathBuilder.Y(0.0f, -2.625f, 1.25f, -4.675f)
        pathBuilder.b0(8.0f, 5.875f)
        pathBuilder.c0(2.75f, -2.137f)
        pathBuilder.Q(12.0f, 3.0f)
        pathBuilder.g0(3.3f)
        pathBuilder.Y(0.0f, 0.925f, 0.625f, 1.463f)
        pathBuilder.Y(0.625f, 0.537f, 1.4f, 0.537f)
        pathBuilder.Y(0.425f, 0.0f, 0.813f, -0.175f)
        pathBuilder.c0(0.712f, -0.575f)
        pathBuilder.Q(16.0f, 7.0f)
        pathBuilder.Y(1.8f, 1.05f, 2.9f, 2.912f)
        pathBuilder.X(20.0f, 11.776f, 20.0f, 14.0f)
        pathBuilder.Y(0.0f, 2.2f, -1.075f, 4.012f)
        pathBuilder.v(8.1f, 8.1f, false, true, -2.825f, 2.863f)
        pathBuilder.Y(0.425f, -0.6f, 0.662f, -1.312f)
        pathBuilder.Y(0.238f, -0.714f, 0.238f, -1.513f)
        pathBuilder.v(4.8f, 4.8f, false, false, -0.375f, -1.887f)
        pathBuilder.v(5.0f, 5.0f, false, false, -1.075f, -1.588f)
        pathBuilder.Q(12.0f, 11.1f)
        pathBuilder.R(-3.525f, 3.475f)
        pathBuilder.v(5.1f, 5.1f, false, false, -1.1f, 1.6f)
        pathBuilder.t(4.7f, 4.7f, false, false, 7.0f, 18.05f)
        pathBuilder.Y(0.0f, 0.8f, 0.237f, 1.512f)
        pathBuilder.Y(0.238f, 0.713f, 0.663f, 1.313f)
        pathBuilder.v(8.1f, 8.1f, false, true, -2.825f, -2.863f)
        pathBuilder.X(4.0f, 16.2f, 4.0f, 14.0f)
        pathBuilder.T(8.0f, -0.1f)
        pathBuilder.R(2.125f, 2.075f)
        pathBuilder.Y(0.425f, 0.425f, 0.65f, 0.95f)
        pathBuilder.b0(15.0f, 18.05f)
        pathBuilder.Y(0.0f, 1.225f, -0.875f, 2.087f)
        pathBuilder.b0(12.0f, 21.0f)
        pathBuilder.c0(-2.125f, -0.863f)
        pathBuilder.t(2.82f, 2.82f, false, true, 9.0f, 18.05f)
        pathBuilder.Y(0.0f, -0.575f, 0.225f, -1.113f)
        pathBuilder.Y(0.225f, -0.537f, 0.65f, -0.962f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        fireIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for fullScreenIcon; its single path starts from d1.x1_2.c.
 */
public val fullScreen: ImageVector
    get() {
        val current = fullScreenIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.FullScreen", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.c(5.0f, 10.0f, 3.0f, 10.0f)
        pathBuilder.Q(3.0f, 5.0f)
        pathBuilder.y(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
        es.a_2.n(pathBuilder, 5.0f, 2.0f, 5.0f, 5.0f)
        pathBuilder.S(21.0f, 10.0f)
        com.meldalio.android.domain.d_2.y(pathBuilder, -2.0f, 19.0f, 5.0f, -5.0f)
        pathBuilder.Q(14.0f, 3.0f)
        pathBuilder.O(5.0f)
        pathBuilder.y(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
        es.a_2.A(pathBuilder, 19.0f, 21.0f, -5.0f, -2.0f)
        d1.x1_2.v(pathBuilder, 5.0f, -5.0f, 2.0f, 5.0f)
        pathBuilder.y(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
        pathBuilder.T(-9.0f, 0.0f)
        pathBuilder.Q(5.0f, 21.0f)
        pathBuilder.y(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
        es.a_2.i(pathBuilder, -5.0f, 2.0f, 5.0f, 5.0f)
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        fullScreenIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for heartIcon, with one path passed with 1 in the third slot.
 */
public val heart: ImageVector
    get() {
        val current = heartIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Heart", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.a(16.199f, 3.0f)
        pathBuilder.v(5.97f, 5.97f, false, false, -4.168f, 1.675f)
        pathBuilder.R(-0.031f, 0.03f)
        pathBuilder.R(-0.03f, -0.03f)
        pathBuilder.t(5.97f, 5.97f, false, false, 7.802f, 3.0f)
        pathBuilder.y(-1.465f, 0.0f, -2.92f, 0.523f, -4.047f, 1.57f)
        pathBuilder.x(1.342f, 6.807f, 1.469f, 10.7f, 3.82f, 13.0f)
        pathBuilder.R(7.48f, 7.315f)
        pathBuilder.v(1.0f, 1.0f, false, false, 1.398f, 0.0f)
        pathBuilder.R(7.48f, -7.315f)
        pathBuilder.y(2.353f, -2.3f, 2.479f, -6.193f, 0.067f, -8.432f)
        pathBuilder.t(5.93f, 5.93f, false, false, 16.199f, 3.0f)
        j2.e_2.b(builder, pathBuilder.b, 1, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        heartIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for installOffIcon. It combines a path builder from es.a_2.o with a
 * hand-made PathNode list, each with its own SolidColor.
 */
public val installOff: ImageVector
    get() {
        val current = installOffIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.InstallOff", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val black = Color.Black
        val fill = SolidColor(black)
        val pathBuilder = es.a_2.o(19.0f, 11.0f, -5.0f, 2.89f, -4.0f)
        pathBuilder.f0(11.0f)
        pathBuilder.N(5.0f)
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, 2.0f)
        pathBuilder.g0(6.0f)
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, 2.0f)
        pathBuilder.O(14.0f)
        pathBuilder.v(2.0f, 2.0f, false, false, 2.0f, -2.0f)
        pathBuilder.g0(-6.0f)
        pathBuilder.v(2.0f, 2.0f, false, false, -2.0f, -2.0f)
        pathBuilder.T(-3.0f, 7.0f)
        pathBuilder.v(2.0f, 2.0f, true, true, 0.0f, -4.0f)
        pathBuilder.v(2.0f, 2.0f, false, true, 0.0f, 4.0f)
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        // Traced from the origin: the relative move lands on (11.02, 13), then the steps go to
        // (13.02, 13), (13.02, 7), (16.02, 7), (12.02, 3), (8.02, 7) and (11.02, 7). Close then
        // returns to (11.02, 13).
        val nodes = ArrayList<Any>(32)
        nodes.add(PathNode.RelativeMoveTo(11.02f, 13.0f))
        nodes.add(PathNode.RelativeHorizontalTo(2.0f))
        nodes.add(PathNode.VerticalTo(7.0f))
        nodes.add(PathNode.RelativeHorizontalTo(3.0f))
        nodes.add(PathNode.RelativeLineTo(-4.0f, -4.0f))
        nodes.add(PathNode.RelativeLineTo(-4.0f, 4.0f))
        nodes.add(PathNode.RelativeHorizontalTo(3.0f))
        nodes.add(PathNode.Close)
        // The node list is passed with 0 in the third slot, like the first path.
        j2.e_2.b(builder, nodes, 0, secondFill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        installOffIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for layersIcon. Two paths are each started with d1.x1_2.n and passed with
 * 0.
 */
public val layers: ImageVector
    get() {
        val current = layersIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Layers", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val black = Color.Black
        val fill = SolidColor(black)
        val pathBuilder = d1.x1_2.n(19.519f, 12.997f, -7.525f, 3.987f)
        pathBuilder.R(-7.524f, -3.987f)
        pathBuilder.v(0.996f, 0.996f, false, false, -1.461f, 0.793f)
        pathBuilder.v(1.0f, 1.0f, false, false, 0.531f, 0.976f)
        pathBuilder.R(7.995f, 4.227f)
        pathBuilder.y(0.15f, 0.08f, 0.31f, 0.12f, 0.47f, 0.12f)
        pathBuilder.a0(0.319f, -0.04f, 0.469f, -0.12f)
        pathBuilder.R(7.994f, -4.227f)
        pathBuilder.y(0.49f, -0.26f, 0.67f, -0.86f, 0.42f, -1.35f)
        pathBuilder.y(-0.26f, -0.489f, -0.86f, -0.669f, -1.35f, -0.419f)
        pathBuilder.w()
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val secondFill = SolidColor(black)
        val secondPathBuilder = d1.x1_2.n(3.53f, 10.759f, 7.995f, 4.227f)
        secondPathBuilder.y(0.15f, 0.08f, 0.31f, 0.12f, 0.47f, 0.12f)
        secondPathBuilder.a0(0.319f, -0.04f, 0.469f, -0.12f)
        secondPathBuilder.R(7.994f, -4.227f)
        secondPathBuilder.y(0.33f, -0.17f, 0.54f, -0.52f, 0.53f, -0.9f)
        secondPathBuilder.y(0.0f, -0.37f, -0.22f, -0.71f, -0.55f, -0.88f)
        secondPathBuilder.R(-7.994f, -3.986f)
        secondPathBuilder.v(1.0f, 1.0f, false, false, -0.89f, 0.0f)
        secondPathBuilder.Q(3.55f, 8.99f)
        secondPathBuilder.v(1.002f, 1.002f, false, false, -0.02f, 1.779f)
        secondPathBuilder.w()
        j2.e_2.b(builder, secondPathBuilder.b, 0, secondFill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        layersIcon = newIcon

        return newIcon
    }

/**
 * Cache-or-build getter for liverIcon, with one path from d1.x1_2.a passed with 0.
 */
public val liver: ImageVector
    get() {
        val current = liverIcon
        if (current != null) {
            return current
        }
        val builder = j2.e_2("Filled.Liver", 24f, 24f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(Color.Black)
        val pathBuilder = d1.x1_2.a(18.364f, 4.008f)
        pathBuilder.y(0.446f, 0.016f, 0.911f, 0.053f, 1.208f, 0.11f)
        pathBuilder.y(0.308f, 0.057f, 0.784f, 0.219f, 1.207f, 0.395f)
        pathBuilder.y(0.215f, 0.09f, 0.429f, 0.188f, 0.61f, 0.286f)
        pathBuilder.y(0.166f, 0.09f, 0.354f, 0.204f, 0.478f, 0.336f)
        pathBuilder.R(0.133f, 0.141f)
        pathBuilder.g0(0.202f)
        pathBuilder.y(0.0f, 0.729f, -0.328f, 1.575f, -0.778f, 2.405f)
        pathBuilder.g0(0.002f)
        pathBuilder.R(-0.002f, 0.007f)
        pathBuilder.R(-0.01f, 0.016f)
        pathBuilder.R(-0.01f, 0.016f)
        pathBuilder.R(-0.005f, 0.006f)
        pathBuilder.y(-1.535f, 2.378f, -3.318f, 4.006f, -5.034f, 4.428f)
        pathBuilder.R(-0.012f, 0.263f)
        pathBuilder.y(-0.077f, 1.552f, -0.637f, 2.887f, -1.76f, 4.296f)
        pathBuilder.Y(-0.177f, 0.22f, -0.308f, 0.398f)
        pathBuilder.R(-0.054f, 0.077f)
        pathBuilder.R(-0.08f, 0.112f)
        pathBuilder.O(-2.218f)
        pathBuilder.R(0.522f, -1.047f)
        pathBuilder.R(0.002f, -0.003f)
        pathBuilder.R(0.013f, -0.03f)
        pathBuilder.R(0.018f, -0.026f)
        pathBuilder.y(0.128f, -0.213f, 0.438f, -0.647f, 0.688f, -0.976f)
        pathBuilder.R(0.008f, -0.013f)
        pathBuilder.R(0.001f, -0.002f)
        pathBuilder.y(0.084f, -0.107f, 0.17f, -0.23f, 0.254f, -0.351f)
        pathBuilder.v(7.1f, 7.1f, false, true, -2.46f, 0.847f)
        pathBuilder.R(-0.307f, 0.046f)
        pathBuilder.R(-0.222f, 0.332f)
        pathBuilder.g0(0.001f)
        pathBuilder.y(-0.81f, 1.195f, -2.121f, 2.33f, -3.397f, 2.939f)
        pathBuilder.y(-0.965f, 0.459f, -2.017f, 0.78f, -3.212f, 0.78f)
        pathBuilder.N(2.0f)
        pathBuilder.R(0.038f, -3.783f)
        pathBuilder.y(0.054f, -3.753f, 0.215f, -5.456f, 0.718f, -7.108f)
        pathBuilder.y(0.54f, -1.8f, 1.409f, -2.948f, 2.862f, -3.74f)
        pathBuilder.R(0.004f, -0.003f)
        pathBuilder.R(0.23f, -0.12f)
        pathBuilder.R(0.005f, -0.003f)
        pathBuilder.R(0.203f, -0.097f)
        pathBuilder.y(0.465f, -0.215f, 0.896f, -0.338f, 1.603f, -0.49f)
        pathBuilder.R(0.026f, -0.006f)
        pathBuilder.O(0.01f)
        pathBuilder.y(1.482f, -0.305f, 3.587f, -0.352f, 6.028f, -0.153f)
        pathBuilder.y(0.715f, 0.057f, 1.043f, 0.082f, 1.234f, 0.081f)
        pathBuilder.y(0.09f, 0.0f, 0.127f, -0.006f, 0.146f, -0.01f)
        pathBuilder.y(0.024f, -0.006f, 0.045f, -0.015f, 0.122f, -0.046f)
        pathBuilder.y(0.436f, -0.182f, 1.363f, -0.416f, 1.914f, -0.485f)
        pathBuilder.y(0.306f, -0.04f, 0.776f, -0.046f, 1.221f, -0.03f)
        j2.e_2.b(builder, pathBuilder.b, 0, fill, null, 0.0f, 0, 4.0f)
        val newIcon = builder.build()

        liverIcon = newIcon

        return newIcon
    }

/**
 * Extension that reads the platform's cutoutPath. The declared result is nullable, so callers must
 * handle a missing path.
 */
public fun DisplayCutout.getCutoutPath(): Path? = cutoutPath
