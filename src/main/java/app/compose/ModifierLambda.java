/*
 * Composable modifier factory with two variants. Each constructor fixes kind, and subject and
 * extra hold differently typed values per kind that invoke casts back. Kind 0 builds an
 * interactive modifier from the ambient Indication, a remembered interaction source, enabled,
 * subject and extra. Kind 1 derives a direction flag from orientation and layout direction,
 * remembers a callback and two objects keyed on the subject, and hands them to c3_2.b.
 */
package app.compose;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.coroutines.c3_2;
import app.coroutines.m3_2;

import app.feature.support.b6_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;

public final class ModifierLambda implements Function3 {
    /**
     * Set to 0 or 1 by the constructor used; invoke treats any nonzero value as the second
     * variant.
     */
    public final int kind;
    /**
     * An ib.h_2 for kind 0 and a q0.g1_2 for kind 1. In the same way, extra is a b6_2 or a
     * MutableInteractionSource.
     */
    public final Object subject;
    public final boolean enabled;
    public final Object extra;

    public ModifierLambda(boolean z, ib.h_2 subject, b6_2 extra) {

        this.kind = 0;
        this.enabled = z;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ib.h_2 subjectValue = (ib.h_2) this.subject;
                b6_2 extraValue = (b6_2) this.extra;
                Modifier modifier = (Modifier) p0;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1534186401);
                Indication indication = (Indication) composerImpl.consume(IndicationLocals.LOCAL);
                MutableInteractionSource interactionSource;
                // As in FunctionLambda, a PressIndication leaves interactionSource null, and each
                // path uses its own group key.
                if (indication instanceof PressIndication) {
                    composerImpl.startReplaceGroup(2095040488);
                    composerImpl.endReplaceGroup();
                    interactionSource = null;
                } else {
                    composerImpl.startReplaceGroup(2095173106);
                    Object k0 = composerImpl.rememberedValue();
                    interactionSource = (MutableInteractionSource) (k0 == Composer.Companion.getEmpty() ? a1.y_2.c(composerImpl) : k0);
                    composerImpl.endReplaceGroup();
                }
                // enabled comes from the constructor here, unlike the fixed true used by
                // FunctionLambda.
                Modifier asModifier = ComposeSupport.interactiveModifier(Modifier.Companion, interactionSource, indication, this.enabled, null, subjectValue, extraValue);
                composerImpl.endReplaceGroup();
                return asModifier;
            default:
                q0.g1_2 scrollSubject = (q0.g1_2) this.subject;
                h1.t1_2 orientationState = scrollSubject.f;
                MutableInteractionSource interactionSource2 = (MutableInteractionSource) this.extra;
                Modifier modifier2 = (Modifier) p0;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(-2137546592);
                Object layoutDirection = composerImpl2.consume(x2.l1_2.n);
                // i is 1 only when the layout direction is right-to-left.
                int i = layoutDirection == u3.m_2.Rtl ? 1 : 0;
                // z is false only for a non-Vertical orientation in a right-to-left layout. For
                // example, horizontal RTL gives false, while Vertical gives true in either
                // direction.
                boolean z = (d0.n2_2) orientationState.getValue() == d0.n2_2.Vertical || i == 0;
                boolean changed = composerImpl2.changed(scrollSubject);
                Object k02 = composerImpl2.rememberedValue();
                h1.x0_2 empty = Composer.Companion.getEmpty();
                // The callback is rebuilt whenever scrollSubject is reported as changed, so it is
                // not bound to an earlier subject.
                if (changed || k02 == empty) {
                    k02 = new nl.a_2(scrollSubject, 6);
                    composerImpl2.updateRememberedValue(k02);
                }
                // The callback is handed on as a MutableState. Because k03 below is created only
                // once, it reaches later callbacks through this state rather than holding one
                // directly.
                MutableState updatedCallback = h1.r_2.v((Function1) k02, composerImpl2);
                Object k03 = composerImpl2.rememberedValue();
                // Created on the first composition only, with no key, so the same object stays in
                // this slot for the life of the group.
                if (k03 == empty) {
                    b1.j0_2 onDelta = new b1.j0_2(updatedCallback, 4);
                    d0.h0_2 scrollableState = new d0.h0_2(onDelta);
                    composerImpl2.updateRememberedValue(scrollableState);
                    k03 = scrollableState;
                }
                // The remembered d0.h0_2 is used through the m3_2 type, so the cast requires it to
                // be one.
                m3_2 m3State = (m3_2) k03;
                // The non-short-circuit OR makes both changed calls run every time; each one reads
                // a slot, and skipping one would shift the slots read after it.
                boolean changed2 = composerImpl2.changed(m3State) | composerImpl2.changed(scrollSubject);
                Object k04 = composerImpl2.rememberedValue();
                if (changed2 || k04 == empty) {
                    k04 = new q0.f1_2(m3State, scrollSubject);
                    composerImpl2.updateRememberedValue(k04);
                }
                // The modifier is enabled only if enabled is true and scrollSubject.b.j() is
                // nonzero; a value of 0.0 disables it even when enabled is true.
                Modifier asModifier2 = c3_2.b((q0.f1_2) k04, (d0.n2_2) orientationState.getValue(), this.enabled && scrollSubject.b.j() != 0.0F, z, interactionSource2);
                composerImpl2.endReplaceGroup();
                return asModifier2;
        }
    }

    public ModifierLambda(q0.g1_2 subject, boolean enabled, MutableInteractionSource extra) {

        this.kind = 1;
        this.subject = subject;
        this.enabled = enabled;
        this.extra = extra;
    }
}
