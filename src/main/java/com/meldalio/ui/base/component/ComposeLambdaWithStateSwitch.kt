/*
 * Dispatches on a fixed integer like a three-argument lambda that also captured two values, input1
 * and input2, which each branch casts to its own expected types along with the call arguments.
 * Branches forward captured state to composable content functions, call a captured measure
 * function, resolve destination results, choose a pager snap bound from a fling velocity, build a
 * pointer-input modifier inside a Composer group, or resolve a font and set a typeface span. The
 * captured fields never change for an instance; the font branch is the only one that writes state,
 * and that state belongs to the resolver passed in.
 */
package com.meldalio.ui.base.component

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationFactoryAndroidKt
import com.meldalio.logbook.common.notification.navigation.EnableNotificationViewModel
import com.meldalio.logbook.common.notification.ui.EnableNotificationViewKt
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.filter.QueryModifiedSinceFilterViewKt
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.components.onboarding.view.OnboardingContainerViewKt
import com.meldalio.ui.components.onboarding.view.state.UiState
import com.meldalio.ui.components.toolbar.compose.ToolbarViewComposeMenuItems
import com.meldalio.ui.components.toolbar.compose.ToolbarViewKt
import app.coroutines.n2_2
import app.feature.support.q9_2
import e0.k
import h0.i2_2
import h0.r2_2
import h1.c1_2
import h1.i1_2
import androidx.compose.runtime.MutableState
import h3.f0_2
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.math.min
import l3.d0_2
import l3.e0_2
import l3.j
import p3.c_2
import p3.d_2
import u2.x0_2
import u3.m_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.layout.Measurable

