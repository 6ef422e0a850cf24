/*
 * Runs one of 29 numbered bodies, or a fallback tracking call, each time it is invoked as a
 * single-argument function; kind picks the body. The receiver and argument are captured when the
 * object is built, and the invoke input supplies a third value. Each body casts those three values
 * to the types it expects, so an object built for a given kind must hold matching objects or the
 * non-null casts throw ClassCastException. Most bodies return Unit. Some return a value they build
 * (a list of pairs, a DisposeAction, a LazyCacheMap) or whatever the helper they delegate to
 * returns. Kind 20 returns null.
 */
package app.dispatch6

import about.HeaderViewHolder
import about.LibraryViewHolder
import android.content.Context
import android.content.res.TypedArray
import android.view.View
import app.cache.Editor
import app.codec.MixedHolder
import app.dispatch4.PlacementLambda
import app.dispatch8.DispatchingFunction
import app.heartbeat.CacheStore
import app.nfc.apdu.ApduCommandBuilder
import app.picker.SliderMeasurePolicy
import app.util2.AppUtils
import app.util2.ErrorFormatter
import buttons.ButtonShape
import collections.PackedSet
import com.google.android.material.card.MaterialCardView
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorWarning
import com.meldalio.android.companion.R
import com.meldalio.architecture.navigation.android.destination.ActivityDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.AndroidDestinationProcessor
import com.meldalio.architecture.navigation.android.destination.FragmentDestinationProcessor
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper
import com.meldalio.logbook.common.notification.ui.configureNotificationsDisabledDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.buildBloodGlucoseHighDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.buildBloodGlucoseLoDialog
import com.meldalio.logbook.feature.boluscalculator.warnings.buildCarbsValueTooHighDialog
import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingArgsFactory
import com.meldalio.ui.components.Track
import com.meldalio.ui.components.TrackingAction
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.onboarding.builder.OnboardingActionsBuilder
import com.meldalio.ui.components.onboarding.internal.OnboardingTracking
import coroutines.AnnotatedRange
import coroutines.LinkTarget
import coroutines.PointerOffsetState
import coroutines.StyledTextBuilder
import coroutines.TextStyleSpan
import dispatch.HandlerDispatcher
import drawing.DrawContext
import drawing.PainterUtils
import effects.DisposeAction
import graphics.LayerScope
import graphics.LayerScopeImpl
import ui.draw.ScreenStyle
import graphics.ShapePath
import grid.ItemMeasurer
import grid.ItemSpan
import items.ListItem
import java.io.IOException
import java.util.concurrent.CancellationException
import layout.PinScope
import compose.lazy.FocusRequester
import lazylayout.ItemKeyHolder
import compose.lazy.LazyCacheMap
import lazylayout.PendingRequest
import nodes.DrawScope
import placement.LayoutItem
import placement.LayoutScope
import prefs.MutablePrefs
import prefs.PreferenceStore
import saveable.MapWrapper
import saveable.StateRegistry
import semantics.SemanticsActions
import semantics.SemanticsReceiver
import signal.wave.WaveEnvelope
import store.ValueStore
import tasks.TokenTimeoutTask
import textinput.InputValue
import textui.HighlightState
import textui.InteractionCounter
import textui.LinkLayoutScope
import textui.PathShape
import textui.StyledTextSlot
import tracking.TrackedScope
import ui.jello2.Constraints
import ui.jello2.PackedOffset
import kotlin.Pair
import kotlin.Unit

