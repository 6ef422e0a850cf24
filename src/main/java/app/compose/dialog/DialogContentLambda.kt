/*
 * Runs one of six Compose bodies chosen by variant, reading the values it captured from four
 * untyped fields and taking its receiver, composer and change bits from invoke. Each body casts
 * the fields to the types it expects, so the field order set at construction must match what that
 * variant reads. Variants 0, 3, 4 and the fallback use the skipping protocol: they fold in change
 * bits, ask the driver whether to run, and otherwise skip the group. Variant 3 remembers
 * callbacks, animators and effects in the driver's slots in a fixed order. Variant 5 builds and
 * returns a Modifier inside replace groups.
 */
package app.compose.dialog

import androidx.compose.material3.DatePickerColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.room.t0_2
import androidx.room.u0_2
import animation.Animatables
import animation.FloatAnimator
import com.meldalio.cgm.common.cgmdisconnect.CgmDisconnectDialogLambda
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail.activitySessionDetailViewContent
import com.meldalio.logbook.feature.intro.IntroDispatchLambda
import com.meldalio.logbook.feature.pen.generic.ui.testsection.TestSectionSwitchLambda
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog
import composables.ComposableLambdas
import datepicker.DateSelection
import datepickerui.DatePickerContent
import effectlambdas.HandleEffectLambda
import functions.Callback0
import functions.Callback1
import functions.Callback3
import graphics.Fill
import graphics.LayerModifiers
import graphics.SolidFill
import handles.HandleState
import layout.BoxPolicies
import layout.CellScope
import material.ItemKey
import material.MotionSpecs
import material.PickerState
import material.SelectionCallback
import material.SelectionState
import modifiers.ModifierMaterializer
import motion.MotionToken
import node.UiNodeOps
import platform.PlatformLocals
import platform.WindowStateImpl
import pointer.PointerModifiers
import preconditions.Preconditions
import runtime.ComposeRuntime
import runtime.ComposerDriver
import runtime.RememberSentinel
import runtime.StateHolder
import scrolling.ScrollModifiers
import selection.SelectionManager
import semantics.SemanticsModifiers
import text.OffsetMapper
import text.TextValue
import textcore.TextSpan
import timepicker.TimeSelection
import timepickerui.TimeDialogContent
import app.adapter.Alignments
import updaters.KeyHashUpdater

/**
 * Several three-argument composable bodies sharing one class; [variant] selects the body.
 */
class DialogContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Callback3 {

    /**
     * Stores content in first and the dimension in second, which is the layout variant 2 reads
     * back when it rebuilds the alert dialog's argument order.
     */
    constructor(
        dimension: AlertDialogData.Dimension,
        onFirst: Callback1,
        onSecond: Callback1,
        content: Function2<Any?, Any?, Any?>,
    ) : this(content, dimension, onFirst, onSecond, 2)

    /**
     * Selects variant 0, which reads the label provider from first, content from third and the
     * click callback from fourth.
     */
    constructor(
        labelProvider: Function2<Any?, Any?, Any?>,
        defaults: LabelDefaults,
        content: Callback3,
        onClick: Callback0,
    ) : this(labelProvider, defaults, content, onClick, 0)

