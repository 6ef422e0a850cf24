/*
 * Draws a single-row top bar from captured settings. On each invoke it either skips, or builds a
 * modifier from the insets and bar height, remembers an AlphaProvider for the scroll behavior,
 * takes three colors from mb_2 and a title placement, and calls ComposeHelpers.TopBarLayout. The
 * provider is kept in the composer's remembered slot, so the same instance reaches TopBarLayout
 * across passes while scrollBehavior is unchanged.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.mb_2;
import app.picker.ob_2;

import h0.h2_2;
import h0.i3_2;
import h0.w2_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;

public final class ButtonLambda implements Function2 {
    public final i3_2 insets;
    public final float barHeight;
    public final ob_2 scrollBehavior;
    public final mb_2 colors;
    public final boolean centered;
    public final Function2 title;
    public final TextStyle titleStyle;
    public final ComposableLambda leadingSlot;
    public final ComposableLambda trailingSlot;

    public ButtonLambda(i3_2 insets, float barHeight, ob_2 scrollBehavior, mb_2 colors, boolean centered,
            Function2 title, TextStyle titleStyle, ComposableLambda leadingSlot, ComposableLambda trailingSlot) {
        this.insets = insets;
        this.barHeight = barHeight;
        this.scrollBehavior = scrollBehavior;
        this.colors = colors;
        this.centered = centered;
        this.title = title;
        this.titleStyle = titleStyle;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ComposerImpl skippingComposer;
        // Skipping needs both conditions: the low two bits of the Integer argument must equal 2,
        // and S() must return true. For example, 6 & 3 = 2 may skip, while 3 & 3 = 3 always draws.
        if ((((Number) o1).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).S()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // barHeight is used nowhere else in this method; it enters only here, as the second
            // float argument of w2_2.e.
            Modifier modifier = w2_2.e(b2.o_2.b(h2_2.z(Modifier.Companion, insets)), 0.0F, barHeight, 1);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The replace group with key 5004770 must stay paired with endReplaceGroup around the
            // remembered read and write, so the composer's slots line up on every pass.
            composerImpl.startReplaceGroup(5004770);
            ob_2 scrollBehavior = this.scrollBehavior;
            boolean changed = composerImpl.changed(scrollBehavior);
            Object remembered = composerImpl.rememberedValue();
            // A new AlphaProvider is built and stored only when g reports a change for
            // scrollBehavior or the stored slot equals Composer.Companion.getEmpty(). Otherwise the stored provider is
            // reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new AlphaProvider(scrollBehavior, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            AlphaSource alphaSource = (AlphaSource) remembered;
            composerImpl.endReplaceGroup();
            // Fields c, d and e of mb_2 feed the leading, title and trailing colors, in that
            // order.
            mb_2 colors = this.colors;
            long leadingColor = colors.c;
            long titleColor = colors.d;
            long trailingColor = colors.e;
            h0.i_2 centerArrangement = Arrangement.INSTANCE.getCenter();
            // The arrangement is always Arrangement.INSTANCE.getCenter(). Only the title placement switches to Arrangement.INSTANCE.getStart()
            // when centered is false.
            h0.k titlePlacement = this.centered ? centerArrangement : Arrangement.INSTANCE.getStart();
            // Fixed arguments are title alpha 1.0F, title inset 0 and a title that is not hidden;
            // 819462144 and 390 are the two flag masks, passed as given.
            ComposeHelpers.TopBarLayout(alphaSource, leadingColor, titleColor, trailingColor, title, this.titleStyle,
                    1.0F, centerArrangement, titlePlacement, 0, false, leadingSlot, trailingSlot, modifier, composer,
                    819462144, 390);
        }
        return Unit.INSTANCE;
    }
}
