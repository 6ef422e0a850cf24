/*
 * Wraps many different two-argument callbacks in one Function2 type. Each instance stores an
 * integer selector and two captured values. invoke dispatches on the selector, casts the captured
 * values and the two call arguments to the types that branch expects, then runs that branch's
 * body. Most branches are Compose content bodies that take a Composer and a changed-bits Int, and
 * they either skip or emit in a fixed start, create-or-reuse, update, content, end order. The
 * other branches forward to helpers in navigation, dialog, toolbar, scaffold, balloon and
 * signature-check code and return whatever those return. If the selector and the stored or passed
 * types disagree, the first failing cast throws.
 */
package com.meldalio.logbook.features.editentry

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.l3_2
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.device.and.controller.MacAddressFilter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationProgressLambda
import com.meldalio.logbook.feature.pen.generic.ui.fixpenentry.FixPenEntryFragment
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.pen.navigation.PenMainArgs
import com.meldalio.logbook.integration.pen.navigation.PenUiCoordinator
import com.meldalio.safety.SafetyIdentifier
import com.meldalio.safety.freight.InspectionContext
import com.meldalio.safety.freight.RecordedCheckpoint
import com.meldalio.safety.freight.internal.CheckSignaturesAfterInspectionKt
import com.meldalio.ui.base.component.MeldaLioScaffoldKt
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.compose.ToolbarViewContentKt
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt
import com.skydoves.balloon.Balloon
import app.compose3.y_2
import androidx.compose.ui.Modifier
import app.flow.d2_2
import app.flow.w2_2
import app.picker.a7_2
import app.picker.ab_2
import app.picker.c5_2
import app.picker.ca_2
import app.picker.db_2
import app.picker.g2_2
import app.picker.i1_2
import app.picker.j8_2
import app.picker.k2_2
import app.picker.l5
import app.picker.p3_2
import app.picker.p5_2
import app.picker.qb_2
import app.picker.r9_2
import app.picker.s9_2
import app.picker.u6_2
import app.picker.y9_2
import app.picker.z5
import app.ui.compose.l1_2
import g1.g0_2
import g1.x0_2
import g1.y0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import h0.p2_2
import h0.r2_2
import h0.t2_2
import app.dispatch6.a3_2
import app.dispatch6.j1_2
import app.dispatch6.r_2
import app.dispatch6.x1_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.j0_2
import u2.b0_2
import u2.e1_2
import u2.v0_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.semantics.semantics

/**
 * Two captured values bound to a two-argument callback; [selector] picks the body that runs.
 */
