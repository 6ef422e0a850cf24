/*
 * Holds four untyped captured values and a kind, then on invoke(composer, flags) casts the values
 * back and runs the composable body that kind selects. Each secondary constructor fixes the kind
 * and the slot for each argument, and the branch reads the same slots, so they must change
 * together; a wrong pairing fails with ClassCastException. Kind 0 returns the result of
 * dateTimeSectionRecompose, and every other branch returns Unit. Most branches check the changed
 * flags first and skip when allowed. Kinds 1, 2 and 7 emit a layout node and run the captured
 * content inside it, and kinds 5 and 7 keep callbacks in the composer's remembered slots.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch4.i0_2
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageLambda
import app.flow.d2_2
import app.picker.db_2
import app.picker.g2_2
import app.picker.jb
import app.picker.u5_2
import app.picker.u9_2
import app.ui.compose.k1_2
import app.ui.compose.o1_2
import ui.draw.b0_2
import h0.h2_2
import androidx.compose.foundation.layout.PaddingValues
import app.dispatch6.a3_2
import androidx.compose.runtime.MutableState
import java.time.ZonedDateTime
import kotlin.Unit
import kotlin.jvm.functions.Function2
import app.sync3.p_2
import u2.e1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

/**
 * Composable lambda shared by several call sites; [kind] selects which body runs
 * and the four captured values are interpreted accordingly.
 */
class TestSectionSwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 7, handled by the else branch of invoke: content goes into second and state into third,
     * which differs from the parameter order.
     */
    constructor(modifier: Modifier, state: MutableState<*>, content: ComposableLambda, overlay: x0.c_2) :
        this(first = modifier, second = content, third = state, fourth = overlay, kind = 7)

    /**
     * p1 is always cast to Composer, and p2, where it is read, holds the changed flags.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = Modifier
        // Composer.Empty is what rememberedValue returns while nothing is stored yet. Branches 5
        // and 7 compare against it so that each callback is created only once.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // No secondary constructor sets kind 0, so first must hold the ZonedDateTime and
                // fourth the change callback through the primary constructor.
                return dateTimeSectionRecompose(
                    first as ZonedDateTime,
                    second as String,
                    third as MutableState<*>,
                    fourth as kotlin.jvm.functions.Function1<ZonedDateTime, Unit>,
                    p1 as Composer,
                    p2 as Int
                )
            }

            1 -> {
                // Kind 1 is reached only through the primary constructor, with two animated states
                // in first and second, the content in third and its jb scope in fourth.
                val scaleState = first as a3_2<*>
                val alphaState = second as a3_2<*>
                val content = third as ComposableLambda
                val scope = fourth as jb
                val composer = p1 as Composer
                val flags = p2 as Int
                // If the low two bits equal 2, changed is false. For example, flags = 2 may skip
                // the body, while flags = 3 gives 3 and 3 = 3, so changed is true.
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    val scaleX = (scaleState.value as Number).toFloat()
                    // scaleX and scaleY are both read from scaleState, so they are always equal;
                    // alpha comes from the second state.
                    val scaleY = (scaleState.value as Number).toFloat()
                    val alpha = (alphaState.value as Number).toFloat()
                    val modifier = b0_2.p(Modifier, scaleX, scaleY, alpha, 0.0f, null, 131064)
                    val measurePolicy = h0.v_2.d(Alignment.TopStart, false)
                    val hash = composer.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = q4.f_2.O(composer, modifier)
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
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        d2_2.z(hash, composerImpl, hash, setHash)
                    }
                    h1.r_2.w(composer, materialized, w2.h_2.d)
                    // The jb value from fourth is passed to the content as its receiver with flags
                    // 6, after the node's properties are set and before endNode.
                    content.invoke(scope, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val state = third as MutableState<*>
                val anchorState = first as u9_2
                val boxScope = second as PaddingValues
                val content = fourth as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    val modifier = u2.b0_2.i(modifierCompanion, "Container")
                    // This builds a property reference to state.value from the MutableState class,
                    // the property name and its JVM getter signature. It is handed to
                    // TestSectionModifierLambda of kind 20, together with the padding values and
                    // the anchor.
                    val valueReference = k1_2(state, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val anchor = o1_2.d(anchorState)
                    u5_2.a
                    val layoutModifier = b2.h_2.c(modifier, TestSectionModifierLambda(20, valueReference, boxScope, anchor))
                    val measurePolicy = h0.v_2.d(Alignment.TopStart, true)
                    val hash = composer.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = q4.f_2.O(composer, layoutModifier)
                    val factory = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    val setHash = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        d2_2.z(hash, composerImpl, hash, setHash)
                    }
                    h1.r_2.w(composer, materialized, w2.h_2.d)
                    // Unlike kind 1, the content gets no receiver here and receives flags 0.
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val text = second as String
                val label = first as String
                val colors = third as DatePickerColors
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // p2 is not read here; the changed value comes from h1.r_2.x(1). text is stored in
                // second and label in first, the reverse of the casts' order.
                gs.g_2.j(text, label, colors, modifier, composer, h1.r_2.x(1))
                return Unit
            }

            4 -> {
                // No secondary constructor sets kind 4, so the primary constructor must place
                // DatePickerState, Modifier, DatePickerColors and DatePickerFormatter in first to
                // fourth.
                val state = first as DatePickerState
                val modifier = second as Modifier
                val colors = third as DatePickerColors
                val formatter = fourth as DatePickerFormatter
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // The modifier is wrapped twice before g2_2.b gets it: first with colors.a and
                    // b0_2.b, then with st.b_2.a. The state, formatter and colors follow, and the
                    // other arguments are null or false.
                    g2_2.b(
                        state,
                        jf.a_2.M(b0.o_2.c(modifier, colors.a, b0_2.b), st.b_2.a, null, 14),
                        formatter,
                        colors,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        1794048
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val text = second as String?
                val style = first as js.c_2
                val fieldState = third as nt.a_2
                val interactionSource = fourth as MutableInteractionSource
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // A null text emits an empty group under a different key. Switching between
                    // null and non-null text therefore replaces the group instead of reusing the
                    // slots of the field.
                    if (text != null) {
                        composerImpl.startReplaceGroup(491121758)
                        val textStyle = style.a()
                        var onAction = composerImpl.rememberedValue()
                        // onAction is created with p_2(3) only on this group's first composition
                        // and reused afterwards, so keyboardActions receives the same callback
                        // instance each time.
                        if (onAction === empty) {
                            onAction = p_2(3)
                            composerImpl.updateRememberedValue(onAction)
                        }
                        val keyboardActions = vt.a_2.a(composer, onAction as kotlin.jvm.functions.Function1)
                        // style is used only through style.a(). The text, field state and
                        // interaction source come from slots second, third and fourth.
                        ut.c_2.a(
                            text, fieldState, interactionSource, true, null, st.m_2.a, keyboardActions, 0, false, 0, 0,
                            null, textStyle, false, null, null, composer, 196608, 0, 245648
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(491559447)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val label = second as String?
                val pickerState = first as db_2
                val events = fourth as wt.e_2
                val visibleState = third as MutableState<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // visible is read from the state each time this body runs, so the current
                    // value is what reaches wt.a_2.a.
                    val visible = visibleState.value as Boolean
                    var title: String? = null
                    // The label is kept only when it is non-null and ay.s_2.J0 returns false for
                    // it. Otherwise title stays null, and the string resource below supplies it; a
                    // null label, for example, always ends in the resource text.
                    if (label != null && !ay.s_2.J0(label)) {
                        title = label
                    }
                    if (title == null) {
                        // The two branches open groups with different keys, so adding or removing
                        // the resource lookup keeps the slots apart. Both groups are closed right
                        // after.
                        composerImpl.startReplaceGroup(-1758877995)
                        title = q4.f_2.f0(composer, R.string.oneds_time_picker_dialog)
                    } else {
                        composerImpl.startReplaceGroup(-1758881715)
                    }
                    composerImpl.endReplaceGroup()
                    val spacing = composerImpl.consume(vt.f_2.a) as `is`.e_2
                    // Both cases yield spacing.h, so verticalPadding equals spacing.h whatever
                    // spacing.a holds.
                    val verticalPadding = when (spacing.a) {
                        0 -> spacing.h
                        else -> spacing.h
                    }
                    // title is non-null at this point: it is either the label or the resource
                    // string.
                    wt.a_2.a(
                        title, pickerState, events, visible, h2_2.t(modifierCompanion, 0.0f, verticalPadding, 1),
                        composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val modifier = first as Modifier
                val state = third as MutableState<*>
                val content = second as ComposableLambda
                val overlay = fourth as x0.c_2
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    var onPositioned = composerImpl.rememberedValue()
                    if (onPositioned === empty) {
                        // The positioned callback wraps the captured state in an i0_2 of kind 18.
                        // It is remembered, so the same instance is attached on every
                        // recomposition.
                        onPositioned = i0_2(state, 18)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = e1_2.f(modifier, onPositioned as kotlin.jvm.functions.Function1)
                    val measurePolicy = h0.v_2.d(Alignment.TopStart, true)
                    // Unlike the other node-emitting branches, this hash comes from composerImpl.T
                    // through Long.hashCode and is passed on with no remembered-value check,
                    // followed by h1.r_2.u.
                    val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = q4.f_2.O(composer, positionedModifier)
                    val factory = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    h1.r_2.w(composer, compositeKeyHash, w2.h_2.g)
                    h1.r_2.u(composer, w2.h_2.h)
                    h1.r_2.w(composer, materialized, w2.h_2.d)
                    // The content is invoked before overlay.b, and both run inside the same node
                    // before endNode.
                    content.invoke(composer, 0)
                    var onDismiss = composerImpl.rememberedValue()
                    if (onDismiss === empty) {
                        // The dismiss lambda captures the same state as the positioned callback
                        // and is remembered, so overlay.b sees one instance across recompositions.
                        onDismiss = MarketingInAppMessageLambda(state, 17)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    overlay.b(onDismiss as kotlin.jvm.functions.Function0<Unit>, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Kind 2: anchorState goes into first, the padding values into second, state into third and
     * content into fourth.
     */
    constructor(state: MutableState<*>, anchorState: u9_2, boxScope: PaddingValues, content: ComposableLambda) :
        this(first = anchorState, second = boxScope, third = state, fourth = content, kind = 2)

    /**
     * Kind 6: pickerState goes into first and label into second, the reverse of the parameter
     * order. A null label is allowed, and branch 6 then falls back to the resource string.
     */
    constructor(label: String?, pickerState: db_2, events: wt.e_2, visibleState: MutableState<*>) :
        this(first = pickerState, second = label, third = visibleState, fourth = events, kind = 6)

    /**
     * Kind 3: changed is accepted but not stored, because branch 3 computes its own value.
     */
    constructor(text: String, label: String, colors: DatePickerColors, modifier: Modifier, changed: Int) :
        this(first = label, second = text, third = colors, fourth = modifier, kind = 3)

    /**
     * Kind 5: a null text is allowed and makes branch 5 emit only an empty group.
     */
    constructor(text: String?, style: js.c_2, fieldState: nt.a_2, interactionSource: MutableInteractionSource) :
        this(first = style, second = text, third = fieldState, fourth = interactionSource, kind = 5)
}