/** Single-argument lambdas merged into one class; [kind] selects the body that runs. */
class DispatchLambda : Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0–28 have dedicated bodies, and any other value,
     * including a negative one, reaches the tracking fallback.
     */
    val kind: Int
    /**
     * First captured value. Its type depends on kind; for example, it is an ObservationRegistry
     * for kinds 0 and 1 and an AnnotatedRange for kind 25.
     */
    val receiver: Any?
    val argument: Any?

    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds a kind-1 instance. The key set becomes argument and the registry becomes receiver,
     * which is the order the kind-1 body casts them in.
     */
    constructor(keys: Set<*>, registry: ObservationRegistry) {
        kind = 1
        argument = keys
        receiver = registry
    }

    /**
     * Builds a kind-25 instance. The range becomes receiver and the counter becomes argument, so
     * the kind-25 body can read the counter's flagState.
     */
    constructor(linkScope: LinkLayoutScope, range: AnnotatedRange, counter: InteractionCounter) {
        kind = 25
        receiver = range
        argument = counter
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Only queues the read as a PendingObservation of the scope and the input value;
            // nothing is invalidated here.
            0 -> {
                val registry = receiver as ObservationRegistry
                val scope = argument as TrackedScope
                registry.pendingObservations.add(PendingObservation(scope, input))
                Unit
            }
            // Invalidates the scopes that observe the input value, but only when that value is in
            // the changed key set. An observedValues entry is either a single TrackedScope or a
            // PackedSet of scopes, and every occupied element of the set is added.
            1 -> {
                val keys = argument as Set<*>
                val registry = receiver as ObservationRegistry
                if (input in keys) {
                    val observedValues = registry.observedValues
                    val invalidated = registry.invalidatedScopes
                    val entry = observedValues.get(input)
                    if (entry != null) {
                        if (entry is PackedSet) {
                            val elements = entry.elements
                            val metadata = entry.metadata
                            // The last metadata long is not scanned. For example, with 3 metadata
                            // longs, lastGroup is 1 and only groups 0 and 1 are visited; with 1
                            // long, lastGroup is -1 and nothing is visited.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                // Each metadata long holds 8 slot bytes; a byte below 0x80 marks an occupied slot.
                                while (true) {
                                    var slots = metadata[group]
                                    // A group that fails this mask test is skipped without looking
                                    // at its slots one by one.
                                    if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // Scans 8 slots for every group before lastGroup and 7 for
                                        // lastGroup itself. For group 0 with lastGroup 1,
                                        // (0-1).inv() is 0, giving 8. For group 1, 0.inv() ushr 31
                                        // is 1, giving 7.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((slots and 0xFF) < 128L) {
                                                // Slot s of group g maps to element index g*8+s; for
                                                // example, group 1, slot 2 maps to elements[10].
                                                invalidated.add(elements[(group shl 3) + slot] as TrackedScope)
                                            }
                                            slots = slots shr 8
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // ends the loop after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            invalidated.add(entry as TrackedScope)
                        }
                    }
                }
                Unit
            }
            // Records why the runner closed and moves it to ShutDown while holding stateLock. A
            // non-cancellation input error is attached to the existing cause as suppressed. A
            // CancellationException is dropped. When there is no cause, closeCause is set to null
            // whatever the input is.
            2 -> {
                val runner = receiver as RecomposeRunner
                var cause = argument as Throwable?
                var error = input as Throwable?
                synchronized(runner.stateLock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                ErrorFormatter.attachSuppressed(cause, error)
                            }
                        }
                    } else {
                        cause = null
                    }
                    // Written inside the lock together with the state change, so a reader holding
                    // stateLock sees the cause and ShutDown together.
                    runner.closeCause = cause
                    val runState = runner.runState
                    val shutDown = DatePickerLayout.ShutDown
                    runState.updateState(null, shutDown)
                }
                Unit
            }
            3 -> ActivityDestinationProcessor.enqueueFinishActivity(
                receiver as kotlin.jvm.internal.Ref.ObjectRef<Any?>,
                argument as AndroidDestinationProcessor.ExecutionParams,
                input as MutableLocation
            )
            4 -> FragmentDestinationProcessor.finishOnHost(
                receiver as AndroidDestinationProcessor.ExecutionParams,
                argument as FragmentDestinationProcessor,
                input as NavigationHost
            )
            5 -> buildBloodGlucoseLoDialog(
                receiver as androidx.fragment.app.q0_2,
                argument as BolusCalculatorWarning.BloodGlucoseLo,
                input as AlertDialogData
            )
            6 -> buildBloodGlucoseHighDialog(
                receiver as androidx.fragment.app.q0_2,
                argument as BolusCalculatorWarning.BloodGlucoseTooHigh,
                input as AlertDialogData
            )
            7 -> buildCarbsValueTooHighDialog(
                receiver as androidx.fragment.app.q0_2,
                argument as BolusCalculatorWarning.CarbsValueTooHigh,
                input as AlertDialogData
            )
            // Turns one page of the envelope into a list of (position, Constraints) pairs, one for
            // each span. Positions count up from the page's position, and offsets add up the span
            // lengths. For example, spans of length 2 and 1 on a page at position 5 give (5,
            // getRangeLength(0,2)) and (6, getRangeLength(2,1)).
            8 -> {
                val envelope = receiver as WaveEnvelope
                val builder = argument as ApduCommandBuilder
                val page: MixedHolder = envelope.pageAt(input as Int)
                var position = page.position
                val spans = page.payload as List<*>
                val arrayList = ArrayList<Any?>(spans.size)
                val it = spans.iterator()
                var offset = 0
                while (it.hasNext()) {
                    val length = (it.next() as ItemSpan).packedValue.toInt()
                    val boxedPosition = position
                    val rangeLength = builder.getRangeLength(offset, length)
                    val constraints = Constraints(rangeLength)
                    arrayList.add(Pair(boxedPosition, constraints))
                    position++
                    offset += length
                }
                arrayList
            }
            // Measures one item. Its span is looked up through mapToSourceIndex, and its width is
            // the range length from 0 across that span, passed with the measurer's spacing.
            9 -> {
                val builder = receiver as ApduCommandBuilder
                val measurer = argument as ItemMeasurer
                val index = input as Int
                val envelope = builder.data as WaveEnvelope
                val itemCount = envelope.itemCount
                val span = envelope.mapToSourceIndex(index)
                measurer.measureItem(index, builder.getRangeLength(0, span), 0, span, measurer.spacing)
            }
            // Cancels the timeout task by removing it from the dispatcher's handler once the
            // awaited work finishes; the error value does not change this.
            10 -> {
                val dispatcher = receiver as HandlerDispatcher
                val task = argument as TokenTimeoutTask
                val error = input as Throwable?
                dispatcher.handler.removeCallbacks(task)
                Unit
            }
            // On an IOException, detaches the editor while holding the cache's monitor, so the
            // detach cannot interleave with other code that locks the same CacheStore.
            11 -> {
                val cache = receiver as CacheStore
                val editor = argument as Editor
                val error = input as IOException
                synchronized(cache) {
                    editor.detach()
                }
                Unit
            }
            // Releases the pinned handle and completes the pending continuation with Unit, then
            // clears both fields. A second invoke finds both fields null and does nothing more.
            12 -> {
                val requester = receiver as FocusRequester
                val request = argument as PendingRequest
                val pinScope = input as PinScope?
                val handle = requester.handle
                handle?.release()
                requester.handle = null
                val continuation = request.continuation
                continuation?.complete(Unit)
                request.continuation = null
                Unit
            }
            // Frees the key from keysInUse and returns a kind-1 DisposeAction bound to the map and
            // key for the caller to run later.
            13 -> {
                val cacheMap = receiver as LazyCacheMap
                val key = argument
                val filter = input as PointerFilter?
                cacheMap.keysInUse.remove(key)
                DisposeAction(1, cacheMap, key)
            }
            // Rebuilds a LazyCacheMap from the registry and the map passed as input, which lets a
            // saved map be turned back into a cache map.
            14 -> {
                val registry = receiver as StateRegistry
                val wrapper = argument as MapWrapper
                val map = input as Map<*, *>
                LazyCacheMap(registry, map, wrapper)
            }
            // Calls the callback with the holder's key and the payload that is current in the
            // value store at the time of this call.
            15 -> {
                val callback = receiver as Function2<Any?, Any?, Any?>
                val valueStore = argument as ValueStore
                val holder = input as ItemKeyHolder
                callback.invoke(holder.key, valueStore.current().payload)
                Unit
            }
            // Runs the kind-1 PlacementLambda over the items while scope.placing is true, then
            // resets the flag. The state's value is read after placement, and its result is
            // discarded.
            16 -> {
                val state: ReadableState = receiver as MutableState
                val items = argument as ArrayList<*>
                val scope = input as LayoutScope
                val placement = PlacementLambda(1, items)
                scope.placing = true
                placement.invoke(scope)
                scope.placing = false
                state.getValue()
                Unit
            }
            // Sets a semantics description only when the describe function returns a non-null
            // String for the item; a null result leaves the semantics unchanged.
            17 -> {
                val describe = receiver as Function1<Any?, Any?>
                val item = argument as ListItem
                val semanticsReceiver = input as SemanticsReceiver
                val description = describe.invoke(item) as String?
                if (description != null) {
                    SemanticsActions.setDescription(semanticsReceiver, description)
                }
                Unit
            }
            18 -> DmiOnboardingArgsFactory.configureActions(
                receiver as callbacks.Function0<Any?>,
                argument as DmiOnboardingHelper,
                input as OnboardingActionsBuilder
            )
            19 -> configureNotificationsDisabledDialog(
                receiver as CharSequence,
                argument as callbacks.Function0<Any?>,
                input as AlertDialogData
            )
            // Writes the value under VALUE_KEY into the mutable prefs before handing the prefs and
            // value to writeEntries. This body returns null rather than Unit.
            20 -> {
                val preferenceStore = receiver as PreferenceStore
                val value = argument as String
                val prefs = input as MutablePrefs
                prefs.set(PreferenceStore.VALUE_KEY, value)
                preferenceStore.writeEntries(prefs, value)
                null
            }
            // Calls onChange only when the new value differs from the captured one by equals. A
            // null input differs from the non-null previous value, so it is passed on as null.
            21 -> {
                val previous = receiver as InputValue
                val onChange = argument as Function1<Any?, Any?>
                val current = input as InputValue?
                if (previous != current) {
                    onChange.invoke(current)
                }
                Unit
            }
            // Draws the content first and then draws the style layer over it, but only while
            // either the drag state or the focus state reads true.
            22 -> {
                val highlight = receiver as HighlightState
                val drawLayer = argument as ScreenStyle
                val drawContext = input as DrawContext
                val drawScope = drawContext as DrawScope
                drawScope.drawContent()
                if ((highlight.dragActive.getValue() as Boolean) || (highlight.focusActive.getValue() as Boolean)) {
                    PainterUtils.drawStyled(drawScope, drawLayer, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }
            // Places each child pair the helper returns at the offset from its provider, using 0L
            // when the provider is null. A null list places nothing.
            23 -> {
                val children = receiver as List<*>
                val policy = argument as SliderMeasurePolicy
                val scope = input as LayoutScope
                val list = androidx.room.y0_2.e(policy.state as callbacks.Function0<Any?>, children)
                if (list != null) {
                    val it = list.iterator()
                    while (it.hasNext()) {
                        val pair = it.next() as Pair<*, *>
                        val item = pair.component1() as LayoutItem
                        val offsetProvider = pair.component2() as callbacks.Function0<Any?>?
                        val offset = if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packedValue else 0L
                        LayoutScope.place(scope, item, offset)
                    }
                }
                Unit
            }
            // Returns a kind-2 DisposeAction bound to the state and shape; the pointer filter
            // input is not consulted.
            24 -> {
                val state = receiver as MutableState
                val shape = argument as ButtonShape
                val filter = input as PointerFilter?
                DisposeAction(2, state, shape)
            }
            // Builds the link's style by layering focused, hovered and pressed styles on top of
            // the base style. Flag bits 1, 2 and 4 of the counter decide which layers apply. For
            // example, with flags 5, the focused style merges onto the base, the hover layer is
            // skipped, and the pressed style merges last. The merged style is applied to the slot
            // text through a kind-12 DispatchingFunction.
            25 -> {
                val range = receiver as AnnotatedRange
                val flagState = (argument as InteractionCounter).flagState
                val slot = input as StyledTextSlot
                val target = range.item as LinkTarget
                val styles = target.styles()
                var pressed: TextStyleSpan? = null
                // Each merge only runs when the style before it is non-null. With no base style
                // and focus off, the chain starts from the hovered style or stays null.
                val base: TextStyleSpan? = if (styles != null) styles.style else null
                var focused: TextStyleSpan? =
                    if ((flagState.currentFlags() and 1) != 0) target.styles()?.focusedStyle else null
                if (base != null) {
                    focused = base.merge(focused)
                }
                var hovered: TextStyleSpan? =
                    if ((flagState.currentFlags() and 2) != 0) target.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                if ((flagState.currentFlags() and 4) != 0) {
                    val pressedStyles = target.styles()
                    if (pressedStyles != null) {
                        pressed = pressedStyles.pressedStyle
                    }
                }
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val applied = kotlin.jvm.internal.g0_2()
                val text = slot.text
                val styleFunction = DispatchingFunction(12, applied, range, merged)
                val builder = StyledTextBuilder(text)
                builder.transform(styleFunction)
                slot.styled = builder.build()
                Unit
            }
            // Clips the layer to the outline of the link range, but only when the current layout
            // was made for the same text as the link scope. Any mismatch, a missing layout or a
            // range that does not clip leaves path null, and then no shape or clip is set.
            26 -> {
                val linkScope = receiver as LinkLayoutScope
                val range = argument as AnnotatedRange
                val layerScope = input as LayerScope
                val text = linkScope.text
                val layoutState = linkScope.layoutState
                val layout = layoutState.value as PointerOffsetState?
                var shape: PathShape? = null
                val layoutText = layout?.layoutInput?.text
                val path: ShapePath?
                if (text == layoutText) {
                    val currentLayout = layoutState.value as PointerOffsetState?
                    if (currentLayout != null) {
                        val lines = currentLayout.lineLayout
                        // A null result means the range does not fall within the laid-out text, so
                        // no path is built.
                        val clipped = LinkLayoutScope.clipRange(range, currentLayout)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            path = currentLayout.pathBetween(start, end)
                            val startBounds = currentLayout.boundsAt(start)
                            val last = end - 1
                            val endBounds = currentLayout.boundsAt(last)
                            val left = if (lines.lineIndexOf(start) == lines.lineIndexOf(last)) Math.min(endBounds.left, startBounds.left) else 0.0f
                            val top = startBounds.top
                            val packedLeft = left.toRawBits().toLong()
                            // Packs (left, top) into one long and flips both sign bits to translate by (-left, -top).
                            path.translate(((top.toRawBits().toLong() and 0xffffffffL) or (packedLeft shl 32)) xor -0x7fffffff80000000L)
                        } else {
                            path = null
                        }
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
                if (path != null) {
                    shape = PathShape(path)
                }
                if (shape != null) {
                    val layerScopeImpl = layerScope as LayerScopeImpl
                    layerScopeImpl.setShape(shape)
                    layerScopeImpl.setClip(true)
                }
                Unit
            }
            // Colours the header views from the typed array. Indexes 3 and 2 give the text colour
            // lists, index 7 gives the link colour list, and index 1 gives the divider colour.
            27 -> {
                val holder = receiver as HeaderViewHolder
                val context = argument as Context
                val array = input as TypedArray
                holder.titleText.setTextColor(array.getColorStateList(3))
                holder.labelText.setTextColor(array.getColorStateList(2))
                holder.secondaryLabelText.setTextColor(array.getColorStateList(2))
                val divider: View = holder.divider
                divider.setBackgroundColor(
                    array.getColor(
                        1,
                        AppUtils.resolveColorAttr(
                            context,
                            R.attr.aboutLibrariesDescriptionDivider,
                            context.getColor(R.color.about_libraries_dividerLight_openSource)
                        )
                    )
                )
                holder.firstLinkText.setTextColor(array.getColorStateList(7))
                holder.secondLinkText.setTextColor(array.getColorStateList(7))
                holder.thirdLinkText.setTextColor(array.getColorStateList(7))
                Unit
            }
            // Colours a library card from the typed array. Index 0 gives the card background, 6
            // the name, 5 the other texts, and 4 both dividers, each with a theme-resolved default
            // colour.
            28 -> {
                val holder = receiver as LibraryViewHolder
                val context = argument as Context
                val array = input as TypedArray
                val card: MaterialCardView = holder.card
                card.setCardBackgroundColor(
                    array.getColor(
                        0,
                        AppUtils.resolveColorAttr(
                            context,
                            R.attr.aboutLibrariesCardBackground,
                            context.getColor(R.color.about_libraries_card)
                        )
                    )
                )
                // Copies the card's ripple colour into the holder after the background has been
                // set, so the holder keeps the colour the card currently reports.
                holder.rippleColor = holder.card.rippleColor
                holder.nameText.setTextColor(array.getColorStateList(6))
                holder.creatorText.setTextColor(array.getColorStateList(5))
                holder.creatorDivider.setBackgroundColor(
                    array.getColor(
                        4,
                        AppUtils.resolveColorAttr(
                            context,
                            R.attr.aboutLibrariesOpenSourceDivider,
                            context.getColor(R.color.about_libraries_dividerLight_openSource)
                        )
                    )
                )
                holder.descriptionText.setTextColor(array.getColorStateList(5))
                holder.versionDivider.setBackgroundColor(
                    array.getColor(
                        4,
                        AppUtils.resolveColorAttr(
                            context,
                            R.attr.aboutLibrariesOpenSourceDivider,
                            context.getColor(R.color.about_libraries_dividerLight_openSource)
                        )
                    )
                )
                holder.versionText.setTextColor(array.getColorStateList(5))
                holder.licenseText.setTextColor(array.getColorStateList(5))
                Unit
            }
            else -> Track.sendEvent(
                receiver as OnboardingTracking.Track,
                argument as TrackingAction,
                input as Map<*, *>
            )
        }
    }
}
