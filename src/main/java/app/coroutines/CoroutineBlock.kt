/*
 * Runs one of eleven suspending bodies from a single class, picked by the state code fixed in the
 * constructor. The bodies cover gestures, drag samples, a fade-out, a loader chain, a
 * signal-driven value flow, a shake reaction, colour animation, interaction events, text field
 * state, cursor visibility and an input session. invoke calls create to copy the captured fields
 * into a fresh block, then starts invokeSuspend at label 0. Each body saves what it needs in the
 * shared untyped fields, sets label to its resume point and returns COROUTINE_SUSPENDED. Casts in
 * each body must match what its constructor and create stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import app.animation.AnimatedValue
import app.animation.Motion
import app.animation.MotionSpec
import app.channels.SignalChannel
import app.collect.FieldStateCollector
import app.colors.ColorResolver
import app.concurrent.ChannelFactory
import app.editing.EditBuffer
import app.editing.EditCallbacks
import app.editing.FieldValue
import app.editing.OffsetMap
import app.feedback.ShakeFeedback
import app.flags.InputFlags
import app.flows.InteractionFlows
import app.focus.FocusTarget
import app.geometry.Bounds
import app.graphics.ColorValue
import app.holder.ManagerBox
import app.input.InputScope
import app.intercept.InterceptorChain
import app.interaction.InteractionHub
import app.jobs.SessionLambda
import app.layout.Ranges
import app.loader.LoadListener
import app.loader.LoaderCore
import app.observer.ObserverManager
import app.palette.ColorPalette
import app.palette.ColorRole
import app.platform.InputHost
import app.platform.KeyboardControl
import app.platform.KeyboardControlImpl
import app.request.LoadRequest
import app.scroll.VisibilityRequester
import app.session.InputSession
import app.session.SessionCallback
import app.session.SessionHandler
import app.session.SessionHolder
import app.session.ViewTracker
import app.shake.ShakeMonitor
import app.shake.ShakeState
import app.size.TargetSize
import app.state.Checks
import app.state.MutableValue
import app.state.StateFlows
import app.state.StateObserverManager
import app.text.LayoutProxy
import app.text.TextController
import app.text.TextFieldHolder
import app.text.TextFieldHooks
import app.text.TextSizing
import app.ui.LayoutHandle
import app.ui.UiController
import app.velocity.AxisTracker
import com.meldalio.logbook.feature.marketinginappmessage.ValueReader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several suspending blocks; [state] selects the block and
 * [label] holds the point at which it resumes.
 */
class CoroutineBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects which body invokeSuspend, create and invoke run. The dedicated constructors set 1, 4
     * and 5, and other values come from the flag argument. Any value above 9 runs the session
     * body.
     */
    @JvmField
    val state: Int
    /**
     * Untyped slot whose meaning depends on state: the drag session in state 1, the keyboard
     * control in state 5, or the signal channel saved across suspensions in state 4.
     */
    @JvmField
    var scratch: Any? = null
    /**
     * In state 4 this starts as the collector passed to invoke; elsewhere it carries a captured
     * object such as the layout handle, axis mapper or session holder.
     */
    @JvmField
    var tag: Any? = null
    /**
     * Captured object in most states; in state 1 it also keeps the sample reference across a
     * suspension, and in state 4 the manager box.
     */
    @JvmField
    var holder: Any? = null
    /**
     * Fixed at construction: in state 4 the block whose value is read, and in state 1 the
     * reference holding the current drag sample.
     */
    @JvmField
    val payload: Any?
    @JvmField
    var receiver: Any? = null
    /**
     * Resume point: 0 before the first run, otherwise the suspension point reached. In state 5 it
     * instead holds the count given to the constructor, which create copies and the body passes
     * on.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used for state 4; create puts the flow collector into tag afterwards.
     */
    constructor(block: Function0<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        state = 4
        payload = block
    }

    /**
     * Used for state 1; the move scope arrives later, when create stores it in receiver.
     */
    constructor(
        session: DragSession,
        mapper: AxisMapper,
        sample: Ref.ObjectRef<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        state = 1
        scratch = session
        tag = mapper
        payload = sample
    }

    /**
     * Generic form for states whose captures fit four fields; receiver stays null until create or
     * a body sets it.
     */
    constructor(
        a1: Any?,
        a2: Any?,
        a3: Any?,
        a4: Any?,
        completion: Continuation<Any?>?,
        flag: Int
    ) : super(2, completion) {
        state = flag
        holder = a1
        scratch = a2
        tag = a3
        payload = a4
    }

    /**
     * Generic form with five captures, receiver included, used when create copies a block that
     * already holds a receiver.
     */
    constructor(
        a1: Any?,
        a2: Any?,
        a3: Any?,
        a4: Any?,
        a5: Any?,
        completion: Continuation<Any?>?,
        flag: Int
    ) : super(2, completion) {
        state = flag
        receiver = a1
        holder = a2
        scratch = a3
        tag = a4
        payload = a5
    }

    /**
     * Used for state 5; count is kept in label because this body never suspends and so never needs
     * a resume point.
     */
    constructor(
        monitor: ShakeMonitor,
        focus: FocusTarget,
        keyboard: KeyboardControl?,
        count: Int,
        text: String?,
        onStopped: ((Any?) -> Any?)?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        state = 5
        receiver = monitor
        holder = focus
        scratch = keyboard
        label = count
        tag = text
        payload = onStopped
    }

    // Calls a suspending function with this block as its continuation.
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Runs the body for state from the point held in label. Each suspending body throws
     * IllegalStateException if resumed at a label it never set, and result.getOrThrow() rethrows
     * any failure passed into the resumption.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            // Gesture body: runs GestureRunner.awaitGestures on the input scope with a gesture
            // block built from the captured scope, text controller, layout handle and gesture
            // state. Resuming at label 1 only rethrows any failure before returning Unit.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val input = holder as InputScope
                    val block = GestureBlock(
                        scope,
                        scratch as TextController,
                        tag as LayoutHandle,
                        payload as GestureState,
                        null,
                        2
                    )
                    label = 1
                    // If awaitGestures completes without suspending, the body ends at once;
                    // otherwise the resumption arrives at label 1.
                    if (GestureRunner.awaitGestures(input, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Drag body: applies the first sample's movement first. While samples are not marked
            // last, it waits for the next one, feeds both axes to the velocity trackers, merges
            // one more queued sample if there is one, and applies the merged movement.
            1 -> {
                val mapper = tag as AxisMapper
                val sampleRef = payload as Ref.ObjectRef<Any?>
                val session = scratch as DragSession
                val suspended = COROUTINE_SUSPENDED
                val current = label
                val scope: MoveScope
                var ref: Ref.ObjectRef<Any?>
                var received: Any?
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ref = holder as Ref.ObjectRef<Any?>
                    scope = receiver as MoveScope
                    received = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = receiver as MoveScope
                    // Maps the sample offset onto the mapper's axis and converts it back through
                    // the session mapper. It then moves the scope by the result and dispatches
                    // what the move reports.
                    val delta = mapper.toAxis(mapper.orient((sampleRef.element as DragSample).offset))
                    val target = session.mapper
                    target.dispatch(target.orient(scope.moveBy(1, target.adjust(target.fromAxis(delta)))))
                    // A sample marked last ends the drag before any wait, so a one-sample drag
                    // never suspends.
                    if ((sampleRef.element as DragSample).isLast) {
                        return Unit
                    }
                    val samples = session.samples
                    // Scope and sample reference are saved in receiver and holder because a
                    // resumed call rebuilds its locals from them.
                    receiver = scope
                    holder = sampleRef
                    label = 1
                    // The value received here becomes the new current sample at the top of the
                    // loop.
                    received = hy.f0_2.k(androidx.lifecycle.b_2(samples, 12, null), this)
                    if (received === suspended) {
                        return suspended
                    }
                    ref = sampleRef
                }
                // Each pass takes one received sample, and when pollSample finds another already
                // queued it merges the two, so two queued samples produce a single dispatch.
                while (true) {
                    ref.element = received
                    val sample = sampleRef.element as DragSample
                    val tracker = session.tracker
                    val time = sample.time
                    val offset = sample.offset
                    (tracker.first as AxisTracker).addPoint(Float.fromBits((offset shr 32).toInt()), time)
                    (tracker.second as AxisTracker).addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    val next = DragSession.pollSample(session.samples)
                    if (next != null) {
                        val nextTracker = session.tracker
                        val nextTime = next.time
                        val nextOffset = next.offset
                        (nextTracker.first as AxisTracker).addPoint(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                        (nextTracker.second as AxisTracker).addPoint(
                            Float.fromBits((nextOffset and 0xffffffffL).toInt()),
                            nextTime
                        )
                        // Tracking happens before merging, so each of the two samples adds its own
                        // point to the velocity trackers.
                        sampleRef.element = (sampleRef.element as DragSample).merge(next)
                    }
                    val delta = mapper.toAxis(mapper.orient((sampleRef.element as DragSample).offset))
                    val target = session.mapper
                    target.dispatch(target.orient(scope.moveBy(1, target.adjust(target.fromAxis(delta)))))
                    if ((sampleRef.element as DragSample).isLast) {
                        break
                    }
                    val samples = session.samples
                    receiver = scope
                    holder = sampleRef
                    label = 1
                    // Same wait as before the loop; a suspension here resumes through the label 1
                    // branch, which re-enters this loop.
                    received = hy.f0_2.k(androidx.lifecycle.b_2(samples, 12, null), this)
                    if (received === suspended) {
                        return suspended
                    }
                    ref = sampleRef
                }
                return Unit
            }
            // Fade body: under label 3 it animates the captured value to 0 with the captured spec,
            // then clears the visible state. Resuming at label 1 returns at once, and label 2
            // leaves the state untouched.
            2 -> {
                val visibleState = tag as MutableValue
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (current == 2) {
                        result.getOrThrow()
                    } else {
                        if (current != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        // Cleared only after the animation finishes; if the animation fails, the
                        // exception rethrown above leaves the state set.
                        visibleState.value = null
                    }
                } else {
                    result.getOrThrow()
                    val animated = receiver as AnimatedValue
                    val target = 0.0f
                    val spec = scratch as MotionSpec
                    label = 3
                    if (AnimatedValue.animate(animated, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                    visibleState.value = null
                }
                return Unit
            }
            // Loader body: builds an interceptor chain starting at index 0 over the loader's
            // interceptors and returns whatever proceed returns. The chain's last flag is true
            // when payload is not null.
            3 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val request = receiver as LoadRequest
                    val chain = InterceptorChain(
                        request,
                        (holder as LoaderCore).interceptors,
                        0,
                        request,
                        scratch as TargetSize,
                        tag as LoadListener,
                        payload != null
                    )
                    label = 1
                    val proceeded = chain.proceed(request, this)
                    // outcome starts as the suspension marker, so both a suspended and a finished
                    // proceed are returned unchanged.
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            // Signal-driven flow body: reads a value from block and emits it, then after each
            // channel signal reads again. It emits only when the value differs from the last one
            // emitted, and ends only by suspending or by a throw.
            4 -> {
                val block = payload as Function0<Any?>
                val suspended = COROUTINE_SUSPENDED
                val current = label
                val channel: SignalChannel
                val box: ManagerBox
                val collector: FlowCollector<Any?>
                var last: Any? = null
                if (current != 0) {
                    if (current != 1 && current != 2 && current != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption, the last emitted value and the objects built at label 0 are
                    // read back from the fields saved before suspending.
                    last = receiver
                    channel = scratch as SignalChannel
                    box = holder as ManagerBox
                    collector = tag as FlowCollector<Any?>
                } else {
                    result.getOrThrow()
                    collector = tag as FlowCollector<Any?>
                    // The manager box is created once per run; on any failure its observer manager
                    // is released from the channel and disposed.
                    box = ManagerBox(9, 0.toByte())
                    box.manager = StateObserverManager()
                    // Created on the first run only, so every later read and wait uses the same
                    // channel.
                    channel = ChannelFactory.create(1, 6, null)
                }
                try {
                    if (current != 0) {
                        result.getOrThrow()
                    } else {
                        // The first value is always emitted, whatever later reads return.
                        val first = box.read(channel, block)
                        last = first
                        tag = collector
                        holder = box
                        scratch = channel
                        receiver = first
                        label = 1
                        if (callSuspending { collector.emit(first) } === suspended) {
                            return suspended
                        }
                    }
                    // Label 2 means the block resumed after a signal wait, so the wait is skipped
                    // and the read follows at once.
                    if (current != 2) {
                        tag = collector
                        holder = box
                        scratch = channel
                        receiver = last
                        label = 2
                        if (channel.awaitSignal(this) === suspended) {
                            return suspended
                        }
                    }
                    do {
                        val next = box.read(channel, block)
                        // Equal values are skipped: reads of 3, 3, 4 emit 3 then 4.
                        if (next != last) {
                            tag = collector
                            holder = box
                            scratch = channel
                            // receiver holds the new value during the emit, so resuming at label 3
                            // treats it as the last value.
                            receiver = next
                            label = 3
                            if (callSuspending { collector.emit(next) } === suspended) {
                                // A suspended emit leaves the loop and returns the marker;
                                // resuming at label 3 then goes on to wait for the next signal.
                                break
                            }
                            last = next
                        }
                        tag = collector
                        holder = box
                        scratch = channel
                        receiver = last
                        label = 2
                    } while (channel.awaitSignal(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Failure path, which also receives any failure delivered through getOrThrow.
                    // It releases the channel from the manager, then disposes the manager and
                    // clears it before rethrowing.
                    val manager = box.manager as ObserverManager?
                    if (manager != null) {
                        manager.release(channel)
                    }
                    val disposing = box.manager as ObserverManager?
                    if (disposing == null) {
                        // A box whose manager is already cleared reports through Checks.fail
                        // before disposal is attempted.
                        Checks.fail("Called dispose on a manager that has been disposed of")
                    }
                    disposing!!.dispose()
                    box.manager = null
                    throw e
                }
            }
            // Shake body, which never suspends. While the monitor state is Shaking, it requests
            // focus and activates the keyboard if there is one. When Stopped, it passes the count,
            // callback and text to ShakeFeedback; other states do nothing.
            5 -> {
                result.getOrThrow()
                val shakeState = (receiver as ShakeMonitor).state
                if (shakeState.value == ShakeState.Shaking) {
                    FocusTarget.request(holder as FocusTarget)
                    val keyboard = scratch as KeyboardControl?
                    if (keyboard != null) {
                        (keyboard as KeyboardControlImpl).activate()
                    }
                } else if (shakeState.value == ShakeState.Stopped) {
                    val count = label
                    val text = tag as String?
                    ShakeFeedback.onStopped(count, payload as ((Any?) -> Any?)?, text, "")
                }
                return Unit
            }
            // Colour body: resolves the role against the palette and flag values current at start,
            // then animates the captured value to that colour with the motion spec current at
            // start.
            6 -> {
                val role = receiver as ColorRole
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animated = holder as AnimatedValue
                    val color = ColorResolver.resolve(
                        (scratch as MutableValue).value as ColorPalette?,
                        role,
                        (tag as MutableValue).value as Boolean?
                    )
                    val target = ColorValue(color)
                    val spec = (payload as MutableValue).value as Motion?
                    receiver = null
                    label = 1
                    if (AnimatedValue.animate(animated, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Interaction body: returns at once when there is no hub. Otherwise it passes the
            // hub's interaction flow and a new state-6 block built from the same four captures.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = receiver as InteractionHub?
                    if (source == null) {
                        return Unit
                    }
                    val events = InteractionFlows.of(source)
                    // The state-6 block's create puts its invoke argument into receiver, which
                    // that body reads as the colour role.
                    val block = CoroutineBlock(holder, scratch, tag, payload, null, 6)
                    label = 1
                    if (ky.v_2.l(events, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Text field body: collects the observed value's state flow into a collector for the
            // field, buffer, controller and callbacks. TextFieldHooks.onFinished runs once whether
            // collection ends normally or fails, before or after suspending.
            8 -> {
                val fieldHolder = receiver as TextFieldHolder
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure delivered on resumption also runs the finish hook before being
                    // rethrown.
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        TextFieldHooks.onFinished(fieldHolder)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val observed = holder as MutableValue
                        val flow = StateFlows.observe(ValueReader(observed, 13))
                        val collector = FieldStateCollector(
                            fieldHolder,
                            scratch as EditBuffer,
                            tag as UiController,
                            payload as EditCallbacks,
                            2
                        )
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldHooks.onFinished(fieldHolder)
                        throw e
                    }
                }
                // Reached when collection completes, either directly or on resumption.
                TextFieldHooks.onFinished(fieldHolder)
                return Unit
            }
            // Cursor visibility body: maps the selection end through the offset map, finds a
            // rectangle for it, and asks the requester to bring that rectangle into view.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val requester = receiver as VisibilityRequester
                    val value = holder as FieldValue
                    val drawer = (scratch as TextFieldHolder).drawer
                    val layout = (tag as LayoutProxy).result
                    val offsetMap = payload as OffsetMap
                    label = 1
                    val offset = offsetMap.toTransformed(Ranges.end(value.selection))
                    // An offset inside the text uses its own cursor rectangle; at the end it uses
                    // the previous character's, so offset 5 in a 5-character text measures offset
                    // 4.
                    val bounds = if (offset < layout.input.text.content.length) {
                        layout.cursorRect(offset)
                    } else if (offset != 0) {
                        layout.cursorRect(offset - 1)
                    } else {
                        // No text to measure: use a one pixel wide box of the default text height.
                        val size = TextSizing.defaultSize(drawer.style, drawer.density, drawer.fontResolver)
                        // The height is the low 32 bits of the packed default size, read as an
                        // integer.
                        Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requested = requester.bringIntoView(bounds, this)
                    if ((if (requested !== suspended) Unit else requested) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Session body for any state above 9: builds an input session for the host view
                // and launches a tracking job when InputFlags.enabled. It passes the session to
                // the optional callback, stores it in the holder, then runs it; the holder's
                // session is cleared on any failure.
                val sessionHolder = tag as SessionHolder
                val host = holder as InputHost
                val suspended = COROUTINE_SUSPENDED
                val current = label
                if (current == 0) {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val tracker = ViewTracker(host.view)
                    val session = InputSession(host.view, SessionCallback(payload as SessionHandler), tracker)
                    // The launched job belongs to the captured scope, so it runs alongside the
                    // session and is not awaited here.
                    if (InputFlags.enabled) {
                        scope.launch(
                            block = SessionLambda(sessionHolder, tracker, null, 20) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    val onSession = scratch as ((Any?) -> Any?)?
                    if (onSession != null) {
                        onSession.invoke(session)
                    }
                    // Stored before runSession so the session can be reached while it runs.
                    sessionHolder.session = session
                    try {
                        label = 1
                        host.runSession(session, this)
                        // The body returns the marker whatever runSession returns, and a
                        // successful resumption throws KotlinNothingValueException, so this body
                        // never ends with a value.
                        return suspended
                    } catch (e: Throwable) {
                        sessionHolder.session = null
                        throw e
                    }
                } else {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        sessionHolder.session = null
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Makes a fresh block for the same state from the captured fields, so each invoke starts at
     * label 0 with its own fields. The invoke argument goes into receiver for states 0, 1, 6 and
     * above 9, into tag for state 4, and is ignored elsewhere.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val block: CoroutineBlock
        when (state) {
            0 -> {
                block = CoroutineBlock(holder, scratch, tag, payload, continuation, 0)
                block.receiver = value
            }
            1 -> {
                block = CoroutineBlock(
                    scratch as DragSession,
                    tag as AxisMapper,
                    payload as Ref.ObjectRef<Any?>,
                    continuation
                )
                block.receiver = value
            }
            2 -> block = CoroutineBlock(receiver, holder, scratch, tag, payload, continuation, 2)
            3 -> block = CoroutineBlock(receiver, holder, scratch, tag, payload, continuation, 3)
            4 -> {
                block = CoroutineBlock(payload as Function0<Any?>, continuation)
                block.tag = value
            }
            // Passes label through, because in state 5 it holds the count rather than a resume
            // point.
            5 -> block = CoroutineBlock(
                receiver as ShakeMonitor,
                holder as FocusTarget,
                scratch as KeyboardControl?,
                label,
                tag as String?,
                payload as ((Any?) -> Any?)?,
                continuation
            )
            6 -> {
                block = CoroutineBlock(holder, scratch, tag, payload, continuation, 6)
                block.receiver = value
            }
            7 -> block = CoroutineBlock(receiver, holder, scratch, tag, payload, continuation, 7)
            8 -> block = CoroutineBlock(receiver, holder, scratch, tag, payload, continuation, 8)
            9 -> block = CoroutineBlock(receiver, holder, scratch, tag, payload, continuation, 9)
            else -> {
                // Any state above 9 is rebuilt as state 10.
                block = CoroutineBlock(holder, scratch, tag, payload, continuation, 10)
                block.receiver = value
            }
        }
        return block as Continuation<Unit>
    }

    /**
     * Starts a fresh block at label 0 with a success result. States 4 and above 9 always report
     * suspension to the caller, because their bodies only return the marker or throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Any?>
        return when (state) {
            4 -> {
                (create(p1, completion) as CoroutineBlock).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            0, 1, 2, 3, 5, 6, 7, 8, 9 ->
                (create(p1, completion) as CoroutineBlock).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1, completion) as CoroutineBlock).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }
}
