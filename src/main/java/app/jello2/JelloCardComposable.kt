/*
 * Implements a composable body as a two-argument function that takes a Composer and an int of
 * change flags. Kind 0 forwards its stored lambdas and a Paddings to
 * ListItemLayouts.ListItemSection. Kind 1 emits a layout node whose height comes from the Max
 * intrinsic measure and which is clipped to a shape and clickable. Inside it sit an optional
 * coloured indicator bar and a weighted content box, and the box's content gets equal padding on
 * every side. Both kinds skip their body when the flags and the composer say nothing changed, and
 * every start call is paired with its end call.
 */
package app.jello2

import actions.ActionLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import callables.CallableFunction
import com.google.crypto.tink.shaded.protobuf.s0_2
import draw.ClipModifiers
import foundation.ClickIndication
import foundation.ClickableModifiers
import foundation.IndicationLocals
import graphics.Color2
import graphics.Shapes
import h0.o2_2
import h0.v_2
import app.ui.theme.JelloDimens
import layout.Arrangements
import layout.IntrinsicMeasure
import layout.IntrinsicModifiers
import layout.Paddings
import layout.SizeModifiers
import layout.WeightModifier
import node.NodeCallbacks
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeHelpersKt
import runtime.ComposerDefaults
import shapes.Shape2
import testing.TestTagModifiers
import uicore.ModifierCompanion
import androidx.compose.ui.Alignment

// Kind 0 renders a list item section; kind 1 renders a clickable card row with an optional indicator bar.
class JelloCardComposable private constructor(
    val kind: Int,
    val layout: Any?,
    val onClick: CallableFunction?,
    val onLongClick: Any?,
    val style: Any?,
    val content: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 1. Despite its name, onLongClick carries the nullable indicator Color2, a null
     * onClick leaves the card disabled, and style supplies the widths and padding.
     */
    constructor(
        layout: Shape2,
        onClick: Function0<Any?>?,
        onLongClick: Color2?,
        style: JelloDimens,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) : this(1, layout, onClick, onLongClick, style, content)

    /**
     * Builds kind 0, where three lambdas and style are all ComposableLambda values and content is
     * the Paddings passed to the section.
     */
    constructor(
        layout: ComposableLambda,
        onClick: ComposableLambda,
        style: ComposableLambda,
        onLongClick: ComposableLambda,
        content: Paddings,
    ) : this(0, layout, onClick, onLongClick, style, content)

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // The body is skipped only when the low two flag bits equal 2 and the composer is
                // skipping: flags 6 give 6 and 3 = 2, while flags 5 give 1, so the section is
                // recomposed.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ListItemLayouts.ListItemSection(
                        layout as Function2<*, *, *>, onClick as Function2<*, *, *>,
                        style as ComposableLambda, onLongClick as Function2<*, *, *>, content as Paddings, composer, 384
                    )
                }
                return Unit
            }

            else -> {
                // Kind 1 reads the same skip rule as kind 0 from these flags before doing any
                // work.
                val composer = o as Composer
                val intValue = (o1 as Number).toInt()
                val clickHandler = onClick as Function0<Any?>?
                if ((intValue and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Height is taken from the Max intrinsic measure before clipping to the stored
                    // shape, and the clickable modifier is then built on top of that.
                    val intrinsicSize = IntrinsicMeasure.Max
                    val modifierCompanion = ModifierCompanion.instance
                    val clipped: Modifier = ClipModifiers.clip(
                        IntrinsicModifiers.height(modifierCompanion, intrinsicSize), layout as Shape2
                    )
                    val indicationLocal = IndicationLocals.localIndication
                    val composerImpl = composer as Composer
                    val indication = composerImpl.consume(indicationLocal) as ClickIndication
                    // The clickable modifier is always applied, but with no handler it is only
                    // marked disabled.
                    val enabled = clickHandler != null
                    // This replace group holds one remembered slot. A new ActionLambda is created
                    // only when the handler changed or nothing is stored yet, so an unchanged
                    // handler reuses the same click action across recompositions.
                    composerImpl.startReplaceGroup(5004770)
                    val changed = composerImpl.changed(clickHandler)
                    var remembered = composerImpl.rememberedValue()
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = ActionLambda(11, clickHandler)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as Function0<Any?>
                    // Closes the group opened for the remembered click action, and it must match
                    // that start call.
                    composerImpl.endReplaceGroup()
                    val clickableModifier = ClickableModifiers.clickable(
                        clipped, null, indication, enabled, null, clickAction, 24
                    )
                    val indicatorColor = onLongClick as Color2?
                    val dimens = style as JelloDimens
                    val cardContent = content as Function3<Any?, Any?, Any?, Any?>
                    // The measure policy, key hash, local map and materialized modifier are all
                    // captured before the node is started, then written into it in a fixed order.
                    val rowPolicy = o2_2.a(Arrangements.start, Alignment.Top, composer, 0)
                    val rowHash = ComposeHelpersKt.compositeKeyHash(composer)
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowModifier = composer.materialize(clickableModifier)
                    val nodeFactory = NodeCallbacks.create
                    // The node is created on the first composition and reused afterwards.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeCallbacks.setMeasurePolicy
                    ComposeHelpersKt.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = NodeCallbacks.setLocalMap
                    ComposeHelpersKt.set(composer, rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                    // The key hash is written only on insertion or when it differs from the stored
                    // value, so an unchanged hash causes no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        s0_2.z(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeCallbacks.setModifier
                    ComposeHelpersKt.set(composer, rowModifier, setModifier)
                    // Wraps the optional indicator in its own group, so the bar can appear or
                    // disappear when the colour changes between null and non-null.
                    composerImpl.startReplaceGroup(696238455)
                    if (indicatorColor != null) {
                        // The bar is dimens.indicatorWidth wide, fills the row height, is painted
                        // in the indicator colour and carries a test tag.
                        v_2.a(
                            TestTagModifiers.testTag(
                                ClickableModifiers.background(
                                    SizeModifiers.width(modifierCompanion, dimens.indicatorWidth)
                                        .then(SizeModifiers.fillHeight),
                                    indicatorColor.value,
                                    Shapes.defaultShape
                                ),
                                "test-tag-jello-card-indicator"
                            ),
                            composer, 0
                        )
                    }
                    composerImpl.endReplaceGroup()
                    val fillHeight = SizeModifiers.fillHeight
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The content box fills the height and has weight 1 with fill true, so it
                    // takes the width left over after the indicator.
                    val contentModifier = TestTagModifiers.testTag(
                        fillHeight.then(WeightModifier(1.0f, true)),
                        "test-tag-jello-card-content-container"
                    )
                    // The box follows the same node sequence as the row and reuses its factory and
                    // setters.
                    val boxPolicy = v_2.d(Alignment.TopStart, false)
                    val boxHash = ComposeHelpersKt.compositeKeyHash(composer)
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxModifier = composer.materialize(contentModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpersKt.set(composer, boxPolicy, setMeasurePolicy)
                    ComposeHelpersKt.set(composer, boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        s0_2.z(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    ComposeHelpersKt.set(composer, boxModifier, setModifier)
                    val padding = dimens.contentPadding
                    // Padding is the same on all four sides: a contentPadding of 16 gives
                    // Paddings(16, 16, 16, 16), passed with flags 0.
                    cardContent.invoke(Paddings(padding, padding, padding, padding), composer, 0)
                    // The first endNode closes the content box and the second closes the row, so
                    // changing their order or count would break the node tree.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
                return Unit
            }
        }
    }
}
