/*
 * Routes one two-argument call to one of thirty bodies, chosen by the caseId captured at
 * construction. Ids 0 through 28 each have their own body, and every other id, negatives included,
 * falls to the checkpoint-signature check. Each body casts the two captured values and the two
 * call arguments to the types it needs, so a caller must pair an id with matching objects; a
 * mismatch only shows up as a cast failure when invoke runs. Cases 0 to 8 and the fallback hand
 * everything to one named function and return its result. Cases 10 and 11 update a holder from
 * float arguments, while cases 9 and 12 to 28 take p1 as a Composer and return Unit. Most of those
 * ask the Composer whether to run before emitting anything, and several remember a callback, most
 * of them keyed on one input.
 */
package com.meldalio.logbook.features.editentry

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.recyclerview.widget.l3_2
import androidx.room.y0_2
import selection.j0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.logbook.common.imageloader.compose.ComposeActionDispatcher
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.feature.boluscalculator.previousinjections.PreviousInjectionViewModel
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
import app.coroutines.w2_2
import app.feature.support.ab_2
import app.feature.support.ba_2
import app.feature.support.d5
import app.feature.support.db_2
import app.feature.support.g8_2
import app.feature.support.j2_2
import app.feature.support.k1_2
import app.feature.support.k2_2
import app.feature.support.l5
import app.feature.support.m2_2
import app.feature.support.n2_2
import app.feature.support.p5_2
import app.feature.support.q3
import app.feature.support.q9_2
import app.feature.support.qb_2
import app.feature.support.r9_2
import app.feature.support.t6_2
import app.feature.support.x9_2
import app.feature.support.y5_2
import app.feature.support.z6_2
import g1.g0_2
import g1.x0_2
import h0.g2_2
import h0.i2_2
import h0.o2_2
import h0.q2_2
import h0.s2_2
import h0.v2_2
import androidx.compose.runtime.MutableState
import h1.r_2
import h1.x1_2
import h1.z2
import kotlin.jvm.internal.f0_2
import u2.b0_2
import u2.e1_2
import u2.v0_2
import z.l1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.semantics.semantics

/**
 * Two-argument function whose body is picked by [caseId]; [firstArg] and [secondArg] are the captured values.
 */
