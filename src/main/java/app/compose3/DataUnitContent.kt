/*
 * Composes a data unit as one box node. The caller's modifier is passed through v2_2.r, given a
 * test tag, extended with a remembered semantics block and applied to the box. The box then hosts
 * PanelComponents.DataUnitLayout, which receives the four content lambdas, style, the three colors
 * and shape unchanged, with null as its first argument. The semantics lambda lives in the
 * composition, so recompositions reuse the same instance.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import app.semantics.SemanticsLambda
import app.testtag.TestTagModifier
import com.google.crypto.tink.shaded.protobuf.s0_2
import h0.v2_2
import h0.v_2
import h1.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics

class DataUnitContent(
    val modifier: Modifier,
    val topContent: Function2<Composer, Int, Unit>,
    val middleContent: Function2<Composer, Int, Unit>,
    val bottomContent: Function2<Composer, Int, Unit>,
    val trailingContent: Function2<Composer, Int, Unit>,
    val style: DataUnitStyle,
    val titleColor: Long,
    val textColor: Long,
    val iconColor: Long,
    val shape: Function3<Any?, Any?, Any?, Any?>?
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and the composer is skipping, the s0 path runs
        // instead; p2 = 2 may skip, p2 = 3 never does.
        if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
            p1.s0()
        } else {
            // Tagging comes first, so the semantics element is appended after the tag in the
            // chain.
            val taggedModifier = TestTagModifier.testTag(
                v2_2.r(modifier, 3),
                "test-tag-jello-data-unit",
                "cid-jello-data-unit",
                null,
                12,
            )
            val composer = p1 as Composer
            // Remembered semantics block
            composer.startReplaceGroup(1849434622)
            var cached = composer.rememberedValue()
            // A new SemanticsLambda(6) is built only when k0() returns Composer.Empty; otherwise the stored
            // instance is reused.
            if (cached == Composer.Empty) {
                cached = SemanticsLambda(6)
                composer.updateRememberedValue(cached)
            }
            val semantics = cached as Function1<Any?, Any?>
            composer.endReplaceGroup()
            val semanticsModifier = taggedModifier.then(Modifier.semantics(false, semantics))
            // Box node holding the data unit
            val measurePolicy = v_2.d(Alignment.TopStart, true)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = p1.materialize(semanticsModifier)
            val constructor = w2.h_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            r_2.w(p1, measurePolicy, w2.h_2.f)
            r_2.w(p1, localMap, w2.h_2.e)
            val setCompositeKeyHash = w2.h_2.g
            // The hash is handed to s0_2.z only when inserting or when the remembered value
            // differs.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                s0_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            r_2.w(p1, materialized, w2.h_2.d)
            // The layout is composed while the node is open, so its nodes become children of this
            // box before endNode closes it.
            PanelComponents.DataUnitLayout(
                null,
                topContent,
                middleContent,
                bottomContent,
                trailingContent,
                style,
                titleColor,
                textColor,
                iconColor,
                shape,
                p1,
                0,
            )
            composer.endNode()
        }
    }
}