    /**
     * Returns Unit for variants 0, 3, 4 and the fallback, a Modifier for variant 5, and whatever
     * the delegate returns for variants 1 and 2. A field of the wrong type fails at its cast.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val labelProvider = first as Function2<Any?, Any?, Any?>
                val content = third as Callback3
                val onClick = fourth as Callback0
                val scope = receiver as LabelScope
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // Bits under mask 6 carry the caller's knowledge of whether the receiver changed.
                // When they are zero, the composer is asked and 4 (changed) or 2 (unchanged) is
                // recorded. For example, changedArg 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerDriver).changed(scope)) 4 else 2
                }
                // The body may be skipped only when bits 0x13 equal exactly 18, meaning bits 2 and
                // 16 are set and bit 1 is clear. For example, 18 allows a skip, while 19 or 20
                // does not. Bit 1 is passed separately to shouldRun as skipFlag.
                val shouldRender = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val driver = composer as ComposerDriver
                if (driver.shouldRun(skipFlag, shouldRender)) {
                    // The label comes from invoking the provider with the composer and no change
                    // bits. A blank result throws before anything is emitted.
                    val label = labelProvider.invoke(composer, 0) as String
                    if (label.isBlank()) {
                        Preconditions.throwIllegalArgument("Label must not be blank")
                    }
                    // Shifting left by 9 and masking with 0x1c00 moves the receiver's bits 1 to 3
                    // into bits 10 to 12 of the callee's change word. For example, 4 becomes
                    // 0x800.
                    LabeledContent.content(label, true, scope, content, onClick, composer, (changed shl 9) and 0x1c00)
                } else {
                    // Nothing changed, so the previously emitted content is kept as it is.
                    driver.skipGroup()
                }
                return Unit
            }
            // Passes the four captured strings and the CellScope receiver through unchanged.
            1 -> return activitySessionDetailViewContent(
                first as String,
                second as String,
                third as String,
                fourth as String,
                receiver as CellScope,
                composerArg as Composer,
                changedArg as Int,
            )
            // The receiver serves as the dialog's modifier, and the fields are reordered back into
            // the secondary constructor's parameter order.
            2 -> return MeldaLioAlertDialog(
                second as AlertDialogData.Dimension,
                third as Callback1,
                fourth as Callback1,
                first as Function2<Any?, Any?, Any?>,
                receiver as Modifier,
                composerArg as Composer,
                changedArg as Int,
            )
            // Draws one selectable item whose scale, opacity and semantics follow whether its key
            // is the selected one, hosting the receiver content in a single layout node.
            3 -> {
                val selectedKey = first as ItemKey
                val currentKey = second as ItemKey
                val selectionState = third as SelectionState
                val label = fourth as String
                val content = receiver as Function2<Any?, Any?, Any?>
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // The content lambda is compared by instance, not by equality, to decide its
                    // change bits.
                    changed = changed or if ((composer as ComposerDriver).changedInstance(content)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val driver = composer as ComposerDriver
                if (driver.shouldRun(skipFlag, shouldRender)) {
                    // Keys are compared with ==, so two distinct but equal key objects still count
                    // as selected.
                    val selected = selectedKey == currentKey
                    val alphaSpec = MotionSpecs.specFor(MotionToken.FastEffects, composer)
                    val selectInvalid = driver.changed(selectedKey) or driver.changedInstance(selectionState)
                    // Remembered slots are read in a fixed order: select callback, alpha animator,
                    // alpha effect, scale animator, scale effect, semantics block, then key hash.
                    // Reordering or conditionally skipping a read would hand each later read
                    // another value's slot.
                    var onSelect = driver.rememberedValue()
                    val empty = RememberSentinel.empty
                    if (selectInvalid || onSelect === empty) {
                        // The callback is rebuilt whenever the key or selection state changes, so
                        // a click never acts on stale values.
                        onSelect = SelectionCallback(0, selectedKey, selectionState)
                        driver.updateRememberedValue(onSelect)
                    }
                    val selectCallback = onSelect as Callback0
                    var alphaAnimator = driver.rememberedValue()
                    // The animator is created only while the slot is empty and is not recreated
                    // when selection changes. Its start value reflects selection at first
                    // composition: selected starts at 0.0, unselected at 1.0.
                    if (alphaAnimator === empty) {
                        alphaAnimator = Animatables.create(if (!selected) 1.0f else 0.0f)
                        driver.updateRememberedValue(alphaAnimator)
                    }
                    val alpha = alphaAnimator as FloatAnimator
                    // The non-short-circuit or makes every changed call run. Each call consumes a
                    // slot, so short-circuiting would desynchronise later reads.
                    val alphaInvalid = driver.changedInstance(alpha) or driver.changedFlag(selected) or
                        driver.changedInstance(alphaSpec) or driver.changed(selectCallback)
                    var alphaEffect = driver.rememberedValue()
                    if (alphaInvalid || alphaEffect === empty) {
                        val created = t0_2(alpha, selected, alphaSpec, selectCallback, null)
                        driver.updateRememberedValue(created)
                        alphaEffect = created
                    }
                    // Keyed on selected, so the effect is relaunched each time the item's
                    // selection flips.
                    ComposeRuntime.launchEffect(composer, selected, alphaEffect as Function2<Any?, Any?, Any?>)
                    val alphaState = alpha.animationState
                    val scaleSpec = MotionSpecs.specFor(MotionToken.FastSpatial, composer)
                    var scaleAnimator = driver.rememberedValue()
                    if (scaleAnimator === empty) {
                        // Scale starts at 0.8 if the item is first composed selected and at 1.0
                        // otherwise.
                        scaleAnimator = Animatables.create(if (!selected) 1.0f else 0.8f)
                        driver.updateRememberedValue(scaleAnimator)
                    }
                    val scale = scaleAnimator as FloatAnimator
                    val scaleInvalid = driver.changedInstance(scale) or driver.changedFlag(selected) or
                        driver.changedInstance(scaleSpec)
                    var scaleEffect = driver.rememberedValue()
                    if (scaleInvalid || scaleEffect === empty) {
                        scaleEffect = u0_2(scale, selected, scaleSpec, null, 3)
                        driver.updateRememberedValue(scaleEffect)
                    }
                    ComposeRuntime.launchEffect(composer, selected, scaleEffect as Function2<Any?, Any?, Any?>)
                    val scaleState = scale.animationState
                    // scaleX and scaleY read the same animated value, so the item always scales
                    // uniformly.
                    val scaleX = (scaleState.valueState.value as Number).toFloat()
                    val scaleY = (scaleState.valueState.value as Number).toFloat()
                    val alphaValue = (alphaState.valueState.value as Number).toFloat()
                    val layered = LayerModifiers.layer(Modifier, scaleX, scaleY, alphaValue, 0.0f, null, 131064)
                    val semanticsInvalid = driver.changedFlag(selected) or driver.changed(selectedKey) or
                        driver.changed(label)
                    var semanticsBlock = driver.rememberedValue()
                    if (semanticsInvalid || semanticsBlock === empty) {
                        // The semantics block captures selected, label and key, and is rebuilt
                        // whenever any of them changes.
                        semanticsBlock = IntroDispatchLambda(selected, label, selectedKey, 2)
                        driver.updateRememberedValue(semanticsBlock)
                    }
                    val semanticModifier = SemanticsModifiers.semantics(layered, false, semanticsBlock as Callback1)
                    // Emits a single layout node that hosts the content.
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false)
                    val keyHash = ComposeRuntime.currentKeyHash(composer)
                    val locals = driver.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, semanticModifier)
                    val factory = UiNodeOps.factory
                    // Node emission must follow this order: start the reusable node, create or
                    // reuse it, set measure policy, locals, key hash and modifier, run the
                    // content, then end the node.
                    driver.startReusableNode()
                    if (driver.inserting) {
                        driver.createNode(factory)
                    } else {
                        driver.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written on insertion, or later only when the remembered
                    // value differs, which avoids redundant node updates.
                    if (driver.inserting || driver.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, driver, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, UiNodeOps.setModifier)
                    // Masking with 0xe passes on only the receiver's change bits, which describe
                    // content itself.
                    content.invoke(composer, changed and 0xe)
                    // Closes the node opened by startReusableNode, after the content has emitted
                    // its children.
                    driver.endGroup(true)
                } else {
                    driver.skipGroup()
                }
                return Unit
            }
            // Shows the date picker in a scrollable container. The receiver is not read, so no
            // change bits are folded in.
            4 -> {
                val dateSelection = first as DateSelection
                val colors = second as DatePickerColors
                val onFirst = third as Callback1
                val onSecond = fourth as Callback1
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Here only bits 0x11 matter. For example, 16 allows a skip, while 17 forces the
                // body to run.
                val shouldRender = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val driver = composer as ComposerDriver
                if (driver.shouldRun(skipFlag, shouldRender)) {
                    // The selection's current value is read at call time, and the scroll state is
                    // remembered through the composer.
                    DatePickerContent.show(
                        dateSelection.value,
                        colors,
                        onFirst,
                        onSecond,
                        ScrollModifiers.withState(Modifier, ScrollModifiers.rememberState(composer)),
                        composer,
                        0,
                    )
                } else {
                    driver.skipGroup()
                }
                return Unit
            }
            // Returns a pointer-handling Modifier while the cursor is in a usable state, and
            // otherwise returns the empty Modifier. The outer replace group is closed on both
            // paths.
            5 -> {
                val fill = first as Fill
                val selectionManager = second as SelectionManager
                val textValue = third as TextValue
                val offsetMapper = fourth as OffsetMapper
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val driver = composer as ComposerDriver
                driver.startReplaceGroup(-84507373)
                val enabled = driver.consume(PlatformLocals.enabledLocal) as Boolean
                val enabledChanged = driver.changedFlag(enabled)
                var rememberedHandle = driver.rememberedValue()
                val empty = RememberSentinel.empty
                // The handle state is recreated whenever the enabled local flips, which drops any
                // state tied to the old flag.
                if (enabledChanged || rememberedHandle === empty) {
                    rememberedHandle = HandleState(enabled)
                    driver.updateRememberedValue(rememberedHandle)
                }
                val handleState = rememberedHandle as HandleState
                // An unspecified solid color (value 16) counts as no fill.
                val hasFill = !(fill is SolidFill && fill.colorValue == 16L)
                val result: Modifier
                // All four checks must hold: window focused, selection manager active, a collapsed
                // range, and a fill to draw.
                if ((driver.consume(PlatformLocals.windowLocal) as WindowStateImpl).focusedState.value as Boolean &&
                    selectionManager.isActive() && TextSpan.isCollapsed(textValue.range) && hasFill
                ) {
                    // Each branch opens its own replace group with a distinct key, so the composer
                    // swaps slot contents cleanly when the condition flips.
                    driver.startReplaceGroup(-707487962)
                    val richText = textValue.text
                    val range = textValue.range
                    val span = TextSpan(range)
                    val handleChanged = driver.changedInstance(handleState)
                    var effect = driver.rememberedValue()
                    if (handleChanged || effect === empty) {
                        effect = HandleEffectLambda(handleState, 21, null)
                        driver.updateRememberedValue(effect)
                    }
                    // Keyed on both the text and the range, so either changing relaunches the
                    // effect.
                    ComposeRuntime.launchKeyedEffect(richText, span, effect as Function2<Any?, Any?, Any?>, driver)
                    // The handler captures five inputs and is rebuilt when any of them changes,
                    // again using non-short-circuit or so every slot is consumed.
                    val handlerInvalid = driver.changedInstance(handleState) or driver.changedInstance(offsetMapper) or
                        driver.changed(textValue) or driver.changedInstance(selectionManager) or driver.changed(fill)
                    var handler = driver.rememberedValue()
                    if (handlerInvalid || handler === empty) {
                        val created = CgmDisconnectDialogLambda(handleState, offsetMapper, textValue, selectionManager, fill, 7)
                        driver.updateRememberedValue(created)
                        handler = created
                    }
                    // The handler is attached to the incoming modifier, so the caller's chain is
                    // preserved in this branch.
                    result = PointerModifiers.withHandler(modifier, handler as Callback1)
                    driver.endGroup(false)
                } else {
                    // The empty group keeps the slot structure parallel to the other branch.
                    driver.startReplaceGroup(-705473241)
                    driver.endGroup(false)
                    // Returns the bare Modifier rather than the receiver.
                    result = Modifier
                }
                // Closes the outer group opened at entry, after either inner group has closed.
                driver.endGroup(false)
                return result
            }
            else -> {
                // Handles variant 6 and any other unmatched value. It renders time-dialog content
                // from a title, picker state, selection and state holder.
                val title = first as String
                val pickerState = second as PickerState
                val timeSelection = third as TimeSelection
                val stateHolder = fourth as StateHolder
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Uses the same 0x11 mask as variant 4. For example, 16 allows a skip.
                val shouldRender = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val driver = composer as ComposerDriver
                if (driver.shouldRun(skipFlag, shouldRender)) {
                    // The inner lambda is remembered under a fixed key, so the same instance,
                    // capturing the four values, is reused across recompositions.
                    TimeDialogContent.show(
                        0.0f,
                        ComposableLambdas.rememberLambda(
                            1884201156,
                            TestSectionSwitchLambda(title, pickerState, timeSelection, stateHolder),
                            composer,
                        ),
                        composer,
                        48,
                    )
                } else {
                    // The time dialog keeps what it last emitted.
                    driver.skipGroup()
                }
                return Unit
            }
        }
    }
}
