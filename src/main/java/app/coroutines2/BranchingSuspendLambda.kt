/*
 * Packs twenty-four separate suspend bodies into one SuspendLambda, chosen by stateId; ids 0 to 22
 * each have their own branch, and any other id runs the last one. The bodies cover flow
 * forwarding, gesture and tap detection, a text length limit, database connection use, combining
 * interaction flows, showing or dismissing a sheet, loading an about-libraries list, text input
 * sessions, keeping a popup on its anchor each frame, a network constraint timeout, cursor
 * blinking and constraint tracker registration. A caller builds an instance with one of the
 * constructors, whose payload and argument hold that id's inputs. invoke casts its first argument,
 * calls create for a fresh copy with the same inputs, and runs invokeSuspend on that copy, which
 * switches on stateId and then on label to find its resume point. Some bodies chain: 14 emits a
 * loading list and runs 13 on the IO dispatcher, and 13 runs 12 on the main dispatcher to emit the
 * built list.
 */
package app.coroutines2

import actions.ActionType
import android.content.Context
import android.content.pm.PackageItemInfo
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.l3_2
import androidx.room.v0_2
import androidx.room.w0_2
import bottomsheet.SheetController
import bottomsheet.SheetControllerImpl
import app.dispatch7.DispatchCallable
import calls.CallTarget
import channels.ValueProducer
import channels.ValueProducerImpl
import channelutil.ChannelFunctions
import collecting.FlowCollection
import com.google.crypto.tink.shaded.protobuf.s0_2
import connection.ConnectionLambda
import constraints.ConstraintController
import constraints.ConstraintListener
import continuation.Continuation
import coroutines.CoroutineFunctions
import coroutines.CoroutineScope
import coroutines.DispatcherRegistry
import coroutines.Job
import coroutines.SuspendedCall
import cursor.BlinkController
import cursor.InputSessionState
import cursor.StateConsumer
import app.util6.TaggedHolder
import defaults.SheetValues
import app.thunk.ThunkDispatcher
import emitters.CollectorLambda
import flow.CombinedFlow
import flow.EventFlow
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import flow.FlowHolder
import flow.FlowUtils
import flow.ObservableStateImpl
import forwarding.ForwardingLambda
import frames.FrameLambda
import gestures.ActionCollectorLambda
import gestures.GestureDetectors
import gestures.TapGestureDetector
import handlers.CancellationHandler
import interaction.GestureHandler
import interactions.InteractionCombiner
import app.focusring.InteractionScaleNode
import interactions.InteractionTransform
import intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
import items.CompactLibraryItem
import items.HeaderItem
import items.LibraryItem
import items.LoadingItem
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.i0_2
import library.Library
import libs.LibraryCollection
import logging.LogProvider
import maindispatch.MainDispatcherHolder
import network.ConstraintResult
import network.NetworkConstraintTags
import network.NetworkConstraintWatcher
import observables.ObservableSource
import app.ui.pinfield.JelloPinKt
import pointer.GestureScope
import popup.AnchoredPopupView
import popup.NoOpFrameCallback
import priorities.Priority
import receivers.Receiver
import results.ResultChecks
import runtime.FrameCallbackAdapter
import runtime.FrameClocks
import runtime.ValueState
import scheduling.IoDispatcher
import scrolling.ScrollableController
import selection.PressLambda
import selection.SelectionCallback
import selection.SelectionState
import sources.LibraryListSource
import stdlib.StdlibFunctions
import textinput.ActiveSession
import textsession.EventTarget
import textsession.FrameClockKey
import textsession.SessionScope
import textsession.TextInputHost
import textsession.TextInputSessions
import trackers.TrackerTags

/**
 * Each body takes two arguments, which is why every constructor passes 2 to super; invoke never
 * runs the instance a caller built, only the copy returned by create, so the copy alone advances
 * label and payload.
 */
