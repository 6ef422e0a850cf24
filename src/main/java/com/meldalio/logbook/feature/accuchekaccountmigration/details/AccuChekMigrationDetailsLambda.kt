/*
 * Runs one of many Jetpack Compose content bodies and plain callbacks through a single Function2
 * type, choosing the body by the integer `kind`. Each constructor fixes or accepts a kind and
 * places its captured values into `first`, `second` and `third`, sometimes in a different order
 * from its parameters. `invoke` then casts those slots back to the types that branch expects. For
 * most kinds, `p1` is the Composer and `p2` the changed-flags int. Kind 4 instead takes two
 * strings, and kind 9 takes a Float and ignores `p2`.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.details

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.compose.k2_2
import selection.j0_2
import selection.u2_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewKt
import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewKt
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogViewModel
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilter
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinatorKt
import com.meldalio.logbook.feature.settings.SettingsFragmentTabRowKt
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.feature.settings.TabsList
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsPagerViewKt
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsViewModel
import com.meldalio.ui.components.onboarding.view.OnboardingContainerViewKt
import com.meldalio.ui.components.onboarding.view.OnboardingPagerViewModel
import com.meldalio.ui.components.onboarding.view.OnboardingScreen
import com.meldalio.ui.components.onboarding.view.state.UiState
import app.coroutines.o3_2
import app.coroutines.q3
import app.feature.support.c4_2
import app.feature.support.k0_2
import app.feature.support.rb_2
import app.feature.support.y5_2
import app.feature.support.z0_2
import g1.q_2
import h0.e0_2
import h0.g2_2
import h0.h0_2
import h0.i2_2
import h0.o2_2
import h0.q1_2
import h0.v1_2
import h0.v2_2
import h0.v_2
import androidx.compose.runtime.MutableState
import h1.r_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref
import u2.e1_2
import w2.h_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Several composable and callback lambdas grouped in one class: [kind] selects the body to run,
 * and [first], [second] and [third] hold the values the body captured.
 */
class AccuChekMigrationDetailsLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the callback in the third slot, after `first` and `second`. Branches that read a
     * Function1 from `third` therefore expect this argument order.
     */
    constructor(kind: Int, callback: Function1<Any?, Any?>, first: Any?, second: Any?) : this(kind, first, second, callback)

    /**
     * Always builds kind 14. The `flags` value is dropped. The lifecycle goes in `first`,
     * `onDismiss` in `second` and the callback in `third`, which branch 14 reads back in exactly
     * that mapping.
     */
    constructor(lifecycle: androidx.lifecycle.e0_2, callback: Function1<Any?, Any?>, onDismiss: Function0<Any?>, flags: Int) : this(14, lifecycle, onDismiss, callback)

    /**
     * Always builds kind 18. The date goes in `first`, the filter in `second` and the callback in
     * `third`. Branch 18 passes `third` as the first argument to restore the view's parameter
     * order.
     */
    constructor(onChange: Function1<Any?, Any?>, dateTime: ZonedDateTime, filter: QueryModifiedSinceFilter) : this(18, dateTime, filter, onChange)

    /**
     * Always builds kind 1. The state goes in `first` and the host state in `second`, so branch 1
     * swaps them back when calling the onboarding content.
     */
    constructor(hostState: y5_2, state: AgpOnboardingViewModel.State, onEvent: Function1<Any?, Any?>) : this(1, state, hostState, onEvent)

    /**
     * Takes the kind as the last argument and discards `flags`. The three values are stored
     * unchanged in the order given.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) : this(kind, first, second, third)

    /**
     * Always builds kind 19. The Boolean is not stored, so branch 19 always passes `true` in that
     * position to the text component.
     */
    constructor(styles: js.c_2, flag: Boolean, text: String, options: MutableInteractionSource) : this(19, styles, text, options)

    /**
     * Each branch casts the slots to the types its body needs. A kind built with values of other
     * types fails with ClassCastException at call time rather than at construction. Delegating
     * branches return the callee's result, and the inline bodies return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> AccuChekAccountMigrationDetailsViewKt.detailsScreenContent(first as AccuChekAccountMigrationDetailsViewModel.State, second as y5_2, third as Function1<Any?, Any?>, p1 as Composer, p2 as Int)
        1 -> AgpOnboardingViewKt.onboardingScreenContent(second as y5_2, first as AgpOnboardingViewModel.State, third as Function1<Any?, Any?>, p1 as Composer, p2 as Int)
        2 -> DawnEventLogViewKt.eventLogListContent(first as LazyListState, third as DawnEventLogViewModel.State, second as i2_2, p1 as Composer, p2 as Int)
        3 -> DawnEventLogViewKt.eventLogScrollContent(first as LazyListState, second as CoroutineScope, third as Function1<Any?, Any?>, p1 as Composer, p2 as Int)
        // Not composable: both invoke arguments are strings here, forwarded after the two captured
        // callbacks and the location.
        4 -> HomeCoordinatorKt.onResultReceived(first as Function3<Any?, Any?, Any?, Any?>, third as Function1<Any?, Any?>, second as FutureLocation, p1 as String, p2 as String)
        5 -> SettingsFragmentTabRowKt.tabRowContent(first as TabsList, second as SettingsPage, third as Function1<Any?, Any?>, p1 as Composer, p2 as Int)
        6 -> SimplifiedSettingsPagerViewKt.pagerContent(first as SimplifiedSettingsViewModel.State, second as y5_2, third as Function1<Any?, Any?>, p1 as Composer, p2 as Int)
        7 -> OnboardingContainerViewKt.containerContent(first as m0.y_2, second as UiState, third as Function1<Any?, Any?>, p1 as Composer, p2 as Int)
        8 -> OnboardingScreen.screenContent(first as OnboardingScreen, second as OnboardingPagerViewModel.OnboardingState, third as m0.y_2, p1 as Composer, p2 as Int)
        9 -> {
            // Scrolls by the change since the previous value and adds what was consumed to the running total.
            val consumedTotal = first as Ref.FloatRef
            val logic = second as q3
            val scrollHolder = third as o3_2
            val value = p1 as Float
            // For example, if 10 has been consumed so far and `value` is 25, the request is built
            // from a delta of 15, converted by `d` and then by `h` before scrolling.
            val offset = logic.h(logic.d(value - consumedTotal.element))
            val scrollLogic = scrollHolder.a
            // The scroll call reports how much it actually used. That result is converted back
            // through `g` and `d` so it can be added to the running total in the same units as
            // `value`.
            val consumed = logic.d(logic.g(scrollLogic.c(scrollLogic.k, offset, 1)))
            // Keeping the total in a shared FloatRef means the next call only requests the newly
            // added distance. Without this update every call would re-request the whole distance
            // from the start.
            consumedTotal.element += consumed
            Unit
        }
        // Builds a column with two child boxes. The first box runs `boxContent` in the column
        // scope. The second, aligned to the end, hosts a component whose content is assembled from
        // `labelContent` and `trailing`.
        10 -> {
            val boxContent = third.let { first as ComposableLambda }
            val labelContent = second as ComposableLambda
            val trailing = third as Function2<Any?, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            // When the low two bits equal 2, the caller reports unchanged inputs and
            // `shouldExecute` may let the body be skipped; bit 0 is passed as the force flag. For
            // example, changed = 2 gives `shouldRun` false, while changed = 3 gives true.
            val shouldRun = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            val applier = impl.a
            if (impl.shouldExecute(shouldRun, forceFlag)) {
                val columnPolicy = e0_2.a(Arrangement.SpaceBetween, Alignment.Start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val base = Modifier
                val modifier = composer.materialize(base)
                val nodeFactory = h_2.b
                // Every layout node in this class follows the same sequence. It starts the node,
                // creates it when inserting or reuses the existing one otherwise, then sets the
                // measure policy, the composition locals, the key hash and the materialized
                // modifier through the `h_2` setters.
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = h_2.f
                r_2.w(composer, columnPolicy, setPolicy)
                val setLocals = h_2.e
                r_2.w(composer, localMap, setLocals)
                val setKeyHash = h_2.g
                // The key hash is written only on first insertion or when the stored value
                // differs. This avoids repeating the update on recompositions where the hash is
                // unchanged.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    s0_2.z(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = h_2.d
                r_2.w(composer, modifier, setModifier)
                val columnScope = h0_2.a
                val boxModifier = columnScope.c(base, false)
                val topStart = Alignment.TopStart
                val boxPolicy = v_2.d(topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = impl.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, boxPolicy, setPolicy)
                r_2.w(composer, boxLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    s0_2.z(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                r_2.w(composer, boxMaterialized, setModifier)
                // `boxContent` receives the column scope as its receiver, so the content can use
                // column-specific modifiers.
                boxContent.invoke(columnScope, composer, 6)
                // Closes the first box before the overlay box is opened, so the two boxes become
                // siblings inside the column rather than nested.
                impl.endNode()
                // The overlay box is aligned to the end of the column and then gets a further
                // modifier from `g2_2.q`.
                val overlayModifier = g2_2.q(columnScope.b(base, Alignment.End), z0_2.a)
                val overlayPolicy = v_2.d(topStart, false)
                val overlayKeyHash = composer.compoundKeyHash
                val overlayLocalMap = impl.currentCompositionLocalMap
                val overlayMaterialized = composer.materialize(overlayModifier)
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, overlayPolicy, setPolicy)
                r_2.w(composer, overlayLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != overlayKeyHash) {
                    s0_2.z(overlayKeyHash, impl, overlayKeyHash, setKeyHash)
                }
                r_2.w(composer, overlayMaterialized, setModifier)
                e1.i_2.c(
                    384,
                    k0_2.c(q_2.a, composer),
                    composer,
                    rb_2.a(q_2.b, composer),
                    r1.k.d(-1103927529, d1.y0_2(labelContent, trailing, 0), composer),
                )
                // Two node ends are needed here: the first closes the overlay box, the second
                // closes the column. This balances the two nodes that are still open at this
                // point.
                impl.endNode()
                impl.endNode()
            } else {
                // Skipping to the group end keeps the previously composed content and slot data
                // when the body does not run.
                impl.skipToGroupEnd()
            }
            Unit
        }
        // Builds a single column whose modifier chain wraps the given modifier and ends with
        // `border`. The content then runs in the column scope.
        11 -> {
            val modifier = first as Modifier
            val border = second as k2_2
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldRun = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldRun, forceFlag)) {
                // The chain is applied from the inside out: `g2_2.t` on the incoming modifier
                // first, then `h0.b_2.u` with `q1_2.Max`, then `b0.o_2.n` with the border.
                val columnModifier = b0.o_2.n(h0.b_2.u(g2_2.t(modifier, 0.0f, c4_2.d, 1), q1_2.Max), border)
                val columnPolicy = e0_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val nodeFactory = h_2.b
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, columnPolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                val setKeyHash = h_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    s0_2.z(keyHash, impl, keyHash, setKeyHash)
                }
                r_2.w(composer, materialized, h_2.d)
                content.invoke(h0_2.a, composer, 6)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            // The incoming `p2` is not forwarded. The callee's flags come from `r_2.x(385)`
            // instead.
            d1.n_2.l(first as z0.j, second as Modifier, third as ComposableLambda, p1 as Composer, r_2.x(385))
            Unit
        }
        // Lays out a full-width row containing, in order: an optional leading slot, a weighted
        // filler, an optional trailing slot, and the content.
        13 -> {
            val leading = first as Function2<Any?, Any?, Any?>?
            val trailing = second as Function2<Any?, Any?, Any?>?
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldRun = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldRun, forceFlag)) {
                val rowModifier = v2_2.c(Modifier, 1.0f)
                val rowPolicy = o2_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val nodeFactory = h_2.b
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, rowPolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                val setKeyHash = h_2.g
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    s0_2.z(keyHash, impl, keyHash, setKeyHash)
                }
                r_2.w(composer, materialized, h_2.d)
                if (leading == null) {
                    // Separate replace-group keys for the null and non-null cases keep their slot
                    // data apart. When `leading` switches between absent and present, the group is
                    // replaced rather than mismatched.
                    impl.startReplaceGroup(675833080)
                } else {
                    impl.startReplaceGroup(2100011049)
                    leading.invoke(composer, 0)
                }
                impl.endReplaceGroup()
                if (!(1.0f > 0.0)) {
                    i0.a_2.a("invalid weight; must be greater than zero")
                }
                // Adds the weight-1 element between the leading and trailing slots, so it takes up
                // the row's leftover width.
                g2_2.e(composer, v1_2(1.0f, true))
                if (trailing == null) {
                    // Same pattern as the leading slot, with its own pair of group keys.
                    impl.startReplaceGroup(675935256)
                } else {
                    impl.startReplaceGroup(2100014345)
                    trailing.invoke(composer, 0)
                }
                impl.endReplaceGroup()
                // The content is composed last, so it appears after the trailing slot inside the
                // same row.
                content.invoke(composer, 0)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            // Reads the lifecycle from `first`, the dismiss callback from `second` and the
            // Function1 from `third`, matching the kind-14 constructor.
            e1.i_2.b(first as androidx.lifecycle.e0_2, third as Function1<Any?, Any?>, second as Function0<Any?>, p1 as Composer, r_2.x(1))
            Unit
        }
        15 -> {
            fs.k.a(first as Modifier, second as z.y_2, third as z.y_2, p1 as Composer, r_2.x(1))
            Unit
        }
        16 -> {
            h0.b_2.a(first as Modifier, second as x1.d_2, third as ComposableLambda, p1 as Composer, r_2.x(3073))
            Unit
        }
        // The list is passed first, then the callback from `third`, and the value from `second`
        // comes last.
        17 -> QueryModifiedSinceFilterViewKt.filterOptionsContent(first as List<*>, third as Function1<Any?, Any?>, second as hv.d_2, p1 as Composer, p2 as Int)
        18 -> QueryModifiedSinceFilterViewKt.QueryModifiedSinceFilterView(third as Function1<Any?, Any?>, first as ZonedDateTime, second as QueryModifiedSinceFilter, p1 as Composer, p2 as Int)
        19 -> {
            val styles = first as js.c_2
            val text = second as String
            val options = third as MutableInteractionSource
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldRun = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldRun, forceFlag)) {
                // Two text styles are read from the styles object. The first is passed as the main
                // text style, the second in a later style position of the text component.
                val textStyle = styles.e()
                val secondaryTextStyle = styles.k()
                // k0 reads the next cached slot, and the Composer.Empty sentinel marks it as empty. The
                // handler is built on first composition, stored with M0 and reused afterwards.
                // Both cached slots are read in a fixed order, so swapping the two blocks swaps
                // the stored handlers.
                var firstCached = impl.rememberedValue()
                val empty = Composer.Empty
                if (firstCached === empty) {
                    firstCached = mr.j(26)
                    impl.updateRememberedValue(firstCached)
                }
                // Each cached function is wrapped through `vt.a_2.a` together with the composer
                // before use. The first handler is passed in the last handler position and the
                // second one earlier in the argument list.
                val firstHandler = vt.a_2.a(composer, firstCached as Function1<Any?, Any?>)
                val palette = impl.consume(vt.b_2.a) as `is`.b_2
                val firstColor = palette.K()
                val thirdColor = when (palette.a) {
                    0 -> palette.E2
                    else -> palette.E2
                }
                val fourthColor = when (palette.a) {
                    0 -> palette.A2
                    else -> palette.A2
                }
                val secondColor = when (palette.a) {
                    0 -> palette.I2
                    else -> palette.I2
                }
                val fifthColor = palette.L()
                // The five palette colors are combined into one colors value. The constant 32 is
                // passed alongside them as the final argument.
                val colors = nt.a_2(firstColor, secondColor, thirdColor, fourthColor, fifthColor, 32)
                var secondCached = impl.rememberedValue()
                if (secondCached === empty) {
                    secondCached = mr.j(27)
                    impl.updateRememberedValue(secondCached)
                }
                val secondHandler = vt.a_2.a(composer, secondCached as Function1<Any?, Any?>)
                // The text is passed with the colors, the interaction source and `true`. Constant
                // flags 196608, 0 and 16272 are passed after the composer.
                ut.b_2.a(
                    text, colors, options, true, null, st.p_2.a, secondHandler, 0, false, 0, 0, null,
                    textStyle, false, secondaryTextStyle, firstHandler, composer, 196608, 0, 16272,
                )
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            q0.l0_2.f(first as Modifier, second as u2_2, third as ComposableLambda, p1 as Composer, r_2.x(385))
            Unit
        }
        21 -> {
            gd.b_2.k(first as String, second as rt.b_2, third as Modifier, p1 as Composer, r_2.x(1))
            Unit
        }
        else -> {
            val modifier = first as Modifier
            val layer = second as MutableState<Any?>
            val content = third as ComposableLambda
            val composer = p1 as Composer
            val changed = p2 as Int
            val shouldRun = (changed and 3) != 2
            val forceFlag = changed and 1
            val impl = composer as Composer
            if (impl.shouldExecute(shouldRun, forceFlag)) {
                // The function is created once, on first composition, from the `layer` held at
                // that time. Later recompositions reuse it, so it keeps referring to that same
                // state object.
                var cached = impl.rememberedValue()
                if (cached === Composer.Empty) {
                    cached = j0_2(layer, 15)
                    impl.updateRememberedValue(cached)
                }
                val drawModifier = e1_2.f(modifier, cached as Function1<Any?, Any?>)
                val boxPolicy = v_2.d(Alignment.TopStart, true)
                // This branch takes its key hash from `impl.T` and writes it every time through
                // `r_2.w`, unlike the other layout branches, which compare it with the remembered
                // value first.
                val keyHash = impl.T.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(drawModifier)
                val nodeFactory = h_2.b
                impl.E0()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                r_2.w(composer, boxPolicy, h_2.f)
                r_2.w(composer, localMap, h_2.e)
                r_2.w(composer, keyHash, h_2.g)
                r_2.u(composer, h_2.h)
                r_2.w(composer, materialized, h_2.d)
                // The content is invoked with no receiver scope and with changed flags of 0.
                content.invoke(composer, 0)
                impl.endNode()
            } else {
                impl.skipToGroupEnd()
            }
            Unit
        }
    }
}
