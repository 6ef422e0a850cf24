/*
 * Dispatches a two-argument call to one of twenty-nine or more behaviours chosen by an integer id,
 * with a value captured at construction. Most ids forward `captured`, `p1` and `p2` straight to a
 * composable or a view callback, casting each to the type that callee expects. Others run inline:
 * emitting layout nodes through the `Composer`, computing bottom-sheet anchors, routing values by
 * type, and scanning packed hash-set metadata under a lock to notify waiting channels. A handler
 * holds no state besides `captured` and `id`, so one instance can be invoked repeatedly.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.l3_2
import androidx.compose.ui.materialize

import app.compose.h1_2

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.companion.R
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.imageloader.compose.IndexedLambda
import com.meldalio.logbook.feature.ignorebatteryoptimization.di.IgnoreBatteryOptimizationDestinationProvider
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewModel
import com.meldalio.logbook.feature.testsection.enabledfeatures.recomposeEnabledFeaturesSearchView
import com.meldalio.logbook.feature.testsection.mdiam.MdiamViewModel
import com.meldalio.logbook.feature.testsection.mdiam.recomposeMdiamView
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsViewModel
import com.meldalio.logbook.feature.testsection.monitoring.logs.recomposeMonitoringLogsView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.integration.blockingscreen.ActionOnBlockingResolved
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import com.meldalio.logbook.ui.component.logentrylist.viewholder.LoadingFooterViewHolder
import com.meldalio.logbook.ui.component.logentrylist.viewholder.OfflineBannerViewHolder
import com.meldalio.resources.styles.text.SpringTextStyle
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.internal.collectRecordedCheckpoint
import com.meldalio.ui.base.component.MeldaLioSnackbarData
import com.meldalio.ui.base.component.MeldaLioTopAppBarType
import com.meldalio.ui.base.component.recomposeMeldaLioSnackbar
import com.meldalio.ui.base.component.recomposeMeldaLioTopAppBar
import com.meldalio.ui.components.calendar.CalendarView
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.ComposeAlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.recomposeAlertDialog
import com.meldalio.ui.components.dialog.alert.compose.recomposeComposeAlertDialog
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.compose.recomposeToolbarView

import app.feature.support.e0_2
import app.feature.support.e7
import app.feature.support.g4_2
import app.feature.support.h0_2
import app.feature.support.k5_2
import app.feature.support.l5
import app.feature.support.p6_2
import app.feature.support.z6_2

import ui.compose.tooltip.i_2
import ui.compose.tooltip.w0_2


import g1.g0_2

import h0.g2_2
import h0.o2_2
import h0.o_2
import h0.s2_2
import h0.v2_2
import h0.v_2

import h1.c1_2
import h1.c2_2
import h1.g1_2
import h1.m2_2
import h1.r2_2
import h1.r_2
import h1.z0_2

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.f0_2

import q2.s_2

import u2.b0_2

import u3.l_2

import w.n0_2

import w2.h_2

import z.t0_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics

/**
 * Two-argument function whose body is selected by [id]; [captured] holds the value that body works on.
 */
