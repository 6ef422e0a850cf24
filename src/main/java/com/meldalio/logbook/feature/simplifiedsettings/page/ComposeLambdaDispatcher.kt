/*
 * Implements a two-argument function object whose behaviour is picked by an integer kind fixed at
 * construction, so one class can stand in for many different callbacks. Each call casts the
 * captured target and both arguments to the types that kind expects. It then either forwards them
 * to a rendering or event function, or runs an inline body. Inline bodies build layout nodes
 * through a Composer, compute sheet anchors, record drag amounts, register observers, or notify
 * the entries of a changed set and the pending awaiters. Because kind and target are fixed fields,
 * a given instance always takes the same branch.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.l3_2
import app.hoverable.i1_2
import com.meldalio.android.companion.R
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.device.and.controller.ControllerLambdaDispatcher
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationDestinationProvider
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel
import com.meldalio.logbook.feature.testsection.enabledfeatures.renderPreviewContent
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewModel
import com.meldalio.logbook.feature.testsection.mdiam.renderMdiamView
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel
import com.meldalio.logbook.feature.testsection.monitoring.logs.invokePreviewContent
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.integration.blockingscreen.ActionOnBlockingResolved
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LoadingFooterViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.internal.collectUnsignedCheckpoint
import com.meldalio.ui.base.component.MeldaLioSnackbarData
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.renderMeldaLioSnackbar
import com.meldalio.ui.base.component.renderMeldaLioTopAppBar
import com.meldalio.ui.components.calendar.CalendarView
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.renderAlertDialog
import com.meldalio.ui.components.dialog.alert.compose.renderComposeAlertDialog
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.compose.renderToolbarView
import app.flow.d2_2
import app.picker.a7_2
import app.picker.d0_2
import app.picker.d_2
import app.picker.f4_2
import app.picker.f7_2
import app.picker.g0_2
import app.picker.g7_2
import app.picker.k5_2
import app.picker.l5
import app.picker.q6_2
import app.ui.compose.i_2
import app.ui.compose.w0_2
import app.ui.compose.y0_2
import h0.h2_2
import h0.o_2
import h0.p2_2
import h0.t2_2
import h0.v_2
import h0.w2_2
import app.dispatch6.c1_2
import app.dispatch6.c2_2
import app.dispatch6.g1_2
import app.dispatch6.k
import app.dispatch6.m2_2
import app.dispatch6.r_2
import app.dispatch6.z0_2
import java.time.LocalDate
import jy.e0_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import q2.s_2
import q4.f_2
import u2.b0_2
import ui.jello2.l_2
import w.n0_2
import w.u0_2
import w2.h_2
import z.t0_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics

// Runs the body of one of several captured lambdas, selected by [kind].
class ComposeLambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The given kind is ignored; this always renders the captured content.
    constructor(content: f4_2, ignoredKind: Int) : this(content as Any, 21)

    /**
     * Every branch casts without checking, so a target or argument of the wrong type for the kind
     * throws ClassCastException. Composable branches take the Composer as the first argument and
     * the changed bit flags as the second. Kinds above 28 or below 0 fall through to the final
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        // Kinds 0 to 5 forward a screen state to a top-level composable, passing the Composer and
        // changed flags through unchanged.
        0 -> renderInsulinTherapyPageContent(target as InsulinTherapyPageViewModel.State, arg0 as Composer, arg1 as Int)
        1 -> renderPillsPageContent(target as PillsPageViewModel.State, arg0 as Composer, arg1 as Int)
        2 -> invokePreviewContentBody(target as UnitsPageViewModel.State, arg0 as Composer, arg1 as Int)
        3 -> renderPreviewContent(target as EnabledFeaturesSearchViewModel.State, arg0 as Composer, arg1 as Int)
        4 -> renderMdiamView(target as MdiamViewModel.State, arg0 as Composer, arg1 as Int)
        5 -> invokePreviewContent(target as MonitoringLogsViewModel.State, arg0 as Composer, arg1 as Int)
        // Event kinds 6, 7 and 12 call a method on the captured view or activity with the two
        // arguments in order and return its result.
        6 -> (target as LogbookIntensitySliderView).onIntensityChanged(arg0 as Int, arg1 as Boolean)
        7 -> (target as BlockingScreenActivity).handleBlockingResolved(arg0 as Boolean, arg1 as ActionOnBlockingResolved)
        8 -> (target as LoadingFooterViewHolder.LoadingFooterComposeView).renderContent(arg0 as Composer, arg1 as Int)
        9 -> (target as OfflineBannerViewHolder.OfflineBannerComposeView).renderContent(arg0 as Composer, arg1 as Int)
        // Kinds 10, 11, 13, 14 and 15 render a data object through a shared UI component function.
        10 -> renderMeldaLioSnackbar(target as MeldaLioSnackbarData, arg0 as Composer, arg1 as Int)
        11 -> renderMeldaLioTopAppBar(target as MeldaLioTopAppBarType, arg0 as Composer, arg1 as Int)
        12 -> (target as CalendarView).dispatchDaySelected(arg0 as LocalDate, arg1 as Boolean)
        13 -> renderComposeAlertDialog(target as ComposeAlertDialogData, arg0 as Composer, arg1 as Int)
        14 -> renderAlertDialog(target as AlertDialogData, arg0 as Composer, arg1 as Int)
        15 -> renderToolbarView(target as ToolbarData, arg0 as Composer, arg1 as Int)
        16 -> {
            // Kind 16 calls a() on the change and then stores the drag amount in the shared
            // FloatRef, so code holding the same Ref reads it after the callback returns. Only the
            // last amount is kept: calls with 3.0 and then -1.5 leave -1.5.
            val floatRef = target as Ref.FloatRef
            val change = arg0 as s_2
            val dragAmount = arg1 as Float
            change.a()
            floatRef.element = dragAmount
            Unit
        }
        17 -> {
            // Kind 17 ignores arg0 and passes d0_2, built from the state and offset, to e0_2.C
            // with the state's coroutine scope.
            val state = target as g0_2
            val offset = arg1 as d2.b_2
            e0_2.C(state.coroutineScope, null, null, d0_2(state, offset, null, 0), 3)
            Unit
        }
        // Kind 18 ignores both arguments and returns the captured object itself.
        18 -> target as t0_2
        19 -> {
            val dialogHolder = target as l3_2
            val composer = arg0 as Composer
            val changed = arg1 as Int
            val composerImpl = composer as Composer
            // With changed = 6 the low two bits are 2, so the first flag is false and the composer
            // may skip the group; any other low-bit value makes this body run.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val dialogLabel = i_2.l(composer, R.string.m3c_dialog)
                val modifier = w2_2.n(dialogHolder.c as Modifier, d_2.a, 0.0f, d_2.b, 0.0f, 10)
                val emptyModifier = Modifier
                val labelChanged = composerImpl.changed(dialogLabel)
                // The semantics lambda is remembered across recompositions and rebuilt only when
                // the dialog label changed or the slot still holds k.a, so a stable label reuses
                // one instance.
                var semanticsBlock = composerImpl.rememberedValue()
                if (labelChanged || semanticsBlock === k.a) {
                    semanticsBlock = ControllerLambdaDispatcher(dialogLabel, 20)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                val boxModifier = modifier.then(emptyModifier.semantics(false, semanticsBlock as kotlin.jvm.functions.Function1))
                val measurePolicy = v_2.d(Alignment.TopStart, true)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = f_2.O(composer, boxModifier)
                val nodeFactory = h_2.b
                // startReusableNode must be matched by the endNode call below. The node is created
                // only while inserting and reused otherwise, and the measure policy, locals, key
                // hash and modifier are applied before the children run.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                r_2.w(composer, measurePolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                val setCompositeKeyHash = h_2.g
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash is not set again on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(composer, materializedModifier, h_2.d)
                (dialogHolder.e as ComposableLambda).invoke(composer, 0)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val rowHolder = target as l5
            val composer = arg0 as Composer
            val changed = arg1 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 20 builds a full-width node: w2_2.c with fraction 1.0, then h2_2.z with
                // rowHolder.e, then w2_2.b with k5_2.a. Its children are placed by the k5_2.b
                // arrangement and centred vertically.
                val modifier = o0.c_2.b(w2_2.b(h2_2.z(w2_2.c(Modifier, 1.0f), rowHolder.e), 0.0f, k5_2.a, 1))
                val arrangement = o_2.g(k5_2.b)
                val alignment = Alignment.CenterVertically
                val rowContent = rowHolder.f
                val measurePolicy = p2_2.a(arrangement, alignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = f_2.O(composer, modifier)
                val nodeFactory = h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                r_2.w(composer, measurePolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                val setCompositeKeyHash = h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(composer, materializedModifier, h_2.d)
                // The row content receives t2_2.a as its scope and changed flags 6.
                rowContent.invoke(t2_2.a, composer, 6)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            (target as f4_2).Content(arg0 as Composer, r_2.x(1))
            Unit
        }
        22 -> {
            val sheetState = target as f7_2
            val layoutSize = arg0 as l_2
            // Kind 22 derives sheet anchors. Hidden sits at the full height taken from arg1, and
            // the layout height is the low 32 bits of layoutSize.a.
            val maxHeight = u3.a_2.h((arg1 as u3.a_2).a).toFloat()
            val anchors = LinkedHashMap<g7_2, Float>()
            var initialValue = g7_2.Hidden
            anchors[g7_2.Hidden] = maxHeight
            // PartiallyExpanded is added only when the content is taller than half the available
            // height and sheetState.a is false. For example, max 1000 and layout 800 give Hidden
            // 1000, PartiallyExpanded 500 and Expanded 200.
            if ((layoutSize.a and 0xffffffffL).toInt() > maxHeight / 2 && !sheetState.a) {
                anchors[g7_2.PartiallyExpanded] = maxHeight / 2.0f
            }
            val layoutHeight = (layoutSize.a and 0xffffffffL).toInt()
            // A zero layout height leaves out Expanded. The offset is clamped at 0, so content
            // taller than the available height gets Expanded at 0.
            if (layoutHeight != 0) {
                anchors[g7_2.Expanded] = maxOf(0.0f, maxHeight - layoutHeight)
            }
            val draggableAnchors = w0_2(anchors)
            // The initial value follows the current sheet value by ordinal. Ordinal 0 keeps
            // Hidden, and 1 becomes Expanded if that anchor exists. Ordinal 2 prefers
            // PartiallyExpanded, then Expanded, and otherwise keeps Hidden.
            when (((sheetState.d as e1.o_2).h.value as g7_2).ordinal) {
                0 -> {}
                1 -> if (anchors.containsKey(g7_2.Expanded)) {
                    initialValue = g7_2.Expanded
                }
                2 -> if (anchors.containsKey(g7_2.PartiallyExpanded)) {
                    initialValue = g7_2.PartiallyExpanded
                } else if (anchors.containsKey(g7_2.Expanded)) {
                    initialValue = g7_2.Expanded
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Returns the anchors together with the chosen initial value as a Pair.
            Pair(draggableAnchors, initialValue)
        }
        23 -> {
            val indicator = target as y0_2
            val composer = arg0 as Composer
            val changed = arg1 as Int
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Kind 23 emits one element through v_2.a, whose modifier chains b0_2.i with the
                // tag indicatorRipple, a7_2.a and the captured indicator through i1_2.a.
                v_2.a(
                    i1_2.a(
                        b2.o_2.a(b0_2.i(Modifier, "indicatorRipple"), a7_2.a(g1.g0_2.c, composer)),
                        indicator,
                        q6_2.b(0.0f, 7, 0L, false)
                    ),
                    composer,
                    0
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Kinds 24 to 26 forward to non-UI helpers and return whatever those helpers return.
        24 -> IgnoreBatteryOptimizationDestinationProvider.resolveDestinationIntent(target as Intent, arg0 as Context, arg1 as EmptyDestinationArgs)
        25 -> SpringTextStyle.applyAttribute(target as TextView, arg0 as Int, arg1 as TypedArray)
        26 -> collectUnsignedCheckpoint(target as ArrayList<RecordedCheckpoint>, arg0 as RecordedCheckpoint, arg1 as InspectionContext)
        27 -> {
            // Kind 27 ignores arg0 and dispatches on the runtime type of arg1. The three checks
            // are independent, so an object matching several types goes through each branch in
            // order.
            val holder = target as r1.j
            if (arg1 is h1.h_2) {
                var observers = holder.h
                // The h1.h_2 collection is created the first time one is seen and stays on the
                // holder for later calls.
                if (observers == null) {
                    u0_2.a
                    observers = n0_2()
                    holder.h = observers
                }
                observers.j(arg1)
                holder.f.b(arg1)
            }
            if (arg1 is m2_2) {
                holder.e(arg1)
            }
            if (arg1 is c2_2) {
                arg1.e()
            }
            Unit
        }
        28 -> {
            val movableContent = target as z0_2<Any?>
            val composer = arg0 as Composer
            val changed = arg1 as Int
            val composerImpl = composer as Composer
            // Kind 28 passes the movable content to W with the current composition locals, and
            // skips under the same changed-flag rule as the other composable branches.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                composerImpl.W(movableContent, composerImpl.currentCompositionLocalMap, null, false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Every kind not matched above lands here. arg0 must be the set of changed objects,
            // and arg1 is unused.
            val owner = target as g1_2
            val changedSet = arg0 as Set<Any?>
            // Both scans run while holding owner.b, so code that synchronises on the same object
            // cannot run between them.
            synchronized(owner.b) {
                val observed = owner.c
                val onChanged = c1_2(changedSet, owner)
                // Elements live in b and one control byte per slot in a, packed eight to a Long;
                // lastIndex = size - 2 leaves the final metadata word out of the scan.
                val elements = observed.b
                val metadata = observed.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // A group of eight slots that is not entirely empty or deleted
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slotCount is 8 for every group before the last and 7 for the last
                            // one. At index == lastIndex the inverted difference is -1, and
                            // shifting it down by 31 gives 1.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                // A control byte below 128 has its high bit clear and marks an
                                // occupied slot. Each slot's byte is read from the low end before
                                // the word shifts right by eight.
                                if ((slot and 0xffL) < 128L) {
                                    // An element's position is the group index times eight plus
                                    // the offset, so group 2, offset 3 reads elements[19].
                                    onChanged.invoke(elements[(index shl 3) + offset])
                                }
                                slot = slot shr 8
                            }
                            // A group shorter than eight is the last one, so the scan stops there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                // The same scan over owner.e calls h(Unit) on each awaiter entry, after every
                // element of owner.c has been passed to onChanged.
                val awaiters = owner.e
                val awaiterElements = awaiters.b
                val awaiterMetadata = awaiters.a
                val awaiterLastIndex = awaiterMetadata.size - 2
                if (awaiterLastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = awaiterMetadata[index]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((index - awaiterLastIndex).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    (awaiterElements[(index shl 3) + offset] as ly.b0_2).h(Unit)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == awaiterLastIndex) {
                            break
                        }
                        index++
                    }
                }
                // owner.e.b() runs only after all awaiters have been handed Unit, and still inside
                // the lock.
                owner.e.b()
            }
            Unit
        }
    }
}