class ComposeLambdaWithStateSwitch(
    val inner: Int,
    val input1: Any?,
    val input2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes inner to 1 and stores the state as input1 and the background as input2, the reverse of
     * the parameter order, which is what the casts in branch 1 expect.
     */
    constructor(
        intoSheet: MeldaLioComponentBackground,
        meldaLioCardPreviewState: MeldaLioCardPreviewState,
    ) : this(
        inner = 1,
        input1 = meldaLioCardPreviewState,
        input2 = intoSheet,
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (inner) {
            0 -> `ComposableSingletons$MeldaLioNavigationBarKt`.navigationBarItemContent(
                input1 as i1_2,
                input2 as MeldaLioComponentBackground,
                p1 as r2_2,
                p2 as Composer,
                p3 as Int,
            )

            1 -> MeldaLioCardKt.cardPreviewContent(
                input2 as MeldaLioComponentBackground,
                input1 as MeldaLioCardPreviewState,
                p1 as i2_2,
                p2 as Composer,
                p3 as Int,
            )

            2 -> OnboardingContainerViewKt.onboardingContainerContent(
                input1 as UiState,
                input2 as kotlin.jvm.functions.Function1,
                p1 as r2_2,
                p2 as Composer,
                p3 as Int,
            )

            3 -> ToolbarViewKt.toolbarMenuItemsContent(
                input1 as ToolbarViewComposeMenuItems,
                input2 as kotlin.jvm.functions.Function1,
                p1 as r2_2,
                p2 as Composer,
                p3 as Int,
            )

            // input2's a.getValue() is read on each call, not at construction, so the measure
            // function always sees the current value; the result must be a u2.w0_2 or the cast
            // throws.
            4 -> (input1 as av.q_2).invoke(
                p1 as x0_2,
                p2 as Measurable,
                p3 as u3.a_2,
                (input2 as q9_2).a
                    .getValue(),
            ) as u2.w0_2

            5 -> {
                // The generic cast is unchecked, so a captured function of another shape is not
                // caught here and fails only when it is called.
                @Suppress("UNCHECKED_CAST")
                DestinationFactoryAndroidKt.componentArgs(
                    input1 as Function2<Int, Intent?, DestinationArgs?>,
                    input2 as g.b_2,
                    p1 as Int,
                    p2 as Intent?,
                    p3 as DestinationArgs?,
                )
            }

            6 -> {
                // Picks the snapping bound for a fling on the pager
                val pagerState = input1 as m0.y_2
                val layoutDirection = input2 as m_2
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                // isForward comes from the pager state and velocity; when the orientation is not
                // vertical and the layout direction is not left-to-right it is flipped, mirroring
                // which bound counts as forward.
                var isForward = iv.c_2.g0(pagerState, velocity)
                val orientation = pagerState.k().e
                var direction = 0
                if (orientation != n2_2.Vertical && layoutDirection != m_2.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.k().b
                // A page size of 0 gives an offset of 0 instead of dividing by it; fraction keeps
                // the offset's sign because toInt truncates toward zero, so 2.7 gives 0.7 and -1.3
                // gives -0.3.
                val offsetInPages: Float = if (pageSize == 0) {
                    0.0f
                } else {
                    iv.c_2.o(pagerState) / pageSize
                }
                val fraction = offsetInPages - offsetInPages.toInt()
                val density = pagerState.n
                // A velocity whose magnitude reaches the threshold from pagerState.n.i0(k.a)
                // counts as a fling: positive sets direction 1 and returns upperBound, anything
                // else sets 2 and keeps lowerBound; below it direction stays 0.
                if (!(abs(velocity) < density.i0(k.a))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                // Without a fling, a fraction above one half picks upperBound when isForward;
                // otherwise an offset at least min(threshold, m()/2)/m() picks it when not
                // forward; otherwise the smaller magnitude wins, ties going to upper, so lower -30
                // and upper 70 return -30.
                if (direction == 0) {
                    val useUpperBound = if (abs(fraction) > 0.5f) {
                        isForward
                    } else if (
                        abs(offsetInPages) >=
                        abs(min(pagerState.n.i0(m0.b0_2.a), pagerState.m() / 2.0f) / pagerState.m())
                    ) {
                        !isForward
                    } else {
                        !(abs(lowerBound) < abs(upperBound))
                    }
                    if (useUpperBound) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                lowerBound
            }

            7 -> QueryModifiedSinceFilterViewKt.timeInputContent(
                input1 as ZonedDateTime,
                input2 as kotlin.jvm.functions.Function1,
                p1 as LocalTime,
                p2 as Composer,
                p3 as Int,
            )

            8 -> EnableNotificationViewKt.enableNotificationContent(
                input1 as kotlin.jvm.functions.Function1,
                input2 as EnableNotificationViewModel.State,
                p1 as i2_2,
                p2 as Composer,
                p3 as Int,
            )

            9 -> {
                val indicationState = input1 as q0.b1_2
                val interactionSource = input2 as MutableInteractionSource
                val composerImpl = p2 as Composer
                // Each rememberedValue call reads the next slot of this group in order, so the
                // remember blocks and change checks must keep their order and count between
                // recompositions, and endReplaceGroup must close the group before the modifier is
                // returned.
                composerImpl.startReplaceGroup(-102778667)
                var rememberedScope = composerImpl.rememberedValue()
                val empty: h1.x0_2 = Composer.Empty
                if (rememberedScope == empty) {
                    rememberedScope = h1.r_2.k(composerImpl)
                    composerImpl.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as kotlinx.coroutines.CoroutineScope
                var rememberedPress = composerImpl.rememberedValue()
                if (rememberedPress == empty) {
                    rememberedPress = h1.r_2.r(null)
                    composerImpl.updateRememberedValue(rememberedPress)
                }
                val pressInteraction = rememberedPress as MutableState<*>
                val currentState: MutableState<*> = h1.r_2.v(indicationState, composerImpl)
                val sourceChanged = composerImpl.changed(interactionSource)
                var disposeEffect = composerImpl.rememberedValue()
                // The object built by c1_2 from the press state and interaction source is rebuilt
                // only when the source changed, then passed to h1.r_2.c keyed on that source.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = c1_2(24, pressInteraction, interactionSource)
                    composerImpl.updateRememberedValue(disposeEffect)
                }
                h1.r_2.c(interactionSource, disposeEffect as kotlin.jvm.functions.Function1, composerImpl)
                // Boolean or does not short-circuit, so all three checks run on every composition
                // and each one records its value even when an earlier check already reports a
                // change.
                val inputsChanged = composerImpl.i(coroutineScope) or
                    composerImpl.changed(interactionSource) or
                    composerImpl.changed(currentState)
                var rememberedHandler = composerImpl.rememberedValue()
                if (inputsChanged || rememberedHandler == empty) {
                    rememberedHandler = q0.d1_2(coroutineScope, pressInteraction, interactionSource, currentState)
                    composerImpl.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                val modifier: Modifier = q2.g0_2.a(Modifier, interactionSource, handler)
                composerImpl.endReplaceGroup()
                modifier
            }

            else -> {
                // Applies the resolved typeface of the span style to the given range
                val spannable = input1 as Spannable
                val resolver = input2 as c_2
                val spanStyle = p1 as f0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily: j = spanStyle.f
                // Missing weight, style and synthesis fall back to l3.t_2.f, 0 and 65535 before
                // the lookup.
                val fontWeight = spanStyle.c ?: l3.t_2.f
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val resolverState = resolver.b as d_2
                val result: e0_2 = (resolverState.e as l3.k).b(
                    fontFamily,
                    fontWeight,
                    fontStyleValue,
                    fontSynthesisValue,
                )
                val typeface: Typeface
                // A d0_2 result carries the Typeface directly; any other result is combined with
                // the previous resolverState.j_2 and stored back there before its typeface is
                // taken, so each such span builds on the resolver's earlier state.
                if (result !is d0_2) {
                    val previous = resolverState.j_2
                    val next = lv.b0_2(result, previous)
                    resolverState.j_2 = next
                    typeface = next.r()
                } else {
                    typeface = result.a as Typeface
                }
                spannable.setSpan(k3.b_2(typeface, 1), start, end, 33)
                Unit
            }
        }
    }
}
