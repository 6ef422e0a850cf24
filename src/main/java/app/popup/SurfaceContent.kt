/*
 * Composes a surface's content inside a box layout node. The node is padded by SurfacePadding
 * combined with style, and the content receives the theme's text style and the tint as its content
 * color. The node is created or reused through ComposerImpl. Its measure policy, locals, key hash
 * and modifier are then updated in that order, and the content is composed before the node is
 * ended, so it lands inside that node.
 */
package app.popup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

import com.google.crypto.tink.shaded.protobuf.s0_2

import androidx.compose.foundation.layout.BoxMeasurePolicy
import layout.PaddingModifier
import layout.Paddings
import layout.SizeModifiers

import material.ContentLocals
import app.feature.support.MaterialTheme

import measure.MeasurePolicy

import node.KeyHashSetter
import node.NodeFactory
import node.UiNodeSetters

import runtime.ButtonTheme
import runtime.ComposeHelpersKt
import runtime.ComposerContext
import androidx.compose.runtime.ComposerImpl
import runtime.ProvidedLocal

import app.compose2.JelloText

import ui.Alignments
import ui.ModifierCompanion

class SurfaceContent(
    val style: PaddingModifier,
    val colors: MaterialTheme,
    val tint: Long,
    val content: Function2<*, *, *>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The body is skipped only when the low two flag bits equal 2 and the composer reports it
        // is skipping. Flags 0 or 3 always run the body.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val start = SurfacePadding.start
            val end = SurfacePadding.end
            val top = SurfacePadding.top
            // Bottom is passed as 0, so only start, top and end come from SurfacePadding, and
            // style is then combined with that modifier.
            val modifier: Modifier = Paddings.padding(
                SizeModifiers.paddingDefault(ModifierCompanion.instance, start, top, end, 0.0f, 8),
                style
            )
            val measurePolicy: MeasurePolicy = BoxMeasurePolicy.create(Alignments.topStart, false)
            val keyHash = ComposeHelpersKt.currentKeyHash(composer)
            val composerImpl = composer as ComposerImpl
            val locals: ComposerContext = composerImpl.currentLocals()
            val materialized: Modifier = composer.materialize(modifier)
            val factory: NodeFactory = UiNodeSetters.factory
            // Emits the layout node that hosts the content.
            composerImpl.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpersKt.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            ComposeHelpersKt.update(composer, locals, UiNodeSetters.setLocals)
            val keyHashSetter: KeyHashSetter = UiNodeSetters.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                s0_2.z(keyHash, composerImpl, keyHash, keyHashSetter)
            }
            ComposeHelpersKt.update(composer, materialized, UiNodeSetters.setModifier)
            // Both locals are provided in one call, so the text style and the content color reach
            // the content together.
            val provided = arrayOfNulls<ProvidedLocal>(2)
            provided[0] = JelloText.instance.provide(colors.textStyle)
            val contentColorLocal: ButtonTheme = ContentLocals.contentColor
            provided[1] = s0_2.g(tint, contentColorLocal)
            ComposeHelpersKt.provide(provided, content, composer, 8)
            // Closes the node opened by startReusableNode and must stay paired with it.
            composerImpl.end(true)
        }
        return Unit
    }
}