@Suppress("UNCHECKED_CAST")
class BranchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Picks the body for create, invoke and invokeSuspend and never changes after construction;
     * the database and text constructors fix it at 8 and 3, and create's fallback uses 23 for any
     * id it does not know.
     */
    @JvmField
    val stateId: Int

    /**
     * First input for most ids; for ids 1, 9, 10, 14, 15, 18 and 23, create overwrites it with
     * invoke's first argument. Some bodies also use it to carry a value across a suspension (14,
     * 15, 18), or clear it once it is no longer needed (9, 10, 14).
     */
    @JvmField
    var payload: Any? = null

    /**
     * Second input, fixed at construction; each branch casts it to the type its body needs, and
     * create passes it to the copy unchanged.
     */
    @JvmField
    val argument: Any?

    // Resume point; state 3 keeps its length limit here instead.
    @JvmField
    var label: Int = 0

    /**
     * Builds id 8: payload gets the database and argument the block that branch 8 wraps in a
     * ConnectionLambda.
     */
    constructor(database: v0_2, block: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        stateId = 8
        payload = database
        argument = block
    }

    /**
     * For ids whose payload is not known when the instance is built; payload stays null until
     * create copies invoke's first argument into it.
     */
    constructor(argument: Any?, stateId: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateId = stateId
        this.argument = argument
    }

    /**
     * Takes both inputs with the id last, so parameter order alone tells it apart from the
     * previous constructor; branches 13 and 14 use it with a null completion to build the nested
     * bodies 12 and 13.
     */
    constructor(payload: Any?, argument: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        this.payload = payload
        this.argument = argument
    }

    /**
     * Builds id 3 from the text, its limit and the callback that limitLength receives; create
     * rebuilds id 3 through this constructor, so the limit carries over to the copy.
     */
    constructor(text: String, maxLength: Int, onLimit: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        stateId = 3
        payload = text
        label = maxLength
        argument = onLimit
    }

    /**
     * Returns a new instance with the same id, its inputs cast to that id's types and bound to the
     * given completion. value becomes the new payload only for ids 1, 9, 10, 14, 15, 18 and 23;
     * every other id ignores it. If a stored input does not match its id's type, the cast throws
     * ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (stateId) {
            0 -> BranchingSuspendLambda(payload as Flow<*>, argument as ForwardingCollector, continuation, 0)
            1 -> {
                val lambda = BranchingSuspendLambda(argument as FlowCollector<Any?>, 1, continuation)
                lambda.payload = value
                lambda
            }
            2 -> BranchingSuspendLambda(payload as GestureScope, argument as GestureHandler, continuation, 2)
            // Passes label back in as maxLength, so the copy keeps the limit and not a resume
            // point.
            3 -> BranchingSuspendLambda(payload as String, label, argument as Function1<Any?, Any?>, continuation)
            4 -> BranchingSuspendLambda(payload as ScrollableController, argument as ThunkDispatcher, continuation, 4)
            5 -> BranchingSuspendLambda(payload as Function2<Any?, Any?, Any?>, argument as CallTarget, continuation, 5)
            6 -> BranchingSuspendLambda(payload as Function2<Any?, Any?, Any?>, argument as i0_2, continuation, 6)
            7 -> BranchingSuspendLambda(payload as GestureScope, argument as SelectionState, continuation, 7)
            // Goes through the database constructor, which sets the id to 8.
            8 -> BranchingSuspendLambda(payload as v0_2, argument as Function1<Any?, Any?>, continuation)
            9 -> {
                val lambda = BranchingSuspendLambda(argument as l3_2, 9, continuation)
                lambda.payload = value
                lambda
            }
            10 -> {
                val lambda = BranchingSuspendLambda(argument as InteractionScaleNode, 10, continuation)
                lambda.payload = value
                lambda
            }
            11 -> BranchingSuspendLambda(payload as SheetController, argument as ValueState, continuation, 11)
            12 -> BranchingSuspendLambda(payload as FlowCollector<Any?>, argument as ArrayList<*>, continuation, 12)
            13 -> BranchingSuspendLambda(payload as LibraryListSource, argument as FlowCollector<Any?>, continuation, 13)
            14 -> {
                val lambda = BranchingSuspendLambda(argument as LibraryListSource, 14, continuation)
                lambda.payload = value
                lambda
            }
            15 -> {
                val lambda = BranchingSuspendLambda(argument as TextInputHost, 15, continuation)
                lambda.payload = value
                lambda
            }
            16 -> BranchingSuspendLambda(payload as EventFlow, argument as EventTarget, continuation, 16)
            17 -> BranchingSuspendLambda(payload as ObservableSource, argument as Receiver, continuation, 17)
            18 -> {
                val lambda = BranchingSuspendLambda(argument as AnchoredPopupView, 18, continuation)
                lambda.payload = value
                lambda
            }
            19 -> BranchingSuspendLambda(payload as NetworkConstraintWatcher, argument as ValueProducer, continuation, 19)
            20 -> BranchingSuspendLambda(payload as TaggedHolder, argument as StateConsumer, continuation, 20)
            21 -> BranchingSuspendLambda(payload as Job?, argument as BlinkController, continuation, 21)
            22 -> BranchingSuspendLambda(payload as InputSessionState, argument as w0_2, continuation, 22)
            else -> {
                // Every id outside 0 to 22 lands here, and the copy gets id 23.
                val lambda = BranchingSuspendLambda(argument as ConstraintController, 23, continuation)
                lambda.payload = value
                lambda
            }
        }
    }

    /**
     * p2 must be a Continuation. For each group of ids, p1 is cast to the receiver type that body
     * expects (session scope, coroutine scope, flow collector or value producer); id 1 takes p1
     * without a cast. A p1 of the wrong type throws ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<*>
        return when (stateId) {
            1 -> (create(p1, completion) as BranchingSuspendLambda).invokeSuspend(Unit)
            14 -> (create(p1 as FlowCollector<Any?>, completion) as BranchingSuspendLambda).invokeSuspend(Unit)
            // For ids 15, 16, 21 and 22 the body's own return value is dropped and
            // COROUTINE_SUSPENDED is returned instead. These bodies either suspend, return the
            // marker themselves, or end by throwing, so none of them has a normal result to pass
            // on.
            15 -> {
                (create(p1 as SessionScope, completion) as BranchingSuspendLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            16, 21, 22 -> {
                (create(p1 as CoroutineScope, completion) as BranchingSuspendLambda).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            // The remaining ids return whatever their first step returns: the suspend marker,
            // Unit, or for 5, 6 and 8 the value of the call they make.
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 17, 18, 19, 20 ->
                (create(p1 as CoroutineScope, completion) as BranchingSuspendLambda).invokeSuspend(Unit)
            else -> (create(p1 as ValueProducer, completion) as BranchingSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Runs one step of the selected body. Most branches share one shape. On label 0 the branch
     * checks result with throwOnFailure, reads its inputs, sets label to 1 and makes its
     * suspending call, returning COROUTINE_SUSPENDED if that call suspends. On resume the branch
     * re-enters with label 1, throwOnFailure rethrows any failure from the call, and the body
     * finishes. A label a branch does not expect throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (stateId) {
            // Collects the flow into the ForwardingCollector, and ends with Unit once that
            // collection returns.
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = payload as Flow<*>
                    val collector = argument as ForwardingCollector
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // value is the object invoke passed as p1, which create stored in payload; it
                    // is emitted once to argument's collector.
                    val value = payload
                    val collector = argument as FlowCollector<Any?>
                    label = 1
                    if (collector.emit(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = payload as GestureScope
                    // Wraps the GestureHandler in a PressLambda for awaitGestures; the body ends
                    // when awaitGestures returns.
                    val onPress = PressLambda(argument as GestureHandler, 2, null)
                    label = 1
                    if (GestureDetectors.awaitGestures(scope, onPress, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Finishes in a single call with no suspension, so label is never used as a resume
            // point here and throwOnFailure only checks the incoming result.
            3 -> {
                ResultChecks.throwOnFailure(result)
                val text = payload as String
                val length = text.length
                val maxLength = label
                // The check is strictly greater: with maxLength 4, "1234" is left as it is, while
                // "12345" goes to limitLength with the limit, the callback and the text passed
                // twice.
                if (length > maxLength) {
                    JelloPinKt.limitLength(maxLength, argument as Function1<Any?, Any?>, text, text)
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Hands the controller and dispatcher to collectInto and ends once that call
                    // returns.
                    val controller = payload as ScrollableController
                    val dispatcher = argument as ThunkDispatcher
                    label = 1
                    if (FlowCollection.collectInto(controller, dispatcher, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                // outcome starts as result because on resume, result is the block's value. On the
                // first call the block's return is passed straight up, whether it is the suspend
                // marker or a direct value. Branches 6 and 8 follow the same rule.
                var outcome = result
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = payload as Function2<Any?, Any?, Any?>
                    val target = argument as CallTarget
                    label = 1
                    outcome = block.invoke(target, this)
                }
                return outcome
            }
            6 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = payload as Function2<Any?, Any?, Any?>
                    // block receives the a field of argument, not argument itself, along with this
                    // continuation.
                    val value = (argument as i0_2).a
                    label = 1
                    outcome = block.invoke(value, this)
                }
                return outcome
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = payload as GestureScope
                    val state = argument as SelectionState
                    // The body ends when detectTapsWithDefaults returns; the SelectionCallback
                    // built from the selection state is passed as its callback.
                    val callback = SelectionCallback(state, 2)
                    label = 1
                    if (TapGestureDetector.detectTapsWithDefaults(scope, null, callback, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val database = payload as v0_2
                    val connectionBlock = ConnectionLambda(database, null, argument as Function1<Any?, Any?>, 1)
                    label = 1
                    // useConnection gets false and a ConnectionLambda holding the database and
                    // block. Its return value, or the resumed result, becomes the body's result.
                    outcome = database.useConnection(false, connectionBlock, this)
                }
                return outcome
            }
            // This branch reads argument before the label check, because the label 0 path needs
            // the holder's flows.
            9 -> {
                val holder = argument as l3_2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    val scope = payload as CoroutineScope
                    // Sets the a field of the object returned by s0_2.y(result) to
                    // ActionType.None, then hands that object to ActionCollectorLambda together
                    // with holder and scope.
                    val actionRef = s0_2.y(result)
                    actionRef.a = ActionType.None
                    // Flow b is transformed and combined with flow c through InteractionCombiner,
                    // and every combined value goes to the collector.
                    val mapped = FlowUtils.transform(holder.b as FlowHolder, InteractionTransform(3, 1, null))
                    val second = holder.c as FlowHolder
                    val combiner = InteractionCombiner(3, null)
                    val combined = CombinedFlow(mapped, second, combiner)
                    val collector = ActionCollectorLambda(actionRef, holder, scope, null)
                    // The scope now lives in the collector, so payload is cleared before
                    // suspending; the label 1 resume does not read it.
                    payload = null
                    label = 1
                    if (FlowUtils.collectWith(combined, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            10 -> {
                val node = argument as InteractionScaleNode
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = payload as CoroutineScope
                    // Transforms the node's interactionFlow and collects it with a collector built
                    // from the node and the scope; payload is cleared once the scope is held by
                    // that collector.
                    val mapped = FlowUtils.transform(node.interactionFlow, InteractionTransform(3, 2, null))
                    val collector = androidx.lifecycle.v0_2(node, scope, null, 29)
                    payload = null
                    label = 1
                    if (FlowUtils.collectWith(mapped, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Reads visible.value once per run. If it is true, the sheet is shown with
            // Priority.Default and the body waits for show to finish; if it is false, the sheet is
            // dismissed at once.
            11 -> {
                val controller = payload as SheetController
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val visible = argument as ValueState
                    val defaultSpec = SheetValues.defaultSpec
                    if (visible.value as Boolean) {
                        // label is set only on the show path, because dismiss does not suspend and
                        // the body ends straight after it.
                        label = 1
                        val priority = Priority.Default
                        if ((controller as SheetControllerImpl).show(priority, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        (controller as SheetControllerImpl).dismiss()
                    }
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Emits the whole list as one value; branch 13 builds this body and runs it on
                    // the main dispatcher through withContext.
                    val collector = payload as FlowCollector<Any?>
                    val items = argument as ArrayList<*>
                    label = 1
                    if (collector.emit(items, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Loads the library data, builds the display list and emits it on the main dispatcher.
            // label 1 marks a resume after the error path and label 2 a resume after the list was
            // emitted; both just finish with Unit.
            13 -> {
                val collector = argument as FlowCollector<Any?>
                val source = payload as LibraryListSource
                val context: Context = source.context
                val options = source.options
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val libs: LibraryCollection
                    try {
                        // If loading throws any Throwable, the error is logged and CollectorLambda
                        // runs on the main dispatcher with the collector, and no list is built or
                        // emitted.
                        libs = source.libsLoader.load()
                    } catch (e: Throwable) {
                        Log.e("AboutLibraries", "Unable to read the library information", e)
                        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                        val mainDispatcher = MainDispatcherHolder.dispatcher
                        val fallback = CollectorLambda(collector, 25, null)
                        label = 1
                        if (CoroutineFunctions.withContext(mainDispatcher, fallback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                    val libraries = libs.libraries
                    val items = ArrayList<Any?>()
                    var info: PackageItemInfo? = null
                    try {
                        // Flag 0 asks for no extra data. If the package is not found,
                        // getApplicationInfo throws NameNotFoundException and info stays null.
                        info = context.packageManager.getApplicationInfo(context.packageName, 0)
                    } catch (e: Exception) {
                        // without package info the header has no icon
                    }
                    val drawable: Drawable? = if (info != null) info.loadIcon(context.packageManager) else null
                    // A header is added only when showHeader is on and at least one of the three
                    // version options is on. For example, showHeader true with every version
                    // option false gives a list of library items with no header.
                    val showsVersion = options.showVersion || options.showVersionName || options.showVersionCode
                    if (options.showHeader && showsVersion) {
                        val header = HeaderItem()
                        header.options = options
                        header.headerText = source.headerText
                        header.headerSubtext = source.headerSubtext
                        header.icon = drawable
                        items.add(header)
                    }
                    // Each library adds one item after the optional header, compact or full
                    // depending on compactItems, in the order libs.libraries returns them.
                    for (library in libraries as Iterable<Library>) {
                        if (options.compactItems) {
                            items.add(CompactLibraryItem(library, options))
                            continue
                        }
                        items.add(LibraryItem(library, options))
                    }
                    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                    val mainDispatcher = MainDispatcherHolder.dispatcher
                    // Runs body 12 with the finished list so the emit happens on the main
                    // dispatcher; its completion is null because it is passed to withContext as a
                    // block.
                    val emitItems = BranchingSuspendLambda(collector, items, null, 12)
                    label = 2
                    if (CoroutineFunctions.withContext(mainDispatcher, emitItems, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // Both resume labels only check result: 1 after the error path and 2 after the
                // list was emitted.
                if (label != 1) {
                    if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            // Starting point of the library list flow. It emits a one-item list holding a
            // LoadingItem, then runs body 13 on the IO dispatcher with the same collector, so the
            // collector receives the loading list before the loaded one.
            14 -> {
                val source = argument as LibraryListSource
                val collector: FlowCollector<Any?>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    collector = payload as FlowCollector<Any?>
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = payload as FlowCollector<Any?>
                    val loading = StdlibFunctions.listOf(LoadingItem())
                    // The collector is kept in payload across the first emit, so the label 1
                    // resume can read it back and pass it to body 13.
                    payload = collector
                    label = 1
                    if (collector.emit(loading, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                val ioDispatcher = IoDispatcher.instance
                val load = BranchingSuspendLambda(source, collector, null, 13)
                // Cleared before the second suspension, because the label 2 resume only finishes
                // and needs no collector.
                payload = null
                label = 2
                if (CoroutineFunctions.withContext(ioDispatcher, load, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Starts a text input session and then waits on a SuspendedCall built over the
            // intercepted continuation. The scope is stored back in payload before that wait.
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    payload as SessionScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = payload as SessionScope
                    val host = argument as TextInputHost
                    payload = scope
                    label = 1
                    // The call is set up before the host's service is prepared and the new
                    // ActiveSession is stored in currentSession, and the CancellationHandler
                    // holding the scope and host is registered before getResult is asked.
                    val call = SuspendedCall(1, StdlibFunctions.intercepted(this))
                    call.initCancellability()
                    val registry = host.registry
                    val service = registry.service
                    service.prepare()
                    val session = ActiveSession(registry, service)
                    registry.currentSession.set(session)
                    call.invokeOnCancellation(CancellationHandler(4, scope, host))
                    if (call.getResult() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // This body has no normal result, so if the call ever returns a value here, it
                // throws instead.
                throw KotlinNothingValueException()
            }
            // Collects the events into a collector built around the EventTarget.
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events: Flow<*> = payload as EventFlow
                    val collector = androidx.lifecycle.n_2(argument as EventTarget, 5)
                    label = 1
                    if (events.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The body has no normal result, so if collection returns or the resume carries no
                // failure, it throws KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Forwards values from the ObservableSource into the Receiver through a
                    // ForwardingLambda, and ends once collectInto returns.
                    val source = payload as ObservableSource
                    val forwarder = ForwardingLambda(argument as Receiver, 11)
                    label = 1
                    if (FlowCollection.collectInto(source, forwarder, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Keeps an anchored popup in place. After each frame wait it reads the anchor's screen
            // position into popup.locationOnScreen and calls updatePosition only when x or y
            // changed. On a label 1 resume, the check for the frame just waited runs first, then
            // the loop continues.
            18 -> {
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    scope = payload as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    val popup = argument as AnchoredPopupView
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow) {
                        // location is the popup's own array, so it still holds the previous
                        // position. For example, old (100, 200) and new (100, 240) lead to
                        // updatePosition, while an unchanged (100, 200) does not.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = payload as CoroutineScope
                }
                // The loop ends with Unit once the scope is no longer active; until then the scope
                // is written back to payload before every wait, so the resume can read it.
                while (CoroutineFunctions.isActive(scope)) {
                    val callback = NoOpFrameCallback.INSTANCE
                    payload = scope
                    label = 1
                    // a context element under this key is rejected
                    if (context.get(FrameClockKey.KEY) != null) {
                        throw ClassCastException()
                    }
                    // The frame clock comes from this coroutine's context, and the frame wait only
                    // paces the position check.
                    if (FrameClocks.frameClock(context).withFrameNanos(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = argument as AnchoredPopupView
                    val location = popup.locationOnScreen
                    // A detached popup skips the position check, but the loop still waits for the
                    // next frame while the scope is active.
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return Unit
            }
            // Waits 1000 ms, which is the figure the log message below gives. If the delay resumes
            // with a failure, throwOnFailure rethrows it and nothing is logged or sent.
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (CoroutineFunctions.delay(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                LogProvider.get().debug(
                    NetworkConstraintTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                // Sends the notMet result through trySend, which does not suspend, so the body
                // ends with Unit right after.
                val producer = argument as ValueProducer
                val notMet = ConstraintResult(7)
                (producer as ValueProducerImpl).trySend(notMet)
                return Unit
            }
            // Waits one frame, then reads the holder's current state; if there is none, the body
            // ends with Unit.
            20 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val frameAction = FrameLambda(3)
                    label = 1
                    if (FrameClocks.frameClock(context).withFrameNanos(FrameCallbackAdapter(frameAction, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // With a state present, the body collects it into a consumer built around the
                // StateConsumer. It returns outcome, which still holds COROUTINE_SUSPENDED. A
                // resume at label 2 throws, because this body has no result after collectForever.
                val state = (payload as TaggedHolder).currentState()
                if (state != null) {
                    val consumer = androidx.lifecycle.n_2(argument as StateConsumer, 6)
                    label = 2
                    ObservableStateImpl.collectForever(state as ObservableStateImpl, consumer, this)
                } else {
                    outcome = Unit
                }
                return outcome
            }
            // Blinks a cursor. Labels: 1 after the join, 2 while waiting for cancellation, 3 after
            // a wait with alpha 1, and 4 after a wait with alpha 0. Any other label throws.
            21 -> {
                val cursor = argument as BlinkController
                if (label == 0 || label == 1) {
                    ResultChecks.throwOnFailure(result)
                    if (label == 0) {
                        // If payload holds a Job, the body waits for it to finish before showing
                        // the cursor; with no job it goes straight on.
                        val job = payload as Job?
                        if (job != null) {
                            label = 1
                            if (CoroutineFunctions.join(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                } else if (label != 2 && label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                        throw KotlinNothingValueException()
                    }
                    if (label != 3) {
                        if (label == 4) {
                            ResultChecks.throwOnFailure(result)
                            // Resume after the hidden phase: the cursor is shown again, then label
                            // 3 marks the next visible wait.
                            cursor.alpha.setFloatValue(1.0f)
                        } else {
                            // Reached from labels 0 and 1. The cursor is shown, and if blinking is
                            // disabled it stays shown while the body waits for cancellation.
                            cursor.alpha.setFloatValue(1.0f)
                            if (!cursor.blinkingEnabled) {
                                label = 2
                                // The body returns COROUTINE_SUSPENDED itself after starting
                                // awaitCancellation, and a later resume at label 2 throws.
                                CoroutineFunctions.awaitCancellation(this)
                                return COROUTINE_SUSPENDED
                            }
                        }
                        label = 3
                        if (CoroutineFunctions.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // blink until cancelled
                    do {
                        // One cycle is alpha 0, a wait of 500, alpha 1, and another wait of 500,
                        // so 1000 in all. The loop only repeats in place when the second wait
                        // completes without suspending.
                        cursor.alpha.setFloatValue(0.0f)
                        label = 4
                        if (CoroutineFunctions.delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        cursor.alpha.setFloatValue(1.0f)
                        label = 3
                    } while (CoroutineFunctions.delay(500L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    // Any exception, including a cancellation rethrown by throwOnFailure, hides
                    // the cursor before it propagates.
                    cursor.alpha.setFloatValue(0.0f)
                    throw e
                }
            }
            // Hands the session state and owner to runSession and then returns COROUTINE_SUSPENDED
            // itself. A label 1 resume either rethrows a failure or throws
            // KotlinNothingValueException, as this body has no normal result.
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                    throw KotlinNothingValueException()
                }
                ResultChecks.throwOnFailure(result)
                val session = payload as InputSessionState
                val owner = argument as w0_2
                label = 1
                TextInputSessions.runSession(session, owner, this)
                return COROUTINE_SUSPENDED
            }
            else -> {
                // Body for id 23 and any other id not handled above. It registers a
                // ConstraintListener with the controller's tracker, then waits in awaitClose on
                // the producer, with a DispatchCallable built from the controller and that
                // listener.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = payload as ValueProducer
                    val controller = argument as ConstraintController
                    val listener = ConstraintListener(controller, producer)
                    val tracker = controller.tracker
                    // Adding the listener, the first-listener start-up and the initial callback
                    // all run while holding tracker.lock. If add returns false, nothing else
                    // happens inside the lock.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // the first listener starts tracking
                            if (tracker.listeners.size == 1) {
                                // For example, with no listeners yet the new one makes the size 1,
                                // so readState fills currentState, it is logged and startTracking
                                // runs. With one listener already present the size becomes 2, and
                                // only the callback below runs.
                                tracker.currentState = tracker.readState()
                                LogProvider.get().debug(
                                    TrackerTags.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                tracker.startTracking()
                            }
                            // Each newly added listener is told the stored currentState at once,
                            // instead of waiting for the next change.
                            listener.onConstraintChanged(tracker.currentState)
                        }
                    }
                    val sameController = argument as ConstraintController
                    val removal = DispatchCallable(26, sameController, listener)
                    label = 1
                    // Suspends until awaitClose returns, then the body ends with Unit; on resume,
                    // throwOnFailure rethrows any failure first.
                    if (ChannelFunctions.awaitClose(producer, removal, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
