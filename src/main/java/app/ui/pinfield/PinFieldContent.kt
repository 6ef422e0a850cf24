/*
 * Emits one pin slot into composition by hand. It opens a reusable layout node and sets the
 * centered box measure policy, the composition locals, the key hash and a modifier built from the
 * border held in style and the shape. Inside, a remembered semantics block and a test tag from
 * pinIndex form pinModifier, which goes either on a filled dot or on the animated character text.
 * The node is closed after either branch, and the whole body is skipped when the changed flags and
 * the composer allow it.
 */
package app.ui.pinfield

import app.text.y_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.compose.x_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.feature.support.qb_2
import e2.t_2
import h0.v2_2
import h0.v_2
import androidx.compose.runtime.MutableState
import h1.z2
import style.FieldStyle
import testtag.TestTagModifiers
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * Composable body of a single pin slot: a bordered, clipped box that shows either a dot
 * (when [showsCaret] is set and the slot holds a character) or the animated character.
 */
class PinFieldContent(
    val modifier: Modifier,
    val config: FieldStyle,
    val style: MutableState<Any?>,
    val isActive: Boolean,
    val showsCaret: Boolean,
    val pinIndex: Int,
    val character: Char,
    val characterState: z2,
    val textStyle: qb_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // When the low two bits of the changed value equal 2 and the composer is skipping, nothing
        // is emitted and the slot keeps its previous content.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val border = style.value as x_2
            val fieldStyle = config
            val shape = fieldStyle.shape
            val boxModifier = b2.o_2.a(b0.q_2.e(modifier, border, shape), fieldStyle.shape)
            val measurePolicy = v_2.d(Alignment.Center, false)
            val compositeKeyHash = composer.compoundKeyHash
            val composerImpl = composer as Composer
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = composer.materialize(boxModifier)
            val constructor = w2.h_2.b
            // Node calls must keep this order: start the reusable node, create it on insertion or
            // reuse the existing one, then apply the setters. endNode closes the node after both
            // content branches.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            h1.r_2.w(composer, measurePolicy, w2.h_2.f)
            h1.r_2.w(composer, localMap, w2.h_2.e)
            val setCompositeKeyHash = w2.h_2.g
            // The key hash is written only on insertion or when the remembered value differs, so
            // recompositions with the same hash skip the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h1.r_2.w(composer, materializedModifier, w2.h_2.d)

            // Semantics block, remembered while the active and masked flags stay the same
            composerImpl.startReplaceGroup(-1633490746)
            val active = isActive
            val activeChanged = composerImpl.changed(active)
            val masked = showsCaret
            val invalid = activeChanged or composerImpl.changed(masked)
            var semantics = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The block is rebuilt only on first composition or when either flag changed.
            // Otherwise the same instance is reused.
            if (invalid || semantics === empty) {
                semantics = PinSemantics(active, masked)
                composerImpl.updateRememberedValue(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = semantics as SemanticsPropertyReceiver.() -> Unit
            composerImpl.endReplaceGroup()

            val base = Modifier
            // The tag is built from pinIndex and the shown prefix, so each slot gets its own tag.
            val pinModifier = TestTagModifiers.withTestTag(
                base.semantics(false, semanticsBlock),
                y_2.e(pinIndex, "test-tag-jello-pin-field-"),
                null,
                null,
                14,
            )
            val shownCharacter = character
            val colorState = characterState
            // A space counts as empty. Masked with '5' draws the dot, while masked with ' ' falls
            // through to the animated branch.
            if (masked && shownCharacter != ' ') {
                // Each branch has its own replace group key, so remembered values of one branch
                // are not picked up by the other when the slot switches.
                composerImpl.startReplaceGroup(-936533449)
                v_2.a(
                    b0.o_2.c(v2_2.k(base, 8f), (colorState.value as t_2).a, p0.f_2.a).then(pinModifier),
                    composer,
                    0,
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-936218489)
                composerImpl.startReplaceGroup(1849434622)
                var transitionSpec = composerImpl.rememberedValue()
                // The spec is remembered with no keys, so one IndexedLambda(0) instance serves
                // every recomposition of this slot.
                if (transitionSpec === empty) {
                    transitionSpec = IndexedLambda(0)
                    composerImpl.updateRememberedValue(transitionSpec)
                }
                val spec = transitionSpec as Function1<*, *>
                composerImpl.endReplaceGroup()
                // shownCharacter is the animated target. Each new character runs the remembered
                // transform and renders through PinCharacterContent, which uses pinModifier and
                // the color state.
                y.j.a(
                    shownCharacter,
                    null,
                    spec,
                    null,
                    null,
                    null,
                    r1.k.d(-996553804, PinCharacterContent(textStyle, pinModifier, colorState), composer),
                    composer,
                    1573248,
                    58,
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        }
        return Unit
    }
}
