package app.ui.callbacks

import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.t0_2
import androidx.room.u0_2
import androidx.compose.ui.materialize
import animation.AnimatedFloat
import animation.Animatables
import checks.Preconditions
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.cgm.common.cgmdisconnect.DrawCallback
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.ActivitySessionDetailViewKt
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.IndexedAction
import com.meldalio.logbook.feature.pen.generic.ui.testsection.TestSectionContent
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialogKt
import composition.ActiveComposer
import composition.Composers
import composition.Effects
import composition.MutableValue
import coroutines.IndexedSuspendLambda
import cursor.CursorBlink
import datepicker.DatePickerContent
import dates.DateSelection
import ui.modifiers.DrawModifiers
import fields.FieldState
import graphics.LayerModifiers
import graphics.PaintBrush
import graphics.SolidPaint
import handlers.IndexedLambda
import input.FieldValue
import input.PositionMapping
import kotlin.jvm.functions.Function2
import lambdas.ComposableLambdas
import layout.BoxLayout
import layout.ColumnContent
import material.Motion
import material.SelectableItem
import material.SelectionState
import material.TimePickerOptions
import nodes.NodeSetters
import pickers.PickerSurface
import platform.Locals
import platform.WindowInfoHolder
import scrolling.ScrollModifiers
import semantics.SemanticsModifiers
import strings.StringChecks
import text.SelectionRange
import times.TimeSelection
import tokens.MotionKey
import ui.Alignments
import ui.Modifiers

