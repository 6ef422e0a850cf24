/*
 * Composable modifier factory that puts an indication for scope in front of a DualClickElement.
 * Both share one remembered interaction source, so the indication sees the interactions the
 * element reports. provider and fallback go to the element as its first two arguments, followed by
 * inset, the source and enabled.
 */
package app.compose;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ScopedModifierLambda implements Function3 {
    public final PressIndication scope;
    public final boolean enabled;
    public final e3.j inset;
    public final Function0 provider;
    public final Function0 fallback;

    public ScopedModifierLambda(PressIndication indication, boolean z, e3.j inset, Function0 provider, Function0 fallback) {
        this.scope = indication;
        this.enabled = z;
        this.inset = inset;
        this.provider = provider;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier modifier = (Modifier) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1525724089);
        Object k0 = composerImpl.rememberedValue();
        // The source is remembered here whatever the indication type, unlike FunctionLambda, which
        // skips it for a PressIndication.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (k0 == Composer.Companion.getEmpty() ? a1.y_2.c(composerImpl) : k0);
        // The indication modifier comes first in the chain, and the click element is appended
        // after it with then.
        Modifier asModifier = IndicationLocals.indication(Modifier.Companion, interactionSource, this.scope).then(new DualClickElement(this.provider, this.fallback, null, this.inset, interactionSource, this.enabled));
        composerImpl.endReplaceGroup();
        return asModifier;
    }
}
