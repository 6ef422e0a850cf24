/*
 * Packs the arguments of one of several composable bodies into four untyped slots plus a boolean,
 * then on invoke(composer, flags) casts them back and runs the body chosen by kind. Each secondary
 * constructor fixes kind and decides which slot holds which argument. The matching branch of
 * invoke reads them back from the same slots, so the two must change together; a mismatch fails
 * with ClassCastException at the first cast. Kinds 0 and 1 return what their recompose function
 * returns, and every other branch returns Unit. Kinds 3, 4 and 5 check the changed flags first and
 * call skipToGroupEnd when the body may be skipped.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.hoverable.m1_2
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.features.editentry.BoundFunction2Adapter
import com.meldalio.logbook.features.editentry.foodtype.foodTypeBottomSheetRecompose
import com.meldalio.ui.components.onboarding.view.OnboardingComposableBlock
import app.flow.d2_2
import app.picker.b0_2
import app.picker.ca_2
import app.picker.db_2
import app.picker.r6_2
import app.picker.w_2
import h0.e0_2
import h0.h0_2
import h0.w2_2
import androidx.compose.runtime.MutableState
import java.time.ZonedDateTime
import kotlin.Unit
import kotlin.jvm.functions.Function2
import w.y_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable lambda shared by several call sites that capture a boolean; [kind] selects
 * which body runs and the captured values are interpreted accordingly.
 */
class TestSectionParamLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val fourth: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 4: enabled is stored in flag rather than in a slot, and the slot order (modifier,
     * indication, onClick, content) is the order in which branch 4 casts them back.
     */
    constructor(modifier: Modifier, enabled: Boolean, indication: r6_2, onClick: kotlin.jvm.functions.Function0, content: ComposableLambda) :
        this(first = modifier, second = indication, third = onClick, flag = enabled, fourth = content, kind = 4)

    /**
     * p1 is cast to Composer in every branch, and p2, where it is read, holds the changed flags.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val dateTime = first as ZonedDateTime
                val label = second as String
                val state = third as MutableState<*>
                val onChange = fourth as kotlin.jvm.functions.Function1
                val composer = p1 as Composer
                val flags = p2 as Int
                // No secondary constructor sets kind 0, so only the primary constructor reaches
                // this branch: first must hold the ZonedDateTime, second the label, third the
                // state and fourth the callback.
                return dateTimePickerRecompose(dateTime, label, state, flag, onChange, composer, flags)
            }

            1 -> {
                val tagProvider = first as TagProvider
                val onSelect = fourth as kotlin.jvm.functions.Function1
                val onDismiss = second as kotlin.jvm.functions.Function0
                val state = third as MutableState<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Here flag is passed first, and the slots do not follow the constructor's
                // parameter order: onSelect sits in fourth and onDismiss in second.
                return foodTypeBottomSheetRecompose(flag, tagProvider, onSelect, onDismiss, state, composer, flags)
            }

            2 -> {
                val image = first as g3.a_2
                val onClick = second as kotlin.jvm.functions.Function0
                val modifier = third as Modifier
                val colors = fourth as w_2
                val composer = p1 as Composer
                // p2 is not read in this branch. The changed value passed on comes from
                // h1.r_2.x(1), and the constructor's changed argument is never stored.
                val changed = h1.r_2.x(1)
                b0_2.c(image, onClick, modifier, flag, colors, composer, changed)
                return Unit
            }

            3 -> {
                val onClick = first as kotlin.jvm.functions.Function0
                val modifier = third as Modifier
                val icon = fourth as ImageVector
                val label = second as String
                val composer = p1 as Composer
                val flags = p2 as Int
                // With flags = 6, 6 and 3 = 2, so changed is false and shouldExecute may skip the
                // body. With flags = 7, 7 and 3 = 3, so changed is true and skipBit is 1.
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // The icon and label are bound into a BoundFunction2Adapter of kind 15 under
                    // the fixed key -1301085432. The key must stay the same across recompositions
                    // so that the same group is matched.
                    val content = r1.k.d(-1301085432, BoundFunction2Adapter(15, icon, label), composer)
                    d1.m_2.f(onClick, modifier, flag, null, null, content, composer, 1572864, 56)
                } else {
                    // Skipping keeps whatever this group produced in the previous composition.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val modifier = first as Modifier
                val indication = second as m1_2
                val onClick = third as kotlin.jvm.functions.Function0
                val content = fourth as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    val role = e3.j(4)
                    // flag reaches the click handling here as the enabled argument given to the
                    // kind-4 constructor, alongside the captured indication and onClick.
                    val rowModifier = w2_2.c(o0.c_2.a(modifier, flag, null, indication, true, role, onClick), 1.0f)
                    val verticalAlignment = Alignment.CenterHorizontally
                    // Arrangement.Center and Alignment.CenterHorizontally are passed together,
                    // with 54 as the changed flags.
                    val measurePolicy = e0_2.a(Arrangement.Center, verticalAlignment, composer, 54)
                    val hash = composer.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = q4.f_2.O(composer, rowModifier)
                    val factory = w2.h_2.b
                    // Emit the layout node: create it while inserting, otherwise reuse it
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    val setHash = w2.h_2.g
                    // The hash is written only on first insertion or when the remembered value no
                    // longer equals the current compound key hash, so an unchanged hash causes no
                    // write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        d2_2.z(hash, composerImpl, hash, setHash)
                    }
                    h1.r_2.w(composer, materialized, w2.h_2.d)
                    // Content runs inside the node, after its properties are set and before
                    // endNode, with h0_2.a as its first argument and 6 as flags.
                    content.invoke(h0_2.a, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // No secondary constructor sets kind 5, so the primary constructor must place the
                // ca_2, y_2, d1.g_2 and FocusManager values in first to fourth.
                val theme = first as ca_2
                val scrollState = second as y_2
                val colors = third as d1.g_2
                val shape = fourth as FocusManager
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    val local = d1.l0_2.a
                    // theme.f is combined with d1.l0_2.a. The body is an OnboardingComposableBlock
                    // of kind 3 carrying scrollState, colors, the FocusManager and flag, wrapped
                    // under the fixed key -596940007.
                    h1.r_2.a(
                        d2_2.e(theme.f, local),
                        r1.k.d(
                            -596940007,
                            OnboardingComposableBlock(3, scrollState, colors, shape, flag),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Kind 6 lands here, and so does any other unlisted kind. Only the title
                // constructor sets 6, and it stores pickerState in first and title in second, the
                // reverse of its parameter order.
                val title = second as String
                val pickerState = first as db_2
                val events = third as wt.e_2
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                val changed = h1.r_2.x(1)
                wt.a_2.a(title, pickerState, events, flag, modifier, composer, changed)
                return Unit
            }
        }
    }

    /**
     * Kind 3: label goes into second and icon into fourth, matching the casts in branch 3 rather
     * than the parameter order.
     */
    constructor(onClick: kotlin.jvm.functions.Function0, modifier: Modifier, enabled: Boolean, icon: ImageVector, label: String) :
        this(first = onClick, second = label, third = modifier, flag = enabled, fourth = icon, kind = 3)

    /**
     * Kind 2: the changed argument is accepted but not stored, because branch 2 computes its own
     * changed value.
     */
    constructor(image: g3.a_2, onClick: kotlin.jvm.functions.Function0, modifier: Modifier, enabled: Boolean, colors: w_2, changed: Int) :
        this(first = image, second = onClick, third = modifier, flag = enabled, fourth = colors, kind = 2)

    /**
     * Kind 6: visible becomes flag and changed is dropped; the else branch of invoke reads these
     * slots.
     */
    constructor(title: String, pickerState: db_2, events: wt.e_2, visible: Boolean, modifier: Modifier, changed: Int) :
        this(first = pickerState, second = title, third = events, flag = visible, fourth = modifier, kind = 6)

    /**
     * Kind 1: visible becomes flag, which branch 1 passes first to foodTypeBottomSheetRecompose.
     */
    constructor(visible: Boolean, tagProvider: TagProvider, onSelect: kotlin.jvm.functions.Function1, onDismiss: kotlin.jvm.functions.Function0, state: MutableState<*>) :
        this(first = tagProvider, second = onDismiss, third = state, flag = visible, fourth = onSelect, kind = 1)
}