class CollectingItemHandler(@JvmField val captured: Any?, @JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The second argument is discarded and `id` is always 20, so an instance built this way always
     * runs the branch that calls `g4_2.Content` on `content`.
     */
    constructor(content: g4_2, ignoredId: Int) : this(content as Any?, 20)

    /**
     * Each branch casts `captured`, `p1` and `p2` unchecked, so an id paired with the wrong
     * captured type throws `ClassCastException`. Composable branches take `p1` as the `Composer`
     * and `p2` as its changed-flags `Int`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> recomposePillsPageContent(captured as PillsPageViewModel.State, p1 as Composer, p2 as Int)
        1 -> recomposeUnitsPageContent(captured as UnitsPageViewModel.State, p1 as Composer, p2 as Int)
        2 -> recomposeEnabledFeaturesSearchView(
            captured as EnabledFeaturesSearchViewModel.State,
            p1 as Composer,
            p2 as Int
        )
        3 -> recomposeMdiamView(captured as MdiamViewModel.State, p1 as Composer, p2 as Int)
        4 -> recomposeMonitoringLogsView(captured as MonitoringLogsViewModel.State, p1 as Composer, p2 as Int)
        5 -> LogbookIntensitySliderView.onSliderValueChanged(
            captured as LogbookIntensitySliderView,
            p1 as Int,
            p2 as Boolean
        )
        6 -> BlockingScreenActivity.onBlockingResolved(
            captured as BlockingScreenActivity,
            p1 as Boolean,
            p2 as ActionOnBlockingResolved
        )
        7 -> LoadingFooterViewHolder.LoadingFooterComposeView.recomposeContent(
            captured as LoadingFooterViewHolder.LoadingFooterComposeView,
            p1 as Composer,
            p2 as Int
        )
        8 -> OfflineBannerViewHolder.OfflineBannerComposeView.recomposeContent(
            captured as OfflineBannerViewHolder.OfflineBannerComposeView,
            p1 as Composer,
            p2 as Int
        )
        9 -> recomposeMeldaLioSnackbar(captured as MeldaLioSnackbarData, p1 as Composer, p2 as Int)
        10 -> recomposeMeldaLioTopAppBar(captured as MeldaLioTopAppBarType, p1 as Composer, p2 as Int)
        11 -> CalendarView.onDateClicked(captured as CalendarView, p1 as LocalDate, p2 as Boolean)
        12 -> recomposeComposeAlertDialog(captured as ComposeAlertDialogData, p1 as Composer, p2 as Int)
        13 -> recomposeAlertDialog(captured as AlertDialogData, p1 as Composer, p2 as Int)
        14 -> recomposeToolbarView(captured as ToolbarData, p1 as Composer, p2 as Int)
        15 -> {
            val valueRef = captured as f0_2
            val change = p1 as s_2
            val value = p2 as Float
            // `change.a()` runs before the new float is stored in `valueRef.a`; the result is
            // always `Unit`.
            change.a()
            valueRef.a = value
            Unit
        }
        16 -> {
            // `p1` is not read. The captured state's `coroutineScope` and a new `e0_2` built from
            // the state and the offset are passed to `hy.f0_2.C`.
            val state = captured as h0_2
            val offset = p2 as d2.b_2
            hy.f0_2.C(state.coroutineScope, null, null, e0_2(state, offset, null, 0), 3)
            Unit
        }
        // Returns the captured value as `t0_2`; both arguments are ignored.
        17 -> captured as t0_2
        18 -> {
            val holder = captured as l3_2
            val composer = p1 as Composer
            val changed = p2 as Int
            // The body is skipped only when `composer.shouldExecute` refuses. For example,
            // `changed = 2` gives `shouldExecute = false` and `forceFlag = 0`, while `changed = 3`
            // gives `true` and `1`.
            val shouldExecute = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldExecute, forceFlag)) {
                val paneTitle = i_2.l(composer, R.string.m3c_dialog)
                // Padding is applied to `holder.c` before the semantics modifier is appended, so
                // the pane title covers the padded area.
                val modifier = v2_2.n(holder.c as Modifier, d1.d_2.a, 0.0f, d1.d_2.b, 0.0f, 10)
                val baseModifier = Modifier
                val titleChanged = impl.changed(paneTitle)
                var titleProperties = impl.rememberedValue()
                // The title lambda is rebuilt and stored with M0 only when g reports a new title
                // or k0 yields Composer.Empty. Otherwise the stored one is reused.
                if (titleChanged || titleProperties === Composer.Empty) {
                    // Reusing the remembered lambda keeps the semantics modifier stable across
                    // recompositions with the same title.
                    titleProperties = IndexedLambda(paneTitle, 19)
                    impl.updateRememberedValue(titleProperties)
                }
                // The first argument of `semantics` is `false`, so descendants' semantics are not
                // merged into this node.
                val titledModifier = modifier.then(baseModifier.semantics(false, titleProperties as kotlin.jvm.functions.Function1))
                val measurePolicy = v_2.d(Alignment.TopStart, true)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(titledModifier)
                val nodeConstructor = h_2.b
                // Node emission order matters: start the node, then create it (first composition)
                // or reuse it, then set the measure policy, locals, key hash and modifier, then
                // compose children, then `endNode`.
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, measurePolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                val setCompositeKeyHash = h_2.g
                // The key hash is written when the node is new or when the remembered value
                // differs from the current `compoundKeyHash`; otherwise the write is skipped.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    s0_2.z(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(composer, materializedModifier, h_2.d)
                (holder.e as ComposableLambda).invoke(composer, 0)
                // Closes the node opened above; it must pair with the create-or-reuse step or the
                // composer's group structure breaks.
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val holder = captured as l5
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldExecute = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            // Same skip rule as branch 18, with a horizontal arrangement and vertical centering.
            if (impl.shouldExecute(shouldExecute, forceFlag)) {
                val modifier = o0.c_2.b(v2_2.b(g2_2.z(v2_2.c(Modifier, 1.0f), holder.e), 0.0f, k5_2.a, 1))
                val arrangement = o_2.g(k5_2.b)
                val alignment = Alignment.CenterVertically
                val content = holder.f
                // The flag value 54 is passed through unchanged to `o2_2.a`.
                val measurePolicy = o2_2.a(arrangement, alignment, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeConstructor = h_2.b
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, measurePolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                val setCompositeKeyHash = h_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    s0_2.z(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(composer, materializedModifier, h_2.d)
                // Children are composed after all node properties are set, with `s2_2.a` as the
                // receiver and flags 6.
                content.invoke(s2_2.a, composer, 6)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val content = captured as g4_2
            val composer = p1 as Composer
            // `p2` is ignored; the changed flags always come from `r_2.x(1)`.
            content.Content(composer, r_2.x(1))
            Unit
        }
        21 -> {
            val sheet = captured as bz.f_2
            val layoutSize = p1 as l_2
            // `fullHeight` is unpacked from `p2`, and the content height is the low 32 bits of
            // `layoutSize.a`.
            val fullHeight = u3.a_2.h((p2 as u3.a_2).a)
            val anchors = LinkedHashMap<e7, Float>()
            var target = e7.Hidden
            // `Hidden` is always anchored at `fullHeight`. `PartiallyExpanded` is added at half
            // height only when the content is taller than half and `sheet.b` is false. `Expanded`
            // is added only for a non-zero content height.
            anchors[target] = fullHeight
            if ((layoutSize.a and 0xffffffffL).toInt() > fullHeight / 2 && !sheet.b) {
                anchors[e7.PartiallyExpanded] = fullHeight / 2.0f
            }
            val contentHeight = (layoutSize.a and 0xffffffffL).toInt()
            if (contentHeight != 0) {
                // Clamping keeps the anchor on screen. With fullHeight 2000 and content 1500,
                // anchors are Hidden 2000, PartiallyExpanded 1000 and Expanded 500. With content
                // 3000, Expanded becomes max(0, -1000) = 0.
                anchors[e7.Expanded] = Math.max(0.0f, fullHeight - contentHeight)
            }
            val draggableAnchors = w0_2(anchors)
            // Keep the current sheet value where it still has an anchor, else fall back.
            when (((sheet.d as e1.o_2).h.value as e7).ordinal) {
                // Ordinal 0 keeps `Hidden`. Ordinal 1 moves to `Expanded` only if anchored.
                // Ordinal 2 prefers `PartiallyExpanded`, then `Expanded`, and otherwise stays
                // `Hidden`.
                0 -> Unit
                1 -> {
                    if (anchors.containsKey(e7.Expanded)) {
                        target = e7.Expanded
                    }
                }
                2 -> {
                    if (anchors.containsKey(e7.PartiallyExpanded)) {
                        target = e7.PartiallyExpanded
                    } else if (anchors.containsKey(e7.Expanded)) {
                        target = e7.Expanded
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Returns the anchors together with the target value to settle on.
            Pair(draggableAnchors, target)
        }
        22 -> {
            val indicator = captured as e1.y0_2
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldExecute = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldExecute, forceFlag)) {
                // The ripple modifier is built from a modifier tagged "indicatorRipple", then
                // passed with `indicator` and a `p6_2.b` value to `h1_2.a`. The result is emitted
                // through `v_2.a` with flags 0.
                v_2.a(
                    h1_2.a(
                        b2.o_2.a(b0_2.i(Modifier, "indicatorRipple"), z6_2.a(g0_2.c, composer)),
                        indicator,
                        p6_2.b(0.0f, 7, 0L, false)
                    ),
                    composer,
                    0
                )
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        23 -> IgnoreBatteryOptimizationDestinationProvider.createIntent(
            captured as Intent,
            p1 as Context,
            p2 as EmptyDestinationArgs
        )
        24 -> SpringTextStyle.applyStyleAttributes(captured as TextView, p1 as Int, p2 as TypedArray)
        25 -> collectRecordedCheckpoint(
            captured as ArrayList<RecordedCheckpoint>,
            p1 as RecordedCheckpoint,
            p2 as InspectionContext
        )
        26 -> {
            val scope = captured as r1.j
            // `p1` is ignored. The three type checks are independent, so a value matching several
            // types goes through each matching step in order.
            if (p2 is h1.h_2) {
                var observers = scope.h
                // The observer collection is created lazily on the first `h1.h_2` value and kept
                // in `scope.h` for later calls.
                if (observers == null) {
                    observers = n0_2()
                    scope.h = observers
                }
                observers.j(p2)
                scope.f.b(p2)
            }
            if (p2 is m2_2) {
                scope.e(p2)
            }
            if (p2 is c2_2) {
                p2.e()
            }
            Unit
        }
        27 -> {
            val content = captured as z0_2<Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldExecute = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldExecute, forceFlag)) {
                // Composition locals are read from the composer just before `W` is called, so
                // `content` sees the current locals.
                impl.W(content, impl.currentCompositionLocalMap, null, false)
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        28 -> {
            val manager = captured as g1_2
            val changedSet = p1 as Set<Any?>
            // Both scans and the final `manager.e.b()` run while holding the lock on `manager.b`.
            synchronized(manager.b) {
                val tracked = manager.c
                // One action, built from the changed set and the manager, is reused for every
                // tracked element.
                val action = c1_2(changedSet, manager)
                // Visit every occupied slot of the tracked set, eight metadata bytes per group.
                val trackedElements = tracked.b
                val trackedMetadata = tracked.a
                // Metadata holds one `Long` per group of eight control bytes. Stopping at `size -
                // 2` means a metadata array of size 1 or less yields -1, and nothing is scanned.
                val lastTrackedGroup = trackedMetadata.size - 2
                if (lastTrackedGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = trackedMetadata[group]
                        // A group is skipped when every byte has its top bit set and its lowest
                        // bit clear. In that case no byte in the group marks a stored element.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Yields 8 for every group before the last and 7 for the last group.
                            // For example, group 1 with last group 1 gives `(0).inv() ushr 31 =
                            // 1`, so 7.
                            val slotCount = 8 - ((group - lastTrackedGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A control byte below 0x80 marks a stored element at index `group
                                // * 8 + slot`; group 2, slot 3 reads element 19.
                                if ((word and 0xffL) < 0x80L) {
                                    action.invoke(trackedElements[(group shl 3) + slot])
                                }
                                // Shifting by 8 bits brings the next slot's control byte into the
                                // low byte.
                                word = word shr 8
                            }
                            // Fewer than eight slots only happens on the last group, so the scan
                            // ends there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastTrackedGroup) {
                            break
                        }
                        group++
                    }
                }
                // Notify every pending channel, then forget them.
                val pending = manager.e
                val pendingElements = pending.b
                val pendingMetadata = pending.a
                val lastPendingGroup = pendingMetadata.size - 2
                if (lastPendingGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = pendingMetadata[group]
                        // Same group filter and slot arithmetic as the tracked-set scan above.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - lastPendingGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 0x80L) {
                                    (pendingElements[(group shl 3) + slot] as CoroutineScope).e(Unit)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastPendingGroup) {
                            break
                        }
                        group++
                    }
                }
                // Runs after every pending element has received `Unit`, while the lock is still
                // held.
                manager.e.b()
            }
            Unit
        }
        else -> {
            // Reached for any id outside 0–28, including negative ids.
            val holder = captured as r2_2
            val changedSet = p1 as Set<Any?>
            var channel: CoroutineScope? = null
            synchronized(holder.b) {
                val observed = holder.e
                // With no observed set, a single `ku.s_2.t0` test between the changed set and
                // `holder.c` decides whether to notify.
                if (observed == null) {
                    if (ku.s_2.t0(changedSet, holder.c)) {
                        channel = holder.g
                    }
                } else {
                    // Stop at the first observed element that is part of the changed set.
                    val elements = observed.b
                    val metadata = observed.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        groups@ while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // The element must be stored (control byte below 0x80) and
                                    // also present in the changed set.
                                    if ((word and 0xffL) < 0x80L && changedSet.contains(elements[(group shl 3) + slot])) {
                                        channel = holder.g
                                        break@groups
                                    }
                                    word = word shr 8
                                }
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
                }
            }
            // The channel is picked under the lock but sent `Unit` only after the lock on
            // `holder.b` is released. At most one send happens, and none if nothing matched.
            channel?.e(Unit)
            Unit
        }
    }
}
