/*
 * Composable body that emits a row layout node and places one navigation bar item inside it
 * through k5_2.b. Before that call it resolves the item's colours. Each selected, unselected and
 * disabled colour, and the indicator colour, falls back to the matching field of the
 * composition-provided defaults when its value equals 16. The resolved colours go into a new d5,
 * which is passed along with the click handler, icon, label and interaction source.
 */
package navigationbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.feature.support.d5
import app.feature.support.j0_2
import app.feature.support.k0_2
import app.feature.support.k5_2
import e2.t_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import h0.o2_2
import h0.q2_2
import h0.v2_2
import h1.r_2
import h1.x1_2
import androidx.compose.runtime.internal.ComposableLambda
import testtag.TestTagModifiers
import w2.f_2
import w2.g_2
import androidx.compose.ui.graphics.Color
import w2.h_2
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

internal class NavigationBarItemContent(
    val selectedColor: Long,
    val unselectedColor: Long,
    val selected: Boolean,
    val onClick: Function0<Any?>,
    val icon: ComposableLambda,
    val enabled: Boolean,
    val label: ComposableLambda,
    val alwaysShowLabel: Boolean,
    val interactionSource: MutableInteractionSource,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
     p0: Composer, p1: Int) {
        // When the low two bits of p1 equal 2 and skipping is allowed, the row and item are not
        // emitted again.
        if ((p1 and 3) == 2 && (p0 as Composer).skipping) {
            (p0 as Composer).skipToGroupEnd()
            return
        }
        // Emits the row layout node that hosts the navigation bar item
        val measurePolicy: q2_2 = o2_2.a(Arrangement.Start, Alignment.Top, p0, 0)
        val compositeKeyHash = p0.compoundKeyHash
        val composerImpl = p0 as Composer
        val localMap: x1_2 = composerImpl.currentCompositionLocalMap
        val companion = Modifier
        // A bare Modifier is used, so the row node itself carries no extra modifier.
        val nodeModifier = p0.materialize(companion)
        val constructor: g_2 = h_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        r_2.w(p0, measurePolicy, h_2.f)
        r_2.w(p0, localMap, h_2.e)
        val setCompositeKeyHash: f_2 = h_2.g
        // The key hash is rewritten only on insertion or when it changed.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            s0_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        r_2.w(p0, nodeModifier, h_2.d)
        // This modifier goes to the item passed to k5_2.b, not to the row node.
        val modifier: Modifier = TestTagModifiers.testTagAnnotated(
            v2_2.r(companion, 3),
            "test-tag-jello-navigation-bar-item",
            "cid-jello-navigation-bar-item",
            null,
            12
        )
        // Color.Unspecified's value is the 16 tested below, so the indicator always resolves to
        // defaults.c.
        val indicatorColor = Color.Unspecified.value.toLong()
        // Disabled colours come from t_2.l and fall back to the defaults only if that value also
        // equals 16.
        val disabledColor = t_2.l
        // The fallbacks come from d1.n_2.v, applied to the value the composition provides for
        // k0_2.a.
        val defaults: d5 = d1.n_2.v(composerImpl.consume(k0_2.a) as j0_2)
        // 16 is the packed value of an unspecified color; such colors fall back to the defaults
        val selectedIconColor = if (selectedColor != 16L) selectedColor else defaults.a
        // The icon and text checks are written in opposite forms but choose alike: for example, a
        // selectedColor of 16 gives defaults.a for the icon and defaults.b for the text, and any
        // other value is used for both.
        val selectedTextColor = if (selectedColor == 16L) defaults.b else selectedColor
        val selectedIndicatorColor = if (indicatorColor == 16L) defaults.c else indicatorColor
        val unselectedIconColor = if (unselectedColor != 16L) unselectedColor else defaults.d
        val unselectedTextColor = if (unselectedColor == 16L) defaults.e else unselectedColor
        val disabledIconColor = if (disabledColor != 16L) disabledColor else defaults.f
        val disabledTextColor = if (disabledColor == 16L) defaults.g else disabledColor

        val colors = d5(
            selectedIconColor,
            selectedTextColor,
            selectedIndicatorColor,
            unselectedIconColor,
            unselectedTextColor,
            disabledIconColor,
            disabledTextColor,
        )
        // The resolved colours are passed here in place of the raw constructor colours.
        k5_2.b(
            selected,
            onClick,
            icon,
            modifier,
            enabled,
            label,
            alwaysShowLabel,
            colors,
            interactionSource,
            p0,
            1575942
        )
        // Closes the row node that holds the item emitted by k5_2.b.
        composerImpl.endNode()
    }
}