class CaseDispatchFunction2(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of p1 and p2 depends on the case: a Context and EmptyDestinationArgs in cases 0
     * and 2, a Boolean and merge candidates in case 3, a View and MotionEvent in case 8, two
     * floats in cases 10 and 11, a RecordedCheckpoint and InspectionContext in the fallback, and a
     * Composer with an int of change flags elsewhere.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // No id is checked up front, so an unmatched id such as 29 or -1 does not fail here; it
        // runs the fallback branch, whose own casts then apply.
        return when (caseId) {
            // Cases 0 to 8 pass the captured pair first and the call arguments after, in that
            // order, to a function that takes the owning object explicitly, and the delegate's
            // return value becomes the result of invoke.
            0 -> EditEntryCoordinator.openEntry(firstArg as EditEntryCoordinator,secondArg as ReadonlyEntryId,p1 as Context,p2 as EmptyDestinationArgs)
            1 -> PreviousInjectionsActivity.previousInjectionsContent(firstArg as PreviousInjectionsActivity,secondArg as PreviousInjectionViewModel.State,p1 as Composer,p2 as Int)
            2 -> HomeBottomNavigationRootCoordinator.openEntry(firstArg as HomeBottomNavigationRootCoordinator,secondArg as ReadonlyEntryId,p1 as Context,p2 as EmptyDestinationArgs)
            // p1 must be a boxed Boolean here, and a null p1 fails the cast because the target
            // type is non-nullable.
            3 -> PenUiCoordinator.onFixPenEntryResult(firstArg as PenUiCoordinator,secondArg as PenMainArgs.FixPenEntryArgs,p1 as Boolean,p2 as FixPenEntryFragment.MergeCandidates)
            4 -> MeldaLioScaffoldKt.scaffoldBackgroundContent(firstArg as MeldaLioComponentBackground,secondArg as y5_2,p1 as Composer,p2 as Int)
            5 -> {
                // Generic arguments are erased, so this cast only checks that firstArg is some
                // Function3; a lambda with other parameter types would fail later, inside the
                // call. secondArg is passed on uncast and may be null.
                val content = firstArg as Function3<Any?, Any?, Any?, Any?>
                MeldaLioAlertDialogKt.alertDialogContent(content,secondArg,p1 as Composer,p2 as Int)
            }
            6 -> ToolbarViewContentKt.menuItemContent(firstArg as ToolbarConfiguration.MenuItem,secondArg as String,p1 as Composer,p2 as Int)
            7 -> ToolbarViewKt.toolbarViewContent(firstArg as ToolbarData,secondArg as Function0<Any?>,p1 as Composer,p2 as Int)
            // p1 is a View and p2 a MotionEvent here, and whatever Balloon.e returns is returned
            // unchanged.
            8 -> Balloon.e(firstArg as View,secondArg as Balloon,p1 as View,p2 as MotionEvent)
            9 -> {
                val scope = firstArg as qr.e_2
                val content = secondArg as Function2<*, *, *>
                // The incoming flag int is cast only to confirm its type. Its value is dropped and
                // the fixed r_2.x(1) is forwarded instead, so the flags the caller sent never
                // reach cs.x_2.c.
                p2 as Int
                cs.x_2.c(scope,content,p1 as Composer,r_2.x(1))
                Unit
            }
            10 -> {
                val listener = firstArg as d0.s_2
                val lastValue = secondArg as f0_2
                val floatValue = p1 as Float
                // The listener receives both floats before the holder is written, so during
                // listener.a the holder still carries the earlier value.
                listener.a(floatValue,p2 as Float)
                // Only p1 is stored; p2 reaches the listener but is never kept.
                lastValue.a = floatValue
                Unit
            }
            11 -> {
                val accumulated = firstArg as f0_2
                val transform = secondArg as w2_2
                val floatValue = p1 as Float
                // p2 is cast and then ignored, and only p1 drives the update.
                p2 as Float
                val previous = accumulated.a
                // Only the change since the stored value goes through transform, and the result is
                // added back to that stored value. With a at 10 and p1 at 14, the new a is
                // transform.a(4) plus 10.
                accumulated.a = transform.a(floatValue - previous) + previous
                Unit
            }
            12 -> {
                val paddingValues = firstArg as i2_2
                val content = secondArg as ComposableLambda
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                // In Compose change flags, low two bits equal to 2 mean the caller reports nothing
                // changed, so the body may be skipped. For p2 = 6, 6 and 3 is 2, so the first
                // argument is false; bit 0 is clear, so the run can be skipped. For p2 = 3 the
                // first argument is true and the body runs. The same test guards each composable
                // case below that calls shouldExecute.
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    val width = d1.r_2.b
                    val height = d1.r_2.c
                    val modifier = g2_2.q(v2_2.a(Modifier,width,height),paddingValues)
                    // The measure policy is built from the fixed Arrangement.Center and
                    // Alignment.CenterVertically with the constant 54, so none of the captured
                    // values affect it.
                    val measurePolicy: q2_2 = o2_2.a(Arrangement.Center,Alignment.CenterVertically,composer,54)
                    // The compound key hash and the current composition locals are read before
                    // startReusableNode, and both are written into the node after it is created or
                    // reused.
                    val keyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier = y0_2.K(composer,modifier)
                    // Emit the layout node, reusing it when not inserting
                    val nodeFactory = w2.h_2.b
                    // startReusableNode opens the node group, which must be closed by the matching
                    // endNode below, and every write in between applies to this node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The three r_2.w calls pair the measure policy, the locals map and the
                    // materialized modifier each with its own w2.h_2 field. Cases 20, 23, 25 and
                    // 26 repeat the same pairing.
                    r_2.w(composer,measurePolicy,w2.h_2.f)
                    r_2.w(composer,localMap,w2.h_2.e)
                    val setKeyHash = w2.h_2.g
                    // The key hash goes through s0_2.z only on first insertion or when the
                    // remembered slot differs from the current hash, so an unchanged hash on
                    // recomposition causes no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        s0_2.z(keyHash,composerImpl,keyHash,setKeyHash)
                    }
                    r_2.w(composer,materializedModifier,w2.h_2.d)
                    // Children are emitted after the node's values are set and before endNode, so
                    // they belong to this node; s2_2.a is passed as their scope, with flag 6.
                    content.invoke(s2_2.a,composer,6)
                    composerImpl.endNode()
                } else {
                    // On a skipped pass the composer jumps past this group, so the node and
                    // children from the last run stay as they were.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val state = firstArg as DatePickerState
                val colors = secondArg as DatePickerColors
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    val modifier = g2_2.q(Modifier,j2_2.d)
                    val stateImpl = state as k2_2
                    // The state's value is read on every run. The callback built from the same
                    // state is rebuilt only when changed reports a state that differs from the
                    // last one.
                    val value = stateImpl.a()
                    val changed = composerImpl.changed(stateImpl)
                    var remembered = composerImpl.rememberedValue()
                    // The remembered value is rebuilt when the state input changed or the slot
                    // still holds the empty marker Composer.Empty. Otherwise the instance stored earlier
                    // by M0 is reused, and the callback keeps its identity across passes.
                    if (changed || remembered == Composer.Empty) {
                        remembered = k1_2(stateImpl,2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The callback passed here is the remembered one, not a fresh k1_2, so between
                    // state changes the same instance is handed over on every recomposition.
                    j2_2.f(modifier,value,remembered as Function1<Any?, Any?>,colors,composer,6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val text = firstArg as String
                val colors = secondArg as DatePickerColors
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The dispatcher is keyed on text. A new string equal to the old one reuses
                    // the stored ComposeActionDispatcher, while a different string builds a new
                    // one with the fixed 18.
                    val changed = composerImpl.changed(text)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        remembered = ComposeActionDispatcher(text,18)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val properties = remembered as Function1<Any?, Any?>
                    // The semantics modifier gets false as its first argument and the remembered
                    // properties callback, and the colour comes from colors.f. All other
                    // arguments, including the trailing 262136, are fixed values.
                    x9_2.d(text,Modifier.semantics(false,properties),colors.f,0L,0L,null,null,0L,0,false,0,0,null,null,composer,0,0,262136)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val icon = firstArg as ImageVector
                val description = secondArg as String
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // Only the icon and description come from the captured pair. The remaining
                    // arguments are fixed: null, 0L and the flags 0 and 12.
                    q3.c(icon,description,null,0L,composer,0,12)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val component = firstArg as m2_2
                val item = secondArg as l3_2
                p2 as Int
                // As in case 9, the flag int is only type-checked, and r_2.x(1) is passed to
                // component.a in its place.
                component.a(item,p1 as Composer,r_2.x(1))
                Unit
            }
            17 -> {
                val component = firstArg as n2_2
                val item = secondArg as l5
                p2 as Int
                // This case has the same shape as case 16, but component must be an n2_2 and item
                // an l5.
                component.a(item,p1 as Composer,r_2.x(1))
                Unit
            }
            18 -> {
                val style = firstArg as qb_2
                val content = secondArg as ComposableLambda
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // Only style.j is taken from the captured style, and the content lambda is
                    // forwarded unchanged with flag 0.
                    x9_2.a(style.j,content,composer,0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val state = firstArg as z2
                val indicatorStyle = secondArg as d5
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The modifier chain starts from the one tagged "indicator". It then takes the
                    // remembered callback through e2.b0_2.o, and finally indicatorStyle.c and a
                    // value from z6_2.a through b0.o_2.c. Apart from the composer, the finished
                    // chain is the only argument h0.v_2.a receives.
                    val modifier = b0_2.i(Modifier,"indicator")
                    val changed = composerImpl.changed(state)
                    var remembered = composerImpl.rememberedValue()
                    // The dispatcher is rebuilt only on the first pass or when state changes, so
                    // the EmailVerificationActionDispatcher wrapping state keeps its identity
                    // across recompositions with the same state.
                    if (changed || remembered == Composer.Empty) {
                        remembered = com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationActionDispatcher(state,2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    h0.v_2.a(b0.o_2.c(e2.b0_2.o(modifier,remembered as Function1<Any?, Any?>),indicatorStyle.c,z6_2.a(g0_2.c,composer)),composer,0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val content = firstArg as Function3<Any?, Any?, Any?, Any?>
                val scope = secondArg as t6_2
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The measure policy comes from Alignment.TopStart and false, and the modifier
                    // is the plain Modifier, so this node takes no size or callback from the
                    // captured values.
                    val measurePolicy: v0_2 = h0.v_2.d(Alignment.TopStart,false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val modifier = y0_2.K(composer,Modifier)
                    // Emit the layout node, reusing it when not inserting
                    val nodeFactory = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer,measurePolicy,w2.h_2.f)
                    r_2.w(composer,localMap,w2.h_2.e)
                    val setKeyHash = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        s0_2.z(keyHash,composerImpl,keyHash,setKeyHash)
                    }
                    r_2.w(composer,modifier,w2.h_2.d)
                    // The captured scope goes to content with flag 6. Because content's generic
                    // types are erased, a scope of the wrong type only fails inside content.
                    content.invoke(scope,composer,6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val content = firstArg as ComposableLambda
                val scope = secondArg as g8_2?
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The !! throws if secondArg is null, but only after shouldExecute approves
                    // the run, so on a skipped pass a null scope goes unnoticed.
                    content.invoke(scope!!,composer,0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val content = firstArg as ComposableLambda
                // This cast has no question mark, so a null secondArg is rejected at once, before
                // any composer call, unlike case 21.
                val scope = secondArg as q9_2
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // Flag 6 is passed here, where case 21 passes 0, and content receives it as
                    // its change flags.
                    content.invoke(scope,composer,6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val state = firstArg as db_2
                val style = secondArg as ba_2
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The measure policy is built from Arrangement.Start and Alignment.Top with
                    // flag 0. The two ab_2.n children, with the ab_2.e call between them, are
                    // emitted in that order inside this node.
                    val measurePolicy: q2_2 = o2_2.a(Arrangement.Start,Alignment.Top,composer,0)
                    val keyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val modifier = y0_2.K(composer,baseModifier)
                    // Emit the layout node, reusing it when not inserting
                    val nodeFactory = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer,measurePolicy,w2.h_2.f)
                    r_2.w(composer,localMap,w2.h_2.e)
                    val setKeyHash = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        s0_2.z(keyHash,composerImpl,keyHash,setKeyHash)
                    }
                    r_2.w(composer,modifier,w2.h_2.d)
                    val width = g1.y0_2.w
                    val height = g1.y0_2.u
                    // Both ab_2.n calls use the same width and height from g1.y0_2.w and
                    // g1.y0_2.u. Each chain starts again from baseModifier, the empty Modifier, so
                    // the chains share nothing.
                    val firstModifier = v2_2.l(baseModifier,width,height)
                    // The first child takes ab_2.t(state) with index 0, and the second takes
                    // state.e() with index 1. Both receive style, state and the fixed 3078.
                    ab_2.n(ab_2.t(state),0,3078,composer,firstModifier,style,state)
                    // The ab_2.e call between the two children is given a modifier built from
                    // ab_2.e and g1.y0_2.s, with flag 6.
                    ab_2.e(v2_2.l(baseModifier,ab_2.e,g1.y0_2.s),composer,6)
                    val secondModifier = v2_2.l(baseModifier,width,height)
                    ab_2.n(state.e(),1,3078,composer,secondModifier,style,state)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val source = firstArg as MutableInteractionSource
                val style = secondArg as r9_2
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // Only the interaction source and style come from the captured pair. Every
                    // other argument is fixed: true then false, a null, a value from
                    // z6_2.a(x0_2.d), two zero floats and the flags 100663734 and 200.
                    p5_2.a.a(true,false,source,null,style,z6_2.a(x0_2.d,composer),0.0f,0.0f,composer,100663734,200)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val state = firstArg as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val content = secondArg as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    var remembered = composerImpl.rememberedValue()
                    // Only the empty marker is checked, with no changed() key, so the j0_2
                    // wrapping state is built once for this slot and kept. A different state
                    // object passed in later does not replace it.
                    if (remembered == Composer.Empty) {
                        remembered = j0_2(state,8)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val callback = remembered as Function1<Any?, Any?>
                    // The remembered callback goes through e1_2.f before y0_2.K materializes the
                    // modifier, so the callback becomes part of the node's modifier.
                    val modifier = e1_2.f(Modifier,callback)
                    val measurePolicy: v0_2 = h0.v_2.d(Alignment.TopStart,false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier = y0_2.K(composer,modifier)
                    // Emit the layout node, reusing it when not inserting
                    val nodeFactory = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer,measurePolicy,w2.h_2.f)
                    r_2.w(composer,localMap,w2.h_2.e)
                    val setKeyHash = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        s0_2.z(keyHash,composerImpl,keyHash,setKeyHash)
                    }
                    r_2.w(composer,materializedModifier,w2.h_2.d)
                    // Here content is a two-argument function called with only the composer and 0.
                    // It takes no scope, unlike cases 20 and 27.
                    content.invoke(composer,0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val text = firstArg as String
                val content = secondArg as ComposableLambda
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The remember rule matches case 14 but uses the fixed 28, and the semantics
                    // modifier is applied to the emitted node rather than passed to a separate
                    // call.
                    val changed = composerImpl.changed(text)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        remembered = ComposeActionDispatcher(text,28)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val properties = remembered as Function1<Any?, Any?>
                    val modifier = Modifier.semantics(false,properties)
                    val measurePolicy: v0_2 = h0.v_2.d(Alignment.TopStart,false)
                    val keyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier = y0_2.K(composer,modifier)
                    // Emit the layout node, reusing it when not inserting
                    val nodeFactory = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer,measurePolicy,w2.h_2.f)
                    r_2.w(composer,localMap,w2.h_2.e)
                    val setKeyHash = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        s0_2.z(keyHash,composerImpl,keyHash,setKeyHash)
                    }
                    r_2.w(composer,materializedModifier,w2.h_2.d)
                    // As in case 25, content receives the composer and 0 with no scope, after the
                    // node's values have been set.
                    content.invoke(composer,0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val content = firstArg as Function3<Any?, Any?, Any?, Any?>
                val scope = secondArg as e1.k1_2
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((p2 as Int and 3) != 2, p2 as Int and 1)) {
                    // The content call has the same shape as in case 20, but no layout node is
                    // emitted around it, so content runs directly once shouldExecute allows it.
                    content.invoke(scope,composer,6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val scope = firstArg as l1_2
                val content = secondArg as ComposableLambda
                p2 as Int
                // As in cases 9, 16 and 17, the incoming flags are only type-checked, but here the
                // value forwarded in their place is r_2.x(49) rather than r_2.x(1).
                fs.j.a(scope,content,p1 as Composer,r_2.x(49))
                Unit
            }
            else -> CheckSignaturesAfterInspectionKt.checkCheckpointSignature(firstArg as SafetyIdentifier,secondArg as kotlin.jvm.internal.g0_2,p1 as RecordedCheckpoint,p2 as InspectionContext)
        }
    }

    // The leading int is ignored; the case is taken from the last argument.
    constructor(ignored: Int, firstArg: Any?, secondArg: Any?, caseId: Int) : this(caseId, firstArg, secondArg)
}
