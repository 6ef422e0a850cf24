/*
 * Packs many small callable bodies into one class: each instance holds a kind number and three
 * captured values, and invoke(p1, p2) picks a branch by kind, casts the captured values to the
 * types that branch needs and forwards them with the two call arguments. Most branches read p1 as
 * a Composer and p2 as an Int of change flags, so instances serve as composable lambdas; kind 4
 * takes two Strings instead, and kind 9 takes two Floats. The secondary constructors fix which
 * value lands in which slot for particular kinds, so a constructor and the branch it feeds must
 * agree on slot order. Several branches emit layout nodes by hand: they check whether work is
 * needed, start or reuse a node, write its measure policy, composition locals, key hash and
 * modifier, run the child content and close the node. Every field is a val set once, so an
 * instance always runs the same branch with the same captured values.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel
import com.meldalio.logbook.feature.agponboarding.agpOnboardingTopAppBar
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel
import com.meldalio.logbook.feature.dawntestsection.eventlog.eventLogContent
import com.meldalio.logbook.feature.dawntestsection.eventlog.renderTopBarActions
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.dateFilterContent
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.filterSelectionContent
import com.meldalio.logbook.feature.home.ui.navigation.handleHomeNavigation
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.settings.TabsList
import com.meldalio.logbook.feature.settings.bindTabs
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.logbook.feature.simplifiedsettings.simplifiedSettingsTopAppBar
import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewModel
import com.meldalio.ui.components.onboarding.view.OnboardingScreen
import com.meldalio.ui.components.onboarding.view.invokeTopAppBarNavigation
import com.meldalio.ui.components.onboarding.view.state.UiState
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState

/**
 * Holds the captured values of several lambdas and runs the one selected by [kind].
 */
class ComposeLambdaDispatcher : Function2<Any?, Any?, Any?> {

    /**
     * This selects the branch of invoke. Values 0 to 21 have their own branch, and any other value
     * runs the else branch, which expects a Modifier, an MutableState<Any?> and an ComposableLambda.
     */
    @JvmField
    val kind: Int

