/*
 * Composable body for one navigation bar item. It emits a layout node whose modifier starts from
 * rowScope and carries test tags. Inside that node it passes popupContent, popupState and a
 * freshly built item content to b0_2.a. Parameter p1 carries Compose change flags, and when they
 * show nothing changed and the composer allows skipping, the whole group is skipped.
 */
package navigationbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.popup.i_2
import app.popup.l_2
import app.jello.ui.b0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import h0.r2_2
import h0.v_2
import h1.r_2
import h1.x1_2
import androidx.compose.runtime.internal.ComposableLambda
import testtag.TestTagModifiers
import u2.v0_2
import w2.f_2
import w2.g_2
import w2.h_2
import androidx.compose.ui.Alignment

internal class NavigationBarItemBox(
    val rowScope: r2_2,
    val modifier: Modifier,
    val popupContent: Function3<Any?, Any?, Any?, Any?>,
    popupState: l_2,
    val selectedColor: Long,
    val unselectedColor: Long,
    val selected: Boolean,
    val onClick: Function0<Any?>,
    val icon: ComposableLambda,
    val enabled: Boolean,
    val label: ComposableLambda,
    val alwaysShowLabel: Boolean,
    val interactionSource: MutableInteractionSource ) : Function2<Composer, Int, Unit> {

    val popupState: i_2 = popupState

    override fun invoke(composer: Composer, p1: Int) {
        // When the low two bits of p1 equal 2 and skipping is allowed, the earlier output is kept
        // and nothing is emitted again.
        if ((p1 and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // The tag and cid strings identify this box to tests.
        val tmp1_modifier = TestTagModifiers.testTagAnnotated(
            rowScope.a(modifier, true),
            "test-tag-jello-navigation-bar-item-box",
            "cid-jello-navigation-bar-item-box",
            null,
            12
        )
        // Emits the box layout node that wraps the item
        val measurePolicy: v0_2 = v_2.d(Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val composerImpl = composer as Composer
        val localMap: x1_2 = composerImpl.currentCompositionLocalMap
        val nodeModifier = composer.materialize(tmp1_modifier)
        val constructor: g_2 = h_2.b
        // The node follows the usual Compose order: start a reusable node, create it when
        // inserting or reuse the existing one, then set the measure policy, the locals, the key
        // hash and the modifier.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        r_2.w(composer, measurePolicy, h_2.f)
        r_2.w(composer, localMap, h_2.e)
        val setCompositeKeyHash: f_2 = h_2.g
        // The key hash is written only on insertion or when the remembered value differs, so
        // unchanged nodes skip that update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.w(composer, nodeModifier, h_2.d)
        // The item content is built from this box's fields on every run and wrapped in a
        // ComposableLambda under a fixed key.
        val content: ComposableLambda = r1.k.d(
            823406728,
            NavigationBarItemContent(
                selectedColor,
                unselectedColor,
                selected,
                onClick,
                icon,
                enabled,
                label,
                alwaysShowLabel,
                interactionSource,
            ), composer)
        b0_2.a(
            popupContent,
            null,
            null,
            popupState,
            null,
            false,
            false,
            content,
            composer,
            12582912,
            118
        )
        // This closes the node opened by startReusableNode, and every path past the skip check
        // reaches it.
        composerImpl.endNode()
    }

}
