/*
 * Composable modifier factory that chains an indication for scope with a SelectableElement, both
 * fed by the same remembered interaction source. The element gets enabled, inset and provider,
 * with false and null for its other arguments.
 */
package app.compose;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SelectableModifierLambda implements Function3 {
    public final PressIndication scope;
    public final boolean enabled;
    public final e3.j inset;
    public final Function0 provider;

    public SelectableModifierLambda(PressIndication indication, boolean z, e3.j inset, Function0 provider) {
        this.scope = indication;
        this.enabled = z;
        this.inset = inset;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = (Modifier) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the same group key as ScopedModifierLambda; the group is opened and closed within
        // this one invoke.
        composerImpl.startReplaceGroup(-1525724089);
        Object k0 = composerImpl.rememberedValue();
        // On the first composition a1.y_2.c(composerImpl) supplies the source; later compositions
        // reuse the remembered one.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (k0 == Composer.Companion.getEmpty() ? a1.y_2.c(composerImpl) : k0);
        Modifier b = IndicationLocals.indication(Modifier.Companion, interactionSource, this.scope);
        e3.j inset = this.inset;
        Function0 provider = this.provider;
        boolean z = this.enabled;
        // The element's third argument is fixed to false, and both null arguments are passed
        // unchanged.
        Modifier asModifier = b.then(new SelectableElement(interactionSource, null, false, z, null, inset, provider));
        composerImpl.endReplaceGroup();
        return asModifier;
    }
}
