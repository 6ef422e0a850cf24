/*
 * Runs one of several composable bodies over four captured values, with kind choosing the branch:
 * 0 to 6 each have their own, and any other value, such as the 7 the first constructor sets, takes
 * the last. Each constructor stores its arguments into the capture fields in a fixed order, and
 * invoke casts them back to the types its branch expects, with p1 as the Composer and p2 as the
 * changed-flags Int. Most branches either emit their UI or call skipToGroupEnd when the composer
 * allows skipping. The layout branches share one node sequence: start a reusable node, create or
 * reuse it, set the measure policy, locals, key hash and modifier, emit children, then end the
 * node.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import ah.w1_2
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import selection.j0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.android.companion.R
import com.meldalio.logbook.feature.marketinginappmessage.MarketingInAppMessageLambda
import app.feature.support.db_2
import app.feature.support.j2_2
import app.feature.support.jb
import app.feature.support.t9_2
import app.feature.support.u5_2
import ui.compose.tooltip.n1_2
import e2.b0_2
import h0.g2_2
import h0.i2_2
import h0.v_2
import androidx.compose.runtime.MutableState
import h1.x0_2
import h1.x1_2
import h1.z2
import h3.n0_2
import java.time.ZonedDateTime
import u2.e1_2
import u2.v0_2
import z.l1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment

/**
 * Shared body of several composable lambdas; [kind] selects which one runs
 * and the captured values are read according to it.
 */
class TestSectionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set by each constructor and never changed, so one instance runs the same branch on every
     * invoke.
     */
    @JvmField
    val kind: Int

    /**
     * The capture fields hold different things per kind; for example kind 2 keeps the sheet state
     * here and kind 6 the time picker state, so read each one only through the cast in its branch.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(modifier: Modifier, visibleState: MutableState<*>, content: ComposableLambda, overlay: x0.c_2) {
        kind = 7
        firstCapture = modifier
        thirdCapture = visibleState
        secondCapture = content
        fourthCapture = overlay
    }

    /**
     * Returns Unit from every branch except kind 0, which returns whatever dateTimePickerContent
     * returns. A capture whose runtime type doesn't match its branch's cast throws
     * ClassCastException here, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val modifierCompanion = Modifier
        var title: String? = null
        // Composer.Empty is what rememberedValue yields when a slot holds nothing yet, so
        // comparing against it separates first composition from later passes.
        val emptyMarker: x0_2 = Composer.Empty
        // Used by kind 4 as the else value of its skip check, which makes that check equal to the
        // other branches' test.
        val fallback = false
        val fourth = fourthCapture
        val second = secondCapture
        val third = thirdCapture
        val first = firstCapture
        when (kind) {
            // Kind 0 has no constructor of its own and is built through the generic five-argument
            // one; all composition work, including any skipping, is left to dateTimePickerContent.
            0 -> return dateTimePickerContent(
                first as ZonedDateTime,
                second as String,
                third as MutableState<*>,
                fourth as kotlin.jvm.functions.Function1,
                p1 as Composer,
                p2 as Int
            )
            1 -> {
                val scaleState = first as z2<*>
                val alphaState = second as z2<*>
                val content = third as ComposableLambda
                val scope = fourth as jb
                val composer = p1 as Composer
                val flags = p2 as Int
                // When the low two bits of flags equal 2, the caller reports nothing changed.
                // Flags 2 gives false, so the composer may skip, while 0, 1 or 3 give true.
                // forceFlag is bit 0 and goes to shouldExecute alongside.
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Both scale axes read the same state, so the content scales uniformly by one
                    // factor.
                    val scaleX = (scaleState.value as Number).toFloat()
                    val scaleY = (scaleState.value as Number).toFloat()
                    val alpha = (alphaState.value as Number).toFloat()
                    // The modifier starts from the bare Modifier companion, so nothing from a
                    // caller's modifier is chained onto this node.
                    val modifier: Modifier = b0_2.p(Modifier, scaleX, scaleY, alpha, 0.0f, null, 131064)
                    // The policy aligns children at TopStart with false as its second argument,
                    // while kinds 2 and 7 pass true.
                    val measurePolicy: v0_2 = v_2.d(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(modifier)
                    val nodeFactory: w2.g_2 = w2.h_2.b
                    // startReusableNode must come before createNode or useNode and be matched by
                    // endNode below. The inserting check creates a fresh node on first composition
                    // and reuses the existing one on recomposition.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    val setCompositeKeyHash: w2.f_2 = w2.h_2.g
                    // The key hash setter runs when the node is new or when the remembered value
                    // no longer equals compoundKeyHash, so an unchanged node skips that write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.r_2.w(composer, materializedModifier, w2.h_2.d)
                    // Children are emitted after every node property is set and before endNode, so
                    // they attach to this node; 6 is passed as their flags.
                    content.invoke(scope, composer, 6)
                    composerImpl.endNode()
                } else {
                    // Skipping keeps the previous output for this group, and none of the captured
                    // states are read on this path.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val valueState = third as MutableState<*>
                val sheetState = first as t9_2
                val insets = second as i2_2
                val content = fourth as ComposableLambda
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The modifier is tagged "Container" and then combined with a
                    // TestSectionModifierLambda holding a reference built from valueState and the
                    // getter of MutableState.value, the insets, and an alignment computed from the
                    // sheet state.
                    val modifier: Modifier = u2.b0_2.i(modifierCompanion, "Container")
                    val valueReference = e1.j1_2(valueState, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val alignment: x1.c_2 = n1_2.d(sheetState)
                    val defaultValue = u5_2.a
                    val containerModifier: Modifier = b2.h_2.c(modifier, TestSectionModifierLambda(21, valueReference, insets, alignment))
                    val measurePolicy: v0_2 = v_2.d(Alignment.TopStart, true)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(containerModifier)
                    val nodeFactory: w2.g_2 = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    val setCompositeKeyHash: w2.f_2 = w2.h_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h1.r_2.w(composer, materializedModifier, w2.h_2.d)
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val headlineText = second as String
                val supportingText = first as String
                val colors = third as DatePickerColors
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // Kind 3 ignores p2 and passes h1.r_2.x(1) as the changed flags, so any skipping
                // happens inside the callee.
                gs.e_2.f(headlineText, supportingText, colors, modifier, composer, h1.r_2.x(1))
                return Unit
            }
            4 -> {
                val state = first as DatePickerState
                val modifier = second as Modifier
                val colors = third as DatePickerColors
                val formatter = fourth as DatePickerFormatter
                val composer = p1 as Composer
                val flags = p2 as Int
                // fallback is false, so this is the same test as in the other branches, only
                // written as an if.
                val shouldRun = if ((flags and 3) != 2) true else fallback
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // The picker gets a modifier built from the caller's modifier and colors.a,
                    // plus the formatter and colors; the remaining arguments are fixed nulls,
                    // false and a constant mask.
                    j2_2.b(
                        state,
                        ga.d_2.N(b0.o_2.c(modifier, colors.a, b0_2.b), st.b_2.a, null, 14),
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
                val styleProvider = first as js.c_2
                val colors = third as nt.a_2
                val interactionSource = fourth as MutableInteractionSource
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // A null text still opens and closes a replace group under its own key, so
                    // switching between text and no text replaces the group instead of mismatching
                    // remembered slots.
                    if (text != null) {
                        composerImpl.startReplaceGroup(491121758)
                        val textStyle: n0_2 = styleProvider.a()
                        // The actions callback is created on first composition and stored in this
                        // group's slot; later passes reuse it, so it keeps its identity across
                        // recompositions, while the text style above is fetched again on every
                        // pass.
                        var actionsCallback = composerImpl.rememberedValue()
                        if (actionsCallback == emptyMarker) {
                            actionsCallback = mr.j(25)
                            composerImpl.updateRememberedValue(actionsCallback)
                        }
                        val actions: l1_2 = vt.a_2.a(composer, actionsCallback as kotlin.jvm.functions.Function1)
                        ut.b_2.a(
                            text, colors, interactionSource, true, null, st.m_2.a, actions, 0, false, 0, 0, null,
                            textStyle, false, null, null, composer, 196608, 0, 245648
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
                val timePickerState = first as db_2
                val callbacks = fourth as wt.e_2
                // Visibility is read from this state each time the branch runs, whereas
                // TestSectionPanelLambda's last branch passes a plain Boolean to the same wt.a_2.a
                // call.
                val visibleState: z2<*> = third as MutableState<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    val visible = visibleState.value as Boolean
                    if (label != null && !yx.r_2.W0(label)) {
                        title = label
                    }
                    // A blank label falls back to the default dialog title
                    if (title == null) {
                        // Each branch opens a replace group under its own key, so the string
                        // resource lookup has a group of its own; both close at the
                        // endReplaceGroup below. A label "Start" takes the second key, while a
                        // null label loads R.string.oneds_time_picker_dialog under the first.
                        composerImpl.startReplaceGroup(-1758877995)
                        title = w1_2.S(composer, R.string.oneds_time_picker_dialog)
                    } else {
                        composerImpl.startReplaceGroup(-1758881715)
                    }
                    composerImpl.endReplaceGroup()
                    // dimensions come from the composition local vt.f_2.a, so the nearest provider
                    // above this point decides the padding.
                    val dimensions = composerImpl.consume(vt.f_2.a) as `is`.e_2
                    // Both arms yield dimensions.h, so the value of dimensions.a does not change
                    // the result.
                    val verticalPadding = when (dimensions.a) {
                        0 -> dimensions.h
                        else -> dimensions.h
                    }
                    wt.a_2.a(title, timePickerState, callbacks, visible, g2_2.t(modifierCompanion, 0.0f, verticalPadding, 1), composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = first as Modifier
                val visibleState = third as MutableState<*>
                val content = second as ComposableLambda
                val overlay = fourth as x0.c_2
                val composer = p1 as Composer
                val flags = p2 as Int
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Two remembered values are read in order, this modifier callback and the
                    // dismiss callback after the content. Slots are matched by position, so
                    // reordering them or adding a remember call between them would hand each slot
                    // the other's cached object.
                    var modifierCallback = composerImpl.rememberedValue()
                    if (modifierCallback == emptyMarker) {
                        // The slot is filled once without keys, so a later instance carrying a
                        // different visibleState still gets the callback bound to the first one.
                        modifierCallback = j0_2(visibleState, 17)
                        composerImpl.updateRememberedValue(modifierCallback)
                    }
                    val observedModifier: Modifier = e1_2.f(modifier, modifierCallback as kotlin.jvm.functions.Function1)
                    val measurePolicy: v0_2 = v_2.d(Alignment.TopStart, true)
                    // This branch takes the key hash from composerImpl.T.hashCode() instead of
                    // compoundKeyHash and writes it on every pass, without the
                    // inserting-or-changed check used by kinds 1 and 2.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap: x1_2 = composerImpl.currentCompositionLocalMap
                    val materializedModifier: Modifier = composer.materialize(observedModifier)
                    val nodeFactory: w2.g_2 = w2.h_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h1.r_2.w(composer, measurePolicy, w2.h_2.f)
                    h1.r_2.w(composer, localMap, w2.h_2.e)
                    h1.r_2.w(composer, compositeKeyHash, w2.h_2.g)
                    h1.r_2.u(composer, w2.h_2.h)
                    h1.r_2.w(composer, materializedModifier, w2.h_2.d)
                    content.invoke(composer, 0)
                    var dismissCallback = composerImpl.rememberedValue()
                    if (dismissCallback == emptyMarker) {
                        dismissCallback = MarketingInAppMessageLambda(visibleState, 17)
                        composerImpl.updateRememberedValue(dismissCallback)
                    }
                    // The overlay is emitted after the content inside the same node, so it comes
                    // later among its children; it receives the remembered dismiss callback bound
                    // to visibleState and 6 as flags.
                    overlay.b(dismissCallback as kotlin.jvm.functions.Function0, composer, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Kind 2 constructor; valueState goes to thirdCapture and the sheet state to firstCapture,
     * matching the casts in branch 2.
     */
    constructor(valueState: MutableState<*>, sheetState: t9_2, insets: i2_2, content: ComposableLambda) {
        kind = 2
        thirdCapture = valueState
        firstCapture = sheetState
        secondCapture = insets
        fourthCapture = content
    }

    /**
     * Generic constructor, used for kinds without a dedicated one such as 0, 1 and 4. The caller
     * must supply values whose types match the casts of the chosen kind, since nothing checks them
     * until invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        firstCapture = first
        secondCapture = second
        thirdCapture = third
        fourthCapture = fourth
    }

    /**
     * Kind 6 constructor; the label may be null, which branch 6 replaces with the default title.
     */
    constructor(label: String?, timePickerState: db_2, callbacks: wt.e_2, visibleState: MutableState<*>) {
        kind = 6
        secondCapture = label
        firstCapture = timePickerState
        fourthCapture = callbacks
        thirdCapture = visibleState
    }

    /**
     * Kind 3 constructor; headline text is stored in secondCapture and supporting text in
     * firstCapture, the reverse of their parameter order.
     */
    constructor(headlineText: String, supportingText: String, colors: DatePickerColors, modifier: Modifier, changed: Int) {
        kind = 3
        secondCapture = headlineText
        firstCapture = supportingText
        thirdCapture = colors
        fourthCapture = modifier
    }

    /**
     * Kind 5 constructor; a null text makes branch 5 emit nothing but an empty group.
     */
    constructor(text: String?, styleProvider: js.c_2, colors: nt.a_2, interactionSource: MutableInteractionSource) {
        kind = 5
        secondCapture = text
        firstCapture = styleProvider
        thirdCapture = colors
        fourthCapture = interactionSource
    }
}
