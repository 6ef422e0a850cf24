/*
 * Three-argument lambda whose behaviour is chosen by kind. With kind 0 it builds a click modifier
 * from the ambient Indication and provider. With any other kind it is a measure block: it reads a
 * size from provider, re-measures the child against adjusted constraints, and reports the child's
 * own size.
 */
package app.compose;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

public final class FunctionLambda implements Function3 {
    /**
     * 0 selects the click-modifier branch; any other value selects the measure branch.
     */
    public final int kind;
    public final Function0 provider;

    public FunctionLambda(int i, Function0 provider) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-756081143);
                Indication indication = (Indication) composerImpl.consume(IndicationLocals.LOCAL);
                MutableInteractionSource interactionSource;
                // A PressIndication gets no interaction source (null). Each branch opens a replace
                // group with its own key, so switching branches between compositions replaces the
                // group instead of reusing the other branch's remembered slot.
                if (indication instanceof PressIndication) {
                    composerImpl.startReplaceGroup(-1604682242);
                    composerImpl.endReplaceGroup();
                    interactionSource = null;
                } else {
                    composerImpl.startReplaceGroup(-1604549624);
                    Object k0 = composerImpl.rememberedValue();
                    // When the slot is empty, a1.y_2.c(composerImpl) supplies the source;
                    // otherwise the remembered instance is reused.
                    interactionSource = (MutableInteractionSource) (k0 == Composer.Companion.getEmpty() ? a1.y_2.c(composerImpl) : k0);
                    composerImpl.endReplaceGroup();
                }
                // Here the modifier is always enabled, and null is passed for the argument after
                // the enabled flag.
                Modifier asModifier = ComposeSupport.clickableModifier(Modifier.Companion, interactionSource, indication, true, null, this.provider);
                // Closes the outer group opened at the start of this branch, after both inner
                // paths have closed their own.
                composerImpl.endReplaceGroup();
                return asModifier;
            default:
                u2.x0_2 measureScope = (u2.x0_2) p0;
                Measurable measurable = (Measurable) p1;
                u3.a_2 constraints = (u3.a_2) p2;
                // provider is called on every measure pass, so a changed size takes effect on the
                // next measurement; its result must be a u3.f_2.
                float size = ((u3.f_2) this.provider.invoke()).a;
                long constraintsValue = constraints.a;
                // An unspecified size (NaN) is treated as zero.
                int constrained = u3.b_2.f(!u3.f_2.b(size, Float.NaN) ? measureScope.F(size) : 0, constraintsValue);
                // The child is measured against a copy of the incoming constraints built by
                // u3.a_2.b, with constrained in place of one value.
                Placeable placeable = measurable.O(u3.a_2.b(constraints.a, 0, 0, constrained, 0, 11));
                int width = placeable.a;
                int height = placeable.b;
                a1.x_2 placement = new a1.x_2(placeable, 8);
                // Width and height come straight from the placeable, so this node is exactly as
                // large as its measured child.
                return measureScope.Q(width, height, ku.y_2.a, placement);
        }
    }
}
