/*
 * Composes tooltip content inside a box layout node padded at the start, top and end and by the
 * given insets. The node's measure policy, locals, key hash and modifier are set before the
 * content runs with the tooltip text style and content color provided.
 */
package app.compose.components

import anchored.NodeHelpers
import androidx.compose.runtime.Composer
import kotlin.Unit
import layout.BoxPolicies
import layout.ContentInsets
import layout.InsetsModifiers
import layout.PaddingModifiers
import material.AppTypography
import material.ContentColors
import modifiers.ComposedModifiers
import node.UiNodeSetters
import runtime.Composables
import runtime.RuntimeComposer
import text.TextStyles
import app.adapter.Alignments
import app.adapter.ModifierCompanion

class ThemedContentLambda(
    val insets: ContentInsets,
    val typography: AppTypography,
    val color: Long,
    val content: Function2<Composer, Int, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping. For example, changed 2 while skipping jumps to the group end.
        if (changed and 3 != 2 || !(composer as RuntimeComposer).skipping) {
            val start = TooltipPadding.start
            val end = TooltipPadding.end
            val top = TooltipPadding.top
            val modifier =
                InsetsModifiers.insetsPadding(
                    PaddingModifiers.paddingDefault(
                        ModifierCompanion.instance, start, top, end, 0.0f, 8),
                    insets)

            // Emits a box layout node and provides the text style and content color to its content.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.defaultAlignment, false)
            val keyHash = Composables.currentKeyHash(composer)
            val runtimeComposer = composer as RuntimeComposer
            val localMap = runtimeComposer.currentLocalMap()
            val materializedModifier = ComposedModifiers.materialize(composer, modifier)
            val factory = UiNodeSetters.constructor
            // startReusableNode opens a group that end(true) closes after the content, so the two
            // calls must stay paired.
            runtimeComposer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused.
            if (runtimeComposer.inserting) {
                runtimeComposer.createNode(factory)
            } else {
                runtimeComposer.useNode()
            }
            Composables.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            Composables.set(composer, localMap, UiNodeSetters.setLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash.
            if (runtimeComposer.inserting || runtimeComposer.rememberedValue() != keyHash) {
                NodeHelpers.updateKeyHash(keyHash, runtimeComposer, keyHash, setKeyHash)
            }
            Composables.set(composer, materializedModifier, UiNodeSetters.setModifier)
            val values =
                arrayOf(
                    TextStyles.local.provides(typography.tooltipText),
                    NodeHelpers.provideColor(color, ContentColors.local))
            // The typography's tooltipText style and the color given to provideColor reach only
            // content composed inside this node.
            Composables.provide(values, content, composer, 8)
            runtimeComposer.end(true)
        } else {
            (composer as RuntimeComposer).skipToGroupEnd()
        }
    }
}