// One composable body per variant; the four captured values are read according to the variant.
class ComposeSlotLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds variant 2 with the captured values reordered: content goes to first and the dimension
     * and two actions to second, third and fourth. Variant 2 reads them back from those slots
     * before passing them to alertDialogLayout.
     */
    constructor(
        dimension: AlertDialogData.Dimension,
        firstAction: Function1<Any?, Any?>,
        secondAction: Function1<Any?, Any?>,
        content: Function2<*, *, *>
    ) : this(content, dimension, firstAction, secondAction, 2)

    /**
     * Builds variant 0, storing label, item, trailing and onClick in first to fourth; variant 0
     * reads label, trailing and onClick back from first, third and fourth.
     */
    constructor(
        label: Function2<*, *, *>,
        item: LabeledItem,
        trailing: Function3<Any?, Any?, Any?, Any?>,
        onClick: Function0<Any?>
    ) : this(label, item, trailing, onClick, 0)

    /**
     * What p0 and p2 hold depends on variant. p1 is always cast to Composer, and p2 is the Int
     * flags in every branch except variant 5. p0 is a label scope, column content, modifier or
     * content lambda, and variant 4 and the fallback never read it. A variant built with values of
     * the wrong class fails with ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any? {
        // Variants 0, 3, 4 and the fallback return Unit, variant 5 returns the built Modifier, and
        // variants 1 and 2 return whatever their delegate returns; any variant number other than 0
        // to 5 takes the time picker branch.
        when (variant) {
            0 -> {
                val label = first as Function2<Any?, Any?, Any?>
                val trailing = third as Function3<Any?, Any?, Any?, Any?>
                val onClick = fourth as Function0<Any?>
                val scope = p0 as LabelScope
                val composer = p1 as Composer
                var flags = p2 as Int
                // When neither bit 2 nor bit 4 is set, the caller has not reported whether scope
                // changed, so it is checked here: 4 means changed, 2 means unchanged. Example:
                // flags 0 with an unchanged scope becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ActiveComposer).changed(scope)) 4 else 2)
                }
                // Mask 0x13 keeps bits 1, 2 and 16, and active is false only when the result is
                // exactly 18, meaning bit 16 and the unchanged bit 2 are set and bit 1 is clear.
                // Example: flags 18 gives active false, while flags 2 gives active true.
                val active = (flags and 0x13) != 18
                val activeComposer = composer as ActiveComposer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd instead
                // of rendering, so none of the body below runs on that pass.
                if (activeComposer.shouldExecute(flags and 1, active)) {
                    // The label is itself called with the composer and flags 0, and its result is
                    // cast to String, so a non-String result throws here before the blank check.
                    val text = label.invoke(composer, 0) as String
                    // A blank label is passed to Preconditions.fail with a fixed message before
                    // render is reached.
                    if (StringChecks.isBlank(text)) {
                        Preconditions.fail("Label must not be blank")
                    }
                    // Shifting by 9 and masking with 0x1c00 moves the scope's change bits 1 to 3
                    // into bits 10 to 12 and drops every other bit. For example, flags 4 becomes
                    // 2048 and flags 2 becomes 1024.
                    LabeledContent.instance.render(text, true, scope, trailing, onClick, composer, flags shl 9 and 0x1c00)
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Passes the four captured strings in stored order, then the column content, composer
            // and flags unchanged, and returns the delegate's result.
            1 -> return ActivitySessionDetailViewKt.sessionDetailContent(
                first as String,
                second as String,
                third as String,
                fourth as String,
                p0 as ColumnContent,
                p1 as Composer,
                p2 as Int
            )
            2 -> return MeldaLioAlertDialogKt.alertDialogLayout(
                second as AlertDialogData.Dimension,
                third as Function1<Any?, Any?>,
                fourth as Function1<Any?, Any?>,
                first as Function2<*, *, *>,
                p0 as Modifier,
                p1 as Composer,
                p2 as Int
            )
            // Variant 3 draws one item in a box whose alpha, scale and semantics depend on whether
            // item equals selected, then runs content inside that box.
            3 -> {
                val item = first as SelectableItem
                val selected = second as SelectableItem
                val selection = third as SelectionState
                val description = fourth as String
                val content = p0 as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                var flags = p2 as Int
                // The change check here is on the content lambda instance rather than a scope,
                // using the same 4 for changed and 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as ActiveComposer).changedInstance(content)) 4 else 2)
                }
                val active = (flags and 0x13) != 18
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(flags and 1, active)) {
                    // Selection is decided by equals on the two SelectableItem values, so two
                    // equal but distinct instances count as selected.
                    val isSelected = item == selected
                    val fadeSpec = Motion.animationSpec(MotionKey.FastEffects, composer)
                    val clickChanged = activeComposer.changed(item) or activeComposer.changedInstance(selection)
                    // The remembered slots are read and written in a fixed sequence: click action,
                    // alpha animatable, alpha effect, scale animatable, scale effect, semantics
                    // lambda. Adding, removing or reordering a step changes which stored value
                    // each read receives.
                    var onClickValue = activeComposer.rememberedValue()
                    val empty = Composers.Empty
                    // The click action is rebuilt when item or selection changes, or when nothing
                    // is stored yet.
                    if (clickChanged || onClickValue === empty) {
                        onClickValue = IndexedAction(29, item, selection)
                        activeComposer.updateRememberedValue(onClickValue)
                    }
                    val onClick = onClickValue as Function0<Any?>
                    var alphaValue = activeComposer.rememberedValue()
                    // The alpha animatable is created only once, starting at 1 when not selected
                    // and 0 when selected. Later changes of isSelected do not recreate it; they go
                    // through the effect built below.
                    if (alphaValue === empty) {
                        alphaValue = Animatables.create(if (!isSelected) 1.0f else 0.0f)
                        activeComposer.updateRememberedValue(alphaValue)
                    }
                    val alpha = alphaValue as AnimatedFloat
                    val alphaChanged = activeComposer.changedInstance(alpha) or
                        activeComposer.changedBoolean(isSelected) or
                        activeComposer.changedInstance(fadeSpec) or
                        activeComposer.changed(onClick)
                    var alphaEffect = activeComposer.rememberedValue()
                    // The effect is rebuilt when the animatable, isSelected, the fade spec or
                    // onClick changes. launchEffect then receives isSelected together with it.
                    if (alphaChanged || alphaEffect === empty) {
                        val effect = t0_2(alpha, isSelected, fadeSpec, onClick, null)
                        activeComposer.updateRememberedValue(effect)
                        alphaEffect = effect
                    }
                    Effects.launchEffect(composer, isSelected, alphaEffect as Function2<*, *, *>)
                    val alphaState = alpha.state
                    val scaleSpec = Motion.animationSpec(MotionKey.FastSpatial, composer)
                    var scaleValue = activeComposer.rememberedValue()
                    if (scaleValue === empty) {
                        // The scale animatable follows the same create-once rule, starting at 1
                        // when not selected and 0.8 when selected. An item that is selected on
                        // first composition therefore starts at scale 0.8 with alpha 0.
                        scaleValue = Animatables.create(if (!isSelected) 1.0f else 0.8f)
                        activeComposer.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as AnimatedFloat
                    val scaleChanged = activeComposer.changedInstance(scale) or
                        activeComposer.changedBoolean(isSelected) or
                        activeComposer.changedInstance(scaleSpec)
                    var scaleEffect = activeComposer.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = u0_2(scale, isSelected, scaleSpec, null, 3)
                        activeComposer.updateRememberedValue(scaleEffect)
                    }
                    Effects.launchEffect(composer, isSelected, scaleEffect as Function2<*, *, *>)
                    val scaleState = scale.state
                    // Both axes read the same animated value, so the box always scales uniformly;
                    // all three values are read again on each run of this body.
                    val scaleX = (scaleState.valueState.value as Number).toFloat()
                    val scaleY = (scaleState.valueState.value as Number).toFloat()
                    val layerAlpha = (alphaState.valueState.value as Number).toFloat()
                    val modifier = LayerModifiers.layer(Modifiers.Empty, scaleX, scaleY, layerAlpha, 0.0f, null, 131064)
                    val semanticsChanged = activeComposer.changedBoolean(isSelected) or
                        activeComposer.changed(item) or
                        activeComposer.changed(description)
                    var semanticsValue = activeComposer.rememberedValue()
                    // The semantics lambda is rebuilt when isSelected, item or description
                    // changes, then attached to the layer modifier through withSemantics.
                    if (semanticsChanged || semanticsValue === empty) {
                        semanticsValue = IndexedLambda(isSelected, description, item, 3)
                        activeComposer.updateRememberedValue(semanticsValue)
                    }
                    val semanticModifier = SemanticsModifiers.withSemantics(modifier, false, semanticsValue as Function1<Any?, Any?>)
                    val measureRule = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    val keyHash = Effects.currentKeyHash(composer)
                    val locals = activeComposer.currentLocalMap()
                    val materialized = composer.materialize(semanticModifier)
                    val factory = NodeSetters.create
                    // Node emission keeps a fixed order: start the reusable node, then create or
                    // reuse it, then set the measure rule, locals, key hash and modifier, run
                    // content, and finally end(true). Content must run before end(true).
                    activeComposer.startReusableNode()
                    if (activeComposer.inserting) {
                        activeComposer.createNode(factory)
                    } else {
                        activeComposer.useNode()
                    }
                    Effects.update(composer, measureRule, NodeSetters.setMeasureRule)
                    Effects.update(composer, locals, NodeSetters.setLocals)
                    val keyHashSetter = NodeSetters.setKeyHash
                    // The key hash setter runs only when inserting or when the stored value
                    // differs from the current hash.
                    if (activeComposer.inserting || activeComposer.rememberedValue() != keyHash) {
                        s0_2.z(keyHash, activeComposer, keyHash, keyHashSetter)
                    }
                    Effects.update(composer, materialized, NodeSetters.setModifier)
                    // Mask 0xe passes only bits 1 to 3, the content change state computed above,
                    // on to content.
                    content.invoke(composer, flags and 0xe)
                    activeComposer.end(true)
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 4 ignores p0 and makes no change check, so only bits 1 and 16 of the
            // caller's flags decide whether it renders.
            4 -> {
                val dateSelection = first as DateSelection
                val colors = second as DatePickerColors
                val firstAction = third as Function1<Any?, Any?>
                val secondAction = fourth as Function1<Any?, Any?>
                val composer = p1 as Composer
                val flags = p2 as Int
                // Mask 0x11 keeps bits 1 and 16, and active is false only when bit 16 is set and
                // bit 1 is clear. For example, flags 16 gives false, while 17 or 0 give true.
                val active = (flags and 0x11) != 16
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(flags and 1, active)) {
                    DatePickerContent.render(
                        dateSelection.value,
                        colors,
                        firstAction,
                        secondAction,
                        ScrollModifiers.scrollWith(Modifiers.Empty, ScrollModifiers.rememberScrollPosition(composer)),
                        composer,
                        0
                    )
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 5 builds a cursor-drawing Modifier from p0 and returns it instead of Unit.
            // Its outer replace group holds exactly one inner group in either branch.
            5 -> {
                val brush = first as PaintBrush
                val fieldState = second as FieldState
                val fieldValue = third as FieldValue
                val mapping = fourth as PositionMapping
                val modifier = p0 as Modifier
                val composer = p1 as Composer
                val activeComposer = composer as ActiveComposer
                activeComposer.startReplaceGroup(-84507373)
                val blinkEnabled = activeComposer.consume(Locals.blinkEnabled) as Boolean
                val enabledChanged = activeComposer.changedBoolean(blinkEnabled)
                var blinkValue = activeComposer.rememberedValue()
                val empty = Composers.Empty
                // The blink helper is rebuilt whenever the blinkEnabled local changes, so its
                // enabled flag follows the current local value.
                if (enabledChanged || blinkValue === empty) {
                    blinkValue = CursorBlink(blinkEnabled)
                    activeComposer.updateRememberedValue(blinkValue)
                }
                val blink = blinkValue as CursorBlink
                // A SolidPaint whose color equals 16L makes paintable false; any other brush,
                // including non-solid ones, counts as paintable.
                val paintable = !(brush is SolidPaint && brush.color == 16L)
                val result: Modifier
                // The cursor branch runs only when the window info reports active, the field is
                // focused, the selection is collapsed and the brush is paintable. Otherwise the
                // result is Modifiers.Empty, not the incoming modifier.
                if ((activeComposer.consume(Locals.windowInfo) as WindowInfoHolder).activeState.value as Boolean &&
                    fieldState.isFocused() &&
                    SelectionRange.isCollapsed(fieldValue.selection) &&
                    paintable
                ) {
                    activeComposer.startReplaceGroup(-707487962)
                    val text = fieldValue.text
                    val selectionValue = fieldValue.selection
                    val range = SelectionRange(selectionValue)
                    val blinkChanged = activeComposer.changedInstance(blink)
                    var restartValue = activeComposer.rememberedValue()
                    // The restart lambda is rebuilt only when the blink instance changes, and it
                    // is passed to launchEffectWithKeys together with the current text and
                    // selection range.
                    if (blinkChanged || restartValue === empty) {
                        restartValue = IndexedSuspendLambda(blink, 21, null)
                        activeComposer.updateRememberedValue(restartValue)
                    }
                    Effects.launchEffectWithKeys(text, range, restartValue as Function2<*, *, *>, activeComposer)
                    val drawChanged = activeComposer.changedInstance(blink) or
                        activeComposer.changedInstance(mapping) or
                        activeComposer.changed(fieldValue) or
                        activeComposer.changedInstance(fieldState) or
                        activeComposer.changed(brush)
                    var drawValue = activeComposer.rememberedValue()
                    // The draw callback captures blink, mapping, field value, field state and
                    // brush, and it is rebuilt when any one of them changes.
                    if (drawChanged || drawValue === empty) {
                        val draw = DrawCallback(blink, mapping, fieldValue, fieldState, brush, 7)
                        activeComposer.updateRememberedValue(draw)
                        drawValue = draw
                    }
                    // In this branch the result is built from the incoming modifier p0 together
                    // with the draw callback.
                    result = DrawModifiers.drawOver(modifier, drawValue as Function1<Any?, Any?>)
                    activeComposer.end(false)
                } else {
                    // This empty group keeps both branches opening and closing exactly one group,
                    // so switching between them changes only the group key.
                    activeComposer.startReplaceGroup(-705473241)
                    activeComposer.end(false)
                    result = Modifiers.Empty
                }
                // Closes the outer replace group opened at the start of variant 5, after whichever
                // branch's inner group has ended.
                activeComposer.end(false)
                return result
            }
            else -> {
                // Any variant other than 0 to 5 lands here and reads a title, picker options, a
                // time selection and a mutable value to build the picker content.
                val title = first as String
                val options = second as TimePickerOptions
                val timeSelection = third as TimeSelection
                val value = fourth as MutableValue
                val composer = p1 as Composer
                val flags = p2 as Int
                // Uses the same 0x11 test as variant 4: there is no change check on p0, and active
                // is false only when bit 16 is set and bit 1 is clear.
                val active = (flags and 0x11) != 16
                val activeComposer = composer as ActiveComposer
                if (activeComposer.shouldExecute(flags and 1, active)) {
                    // The four captured values are wrapped in one TestSectionContent, remembered
                    // through ComposableLambdas under a fixed key, and passed to
                    // PickerSurface.render as its content.
                    PickerSurface.render(
                        0.0f,
                        ComposableLambdas.remember(
                            1884201156,
                            TestSectionContent(title, options, timeSelection, value),
                            composer
                        ),
                        composer,
                        48
                    )
                } else {
                    activeComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
