/*
 * Composes a card as two nested layout nodes. The outer one is a box whose size modifier is built
 * from height. Inside it is a padded column spaced by spacing. The column receives up to four
 * optional slots in a fixed order (header, body, footer, contentPadding), each composed only when
 * non-null, followed by an actions row that is always composed inside a surface painted with
 * backgroundColor. contentColor, modifier and shapeSpec are shared across the slots, and header is
 * also handed to the body content. Each node is started, configured and closed in strict nesting,
 * so the two endNode calls at the end must match the two nodes started before them.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.actions.ActionsContent
import app.composeui.ComposeContentLambda
import app.footer.ActionsRowContent
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.feature.support.m0_2
import app.feature.support.qb_2
import h0.e0_2
import h0.g2_2
import h0.o_2
import h0.v2_2
import h0.v_2
import h1.r_2
import r1.k
import androidx.compose.ui.Alignment

class CardLayout(
    val height: Float,
    val spacing: Float,
    val header: Function2<Composer, Int, Unit>?,
    val body: Function2<Composer, Int, Unit>?,
    val footer: Function2<Composer, Int, Unit>?,
    val contentPadding: Function3<Any?, Any?, Any?, Any?>?,
    val backgroundColor: Long,
    val contentColor: Long,
    val modifier: Modifier,
    val shapeSpec: qb_2,
    val actions: Function2<Composer, Int, Unit>,
    val elevationStyle: DataUnitStyle,
    val strokeWidth: Float,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // p2 carries flags: when its low two bits equal 2 and the composer is skipping, the s0
        // path is taken and nothing is emitted. Example: p2 = 6 gives 6 and 3 = 2, so it may skip;
        // p2 = 7 gives 3, so it always composes.
        if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
            p1.s0()
        } else {
            // Outer box with the given height
            val companion = Modifier
            val minHeight = height
            val heightModifier = g2_2.t(companion, 0.0f, minHeight, 1)
            val measurePolicy = v_2.d(Alignment.TopStart, false)
            val compositeKeyHash = p1.compoundKeyHash
            val composer = p1 as Composer
            val localMap = composer.currentCompositionLocalMap
            val materialized = p1.materialize(heightModifier)
            val constructor = w2.h_2.b
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setup below applies to whichever node is current.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = w2.h_2.f
            r_2.w(p1, measurePolicy, setMeasurePolicy)
            val setLocalMap = w2.h_2.e
            r_2.w(p1, localMap, setLocalMap)
            val setCompositeKeyHash = w2.h_2.g
            // The key hash is handed to s0_2.z only when inserting or when the remembered value
            // differs, so an unchanged hash is not reapplied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                s0_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = w2.h_2.d
            r_2.w(p1, materialized, setModifier)

            // Padded column holding the slots
            val paddedModifier = v2_2.n(companion, PanelComponents.StartPadding, 0.0f, PanelComponents.EndPadding, 0.0f, 10)
            // The column policy places children at Alignment.Start with spacing between them, so
            // spacing sets the gap between the slots below.
            val columnPolicy = e0_2.a(o_2.g(spacing), Alignment.Start, p1, 0)
            val columnKeyHash = p1.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = p1.materialize(paddedModifier)
            // This second node is nested in the outer box and stays open until the first of the
            // two endNode calls at the end; it reuses the same constructor and setters.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r_2.w(p1, columnPolicy, setMeasurePolicy)
            r_2.w(p1, columnLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                s0_2.z(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            r_2.w(p1, columnModifier, setModifier)

            // Each optional slot has its own replace group, opened and closed even when the slot
            // is null, so later slots keep a stable group position when an earlier one appears or
            // disappears.
            composer.startReplaceGroup(102357886)
            val header = this.header
            val contentColor = this.contentColor
            val modifier = this.modifier
            if (header != null) {
                // The header goes through ContentSlot with kind 0, while the footer uses kind 1
                // and so keeps the modifier unchanged.
                r_2.a(s0_2.g(contentColor, m0_2.a), k.d(-131081939, ContentSlot(modifier, header, 0), p1), p1, 56)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(102371144)
            val body = this.body
            val shapeSpec = this.shapeSpec
            if (body != null) {
                // The body is tinted with shapeSpec.f, and its content receives header as well as
                // body.
                PanelComponents.Tinted(
                    contentColor,
                    shapeSpec.f,
                    k.d(-1207070132, ComposeContentLambda(3, modifier, header, body), p1),
                    p1,
                    384,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(102398326)
            val footer = this.footer
            if (footer != null) {
                PanelComponents.Tinted(
                    contentColor,
                    shapeSpec.k,
                    k.d(1596657805, ContentSlot(modifier, footer, 1), p1),
                    p1,
                    384,
                )
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(102411034)
            val contentPadding = this.contentPadding
            if (contentPadding != null) {
                // contentPadding is composed together with the card height, passed in as
                // minHeight.
                r_2.a(s0_2.g(contentColor, m0_2.a), k.d(514637223, ActionsContent(contentPadding, minHeight), p1), p1, 56)
            }
            composer.endReplaceGroup()

            // The actions row sits outside any replace group because actions is non-null and
            // always present; it also carries elevationStyle, modifier and strokeWidth.
            val actionsContent = k.d(43505886, ActionsRowContent(actions, elevationStyle, modifier, strokeWidth), p1)
            PanelComponents.Surface(backgroundColor, null, actionsContent, p1, 384, 2)
            // The column closes first and then the outer box, mirroring the two startReusableNode
            // calls in reverse.
            composer.endNode()
            composer.endNode()
        }
    }
}