    /**
     * First captured value; its type depends on kind, for example a LazyListState for kinds 2 and
     * 3 and a Modifier for kinds 11, 15, 16, 20 and the else branch, and a wrong type only shows
     * up as a ClassCastException when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        // Stores the four values unchecked in the order given; a null in a slot that the chosen
        // branch casts to a non-null type makes invoke throw instead of failing here.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The casts to generic Function2<Any?, Any?, Any?> types in kinds 10 and 13 cannot be checked at runtime, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 0 hands the slots over in their own order, first, second, third, followed by the
        // Composer and flags.
        0 -> invokeTopAppBar(
            first as AccuChekAccountMigrationDetailsViewModel.State,
            second as d1.z5,
            third as kotlin.jvm.functions.Function1,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 1 passes second ahead of first, so the constructor taking a d1.z5 and an
        // AgpOnboardingViewModel.State puts the d1.z5 into second to make it arrive as the first
        // argument.
        1 -> agpOnboardingTopAppBar(
            second as d1.z5,
            first as AgpOnboardingViewModel.State,
            third as kotlin.jvm.functions.Function1,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 2 reorders the slots into list state, third as the screen state, then padding, so
        // the padding captured in second reaches eventLogContent as its third argument.
        2 -> {
            val listState = first as LazyListState
            val padding = second as PaddingValues
            eventLogContent(
                listState,
                third as DawnEventLogViewModel.State,
                padding,
                p1 as Composer,
                p2 as Int,
            )
        }
        // Kind 3 keeps slot order; its Function1 must be in third, which the constructor with the
        // callback parameter guarantees.
        3 -> renderTopBarActions(
            first as LazyListState,
            second as kotlinx.coroutines.CoroutineScope,
            third as kotlin.jvm.functions.Function1,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 4 is the only branch that is not composable here: p1 and p2 are cast to String, and
        // the slots are passed as first, third, second.
        4 -> handleHomeNavigation(
            first as kotlin.jvm.functions.Function3,
            third as kotlin.jvm.functions.Function1,
            second as FutureLocation,
            p1 as String,
            p2 as String,
        )
        // Kind 5 forwards the tabs, the page and the callback in slot order with the Composer and
        // flags.
        5 -> bindTabs(
            first as TabsList,
            second as SettingsPage,
            third as kotlin.jvm.functions.Function1,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 6 matches kind 0 in layout: state in first, the d1.z5 in second, the callback in
        // third.
        6 -> simplifiedSettingsTopAppBar(
            first as SimplifiedSettingsViewModel.State,
            second as d1.z5,
            third as kotlin.jvm.functions.Function1,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 7 needs the m0.y_2 in first and the UiState in second.
        7 -> invokeTopAppBarNavigation(
            first as m0.y_2,
            second as UiState,
            third as kotlin.jvm.functions.Function1,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 8 calls the screen's content with the OnboardingScreen itself captured in first and
        // the m0.y_2 in third.
        8 -> OnboardingScreen.screenContent(
            first as OnboardingScreen,
            second as OnboardingPagerViewModel.OnboardingState,
            third as m0.y_2,
            p1 as Composer,
            p2 as Int,
        )
        9 -> {
            // Dispatches the change since the previous value and adds what was consumed to it
            val previous = first as Ref.FloatRef
            // logic and scope are only read, while previous is a shared Ref.FloatRef that this
            // branch mutates, so every call of the same instance builds on the total left by the
            // last one.
            val logic = second as d0.q3
            val scope = third as d0.o3_2
            val value = p1 as Float
            // p2 is cast to check its type and then ignored.
            p2 as Float
            // The raw delta is the new value minus the running total; with previous 10f and value
            // 14f it is 4f, which then passes through d and h before being handed on.
            val offset = logic.h(logic.d(value - previous.element))
            val target = scope.a
            // target.c gets the offset with 1 as its last argument, and its result goes through g
            // and d; only this consumed part is added to previous, so any part not consumed shows
            // up again in the next call's delta.
            val consumed = logic.d(logic.g(target.c(target.k, offset, 1)))
            previous.element += consumed
            // Kind 9 gives no result back, only the side effect on previous.
            Unit
        }
        // Kind 10 emits a column with SpaceBetween arrangement holding two boxes: the first runs
        // boxContent, the second shows overlayContent paired with overlayAction.
        10 -> {
            val boxContent = first as ComposableLambda
            val overlayContent = second as ComposableLambda
            val overlayAction = third as Function2<*, *, *>
            val composer = p1 as Composer
            val flags = p2 as Int
            // With flags 2 the low pair equals 2, so changed is false and flagBit is 0; with flags
            // 3 changed is true and flagBit is 1, and Composer.shouldExecute uses both to decide
            // between running the body and skipping.
            val changed = (flags and 3) != 2
            val flagBit = flags and 1
            val composerImpl = composer as Composer
            val applier = composerImpl.a
            if (composerImpl.shouldExecute(changed, flagBit)) {
                // Column holding the content box and the aligned overlay box
                val columnPolicy = h0.e0_2.a(Arrangement.SpaceBetween, Alignment.Start, composer, 6)
                // The key hash, the current locals and the materialized modifier are read before
                // the node starts, because they are written into it right after it is created or
                // reused.
                val keyHash = composer.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val emptyModifier = Modifier
                val materialized = q4.f_2.O(composer, emptyModifier)
                val nodeFactory = w2.h_2.b
                // Each startReusableNode is followed by createNode while inserting for the first
                // time, or useNode to reuse the existing node during recomposition, and must be
                // closed by a matching endNode.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = w2.h_2.f
                h1.r_2.w(composer, columnPolicy, setMeasurePolicy)
                val setLocals = w2.h_2.e
                h1.r_2.w(composer, locals, setLocals)
                val setKeyHash = w2.h_2.g
                // The key hash is written only on insert or when the remembered value differs, so
                // a recomposition with an unchanged hash skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    d0.d2_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = w2.h_2.d
                h1.r_2.w(composer, materialized, setModifier)
                val columnScope = h0.h0_2.a
                // The content box's modifier is derived from the bare Modifier through the column
                // scope, not from any caller modifier.
                val contentModifier = columnScope.c(emptyModifier, false)
                val topStart = Alignment.TopStart
                // Both boxes use h0.v_2.d with TopStart and false, so the content box and the
                // overlay box get the same measure policy.
                val contentPolicy = h0.v_2.d(topStart, false)
                val contentKeyHash = composer.compoundKeyHash
                val contentLocals = composerImpl.currentCompositionLocalMap
                val contentMaterialized = q4.f_2.O(composer, contentModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h1.r_2.w(composer, contentPolicy, setMeasurePolicy)
                h1.r_2.w(composer, contentLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != contentKeyHash) {
                    d0.d2_2.z(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                }
                h1.r_2.w(composer, contentMaterialized, setModifier)
                // boxContent receives columnScope as its first argument and changed flags 6.
                boxContent.invoke(columnScope, composer, 6)
                // Closing the content box before opening the overlay box makes the two boxes
                // siblings inside the column instead of nested.
                composerImpl.endNode()
                // The overlay modifier is built from the same emptyModifier as the content box,
                // with Alignment.End and d1.y0_2.a applied on top.
                val overlayModifier = h0.h2_2.q(columnScope.b(emptyModifier, Alignment.End), d1.y0_2.a)
                val overlayPolicy = h0.v_2.d(topStart, false)
                val overlayKeyHash = composer.compoundKeyHash
                val overlayLocals = composerImpl.currentCompositionLocalMap
                val overlayMaterialized = q4.f_2.O(composer, overlayModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h1.r_2.w(composer, overlayPolicy, setMeasurePolicy)
                h1.r_2.w(composer, overlayLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != overlayKeyHash) {
                    d0.d2_2.z(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
                }
                h1.r_2.w(composer, overlayMaterialized, setModifier)
                // Besides 384 and the composer, e1.i_2.c receives two values derived through the
                // composer from g1.q_2, and overlayContent with overlayAction wrapped by r1.k.d
                // under the number -1103927529.
                e1.i_2.c(
                    384,
                    d1.j0_2.c(g1.q_2.a, composer),
                    composer,
                    d1.rb_2.a(g1.q_2.b, composer),
                    r1.k.d(-1103927529, d1.x0_2(overlayContent, overlayAction, 0), composer),
                )
                // The first endNode closes the overlay box and the second closes the column,
                // balancing the three startReusableNode calls.
                composerImpl.endNode()
                composerImpl.endNode()
            } else {
                // When no work is needed, skipToGroupEnd leaves the nodes from the previous
                // composition as they are.
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Kind 11 emits a single column whose modifier starts from the caller's modifier and ends
        // with scrollState applied, then runs content inside it.
        11 -> {
            val modifier = first as Modifier
            val scrollState = second as b0.l2_2
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val flags = p2 as Int
            val changed = (flags and 3) != 2
            val flagBit = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flagBit)) {
                // The chain wraps modifier with h0.h2_2.t using 0.0f, d1.b4_2.d and 1, then
                // h0.b_2.u with h0.q1_2.Max, and b0.o_2.n adds scrollState last.
                val columnModifier = b0.o_2.n(
                    h0.b_2.u(h0.h2_2.t(modifier, 0.0f, d1.b4_2.d, 1), h0.q1_2.Max),
                    scrollState,
                )
                // The column arranges children from the top and aligns them to the start, with 0
                // as flags where kind 10 passes 6.
                val columnPolicy = h0.e0_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(composer, columnModifier)
                val nodeFactory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h1.r_2.w(composer, columnPolicy, w2.h_2.f)
                h1.r_2.w(composer, locals, w2.h_2.e)
                val setKeyHash = w2.h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    d0.d2_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                h1.r_2.w(composer, materialized, w2.h_2.d)
                val changedFlags = 6
                // content runs with the column scope as its first argument and flags 6, between
                // the node setup and endNode.
                content.invoke(h0.h0_2.a, composer, changedFlags)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Kind 12 ignores the incoming flags and passes h1.r_2.x(385) instead, so the callee sees
        // the same flags on every call.
        12 -> {
            val state = first as z0.j
            val modifier = second as Modifier
            val content = third as ComposableLambda
            val composer = p1 as Composer
            p2 as Int
            d1.m_2.l(state, modifier, content, composer, h1.r_2.x(385))
            Unit
        }
        13 -> {
            // leading and trailing may be null. content may not, because casting null to the
            // non-null ComposableLambda throws.
            val leading = first as Function2<Any?, Any?, Any?>?
            val trailing = second as Function2<Any?, Any?, Any?>?
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val flags = p2 as Int
            // All three nested lambdas get 0 as their flags, so none of them receives change
            // information from this call.
            val changedFlags = 0
            val changed = (flags and 3) != 2
            val flagBit = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flagBit)) {
                // The row's modifier starts from Modifier with 1.0f, not from a modifier passed
                // in, so this row ignores any caller modifier.
                val rowModifier = h0.w2_2.c(Modifier, 1.0f)
                // The row arranges children from the start and aligns them to the top.
                val rowPolicy = h0.p2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(composer, rowModifier)
                val nodeFactory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h1.r_2.w(composer, rowPolicy, w2.h_2.f)
                h1.r_2.w(composer, locals, w2.h_2.e)
                val setKeyHash = w2.h_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    d0.d2_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                }
                h1.r_2.w(composer, materialized, w2.h_2.d)
                // A distinct replace group number for the null and the non-null case means
                // switching leading between null and a lambda replaces the group instead of
                // reusing its slots.
                if (leading == null) {
                    composerImpl.startReplaceGroup(675833080)
                } else {
                    composerImpl.startReplaceGroup(2100011049)
                    leading.invoke(composer, changedFlags)
                }
                composerImpl.endReplaceGroup()
                if (!(1.0f > 0.0)) {
                    i0.a_2.a("invalid weight; must be greater than zero")
                }
                // The h0.h2_2.e element built from 1.0f and true sits after leading and before
                // trailing inside the row.
                h0.h2_2.e(composer, h0.v1_2(1.0f, true))
                if (trailing == null) {
                    composerImpl.startReplaceGroup(675935256)
                } else {
                    composerImpl.startReplaceGroup(2100014345)
                    trailing.invoke(composer, changedFlags)
                }
                composerImpl.endReplaceGroup()
                // content runs last, after trailing, inside the same row node, and endNode then
                // closes that row.
                content.invoke(composer, changedFlags)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Kind 14 reads first, third, second; the constructor with the marker parameter stores
        // onEvent in third and onDispose in second to match.
        14 -> {
            val owner = first as androidx.lifecycle.e0_2
            val onEvent = third as kotlin.jvm.functions.Function1
            val onDispose = second as kotlin.jvm.functions.Function0
            val composer = p1 as Composer
            p2 as Int
            // Like kinds 12, 15, 16, 20 and 21, it drops p2 and passes a fixed h1.r_2.x value,
            // here 1, as flags.
            e1.i_2.b(owner, onEvent, onDispose, composer, h1.r_2.x(1))
            Unit
        }
        // Kind 15 forwards a modifier and two z.y_2 values, the start one from second and the end
        // one from third.
        15 -> {
            val modifier = first as Modifier
            val startState = second as z.y_2
            val endState = third as z.y_2
            val composer = p1 as Composer
            p2 as Int
            fs.e_2.a(modifier, startState, endState, composer, h1.r_2.x(1))
            Unit
        }
        // Kind 16 passes the x1.d_2 from second between modifier and content, with fixed flags
        // h1.r_2.x(3073).
        16 -> {
            val modifier = first as Modifier
            val alignment = second as x1.d_2
            val content = third as ComposableLambda
            val composer = p1 as Composer
            p2 as Int
            h0.b_2.a(modifier, alignment, content, composer, h1.r_2.x(3073))
            Unit
        }
        // third is passed before second, so the kotlin.jvm.functions.Function1 must be in third and the jv.d_2 in second.
        17 -> filterSelectionContent(
            first as List<*>,
            third as kotlin.jvm.functions.Function1,
            second as jv.d_2,
            p1 as Composer,
            p2 as Int,
        )
        // The kotlin.jvm.functions.Function1 in third comes first, followed by the ZonedDateTime in first and the filter
        // in second.
        18 -> dateFilterContent(
            third as kotlin.jvm.functions.Function1,
            first as ZonedDateTime,
            second as QueryModifiedSinceFilter,
            p1 as Composer,
            p2 as Int,
        )
        // Kind 19 reads two styles, two remembered callbacks and a color set, and hands them with
        // text and fieldState to ut.c_2.a.
        19 -> {
            val typography = first as js.c_2
            val text = second as String
            val fieldState = third as MutableInteractionSource
            val composer = p1 as Composer
            val flags = p2 as Int
            val changed = (flags and 3) != 2
            val flagBit = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flagBit)) {
                // typography.e() and typography.k() feed different argument positions of ut.c_2.a
                // further down.
                val primaryStyle = typography.e()
                val secondaryStyle = typography.k()
                // A new callback is built only when k0 returns the Composer.Empty sentinel. Otherwise the
                // returned value is reused as it is and cast to Function1.
                var primaryCallback = composerImpl.rememberedValue()
                // Each rememberedValue call reads the next remembered slot, so the primary
                // callback must stay before the secondary one for each to find its own stored
                // value.
                val empty = Composer.Empty
                if (primaryCallback === empty) {
                    // ps.p_2(4) and, below, ps.p_2(5) are created only on first composition and
                    // reused unchanged afterwards.
                    primaryCallback = ps.p_2(4)
                    composerImpl.updateRememberedValue(primaryCallback)
                }
                val primaryActions = vt.a_2.a(composer, primaryCallback as kotlin.jvm.functions.Function1)
                // The color set comes from the composition local vt.b_2.a and is cast to is.b_2.
                val colors = composerImpl.consume(vt.b_2.a) as `is`.b_2
                val textColor = colors.K()
                val cursorColor: Long
                when (colors.a) {
                    0 -> cursorColor = colors.E2
                    else -> cursorColor = colors.E2
                }
                val borderColor: Long
                when (colors.a) {
                    0 -> borderColor = colors.A2
                    else -> borderColor = colors.A2
                }
                val focusedBorderColor: Long
                when (colors.a) {
                    0 -> focusedBorderColor = colors.I2
                    else -> focusedBorderColor = colors.I2
                }
                val backgroundColor = colors.L()
                // nt.a_2 receives the colors in the order text, focused border, cursor, border,
                // background, followed by 32.
                val fieldColors = nt.a_2(textColor, focusedBorderColor, cursorColor, borderColor, backgroundColor, 32)
                var secondaryCallback = composerImpl.rememberedValue()
                if (secondaryCallback === empty) {
                    secondaryCallback = ps.p_2(5)
                    composerImpl.updateRememberedValue(secondaryCallback)
                }
                val secondaryActions = vt.a_2.a(composer, secondaryCallback as kotlin.jvm.functions.Function1)
                // Fixed values fill the other positions, and 196608, 0 and 16272 follow the
                // composer as plain ints.
                ut.c_2.a(
                    text, fieldColors, fieldState, true, null, st.p_2.a, secondaryActions, 0, false, 0, 0, null,
                    primaryStyle, false, secondaryStyle, primaryActions,
                    composer, 196608, 0, 16272,
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        // Kind 20 forwards a modifier, a b1.s2_2 and content with fixed flags h1.r_2.x(385).
        20 -> {
            val modifier = first as Modifier
            val shape = second as b1.s2_2
            val content = third as ComposableLambda
            val composer = p1 as Composer
            p2 as Int
            q0.l0_2.f(modifier, shape, content, composer, h1.r_2.x(385))
            Unit
        }
        // Kind 21 takes text, style and modifier in slot order with fixed flags h1.r_2.x(1).
        21 -> {
            val text = first as String
            val style = second as rt.a_2
            val modifier = third as Modifier
            val composer = p1 as Composer
            p2 as Int
            gs.c_2.d(text, style, modifier, composer, h1.r_2.x(1))
            Unit
        }
        else -> {
            // This branch runs for any kind outside 0 to 21, negative values included.
            val modifier = first as Modifier
            val state = second as MutableState<Any?>
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val flags = p2 as Int
            val changed = (flags and 3) != 2
            val flagBit = flags and 1
            val composerImpl = composer as Composer
            if (composerImpl.shouldExecute(changed, flagBit)) {
                // b1.i0_2(state, 16) is created only when k0 returns the Composer.Empty sentinel.
                // Otherwise the returned object is reused.
                var remembered = composerImpl.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = b1.i0_2(state, 16)
                    composerImpl.updateRememberedValue(remembered)
                }
                // u2.e1_2.f combines the caller's modifier with the remembered callback built from
                // state.
                val layoutModifier = u2.e1_2.f(modifier, remembered as kotlin.jvm.functions.Function1)
                val boxPolicy = h0.v_2.d(Alignment.TopStart, true)
                // Unlike the other layout branches, the key hash comes from
                // composerImpl.T.hashCode() and is written unconditionally, and an extra h1.r_2.u
                // call with w2.h_2.h follows it.
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = q4.f_2.O(composer, layoutModifier)
                val nodeFactory = w2.h_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h1.r_2.w(composer, boxPolicy, w2.h_2.f)
                h1.r_2.w(composer, locals, w2.h_2.e)
                h1.r_2.w(composer, keyHash, w2.h_2.g)
                h1.r_2.u(composer, w2.h_2.h)
                h1.r_2.w(composer, materialized, w2.h_2.d)
                // content runs inside the box with flags 0 before endNode closes it.
                content.invoke(composer, 0)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Always produces kind 14; marker is not stored and has no effect on the result.
     */
    constructor(owner: androidx.lifecycle.e0_2, onEvent: kotlin.jvm.functions.Function1, onDispose: kotlin.jvm.functions.Function0, marker: Int) {
        this.kind = 14
        this.first = owner
        this.third = onEvent
        this.second = onDispose
    }