class BoundFunction2Adapter(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each selector from 0 to 28 appears exactly once, so the order of the branches doesn't
     * matter. Any other value, negative or above 28, goes to the else branch. Branches that only
     * cause effects return Unit. Branches 0 to 8 (except 7's siblings that skip) and else return
     * the forwarded call's result unchanged, so callers get either Unit or that value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        10 -> {
            val target = first as d0.r_2
            val ref = second as Ref.FloatRef
            val current = p1 as Float
            // target.a gets both floats while ref.element still holds the value from the previous
            // call. The store below happens only after that call returns.
            target.a(current, p2 as Float)
            // Only p1 is kept. For example, a call with (3.5, 7.0) leaves ref.element at 3.5, and
            // the 7.0 is passed to target.a but not stored.
            ref.element = current
            Unit
        }
        11 -> {
            val offset = first as Ref.FloatRef
            val interpolator = second as w2_2
            val delta = p1 as Float
            p2 as Float
            val previous = offset.element
            // Only the gap from the stored value goes through interpolator.a, and the result is
            // added back onto previous. For example, previous 2.0 and delta 5.0 give a gap of 3.0.
            // If interpolator.a returns 1.5, offset.element becomes 3.5.
            offset.element = interpolator.a(delta - previous) + previous
            Unit
        }
        12 -> {
            val padding = first as PaddingValues
            val content = second as ComposableLambda
            val view = p1 as Composer
            val changed = p2 as Int
            val composerImpl = view as Composer
            // Only the low two bits decide parametersChanged. changed = 2 gives (2 and 3) = 2, so
            // false is passed with flag bit 0, and the else path runs only when shouldExecute
            // returns false. changed = 3 or 1 passes true. The same test opens every composer
            // branch that has a skip path.
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The captured PaddingValues is chained after the modifier from h0.w2_2.a, so the
                // padding comes later in the modifier chain than what that call adds.
                val modifier = h0.w2_2.a(Modifier, d1.q_2.b, d1.q_2.c).padding(padding)
                // The measure policy is built before the node starts because it is needed by the
                // update step right after createNode or useNode. The 54 is passed through as
                // given.
                val measurePolicy: r2_2 = p2_2.a(Arrangement.Center, Alignment.CenterVertically, view, 54)
                // The key hash is read before startReusableNode, so it comes from the enclosing
                // group rather than from the node being opened.
                val compositeKeyHash = view.compoundKeyHash
                val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(view, modifier)
                val factory = w2.h_2.b
                // Create the layout node on first composition, reuse it afterwards.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // These update calls sit between createNode/useNode and the content call, and they
                // pair the policy, the local map and later the materialized modifier with w2.h_2
                // entries. Branches 20, 26, 25 and 23 repeat this exact sequence. Keep the same
                // order when changing any of them.
                r_2.w(view, measurePolicy, w2.h_2.f)
                r_2.w(view, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                // d2_2.z runs only on insertion, or when the remembered value differs from the
                // current hash. For example, a recomposition that finds 42 remembered and computes
                // 42 skips it, while a hash of 43 triggers it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(view, materialized, w2.h_2.d)
                // The content receives t2_2.a as its first argument, along with this composer and
                // a changed value of 6. It runs inside the open node, so anything it emits is
                // nested under that node.
                content.invoke(t2_2.a, view, 6)
                // endNode must pair with startReusableNode on every executing pass. Returning
                // before it would leave the node group open.
                composerImpl.endNode()
            } else {
                // On the skip path nothing is emitted or updated, and the composer moves past
                // everything this group produced last time.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val callback = first as Function3<Any?, Any?, Any?, Any?>
            val fillType = second as u6_2
            val view = p1 as Composer
            val changed = p2 as Int
            val composerImpl = view as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // No captured value shapes the node here. The policy comes from TopStart with
                // false, and the materialized modifier below starts from a plain Modifier.
                val measurePolicy: v0_2 = h0.v_2.d(Alignment.TopStart, false)
                val compositeKeyHash = view.compoundKeyHash
                val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(view, Modifier)
                val factory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                r_2.w(view, measurePolicy, w2.h_2.f)
                r_2.w(view, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(view, materialized, w2.h_2.d)
                // The callback gets fillType as its first argument, then the composer and 6. This
                // is the only place the captured u6_2 value is used.
                callback.invoke(fillType, view, 6)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val pageScope = first as qb_2
            val content = second as ComposableLambda
            val view = p1 as Composer
            val changed = p2 as Int
            val composerImpl = view as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // No node is opened in this branch. pageScope.j and the content lambda go straight
                // to y9_2.a with a changed value of 0.
                y9_2.a(pageScope.j, content, view, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val text = first as String
            val colors = second as DatePickerColors
            val view = p1 as Composer
            val changed = p2 as Int
            val composerImpl = view as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                // changed(text) and rememberedValue are called in the same order on every
                // executing pass. This keeps the slots read by this group aligned between
                // compositions.
                val textChanged = composerImpl.changed(text)
                var semantics = composerImpl.rememberedValue()
                // Remembered semantics block, rebuilt when the text changes.
                if (textChanged || semantics === Composer.Empty) {
                    semantics = MacAddressFilter(text, 19)
                    composerImpl.updateRememberedValue(semantics)
                }
                // The same text is passed both as the first argument and inside the semantics
                // modifier. Only colors.f is taken from the DatePickerColors. All other arguments
                // are zero, null or false, followed by the composer and the final 262136.
                y9_2.d(
                    text,
                    Modifier.semantics(false, semantics as Function1<Any?, Any?>),
                    colors.f,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    view,
                    0,
                    0,
                    262136,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        26 -> {
            val text = first as String
            val composable = second as ComposableLambda
            val view = p1 as Composer
            val changed = p2 as Int
            val composerImpl = view as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val textChanged = composerImpl.changed(text)
                var semantics = composerImpl.rememberedValue()
                // The same rule applies here: the semantics block is rebuilt only on a text change
                // or on the Composer.Empty sentinel. Selector 29 is passed here, where branch 14 passes
                // 19.
                if (textChanged || semantics === Composer.Empty) {
                    semantics = MacAddressFilter(text, 29)
                    composerImpl.updateRememberedValue(semantics)
                }
                // The remembered semantics block becomes the node's modifier. It is materialized
                // by q4.f_2.O below, unlike branch 14, which hands it to y9_2.d.
                val modifier = Modifier.semantics(false, semantics as Function1<Any?, Any?>)
                val measurePolicy: v0_2 = h0.v_2.d(Alignment.TopStart, false)
                val compositeKeyHash = view.compoundKeyHash
                val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(view, modifier)
                val factory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                r_2.w(view, measurePolicy, w2.h_2.f)
                r_2.w(view, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(view, materialized, w2.h_2.d)
                // Unlike branches 12 and 20, the content lambda takes no leading scope value. It
                // is called with just the composer and 0.
                composable.invoke(view, 0)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            val selected = first as Function3<Any?, Any?, Any?, Any?>
            val view = p1 as Composer
            val changed = p2 as Int
            // second is passed on without a cast, and the incoming changed bits go through
            // unchanged. The branch returns whatever alertDialogContent returns.
            MeldaLioAlertDialogKt.alertDialogContent(selected, second, view, changed)
        }
        9 -> {
            val noise = first as qr.e_2
            val content = second as Function2<Composer, Int, Unit>
            val view = p1 as Composer
            p2 as Int
            // The incoming changed value is cast but not forwarded, and r_2.x(1) is passed in its
            // place. Branches 28, 17 and 16 follow the same pattern, and 28 uses r_2.x(49).
            y_2.c(noise, content, view, r_2.x(1))
            Unit
        }
        28 -> {
            val options = first as z.l1_2
            val options2 = second as ComposableLambda
            val options3 = p1 as Composer
            p2 as Int
            fs.d_2.a(options, options2, options3, r_2.x(49))
            Unit
        }
        27 -> {
            val options = first as Function3<Any?, Any?, Any?, Any?>
            val options2 = second as l1_2
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                // The captured callback receives the l1_2 value first, then the composer and 6.
                // Its own composer check above decides whether it runs.
                options.invoke(options2, options3, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val options = first as j1_2
            val options2 = second as Function2<Composer, Int, Unit>
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                var layoutCallback = composerImpl.rememberedValue()
                // layoutCallback is created only when the slot holds Composer.Empty. Unlike branches 14
                // and 26, there is no g check on options, so the first b1.i0_2 instance stays in
                // the slot.
                if (layoutCallback === Composer.Empty) {
                    layoutCallback = b1.i0_2(options, 9)
                    composerImpl.updateRememberedValue(layoutCallback)
                }
                // The remembered layoutCallback is applied through e1_2.f, and the result is
                // materialized into the node further down. Replacing it on each pass would change
                // the modifier every recomposition.
                val modifier = e1_2.f(Modifier, layoutCallback as Function1<Any?, Any?>)
                val measurePolicy: v0_2 = h0.v_2.d(Alignment.TopStart, false)
                val compositeKeyHash = options3.compoundKeyHash
                val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(options3, modifier)
                val factory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                r_2.w(options3, measurePolicy, w2.h_2.f)
                r_2.w(options3, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(options3, materialized, w2.h_2.d)
                // The captured content runs inside the node with a changed value of 0, after all
                // node updates are in place.
                options2.invoke(options3, 0)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        24 -> {
            val options = first as MutableInteractionSource
            val options2 = second as s9_2
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                // The interaction source and the s9_2 value are forwarded alongside the colour
                // from a7_2.a(x0_2.d, composer). Both float arguments are 0.0f, and 100663734 and
                // 200 are passed through as given.
                p5_2.a.a(
                    true,
                    false,
                    options,
                    null,
                    options2,
                    a7_2.a(x0_2.d, options3),
                    0.0f,
                    0.0f,
                    options3,
                    100663734,
                    200,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        23 -> {
            val options = first as db_2
            val options2 = second as ca_2
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                val measurePolicy: r2_2 = p2_2.a(Arrangement.Start, Alignment.Top, options3, 0)
                val compositeKeyHash = options3.compoundKeyHash
                val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                val options5 = Modifier
                val materialized = q4.f_2.O(options3, options5)
                val factory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                r_2.w(options3, measurePolicy, w2.h_2.f)
                r_2.w(options3, localMap, w2.h_2.e)
                val setCompositeKeyHash = w2.h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    d2_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                r_2.w(options3, materialized, w2.h_2.d)
                // The width and height are read once and used for both fields, so the first and
                // second field modifiers always get the same size.
                val fieldWidth = y0_2.w
                val fieldHeight = y0_2.u
                // Two value fields with a separator between them.
                val firstFieldModifier = h0.w2_2.l(options5, fieldWidth, fieldHeight)
                // The first field takes its value from ab_2.t(options) with index 0, and the
                // second takes options.e() with index 1. Both pass 3078, options2 and options
                // itself.
                ab_2.n(ab_2.t(options), 0, 3078, options3, firstFieldModifier, options2, options)
                // The separator sits between the two fields and is sized from ab_2.e and y0_2.s.
                // The three children are emitted in this order inside the single node.
                ab_2.e(h0.w2_2.l(options5, ab_2.e, y0_2.s), options3, 6)
                val secondFieldModifier = h0.w2_2.l(options5, fieldWidth, fieldHeight)
                ab_2.n(options.e(), 1, 3078, options3, secondFieldModifier, options2, options)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val options = first as ComposableLambda
            val options2 = second as r9_2
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                // Branches 22 and 21 differ only in the scope type and the changed value. Here 6
                // is passed, and branch 21 passes 0.
                options.invoke(options2, options3, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val options = first as ComposableLambda
            val options2 = second as j8_2
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                options.invoke(options2, options3, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val options = first as a3_2
            val options2 = second as c5_2
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                // The modifier is built from b0_2.i with the literal "indicator", before the
                // remembered draw block is added on top of it.
                val options5 = b0_2.i(Modifier, "indicator")
                // drawBlock is rebuilt whenever the captured a3_2 value changes or the slot holds
                // Composer.Empty. Otherwise the lambda from an earlier pass is reused.
                val stateChanged = composerImpl.changed(options)
                var drawBlock = composerImpl.rememberedValue()
                if (stateChanged || drawBlock === Composer.Empty) {
                    drawBlock = EmailVerificationProgressLambda(options, 2)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                // The modifier chain is built inside out: drawBlock through e2.b0_2.o, then
                // options2.c with the a7_2.a colour through b0.o_2.c. The result goes to h0.v_2.a
                // with changed 0.
                h0.v_2.a(
                    b0.o_2.c(e2.b0_2.o(options5, drawBlock as Function1<Any?, Any?>), options2.c, a7_2.a(g0_2.c, options3)),
                    options3,
                    0,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        17 -> {
            val options = first as k2_2
            val options2 = second as l5
            val options3 = p1 as Composer
            p2 as Int
            options.a(options2, options3, r_2.x(1))
            Unit
        }
        16 -> {
            val options = first as d1.j2_2
            val options2 = second as l3_2
            val options3 = p1 as Composer
            p2 as Int
            // This mirrors branch 17 with different captured types. The l3_2 value and the
            // composer are passed with r_2.x(1) instead of the incoming bits.
            options.a(options2, options3, r_2.x(1))
            Unit
        }
        8 -> {
            val options = first as View
            val options2 = second as Balloon
            val options3 = p1 as View
            val options4 = p2 as MotionEvent
            // The captured View and Balloon are combined with the View and MotionEvent supplied at
            // call time. The result of Balloon.e is returned as is.
            Balloon.e(options, options2, options3, options4)
        }
        7 -> {
            val options = first as ToolbarData
            val options2 = second as Function0<Any?>
            val options3 = p1 as Composer
            val options4 = p2 as Int
            // The captured ToolbarData and Function0 go to toolbarContent with the caller's
            // composer and changed bits. Its return value is this branch's result.
            ToolbarViewKt.toolbarContent(options, options2, options3, options4)
        }
        6 -> {
            val options = first as ToolbarConfiguration.MenuItem
            val options2 = second as String
            val options3 = p1 as Composer
            val options4 = p2 as Int
            ToolbarViewContentKt.drawOverflowItemText(options, options2, options3, options4)
        }
        15 -> {
            val options = first as ImageVector
            val options2 = second as String
            val options3 = p1 as Composer
            val options4 = p2 as Int
            val composerImpl = options3 as Composer
            if (composerImpl.shouldExecute((options4 and 3) != 2, options4 and 1)) {
                // The icon and string are forwarded with null, 0L and changed 0. The 12 is passed
                // through as given.
                p3_2.c(options, options2, null, 0L, options3, 0, 12)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        13 -> {
            val init = first as DatePickerState
            val data = second as DatePickerColors
            val view = p1 as Composer
            val changed = p2 as Int
            val composerImpl = view as Composer
            if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                val modifier = Modifier.padding(g2_2.d)
                // The DatePickerState must actually be a d1.h2_2, or this cast throws before
                // anything is emitted.
                val stateImpl = init as d1.h2_2
                val value = stateImpl.a()
                val stateChanged = composerImpl.changed(stateImpl)
                var callback = composerImpl.rememberedValue()
                // callback is rebuilt when stateImpl changes or the slot holds Composer.Empty. value is
                // read from stateImpl before that check.
                if (stateChanged || callback === Composer.Empty) {
                    callback = i1_2(stateImpl, 2)
                    composerImpl.updateRememberedValue(callback)
                }
                // The padded modifier, the value read above, the remembered callback and the
                // colours are passed together with changed 6.
                g2_2.f(modifier, value, callback as Function1<Any?, Any?>, data, view, 6)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val options = first as MeldaLioComponentBackground
            val options2 = second as z5
            val options3 = p1 as Composer
            val options4 = p2 as Int
            // The background and z5 value go to scaffoldContent with the caller's composer and
            // changed bits, and its result is returned.
            MeldaLioScaffoldKt.scaffoldContent(options, options2, options3, options4)
        }
        3 -> {
            val options = first as PenUiCoordinator
            val options2 = second as PenMainArgs.FixPenEntryArgs
            val options3 = p1 as Boolean
            val options4 = p2 as FixPenEntryFragment.MergeCandidates
            // p1 must be a Boolean and p2 a MergeCandidates. Both are handed to the coordinator
            // along with the captured FixPenEntryArgs.
            PenUiCoordinator.onMergeCandidatesResult(options, options2, options3, options4)
        }
        2 -> {
            val options = first as HomeBottomNavigationRootCoordinator
            val options2 = second as ReadonlyEntryId
            val options3 = p1 as Context
            val options4 = p2 as EmptyDestinationArgs
            // This takes the same argument shapes as branch 0 but targets the home coordinator.
            // The intent-creating call's result is returned.
            HomeBottomNavigationRootCoordinator.createFixPenEntryIntent(options, options2, options3, options4)
        }
        1 -> {
            val options = first as PreviousInjectionsActivity
            val options2 = second as PreviousInjectionViewModel.State
            val options3 = p1 as Composer
            val options4 = p2 as Int
            // The activity and its view-model state are captured. The composer and changed bits
            // come from the caller.
            PreviousInjectionsActivity.composeTopAppBar(options, options2, options3, options4)
        }
        0 -> {
            val options = first as EditEntryCoordinator
            val options2 = second as ReadonlyEntryId
            val options3 = p1 as Context
            val options4 = p2 as EmptyDestinationArgs
            // The captured entry id is combined with the Context and EmptyDestinationArgs supplied
            // at call time.
            EditEntryCoordinator.createFixPenEntryIntent(options, options2, options3, options4)
        }
        else -> {
            val options = first as SafetyIdentifier
            val options2 = second as j0_2
            val options3 = p1 as RecordedCheckpoint
            val options4 = p2 as InspectionContext<*, *>
            // Any selector outside 0 to 28 lands here. The captured values must be a
            // SafetyIdentifier and a j0_2, and the call arguments a RecordedCheckpoint and an
            // InspectionContext.
            CheckSignaturesAfterInspectionKt.assertSignedByAndCount(options, options2, options3, options4)
        }
    }

    /** Same as the primary constructor; the leading argument is ignored. */
    constructor(ignored: Int, first: Any?, second: Any?, selector: Int) : this(selector, first, second)
}
