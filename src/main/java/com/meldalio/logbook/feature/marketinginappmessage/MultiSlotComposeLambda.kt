/*
 * Packs seven composable bodies into one Function2 of (Composer, Int); caseIndex, set by whichever
 * constructor ran, picks the body in invoke and fixes how captured1 to captured5 are cast back.
 * Case 0 forwards to MarketingInAppMessageContent, cases 4 and 5 forward to other composables with
 * fixed flags, case 1 drives j2_2.k from a date picker state, case 2 lays out a header column,
 * case 3 hands slots to d1.n_2.q, and the last case wraps content in a box node. Bodies that check
 * flags skip through skipToGroupEnd, and every body must open and close its nodes and replace
 * groups in balanced pairs.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlin.jvm.functions.Function1
import selection.j0_2
import c2.x_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.feature.accuchekaccountmigration.details.DetailsComposeLambda
import com.meldalio.ui.components.dialog.valuepicker.SwitchingFunction2
import app.feature.support.j2_2
import app.feature.support.k1_2
import app.feature.support.k2_2
import app.feature.support.w6
import app.feature.support.x9_2
import ui.compose.tooltip.c0_2
import ui.compose.tooltip.z_2
import h0.e0_2
import h0.o2_2
import h0.v2_2
import h0.v_2
import androidx.compose.runtime.MutableState
import h1.r_2
import h3.n0_2
import kotlin.Unit
import u2.e1_2
import w2.h_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class MultiSlotComposeLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Selects the final else branch with tag 6. Arguments are stored out of parameter order:
     * captured1 holds modifier, captured2 onDismiss, captured3 state, captured4 content and
     * captured5 scope, matching the casts in that branch.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<Any?>,
        content: ComposableLambda,
        scope: x0.c_2,
        onDismiss: kotlin.jvm.functions.Function0,
    ) : this(modifier, onDismiss, state, content, scope, 6)

    /**
     * Selects case 0. imageLoader goes last into captured5, and content and listener move up to
     * captured3 and captured4; case 0 restores the parameter order when it calls
     * MarketingInAppMessageContent.
     */
    constructor(
        message: MarketingInAppMessage,
        onDismiss: kotlin.jvm.functions.Function0,
        imageLoader: MeldaLioAsyncImageLoader,
        content: kotlin.jvm.functions.Function0,
        listener: kotlin.jvm.functions.Function0,
    ) : this(message, onDismiss, content, listener, imageLoader, 0)

    /**
     * Lets the caller name caseIndex directly for bodies that have no dedicated constructor; the
     * five values are stored in parameter order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: ju.e_2,
        fourth: ju.e_2,
        fifth: Any?,
        marker: Int,
        caseIndex: Int,
    ) : this(first, second, third, fourth, fifth, caseIndex)

    /**
     * Every body casts p1 to Composer, and the bodies that check flags read p2 as the
     * changed-flags Int; cases 4 and 5 ignore p2 and pass a value from r_2.x instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> return MarketingInAppMessageContent(
                captured1 as MarketingInAppMessage,
                captured2 as kotlin.jvm.functions.Function0,
                captured5 as MeldaLioAsyncImageLoader,
                captured3 as kotlin.jvm.functions.Function0,
                captured4 as kotlin.jvm.functions.Function0,
                p1 as Composer,
                p2 as Int,
            )
            1 -> {
                val state = captured1 as DatePickerState
                val calendarModel = captured2 as z_2
                val formatter = captured3 as DatePickerFormatter
                val colors = captured4 as DatePickerColors
                val yearRange = captured5 as x_2
                val composer = p1 as Composer
                val flags = p2 as Int
                // As in the other flag-checking bodies, skipping is allowed only when the low two
                // bits are 2: flags 2 gives shouldRun false, while 0, 1 or 3 give true.
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    // This cast requires the DatePickerState in captured1 to also be a k2_2; any
                    // other implementation throws ClassCastException here.
                    val stateImpl = state as k2_2
                    val selectedDate = stateImpl.b()
                    // Reading this state value during composition makes the body recompose when
                    // stateImpl.e changes; the cast expects a c0_2, and its e field is what gets
                    // passed on.
                    val displayedMonthStart = (stateImpl.e.getValue() as c0_2).e
                    val displayMode = stateImpl.a()
                    // Both callbacks depend only on stateImpl. They are rebuilt when it changes or
                    // when the stored value equals Composer.Empty.
                    val selectChanged = composerImpl.changed(stateImpl)
                    var onDateSelected = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (selectChanged || onDateSelected == empty) {
                        onDateSelected = k1_2(stateImpl, 0)
                        composerImpl.updateRememberedValue(onDateSelected)
                    }
                    val onDateSelectedFunction = onDateSelected as Function1<Any?, Any?>
                    // This second changed call reads its own slot, separate from the first, so
                    // each callback is cached independently; dropping it would shift the slot that
                    // onMonthChange is read from.
                    val monthChanged = composerImpl.changed(stateImpl)
                    var onMonthChange = composerImpl.rememberedValue()
                    if (monthChanged || onMonthChange == empty) {
                        onMonthChange = k1_2(stateImpl, 1)
                        composerImpl.updateRememberedValue(onMonthChange)
                    }
                    // Selected date, month and mode are read fresh on each run, and only the two
                    // callbacks come from the cache; the flags passed down are 0.
                    j2_2.k(
                        selectedDate,
                        displayedMonthStart,
                        displayMode,
                        onDateSelectedFunction,
                        onMonthChange as Function1<Any?, Any?>,
                        calendarModel,
                        stateImpl.a,
                        formatter,
                        stateImpl.d.getValue() as w6,
                        colors,
                        yearRange,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                // The three slot lambdas may each be null. Which ones are present decides the row
                // arrangement, which header groups emit content, and whether the trailing d1.n_2.d
                // call runs.
                val title = captured1 as Function2<Any?, Any?, Any?>?
                val headerMain = captured2 as Function2<Any?, Any?, Any?>?
                val supporting = captured3 as Function2<Any?, Any?, Any?>?
                val colors = captured4 as DatePickerColors
                val titleStyle = captured5 as n0_2
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val composerImpl = composer as Composer
                val applier = composerImpl.a
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    val baseModifier = Modifier
                    val columnModifier = v2_2.c(baseModifier, 1.0f)
                    val columnPolicy = e0_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeConstructor = h_2.b
                    // Opens the outer column node; the header row is opened inside it, and the two
                    // endNode calls at the end close the row first and then the column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = h_2.f
                    r_2.w(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = h_2.e
                    r_2.w(composer, columnLocals, setLocals)
                    val setKeyHash = h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        s0_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = h_2.d
                    r_2.w(composer, columnMaterialized, setModifier)

                    // header row: arrangement depends on which slots are present
                    val arrangement: h0.k =
                        if (title != null && headerMain != null) Arrangement.SpaceBetween else if (title != null) Arrangement.Start else Arrangement.End
                    val rowModifier = v2_2.c(baseModifier, 1.0f)
                    val rowPolicy = o2_2.a(arrangement, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer, rowPolicy, setMeasurePolicy)
                    r_2.w(composer, rowLocals, setLocals)
                    // The row reuses the column's node constructor and setter references, so it
                    // goes through the same create, update and key-hash steps.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        s0_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    r_2.w(composer, rowMaterialized, setModifier)
                    if (title != null) {
                        // Each branch starts a replace group under its own key, so the composer
                        // can tell which branch produced the slots. Both branches must start a
                        // group because one endReplaceGroup follows either way. When title is
                        // present, x9_2.a receives titleStyle and the title wrapped in
                        // SwitchingFunction2.
                        composerImpl.startReplaceGroup(-516028300)
                        x9_2.a(
                            titleStyle,
                            r1.k.d(-738208900, SwitchingFunction2(title, 2, 0.toByte()), composer),
                            composer,
                            48,
                        )
                    } else {
                        composerImpl.startReplaceGroup(-580866598)
                    }
                    composerImpl.endReplaceGroup()
                    if (headerMain == null) {
                        composerImpl.startReplaceGroup(-515799087)
                    } else {
                        composerImpl.startReplaceGroup(260455984)
                        // headerMain is invoked directly with flags 0, so its content becomes the
                        // row's next child after the title.
                        headerMain.invoke(composer, 0)
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the header row; what follows emits into the column.
                    composerImpl.endNode()
                    // The d1.n_2.d call with colors.x runs when at least one of supporting, title
                    // or headerMain is non-null.
                    if (supporting == null && title == null && headerMain == null) {
                        composerImpl.startReplaceGroup(-315631882)
                    } else {
                        composerImpl.startReplaceGroup(-250360576)
                        d1.n_2.d(null, 0.0f, colors.x, composer, 0, 3)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                // Case 3 passes container and content straight to d1.n_2.q, while first, second
                // and third reach it only inside a DetailsComposeLambda with case 13, wrapped by
                // r1.k.d under a fixed key.
                val container = captured1 as ComposableLambda
                val content = captured2 as ComposableLambda
                val first = captured3 as Function2<Any?, Any?, Any?>?
                val second = captured4 as Function2<Any?, Any?, Any?>?
                val third = captured5 as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    d1.n_2.q(
                        container,
                        r1.k.d(2122920701, DetailsComposeLambda(13, first, second, third), composer),
                        content,
                        composer,
                        48,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                // Case 4 does no skip check of its own and forwards its five values to jr.k.c,
                // with flags taken from r_2.x(385) rather than from p2.
                val first = captured1 as Function2<Any?, Any?, Any?>?
                val second = captured2 as Function2<Any?, Any?, Any?>?
                val content = captured3 as ComposableLambda
                val third = captured4 as Function2<Any?, Any?, Any?>?
                val padding = captured5 as h0.k2_2
                val composer = p1 as Composer
                jr.k.c(first, second, content, third, padding, composer, r_2.x(385))
            }
            5 -> {
                // Case 5 likewise forwards to gs.f_2.b without a skip check, using flags from
                // r_2.x(1).
                val state = captured1 as DatePickerState
                val colors = captured2 as DatePickerColors
                val onFirst = captured3 as Function1<Any?, Any?>
                val onSecond = captured4 as Function1<Any?, Any?>
                val modifier = captured5 as Modifier
                val composer = p1 as Composer
                gs.f_2.b(state, colors, onFirst, onSecond, modifier, composer, r_2.x(1))
            }
            else -> {
                // Reached for tag 6 from the first constructor and for any caseIndex not matched
                // above.
                val modifier = captured1 as Modifier
                val state = captured3 as MutableState<Any?>
                val content = captured4 as ComposableLambda
                val scope = captured5 as x0.c_2
                val onDismiss = captured2 as kotlin.jvm.functions.Function0
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    var modifierFactory = composerImpl.rememberedValue()
                    // Unlike the other bodies, there is no input comparison here. The factory is
                    // built only when the stored value equals Composer.Empty, so it keeps the state captured
                    // on first use.
                    if (modifierFactory == Composer.Empty) {
                        modifierFactory = j0_2(state, 16)
                        composerImpl.updateRememberedValue(modifierFactory)
                    }
                    // The box modifier is the caller's modifier combined with the remembered j0_2
                    // factory through e1_2.f.
                    val boxModifier = e1_2.f(modifier, modifierFactory as Function1<Any?, Any?>)
                    val boxPolicy = v_2.d(Alignment.TopStart, true)
                    // Unlike the other node setups, the key hash here comes from
                    // composerImpl.T.hashCode() and is passed to r_2.w unconditionally, and an
                    // extra r_2.u step with h_2.h follows it.
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val nodeConstructor = h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    r_2.w(composer, boxPolicy, h_2.f)
                    r_2.w(composer, locals, h_2.e)
                    r_2.w(composer, keyHash, h_2.g)
                    r_2.u(composer, h_2.h)
                    r_2.w(composer, materialized, h_2.d)
                    // content is invoked first and scope.b second, so both become children of the
                    // box in that order; onDismiss reaches only scope.b.
                    content.invoke(composer, 0)
                    scope.b(onDismiss, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Case 0 returns early with its callee's result, and every other case ends here with Unit,
        // whether it composed or skipped.
        return Unit
    }
}