    /**
     * Always produces kind 18, placing onChange in third, dateTime in first and filter in second
     * to match the order the kind 18 branch unpacks.
     */
    constructor(onChange: kotlin.jvm.functions.Function1, dateTime: ZonedDateTime, filter: QueryModifiedSinceFilter) {
        this.kind = 18
        this.third = onChange
        this.first = dateTime
        this.second = filter
    }

    /**
     * Always produces kind 1, with the d1.z5 in second and the state in first as that branch
     * expects.
     */
    constructor(topAppBarState: d1.z5, state: AgpOnboardingViewModel.State, onAction: kotlin.jvm.functions.Function1) {
        this.kind = 1
        this.second = topAppBarState
        this.first = state
        this.third = onAction
    }

    /**
     * The callback always lands in third, and kind comes last. This layout fits branches such as
     * 3, 5 and 17 that read a kotlin.jvm.functions.Function1 from third.
     */
    constructor(first: Any?, callback: kotlin.jvm.functions.Function1, second: Any?, kind: Int) {
        // The caller chooses kind, and a branch that expects other types in these slots fails with
        // a ClassCastException only when invoke runs.
        this.kind = kind
        this.first = first
        this.third = callback
        this.second = second
    }

    /**
     * Same slot layout as the primary constructor with kind moved to the end; marker is not
     * stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, marker: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always produces kind 19; enabled is not stored, text goes to second and fieldState to third.
     */
    constructor(typography: js.c_2, enabled: Boolean, text: String, fieldState: MutableInteractionSource) {
        this.kind = 19
        this.first = typography
        this.second = text
        this.third = fieldState
    }
}
